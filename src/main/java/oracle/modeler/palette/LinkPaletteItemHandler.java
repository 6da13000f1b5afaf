/*
 * Link-creation palette handler that adds no behaviour of its own and passes the given
 * LinkItemFactory straight to CreateLinkPaletteItemHandler.
 */
package oracle.modeler.palette;

import oracle.diagram.framework.palette.CreateLinkPaletteItemHandler;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;

public class LinkPaletteItemHandler extends CreateLinkPaletteItemHandler {

    public LinkPaletteItemHandler(LinkItemFactory linkItemFactory) {
        super(linkItemFactory);
    }

}

// end of file LinkPaletteItemHandler
