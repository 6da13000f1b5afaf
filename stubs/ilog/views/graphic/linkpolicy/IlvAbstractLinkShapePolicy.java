// Stand-in for the host's type ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy: holds only the members that oracle.modeler calls.
package ilog.views.graphic.linkpolicy;

import ilog.views.IlvLinkImage;

/** Base of link shape policies that may be chained to a child policy. */
public abstract class IlvAbstractLinkShapePolicy implements IlvLinkShapePolicy {
    private IlvLinkShapePolicy childPolicy;

    protected IlvAbstractLinkShapePolicy(IlvLinkShapePolicy childPolicy) {
        this.childPolicy = childPolicy;
    }

    public IlvLinkShapePolicy getChildPolicy() {
        return childPolicy;
    }

    /** Leaves the shaping to the child policy, if any. */
    public void shapeLink(IlvLinkImage link) {
        if (childPolicy != null) {
            childPolicy.shapeLink(link);
        }
    }

}
