// Stand-in for the host's type ilog.views.graphlayout.hierarchical.IlvLevelRangeConstraint: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.hierarchical;

/** Keeps the nodes of a group on levels between two bounds. */
public class IlvLevelRangeConstraint extends IlvConstraint {
    private final IlvNodeGroup group;
    private final int minLevel;
    private final int maxLevel;

    public IlvLevelRangeConstraint(IlvNodeGroup group, int minLevel, int maxLevel) {
        this.group = group;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public IlvNodeGroup getGroup() {
        return group;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
