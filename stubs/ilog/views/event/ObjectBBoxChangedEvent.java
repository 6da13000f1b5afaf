// Stand-in for the host's type ilog.views.event.ObjectBBoxChangedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectBBoxChangedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectBBoxChangedEvent(IlvManager manager, IlvGraphic graphic) {
        super(manager, 4);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
