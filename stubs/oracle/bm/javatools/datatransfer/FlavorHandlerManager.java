/*
 * Stand-in for the host's oracle.bm.javatools.datatransfer.FlavorHandlerManager: holds only the members that oracle.modeler uses.
 * Handlers registered by flavor; getHandlers gives, for each handler, the given flavors it accepts.
 */
package oracle.bm.javatools.datatransfer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.javatools.util.MultivaluedMap;

public class FlavorHandlerManager<T> {
  private final FlavorSelectionManager selectionManager;
  private final List<Flavor> flavors = new ArrayList<Flavor>();
  private final List<T> handlers = new ArrayList<T>();

  public FlavorHandlerManager(FlavorSelectionManager selectionManager) {
    this.selectionManager = selectionManager;
  }

  public synchronized void addHandler(Flavor flavor, T handler) {
    flavors.add(flavor);
    handlers.add(handler);
  }

  /** Each handler that accepts any of the flavors, with the flavors it accepts. */
  public synchronized MultivaluedMap<T, Flavor> getHandlers(Flavor[] given) {
    MultivaluedMap<T, Flavor> result = new MultivaluedMap<T, Flavor>(LinkedHashMap.class, HashSet.class);
    for (int i = 0; i < flavors.size(); i++) {
      for (Flavor f : given) {
        if (f != null && selectionManager.accepts(flavors.get(i), f)) {
          result.put(handlers.get(i), f);
        }
      }
    }
    return result;
  }
}
