// Stand-in for the host's oracle.ide.extension.LazyClassAdapter: reads class names out of a
// HashStructure and loads them with that structure's class loader. Holds only the members that
// oracle.modeler calls.
package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

public final class LazyClassAdapter
{
  private final HashStructure _hs;

  private LazyClassAdapter(HashStructure hs)
  {
    _hs = hs;
  }

  public static LazyClassAdapter getInstance(HashStructure hs)
  {
    return new LazyClassAdapter(hs);
  }

  /** The class named under key, or null when the key is absent. */
  public MetaClass getMetaClass(String key)
  {
    String name = _hs.getString(key);
    if (name == null || name.trim().isEmpty())
      return null;
    return new MetaClass(_hs.getClassLoader(), name.trim());
  }

  /**
   * A new instance of the class named under key, or null when the key is absent, the class
   * can't be loaded or built, or it is not a subtype of type.
   */
  public Object createInstance(Class<?> type, String key)
  {
    MetaClass mc = getMetaClass(key);
    if (mc == null)
      return null;
    try
    {
      Class<?> c = mc.toClass();
      if (!type.isAssignableFrom(c))
        return null;
      return c.getDeclaredConstructor().newInstance();
    }
    catch (Exception | LinkageError e)
    {
      return null;
    }
  }
}
