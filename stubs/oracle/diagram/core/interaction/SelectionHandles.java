package oracle.diagram.core.interaction;

/**
 * Stand-in for the host's type SelectionHandles. Holds only the members that oracle.modeler calls.
 */
public interface SelectionHandles {
}
