// Stand-in for the host's oracle.javatools.data.HashStructure: a tree of named values. Values
// are strings, booleans, nested HashStructures and lists (a manifest's repeated child elements).
// A key may be a path "a/b": each step but the last goes into the named child (the first one
// when the child is a list). Holds only the members that oracle.modeler and the start use.
package oracle.javatools.data;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HashStructure
{
  private final Map<String, Object> _values = new LinkedHashMap<String, Object>();
  private final Map<String, Integer> _keyStatus = new HashMap<String, Integer>();
  private ClassLoader _classLoader;

  protected HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  /** The class loader that resolves this structure's class names and resources. */
  public ClassLoader getClassLoader()
  {
    if (_classLoader != null)
      return _classLoader;
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    return cl != null ? cl : HashStructure.class.getClassLoader();
  }

  public void setClassLoader(ClassLoader classLoader)
  {
    _classLoader = classLoader;
  }

  public Object getObject(String key)
  {
    int slash = key.indexOf('/');
    if (slash >= 0)
    {
      HashStructure child = getHashStructure(key.substring(0, slash));
      return child == null ? null : child.getObject(key.substring(slash + 1));
    }
    return _values.get(key);
  }

  public String getString(String key)
  {
    Object o = getObject(key);
    if (o instanceof List && !((List) o).isEmpty())
      o = ((List) o).get(0);
    if (o instanceof HashStructure)
      o = ((HashStructure) o)._values.get("#text");
    return o == null ? null : o.toString();
  }

  public String getString(String key, String defaultValue)
  {
    String s = getString(key);
    return s != null ? s : defaultValue;
  }

  public boolean getBoolean(String key, boolean defaultValue)
  {
    String s = getString(key);
    return s != null ? Boolean.parseBoolean(s.trim()) : defaultValue;
  }

  public void putBoolean(String key, boolean value)
  {
    putObject(key, Boolean.valueOf(value));
  }

  public void putString(String key, String value)
  {
    putObject(key, value);
  }

  public void putObject(String key, Object value)
  {
    int slash = key.lastIndexOf('/');
    if (slash >= 0)
    {
      getOrCreateHashStructure(key.substring(0, slash)).putObject(key.substring(slash + 1), value);
      return;
    }
    if (value == null)
      _values.remove(key);
    else
      _values.put(key, value);
  }

  /** A manifest URL: absolute, or a resource name on this structure's class path. */
  public URL getURL(String key)
  {
    String s = getString(key);
    if (s == null)
      return null;
    try
    {
      return new URL(s);
    }
    catch (MalformedURLException e)
    {
      return getClassLoader().getResource(s.startsWith("/") ? s.substring(1) : s);
    }
  }

  public HashStructure getHashStructure(String key)
  {
    Object o = getObject(key);
    if (o instanceof List)
    {
      for (Object e : (List) o)
        if (e instanceof HashStructure)
          return (HashStructure) e;
      return null;
    }
    return o instanceof HashStructure ? (HashStructure) o : null;
  }

  public HashStructure getOrCreateHashStructure(String key)
  {
    HashStructure hs = getHashStructure(key);
    if (hs == null)
    {
      hs = newInstance();
      hs._classLoader = _classLoader;
      putObject(key, hs);
    }
    return hs;
  }

  /** The values of a repeated child, in order; a single value is a list of one. */
  public List getAsList(String key)
  {
    Object o = getObject(key);
    if (o == null)
      return null;
    if (o instanceof List)
      return (List) o;
    List<Object> one = new ArrayList<Object>(1);
    one.add(o);
    return one;
  }

  /** The list under key, created empty when absent; the start adds child elements to it. */
  public List<Object> getOrCreateList(String key)
  {
    Object o = _values.get(key);
    if (o instanceof List)
      return (List<Object>) o;
    List<Object> list = new ArrayList<Object>();
    if (o != null)
      list.add(o);
    _values.put(key, list);
    return list;
  }

  public int size()
  {
    return _values.size();
  }

  /** Copies every entry into target, deeply, replacing target's entries of the same keys. */
  public void copyTo(HashStructure target)
  {
    for (Map.Entry<String, Object> e : _values.entrySet())
      target._values.put(e.getKey(), copyOf(e.getValue()));
    target._keyStatus.putAll(_keyStatus);
  }

  private static Object copyOf(Object value)
  {
    if (value instanceof HashStructure)
    {
      HashStructure copy = newInstance();
      copy._classLoader = ((HashStructure) value)._classLoader;
      ((HashStructure) value).copyTo(copy);
      return copy;
    }
    if (value instanceof List)
    {
      List<Object> copy = new ArrayList<Object>();
      for (Object o : (List) value)
        copy.add(copyOf(o));
      return copy;
    }
    return value;
  }

  public void setKeyStatus(String key, int status)
  {
    _keyStatus.put(key, status);
  }

  public String toString()
  {
    return _values.toString();
  }
}
