/*
 * Palette handler for creating links that only forwards its LinkItemFactory to the
 * CreateLinkPaletteItemHandler constructor and overrides nothing it inherits.
 */
package oracle.modeler.palette;

import oracle.diagram.framework.palette.CreateLinkPaletteItemHandler;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;

public class MultiConfigLinkPaletteItemHandler extends CreateLinkPaletteItemHandler {

    public MultiConfigLinkPaletteItemHandler(LinkItemFactory linkItemFactory) {
        super(linkItemFactory);
    }

}

// end of file MultiConfigLinkPaletteItemHandler
