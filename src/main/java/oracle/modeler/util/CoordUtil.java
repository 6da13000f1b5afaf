/*
 * Converts points and rectangles by applying or inverting two transformers in turn. One is the
 * manager's top-level transformer; the other is the transformer of the first view of its outermost
 * manager. Going from manager to view applies the top-level one and then the view's; going from
 * view to manager inverts them in the opposite order. calcOffset uses both directions, and every
 * method works on a copy of its input.
 */
package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Point;

import java.util.Enumeration;

/**
 * Conversions between the coordinate systems of a diagram:
 * <pre>
 * - AWT: pixels of a component (for instance a mouse event's point)
 * - view: pixels of the manager view showing the diagram (the view is the component, so AWT
 *   points of the view's own events are view points)
 * - manager: the coordinates of a (possibly nested) manager's graphics
 * </pre>
 * A manager's top-level transformer maps its coordinates to those of the top manager, and the
 * view's transformer maps those to view coordinates.
 */
public final class CoordUtil
{
    private CoordUtil()
    {
    }

    /**
     * @param p a point in the coordinates of the component mgrView
     * @return the point in view coordinates
     */
    public static IlvPoint awtToView(Point p, IlvManagerView mgrView)
    {
        // Only the coordinates' type changes: (12, 7) gives the IlvPoint (12.0, 7.0).
        return new IlvPoint((float)p.getX(), (float)p.getY());
    }

    /**
     * @param p a point in the coordinates of the view showing the graphic's diagram
     * @return the point in the coordinates of the graphic, when it is a manager, else of the
     *         manager that holds it (p is left unchanged)
     */
    public static IlvPoint viewToManager(IlvPoint p, IlvGraphic graphic)
    {
        // A graphic that is not a manager lives in the coordinates of the manager that holds it.
        IlvManager mgr = graphic instanceof IlvManager ? (IlvManager)graphic : (IlvManager)graphic.getGraphicBag();
        // The view's transformer is inverted first, then the top-level one, and a missing
        // transformer counts as identity. With a view zoomed by 2 and no top-level transformer,
        // the view point (100, 40) becomes (50, 20).
        IlvPoint result = new IlvPoint(p.x, p.y);
        IlvTransformer viewT = getViewTransformer(mgr);
        if (viewT != null)
            viewT.inverse(result);
        IlvTransformer topT = mgr.getTopLevelTransformer();
        if (topT != null)
            topT.inverse(result);
        return result;
    }

    /**
     * @param r a rectangle in view coordinates
     * @return the rectangle in mgr's coordinates (r is left unchanged)
     */
    public static IlvRect viewToManager(IlvRect r, IlvManager mgr)
    {
        IlvPoint p1 = viewToManager(new IlvPoint(r.x, r.y), mgr);
        IlvPoint p2 = viewToManager(new IlvPoint(r.x + r.width, r.y + r.height), mgr);
        // The rectangle is rebuilt from the corners' minimum and absolute differences, so a
        // transformer that flips an axis still gives a positive width and height.
        float x = Math.min(p1.x, p2.x);
        float y = Math.min(p1.y, p2.y);
        return new IlvRect(x, y, Math.abs(p2.x - p1.x), Math.abs(p2.y - p1.y));
    }

    /**
     * @param p a point in mgr's coordinates
     * @return the point in the coordinates of the view showing mgr's diagram (p is left unchanged)
     */
    private static IlvPoint managerToView(IlvPoint p, IlvManager mgr)
    {
        IlvPoint result = new IlvPoint(p.x, p.y);
        IlvTransformer topT = mgr.getTopLevelTransformer();
        if (topT != null)
            topT.apply(result);
        IlvTransformer viewT = getViewTransformer(mgr);
        if (viewT != null)
            viewT.apply(result);
        return result;
    }

    /**
     * Where the top-left corner of a graphic lands, in mgr's coordinates, when it is dragged from
     * srcPoint to dropPoint (both in view coordinates).
     */
    public static IlvPoint calcOffset(IlvGraphic g, IlvPoint srcPoint, IlvPoint dropPoint, IlvManager mgr)
    {
        // The corner, taken in the bag's coordinates, is moved to view coordinates, shifted by the
        // drag vector, and brought into mgr's coordinates. At zoom 1 with no other transformers, a
        // box at (30, 50) dragged from (100, 100) to (140, 90) lands at (70, 40).
        IlvRect r = g.boundingBox(null);
        IlvPoint corner = new IlvPoint(r.x, r.y);
        IlvGraphicBag bag = g.getGraphicBag();
        if (bag instanceof IlvManager)
            corner = managerToView(corner, (IlvManager)bag);
        corner.x += dropPoint.x - srcPoint.x;
        corner.y += dropPoint.y - srcPoint.y;
        return viewToManager(corner, mgr);
    }

    /**
     * The transformer of the first view showing the top manager of mgr, or null without a view.
     */
    private static IlvTransformer getViewTransformer(IlvManager mgr)
    {
        IlvManager top = mgr;
        // Climbs to the outermost manager, whose views are the ones asked.
        while (top.getGraphicBag() instanceof IlvManager)
            top = (IlvManager)top.getGraphicBag();
        Enumeration<?> views = top.getViews();
        // Only the first view counts, even when several views show the diagram at different zooms.
        if (views != null && views.hasMoreElements())
            return ((IlvManagerView)views.nextElement()).getTransformer();
        return null;
    }
}
