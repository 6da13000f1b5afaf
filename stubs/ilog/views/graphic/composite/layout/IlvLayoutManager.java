// Stand-in for the host's type ilog.views.graphic.composite.layout.IlvLayoutManager: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite.layout;

/** Places the children of a composite graphic. */
public interface IlvLayoutManager {
    void layoutGroup(IlvAttachable parent);
}
