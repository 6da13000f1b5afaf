// Stand-in for the host's type ilog.views.event.GraphicBagHierarchyEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.EventObject;

public class GraphicBagHierarchyEvent extends EventObject {
    private final IlvGraphicBag newBag;

    public GraphicBagHierarchyEvent(IlvGraphic source, IlvGraphicBag newBag) {
        super(source);
        this.newBag = newBag;
    }

    /** The bag the graphic now belongs to. */
    public IlvGraphicBag getGraphicBag() {
        return newBag;
    }

}
