// Stand-in for the host's type ilog.views.graphlayout.labellayout.annealing.IlvAnnealingLabelLayout: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.labellayout.annealing;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.labellayout.IlvLabelLayout;
import ilog.views.graphlayout.labellayout.IlvLabelingModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Places each described label beside its link: at the link's origin, middle or destination
 * segment, on the preferred side, at the preferred distance plus the label offset.
 */
public class IlvAnnealingLabelLayout extends IlvLabelLayout {
    private final Map<Object, IlvAnnealingPolylineLabelDescriptor> descriptors = new HashMap<>();
    private float labelOffset;
    private float obstacleOffset;

    public void setLabelDescriptor(Object label, IlvAnnealingPolylineLabelDescriptor descriptor) {
        descriptors.put(label, descriptor);
    }

    public void setLabelOffset(float offset) {
        labelOffset = offset;
    }

    /**
     * Stored but never read, because labels are placed without any overlap test, whereas JViews'
     * annealing layout keeps labels this far from obstacles.
     */
    public void setObstacleOffset(float offset) {
        obstacleOffset = offset;
    }

    protected void layout(boolean redraw) {
        IlvLabelingModel model = getLabelingModel();
        for (Map.Entry<Object, IlvAnnealingPolylineLabelDescriptor> e : descriptors.entrySet()) {
            IlvAnnealingPolylineLabelDescriptor d = e.getValue();
            IlvPoint[] pts = model.getPolylinePoints(d.getRelatedObstacle());
            if (pts == null || pts.length < 2) {
                continue;
            }
            IlvPoint a, b;
            float t;
            if (d.getAnchor() == 1) {
                a = pts[0];
                b = pts[1];
                t = 0.2f;
            } else if (d.getAnchor() == 2) {
                a = pts[pts.length - 1];
                b = pts[pts.length - 2];
                t = 0.2f;
            } else {
                int i = (pts.length - 1) / 2;
                a = pts[i];
                b = pts[i + 1];
                t = 0.5f;
            }
            double len = Math.max(1e-3, a.distance(b));
            double nx = -(b.y - a.y) / len, ny = (b.x - a.x) / len;
            if (d.getPreferredSide() == 1) {
                nx = -nx;
                ny = -ny;
            }
            IlvRect r = model.boundingBox(e.getKey());
            double dist = d.getPreferredDistFromPath() + labelOffset + Math.max(r.width, r.height) / 2;
            double cx = a.x + t * (b.x - a.x) + nx * dist, cy = a.y + t * (b.y - a.y) + ny * dist;
            model.moveLabel(e.getKey(), (float) (cx - r.width / 2), (float) (cy - r.height / 2), redraw);
        }
    }
}
