/*
 * Stand-in for the host's oracle.bm.javatools.util.MultivaluedMap: holds only the members that oracle.modeler uses.
 * A map from each key to a collection of values. The map and collection classes may be given
 * (default: LinkedHashMap, ArrayList). A key whose last value is removed is dropped.
 */
package oracle.bm.javatools.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MultivaluedMap<K, V> {
  private final Map<K, Collection<V>> map;
  private final Class<? extends Collection> collectionClass;

  public MultivaluedMap() {
    this(LinkedHashMap.class, ArrayList.class);
  }

  @SuppressWarnings("unchecked")
  public MultivaluedMap(Class<? extends Map> mapClass, Class<? extends Collection> collectionClass) {
    try {
      this.map = mapClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot make a " + mapClass, e);
    }
    this.collectionClass = collectionClass;
  }

  @SuppressWarnings("unchecked")
  private Collection<V> newCollection() {
    try {
      return collectionClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot make a " + collectionClass, e);
    }
  }

  /** Adds the value to the key's values; true when the values changed. */
  public boolean put(K key, V value) {
    Collection<V> values = map.get(key);
    if (values == null) {
      values = newCollection();
      map.put(key, values);
    }
    return values.add(value);
  }

  /** Adds each entry's value to its key's values. */
  public void putAll(Map<? extends K, ? extends V> entries) {
    for (Map.Entry<? extends K, ? extends V> e : entries.entrySet()) {
      put(e.getKey(), e.getValue());
    }
  }

  /** Adds all values of every key of the other map. */
  public void putAll(MultivaluedMap<? extends K, ? extends V> other) {
    for (Map.Entry<? extends K, ? extends Collection<? extends V>> e : other.map.entrySet()) {
      for (V v : e.getValue()) {
        put(e.getKey(), v);
      }
    }
  }

  /** The live values of the key, or null when it has none. */
  @SuppressWarnings("unchecked")
  public <T extends V> Collection<T> get(Object key) {
    return (Collection<T>) map.get(key);
  }

  /** Removes one value of the key; true when it was there. */
  public boolean remove(K key, V value) {
    Collection<V> values = map.get(key);
    if (values == null || !values.remove(value)) {
      return false;
    }
    if (values.isEmpty()) {
      map.remove(key);
    }
    return true;
  }

  /** Removes the key and returns its values (null when it had none). */
  public Collection<V> remove(Object key) {
    return map.remove(key);
  }

  public boolean containsKey(Object key) { return map.containsKey(key); }

  public Set<K> keySet() { return map.keySet(); }

  /** All values of all keys, in key order. */
  public Collection<V> values() {
    Collection<V> all = new ArrayList<V>();
    for (Collection<V> values : map.values()) {
      all.addAll(values);
    }
    return all;
  }

  /** The number of values of all keys. */
  public int size() {
    int n = 0;
    for (Collection<V> values : map.values()) {
      n += values.size();
    }
    return n;
  }

  public boolean isEmpty() { return map.isEmpty(); }

  public void clear() { map.clear(); }

  @Override
  public String toString() { return map.toString(); }
}
