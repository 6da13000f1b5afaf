/*
 * Stand-in for the host's oracle.bm.ide.datatransfer.SelectorHook: holds only the members that oracle.modeler uses.
 * The IDE-wide flavor selection manager (selectors are registered on it by flavor type).
 */
package oracle.bm.ide.datatransfer;

import oracle.bm.javatools.datatransfer.FlavorSelectionManager;

public final class SelectorHook {
  private static final SelectorHook HOOK = new SelectorHook();

  private final FlavorSelectionManager manager = new FlavorSelectionManager();

  private SelectorHook() {
  }

  public static SelectorHook getHook() { return HOOK; }

  public FlavorSelectionManager getFlavorSelectionManager() { return manager; }
}
