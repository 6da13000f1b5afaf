// Stand-in for the host's type ilog.views.graphlayout.labellayout.annealing.IlvAnnealingPolylineLabelDescriptor: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.labellayout.annealing;

/**
 * Where a label goes along a link: anchor 0 centre, 1 origin end, 2 destination end; side 1 left,
 * 2 right of the link's direction.
 */
public class IlvAnnealingPolylineLabelDescriptor {
    private final Object link;
    private final int anchor;
    private int sideAssociation;
    private int allowedSide;
    private int preferredSide = 2;
    private float preferredDistFromPath;
    private float maxDistFromPath;

    public IlvAnnealingPolylineLabelDescriptor(Object label, Object link, int anchor) {
        this.link = link;
        this.anchor = anchor;
    }

    public Object getRelatedObstacle() {
        return link;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setSideAssociation(int a) {
        sideAssociation = a;
    }

    public void setAllowedSide(int side) {
        allowedSide = side;
    }

    public int getPreferredSide() {
        return preferredSide;
    }

    public void setPreferredSide(int side) {
        preferredSide = side;
    }

    public float getPreferredDistFromPath() {
        return preferredDistFromPath;
    }

    public void setPreferredDistFromPath(float d) {
        preferredDistFromPath = d;
    }

    /**
     * Stored but never read in this stub, so labels are not held within this distance of the link
     * as they are in JViews.
     */
    public void setMaxDistFromPath(float d) {
        maxDistFromPath = d;
    }
}
