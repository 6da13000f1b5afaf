// Stand-in for the host's oracle.diagram.framework.dragdrop.handler.SubDropHandler; holds only the
// members that oracle.modeler calls or implements: one way of dropping some kind of object.
package oracle.diagram.framework.dragdrop.handler;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.ide.Context;
import oracle.ide.model.TechId;

public interface SubDropHandler {
    String getId();

    String getName();

    String getDescription();

    boolean interested(Object object);

    TechId[] getFilterTechIds();

    TechId[] getNewTechIds();

    SelectionPreference getSelectionPreference(Context context);

    void dropObjects(DiagramDropTargetDropEvent ddtde, Object[] objects) throws Exception;
}
