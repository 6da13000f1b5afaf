package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.util.collections.IlvUnaryPredicate;

/**
 * Stand-in for the host's type: true for a graphic the user can reach: one inside visible,
 * expanded managers (hidden itself, it can still be shown again). Holds only the members that oracle.modeler calls.
 */
public class AccessibilityPredicate implements IlvUnaryPredicate<IlvGraphic> {
  public AccessibilityPredicate() {
  }

  public boolean evaluate(IlvGraphic g) {
    for (IlvGraphic cur = g; cur != null;) {
      if (cur != g && (!cur.isVisible() || cur instanceof IlvManager && ((IlvManager) cur).isCollapsed())) {
        return false;
      }
      IlvGraphicBag bag = cur.getGraphicBag();
      cur = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return g != null;
  }
}
