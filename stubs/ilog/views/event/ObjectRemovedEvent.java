// Stand-in for the host's type ilog.views.event.ObjectRemovedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectRemovedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectRemovedEvent(IlvManager manager, IlvGraphic graphic) {
        super(manager, 2);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
