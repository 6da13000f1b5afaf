package oracle.diagram.framework.view;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.manager.ManagerUtil;

/**
 * Stand-in for the host's type: helpers that scroll and zoom a manager view.
 * Holds only the members that oracle.modeler calls.
 */
public final class ViewUtil {
  private ViewUtil() {
  }

  /** The graphic's box in the view's coordinates. */
  private static IlvRect viewBox(IlvManagerView view, IlvGraphic g) {
    IlvManager m = ManagerUtil.getTransformingManager(g);
    IlvTransformer t = m == null ? view.getTransformer() : m.getDrawingTransformer(view);
    return g.boundingBox(t);
  }

  public static void ensureVisible(IlvManagerView view, IlvGraphic g, boolean redraw) {
    ensureVisible(view, g, redraw, false);
  }

  /** Scrolls (and, with zoomToFit, zooms out) so the graphic shows in the view. */
  public static void ensureVisible(IlvManagerView view, IlvGraphic g, boolean redraw, boolean zoomToFit) {
    if (view != null && g != null) {
      scrollTo(view, viewBox(view, g), redraw, zoomToFit);
    }
  }

  public static void ensureVisible(IlvManagerView view, IlvGraphicEnumeration graphics, boolean redraw) {
    IlvRect r = null;
    while (graphics.hasMoreElements()) {
      IlvRect b = viewBox(view, graphics.nextElement());
      if (r == null) {
        r = new IlvRect(b);
      } else {
        r.add(b);
      }
    }
    if (r != null) {
      scrollTo(view, r, redraw, false);
    }
  }

  /** Scrolls (and zooms out) so the rectangle (in the view manager's coordinates) shows. */
  public static void ensureVisible(IlvManagerView view, IlvRect rect, boolean redraw, boolean zoomToFit) {
    IlvRect r = new IlvRect(rect);
    view.getTransformer().apply(r);
    scrollTo(view, r, redraw, zoomToFit);
  }

  /** Moves the view so that r (view coordinates) is inside it, zooming out first if asked and needed. */
  private static void scrollTo(IlvManagerView view, IlvRect r, boolean redraw, boolean zoomToFit) {
    float w = view.getWidth();
    float h = view.getHeight();
    if (w <= 0 || h <= 0) {
      return;
    }
    if (zoomToFit && (r.width > w || r.height > h)) {
      double s = Math.min(w / r.width, h / r.height);
      view.zoom(new IlvPoint(r.x, r.y), s, s, false);
      r = new IlvRect(r.x, r.y, (float) (r.width * s), (float) (r.height * s));
    }
    float dx = 0;
    float dy = 0;
    if (r.x < 0 || r.width > w) {
      dx = -r.x;
    } else if (r.x + r.width > w) {
      dx = w - (r.x + r.width);
    }
    if (r.y < 0 || r.height > h) {
      dy = -r.y;
    } else if (r.y + r.height > h) {
      dy = h - (r.y + r.height);
    }
    if (dx != 0 || dy != 0) {
      view.translate(dx, dy, redraw);
    } else if (redraw) {
      view.repaint();
    }
  }

  /** The part of the manager the view shows, in the manager's coordinates; false if none. */
  public static boolean getVisibleBounds(IlvManagerView view, IlvRect bounds) {
    IlvRect r = new IlvRect(0, 0, view.getWidth(), view.getHeight());
    view.getTransformer().inverse(r);
    bounds.setRect(r);
    return view.getWidth() > 0 && view.getHeight() > 0;
  }

  /** The centre of what the view shows, in the coordinates of the manager. */
  public static IlvPoint getCenterOfView(IlvManager manager, IlvManagerView view) {
    IlvPoint p = new IlvPoint(view.getWidth() / 2f, view.getHeight() / 2f);
    IlvTransformer t = manager == null ? view.getTransformer() : manager.getDrawingTransformer(view);
    t.inverse(p);
    return p;
  }

  /** Fits the selected graphics (all graphics when none is selected) in the view, zoom at most maxZoom. */
  public static void zoomSelected(IlvManagerView view, double maxZoom, boolean redraw) {
    IlvManager m = view.getManager();
    if (m == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
      return;
    }
    IlvRect r = null;
    IlvGraphicEnumeration e = m.getSelectedObjects();
    if (!e.hasMoreElements()) {
      e = m.getObjects();
    }
    while (e.hasMoreElements()) {
      IlvRect b = e.nextElement().boundingBox(null);
      if (r == null) {
        r = new IlvRect(b);
      } else {
        r.add(b);
      }
    }
    if (r == null || r.width <= 0 || r.height <= 0) {
      return;
    }
    double s = Math.min(maxZoom, Math.min(view.getWidth() / (double) r.width, view.getHeight() / (double) r.height));
    double tx = (view.getWidth() - r.width * s) / 2 - r.x * s;
    double ty = (view.getHeight() - r.height * s) / 2 - r.y * s;
    view.setTransformer(new IlvTransformer(s, 0, 0, s, tx, ty));
    if (redraw) {
      view.repaint();
    }
  }
}
