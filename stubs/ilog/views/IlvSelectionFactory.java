// Stand-in for the host's type ilog.views.IlvSelectionFactory: holds only the members that oracle.modeler calls.
package ilog.views;

public interface IlvSelectionFactory {
    IlvSelection makeSelection(IlvGraphic graphic);
}
