// Stand-in for the host's oracle.diagram.framework.palette.PaletteItemHandler: what a diagram does
// with a chosen palette item.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.palette2.PaletteItem;

public interface PaletteItemHandler {
    /** The interactor with which the user places the item on the diagram. */
    IlvManagerViewInteractor createInteractor(PaletteTask task);

    /** Creates the item without pointing (for instance on a double click in the palette). */
    void performDefaultCreate(DiagramContext context, PaletteItem item);
}
