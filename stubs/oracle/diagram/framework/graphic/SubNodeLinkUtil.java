package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: keeps links that end on sub-shapes of a graphic in step after
 * the graphic's content has moved.
 * Holds only the members that oracle.modeler calls.
 */
public final class SubNodeLinkUtil {
  private SubNodeLinkUtil() {
  }

  /** Redraws the links pinned on the graphic or on any graphic inside it. */
  public static void updateSubNodeLinks(IlvGraphic container) {
    List<IlvGraphic> graphics = new ArrayList<IlvGraphic>();
    collect(container, graphics);
    for (IlvGraphic g : graphics) {
      GraphicConnector gc = GraphicConnector.findConnector(g);
      if (gc == null) {
        continue;
      }
      for (GraphicPin pin : gc.getPins()) {
        IlvLinkImage link = pin.getLink();
        IlvGraphicBag bag = link.getGraphicBag();
        if (bag != null) {
          bag.applyToObject(link, (lg, arg) -> { }, null, true);
        }
      }
    }
  }

  private static void collect(IlvGraphic g, List<IlvGraphic> out) {
    out.add(g);
    if (g instanceof IlvGraphicBag && !(g instanceof ilog.views.IlvManager)) {
      for (IlvGraphicEnumeration e = ((IlvGraphicBag) g).getObjects(); e.hasMoreElements();) {
        collect(e.nextElement(), out);
      }
    }
  }
}
