// Stand-in for the host's type ilog.views.event.ManagerSelectionChangedEvent: holds only the members that oracle.modeler calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.EventObject;

/** Types: 1 object selected, 2 object deselected. */
public class ManagerSelectionChangedEvent extends EventObject {
    private final IlvGraphic graphic;
    private final int type;
    private boolean adjusting;

    public ManagerSelectionChangedEvent(IlvManager manager, IlvGraphic graphic, int type) {
        super(manager);
        this.graphic = graphic;
        this.type = type;
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    public int getType() {
        return type;
    }

    public boolean isAdjusting() {
        return adjusting;
    }

    public void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
    }
}
