package oracle.diagram.core.util;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;

/**
 * Stand-in for the host's type: helpers over graphics.
 * Holds only the members that oracle.modeler calls.
 */
public final class CoreGraphicUtils {
  private static final String TEST_NAME = "oracle.diagram.core.util.TestName";

  private CoreGraphicUtils() {
  }

  /** Names a graphic for tests (kept as a property). */
  public static void setTestName(IlvGraphic g, String name) {
    g.setProperty(TEST_NAME, name);
  }

  public static String getTestName(IlvGraphic g) {
    Object n = g.getProperty(TEST_NAME);
    return n instanceof String ? (String) n : null;
  }

  /** The node (the graphic a manager holds directly) that contains the graphic. */
  public static IlvGraphic getManagedParentNode(IlvGraphic g) {
    return ManagerUtil.getManagedAncestor(g);
  }

  /** True for a visible, expanded manager, or a visible swimlane, which can take dropped graphics. */
  public static boolean isValidDropTarget(IlvGraphic target) {
    if (target instanceof SwimlaneGraphic) {
      return target.isVisible();
    }
    return target instanceof IlvManager && target.isVisible() && !((IlvManager) target).isCollapsed();
  }

  /** True when the graphic is in the grapher (or, with traverse, in a manager inside it). */
  public static boolean containsNode(IlvGrapher grapher, IlvGraphic node, boolean traverse) {
    if (node == null) {
      return false;
    }
    if (node.getGraphicBag() == grapher) {
      return true;
    }
    return traverse && ManagerUtil.isAncestor(grapher, node);
  }

  /** True when both ends, and the managers holding them, are shown. */
  public static boolean originAndDestinationVisible(IlvLinkImage link, IlvGraphic from, IlvGraphic to) {
    return shown(from) && shown(to);
  }

  private static boolean shown(IlvGraphic g) {
    for (IlvGraphic cur = g; cur != null;) {
      if (!cur.isVisible() || (cur instanceof IlvManager && cur != g && ((IlvManager) cur).isCollapsed())) {
        return false;
      }
      IlvGraphicBag bag = cur.getGraphicBag();
      cur = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return g != null;
  }
}
