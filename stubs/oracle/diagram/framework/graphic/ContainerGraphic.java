// Stand-in for the host's ContainerGraphic: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Stand-in for the host's type: a composite whose child 0 gives its bounds and whose other
 * children (its content) are placed by its layout. Its sizes come from an extended layout; its
 * selectable children can be sub-selected (the state is kept by the SubSelectionManager).
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class ContainerGraphic extends FrameworkCompositeGraphic implements ExtendedGraphic, SubSelectableShape, Undoable {
  private boolean m_topLevel;

  public ContainerGraphic() {
  }

  public ContainerGraphic(IlvLayoutManager layout) {
    super(layout);
  }

  public void addContent(IlvGraphic g) {
    addChild(g);
  }

  public void addContent(IlvGraphic g, Object constraints) {
    addChild(g);
    setConstraints(getCardinal() - 1, constraints);
  }

  /** The child, or (depth first) the graphic inside a child, with this name; else null. */
  public IlvGraphic getObject(String name) {
    IlvGraphic g = super.getObject(name);
    if (g != null || name == null) {
      return g;
    }
    for (IlvGraphic child : getChildren()) {
      if (child instanceof ilog.views.IlvGraphicBag && !(child instanceof IlvManager)) {
        IlvGraphic found = ((ilog.views.IlvGraphicBag) child).getObject(name);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Gives child 0 (the bounds) the box and lays the content out in it. */
  public void moveResize(IlvRect rect) {
    if (getCardinal() == 0) {
      super.moveResize(rect);
      return;
    }
    getChildren(0).moveResize(new IlvRect(rect));
    invalidate();
    doLayout();
  }

  public int getChildCount() {
    return getCardinal();
  }

  public int getChildIndex(IlvGraphic g) {
    return getIndex(g);
  }

  public ExtendedLayoutManager getExtendedLayout() {
    IlvLayoutManager l = getLayout();
    return l instanceof ExtendedLayoutManager ? (ExtendedLayoutManager) l : null;
  }

  /** True for the container that is the shape itself (not one nested in a shape). */
  public boolean isTopLevel() {
    return m_topLevel;
  }

  public void setTopLevel(boolean topLevel) {
    m_topLevel = topLevel;
  }

  private IlvAttachable[] attachables() {
    IlvGraphic[] ch = getChildren();
    IlvAttachable[] a = new IlvAttachable[ch.length];
    for (int i = 0; i < ch.length; i++) {
      a[i] = new IlvAttachableGraphic(ch[i], null, getConstraints(i));
    }
    return a;
  }

  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    ExtendedLayoutManager l = getExtendedLayout();
    if (l != null) {
      return l.getMinimumSize(minimum, attachables());
    }
    IlvRect r = boundingBox(null);
    minimum.setSize(r.width, r.height);
    return minimum;
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    ExtendedLayoutManager l = getExtendedLayout();
    if (l != null) {
      return l.getPreferedSize(prefered, attachables());
    }
    IlvRect r = boundingBox(null);
    prefered.setSize(r.width, r.height);
    return prefered;
  }

  // ---- sub-selection of the children ----

  private boolean isContent(IlvGraphic g) {
    return g != null && g.getGraphicBag() == this && getIndex(g) > 0;
  }

  public boolean ensureSubShapeIsVisible(IlvGraphic subShape) {
    return isContent(subShape) && subShape.isVisible();
  }

  public boolean hasSelectedSubShapes() {
    for (IlvGraphic g : getChildren()) {
      if (isSubShapeSelected(g)) {
        return true;
      }
    }
    return false;
  }

  public boolean isSubShapeSelected(IlvGraphic subShape) {
    return SubSelectionManager.getInstance().isSelected(this, subShape);
  }

  public void selectSubShape(IlvGraphic subShape) {
    SubSelectionManager.getInstance().select(this, subShape, true, true);
  }

  public void deselectSubShape(IlvGraphic subShape) {
    SubSelectionManager.getInstance().select(this, subShape, false, true);
  }

  public void clearSubShapeSelection() {
    for (IlvGraphic g : getChildren()) {
      if (isSubShapeSelected(g)) {
        deselectSubShape(g);
      }
    }
  }

  public boolean canSelectSubShapeRange(IlvGraphic start, IlvGraphic end) {
    return isContent(start) && isContent(end);
  }

  public void selectSubShapeRange(IlvGraphic start, IlvGraphic end) {
    if (!canSelectSubShapeRange(start, end)) {
      return;
    }
    int a = Math.min(getIndex(start), getIndex(end));
    int b = Math.max(getIndex(start), getIndex(end));
    for (int i = a; i <= b; i++) {
      IlvGraphic g = getChildren(i);
      if (SubSelectionManager.isSelectable(g) && g.isVisible()) {
        selectSubShape(g);
      }
    }
  }

  public void addSelectedSubShapesToList(List<IlvGraphic> list) {
    for (IlvGraphic g : getChildren()) {
      if (isSubShapeSelected(g)) {
        list.add(g);
      }
    }
  }

  /** Outlines each selected child. */
  public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
    Graphics2D g2 = (Graphics2D) dst;
    Color oldColor = g2.getColor();
    Stroke oldStroke = g2.getStroke();
    g2.setColor(new Color(51, 153, 255));
    g2.setStroke(new BasicStroke(1f));
    for (IlvGraphic g : getChildren()) {
      if (isSubShapeSelected(g)) {
        g2.draw(g.boundingBox(t));
      }
    }
    g2.setColor(oldColor);
    g2.setStroke(oldStroke);
  }

  /** The sub-shape at p (in coordinates mapped by t), else null. */
  public IlvGraphic getSubShape(IlvPoint p, IlvTransformer t) {
    return getSubShapeImpl(p, t);
  }

  /**
   * The topmost selectable visible child at p (in coordinates mapped by t), or a selectable
   * sub-shape of a child (which may itself be unselectable, as a compartment of members), else null.
   */
  protected IlvGraphic getSubShapeImpl(IlvPoint p, IlvTransformer t) {
    IlvGraphic[] ch = getChildren();
    for (int i = ch.length - 1; i >= 1; i--) {
      IlvGraphic g = ch[i];
      if (g.isVisible() && g.boundingBox(t).contains(p)) {
        if (g instanceof SubSelectableShape) {
          IlvGraphic inner = ((SubSelectableShape) g).getSubShape(p, t);
          if (inner != null) {
            return inner;
          }
        }
        if (SubSelectionManager.isSelectable(g)) {
          return g;
        }
      }
    }
    return null;
  }

  /** The sub-shape at p, given in the view's coordinates. */
  public IlvGraphic getSubShape(IlvPoint p, IlvManagerView view) {
    IlvManager m = ManagerUtil.getTransformingManager(this);
    IlvTransformer t = m == null ? view.getTransformer() : m.getDrawingTransformer(view);
    return getSubShape(p, t);
  }

  public IlvSelection getSelection(IlvGraphic subShape) {
    return isSubShapeSelected(subShape) ? subShape.makeSelection() : null;
  }

  /** The area the children are drawn in: the box, mapped by t, and the pixel around it where an outline on its edges is drawn. */
  protected Area calculateClipArea(Graphics g, IlvTransformer t) {
    IlvRect r = boundingBox(t);
    r.expand(1);
    return new Area(r);
  }

  public void draw(Graphics dst, IlvTransformer t) {
    Shape old = dst.getClip();
    ((java.awt.Graphics2D) dst).clip(calculateClipArea(dst, t));
    try {
      super.draw(dst, t);
    } finally {
      dst.setClip(old);
    }
  }

  /**
   * A step recording the undoable children's own state, then the box and the children's
   * constraints; null when there is nothing to record.
   */
  public UndoableStep createUndoableStep() {
    CompositeUndoableStep steps = new CompositeUndoableStep(true);
    for (IlvGraphic g : getChildren()) {
      if (g instanceof Undoable) {
        steps.addUndoableStep(((Undoable) g).createUndoableStep());
      }
    }
    steps.addUndoableStep(new AbstractApplyObjectUndoableStep(this) {
      private IlvRect m_oldBox;
      private IlvRect m_newBox;
      private Object[] m_oldConstraints;
      private Object[] m_newConstraints;

      private Object[] constraints() {
        Object[] c = new Object[getCardinal()];
        for (int i = 0; i < c.length; i++) {
          c[i] = getConstraints(i);
        }
        return c;
      }

      public void storeUndoState() {
        m_oldBox = new IlvRect(boundingBox(null));
        m_oldConstraints = constraints();
      }

      public void storeRedoState() {
        m_newBox = new IlvRect(boundingBox(null));
        m_newConstraints = constraints();
      }

      private void restore(IlvRect box, Object[] c) {
        for (int i = 0; c != null && i < c.length && i < getCardinal(); i++) {
          setConstraints(i, c[i]);
        }
        if (box != null) {
          moveResize(box);
        }
        invalidate();
      }

      protected void undoImpl() {
        restore(m_oldBox, m_oldConstraints);
      }

      protected void redoImpl() {
        restore(m_newBox, m_newConstraints);
      }
    });
    return steps.hasSteps() ? steps : null;
  }
}
