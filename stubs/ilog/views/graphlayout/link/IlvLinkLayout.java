// Stand-in for the host's type ilog.views.graphlayout.link.IlvLinkLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.link;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;

import java.util.Enumeration;

/**
 * Routes the links without moving nodes: style 1 straight, style 2 orthogonal (one or two bends,
 * leaving each node from the side that faces the other), style 0 leaves them. In incremental
 * mode only the marked links are routed.
 */
public class IlvLinkLayout extends IlvGraphLayout {
    private float minNodeCornerOffset;
    private boolean interGraphLinksMode;
    private boolean combinedInterGraphLinksMode;
    private int globalOriginPointMode;
    private int globalDestinationPointMode;
    private float horizontalGridOffset;
    private float verticalGridOffset;

    public IlvLinkLayout() {
        setGlobalLinkStyle(2);
    }

    public IlvLinkLayout(IlvLinkLayout source) {
        super(source);
        minNodeCornerOffset = source.minNodeCornerOffset;
        interGraphLinksMode = source.interGraphLinksMode;
        combinedInterGraphLinksMode = source.combinedInterGraphLinksMode;
        globalOriginPointMode = source.globalOriginPointMode;
        globalDestinationPointMode = source.globalDestinationPointMode;
        horizontalGridOffset = source.horizontalGridOffset;
        verticalGridOffset = source.verticalGridOffset;
    }

    public IlvGraphLayout copy() {
        return new IlvLinkLayout(this);
    }

    /**
     * Stored but never read; JViews keeps link end points this far from node corners, while this
     * stub always joins links at node centres.
     */
    public void setMinNodeCornerOffset(float offset) {
        minNodeCornerOffset = offset;
    }

    public void setInterGraphLinksMode(boolean mode) {
        interGraphLinksMode = mode;
    }

    public void setCombinedInterGraphLinksMode(boolean mode) {
        combinedInterGraphLinksMode = mode;
    }

    public void setGlobalOriginPointMode(int mode) {
        globalOriginPointMode = mode;
    }

    public void setGlobalDestinationPointMode(int mode) {
        globalDestinationPointMode = mode;
    }

    /**
     * The grid offsets are stored but never read here; JViews routes orthogonal segments along
     * grid lines this far apart.
     */
    public void setHorizontalGridOffset(float offset) {
        horizontalGridOffset = offset;
    }

    public void setVerticalGridOffset(float offset) {
        verticalGridOffset = offset;
    }

    protected void layout(boolean redraw) {
        IlvGraphModel model = getGraphModel();
        int style = getGlobalLinkStyle();
        if (style == 0) {
            return;
        }
        for (Enumeration e = model.getLinks(); e.hasMoreElements();) {
            Object l = e.nextElement();
            if (isIncrementalMode() && !isMarkedForIncremental(l)) {
                continue;
            }
            IlvRect a = model.boundingBox(model.getFrom(l)), b = model.boundingBox(model.getTo(l));
            IlvPoint pa = new IlvPoint(a.getCenterX(), a.getCenterY());
            IlvPoint pb = new IlvPoint(b.getCenterX(), b.getCenterY());
            if (style == 2 && pa.x != pb.x && pa.y != pb.y) {
                boolean horizontalFirst = Math.abs(pb.x - pa.x) >= Math.abs(pb.y - pa.y);
                IlvPoint m1, m2;
                if (horizontalFirst) {
                    float mx = (pa.x + pb.x) / 2;
                    m1 = new IlvPoint(mx, pa.y);
                    m2 = new IlvPoint(mx, pb.y);
                } else {
                    float my = (pa.y + pb.y) / 2;
                    m1 = new IlvPoint(pa.x, my);
                    m2 = new IlvPoint(pb.x, my);
                }
                model.reshapeLink(l, new IlvPoint[] {pa, m1, m2, pb}, redraw);
            } else {
                model.reshapeLink(l, new IlvPoint[] {pa, pb}, redraw);
            }
            layoutStepPerformed();
        }
    }
}
