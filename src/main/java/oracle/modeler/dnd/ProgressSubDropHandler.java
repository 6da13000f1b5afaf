/*
 * Declares a drop handler that works object by object so a long drop can show progress and stop
 * early. The token returned by init is passed to every later call of the same drop, letting an
 * implementation keep per-drop state outside its fields, and finish receives the outcome as a
 * Status.
 */
package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;

/**
 * A sub drop handler that drops its objects one at a time, so that a long drop can run under a
 * progress bar and be cancelled. The drop runs as: <code>init</code>, then <code>dropObject</code>
 * for each object (with <code>canUpdateProgress</code>, <code>getProgressText</code> and
 * <code>getStepText</code> between them), then <code>finish</code> with the outcome.
 */
public interface ProgressSubDropHandler extends SubDropHandler {

    /**
     * How a drop ended.
     */
    enum Status {
        /**
         * The drop ran through to its end.
         */
        COMPLETED,
        /**
         * The drop was cancelled before all objects were handled.
         */
        CANCELLED,
        /**
         * The drop ended with an error.
         */
        ERROR
    }

    /**
     * Starts a drop.
     *
     * @return a token handed to every later call of the same drop, or null
     */
    Object init(DiagramDropTargetDropEvent ddtde, Object[] objects);

    /**
     * Drops one object.
     */
    void dropObject(DiagramDropTargetDropEvent ddtde, Object object, Object data) throws Exception;

    /**
     * Ends a drop.
     */
    void finish(DiagramDropTargetDropEvent ddtde, Object[] objects, Object data, Status status);

    /**
     * @return the main progress text; object is null before the first object
     */
    String getProgressText(DiagramDropTargetDropEvent ddtde, Object object, Object data);

    /**
     * @return the text of the current step; object is null before the first object
     */
    String getStepText(DiagramDropTargetDropEvent ddtde, Object object, Object data);

    /**
     * @return true if the progress display is to be updated after the object (current of total)
     */
    boolean canUpdateProgress(DiagramDropTargetDropEvent ddtde, Object object, int current, int total, Object data);
}
