// Stand-in for the host's type ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage: holds only the members that oracle.modeler calls.
package ilog.views.graphic.linkpolicy;

/** A link that carries a link shape policy. */
public interface IlvPolicyAwareLinkImage {
}
