// Stand-in for the host's type ilog.views.graphlayout.topologicalmesh.IlvTopologicalMeshLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.topologicalmesh;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;

import java.util.List;

/** Places the nodes evenly on a circle large enough for them not to overlap. */
public class IlvTopologicalMeshLayout extends IlvGraphLayout {
    private int nodesPlacementAlgorithm;
    private int linkStyle;

    public IlvTopologicalMeshLayout() {
    }

    public IlvTopologicalMeshLayout(IlvTopologicalMeshLayout source) {
        super(source);
        nodesPlacementAlgorithm = source.nodesPlacementAlgorithm;
        linkStyle = source.linkStyle;
    }

    public IlvGraphLayout copy() {
        return new IlvTopologicalMeshLayout(this);
    }

    /**
     * The value is stored and copied, but layout never reads it, so in this stub it changes
     * nothing; in JViews it chooses how the nodes are placed.
     */
    public void setNodesPlacementAlgorithm(int algorithm) {
        nodesPlacementAlgorithm = algorithm;
    }

    public void setLinkStyle(int style) {
        linkStyle = style;
    }

    protected void layout(boolean redraw) {
        IlvGraphModel model = getGraphModel();
        List<Object> nodes = movableNodes();
        int n = nodes.size();
        if (n == 0) {
            return;
        }
        float maxSize = 0;
        for (Object node : nodes) {
            IlvRect r = model.boundingBox(node);
            maxSize = Math.max(maxSize, Math.max(r.width, r.height));
        }
        double step = maxSize + 40;
        double radius = n == 1 ? 0 : step / (2 * Math.sin(Math.PI / n));
        IlvPoint o = origin(nodes);
        double cx = o.x + radius + maxSize / 2, cy = o.y + radius + maxSize / 2;
        for (int i = 0; i < n; i++) {
            Object node = nodes.get(i);
            IlvRect r = model.boundingBox(node);
            double a = 2 * Math.PI * i / n - Math.PI / 2;
            model.moveNode(node, (float) (cx + radius * Math.cos(a) - r.width / 2),
                           (float) (cy + radius * Math.sin(a) - r.height / 2), redraw);
            layoutStepPerformed();
        }
        if (linkStyle != 0) {
            straightenLinks(redraw);
        }
    }
}
