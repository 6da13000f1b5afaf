// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic; holds only the
// members that oracle.modeler calls. The common part of pools and lanes: a rectangle with line,
// fill and font settings that holds child graphics (a pool its lanes, a lane a nested pool) and
// lays them out. The flow direction is 2 for lanes stacked as rows (flow to the right) and 8 for
// lanes side by side as columns (flow downwards).
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.preference.VisualProperty;

public abstract class SwimlaneGraphic extends IlvGraphic implements IlvGraphicBag, VisualProperty {
    public static final int FLOW_RIGHT = 2;
    public static final int FLOW_DOWN = 8;

    protected final IlvRect _rect;
    private final int _flow;
    private Float _lineThickness = Float.valueOf(1f);
    private Color _fillColor = Color.WHITE;
    private Color _lineColor = Color.BLACK;
    private Color _fontColor = Color.BLACK;
    private Font _font = new Font("SansSerif", Font.PLAIN, 11);
    private boolean _autoExpand = true;
    private boolean _layoutEventsEnabled = true;
    private boolean _topLevel;
    private boolean _invalid;

    protected SwimlaneGraphic(IlvRect rect, int flowDirection) {
        _rect = new IlvRect(rect != null ? rect : new IlvRect(0, 0, 100, 100));
        _flow = flowDirection;
    }

    /** The graphics this one holds, in order. */
    protected abstract List<IlvGraphic> getChildren();

    /** Places the children within this graphic. */
    public abstract void doLayout();

    /** The size this graphic needs for its children. */
    protected abstract void computePreferredSize(IlvRect size);

    public int getFlowDirection() {
        return _flow;
    }

    /** The outermost pool or lane this one is part of. */
    public SwimlaneGraphic getTopSwimlane() {
        SwimlaneGraphic g = this;
        while (g.getGraphicBag() instanceof SwimlaneGraphic)
            g = (SwimlaneGraphic) g.getGraphicBag();
        return g;
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(_rect);
        if (t != null)
            t.apply(r);
        return r;
    }

    /** The area inside the border, where nodes go. */
    public IlvRect getInteriorBoundingBox(IlvTransformer t) {
        float lt = _lineThickness.floatValue();
        IlvRect r = new IlvRect(_rect.x + lt, _rect.y + lt, Math.max(0, _rect.width - 2 * lt),
                                Math.max(0, _rect.height - 2 * lt));
        if (t != null)
            t.apply(r);
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(_rect);
        doLayout();
    }

    @Override
    public void moveResize(IlvRect size) {
        _rect.x = size.x;
        _rect.y = size.y;
        _rect.width = size.width;
        _rect.height = size.height;
        doLayout();
    }

    /** The innermost lane at the point (manager coordinates), or null if the point is outside. */
    public SwimlaneGraphic getSwimlaneSubShape(IlvPoint p, IlvTransformer t) {
        if (!boundingBox(t).contains(p))
            return null;
        for (IlvGraphic c : getChildren()) {
            if (c instanceof SwimlaneGraphic) {
                SwimlaneGraphic sub = ((SwimlaneGraphic) c).getSwimlaneSubShape(p, t);
                if (sub != null)
                    return sub;
            }
        }
        return this;
    }

    /** The innermost pool or lane at the point; the point and the transformer are in view terms. */
    public SwimlaneGraphic getSubShape(IlvPoint p, IlvTransformer t) {
        return getSwimlaneSubShape(p, t);
    }

    /** One constraint per innermost lane, in order, grouping the nodes whose center lies in it. */
    public List<SwimlaneGraphicConstraint> getSwimlaneGraphicConstraints() {
        List<SwimlaneGraphic> leaves = new ArrayList<SwimlaneGraphic>();
        collectLeafLanes(leaves);
        List<IlvGraphic> nodes = new ArrayList<IlvGraphic>();
        IlvGraphicBag bag = getTopSwimlane().getGraphicBag();
        if (bag != null)
            for (IlvGraphicEnumeration e = bag.getObjects(); e.hasMoreElements();) {
                IlvGraphic g = e.nextElement();
                if (!(g instanceof SwimlaneGraphic) && !(g instanceof IlvLinkImage))
                    nodes.add(g);
            }
        List<SwimlaneGraphicConstraint> result = new ArrayList<SwimlaneGraphicConstraint>();
        for (SwimlaneGraphic lane : leaves) {
            SwimlaneGraphicConstraint c = new SwimlaneGraphicConstraint(lane);
            IlvRect in = lane.getInteriorBoundingBox(null);
            for (Iterator<IlvGraphic> i = nodes.iterator(); i.hasNext();) {
                IlvGraphic g = i.next();
                IlvRect b = g.boundingBox(null);
                if (in.contains(new IlvPoint(b.x + b.width / 2, b.y + b.height / 2))) {
                    c.addNode(g);
                    i.remove();
                }
            }
            result.add(c);
        }
        return result;
    }

    protected void collectLeafLanes(List<SwimlaneGraphic> leaves) {
        boolean any = false;
        for (IlvGraphic c : getChildren())
            if (c instanceof SwimlaneGraphic) {
                any = true;
                ((SwimlaneGraphic) c).collectLeafLanes(leaves);
            }
        if (!any && this instanceof ExtendedSwimlaneGraphic)
            leaves.add(this);
    }

    public Float getShapeLineThickness() {
        return _lineThickness;
    }

    public void setShapeLineThickness(float thickness) {
        _lineThickness = Float.valueOf(thickness);
        invalidate(true);
    }

    public void setShapeLineThickness(Float thickness) {
        setShapeLineThickness(thickness != null ? thickness.floatValue() : 1f);
    }

    public Color getShapeFillColor() {
        return _fillColor;
    }

    public void setShapeFillColor(Color color) {
        _fillColor = color;
    }

    public Color getShapeLineColor() {
        return _lineColor;
    }

    public void setShapeLineColor(Color color) {
        _lineColor = color;
    }

    public Font getShapeFont() {
        return _font;
    }

    public void setShapeFont(Font font) {
        _font = font;
    }

    public Color getShapeFontColor() {
        return _fontColor;
    }

    public void setShapeFontColor(Color color) {
        _fontColor = color;
    }

    public boolean isAutoExpand() {
        return _autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        _autoExpand = autoExpand;
    }

    public boolean getLayoutEventsEnabled() {
        return _layoutEventsEnabled;
    }

    public void setLayoutEventsEnabled(boolean enabled) {
        _layoutEventsEnabled = enabled;
    }

    public void setTopLevel(boolean topLevel) {
        _topLevel = topLevel;
    }

    /** Marks the graphic as needing layout, and (with redraw) asks for it to be drawn again. */
    public void invalidate(boolean redraw) {
        _invalid = true;
        if (redraw)
            reDraw();
    }

    protected void validated() {
        _invalid = false;
    }

    /** Tells the layout listeners of the top swimlane that its layout changed. */
    public void fireLayoutChanged() {
    }

    /** The preferred size, put into the given dimension (which is returned). */
    public oracle.diagram.framework.geom.DimensionFloat getPreferedSize(oracle.diagram.framework.geom.DimensionFloat d) {
        if (d == null)
            d = new oracle.diagram.framework.geom.DimensionFloat();
        IlvRect r = new IlvRect();
        computePreferredSize(r);
        d.setSize(r.width, r.height);
        return d;
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        Graphics2D g = (Graphics2D) dst.create();
        try {
            if (_fillColor != null) {
                g.setColor(_fillColor);
                g.fillRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
            }
            g.setColor(_lineColor != null ? _lineColor : Color.BLACK);
            g.setStroke(new BasicStroke(_lineThickness.floatValue()));
            g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        } finally {
            g.dispose();
        }
        for (IlvGraphic c : getChildren())
            c.draw(dst, t);
    }

    // IlvGraphicBag: the children

    public IlvGraphicEnumeration getObjects() {
        final Iterator<IlvGraphic> i = new ArrayList<IlvGraphic>(getChildren()).iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return i.hasNext();
            }

            public IlvGraphic nextElement() {
                return i.next();
            }
        };
    }

    public void reDrawObj(IlvGraphic graphic) {
        reDraw();
    }

    public void reDrawRegion(IlvRegion region) {
        reDraw();
    }

    public void reshapeObject(IlvGraphic graphic, IlvRect newrect, boolean redraw) {
        graphic.moveResize(newrect);
        getTopSwimlane().doLayout();
        if (redraw)
            reDraw();
    }

    public void moveObject(IlvGraphic graphic, float x, float y, boolean redraw) {
        graphic.move(x, y);
        if (redraw)
            reDraw();
    }

    public void applyToObject(IlvGraphic graphic, IlvApplyObject f, Object arg, boolean redraw) {
        f.apply(graphic, arg);
        getTopSwimlane().doLayout();
        if (redraw)
            reDraw();
    }

    public boolean setObjectName(IlvGraphic graphic, String name) {
        graphic.setName(name);
        return true;
    }

    public IlvGraphic getObject(String name) {
        for (IlvGraphic c : getChildren())
            if (name != null && name.equals(c.getName()))
                return c;
        return null;
    }

    /** The manager that holds the outermost swimlane, or null. */
    protected IlvManager getOwningManager() {
        IlvGraphicBag b = getTopSwimlane().getGraphicBag();
        return b instanceof IlvManager ? (IlvManager) b : null;
    }
}
