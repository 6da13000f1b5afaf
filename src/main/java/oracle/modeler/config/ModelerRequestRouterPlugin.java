package oracle.modeler.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.RequestRouterPlugin;

/**
 * The request router that CoreModelerConfig installs into each diagram context.
 */
public class ModelerRequestRouterPlugin extends RequestRouterPlugin {
  public ModelerRequestRouterPlugin(DiagramContext context) {
    super(context);
  }
}
