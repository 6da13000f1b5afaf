/*
 * Stand-in for the host's oracle.ide.explorer.ExplorerManager: holds only the members that oracle.modeler uses.
 * Explorer (structure view) classes registered by node class, and the one context menu that the
 * explorers show. getExplorerClass and createExplorer let the host's start find them.
 */
package oracle.ide.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.controller.ContextMenu;
import oracle.ide.view.View;

public final class ExplorerManager {
  private static final ExplorerManager INSTANCE = new ExplorerManager();

  private final Map<Class<?>, Class<?>> explorers = new LinkedHashMap<Class<?>, Class<?>>();
  private final ContextMenu contextMenu = new ContextMenu();

  private ExplorerManager() {
  }

  public static ExplorerManager getExplorerManager() { return INSTANCE; }

  /** Registers the explorer class for the node class (the third argument, a viewer id, is not used). */
  public synchronized void register(Class<?> nodeClass, Class<?> explorerClass, Object viewerId) {
    explorers.put(nodeClass, explorerClass);
  }

  /** The explorer class registered for the node class or its nearest superclass; null for none. */
  public synchronized Class<?> getExplorerClass(Class<?> nodeClass) {
    for (Class<?> c = nodeClass; c != null; c = c.getSuperclass()) {
      Class<?> e = explorers.get(c);
      if (e != null) {
        return e;
      }
    }
    return null;
  }

  /** A new explorer for the node class (no-argument constructor); null when none is registered. */
  public View createExplorer(Class<?> nodeClass) {
    Class<?> c = getExplorerClass(nodeClass);
    if (c == null) {
      return null;
    }
    try {
      return (View) c.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make explorer " + c.getName(), e);
    }
  }

  public ContextMenu getContextMenu() { return contextMenu; }
}
