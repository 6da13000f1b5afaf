/*
 * Hovers a Swing scroll bar over whichever scrollable list in the view lies under the mouse and
 * has more rows than it shows. A mouse move calls reveal, which finds the list, converts its area
 * to view coordinates and puts the bar on its right edge; a drag or an exit hides the bar. Moving
 * the bar writes its value back as the list's first visible index. The constructor installs the
 * bar and listeners, and clean removes them.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollBar;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.ScrollableOwner;

/**
 * Shows a scroll bar over a scrollable list (a compartment or a table with more rows than it
 * shows) while the mouse is over it; moving the bar scrolls the list. The bar is a Swing component
 * placed on the view, along the right edge of the list.
 */
public class ListShapeScrollBarRevealer {

    /**
     * Width in view pixels. The bar sits inside the list's right edge, overlapping it by this
     * much.
     */
    private static final int BAR_WIDTH = 12;

    private final IlvManagerView m_view;
    private final JScrollBar m_bar = new JScrollBar(JScrollBar.VERTICAL);
    /**
     * The list the bar currently drives; null while the bar is hidden, so adjustments then do
     * nothing.
     */
    private ScrollableGraphic m_current;
    /**
     * Set while reveal loads the bar, so the adjustment events that setValues fires are not
     * written back to the list.
     */
    private boolean m_updating;

    private final MouseAdapter m_mouseListener = new MouseAdapter() {
        @Override
        public void mouseMoved(MouseEvent e) {
            reveal(new IlvPoint(e.getX(), e.getY()));
        }

        @Override
        public void mouseDragged(MouseEvent e) {
            hide();
        }

        @Override
        public void mouseExited(MouseEvent e) {
            // Moving onto the bar itself leaves the view too; the bar stays while under the mouse.
            if (!m_bar.getBounds().contains(e.getPoint())) {
                hide();
            }
        }
    };

    private final AdjustmentListener m_adjustmentListener = new AdjustmentListener() {
        @Override
        public void adjustmentValueChanged(AdjustmentEvent e) {
            // Skipping values equal to the list's own index avoids needless repaints.
            if (!m_updating && m_current != null && e.getValue() != m_current.getFirstVisibleIndex()) {
                m_current.setFirstVisibleIndex(e.getValue());
                m_view.repaint();
            }
        }
    };

    public ListShapeScrollBarRevealer(IlvManagerView view) {
        if (view == null) {
            throw new IllegalArgumentException("Missing view");
        }
        m_view = view;
        m_bar.setVisible(false);
        m_bar.addAdjustmentListener(m_adjustmentListener);
        m_view.add(m_bar);
        m_view.addMouseListener(m_mouseListener);
        m_view.addMouseMotionListener(m_mouseListener);
    }

    /**
     * Removes the bar and the listeners from the view.
     */
    public void clean() {
        m_view.removeMouseListener(m_mouseListener);
        m_view.removeMouseMotionListener(m_mouseListener);
        m_bar.removeAdjustmentListener(m_adjustmentListener);
        m_view.remove(m_bar);
        m_current = null;
    }

    /**
     * Shows the bar for the list under the view point, or hides it when there is none that has
     * more rows than it shows.
     */
    private void reveal(IlvPoint viewPoint) {
        ScrollableGraphic sg = findScrollable(viewPoint);
        if (sg == null || sg.getSize() <= sg.getVisibleExtent()) {
            hide();
            return;
        }
        // The scrollable rect is in the coordinates of the graphic's manager, so that manager's
        // drawing transformer maps it onto the view; without the manager the bar cannot be placed.
        IlvManager mgr = ManagerUtil.getTransformingManager((IlvGraphic)sg);
        if (mgr == null) {
            hide();
            return;
        }
        // Copied because apply changes the rect in place, which leaves the rect the graphic
        // returned untouched.
        IlvRect r = new IlvRect(sg.getScrollableRect());
        mgr.getDrawingTransformer(m_view).apply(r);
        m_updating = true;
        try {
            m_current = sg;
            // The range runs from 0 to the size, with the visible rows as the extent. With 20
            // rows, 5 shown and first index 3, the thumb covers rows 3 to 7, and the value can
            // range from 0 to 15.
            m_bar.setValues(sg.getFirstVisibleIndex(), sg.getVisibleExtent(), 0, sg.getSize());
            m_bar.setBounds((int)(r.x + r.width) - BAR_WIDTH, (int)r.y, BAR_WIDTH, (int)r.height);
            m_bar.setVisible(true);
        } finally {
            m_updating = false;
        }
    }

    private void hide() {
        m_current = null;
        if (m_bar.isVisible()) {
            m_bar.setVisible(false);
        }
    }

    /**
     * The scrollable list of a shape in the view's manager that holds the point, given in view
     * coordinates. The lists compare in top manager coordinates.
     */
    private ScrollableGraphic findScrollable(IlvPoint viewPoint) {
        IlvManager top = m_view.getManager();
        if (top == null) {
            return null;
        }
        IlvPoint p = new IlvPoint(viewPoint.x, viewPoint.y);
        IlvTransformer t = m_view.getTransformer();
        if (t != null) {
            t.inverse(p);
        }
        // The true argument also walks nested managers. The first visible owner whose scrollable
        // list contains the point wins, in enumeration order.
        IlvGraphicEnumeration e = top.getObjects(true);
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            if (g instanceof ScrollableOwner && g.isVisible()) {
                for (ScrollableGraphic sg : ((ScrollableOwner)g).getScrollableGraphics()) {
                    if (sg.isScrollable() && sg.contains(p)) {
                        return sg;
                    }
                }
            }
        }
        return null;
    }
}
