package oracle.diagram.framework.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

/**
 * Stand-in for the host's type: the invisible, empty node of a grapher that stands as the end of
 * links not (yet) attached to a real graphic, such as links ending on links.
 * Holds only the members that oracle.modeler calls.
 */
public class FakeNode extends IlvGraphic {
  private final IlvRect m_rect = new IlvRect();

  public FakeNode() {
  }

  public FakeNode(FakeNode source) {
    super(source);
    m_rect.setRect(source.m_rect);
  }

  /** The grapher's fake node; made and added when there is none and create is true. */
  public static FakeNode find(IlvGrapher grapher, boolean create) {
    if (grapher == null) {
      return null;
    }
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (g instanceof FakeNode) {
        return (FakeNode) g;
      }
    }
    if (!create) {
      return null;
    }
    FakeNode fn = new FakeNode();
    fn.setSelectable(false);
    grapher.addNode(fn, false);
    return fn;
  }

  public IlvGraphic copy() {
    return new FakeNode(this);
  }

  public void draw(Graphics dst, IlvTransformer t) {
  }

  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(m_rect);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  public void applyTransform(IlvTransformer t) {
    if (t != null) {
      t.apply(m_rect);
    }
  }
}
