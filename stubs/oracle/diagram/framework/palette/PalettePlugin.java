// Stand-in for the host's oracle.diagram.framework.palette.PalettePlugin: a diagram's palette
// support, keeping the palette items and acting on the chosen one.
package oracle.diagram.framework.palette;

import java.util.List;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.palette2.PaletteItem;

public interface PalettePlugin extends Plugin {
    void addPaletteItem(PaletteItem item);

    List<PaletteItem> getPaletteItems();

    /** Starts placing the item on the diagram; false if no handler takes it. */
    boolean paletteItemSelected(PaletteItem item);

    /** Creates the item at a default place; false if no handler takes it. */
    boolean paletteItemDefaultCreate(PaletteItem item);

    void taskDone(PaletteTask task);
}
