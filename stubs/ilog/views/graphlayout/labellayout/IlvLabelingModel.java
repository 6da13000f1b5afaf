// Stand-in for the host's type ilog.views.graphlayout.labellayout.IlvLabelingModel: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.labellayout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.Enumeration;

/** The labels a label layout moves and the obstacles it keeps them off. */
public abstract class IlvLabelingModel {
    public abstract Enumeration getLabels();

    public abstract Enumeration getObstacles();

    public abstract boolean isLabel(Object o);

    public abstract boolean isObstacle(Object o);

    public abstract IlvRect boundingBox(Object labelOrObstacle);

    public abstract void moveLabel(Object label, float x, float y, boolean redraw);

    public abstract double getLabelOverlap(Object label1, IlvRect r1, Object label2, IlvRect r2, float minDist);

    public abstract double getObstacleOverlap(Object label, IlvRect r, Object obstacle, IlvRect ro, float minDist);

    public int getObstaclesCount() {
        int n = 0;
        for (Enumeration e = getObstacles(); e.hasMoreElements(); e.nextElement()) {
            n++;
        }
        return n;
    }

    public boolean isPolylineObstacle(Object o) {
        return false;
    }

    public IlvPoint[] getPolylinePoints(Object o) {
        return new IlvPoint[0];
    }

    public float getPolylineWidth(Object o) {
        return 0;
    }

    public void beforeLayout(IlvLabelLayout layout, boolean redraw) {
    }

    public void afterLayout(IlvLabelLayout layout, IlvLabelLayoutReport report, boolean redraw) {
    }
}
