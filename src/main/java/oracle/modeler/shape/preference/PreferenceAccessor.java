package oracle.modeler.shape.preference;

import ilog.views.IlvGraphic;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * 
 * Helper class that provides methods to access properties on shape or link images. The implementation caches 
 * method references to avoid unnecessary method lookups.
 *
 */
public class PreferenceAccessor {

  /**
   * The prefixes are tried in order, so for the same key a get accessor wins over an is accessor.
   */
  private static final String[] GETTER_PREFIX = new String[]{"get", "is"};

  private static final String[] SETTER_PREFIX = new String[]{"set"};

  /**
   * This is the shared instance. The constructor is package-private, so other packages go through
   * getInstance.
   */
  private static final PreferenceAccessor INSTANCE = new PreferenceAccessor();

  /**
   * The outer maps are keyed by runtime class and are guarded by synchronizing on the map itself.
   * The inner maps are ConcurrentHashMaps and are read and written without that lock.
   */
  private Map<Class<?>, Map<String, Method>> m_setters = new HashMap<Class<?>, Map<String, Method>>();
  private Map<Class<?>, Map<String, Method>> m_getters = new HashMap<Class<?>, Map<String, Method>>();

  PreferenceAccessor() {
    super();
  }

  /**
   * Returns the {@code preference definition} value for a given graphic.
   * It uses {@link PreferenceDefinition#getStorageKey()} to get the property value and calls
   * the corresponding getter. 
   * If the property key is empty or null an {@code IllegalArgumentException} is thrown.
   *
   * @param graphic Graphic containing the property value.
   * @param pd {@link PreferenceDefinition} of the property, not null
   *
   * @return Object, property value
   */
  public final Object getPreferenceValue(IlvGraphic graphic, PreferenceDefinition pd) {
    String key = pd.getStorageKey();
    return getValueForKey(graphic, key);
  }

  /**
   * Sets the {@code preference definition} value for a given graphic.
   * It uses {@link PreferenceDefinition#getStorageKey()} to set the property value and calls
   * the corresponding setter. If the property key is empty or null an {@code IllegalArgumentException} is thrown.
   *
   * @param graphic IlvGraphic containing the property to update.
   * @param pd {@link PreferenceDefinition} of the property
   * @param value value to set on the property, can be null
   */
  public final void setPreferenceValue(IlvGraphic graphic, PreferenceDefinition pd, Object value) {
    String key = pd.getStorageKey();
    setValueForKey(graphic, key, value);
  }

  /**
   * Same as {@link #getPreferenceValue(IlvGraphic, PreferenceDefinition)} but takes instead of the key, which
   * is assumed to match the accessor, a propery name key.
   *
   * @param target Object on which to find the accessor by key.
   * @param key String property name key, not {@code null} nor empty
   *
   * @return Object, property value
   */
  public final Object getValueForKey(Object target, String key) {
    // Unlike setValueForKey, a null target is rejected here instead of ignored.
    if (key == null || key.isEmpty() || target == null) {
      throw new IllegalArgumentException("Key is null or empty or target object is null");
    }

    Class<?> clazz = target.getClass();
    Method getter = getAccessor(m_getters, clazz, key);
    if (getter != null) {
      try {
        // Any reflective failure is swallowed. A missing getter, a failing getter and a getter
        // returning null all give null.
        Object value = getter.invoke(target);
        return value;
      } catch (Exception ex) {
      }
    }
    return null;
  }

  /**
   * Same as {@link #setPreferenceValue(IlvGraphic, PreferenceDefinition, Object)} but takes instead of key, which
   * is assumed to match the accessor, a propery name key.
   *
   * @param target Object which will have the property modified by key.
   * @param key String property name key, not {@code null} nor empty
   * @param value value to set on the property, can be null
   */
  public final void setValueForKey(Object target, String key, Object value) {
    if (target == null) {
      return;
    }
    if (key == null || key.isEmpty()) {
      throw new IllegalArgumentException("Key is null or empty");
    }
    Class<?> clazz = target.getClass();
    Method setter = getAccessor(m_setters, clazz, key);
    if (setter != null) {
      try {
        // Failures such as a value of the wrong type, or an exception thrown by the setter, are
        // swallowed. The caller gets no signal.
        setter.invoke(target, value);
      } catch (Exception ex) {
      }
    }
    return;
  }

  /**
   * Returns the getter for key on class `clazz`, looking it up and caching it if it is not cached yet.
   *
   * @param clazz Class to check
   * @param key String key of the getter, not {@code null} nor empty
   * @return Method, null if not found
   */
  public final Method getGetter(Class<?> clazz, String key) {
    if (key == null || key.isEmpty()) {
      throw new IllegalArgumentException("Key is null or empty");
    }
    return getAccessor(m_getters, clazz, key);
  }
  
  /**
   * Returns the setter for key on class `clazz`, looking it up and caching it if it is not cached yet.
   *
   * @param clazz Class to check
   * @param key String key of the setter, not {@code null} nor empty
   * @return Method, null if not found
   */
  public final Method getSetter(Class<?> clazz, String key) {
    if (key == null || key.isEmpty()) {
      throw new IllegalArgumentException("Key is null or empty");
    }
    return getAccessor(m_setters, clazz, key);
  }

  /**
   * Retrieve a setter or getter by `key` for class `clazz`. If the accessor is not cached, it will 
   * query the Class<?> for the accessor and store it in the cache for further access.
   *
   * @param map Either {@link #m_getters} or {@link #m_setters}
   * @param clazz Class to get the accessor from
   * @param key String search key for a property accessor
   * 
   * @return Method that is either a getter or setter, both are {@code public} and exist on the {@code clazz},
   * null if not found.
   */
  private Method getAccessor(Map<Class<?>, Map<String, Method>> map, Class<?> clazz, String key) {
    Method method = getCachedAccessor(map, clazz, key);
    if (method == null) {
      // The fetch routine is chosen by comparing the map's identity, so only m_getters or
      // m_setters may be passed.
      method = map == m_getters ? fetchGetter(clazz, key) : fetchSetter(clazz, key);
      // Misses are not cached, so an unknown key scans the class's public methods again on every
      // call.
      if (method != null) {
        setCachedAccessor(map, clazz, key, method);
      }
    }
    return method;
  }

  /**
   * The first public method with the name is returned, including inherited ones. getMethods gives
   * no fixed order, so with overloaded names the arity check in the callers sees whichever comes
   * first.
   */
  private Method fetchMethod(Class<?> clazz, String methodName) {
    Method methods[] = clazz.getMethods();
    for (Method method : methods) {
      String name = method.getName();
      if (name.equals(methodName)) {
        return method;
      }
    }
    return null;
  }
  /**
   * Searches {@link #SETTER_PREFIX} prefixed property accessors starting with key on the {@code clazz}.
   * If not found, return {@code null}.
   *
   * @param clazz Class to check
   * @param key Search key, omitting the setter prefix but the remainder of the name matches the key, but the first
   * character is upper case.
   * @return Method, or null if not found
   */
  public Method fetchSetter(Class<?> clazz, String key) {
    StringBuilder sb = new StringBuilder(64);
    // The key must be non-empty because charAt(0) throws otherwise. These public fetch methods do
    // not check for that. Example: key "linkStyle" gives "setLinkStyle".
    char upperInitial = Character.toUpperCase(key.charAt(0));
    for (String prefix : SETTER_PREFIX) {
      sb.delete(0, sb.length());
      sb.append(prefix);
      sb.append(key);
      // set the first letter as upper same as a Java class methodName name
      sb.setCharAt(prefix.length(), upperInitial);
      Method setter = fetchMethod(clazz, sb.toString());
      if (setter != null) {
        Class<?>[] parameterTypes = setter.getParameterTypes();
        // A setter counts only if it takes exactly one parameter.
        if (parameterTypes.length == 1) {
          return setter;
        }
      }
    }
    return null;
  }

  /**
   * Searches {@link #GETTER_PREFIX} prefixed property accessors starting with key on the {@code clazz}.
   * If not found, return null. This search checks if the getKey or isKey format is supported.
   *
   * @param clazz Class to check
   * @param key Search key, omitting the getter/is prefix but the remainder of the name matches the key, 
   * but the first character is upper case.
   * @return Method, or null if not found
   */
  public Method fetchGetter(Class<?> clazz, String key) {
    StringBuilder sb = new StringBuilder(64);
    char upperInitial = Character.toUpperCase(key.charAt(0));
    // Example: key "visible" tries "getVisible" and then "isVisible". Only a method with no
    // parameters is accepted.
    for (String prefix : GETTER_PREFIX) {
      sb.delete(0, sb.length());
      sb.append(prefix);
      sb.append(key);
      // set the first letter as upper same as a Java class methodName name
      sb.setCharAt(prefix.length(), upperInitial);
      Method getter = fetchMethod(clazz, sb.toString());
      if (getter != null) {
        Class<?>[] parameterTypes = getter.getParameterTypes();
        if (parameterTypes.length == 0) {
          return getter;
        }
      }
    }
    return null;
  }

  /**
   * Check if a getter by the name key is cached for the class `clazz`.
   *
   * @param clazz Class to check
   * @param key String key for the getter
   *
   * @return true if the getter is cached for the class, false otherwise.
   */
  public final boolean isGetAccessorCached(Class<?> clazz, String key) {
    // This is true only after a successful lookup, because unresolved keys never enter the cache.
    return (getCachedAccessor(m_getters, clazz, key) != null);
  }

  /**
   * Check if a setter by the name key is cached for the class `clazz`.
   *
   * @param clazz Class to check
   * @param key String key for the setter
   *
   * @return true if the setter is cached for the class, false otherwise.
   */
  public final boolean isSetAccessorCached(Class<?> clazz, String key) {
    return (getCachedAccessor(m_setters, clazz, key) != null);
  }

  /**
   * Retrieve a setter or getter by `key` for class `clazz` if it is already contained in the cache.
   * If the accessor is not cached, it will return null. If the map contains the key/value pair the Method
   * cached will be either a getter or setter.
   *
   * @param map Either {@link #m_getters} or {@link #m_setters}
   * @param clazz Class to get the accessor from
   * @param key String search key for a property accessor
   * 
   * @return Method that is cached and is either a getter or setter for {@code clazz}, or null if not found.
   */
  private Method getCachedAccessor(Map<Class<?>, Map<String, Method>> map, Class<?> clazz, String key) {
    Method method = null;
    Map<String, Method> methods = null;
    // The lock covers only the outer lookup. The inner ConcurrentHashMap is read outside it.
    synchronized (map) {
      methods = map.get(clazz); 
    }
    if (methods != null) {
      method = methods.get(key);
    }
    return method;
  }

  /**
   * Store `method` into `map` for `clazz` and `key`. If this is never called for a given getter/setter
   * key than it will never be cached and always queried from clazz. Vice versa, if this is called often
   * to perform property changes, we will save time by caching the method reference.
   *
   * @param map Either {@link #m_getters} or {@link #m_setters} (never null)
   * @param clazz Class the method belongs to
   * @param key String getter/setter key
   * @param method Method to store
   */
  private void setCachedAccessor(Map<Class<?>, Map<String, Method>> map, Class<?> clazz, String key, Method method) {
    Map<String, Method> methods = null;
    // The inner map is created and inserted under the lock, so concurrent callers share one map
    // per class.
    synchronized (map) {
      methods = map.get(clazz); 
      if (methods == null) {
        methods = new ConcurrentHashMap<String, Method>();
        map.put(clazz, methods);
      }
    }
    // Two threads resolving the same key may both store it, and the later put replaces the earlier
    // one.
    methods.put(key, method);
  }
  
  public static PreferenceAccessor getInstance() {
    return INSTANCE;
  }

}
