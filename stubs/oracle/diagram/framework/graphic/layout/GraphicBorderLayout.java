package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

/**
 * Stand-in for the host's type: a border layout inside the bounds of child 0: children whose
 * constraint is "North", "South", "West" or "East" take their preferred height or width along
 * that side, the "Center" child takes what is left. Holds only the members that oracle.modeler
 * calls.
 */
public class GraphicBorderLayout extends AbstractLayout implements ExtendedLayoutManager {
  public GraphicBorderLayout() {
  }

  private static DimensionFloat pref(IlvGraphic g) {
    if (g instanceof ExtendedGraphic) {
      return ((ExtendedGraphic) g).getPreferedSize(new DimensionFloat());
    }
    IlvRect r = g.boundingBox(null);
    return new DimensionFloat(r.width, r.height);
  }

  private static IlvGraphic graphic(IlvAttachable a) {
    return a instanceof IlvAttachableGraphic ? ((IlvAttachableGraphic) a).getGraphic() : null;
  }

  public void layoutGroup(IlvAttachable parent) {
    IlvAttachable[] ch = parent.getAttachables();
    if (ch.length == 0) {
      return;
    }
    IlvRect b = ch[0].getAttachmentBounds();
    float x = b.x + _leftMargin;
    float y = b.y + _topMargin;
    float r = b.x + b.width - _rightMargin;
    float bt = b.y + b.height - _bottomMargin;
    IlvGraphic center = null;
    for (String side : new String[] { "North", "South", "West", "East" }) {
      for (int i = 1; i < ch.length; i++) {
        IlvGraphic g = graphic(ch[i]);
        if (g == null || !side.equals(ch[i].getConstraints())) {
          continue;
        }
        DimensionFloat p = pref(g);
        if (side.equals("North")) {
          g.moveResize(new IlvRect(x, y, Math.max(0, r - x), p.height));
          y += p.height;
        } else if (side.equals("South")) {
          g.moveResize(new IlvRect(x, bt - p.height, Math.max(0, r - x), p.height));
          bt -= p.height;
        } else if (side.equals("West")) {
          g.moveResize(new IlvRect(x, y, p.width, Math.max(0, bt - y)));
          x += p.width;
        } else {
          g.moveResize(new IlvRect(r - p.width, y, p.width, Math.max(0, bt - y)));
          r -= p.width;
        }
      }
    }
    for (int i = 1; i < ch.length; i++) {
      Object c = ch[i].getConstraints();
      if (c == null || "Center".equals(c)) {
        center = graphic(ch[i]);
      }
    }
    if (center != null) {
      center.moveResize(new IlvRect(x, y, Math.max(0, r - x), Math.max(0, bt - y)));
    }
    fireLayoutPerformed(graphic(parent));
  }

  public DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children) {
    return getPreferedSize(minimum, children);
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children) {
    float w = 0;
    float h = 0;
    float cw = 0;
    float chh = 0;
    for (int i = 1; i < children.length; i++) {
      IlvGraphic g = graphic(children[i]);
      if (g == null) {
        continue;
      }
      DimensionFloat p = pref(g);
      Object c = children[i].getConstraints();
      if ("North".equals(c) || "South".equals(c)) {
        h += p.height;
        w = Math.max(w, p.width);
      } else if ("West".equals(c) || "East".equals(c)) {
        cw += p.width;
        chh = Math.max(chh, p.height);
      } else {
        cw += p.width;
        chh = Math.max(chh, p.height);
      }
    }
    prefered.width = Math.max(w, cw) + _leftMargin + _rightMargin;
    prefered.height = h + chh + _topMargin + _bottomMargin;
    return prefered;
  }
}
