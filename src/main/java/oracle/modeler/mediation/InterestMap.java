/*
 * Tracks which element references depend on which others, with each dependency tied to a
 * caller-supplied handle. Three indexes are kept in step: source pair to targets, target to source
 * pairs, and source reference to its pairs. registerInterest adds to all three, and clearInterest
 * drops one handle/source pair. getInterested answers which sources depend on a target, and
 * changeER re-keys every index when an element's reference is replaced.
 */
package oracle.modeler.mediation;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.modeler.ref.ElementReference;

/**
 * {@code InterestMap} is a two-way map used to store element dependencies.
 */
public class InterestMap {
  private HashMap<HandleAndReference, Set<ElementReference>> m_fromInterest = new HashMap<>();
  private HashMap<ElementReference, Set<HandleAndReference>> m_toInterest = new HashMap<>();
  /**
   * Lets changeER find all pairs for a source reference without scanning m_fromInterest.
   */
  private MultivaluedMap<ElementReference, HandleAndReference> m_handleMap =
    new MultivaluedMap<>(HashMap.class, HashSet.class);

  InterestMap() {
  }

  /**
   * Registering the same handle, source and target again changes nothing, because every index
   * stores sets.
   */
  public void registerInterest(Object handle, ElementReference from, ElementReference to) {
    if (handle == null) {
      throw new IllegalArgumentException("Missing handle");
    }
    if (from == null) {
      throw new IllegalArgumentException("Missing from");
    }
    if (to == null) {
      throw new IllegalArgumentException("Missing to");
    }
    
    HandleAndReference hr = new HandleAndReference(handle, from);
    findOrCreateFromSet(hr, m_fromInterest).add(to);
    findOrCreateToSet(to, m_toInterest).add(hr);
    m_handleMap.put(from, hr);
  }

  public Set<ElementReference> getInterested(ElementReference to) {
    if (to == null) {
      throw new IllegalArgumentException("Missing to");
    }
    // An unknown target gets an empty set stored under it as a side effect, and the caller
    // receives the shared empty set. Pairs with different handles but the same source give one
    // result entry.
    Set<HandleAndReference> interested = findOrCreateToSet(to, m_toInterest);
    if (interested.isEmpty()) {
      return Collections.emptySet();
    } else {
      HashSet<ElementReference> results = new HashSet<>(interested.size());
      for (HandleAndReference r : interested) {
        results.add(r._ref);
      }
      // The result is a read-only copy, so later registrations do not change a set already
      // returned.
      return Collections.unmodifiableSet(results);
    }
  }

  private Set<ElementReference> findOrCreateFromSet(HandleAndReference ref,
                                                    HashMap<HandleAndReference, Set<ElementReference>> interestMap) {
    Set<ElementReference> ers = interestMap.get(ref);
    if (ers == null) {
      ers = new HashSet<>();
      interestMap.put(ref, ers);
    }
    return ers;
  }

  private Set<HandleAndReference> findOrCreateToSet(ElementReference ref,
                                                    HashMap<ElementReference, Set<HandleAndReference>> interestMap) {
    Set<HandleAndReference> ers = interestMap.get(ref);
    if (ers == null) {
      ers = new HashSet<>();
      interestMap.put(ref, ers);
    }
    return ers;
  }

  public void clearInterest(Object handle, ElementReference from) {
    if (handle == null) {
      throw new IllegalArgumentException("Missing handle");
    }
    if (from == null) {
      throw new IllegalArgumentException("Missing from");
    }
    
    // A fresh pair with the same handle and source equals the one stored at registration, so it
    // serves as the lookup key.
    HandleAndReference hr = new HandleAndReference(handle, from);
    Set<ElementReference> tos = m_fromInterest.remove(hr);
    if (tos != null) {
      for (ElementReference to : tos) {
        Set<HandleAndReference> froms = m_toInterest.get(to);
        if (froms != null) {
          froms.remove(hr); // the now unused to key is left in place
        }
      }
    }
    m_handleMap.remove(from, hr);
  }

  public void changeER(ElementReference oldRef, ElementReference newRef) {
    if (oldRef == null) {
      throw new IllegalArgumentException("Missing oldRef");
    }
    if (newRef == null) {
      throw new IllegalArgumentException("Missing newRef");
    }
    // The first phase handles oldRef as a source: each of its pairs is rebuilt with newRef, keeps
    // its target set, and is swapped into every target's pair set.
    Collection<HandleAndReference> hrs = m_handleMap.remove(oldRef);
    if (hrs != null) {
      for (HandleAndReference hr : hrs) {
        Set<ElementReference> tos = m_fromInterest.remove(hr);
        if (hr != null) {
          // update from interest
          HandleAndReference hr2 = new HandleAndReference(hr._handle, newRef);
          m_handleMap.put(newRef, hr2);
          m_fromInterest.put(hr2, tos);
          for (ElementReference to : tos) {
            // update to interest
            Set<HandleAndReference> froms = m_toInterest.get(to);
            froms.remove(hr);
            froms.add(hr2);
          }
        }
      }
    }
    // update to-interest
    Set<HandleAndReference> froms = m_toInterest.remove(oldRef);
    if (froms != null) {
      m_toInterest.put(newRef, froms);
      for (HandleAndReference from : froms) {
        // update from interest
        Set<ElementReference> tos = m_fromInterest.get(from);
        tos.remove(oldRef);
        tos.add(newRef);
      }
    }
  }
  
  /**
   * Key that joins a handle with a source reference; two pairs are equal only when both parts are
   * equal.
   */
  private static class HandleAndReference {
    private final Object _handle;
    private final ElementReference _ref;
    
    public HandleAndReference(final Object handle, final ElementReference reference) {
      _handle = handle;
      _ref = reference;
    }
    @Override
    public int hashCode() {
      // Summing the two hashes keeps equal pairs equal in hash. It needs both fields non-null,
      // which the public methods enforce.
      return _handle.hashCode() + _ref.hashCode();
    }
    @Override
    public boolean equals(final Object obj) {
      if (obj instanceof HandleAndReference) {
        HandleAndReference other = (HandleAndReference)obj;
        return _handle.equals(other._handle) && _ref.equals(other._ref);
      } else {
        return false;
      }
    }
  }
}
