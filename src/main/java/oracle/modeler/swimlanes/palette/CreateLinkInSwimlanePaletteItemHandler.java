package oracle.modeler.swimlanes.palette;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateDefaultLinkHandler;
import oracle.diagram.framework.swimlanes.palette.CreateDefaultLinkInSwimlaneHandler;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.palette.LinkPaletteItemHandler;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.ModelerLinkItemFactory;

/**
 * Implementation of the palette item handler which adds semantics to link creation
 * when links are put into a container node (like a lane or pool in a swimlane).
 *
 */
public class CreateLinkInSwimlanePaletteItemHandler extends LinkPaletteItemHandler {

    /**
     * Create link item handler
     * 
     * @param context The parent diagram
     * @param config The shape configuration
     */
    public CreateLinkInSwimlanePaletteItemHandler(DiagramContext context, EdgeConfig config) {
        // The factory built here is the one getFactory() later returns, so the link handler and
        // this palette item share one context and edge configuration.
        super(new ModelerLinkItemFactory(context, config));
    }

    /**
     * Swaps in the swimlane-aware default handler so a link dropped inside a lane or pool
     * container is created with container semantics.
     */
    @Override
    protected CreateDefaultLinkHandler createDefaultCreateHandler(DiagramContext context, PaletteItem item) {
        return new CreateDefaultLinkInSwimlaneHandler(context, item, getFactory());
    }
}
