package oracle.modeler.palette;

import java.util.logging.Level;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.ide.ExtensionRegistry;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;

public class ModelerPalettePlugin extends ModularPalettePlugin {

     public ModelerPalettePlugin(DiagramContext diagramContext){
        super(diagramContext);
    }

    /**
     * Assumes this diagram context has a ModelerContext that carries a ModelerConfig extension.
     * The cast throws ClassCastException if that extension is not a ConfigManager.
     */
    ConfigManager getConfigManager() {
        DiagramContext diagramContext = this.getContext();
        ModelerContext context = ModelerContext.getContext(diagramContext);
        return (ConfigManager)context.getExtension(ModelerConfig.class);
    }

    /**
     * Returns null when no ModelerConfig matches the built id or when the config has no registered
     * handler. Both cases are logged at SEVERE, so callers must cope with a null handler.
     */
    protected PaletteItemHandler getHandler(PaletteItem paletteItem) {
            // First, determine the extra config id, since the same item Id can be used
            // for more than one config, so 'info' specifies the config id to use
            String componentId = (String) paletteItem.getData("type");
            // The "type" value is used without a null check. A missing type still builds a key,
            // because StringBuilder appends a null String as "null", giving "/null/<configId>".
            String configId = (String) paletteItem.getData("info");
            if (configId == null || configId.length() == 0)
            {
                // if no configId, use the item id
                configId = paletteItem.getItemId();
            }

            // The lookup key has the form "/<type>/<configId>". For example, type "node" with info
            // "A" gives "/node/A", and type "node" with empty info and item id "B" gives
            // "/node/B".
            StringBuilder sb = new StringBuilder();
            sb.append('/').append(componentId).append('/').append(configId);
            String fullId = sb.toString();

            ConfigManager cm = getConfigManager();

            ModelerConfig config = cm.getConfig(fullId);

            if (config == null)
            {
                ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, "No ModelerConfig for id " + fullId);
                return null;
            }
            // Once we have the config from the config id set, we can get references to the type handler to
            // use when creating new items
            PaletteItemHandler handler = getPaletteItemTypeHandler (config.getFullId()); // Get handler for full config id
            // The handler is looked up by the config's own full id, while both log messages report
            // the requested key.
            if (handler == null)
            {
                ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE, "No Palette Item Handler for config " + fullId);
            }
            return handler;
    }
}

// end of file ModelerPalettePlugin
