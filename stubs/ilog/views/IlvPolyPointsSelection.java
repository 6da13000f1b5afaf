// Stand-in for the host's type ilog.views.IlvPolyPointsSelection: holds only the members that oracle.modeler calls.
package ilog.views;

/** One handle on every point of a poly-points graphic. */
public class IlvPolyPointsSelection extends IlvHandlesSelection {
    public IlvPolyPointsSelection(IlvPolyPointsInterface object) {
        super((IlvGraphic) object);
    }

    public int getHandlesCardinal() {
        return ((IlvPolyPointsInterface) getObject()).getPointsCardinal();
    }

    public IlvPoint getHandle(int i, IlvTransformer t) {
        return ((IlvPolyPointsInterface) getObject()).getPointAt(i, t);
    }
}
