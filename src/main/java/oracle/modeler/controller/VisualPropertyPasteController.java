/*
 * Pastes visual properties from the IDE clipboard onto the selected graphics. It hands the
 * clipboard and its set of data flavors to each VisualPropertyPasteHandler registered with the
 * grouper's ConfigManager. canHandle and handle both work from a flavor set built by getFlavorSet,
 * and both do nothing when there is no clipboard or it offers no flavors.
 */
package oracle.modeler.controller;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.IdeClipboard;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;

/**
 * Controller to handle paste visual property request.
 * Delegates pasting of the property to configured VisualPropertyPasteHandler
 * extensions.
 */
public class VisualPropertyPasteController extends SelectionController<VisualPropertyPasteHandler> {
    public VisualPropertyPasteController() {
        super(ControllerType.MULTIPLE_SELECTION, VisualPropertyPasteHandler.class);
    }

    protected void handle(Context context, GraphicGrouper grouper) {
        Clipboard clipboard = IdeClipboard.getClipboard();
        if( clipboard != null ) {
            Set<DataFlavor> flavorSet = getFlavorSet(clipboard);
            if( !flavorSet.isEmpty() ) {
                ConfigManager cm = grouper.getConfigManager();
                Collection<VisualPropertyPasteHandler> handlers = cm.getExtensionsByClass(VisualPropertyPasteHandler.class);
                // Every registered handler is called, not only those whose canHandle accepted, so
                // a handler also receives flavors it may not support.
                for(VisualPropertyPasteHandler ph : handlers) {
                    ph.handle(clipboard,flavorSet,context,grouper);
                }
            }
        }
    }

    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        Clipboard clipboard = IdeClipboard.getClipboard();
        if( clipboard != null ) {
            Set<DataFlavor> flavorSet = getFlavorSet(clipboard);
            if( flavorSet.isEmpty() )
                return false;
            ConfigManager cm = grouper.getConfigManager();
            Collection<VisualPropertyPasteHandler> handlers = 
                cm.getExtensionsByClass(VisualPropertyPasteHandler.class);
            // Returns true at the first handler that accepts; with no handlers registered the
            // result is false.
            for(VisualPropertyPasteHandler ph : handlers) {
                if( ph.canHandle(clipboard,flavorSet,context,grouper) )
                    return true;
            }
        }
        return false;
    }
    
    private static Set<DataFlavor> getFlavorSet(Clipboard clipboard) {
        if( clipboard != null ) {
            DataFlavor[] flavors = clipboard.getAvailableDataFlavors();
            // Flavors are copied into a hash set, which collapses duplicates, and wrapped
            // read-only; a null clipboard or an empty flavor array yields the shared empty set
            // instead.
            if( flavors.length != 0 )
                return Collections.unmodifiableSet(new HashSet<DataFlavor>(Arrays.asList(flavors)));
        }
        return Collections.emptySet();
    }
}
