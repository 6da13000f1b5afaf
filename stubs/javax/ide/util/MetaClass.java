// Stand-in for the host's javax.ide.util.MetaClass: a class named by a manifest and loaded on
// first use. Holds only the members that oracle.modeler calls.
package javax.ide.util;

public final class MetaClass
{
  private final ClassLoader _loader;
  private final String _className;

  public MetaClass(ClassLoader loader, String className)
  {
    _loader = loader;
    _className = className;
  }

  public String getClassName()
  {
    return _className;
  }

  public ClassLoader getClassLoader()
  {
    return _loader;
  }

  public Class toClass() throws ClassNotFoundException
  {
    return Class.forName(_className, true, _loader);
  }

  public Object newInstance()
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    try
    {
      return toClass().getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      if (e instanceof InstantiationException) throw (InstantiationException) e;
      if (e instanceof IllegalAccessException) throw (IllegalAccessException) e;
      if (e instanceof ClassNotFoundException) throw (ClassNotFoundException) e;
      InstantiationException ie = new InstantiationException(_className + ": " + e);
      ie.initCause(e);
      throw ie;
    }
  }

  public String toString()
  {
    return _className;
  }
}
