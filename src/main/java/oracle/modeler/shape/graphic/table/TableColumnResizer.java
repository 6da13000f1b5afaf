/*
 * Resizes table columns by mouse drag. A move over a column gap shows a resize cursor, and a press
 * there records the column, the start x and the start width. Each drag sets the width to the start
 * width plus the horizontal distance moved. The release commits an undo step only if the width
 * changed. The column, table and step fields carry state from press to release, so they are
 * non-null only during a drag.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Object interactor of a table shape (or of the table graphic holding it) that resizes a column
 * by dragging the gap on its right. The drag is recorded as one undoable step of the table
 * graphic.
 */
public class TableColumnResizer extends IlvObjectInteractor {

    private TableShape m_tableShape;
    private TableColumn m_column;
    private float m_startX;
    private float m_startWidth;
    private UndoableStep m_undoStep;
    /**
     * Tracks whether this interactor set the resize cursor, so the default cursor is restored only
     * when it was ours, not over a cursor set by someone else.
     */
    private boolean m_cursorSet;

    public TableColumnResizer() {
        super();
    }

    @Override
    public boolean processEvent(IlvGraphic ig, AWTEvent event, IlvObjectInteractorContext context) {
        if (!(event instanceof MouseEvent)) {
            return false;
        }
        TableShape ts = getTableShape(ig);
        if (ts == null) {
            return false;
        }
        MouseEvent me = (MouseEvent)event;
        IlvPoint p = new IlvPoint(me.getX(), me.getY());
        // Mouse coordinates are in view space; the inverse transform brings the point into the
        // same manager coordinates as the bounding boxes and column gaps.
        if (context.getTransformer() != null) {
            context.getTransformer().inverse(p);
        }
        boolean processed;
        switch (me.getID()) {
            case MouseEvent.MOUSE_MOVED:
                // Move events only change the cursor and do not repaint.
                processed = findResizedColumn(ig, ts, p) != null;
                if (processed) {
                    context.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
                    m_cursorSet = true;
                } else if (m_cursorSet) {
                    context.setCursor(Cursor.getDefaultCursor());
                    m_cursorSet = false;
                }
                return processed;
            case MouseEvent.MOUSE_PRESSED:
                processed = startResize(ig, ts, p);
                break;
            case MouseEvent.MOUSE_DRAGGED:
                processed = m_column != null;
                if (processed) {
                    // E.g. width 75 at press x 200, dragged to x 230, asks for width 105; any
                    // clamping is left to setColumnWidth.
                    ts.setColumnWidth(m_column, m_startWidth + (p.x - m_startX), true);
                }
                break;
            case MouseEvent.MOUSE_RELEASED:
                processed = m_column != null;
                if (processed) {
                    endResize();
                }
                break;
            default:
                return false;
        }
        if (processed) {
            // The repaint region is the graphic's box in view coordinates, so it covers the table
            // after each width change.
            context.repaint(ig.boundingBox(context.getTransformer()));
        }
        return processed;
    }

    private boolean startResize(IlvGraphic ig, TableShape ts, IlvPoint p) {
        TableColumn column = findResizedColumn(ig, ts, p);
        if (column == null) {
            return false;
        }
        m_tableShape = ts;
        m_column = column;
        m_startX = p.x;
        m_startWidth = column.getWidth();
        // The step of the table graphic records the columns; it is kept only for a real drag.
        IlvGraphic undoable = ig instanceof Undoable ? ig : findTableGraphic(ts);
        // Either the graphic itself or the table graphic holding the shape supplies the step; with
        // neither, the drag still works but is not undoable.
        m_undoStep = undoable instanceof Undoable ? ((Undoable)undoable).createUndoableStep() : null;
        if (m_undoStep != null) {
            m_undoStep.storeUndoState();
        }
        return true;
    }

    private void endResize() {
        // A press and release without movement leaves the width unchanged, so the step is dropped
        // instead of adding an empty undo entry.
        if (m_undoStep != null && m_column.getWidth() != m_startWidth) {
            m_undoStep.storeRedoState();
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(m_tableShape);
            if (usm != null) {
                usm.addUndoableStep(m_undoStep);
            }
        }
        // Clearing the fields ends the drag; later drag and release events return false until the
        // next press on a gap.
        m_undoStep = null;
        m_column = null;
        m_tableShape = null;
    }

    /**
     * The visible column left of the gap under the point (in the table's coordinates), or null
     * when the point is on no gap of the graphic.
     */
    private static TableColumn findResizedColumn(IlvGraphic ig, TableShape ts, IlvPoint p) {
        IlvRect bounds = ig.boundingBox(null);
        // Points above or below the graphic never count as gaps, even if their x lines up with
        // one.
        if (p.y < bounds.y || p.y > bounds.y + bounds.height) {
            return null;
        }
        int right = ts.findColumnGap(p.x);
        // Walks left from the gap, skipping hidden columns, so a gap after hidden columns resizes
        // the nearest visible column to its left; a gap index of zero or less finds nothing.
        for (int i = right - 1; i >= 0; i--) {
            TableColumn c = ts.getColumn(i);
            if (c.isVisible()) {
                // A fixed-width visible column stops the search with null rather than letting a
                // column further left be resized.
                return c.isFixedWidth() ? null : c;
            }
        }
        return null;
    }

    private static TableShape getTableShape(IlvGraphic ig) {
        if (ig instanceof TableShape) {
            return (TableShape)ig;
        }
        if (ig instanceof TableGraphic) {
            return ((TableGraphic)ig).getTableShape();
        }
        return null;
    }

    private static TableGraphic findTableGraphic(TableShape ts) {
        IlvGraphicBag bag = ts.getGraphicBag();
        // The shape is found as a child of a table graphic only when its bag is one; otherwise
        // there is no table graphic to record undo.
        return bag instanceof TableGraphic ? (TableGraphic)bag : null;
    }
}
