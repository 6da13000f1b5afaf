package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.Collection;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

/**
 * Config extension of a node whose sub-shapes (for instance members in a compartment) may hold
 * link ends. It finds the sub-shape of an end reference and reconnects link ends onto them.
 */
public interface NodeSubShapeLinkExtension
{
  /**
   * Whether the given sub-shape may hold a link end.
   */
  boolean canHaveSubShapeLink(IlvGraphic subshape);

  /**
   * Whether a link whose end was redirected from a sub-shape onto the whole node is hidden.
   */
  boolean shouldHideRedirectedLink(IlvLinkImage link, boolean isStart);

  /**
   * Reconnects every link of the node onto its sub-shapes; links that cannot be reconnected are
   * added to problemLinks.
   */
  void reconnectSubShapeLinks(ModelerContext context, IlvGraphic node, Collection<IlvLinkImage> problemLinks);

  /**
   * Reconnects the start (isStart) or end of the link onto the sub-shape of its end reference.
   * Returns false when no target graphic could be found.
   */
  boolean reconnectSubShapeLink(ModelerContext context, IlvLinkImage link, boolean isStart);

  /**
   * Returns the sub-shape of parent that shows the given reference, or null.
   */
  IlvGraphic findSubShapeGraphic(IlvGraphic parent, ElementReference subShapeRef);
}
