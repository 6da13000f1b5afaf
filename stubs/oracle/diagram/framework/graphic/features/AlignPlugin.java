package oracle.diagram.framework.graphic.features;

import oracle.diagram.core.plugin.Plugin;

/**
 * Stand-in for the host's type: aligns the selected nodes.
 * Holds only the members that oracle.modeler calls.
 */
public interface AlignPlugin extends Plugin {
  /** Asks how to align; false when the user cancels. */
  boolean configureAlign();

  void align();
}
