// Stand-in for the host's type ilog.views.graphic.linkpolicy.IlvLinkShapePolicy: holds only the members that oracle.modeler calls.
package ilog.views.graphic.linkpolicy;

/** Keeps the shape of a policy-aware link (for instance orthogonal) when its points change. */
public interface IlvLinkShapePolicy {
}
