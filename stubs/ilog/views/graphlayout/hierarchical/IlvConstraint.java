// Stand-in for the host's type ilog.views.graphlayout.hierarchical.IlvConstraint: holds only the members that oracle.modeler calls.
package ilog.views.graphlayout.hierarchical;

/** A rule given to a hierarchical layout. */
public abstract class IlvConstraint {
}
