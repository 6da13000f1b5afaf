// Stand-in for the host's type ilog.views.IlvPolyPointsInterface: holds only the members that oracle.modeler calls.
package ilog.views;

/** A graphic made of a list of points that can be edited one by one. */
public interface IlvPolyPointsInterface {
    int getPointsCardinal();

    IlvPoint getPointAt(int index, IlvTransformer t);

    void movePoint(int index, float x, float y, IlvTransformer t);

    void insertPoint(int index, float x, float y, IlvTransformer t);

    void removePoint(int index, IlvTransformer t);

    boolean allowsPointInsertion();

    boolean allowsPointRemoval();

    boolean pointsInBBox();
}
