/*
 * Declares the hooks an edge config offers for moving a link end onto another graphic. A caller
 * checks canReparentLinkEnd, then calls reparentLinkEnd with an EdgeContext that carries the
 * diagram context, the new source and destination graphics and the drop point.
 * supportsReparentLinkUndo tells whether that call records what undo needs. EdgeContext is a plain
 * holder whose fields are set once in the constructor and never change.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;

/**
 * Config extension of an edge that lets an end of a link move to another graphic and brings the
 * model in line with the new end.
 */
public interface LinkEndReparentor
{
  /**
   * Whether an end of the given link may be moved to another graphic.
   */
  boolean canReparentLinkEnd(IlvLinkImage link);

  /**
   * Reparents one end of the link: the source end when isSrc, else the destination end. The
   * context tells the new ends. Returns whether the link was reparented.
   */
  boolean reparentLinkEnd(IlvLinkImage link, boolean isSrc, EdgeContext context);

  /**
   * Whether reparentLinkEnd records what undo needs.
   */
  boolean supportsReparentLinkUndo();

  /**
   * The ends a link is reparented to, and the point (in view coordinates) the end was dropped at.
   */
  public static class EdgeContext
  {
    private final DiagramContext m_diagramContext;
    private final IlvGraphic m_source;
    private final IlvGraphic m_destination;
    private final IlvPoint m_point;

    /**
     * Stores the arguments as given without any check, so any of them may be null and each getter
     * returns the same reference it was given.
     */
    public EdgeContext(DiagramContext diagramContext, IlvGraphic source, IlvGraphic destination, IlvPoint point)
    {
      m_diagramContext = diagramContext;
      m_source = source;
      m_destination = destination;
      m_point = point;
    }

    public DiagramContext getDiagramContext()
    {
      return m_diagramContext;
    }

    public IlvGraphic getSource()
    {
      return m_source;
    }

    public IlvGraphic getDestination()
    {
      return m_destination;
    }

    public IlvPoint getPoint()
    {
      return m_point;
    }
  }
}
