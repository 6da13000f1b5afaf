package oracle.diagram.framework.graphic.features;

import oracle.diagram.core.plugin.Plugin;

/**
 * Stand-in for the host's type: brings the selected graphics to the front or sends them back.
 * Holds only the members that oracle.modeler calls.
 */
public interface ZOrderPlugin extends Plugin {
  boolean canBringToFront();

  void bringToFront();

  boolean canSendToBack();

  void sendToBack();
}
