package oracle.diagram.framework.manager;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

/**
 * Stand-in for the host's type: helpers over the tree of managers and graphic bags.
 * Holds only the members that oracle.modeler calls.
 */
public final class ManagerUtil {
  private ManagerUtil() {
  }

  private static IlvGraphic parentOf(IlvGraphic g) {
    IlvGraphicBag bag = g.getGraphicBag();
    return bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
  }

  /** The nearest manager holding the graphic (through graphic sets), or null; a selection's is its object's. */
  public static IlvManager getManager(IlvGraphic g) {
    if (g == null) {
      return null;
    }
    IlvGraphicBag bag = g instanceof IlvSelection ? ((IlvSelection) g).getObject().getGraphicBag() : g.getGraphicBag();
    while (bag != null && !(bag instanceof IlvManager)) {
      bag = bag.getGraphicBag();
    }
    return (IlvManager) bag;
  }

  /** The outermost manager above the graphic, or the graphic itself if it is a top manager. */
  public static IlvManager getTopManager(IlvGraphic g) {
    IlvManager top = g instanceof IlvManager ? (IlvManager) g : null;
    for (IlvGraphic p = g == null ? null : parentOf(g); p != null; p = parentOf(p)) {
      if (p instanceof IlvManager) {
        top = (IlvManager) p;
      }
    }
    if (top == null && g != null) {
      top = getManager(g);
    }
    return top;
  }

  /** The manager whose coordinate system the graphic is in. */
  public static IlvManager getTransformingManager(IlvGraphic g) {
    IlvManager m = getManager(g);
    if (m == null && g instanceof IlvManager) {
      m = (IlvManager) g;
    }
    return m;
  }

  /** The graphic itself or its ancestor that a manager holds directly. */
  public static IlvGraphic getManagedAncestor(IlvGraphic g) {
    IlvGraphic cur = g;
    while (cur != null) {
      IlvGraphicBag bag = cur.getGraphicBag();
      if (bag == null || bag instanceof IlvManager) {
        return cur;
      }
      cur = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return g;
  }

  /** True when manager is one of the graphic's (strict) ancestors. */
  public static boolean isAncestor(IlvManager manager, IlvGraphic g) {
    for (IlvGraphic p = g == null ? null : parentOf(g); p != null; p = parentOf(p)) {
      if (p == manager) {
        return true;
      }
    }
    return false;
  }

  /** True when an ancestor of the graphic is selected in its own manager. */
  public static boolean hasSelectedAncestor(IlvGraphic g) {
    for (IlvGraphic p = g == null ? null : getManagedAncestorOfParent(g); p != null;
         p = getManagedAncestorOfParent(p)) {
      IlvManager m = getManager(p);
      if (m != null && m.isSelected(p)) {
        return true;
      }
    }
    return false;
  }

  private static IlvGraphic getManagedAncestorOfParent(IlvGraphic g) {
    IlvGraphic p = parentOf(g);
    return p == null ? null : getManagedAncestor(p);
  }

  /** Maps coordinates of manager to into those of manager from (callers pass the outer one first). */
  public static IlvTransformer getConversionTransformer(IlvManager from, IlvManager to) {
    IlvTransformer t = to == null ? new IlvTransformer() : new IlvTransformer(to.getTopLevelTransformer());
    if (from != null) {
      t.compose(from.getTopLevelTransformer().getInverse());
    }
    return t;
  }

  /** Invalidates the graphic's box in its manager (to be redrawn at reDrawViews). */
  public static void invalidateRegion(IlvGraphic g) {
    IlvManager m = getManager(g);
    if (m != null) {
      m.invalidateRegion(g);
    }
  }

  /** The union of the graphics' bounding boxes, in the manager's coordinates. */
  public static IlvRect calcEnclosingRectangle(IlvManager manager, Collection<? extends IlvGraphic> graphics) {
    IlvRect r = null;
    for (IlvGraphic g : graphics) {
      IlvRect b = g.boundingBox(null);
      IlvManager m = getManager(g);
      if (manager != null && m != null && m != manager) {
        getConversionTransformer(m, manager).apply(b);
      }
      if (r == null) {
        r = new IlvRect(b);
      } else {
        r.add(b);
      }
    }
    return r == null ? new IlvRect() : r;
  }

  /** The views showing the manager. */
  public static Collection<IlvManagerView> getViews(IlvManager manager) {
    List<IlvManagerView> views = new ArrayList<IlvManagerView>();
    if (manager != null) {
      for (Enumeration<?> e = manager.getViews(); e != null && e.hasMoreElements();) {
        views.add((IlvManagerView) e.nextElement());
      }
    }
    return views;
  }

  /** Makes the views show the new manager. */
  public static void assignViewsToNewManager(IlvManager manager, Collection<IlvManagerView> views) {
    if (views == null) {
      return;
    }
    for (IlvManagerView v : views) {
      v.setManager(manager);
    }
  }
}
