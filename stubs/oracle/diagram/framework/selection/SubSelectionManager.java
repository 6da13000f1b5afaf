// Stand-in for the host's SubSelectionManager: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.shape.SubSelectableShape;

/**
 * Stand-in for the host's type: keeps, per manager, which sub-shapes (graphics inside the
 * graphics a manager holds) are selected, and tells the manager's listeners of each change.
 * Whether a graphic can be sub-selected is a flag kept on the graphic.
 * Holds only the members that oracle.modeler calls.
 */
public class SubSelectionManager {
  private static final String SELECTABLE = "oracle.diagram.framework.selection.SubSelectable";
  private static final SubSelectionManager s_instance = new SubSelectionManager();

  /** Per manager: selected sub-shape to its container, in selection order. */
  private final Map<IlvManager, LinkedHashMap<IlvGraphic, IlvGraphic>> m_selections =
    new WeakHashMap<IlvManager, LinkedHashMap<IlvGraphic, IlvGraphic>>();
  private final Map<IlvManager, List<SubSelectionListener>> m_listeners =
    new WeakHashMap<IlvManager, List<SubSelectionListener>>();
  private final Map<IlvManager, Boolean> m_adjusting = new WeakHashMap<IlvManager, Boolean>();

  protected SubSelectionManager() {
  }

  public static SubSelectionManager getInstance() {
    return s_instance;
  }

  public static void setSelectable(IlvGraphic g, boolean selectable) {
    g.setProperty(SELECTABLE, Boolean.valueOf(selectable));
  }

  /** False only for graphics set not selectable. */
  public static boolean isSelectable(IlvGraphic g) {
    return g != null && !Boolean.FALSE.equals(g.getProperty(SELECTABLE));
  }

  /** The container (held by a manager) of a sub-shape: its outermost ancestor below a manager. */
  private static IlvGraphic containerOf(IlvGraphic sub) {
    IlvGraphicBag bag = sub.getGraphicBag();
    return bag instanceof IlvGraphic ? ManagerUtil.getManagedAncestor((IlvGraphic) bag) : sub;
  }

  /** The manager and container named by the first argument (a manager, or the container). */
  private static IlvManager managerOf(IlvGraphic ownerOrManager, IlvGraphic sub) {
    if (ownerOrManager instanceof IlvManager && ManagerUtil.isAncestor((IlvManager) ownerOrManager, sub)
        && ManagerUtil.getManager(containerOf(sub)) == ownerOrManager) {
      return (IlvManager) ownerOrManager;
    }
    IlvManager m = ManagerUtil.getManager(ownerOrManager);
    return m != null ? m : ManagerUtil.getManager(containerOf(sub));
  }

  private static IlvGraphic ownerOf(IlvGraphic ownerOrManager, IlvGraphic sub) {
    IlvManager m = managerOf(ownerOrManager, sub);
    return m == ownerOrManager ? containerOf(sub) : ownerOrManager;
  }

  public synchronized boolean isSubObjectSelectable(IlvGraphic owner, IlvGraphic sub) {
    return isSelectable(sub) && sub != owner
      && (owner instanceof IlvManager ? ManagerUtil.isAncestor((IlvManager) owner, sub)
                                       : isInside(owner, sub));
  }

  private static boolean isInside(IlvGraphic owner, IlvGraphic sub) {
    for (IlvGraphicBag b = sub.getGraphicBag(); b != null; b = b.getGraphicBag()) {
      if (b == owner) {
        return true;
      }
    }
    return false;
  }

  public synchronized boolean isSelected(IlvGraphic ownerOrManager, IlvGraphic sub) {
    IlvManager m = managerOf(ownerOrManager, sub);
    Map<IlvGraphic, IlvGraphic> sel = m == null ? null : m_selections.get(m);
    return sel != null && sel.containsKey(sub);
  }

  /** Selects (select true) or deselects a sub-shape of a container or manager. */
  public void select(IlvGraphic ownerOrManager, IlvGraphic sub, boolean select, boolean redraw) {
    IlvManager m;
    IlvGraphic owner;
    boolean changed;
    synchronized (this) {
      m = managerOf(ownerOrManager, sub);
      owner = ownerOf(ownerOrManager, sub);
      // a sub-shape moved to another container is deselected where it was selected
      for (Map.Entry<IlvManager, LinkedHashMap<IlvGraphic, IlvGraphic>> e : m_selections.entrySet()) {
        if (!select && e.getValue().containsKey(sub)) {
          m = e.getKey();
          owner = e.getValue().get(sub);
        }
      }
      if (m == null) {
        return;
      }
      LinkedHashMap<IlvGraphic, IlvGraphic> sel = m_selections.get(m);
      if (sel == null) {
        sel = new LinkedHashMap<IlvGraphic, IlvGraphic>();
        m_selections.put(m, sel);
      }
      if (select) {
        changed = !sel.containsKey(sub);
        sel.put(sub, owner);
      } else {
        changed = sel.remove(sub) != null;
      }
    }
    if (changed) {
      fire(new SubSelectionChangedEvent(m, select ? SubSelectionChangedEvent.EventType.OBJECT_SELECTED
                                                  : SubSelectionChangedEvent.EventType.OBJECT_DESELECTED,
                                        sub, owner));
      if (redraw && owner != null) {
        owner.reDraw();
      }
    }
  }

  /** Deselects every sub-shape selected in the manager and in the managers inside it. */
  public void deselectAll(IlvManager manager, boolean redraw) {
    List<IlvGraphic> subs = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = getSelectedSubObjects(manager); e.hasMoreElements();) {
      subs.add(e.nextElement());
    }
    for (IlvGraphic sub : subs) {
      select(manager, sub, false, redraw);
    }
  }

  /** Deselects every selected sub-shape of the container. */
  public void deselectAllSubObjects(IlvGraphic owner, boolean redraw) {
    List<IlvGraphic> subs = new ArrayList<IlvGraphic>();
    IlvManager m;
    synchronized (this) {
      m = ManagerUtil.getManager(owner);
      Map<IlvGraphic, IlvGraphic> sel = m == null ? null : m_selections.get(m);
      if (sel != null) {
        for (Map.Entry<IlvGraphic, IlvGraphic> e : sel.entrySet()) {
          if (e.getValue() == owner) {
            subs.add(e.getKey());
          }
        }
      }
    }
    for (IlvGraphic sub : subs) {
      select(owner, sub, false, redraw);
    }
  }

  /** The sub-shapes selected in the manager and in the managers inside it. */
  public synchronized IlvGraphicEnumeration getSelectedSubObjects(IlvManager manager) {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (Map.Entry<IlvManager, LinkedHashMap<IlvGraphic, IlvGraphic>> e : m_selections.entrySet()) {
      IlvManager m = e.getKey();
      if (m == manager || ManagerUtil.isAncestor(manager, m)) {
        list.addAll(e.getValue().keySet());
      }
    }
    return new IlvGraphicEnumerationFromIterator(list.iterator());
  }

  /** The sub-shape of the graphic at p (in the view's coordinates), or null. */
  public IlvGraphic getSubObject(IlvGraphic g, IlvPoint p, IlvManagerView view) {
    if (g instanceof SubSelectableShape) {
      IlvGraphic sub = ((SubSelectableShape) g).getSubShape(p, view);
      return sub != null && isSelectable(sub) ? sub : null;
    }
    return null;
  }

  public synchronized void setAdjusting(IlvManager manager, boolean adjusting) {
    m_adjusting.put(manager, Boolean.valueOf(adjusting));
  }

  public synchronized void addSubSelectionListener(IlvManager manager, SubSelectionListener l) {
    List<SubSelectionListener> ls = m_listeners.get(manager);
    if (ls == null) {
      ls = new ArrayList<SubSelectionListener>();
      m_listeners.put(manager, ls);
    }
    ls.add(l);
  }

  public synchronized void removeSubSelectionListener(IlvManager manager, SubSelectionListener l) {
    List<SubSelectionListener> ls = m_listeners.get(manager);
    if (ls != null) {
      ls.remove(l);
    }
  }

  /** Tells the listeners of the event's manager and of the managers above it. */
  private void fire(SubSelectionChangedEvent e) {
    List<SubSelectionListener> targets = new ArrayList<SubSelectionListener>();
    synchronized (this) {
      for (IlvGraphic g = e.getManager(); g != null;) {
        List<SubSelectionListener> ls = m_listeners.get(g);
        if (ls != null) {
          targets.addAll(ls);
        }
        IlvGraphicBag bag = g.getGraphicBag();
        g = bag instanceof IlvGraphic ? ManagerUtil.getTransformingManager((IlvGraphic) bag) : null;
      }
    }
    for (SubSelectionListener l : targets) {
      l.selectionChanged(e);
    }
  }
}
