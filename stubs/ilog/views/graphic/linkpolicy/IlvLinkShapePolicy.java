// Stand-in for the host's type ilog.views.graphic.linkpolicy.IlvLinkShapePolicy: holds only the members that oracle.modeler calls.
package ilog.views.graphic.linkpolicy;

import ilog.views.IlvLinkImage;

/** Keeps the shape of a policy-aware link (for instance orthogonal) when its points change. */
public interface IlvLinkShapePolicy {
    /** Gives the link the shape this policy keeps; a link whose policy is enabled asks for it when it enters a manager. */
    void shapeLink(IlvLinkImage link);
}
