/*
 * A link factory whose config, acceptor and edge bridge follow a MultiConfigLinkEndAcceptor, so
 * the edge built and its post-creation setup use the config chosen by the latest end checks.
 */
package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.modeler.dif.EdgeGraphicBridge;

public class MultiConfigLinkItemFactory extends ModelerLinkItemFactory
{
  private MultiConfigLinkEndAcceptor m_mcLinkEndAcceptor;

  public MultiConfigLinkItemFactory(DiagramContext context, EdgeConfig primaryConfig, String[] otherTypes)
  {
    super(context, primaryConfig);
    m_mcLinkEndAcceptor = new MultiConfigLinkEndAcceptor(primaryConfig, otherTypes);
  }

  @Override
  protected EdgeConfig getConfig()
  {
    return m_mcLinkEndAcceptor.getCurrentConfig();
  }
  
  @Override
  protected LinkEndAcceptor getLinkEndAcceptor()
  {
    return m_mcLinkEndAcceptor;
  }
  @Override
  protected EdgeGraphicBridge getEdgeGraphicBridge()
  {
    // Looked up on each call, so the bridge follows the current config.
    return getConfig().getExtension(EdgeGraphicBridge.class, false);
  }
}
