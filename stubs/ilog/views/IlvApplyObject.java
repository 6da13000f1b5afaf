// Stand-in for the host's type ilog.views.IlvApplyObject: holds only the members that oracle.modeler calls.
package ilog.views;

public interface IlvApplyObject {
    void apply(IlvGraphic graphic, Object arg);
}
