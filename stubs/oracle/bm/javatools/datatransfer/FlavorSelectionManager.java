/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.FlavorSelectionManager: holds only the members that oracle.modeler uses.
 * Decides whether a registered flavor accepts a given one. A flavor type may have a selector chain
 * (registerSelector): each level compares its parameter, where the registered flavor sets it. A
 * type without selectors compares every parameter the registered flavor sets.
 */
package oracle.bm.javatools.datatransfer;

import java.util.HashMap;
import java.util.Map;

public class FlavorSelectionManager {
  private final Map<String, FlavorSelector> selectors = new HashMap<String, FlavorSelector>();

  public synchronized void registerSelector(String flavorType, FlavorSelector selector) {
    selectors.put(flavorType, selector);
  }

  /** The first selector of the flavor type, or null. */
  public synchronized FlavorSelector getSelector(String flavorType) { return selectors.get(flavorType); }

  /** True when the registered flavor accepts the given flavor. */
  public boolean accepts(Flavor registered, Flavor given) {
    if (!registered.getType().equals(given.getType())) {
      return false;
    }
    FlavorSelector selector;
    synchronized (this) {
      selector = selectors.get(registered.getType());
    }
    if (selector == null) {
      for (Map.Entry<String, String> e : registered.getParameters().entrySet()) {
        if (!e.getValue().equals(given.getParameter(e.getKey()))) {
          return false;
        }
      }
      return true;
    }
    while (selector != null) {
      String name = selector.getDiscriminator();
      String wanted = registered.getParameter(name);
      String value = given.getParameter(name);
      if (wanted != null && !wanted.equals(value)) {
        return false;
      }
      selector = selector.getChildSelector(value);
    }
    return true;
  }
}
