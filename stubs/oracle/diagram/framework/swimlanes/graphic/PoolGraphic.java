// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.PoolGraphic; holds only the
// members that oracle.modeler calls or overrides. A pool holds its lanes in order and stacks them
// along its flow (rows for flow 2, columns for flow 8), each lane keeping its own size across the
// flow, separated by dividers and inside the layout's margins; the pool grows to hold them. Its
// lanes and the pools and lanes inside them are its sub-shapes, selected through the
// SubSelectionManager.
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.graphic.composite.layout.IlvAttachable;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import ilog.views.IlvTransformer;

import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;

public abstract class PoolGraphic extends SwimlaneGraphic implements SubSelectableShape {
    private final List<SwimlaneGraphic> _lanes = new ArrayList<SwimlaneGraphic>();
    private float _dividerThickness = 1f;
    private Color _dividerColor = Color.BLACK;
    private final PoolLayout _layout = new PoolLayout();

    protected PoolGraphic(IlvRect rect, List<? extends SwimlaneGraphic> lanes, int flowDirection) {
        super(rect, flowDirection);
        if (lanes != null)
            for (SwimlaneGraphic l : lanes)
                insertLane(l, _lanes.size());
    }

    /** The layout that places the lanes; its margins are the pool's insets. */
    public class PoolLayout extends AbstractLayout {
        public void layoutGroup(IlvAttachable parent) {
            doLayout();
        }

        void fireLayout() {
            fireLayoutPerformed(PoolGraphic.this);
        }
    }

    public AbstractLayout getLayout() {
        return _layout;
    }

    public List<SwimlaneGraphic> getLanes() {
        return Collections.unmodifiableList(new ArrayList<SwimlaneGraphic>(_lanes));
    }

    protected List<IlvGraphic> getChildren() {
        return new ArrayList<IlvGraphic>(_lanes);
    }

    public void insertLane(SwimlaneGraphic lane, int index) {
        if (lane == null || _lanes.contains(lane))
            return;
        index = Math.max(0, Math.min(index, _lanes.size()));
        _lanes.add(index, lane);
        lane.setGraphicBag(this);
        getTopSwimlane().doLayout();
    }

    public void removeLane(SwimlaneGraphic lane) {
        if (_lanes.remove(lane)) {
            lane.setGraphicBag(null);
            getTopSwimlane().doLayout();
        }
    }

    /** Moves the lane at fromIndex to toIndex. */
    public void moveLane(int fromIndex, int toIndex) {
        if (fromIndex == toIndex || fromIndex < 0 || fromIndex >= _lanes.size() || toIndex < 0
            || toIndex >= _lanes.size())
            return;
        moveLaneImpl(fromIndex, toIndex);
    }

    protected void moveLaneImpl(int fromIndex, int toIndex) {
        moveLanes(() -> {
            SwimlaneGraphic lane = _lanes.remove(fromIndex);
            _lanes.add(toIndex, lane);
            getTopSwimlane().doLayout();
        });
        reDraw();
    }

    public int getLaneIndex(IlvGraphic lane) {
        return _lanes.indexOf(lane);
    }

    /** Sets the size across the flow of the lane at the index and lays the pool out again. */
    public void resizeLane(int index, float size) {
        if (index < 0 || index >= _lanes.size())
            return;
        SwimlaneGraphic lane = _lanes.get(index);
        moveLanes(() -> {
            if (getFlowDirection() == FLOW_RIGHT)
                lane._rect.height = size;
            else
                lane._rect.width = size;
            getTopSwimlane().doLayout();
        });
        reDraw();
    }

    /** Runs a change of the lanes; while the top swimlane sends layout events, the nodes in a lane move with it. */
    private void moveLanes(Runnable change) {
        SwimlaneGraphic top = getTopSwimlane();
        List<SwimlaneGraphicConstraint> held = top.getLayoutEventsEnabled() && top.getGraphicBag() instanceof IlvManager
            ? top.getSwimlaneGraphicConstraints() : new ArrayList<SwimlaneGraphicConstraint>();
        List<IlvRect> was = new ArrayList<IlvRect>();
        for (SwimlaneGraphicConstraint c : held)
            was.add(c.getSwimlaneGraphic().boundingBox(null));
        change.run();
        for (int i = 0; i < held.size(); i++) {
            IlvRect now = held.get(i).getSwimlaneGraphic().boundingBox(null);
            for (Enumeration e = held.get(i).getGroup().elements(); e.hasMoreElements();)
                ((IlvManager) top.getGraphicBag()).translateObject((IlvGraphic) e.nextElement(), now.x - was.get(i).x,
                                                                   now.y - was.get(i).y, true);
        }
    }

    public void addObject(IlvGraphic graphic, boolean redraw) {
        if (graphic instanceof SwimlaneGraphic)
            insertLane((SwimlaneGraphic) graphic, _lanes.size());
        if (redraw)
            reDraw();
    }

    public void removeObject(IlvGraphic graphic, boolean redraw) {
        if (graphic instanceof SwimlaneGraphic)
            removeLane((SwimlaneGraphic) graphic);
        if (redraw)
            reDraw();
    }

    public float getDividerThickness() {
        return _dividerThickness;
    }

    public void setDividerThickness(float thickness) {
        _dividerThickness = thickness;
        getTopSwimlane().doLayout();
    }

    public void setDividerThickness(Float thickness) {
        setDividerThickness(thickness != null ? thickness.floatValue() : 1f);
    }

    public Color getDividerColor() {
        return _dividerColor;
    }

    public void setDividerColor(Color color) {
        _dividerColor = color;
    }

    public void setAutoExpand(Boolean autoExpand) {
        setAutoExpand(autoExpand != null && autoExpand.booleanValue());
    }

    protected void computePreferredSize(IlvRect size) {
        boolean rows = getFlowDirection() == FLOW_RIGHT;
        float along = 0, across = 0;
        for (SwimlaneGraphic lane : _lanes) {
            IlvRect p = new IlvRect();
            lane.computePreferredSize(p);
            float laneAcross = rows ? Math.max(lane._rect.height, p.height) : Math.max(lane._rect.width, p.width);
            float laneAlong = rows ? p.width : p.height;
            along = Math.max(along, laneAlong);
            across += laneAcross;
        }
        if (!_lanes.isEmpty())
            across += _dividerThickness * (_lanes.size() - 1);
        float l = _layout.getLeftMargin(), r = _layout.getRightMargin();
        float t = _layout.getTopMargin(), b = _layout.getBottomMargin();
        if (rows) {
            size.width = Math.max(_rect.width, along + l + r);
            size.height = _lanes.isEmpty() ? _rect.height : across + t + b;
        } else {
            size.width = _lanes.isEmpty() ? _rect.width : across + l + r;
            size.height = Math.max(_rect.height, along + t + b);
        }
    }

    public void doLayout() {
        if (_lanes.isEmpty()) {
            validated();
            return;
        }
        IlvRect pref = new IlvRect();
        computePreferredSize(pref);
        boolean rows = getFlowDirection() == FLOW_RIGHT;
        float l = _layout.getLeftMargin(), r = _layout.getRightMargin();
        float t = _layout.getTopMargin(), b = _layout.getBottomMargin();
        if (isAutoExpand() || rows)
            _rect.height = Math.max(_rect.height, pref.height);
        if (isAutoExpand() || !rows)
            _rect.width = Math.max(_rect.width, pref.width);
        float pos = rows ? _rect.y + t : _rect.x + l;
        for (SwimlaneGraphic lane : _lanes) {
            IlvRect p = new IlvRect();
            lane.computePreferredSize(p);
            if (rows) {
                float h = isAutoExpand() ? Math.max(lane._rect.height, p.height) : lane._rect.height;
                lane._rect.x = _rect.x + l;
                lane._rect.y = pos;
                lane._rect.width = _rect.width - l - r;
                lane._rect.height = h;
                pos += h + _dividerThickness;
            } else {
                float w = isAutoExpand() ? Math.max(lane._rect.width, p.width) : lane._rect.width;
                lane._rect.x = pos;
                lane._rect.y = _rect.y + t;
                lane._rect.width = w;
                lane._rect.height = _rect.height - t - b;
                pos += w + _dividerThickness;
            }
            lane.doLayout();
        }
        pos -= _dividerThickness;
        if (rows)
            _rect.height = pos - _rect.y + b;
        else
            _rect.width = pos - _rect.x + r;
        validated();
        if (getLayoutEventsEnabled())
            fireLayoutChanged();
    }

    @Override
    public void fireLayoutChanged() {
        _layout.fireLayout();
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
        super.draw(dst, t);
        dst.setColor(_dividerColor);
        for (int i = 1; i < _lanes.size(); i++) {
            IlvRect lr = _lanes.get(i).boundingBox(t);
            if (getFlowDirection() == FLOW_RIGHT)
                dst.drawLine(Math.round(lr.x), Math.round(lr.y), Math.round(lr.x + lr.width), Math.round(lr.y));
            else
                dst.drawLine(Math.round(lr.x), Math.round(lr.y), Math.round(lr.x), Math.round(lr.y + lr.height));
        }
    }

    /** An undoable step for the lane's bounds and the bounds of this pool. */
    public UndoableStep createLaneGraphicUndoableStep(final SwimlaneGraphic lane) {
        return new AbstractUndoableStep() {
            private IlvRect _laneOld, _laneNew, _poolOld, _poolNew;

            public void storeUndoState() {
                _laneOld = new IlvRect(lane._rect);
                _poolOld = new IlvRect(_rect);
            }

            public void storeRedoState() {
                _laneNew = new IlvRect(lane._rect);
                _poolNew = new IlvRect(_rect);
            }

            public void undo() {
                apply(_laneOld, _poolOld);
            }

            public void redo() {
                apply(_laneNew, _poolNew);
            }

            private void apply(IlvRect laneRect, IlvRect poolRect) {
                if (laneRect == null || poolRect == null)
                    return;
                _rect.x = poolRect.x;
                _rect.y = poolRect.y;
                _rect.width = poolRect.width;
                _rect.height = poolRect.height;
                lane._rect.x = laneRect.x;
                lane._rect.y = laneRect.y;
                lane._rect.width = laneRect.width;
                lane._rect.height = laneRect.height;
                getTopSwimlane().doLayout();
                reDraw();
            }
        };
    }

    // ---- sub-shapes: the pools and lanes inside this pool ------------------------------------

    private List<IlvGraphic> getSubShapes() {
        List<IlvGraphic> subs = new ArrayList<IlvGraphic>();
        for (SwimlaneGraphic lane : _lanes) {
            subs.add(lane);
            for (IlvGraphic c : lane.getChildren())
                if (c instanceof PoolGraphic) {
                    subs.add(c);
                    subs.addAll(((PoolGraphic) c).getSubShapes());
                }
        }
        return subs;
    }

    public boolean ensureSubShapeIsVisible(IlvGraphic subShape) {
        return getSubShapes().contains(subShape) && subShape.isVisible();
    }

    public boolean hasSelectedSubShapes() {
        List<IlvGraphic> selected = new ArrayList<IlvGraphic>();
        addSelectedSubShapesToList(selected);
        return !selected.isEmpty();
    }

    public boolean isSubShapeSelected(IlvGraphic subShape) {
        return SubSelectionManager.getInstance().isSelected(this, subShape);
    }

    public void selectSubShape(IlvGraphic subShape) {
        SubSelectionManager.getInstance().select(this, subShape, true, true);
    }

    public void deselectSubShape(IlvGraphic subShape) {
        SubSelectionManager.getInstance().select(this, subShape, false, true);
    }

    public void clearSubShapeSelection() {
        SubSelectionManager.getInstance().deselectAllSubObjects(this, true);
    }

    /** A range is of lanes of this pool. */
    public boolean canSelectSubShapeRange(IlvGraphic start, IlvGraphic end) {
        return _lanes.contains(start) && _lanes.contains(end);
    }

    public void selectSubShapeRange(IlvGraphic start, IlvGraphic end) {
        if (canSelectSubShapeRange(start, end))
            for (int i = Math.min(getLaneIndex(start), getLaneIndex(end)); i <= Math.max(getLaneIndex(start), getLaneIndex(end)); i++)
                selectSubShape(_lanes.get(i));
    }

    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        for (IlvGraphic g : getSubShapes())
            if (isSubShapeSelected(g))
                list.add(g);
    }

    /** Outlines each selected sub-shape. */
    public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
        Graphics g = dst.create();
        g.setColor(new Color(51, 153, 255));
        List<IlvGraphic> selected = new ArrayList<IlvGraphic>();
        addSelectedSubShapesToList(selected);
        for (IlvGraphic sub : selected) {
            IlvRect r = sub.boundingBox(t);
            g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        }
        g.dispose();
    }

    public IlvGraphic getSubShape(IlvPoint p, IlvManagerView view) {
        IlvManager m = ManagerUtil.getTransformingManager(this);
        return getSubShape(p, m == null ? view.getTransformer() : m.getDrawingTransformer(view));
    }

    public IlvSelection getSelection(IlvGraphic subShape) {
        return isSubShapeSelected(subShape) ? subShape.makeSelection() : null;
    }
}
