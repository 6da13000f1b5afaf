// Stand-in for the host's type ilog.views.graphlayout.hierarchical.IlvSwimLaneConstraint: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.hierarchical;

/** Keeps the nodes of a group together in one lane across the levels; lanes follow the order they were added in. */
public class IlvSwimLaneConstraint extends IlvConstraint {
    private IlvNodeGroup group;

    public IlvSwimLaneConstraint(IlvNodeGroup group) {
        this.group = group;
    }

    public IlvNodeGroup getGroup() {
        return group;
    }

}
