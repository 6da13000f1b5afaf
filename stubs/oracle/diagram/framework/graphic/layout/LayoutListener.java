package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: told when a layout has placed a container's children.
 * Holds only the members that oracle.modeler implements.
 */
public interface LayoutListener {
  void layoutPerformed(IlvGraphic container);
}
