// Stand-in for the host's type ilog.views.event.ObjectBBoxChangedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectBBoxChangedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    private final ilog.views.IlvRect oldBBox;
    private final ilog.views.IlvRect newBBox;

    public ObjectBBoxChangedEvent(IlvManager manager, IlvGraphic graphic, ilog.views.IlvRect oldBBox, ilog.views.IlvRect newBBox) {
        super(manager, 4);
        this.graphic = graphic;
        this.oldBBox = oldBBox;
        this.newBBox = newBBox;
    }

    public ilog.views.IlvRect getOldBoundingBox() {
        return oldBBox;
    }

    public ilog.views.IlvRect getNewBoundingBox() {
        return newBBox;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
