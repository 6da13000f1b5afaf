// Stand-in for the host's type ilog.views.IlvLinkImageSelection: holds only the members that oracle.modeler calls.
package ilog.views;

public class IlvLinkImageSelection extends IlvPolyPointsSelection {
    public IlvLinkImageSelection(IlvPolyPointsInterface link) {
        super(link);
        setObjectInteractor(new IlvLinkImageEditInteractor());
    }
}
