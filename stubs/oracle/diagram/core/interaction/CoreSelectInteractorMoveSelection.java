// Stand-in for the host's CoreSelectInteractorMoveSelection: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.core.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.core.util.Translator;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Stand-in for the host's type: the interactor that drags the selection. A press takes the
 * selected graphics (those whose ancestors are not moving too) and sub-shapes as the moving set;
 * each drag moves their outlines by the mouse offset and finds the target under the mouse (the
 * innermost manager not being moved, else the view's manager) and whether dropping there is a
 * plain move, a move into it (Shift, or another manager), a copy (Ctrl) or a link (Alt); the
 * release completes the move (the graphics are still at their first place when moveComplete is
 * called; moveCompleteImpl translates them for a move), records the undo data and pops the
 * interactor. Escape ends the move and pops it.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class CoreSelectInteractorMoveSelection extends IlvManagerViewInteractor {
  /** What dropping the moving graphics on a target does. */
  public enum MoveType {
    INVALID,
    SIMPLE_MOVE,
    MOVE,
    COPY,
    LINK
  }

  /** Moving graphics held inside other moving graphics (they move with them). */
  protected final Set<IlvGraphic> _movingContainedObjects = new HashSet<IlvGraphic>();

  private final List<IlvGraphic> m_moving = new ArrayList<IlvGraphic>();
  private final List<IlvGraphic> m_movingSub = new ArrayList<IlvGraphic>();
  private Point m_lastMousePressed;
  private Point m_lastPoint;
  private float m_totalDx;
  private float m_totalDy;
  private IlvGraphic m_lastHit;
  private IlvGraphic m_lastHitSub;
  private MoveType m_targetValidity = MoveType.SIMPLE_MOVE;
  private Translator m_translator;
  private boolean m_active;

  public CoreSelectInteractorMoveSelection() {
  }

  protected Translator createTranslator() {
    return new Translator();
  }

  public IlvGraphicEnumeration getMovingObjects() {
    return new IlvGraphicEnumerationFromIterator(new ArrayList<IlvGraphic>(m_moving).iterator());
  }

  public IlvGraphicEnumeration getMovingSubObjects() {
    return new IlvGraphicEnumerationFromIterator(new ArrayList<IlvGraphic>(m_movingSub).iterator());
  }

  protected Point getLastMousePressed() {
    return m_lastMousePressed;
  }

  protected IlvGraphic getLastHitObject() {
    return m_lastHit;
  }

  protected IlvGraphic getLastHitSubObject() {
    return m_lastHitSub;
  }

  protected void setCurrentTargetValidity(MoveType validity) {
    m_targetValidity = validity;
  }

  protected void processMouseEvent(MouseEvent e) {
    if (e.getID() == MouseEvent.MOUSE_PRESSED) {
      handleButtonDown(e);
    } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
      handleButtonUp(e);
    }
  }

  protected void processMouseMotionEvent(MouseEvent e) {
    if (e.getID() != MouseEvent.MOUSE_DRAGGED || !m_active || m_lastPoint == null) {
      return;
    }
    IlvTransformer t = getTransformer();
    IlvPoint a = new IlvPoint(m_lastPoint.x, m_lastPoint.y);
    IlvPoint b = new IlvPoint(e.getX(), e.getY());
    t.inverse(a);
    t.inverse(b);
    m_lastPoint = e.getPoint();
    rectangleDragged(e, b.x - a.x, b.y - a.y);
  }

  /** Starts a move of the selection. */
  protected boolean handleButtonDown(MouseEvent e) {
    IlvManager top = getManager();
    if (top == null) {
      return false;
    }
    m_moving.clear();
    m_movingSub.clear();
    _movingContainedObjects.clear();
    for (IlvGraphicEnumeration en = top.getSelectedObjects(true); en.hasMoreElements();) {
      IlvGraphic g = en.nextElement();
      if (!(g instanceof IlvLinkImage) || !ManagerUtil.hasSelectedAncestor(g)) {
        m_moving.add(g);
      }
    }
    for (IlvGraphic g : m_moving) {
      if (ManagerUtil.hasSelectedAncestor(g)) {
        _movingContainedObjects.add(g);
      }
    }
    for (IlvGraphicEnumeration en = SubSelectionManager.getInstance().getSelectedSubObjects(top);
         en.hasMoreElements();) {
      m_movingSub.add(en.nextElement());
    }
    m_lastMousePressed = e.getPoint();
    m_lastPoint = e.getPoint();
    m_totalDx = 0;
    m_totalDy = 0;
    m_lastHit = null;
    m_lastHitSub = null;
    m_targetValidity = MoveType.SIMPLE_MOVE;
    m_translator = createTranslator();
    m_active = true;
    prepareInitialMoveState();
    captureUndoData();
    return true;
  }

  /** Moves the outlines by (dx, dy) (top-level coordinates) and follows the target under the mouse. */
  protected void rectangleDragged(AWTEvent event, float dx, float dy) {
    m_totalDx += dx;
    m_totalDy += dy;
    if (getManagerView() != null) {
      getManagerView().repaint();
    }
    if (!(event instanceof MouseEvent)) {
      return;
    }
    MouseEvent me = (MouseEvent) event;
    IlvPoint p = new IlvPoint(me.getX(), me.getY());
    IlvGraphic hit = findTarget(p);
    IlvGraphic hitSub = hit == null ? null : SubSelectionManager.getInstance().getSubObject(hit, p, getManagerView());
    if (hit != m_lastHit || hitSub != m_lastHitSub) {
      if (m_lastHit != null) {
        unhighlight(m_lastHit, m_lastHitSub, m_targetValidity);
      }
      m_lastHit = hit;
      m_lastHitSub = hitSub;
    }
    m_targetValidity = validateTarget(hit, hitSub, me.getModifiers());
    if (hit != null) {
      highlight(hit, hitSub, m_targetValidity);
    }
    updateCursor();
  }

  /** The innermost manager under p (view coordinates) that is not moving, else the view's manager. */
  private IlvGraphic findTarget(IlvPoint p) {
    IlvManagerView view = getManagerView();
    IlvManager m = getManager();
    IlvGraphic found = m;
    boolean deeper = true;
    while (deeper && m != null) {
      deeper = false;
      IlvTransformer t = m.getDrawingTransformer(view);
      List<IlvGraphic> objs = new ArrayList<IlvGraphic>();
      for (IlvGraphicEnumeration e = m.getObjects(); e.hasMoreElements();) {
        objs.add(e.nextElement());
      }
      for (int i = objs.size() - 1; i >= 0; i--) {
        IlvGraphic g = objs.get(i);
        if (g instanceof IlvManager && g.isVisible() && !m_moving.contains(g)
            && g.boundingBox(t).contains(p)) {
          m = (IlvManager) g;
          found = g;
          deeper = true;
          break;
        }
      }
    }
    return found;
  }

  /** Translates each moving graphic (not those held by another moving one) by (dx, dy). */
  protected void translateSelections(float dx, float dy) {
    for (IlvGraphic g : m_moving) {
      if (_movingContainedObjects.contains(g)) {
        continue;
      }
      IlvManager m = ManagerUtil.getManager(g);
      if (m == null) {
        continue;
      }
      IlvTransformer top = m.getTopLevelTransformer();
      m_translator.init(dx, dy, top.isIdentity() ? null : top);
      m_translator.translateObj(m, g, true);
    }
  }

  /**
   * What dropping on the target does: Shift moves into it, Ctrl copies, Alt links; with no key a
   * target other than the moving graphics' manager is a move into it, else a plain move.
   */
  protected MoveType validateTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, int modifiers) {
    if ((modifiers & InputEvent.SHIFT_MASK) != 0) {
      return MoveType.MOVE;
    }
    if ((modifiers & InputEvent.CTRL_MASK) != 0) {
      return MoveType.COPY;
    }
    if ((modifiers & InputEvent.ALT_MASK) != 0) {
      return MoveType.LINK;
    }
    if (hitObject != null) {
      for (IlvGraphic g : m_moving) {
        if (!_movingContainedObjects.contains(g) && ManagerUtil.getManager(g) != hitObject) {
          return MoveType.MOVE;
        }
      }
    }
    return MoveType.SIMPLE_MOVE;
  }

  /** Shows the target (nothing here). */
  protected void highlight(IlvGraphic targetObject, IlvGraphic targetSubObject, MoveType targetValidity) {
  }

  protected void unhighlight(IlvGraphic targetObject, IlvGraphic targetSubObject, MoveType targetValidity) {
  }

  /** Shows the kind of drop in the view's cursor. */
  protected void updateCursor() {
    IlvManagerView view = getManagerView();
    if (view == null) {
      return;
    }
    Cursor c;
    switch (m_targetValidity) {
      case INVALID: c = DragSource.DefaultMoveNoDrop; break;
      case COPY: c = DragSource.DefaultCopyDrop; break;
      case LINK: c = DragSource.DefaultLinkDrop; break;
      default: c = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR); break;
    }
    view.setCursor(c);
  }

  /** Completes the move, records the undo data and leaves. */
  protected boolean handleButtonUp(MouseEvent e) {
    if (!m_active) {
      return false;
    }
    m_active = false;
    if (m_lastHit != null) {
      unhighlight(m_lastHit, m_lastHitSub, m_targetValidity);
    }
    try {
      moveComplete(e, m_lastHit, m_lastHitSub, m_targetValidity);
      completeUndoData();
    } finally {
      cleanupMoveState();
      leave();
    }
    return true;
  }

  private void leave() {
    IlvManagerView view = getManagerView();
    if (view != null) {
      view.setCursor(null);
      if (view.getInteractor() == this) {
        view.popInteractor();
      }
    }
  }

  protected void moveComplete(AWTEvent event, IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType) {
    moveCompleteImpl(event, hitObject, hitSubObject, moveType);
  }

  /** A move (plain, or into a target that left the graphics in their manager) translates them by the drag. */
  protected void moveCompleteImpl(AWTEvent event, IlvGraphic hitObject, IlvGraphic hitSubObject,
                                  MoveType moveType) {
    if (moveType == MoveType.SIMPLE_MOVE || moveType == MoveType.MOVE) {
      translateSelections(m_totalDx, m_totalDy);
    }
  }

  /** Escape ends the move, leaving the graphics where they were. */
  protected void processKeyEvent(KeyEvent e) {
    if (m_active && e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      m_active = false;
      if (m_lastHit != null) {
        unhighlight(m_lastHit, m_lastHitSub, m_targetValidity);
      }
      cleanupMoveState();
      leave();
    }
  }

  /** Draws the outlines of the moving graphics where the drag has taken them. */
  protected void handleExpose(Graphics g) {
    IlvManagerView view = getManagerView();
    if (!m_active || view == null) {
      return;
    }
    IlvPoint a = new IlvPoint(0, 0), b = new IlvPoint(m_totalDx, m_totalDy);
    IlvTransformer t = view.getTransformer();
    t.apply(a);
    t.apply(b);
    g.setColor(Color.darkGray);
    for (IlvGraphic m : m_moving) {
      IlvManager mgr = ManagerUtil.getManager(m);
      if (mgr != null && !_movingContainedObjects.contains(m)) {
        IlvRect r = m.boundingBox(mgr.getDrawingTransformer(view));
        g.drawRect(Math.round(r.x + b.x - a.x), Math.round(r.y + b.y - a.y), Math.round(r.width),
                   Math.round(r.height));
      }
    }
  }

  protected void prepareInitialMoveState() {
  }

  protected void cleanupMoveState() {
    m_lastHit = null;
    m_lastHitSub = null;
  }

  private UndoableStep m_undoStep;

  /** Records the state of the moving graphics before the move. */
  protected void captureUndoData() {
    m_undoStep = createUndoableStep();
    if (m_undoStep != null) {
      m_undoStep.storeUndoState();
    }
  }

  /** Records the state after the move (the host keeps no history here). */
  protected void completeUndoData() {
    if (m_undoStep != null) {
      m_undoStep.storeRedoState();
    }
    m_undoStep = null;
  }

  /** A step recording the boxes of the moving graphics. */
  protected UndoableStep createUndoableStep() {
    CompositeUndoableStep step = new CompositeUndoableStep(true);
    for (IlvGraphic g : m_moving) {
      if (!_movingContainedObjects.contains(g)) {
        step.addUndoableStep(new MoveResizeUndoableStep(g));
      }
    }
    return step.hasSteps() ? step : null;
  }
}
