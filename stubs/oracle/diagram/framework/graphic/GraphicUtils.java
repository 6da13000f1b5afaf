package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;

/**
 * Stand-in for the host's type: helpers over graphics and their parents.
 * Holds only the members that oracle.modeler calls.
 */
public final class GraphicUtils {
  public static final Stroke DOTTED_STROKE =
    new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 1f, 2f }, 0f);

  private GraphicUtils() {
  }

  /**
   * The graphic itself or its ancestor that a manager holds directly (as one of its objects), or
   * null when none. A graphic kept privately by a manager graphic, such as a collapsed
   * presentation, is passed over for the graphic holding it.
   */
  public static IlvGraphic getManagedParent(IlvGraphic g) {
    for (IlvGraphic cur = g; cur != null; ) {
      IlvGraphicBag bag = cur.getGraphicBag();
      if (bag instanceof IlvManager && ((IlvManager) bag).isManaged(cur)) {
        return cur;
      }
      cur = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return null;
  }

  public static AffineTransform createAffineTransform(IlvTransformer t) {
    return TransformerUtil.getAffineTransform(t);
  }

  /** The rectangle's outline, run counter-clockwise from its top-left corner. */
  public static PathIterator getCounterClockwiseRectPathIterator(IlvRect r) {
    GeneralPath p = new GeneralPath();
    p.moveTo(r.x, r.y);
    p.lineTo(r.x, r.y + r.height);
    p.lineTo(r.x + r.width, r.y + r.height);
    p.lineTo(r.x + r.width, r.y);
    p.closePath();
    return p.getPathIterator(null);
  }

  /** True when ancestor is one of the graphic bags holding g. */
  public static boolean isAncestorOf(IlvGraphic ancestor, IlvGraphic g) {
    for (IlvGraphicBag b = g == null ? null : g.getGraphicBag(); b != null; b = b.getGraphicBag()) {
      if (b == ancestor) {
        return true;
      }
    }
    return false;
  }

  /** True when the graphic's bag (a graphic) is selected in its manager. */
  public static boolean isParentSelected(IlvGraphic g) {
    IlvGraphicBag bag = g.getGraphicBag();
    if (!(bag instanceof IlvGraphic)) {
      return false;
    }
    IlvGraphic parent = ManagerUtil.getManagedAncestor((IlvGraphic) bag);
    IlvManager m = ManagerUtil.getManager(parent);
    return m != null && m.isSelected(parent);
  }

  /** True when the node holding the graphic is selected in its manager. */
  public static boolean isParentNodeSelected(IlvGraphic g) {
    IlvGraphic node = getManagedParent(g);
    IlvManager m = ManagerUtil.getManager(node);
    return m != null && m.isSelected(node);
  }

  /** Maps the coordinates of the graphic's contents (a manager's) or of its manager to the top. */
  public static IlvTransformer getTopTransformer(IlvGraphic g) {
    IlvManager m = g instanceof IlvManager ? (IlvManager) g : ManagerUtil.getTransformingManager(g);
    return m == null ? new IlvTransformer() : m.getTopLevelTransformer();
  }

  /**
   * Where the graphic's top-left corner goes when moved by dropPoint - srcPoint (both in top-level
   * coordinates), given in the coordinates that t maps to the top level.
   */
  public static IlvPoint calcRelativeOffset(IlvGraphic g, IlvPoint srcPoint, IlvPoint dropPoint, IlvTransformer t) {
    IlvRect r = g.boundingBox(getTopTransformer(g instanceof IlvManager && g.getGraphicBag() instanceof IlvGraphic
                                                  ? (IlvGraphic) g.getGraphicBag() : g));
    IlvPoint p = new IlvPoint(r.x + dropPoint.x - srcPoint.x, r.y + dropPoint.y - srcPoint.y);
    if (t != null) {
      t.inverse(p);
    }
    return p;
  }
}
