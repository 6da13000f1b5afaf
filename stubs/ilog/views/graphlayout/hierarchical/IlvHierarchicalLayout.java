// Stand-in for the host's type ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts nodes on levels: each node one level after the deepest node linking to it (cycles are
 * cut), then within level ranges its constraints give. Levels follow the flow direction
 * (8 top to bottom, 4 bottom to top, 2 left to right, 1 right to left); in a level, nodes are
 * ordered by swim lane, then by their current place. Links become straight (style 1) or
 * orthogonal with bends half way between levels (style 2).
 */
public class IlvHierarchicalLayout extends IlvGraphLayout {
    private int flowDirection = 8;
    private float horizontalNodeOffset = 20;
    private float verticalNodeOffset = 20;
    private boolean polylineLinkOverlapReduction;
    private float minStartSegmentLength;
    private float minEndSegmentLength;
    private int levelJustification;
    private boolean intergraphConnectivityMode;
    private int globalIncrementalNodeMovementMode;
    private final List<IlvConstraint> constraints = new ArrayList<>();

    public IlvHierarchicalLayout() {
        setGlobalLinkStyle(2);
    }

    public IlvHierarchicalLayout(IlvHierarchicalLayout source) {
        super(source);
        flowDirection = source.flowDirection;
        horizontalNodeOffset = source.horizontalNodeOffset;
        verticalNodeOffset = source.verticalNodeOffset;
        polylineLinkOverlapReduction = source.polylineLinkOverlapReduction;
        minStartSegmentLength = source.minStartSegmentLength;
        minEndSegmentLength = source.minEndSegmentLength;
        levelJustification = source.levelJustification;
        intergraphConnectivityMode = source.intergraphConnectivityMode;
        globalIncrementalNodeMovementMode = source.globalIncrementalNodeMovementMode;
    }

    public IlvGraphLayout copy() {
        return new IlvHierarchicalLayout(this);
    }

    public void setFlowDirection(int direction) {
        flowDirection = direction;
    }

    public void setHorizontalNodeOffset(float offset) {
        horizontalNodeOffset = offset;
    }

    public void setVerticalNodeOffset(float offset) {
        verticalNodeOffset = offset;
    }

    /**
     * Stored but never read by this stub's layout, unlike JViews, where enabling it reduces
     * overlaps between polyline link segments.
     */
    public void setPolylineLinkOverlapReductionEnabled(boolean enabled) {
        polylineLinkOverlapReduction = enabled;
    }

    public void setMinStartSegmentLength(float length) {
        minStartSegmentLength = length;
    }

    public void setMinEndSegmentLength(float length) {
        minEndSegmentLength = length;
    }

    /**
     * Stored but never read here, so nodes are always centred in their level's depth; in JViews
     * this setting aligns nodes of unequal size within a level.
     */
    public void setLevelJustification(int justification) {
        levelJustification = justification;
    }

    public void setIntergraphConnectivityMode(boolean mode) {
        intergraphConnectivityMode = mode;
    }

    /**
     * Stored but never read here, so every movable node is repositioned; JViews uses this mode in
     * incremental layout to limit how nodes may move.
     */
    public void setGlobalIncrementalNodeMovementMode(int mode) {
        globalIncrementalNodeMovementMode = mode;
    }

    public void addConstraint(IlvConstraint c) {
        constraints.add(c);
    }

    protected void layout(boolean redraw) {
        final IlvGraphModel model = getGraphModel();
        List<Object> nodes = movableNodes();
        if (nodes.isEmpty()) {
            return;
        }
        Map<Object, List<Object>> preds = new IdentityHashMap<>();
        for (Object n : nodes) {
            preds.put(n, new ArrayList<>());
        }
        for (Enumeration e = model.getLinks(); e.hasMoreElements();) {
            Object l = e.nextElement();
            Object f = model.getFrom(l), t = model.getTo(l);
            if (f != t && preds.containsKey(f) && preds.containsKey(t)) {
                preds.get(t).add(f);
            }
        }
        final Map<Object, Integer> level = new IdentityHashMap<>();
        for (Object n : nodes) {
            levelOf(n, preds, level, new IdentityHashMap<>());
        }
        final Map<Object, Integer> lane = new IdentityHashMap<>();
        int laneIndex = 0;
        for (IlvConstraint c : constraints) {
            if (c instanceof IlvLevelRangeConstraint) {
                IlvLevelRangeConstraint r = (IlvLevelRangeConstraint) c;
                for (Enumeration e = r.getGroup().elements(); e.hasMoreElements();) {
                    Object n = e.nextElement();
                    if (level.containsKey(n)) {
                        level.put(n, Math.max(r.getMinLevel(), Math.min(r.getMaxLevel(), level.get(n))));
                    }
                }
            } else if (c instanceof IlvSwimLaneConstraint) {
                for (Enumeration e = ((IlvSwimLaneConstraint) c).getGroup().elements(); e.hasMoreElements();) {
                    lane.put(e.nextElement(), laneIndex);
                }
                laneIndex++;
            }
        }
        final boolean vertical = flowDirection == 8 || flowDirection == 4;
        boolean reversed = flowDirection == 4 || flowDirection == 1;
        int maxLevel = 0;
        for (int v : level.values()) {
            maxLevel = Math.max(maxLevel, v);
        }
        List<List<Object>> levels = new ArrayList<>();
        for (int i = 0; i <= maxLevel; i++) {
            levels.add(new ArrayList<>());
        }
        for (Object n : nodes) {
            levels.get(level.get(n)).add(n);
        }
        for (List<Object> l : levels) {
            // A level is ordered only by lane and then by current position, whereas JViews'
            // hierarchical layout reorders the nodes within levels to reduce link crossings.
            l.sort((a, b) -> {
                int c = Integer.compare(lane.getOrDefault(a, 0), lane.getOrDefault(b, 0));
                if (c != 0) {
                    return c;
                }
                IlvRect ra = model.boundingBox(a), rb = model.boundingBox(b);
                return vertical ? Float.compare(ra.x, rb.x) : Float.compare(ra.y, rb.y);
            });
        }
        if (reversed) {
            java.util.Collections.reverse(levels);
        }
        IlvPoint o = origin(nodes);
        float along = vertical ? o.y : o.x;
        float gapAlong = vertical ? verticalNodeOffset : horizontalNodeOffset;
        float gapAcross = vertical ? horizontalNodeOffset : verticalNodeOffset;
        for (List<Object> l : levels) {
            float depth = 0;
            for (Object n : l) {
                IlvRect r = model.boundingBox(n);
                depth = Math.max(depth, vertical ? r.height : r.width);
            }
            float across = vertical ? o.x : o.y;
            for (Object n : l) {
                IlvRect r = model.boundingBox(n);
                if (vertical) {
                    model.moveNode(n, across, along + (depth - r.height) / 2, redraw);
                    across += r.width + gapAcross;
                } else {
                    model.moveNode(n, along + (depth - r.width) / 2, across, redraw);
                    across += r.height + gapAcross;
                }
                layoutStepPerformed();
            }
            along += depth + gapAlong + Math.max(minStartSegmentLength, minEndSegmentLength);
        }
        routeLinks(model, vertical, redraw);
    }

    private int levelOf(Object n, Map<Object, List<Object>> preds, Map<Object, Integer> level,
                        Map<Object, Boolean> onPath) {
        Integer known = level.get(n);
        if (known != null) {
            return known;
        }
        onPath.put(n, Boolean.TRUE);
        int v = 0;
        for (Object p : preds.get(n)) {
            if (!onPath.containsKey(p)) {
                v = Math.max(v, levelOf(p, preds, level, onPath) + 1);
            }
        }
        onPath.remove(n);
        level.put(n, v);
        return v;
    }

    private void routeLinks(IlvGraphModel model, boolean vertical, boolean redraw) {
        int style = getGlobalLinkStyle();
        if (style == 0) {
            return;
        }
        for (Enumeration e = model.getLinks(); e.hasMoreElements();) {
            Object l = e.nextElement();
            IlvRect a = model.boundingBox(model.getFrom(l)), b = model.boundingBox(model.getTo(l));
            IlvPoint pa = new IlvPoint(a.getCenterX(), a.getCenterY());
            IlvPoint pb = new IlvPoint(b.getCenterX(), b.getCenterY());
            if (style == 2 && pa.x != pb.x && pa.y != pb.y) {
                IlvPoint m1, m2;
                if (vertical) {
                    float my = (pa.y + pb.y) / 2;
                    m1 = new IlvPoint(pa.x, my);
                    m2 = new IlvPoint(pb.x, my);
                } else {
                    float mx = (pa.x + pb.x) / 2;
                    m1 = new IlvPoint(mx, pa.y);
                    m2 = new IlvPoint(mx, pb.y);
                }
                model.reshapeLink(l, new IlvPoint[] {pa, m1, m2, pb}, redraw);
            } else {
                model.reshapeLink(l, new IlvPoint[] {pa, pb}, redraw);
            }
        }
    }
}
