package oracle.diagram.framework.graphic.features;

import oracle.diagram.core.plugin.Plugin;

/**
 * Stand-in for the host's type: spaces the selected nodes evenly.
 * Holds only the members that oracle.modeler calls.
 */
public interface DistributePlugin extends Plugin {
  /** Asks how to distribute; false when the user cancels. */
  boolean configureDistribute();

  void distribute();
}
