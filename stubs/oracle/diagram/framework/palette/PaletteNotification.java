// Stand-in for the host's oracle.diagram.framework.palette.PaletteNotification; holds only the
// members that oracle.modeler reads: the kinds of palette notification.
package oracle.diagram.framework.palette;

import oracle.diagram.framework.notification.NotificationType;

public final class PaletteNotification extends NotificationType {
    public static final PaletteNotification PALETTE_ITEM_SELECTED = new PaletteNotification("PALETTE_ITEM_SELECTED");
    public static final PaletteNotification PALETTE_ITEM_UNSELECTED = new PaletteNotification("PALETTE_ITEM_UNSELECTED");
    public static final PaletteNotification PALETTE_ITEM_DRAG_ENTER = new PaletteNotification("PALETTE_ITEM_DRAG_ENTER");
    public static final PaletteNotification PALETTE_ITEM_DRAG_EXIT = new PaletteNotification("PALETTE_ITEM_DRAG_EXIT");

    private final String _name;

    private PaletteNotification(String name) {
        _name = name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
