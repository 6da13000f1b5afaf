package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicUtil;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.util.Enumeration;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.SelectionHandles;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.modeler.config.ModelerContext;

/**
 * Selection that draws eight handles around its graphic. When the graphic is not writable for
 * resizing, the handles are drawn hollow and hits on them are ignored.
 */
public class ConstrainedDrawSelection
    extends IlvDrawSelection
    implements SelectionHandles
{

    /**
     * Default BasicStroke, so handle outlines are one unit wide whatever stroke the incoming
     * Graphics carries.
     */
    private static final Stroke _stroke = new BasicStroke();

    // Maps a handle index to its resize direction
    private static final int[] HANDLE_MAP = new int[8];

    static {
        // Indexed in the handle order built by getHandles: 0-2 are the top row from left to right,
        // 3 and 4 the left and right middles, and 5-7 the bottom row.
        HANDLE_MAP[0] = 5;
        HANDLE_MAP[1] = 4;
        HANDLE_MAP[2] = 6;
        HANDLE_MAP[3] = 1;
        HANDLE_MAP[4] = 2;
        HANDLE_MAP[5] = 9;
        HANDLE_MAP[6] = 8;
        HANDLE_MAP[7] = 10;
    }

    protected enum HandleType {
        INVISIBLE,
        INACTIVE,
        ACTIVE
    }

    /**
     * Stays null until a DiagramContext is found, so the lookup is retried on every call until one
     * exists.
     */
    private Boolean _isResizable = null;

    public ConstrainedDrawSelection(IlvGraphic graphic) {
        super(graphic);
        ConstrainedReshapeInteractor i = new ConstrainedReshapeInteractor();
        i.setPivotAllowed(false);
        setObjectInteractor(i);
    }

    protected boolean isResizable() {
        if (_isResizable == null) {
            ModelerContext mc = ModelerContext.getContext(getObject());
            if (mc != null && mc.getIdeContext() != null) {
                DiagramContext dc =
                    DiagramContext.getDiagramContext(mc.getIdeContext());
                if (dc == null) {
                    IlvManager mgr = mc.getExtension(IlvManager.class);
                    if (mgr != null) {
                        Enumeration e = mgr.getViews();
                        if (e != null) {
                            // Takes the first view of the manager that yields a DiagramContext.
                            while (e.hasMoreElements() && dc == null) {
                                IlvManagerView view =
                                    (IlvManagerView)e.nextElement();
                                dc = DiagramContext.getDiagramContext(view);
                            }
                        }
                    }
                }
                if (dc != null) {
                    _isResizable =
                            ReadOnlyUtil.checkWritableResizeNode(dc, getObject());
                }
            }
        }
        // With no context found yet, the graphic is treated as resizable.
        return _isResizable == null ? true : _isResizable.booleanValue();
    }

    /**
     * Every handle gets the same type here; subclasses can override this per handle index.
     */
    protected HandleType getHandleType(int handle) {
        return isResizable() ? HandleType.ACTIVE : HandleType.INACTIVE;
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
        int handleShape = getHandlesShape();
        // Oval handles by default; handle shapes 0 and 1 switch to filled and open rectangles.
        int filled_shape = 2;
        int open_shape = 3;
        if (handleShape == 0 ||
            handleShape == 1) {
            filled_shape = 0;
            open_shape = 1;
        }
        // Draws on a copy so the stroke and color changes stay off the caller's Graphics; the copy
        // is disposed at the end.
        Graphics2D g2d = (Graphics2D)dst.create();
        g2d.setStroke(_stroke);
        Color handlesColor = getHandlesColor();
        IlvPoint[] points = getHandles(t);
        // The handle size acts as a radius, so a size of 3 gives 6-pixel handles. The float is
        // truncated, not rounded.
        float dia = 2 * getHandlesSize();
        int dia_int = Float.valueOf(dia).intValue();
        for (int i = 0; i < 8; i++) {
            HandleType type = getHandleType(i);
            if (type != HandleType.INVISIBLE) {
                int x_int = Float.valueOf(points[i].x).intValue();
                int y_int = Float.valueOf(points[i].y).intValue();

                if (type == HandleType.ACTIVE) {
                    drawHandle(g2d, handlesColor, filled_shape, x_int, y_int,
                        dia_int);
                } else if (type == HandleType.INACTIVE) {
                    // Inactive handles: fill the shape white, then draw the
                    // outline in the handle color on top of it.
                    drawHandle(g2d, Color.white, filled_shape, x_int, y_int,
                        dia_int);
                    // One pixel smaller because drawRect and drawOval cover one pixel past the
                    // given size, so the outline lands on the white fill's edge.
                    drawHandle(g2d, handlesColor, open_shape, x_int, y_int,
                        dia_int - 1);
                }
            }
        }
        g2d.dispose();
    }

    /**
     * Takes into account that READONLY nodes have limited handles and
     * does not return INACTIVE handles.
     */
    @Override
    public int getHandle(IlvPoint p, IlvTransformer t) {
        int handle = getHandleFromPoint(p, t);
        return handle != -1 && getHandleType(handle) == HandleType.ACTIVE ?
               handle : -1;
    }

    /**
     * Takes into account that READONLY nodes have limited handles; an
     * INACTIVE handle yields {@code null}.
     */
    public IlvPoint getHandle(int i, IlvTransformer t) {
        return getHandleType(i) == HandleType.ACTIVE ? getHandles(t)[i] : null;
    }

    /**
     * Takes into account that READONLY nodes have limited handles; an
     * INACTIVE handle yields no direction.
     */
    public int direction(IlvPoint tp, IlvTransformer t) {
        int handle = getHandleFromPoint(tp, t);
        // 0 means no resize direction.
        return handle != -1 && getHandleType(handle) == HandleType.ACTIVE ?
               HANDLE_MAP[handle] : 0;
    }

    /**
     * Returns the first handle whose hit shape contains the point, or -1. Hit shapes use the
     * unrounded float corners and the same size as the drawn handles.
     */
    private int getHandleFromPoint(IlvPoint tp, IlvTransformer t) {
        IlvPoint[] handles = getHandles(t);
        float dia = 2 * getHandlesSize();
        int handleShape = getHandlesShape();
        for (int i = 0; i < 8; i++) {
            IlvPoint handle = handles[i];
            // The hit area matches the drawn shape: a square for shapes 0 and 1, an ellipse
            // otherwise.
            Shape s =
                handleShape == 0 ||
                handleShape == 1 ?
                new IlvRect(handle.x, handle.y, dia, dia) :
                new Ellipse2D.Float(handle.x, handle.y, dia, dia);
            if (IlvGraphicUtil.PointInShape(tp, s))
                return i;
        }
        return -1;
    }

    /**
     * Top-left corners of the eight handles in the order HANDLE_MAP expects. Each handle is
     * centred on an edge or corner of the handles rectangle.
     */
    private IlvPoint[] getHandles(IlvTransformer t) {
        IlvPoint[] points = new IlvPoint[8];

        IlvRect r = getHandlesRectangle(t);
        float handleSize = getHandlesSize();
        // For example, x 10, width 100 and handle size 3 give left 7, middle 57.5 and right 108.
        // The +1 centres the right handle on the far edge pixel at 111.
        float width = r.width + 1.0f;
        float height = r.height + 1.0f;
        float x_left = r.x - handleSize;
        float x_middle = r.x - handleSize + width / 2.0f;
        float x_right = r.x - handleSize + width;
        float y_top = r.y - handleSize;
        float y_middle = r.y - handleSize + height / 2.0f;
        float y_bottom = r.y - handleSize + height;

        points[0] = new IlvPoint(x_left, y_top);
        points[1] = new IlvPoint(x_middle, y_top);
        points[2] = new IlvPoint(x_right, y_top);
        points[3] = new IlvPoint(x_left, y_middle);
        points[4] = new IlvPoint(x_right, y_middle);
        points[5] = new IlvPoint(x_left, y_bottom);
        points[6] = new IlvPoint(x_middle, y_bottom);
        points[7] = new IlvPoint(x_right, y_bottom);

        return points;
    }

    /**
     * Draws a particular handle into the graphics provided. Used for both INACTIVE and ACTIVE handle draw,
     * with different color to achieve different visual effect.
     * @param g2d - graphics to be used to draw the shape.
     * @param c - color, either white (for background) or handle color, to draw the shape into the graphics.
     * @param handleShape - 0 filled rectangle, 1 open rectangle, 2 filled oval, 3 open oval
     * @param x - left border
     * @param y - top border
     * @param diameter - size of the shape edge (width or height in this case where width and height
     *                   are always equal).
     */
    private void drawHandle(Graphics2D g2d, Color c, int handleShape, int x,
                            int y, int diameter) {
        g2d.setColor(c);
        switch (handleShape) {
        case 0:
            g2d.fillRect(x, y, diameter, diameter);
            break;
        case 1:
            g2d.drawRect(x, y, diameter, diameter);
            break;
        case 2:
            g2d.fillOval(x, y, diameter, diameter);
            break;
        case 3:
            g2d.drawOval(x, y, diameter, diameter);
            break;
        }
    }

}
