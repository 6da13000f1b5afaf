// Stand-in for the host's oracle.diagram.framework.palette.interactor.NodeItemFactory; holds only
// the members that oracle.modeler calls or implements: how a palette item makes its node.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvRect;

import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public interface NodeItemFactory {
    /** A new node graphic with the given bounds (manager coordinates), not yet added. */
    IlvGraphic createObject(IlvRect rect);

    /** Called before the new graphic is added to its container. */
    void initializeNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic);

    /** Called after the new graphic is added to its container. */
    void postCreateNewObject(DiagramContext context, PaletteItem item, IlvGraphic container, IlvGraphic newGraphic,
                             boolean isDefaultCreate);

    boolean isValidContext(PaletteItem item, IlvGraphic container);

    Dimension getMinimumSize();

    Dimension getPreferredSize();

    /** The interactor that places the node for a palette task. */
    IlvManagerViewInteractor getInteractor(PaletteTask task);
}
