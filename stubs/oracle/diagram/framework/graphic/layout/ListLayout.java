package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Stand-in for the host's type: lays the children of a composite out as a vertical list inside
 * the bounds of child 0 (less the margins), one under the other with the line spacing between.
 * Each child's ListConstraint gives its anchor across the width and its fill; children filling
 * both ways share the height left over by their weights. When nothing stretches and the rows do
 * not fit, the list scrolls: rows before the first visible one and after the last that fits are
 * folded to no height. Dividers between stretching children move height from one to the other.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class ListLayout extends AbstractLayout implements ExtendedLayoutManager {
  private float m_lineSpacing;
  private int m_firstVisibleIndex;
  private int m_visibleExtent;
  private int m_preferredSizeMaxNumRows;
  private IlvCompositeGraphic m_container;

  public ListLayout() {
  }

  public ListLayout(float left, float right, float top, float bottom) {
    setMargins(left, right, top, bottom);
  }

  public void setLeftRightMargins(int left, int right) {
    _leftMargin = left;
    _rightMargin = right;
  }

  public void setLineSpacing(float spacing) {
    m_lineSpacing = spacing;
  }

  public int getFirstVisibleIndex() {
    return m_firstVisibleIndex;
  }

  public void setFirstVisibleIndex(int index) {
    m_firstVisibleIndex = Math.max(0, index);
    relayout();
  }

  /** The number of rows shown by the last layout. */
  public int getVisibleExtent() {
    return m_visibleExtent;
  }

  public void setPreferredSizeMaxNumRows(int rows) {
    m_preferredSizeMaxNumRows = rows;
  }

  public int getPreferredSizeMaxNumRows() {
    return m_preferredSizeMaxNumRows;
  }

  private void relayout() {
    if (m_container != null) {
      m_container.invalidate();
      m_container.doLayout();
    }
  }

  private static ListConstraint constraint(Object c) {
    return c instanceof ListConstraint ? (ListConstraint) c : ListConstraint.create(Anchor.CENTER, Fill.NONE);
  }

  private static DimensionFloat preferred(IlvGraphic g) {
    if (g instanceof ExtendedGraphic) {
      return ((ExtendedGraphic) g).getPreferedSize(new DimensionFloat());
    }
    IlvRect r = g.boundingBox(null);
    return new DimensionFloat(r.width, r.height);
  }

  private static DimensionFloat minimum(IlvGraphic g) {
    if (g instanceof ExtendedGraphic) {
      return ((ExtendedGraphic) g).getMinimumSize(new DimensionFloat());
    }
    IlvRect r = g.boundingBox(null);
    return new DimensionFloat(r.width, r.height);
  }

  private static IlvGraphic graphic(IlvAttachable a) {
    return a instanceof IlvAttachableGraphic ? ((IlvAttachableGraphic) a).getGraphic() : null;
  }

  public void layoutGroup(IlvAttachable parent) {
    IlvGraphic pg = graphic(parent);
    if (pg instanceof IlvCompositeGraphic) {
      m_container = (IlvCompositeGraphic) pg;
    }
    IlvAttachable[] ch = parent.getAttachables();
    if (ch.length == 0) {
      return;
    }
    IlvRect b = ch[0].getAttachmentBounds();
    float x0 = b.x + _leftMargin;
    float y0 = b.y + _topMargin;
    float w = Math.max(0, b.width - _leftMargin - _rightMargin);
    float h = Math.max(0, b.height - _topMargin - _bottomMargin);
    int n = ch.length - 1;
    IlvGraphic[] gs = new IlvGraphic[n];
    ListConstraint[] cs = new ListConstraint[n];
    DimensionFloat[] pref = new DimensionFloat[n];
    float fixed = 0;
    float weights = 0;
    int shown = 0;
    for (int i = 0; i < n; i++) {
      gs[i] = graphic(ch[i + 1]);
      cs[i] = constraint(ch[i + 1].getConstraints());
      if (gs[i] == null || !gs[i].isVisible()) {
        continue;
      }
      pref[i] = preferred(gs[i]);
      shown++;
      if (cs[i].getFill() == Fill.BOTH) {
        weights += cs[i].getWeight();
      } else {
        fixed += pref[i].height;
      }
    }
    fixed += m_lineSpacing * Math.max(0, shown - 1);
    float left = Math.max(0, h - fixed);
    boolean scroll = weights == 0 && fixed > h;
    float y = y0;
    int row = 0;
    int extent = 0;
    float bottom = y0 + h;
    for (int i = 0; i < n; i++) {
      if (pref[i] == null) {
        continue;
      }
      float ch_h = cs[i].getFill() == Fill.BOTH
        ? (weights > 0 ? left * cs[i].getWeight() / weights : 0) : pref[i].height;
      float cw = cs[i].getFill() == Fill.NONE ? Math.min(pref[i].width, w) : w;
      float cx = cs[i].getAnchor() == Anchor.LEFT ? x0
        : cs[i].getAnchor() == Anchor.RIGHT ? x0 + w - cw : x0 + (w - cw) / 2;
      boolean fold = scroll && (row < m_firstVisibleIndex || y + ch_h > bottom + 0.5f);
      if (fold) {
        gs[i].moveResize(new IlvRect(cx, row < m_firstVisibleIndex ? y0 : bottom, cw, 0));
      } else {
        gs[i].moveResize(new IlvRect(cx, y, cw, ch_h));
        y += ch_h + m_lineSpacing;
        extent++;
      }
      row++;
    }
    m_visibleExtent = extent;
    fireLayoutPerformed(pg);
  }

  public DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children) {
    return size(minimum, children, false);
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children) {
    return size(prefered, children, true);
  }

  private DimensionFloat size(DimensionFloat d, IlvAttachable[] children, boolean preferred) {
    float w = 0;
    float h = 0;
    int rows = 0;
    for (int i = 1; i < children.length; i++) {
      IlvGraphic g = graphic(children[i]);
      if (g == null || !g.isVisible()) {
        continue;
      }
      if (preferred && m_preferredSizeMaxNumRows > 0 && rows >= m_preferredSizeMaxNumRows) {
        break;
      }
      DimensionFloat s = preferred ? preferred(g) : minimum(g);
      w = Math.max(w, s.width);
      h += s.height + (rows > 0 ? m_lineSpacing : 0);
      rows++;
    }
    d.width = w + _leftMargin + _rightMargin;
    d.height = h + _topMargin + _bottomMargin;
    return d;
  }

  /** The index (in the container) of the stretching child before (after false) or after the divider. */
  public int getResizable(IlvGraphic divider, boolean after) {
    IlvCompositeGraphic cg = (IlvCompositeGraphic) divider.getGraphicBag();
    int i = cg.getIndex(divider);
    int step = after ? 1 : -1;
    for (int k = i + step; k >= 1 && k < cg.getCardinal(); k += step) {
      if (constraint(cg.getConstraints(k)).getFill() == Fill.BOTH && cg.getChildren(k).isVisible()) {
        return k;
      }
    }
    return i;
  }

  /** Moves the divider by offset: the child before it grows by offset, the one after shrinks. */
  public void resizeDivider(IlvGraphic divider, float offset, boolean redraw) {
    IlvCompositeGraphic cg = (IlvCompositeGraphic) divider.getGraphicBag();
    if (cg == null) {
      return;
    }
    int before = getResizable(divider, false);
    int after = getResizable(divider, true);
    int i = cg.getIndex(divider);
    if (before == i || after == i) {
      return;
    }
    IlvGraphic gb = cg.getChildren(before);
    IlvGraphic ga = cg.getChildren(after);
    float hb = gb.boundingBox(null).height;
    float ha = ga.boundingBox(null).height;
    float minB = minimum(gb).height;
    float minA = minimum(ga).height;
    float off = Math.max(minB - hb, Math.min(offset, ha - minA));
    ListConstraint cb = constraint(cg.getConstraints(before));
    ListConstraint ca = constraint(cg.getConstraints(after));
    float total = cb.getWeight() + ca.getWeight();
    if (hb + ha <= 0 || total <= 0) {
      return;
    }
    cg.setConstraints(before, cb.derive(total * (hb + off) / (hb + ha)));
    cg.setConstraints(after, ca.derive(total * (ha - off) / (hb + ha)));
    m_container = cg;
    relayout();
    if (redraw) {
      cg.reDraw();
    }
  }

  /** Makes the weights of the stretching children their present heights. */
  public void reweight() {
    IlvCompositeGraphic cg = m_container;
    if (cg == null) {
      return;
    }
    for (int k = 1; k < cg.getCardinal(); k++) {
      ListConstraint c = constraint(cg.getConstraints(k));
      if (c.getFill() == Fill.BOTH && cg.getChildren(k).isVisible()) {
        cg.setConstraints(k, c.derive(cg.getChildren(k).boundingBox(null).height));
      }
    }
  }

  /** A step recording the children's constraints and the first visible row of the container. */
  public UndoableStep createUndoableStep(final IlvCompositeGraphic cg) {
    return new AbstractApplyObjectUndoableStep(cg) {
      private Object[] m_old;
      private Object[] m_new;
      private int m_oldFirst;
      private int m_newFirst;

      private Object[] constraints() {
        Object[] c = new Object[cg.getCardinal()];
        for (int k = 0; k < c.length; k++) {
          c[k] = cg.getConstraints(k);
        }
        return c;
      }

      public void storeUndoState() {
        m_old = constraints();
        m_oldFirst = m_firstVisibleIndex;
      }

      public void storeRedoState() {
        m_new = constraints();
        m_newFirst = m_firstVisibleIndex;
      }

      private void apply(Object[] c, int first) {
        for (int k = 0; c != null && k < c.length && k < cg.getCardinal(); k++) {
          cg.setConstraints(k, c[k]);
        }
        m_firstVisibleIndex = first;
        m_container = cg;
        relayout();
      }

      protected void undoImpl() {
        apply(m_old, m_oldFirst);
      }

      protected void redoImpl() {
        apply(m_new, m_newFirst);
      }
    };
  }
}
