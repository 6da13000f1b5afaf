// Stand-in for the host's ResizeRowInteractor: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.framework.graphic.layout.row;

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
 * Stand-in for the host's type: resizes the rows of a RowContainer by dragging the far edge of a
 * row (within a few pixels); the change is recorded as one undoable step in the graphic's
 * step manager. Holds only the members that oracle.modeler calls or overrides.
 */
public class ResizeRowInteractor extends IlvObjectInteractor {
  private static final float GRAB = 4f;

  private int m_index = -1;
  private float m_start;
  private float m_oldSize;
  private float m_newSize;

  public ResizeRowInteractor() {
  }

  private static IlvTransformer transformer(IlvGraphic g, IlvObjectInteractorContext context) {
    IlvManager m = ManagerUtil.getTransformingManager(g);
    if (m != null && context instanceof IlvManagerView) {
      return m.getDrawingTransformer((IlvManagerView) context);
    }
    return context.getTransformer();
  }

  public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
    if (!(obj instanceof RowContainer) || !(obj instanceof IlvGraphicBag) || !(event instanceof MouseEvent)) {
      return false;
    }
    RowContainer container = (RowContainer) obj;
    MouseEvent e = (MouseEvent) event;
    IlvTransformer t = transformer(obj, context);
    IlvPoint p = new IlvPoint(e.getX(), e.getY());
    switch (e.getID()) {
      case MouseEvent.MOUSE_PRESSED:
        for (IlvGraphicEnumeration en = ((IlvGraphicBag) obj).getObjects(); en.hasMoreElements();) {
          IlvGraphic g = en.nextElement();
          int i = container.getRowGraphicIndex(g);
          IlvRect r = g.boundingBox(t);
          if (i >= 0 && Math.abs((r.y + r.height) - p.y) <= GRAB && p.x >= r.x && p.x <= r.x + r.width) {
            IlvRect m = g.boundingBox(null);
            m_index = i;
            m_start = r.y;
            m_oldSize = m.height;
            m_newSize = m_oldSize;
            context.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
            return true;
          }
        }
        return false;
      case MouseEvent.MOUSE_DRAGGED:
        if (m_index < 0) {
          return false;
        }
        double zoom = t.zoomYFactor();
        m_newSize = (float) Math.max(GRAB, (p.y - m_start) / (zoom == 0 ? 1 : zoom));
        container.resizeRow(m_index, m_newSize);
        obj.reDraw();
        return true;
      case MouseEvent.MOUSE_RELEASED:
        if (m_index < 0) {
          return false;
        }
        final int index = m_index;
        final float oldSize = m_oldSize;
        final float newSize = m_newSize;
        m_index = -1;
        context.setCursor(null);
        if (newSize != oldSize) {
          UndoableStepManager usm = getUndoableStepManager(obj);
          if (usm != null) {
            usm.addUndoableStep(new AbstractUndoableStep() {
              public void undo() {
                container.resizeRow(index, oldSize);
              }

              public void redo() {
                container.resizeRow(index, newSize);
              }
            }, getUndoDescription(obj));
          }
        }
        return true;
      default:
        return m_index >= 0;
    }
  }

  /** The name of the undo step. */
  protected String getUndoDescription(IlvGraphic graphic) {
    return "Resize";
  }

  /** Where the step is recorded (none here). */
  protected UndoableStepManager getUndoableStepManager(IlvGraphic graphic) {
    return null;
  }
}
