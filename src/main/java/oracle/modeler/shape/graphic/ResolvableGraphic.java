package oracle.modeler.shape.graphic;

/**
 * A graphic showing a model element that may or may not be found. The state tells how the
 * graphic shows the element: as not yet looked up, found, or in error (not found).
 */
public interface ResolvableGraphic {

    /**
     * How far the element of a graphic was resolved.
     */
    public enum State {
        /** Not looked up yet. */
        UNRESOLVED,
        /** Found. */
        RESOLVED,
        /** Could not be found. */
        ERROR
    }

    /**
     * The resolution state of the graphic; never null.
     */
    State getResolutionState();

    /**
     * Sets the resolution state and returns the previous one.
     */
    State setResolutionState(State state);
}
