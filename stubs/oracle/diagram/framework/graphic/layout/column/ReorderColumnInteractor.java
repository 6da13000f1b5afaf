// Stand-in for the host's ReorderColumnInteractor: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.framework.graphic.layout.column;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStepManager;

/**
 * Stand-in for the host's type: moves a column of a ColumnContainer to another place by dragging its
 * header (the first pixels of the column) and releasing it over another column; the move is
 * recorded as one undoable step in the graphic's step manager.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class ReorderColumnInteractor extends IlvObjectInteractor {
  private static final float HEADER = 20f;

  private int m_from = -1;

  public ReorderColumnInteractor() {
  }

  private static IlvTransformer transformer(IlvGraphic g, IlvObjectInteractorContext context) {
    IlvManager m = ManagerUtil.getTransformingManager(g);
    if (m != null && context instanceof IlvManagerView) {
      return m.getDrawingTransformer((IlvManagerView) context);
    }
    return context.getTransformer();
  }

  private static int indexAt(ColumnContainer container, IlvGraphicBag bag, IlvPoint p, IlvTransformer t, boolean header) {
    for (IlvGraphicEnumeration en = bag.getObjects(); en.hasMoreElements();) {
      IlvGraphic g = en.nextElement();
      int i = container.getColumnGraphicIndex(g);
      IlvRect r = g.boundingBox(t);
      if (i >= 0 && r.contains(p) && (!header || p.y <= r.y + HEADER * t.zoomYFactor())) {
        return i;
      }
    }
    return -1;
  }

  public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
    if (!(obj instanceof ColumnContainer) || !(obj instanceof IlvGraphicBag) || !(event instanceof MouseEvent)) {
      return false;
    }
    final ColumnContainer container = (ColumnContainer) obj;
    MouseEvent e = (MouseEvent) event;
    IlvTransformer t = transformer(obj, context);
    IlvPoint p = new IlvPoint(e.getX(), e.getY());
    switch (e.getID()) {
      case MouseEvent.MOUSE_PRESSED:
        m_from = indexAt(container, (IlvGraphicBag) obj, p, t, true);
        if (m_from >= 0) {
          context.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        }
        return m_from >= 0;
      case MouseEvent.MOUSE_DRAGGED:
        return m_from >= 0;
      case MouseEvent.MOUSE_RELEASED:
        if (m_from < 0) {
          return false;
        }
        final int from = m_from;
        final int to = indexAt(container, (IlvGraphicBag) obj, p, t, false);
        m_from = -1;
        context.setCursor(null);
        if (to >= 0 && to != from) {
          container.moveColumn(from, to);
          obj.reDraw();
          UndoableStepManager usm = getUndoableStepManager(obj);
          if (usm != null) {
            usm.addUndoableStep(new AbstractUndoableStep() {
              public void undo() {
                container.moveColumn(to, from);
              }

              public void redo() {
                container.moveColumn(from, to);
              }
            }, getUndoDescription(obj));
          }
        }
        return true;
      default:
        return m_from >= 0;
    }
  }

  /** The name of the undo step. */
  protected String getUndoDescription(IlvGraphic graphic) {
    return "Move";
  }

  /** Where the step is recorded (none here). */
  protected UndoableStepManager getUndoableStepManager(IlvGraphic graphic) {
    return null;
  }
}
