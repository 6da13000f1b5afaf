// Stand-in for the host's type ilog.views.event.ObjectVisibilityChangedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectVisibilityChangedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectVisibilityChangedEvent(IlvManager manager, IlvGraphic graphic) {
        super(manager, 8);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
