package oracle.diagram.framework.shape;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.List;

/**
 * Stand-in for the host's type: a shape whose inner graphics (sub-shapes) can be selected one by
 * one. Holds only the members that oracle.modeler calls or implements.
 */
public interface SubSelectableShape {
  boolean ensureSubShapeIsVisible(IlvGraphic subShape);

  boolean hasSelectedSubShapes();

  boolean isSubShapeSelected(IlvGraphic subShape);

  void selectSubShape(IlvGraphic subShape);

  void deselectSubShape(IlvGraphic subShape);

  void clearSubShapeSelection();

  boolean canSelectSubShapeRange(IlvGraphic start, IlvGraphic end);

  void selectSubShapeRange(IlvGraphic start, IlvGraphic end);

  void addSelectedSubShapesToList(List<IlvGraphic> list);

  void drawSelectedSubShapes(Graphics dst, IlvTransformer t);

  /** The sub-shape at p (in coordinates mapped by t), or null. */
  IlvGraphic getSubShape(IlvPoint p, IlvTransformer t);

  /** The sub-shape at p (in the view's coordinates), or null. */
  IlvGraphic getSubShape(IlvPoint p, IlvManagerView view);

  /** The selection drawn for a selected sub-shape, or null. */
  IlvSelection getSelection(IlvGraphic subShape);
}
