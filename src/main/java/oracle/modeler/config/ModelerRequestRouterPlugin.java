/*
 * Routes each request by graphic, using the requested plugin type as an extension key on the
 * graphic's nearest config.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.RequestRouterPlugin;

/**
 * The request router that CoreModelerConfig installs into each diagram context: a request about
 * a graphic goes to the plugin its nearest config holds as an extension of the plugin's type.
 */
public class ModelerRequestRouterPlugin extends RequestRouterPlugin {
  public ModelerRequestRouterPlugin(DiagramContext context) {
    super(context);
  }

  @Override
  public Plugin getPlugin(IlvGraphic graphic, Class<?> pluginType) {
    ModelerConfig config = graphic == null ? null : ModelerConfig.getNearestConfig(graphic);
    Object plugin = config == null ? null : config.getExtension(pluginType);
    // A null graphic, a missing config, or an extension that is not a Plugin all give null, so a
    // value stored under the same class key that is not a Plugin is never routed to.
    return plugin instanceof Plugin ? (Plugin) plugin : null;
  }
}
