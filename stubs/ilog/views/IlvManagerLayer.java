// Stand-in for the host's type ilog.views.IlvManagerLayer: holds only the members that oracle.modeler calls.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

/** One layer of a manager: its graphics in drawing order. */
public class IlvManagerLayer {
    private final IlvManager manager;
    private int index;
    private boolean visible = true;
    private boolean selectable = true;
    private String name;
    final List<IlvGraphic> graphics = new ArrayList<>();

    IlvManagerLayer(IlvManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    public IlvManager getManager() {
        return manager;
    }

    public int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    public int getCardinal() {
        return graphics.size();
    }

    public IlvGraphic getObject(int i) {
        return graphics.get(i);
    }

    public IlvGraphicEnumeration getObjects() {
        return new IlvGraphicVector(graphics).elements();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
