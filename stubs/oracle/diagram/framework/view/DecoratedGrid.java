package oracle.diagram.framework.view;

import ilog.views.IlvGrid;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.print.PrintAreaGridDecoration;

/**
 * Stand-in for the host's type: a grid that also draws decorations (a hint text, the print
 * area) over the view. Holds only the members that oracle.modeler calls or overrides.
 */
public class DecoratedGrid extends IlvGrid {
  private final List<Object> m_decorations = new ArrayList<Object>();

  public DecoratedGrid() {
  }

  public void addGridDecoration(Object decoration) {
    if (decoration != null && !m_decorations.contains(decoration)) {
      m_decorations.add(decoration);
    }
  }

  public void removeGridDecoration(Object decoration) {
    m_decorations.remove(decoration);
  }

  public void draw(Graphics g, IlvTransformer t, Rectangle clip) {
    super.draw(g, t, clip);
    for (Object d : new ArrayList<Object>(m_decorations)) {
      if (d instanceof HintTextGridDecoration) {
        ((HintTextGridDecoration) d).draw(g);
      } else if (d instanceof PrintAreaGridDecoration) {
        ((PrintAreaGridDecoration) d).draw(g);
      }
    }
  }

  /** Drops every decoration. */
  public void clean() {
    m_decorations.clear();
  }
}
