package oracle.diagram.framework.graphic;

import ilog.views.IlvLabelInterface;

import java.awt.Cursor;

/**
 * Stand-in for the host's type: a text label of a diagram, with the cursor shown over it.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface DiagramLabelInterface extends IlvLabelInterface {
  Cursor getCursor();
}
