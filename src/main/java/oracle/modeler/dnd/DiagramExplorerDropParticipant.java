package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.explorer.DiagramExplorerElement;

/**
 * Config extension that adds elements dragged from the diagram explorer to the diagram they are
 * dropped on.
 */
public interface DiagramExplorerDropParticipant {

    /**
     * Adds the dropped elements, all of this participant's config.
     *
     * @param ddtde    the drop event
     * @param elements the dropped elements
     * @return how many of the elements were added
     */
    int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements);
}
