/*
 * Captures a link's style, its unclipped point list and the graphics at its source and destination
 * pins before and after an edit, and reapplies either set on undo or redo. storeUndoState and
 * storeRedoState fill the old and new fields. undoRedo writes the style and points, and reconnects
 * an end only where its graphic differs between the two saved states.
 */
package oracle.modeler.shape.graphic.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.bm.util.DebugUtils;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.link.LinkUtil;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * Undo edit over a link image. The undo state and redo state is 
 * reflected by the link position and style. 
 */
public class LinkImageUndoableStep extends AbstractApplyObjectUndoableStep {

  private LabelledLinkImage m_link;
  private int m_oldLinkStyle;
  private int m_newLinkStyle;
  private IlvPoint[] m_oldPoints;
  private IlvPoint[] m_newPoints;
  private IlvGraphic m_oldSrcGraphic;
  private IlvGraphic m_newSrcGraphic;
  private IlvGraphic m_oldDstGraphic;
  private IlvGraphic m_newDstGraphic;


  public LinkImageUndoableStep(LabelledLinkImage link) {
    super(link);

    m_link = link;
  }

  @Override
  public void storeUndoState() {
    // Meant to run before the edit; storeRedoState is the matching call after it.
    m_oldLinkStyle = m_link.getLinkStyle();

    m_oldPoints = getCurrentLinkPoints();

    GraphicPin srcPin = GraphicPin.findPin((LabelledLinkImage) getGraphic(), true);
    m_oldSrcGraphic = srcPin != null ? srcPin.getGraphic() : null;

    GraphicPin dstPin = GraphicPin.findPin((LabelledLinkImage) getGraphic(), false);
    m_oldDstGraphic = dstPin != null ? dstPin.getGraphic() : null;
  }

  @Override
  public void storeRedoState() {
    m_newLinkStyle = m_link.getLinkStyle();

    m_newPoints = getCurrentLinkPoints();

    GraphicPin srcPin = GraphicPin.findPin((LabelledLinkImage) getGraphic(), true);
    if (srcPin != null) {
        m_newSrcGraphic = srcPin.getGraphic();
    } else {
        // With no source pin the new source graphic stays as it was, null unless set before, and
        // undoRedo then skips reconnecting that end on redo.
        assert DebugUtils.warning("Source pin is null for link: " + getGraphic());
    }
    GraphicPin dstPin = GraphicPin.findPin((LabelledLinkImage) getGraphic(), false);
    if (dstPin != null) {
        m_newDstGraphic = dstPin.getGraphic();
    } else {
        assert DebugUtils.warning("Destination pin is null for link: " + getGraphic());
    }
  }

  protected void undoImpl() {
    undoRedo(m_oldLinkStyle, m_oldPoints, m_oldSrcGraphic, m_oldDstGraphic);
  }

  protected void redoImpl() {
    undoRedo(m_newLinkStyle, m_newPoints, m_newSrcGraphic, m_newDstGraphic);
  }

  protected void undoRedo(int linkStyle, 
                          IlvPoint[] points, 
                          IlvGraphic src, IlvGraphic dst) {
    m_link.setLinkStyle(linkStyle);
    boolean policyEnabled = m_link.getPolicyEnabled();
    // The policy is switched off while points are written and restored to its earlier value in the
    // finally block, even if a move throws.
    m_link.setPolicyEnabled(false);
    try {
      // For n points the middle ones are indices 1 to n-2, a count of n-2; e.g. with 4 points,
      // points 1 and 2 are set here, then points 0 and 3 are moved as the ends.
      m_link.setIntermediateLinkPoints(points, 1, points.length - 2);
      m_link.movePoint(0, points[0].x, points[0].y, null);
      final int len = points.length - 1;
      m_link.movePoint(len, points[len].x, points[len].y, null);
      // Reconnects only when the source graphic changed between the two saved states; otherwise
      // moving the end point is all that happens.
      if (src != null && m_oldSrcGraphic != m_newSrcGraphic) {
        GraphicConnector gc = GraphicConnector.findConnector(src);
        gc.connectLink((LabelledLinkImage) getGraphic(), points[0], true, null /*ctx*/);
      }
      if (dst != null && m_oldDstGraphic != m_newDstGraphic) {
        GraphicConnector gc = GraphicConnector.findConnector(dst);
        // The last point, the same one just moved as the end, is the connection point; false marks
        // the destination end.
        gc.connectLink((LabelledLinkImage) getGraphic(), points[points.length - 1], false, 
                                  null /*ctx*/);
      }
     } finally {
        m_link.setPolicyEnabled(policyEnabled);
      }
  }

  protected IlvPoint[] getCurrentLinkPoints() {
    return LinkUtil.getLinkPointsUnclipped(m_link, null);
  }

}
