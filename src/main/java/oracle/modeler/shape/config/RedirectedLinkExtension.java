package oracle.modeler.shape.config;

import ilog.views.IlvLinkImage;

import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;

/**
 * Config extension of an edge that keeps, for each end of a link, whether the end was redirected
 * from a sub-shape onto the whole node, and saves that flag with the diagram.
 */
public interface RedirectedLinkExtension
{
  /**
   * Whether the start (origin) or end of the link is redirected.
   */
  boolean isRedirected(IlvLinkImage link, boolean origin);

  /**
   * Sets whether the start (origin) or end of the link is redirected.
   */
  void setRedirected(IlvLinkImage link, boolean origin, boolean redirected);

  /**
   * Writes the link's flags to its diagram edge.
   */
  void saveToDIF(GraphEdge ge, IlvLinkImage link);

  /**
   * Reads the link's flags back from its diagram element.
   */
  void loadFromDIF(GraphElement ge, IlvLinkImage link);
}
