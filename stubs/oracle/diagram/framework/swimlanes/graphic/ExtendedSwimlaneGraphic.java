// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic; holds
// only the members that oracle.modeler calls. A lane: a title header along one side (the lane's
// label) and an interior that may hold a nested pool; it belongs to the pool whose lanes include it.
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public abstract class ExtendedSwimlaneGraphic extends SwimlaneGraphic implements IlvLabelInterface {
    /** The header's depth across the side it is on. */
    public static final float HEADER_SIZE = 24f;

    private final AbstractHeaderGraphic _header;
    private PoolGraphic _nestedPool;
    private oracle.diagram.framework.geom.DimensionFloat _preferred;

    protected ExtendedSwimlaneGraphic(IlvRect rect, String title, Font font, Color fontColor, int flowDirection) {
        super(rect, flowDirection);
        _header = createHeader();
        _header.setGraphicBag(this);
        _header.setLabel(title);
        if (font != null) {
            setShapeFont(font);
            _header.setShapeFont(font);
        }
        if (fontColor != null) {
            setShapeFontColor(fontColor);
            _header.setShapeFontColor(fontColor);
        }
        doLayout();
    }

    protected abstract AbstractHeaderGraphic createHeader();

    /** Whether the header is on the left (rows) rather than on top (columns). */
    protected boolean isHeaderOnLeft() {
        return getFlowDirection() == FLOW_RIGHT;
    }

    public AbstractHeaderGraphic getHeader() {
        return _header;
    }

    public String getTitle() {
        return _header.getLabel();
    }

    public void setTitle(String title) {
        _header.setLabel(title);
    }

    public void setTitle(String title, int textAnchor) {
        _header.setLabel(title);
        _header.setTextAnchor(textAnchor);
    }

    /** The lane's label is its title, shown in its header. */
    public String getLabel() {
        return getTitle();
    }

    public void setLabel(String label) {
        setTitle(label);
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
        return _header.getLabelBBox(t);
    }

    public boolean supportMultiline() {
        return false;
    }

    /** The pool this lane is a lane of, or null. */
    public PoolGraphic getPool() {
        return getGraphicBag() instanceof PoolGraphic ? (PoolGraphic) getGraphicBag() : null;
    }

    /** The pool nested in this lane, or null. */
    public PoolGraphic getPoolGraphic() {
        return _nestedPool;
    }

    public void setPoolGraphic(PoolGraphic pool) {
        if (_nestedPool != null)
            _nestedPool.setGraphicBag(null);
        _nestedPool = pool;
        if (pool != null)
            pool.setGraphicBag(this);
        getTopSwimlane().doLayout();
    }

    protected List<IlvGraphic> getChildren() {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>();
        if (_nestedPool != null)
            l.add(_nestedPool);
        return l;
    }

    public void addObject(IlvGraphic graphic, boolean redraw) {
        if (graphic instanceof PoolGraphic)
            setPoolGraphic((PoolGraphic) graphic);
        if (redraw)
            reDraw();
    }

    public void removeObject(IlvGraphic graphic, boolean redraw) {
        if (graphic == _nestedPool)
            setPoolGraphic(null);
        if (redraw)
            reDraw();
    }

    @Override
    public void setShapeFont(Font font) {
        super.setShapeFont(font);
    }

    @Override
    public IlvRect getInteriorBoundingBox(IlvTransformer t) {
        IlvRect r = super.getInteriorBoundingBox(null);
        if (isHeaderOnLeft()) {
            r.x += HEADER_SIZE;
            r.width = Math.max(0, r.width - HEADER_SIZE);
        } else {
            r.y += HEADER_SIZE;
            r.height = Math.max(0, r.height - HEADER_SIZE);
        }
        if (t != null)
            t.apply(r);
        return r;
    }

    /** Sets the size the lane asks for when it holds no pool; the lane takes it at once. */
    public void setPreferedSize(oracle.diagram.framework.geom.DimensionFloat size) {
        _preferred = size != null ? new oracle.diagram.framework.geom.DimensionFloat(size.width, size.height) : null;
        if (size != null) {
            _rect.width = size.width;
            _rect.height = size.height;
        }
    }

    protected void computePreferredSize(IlvRect size) {
        float w = HEADER_SIZE * (isHeaderOnLeft() ? 1 : 0), h = HEADER_SIZE * (isHeaderOnLeft() ? 0 : 1);
        if (_nestedPool != null) {
            IlvRect p = new IlvRect();
            _nestedPool.computePreferredSize(p);
            size.width = w + p.width + 2 * getShapeLineThickness();
            size.height = h + p.height + 2 * getShapeLineThickness();
        } else {
            size.width = Math.max(_preferred != null ? _preferred.width : _rect.width, w + 10);
            size.height = Math.max(_preferred != null ? _preferred.height : _rect.height, h + 10);
        }
    }

    public void doLayout() {
        if (_header != null) {
            if (isHeaderOnLeft())
                _header.setBounds(_rect.x, _rect.y, Math.min(HEADER_SIZE, _rect.width), _rect.height);
            else
                _header.setBounds(_rect.x, _rect.y, _rect.width, Math.min(HEADER_SIZE, _rect.height));
        }
        if (_nestedPool != null) {
            IlvRect in = getInteriorBoundingBox(null);
            _nestedPool._rect.x = in.x;
            _nestedPool._rect.y = in.y;
            _nestedPool._rect.width = in.width;
            _nestedPool._rect.height = in.height;
            _nestedPool.doLayout();
        }
        validated();
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
        super.draw(dst, t);
        _header.draw(dst, t);
    }
}
