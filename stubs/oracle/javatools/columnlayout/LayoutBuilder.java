/*
 * Stand-in for the host's oracle.javatools.columnlayout.LayoutBuilder: holds only the members that oracle.modeler uses.
 * Lays components out in rows on a GridBagLayout: add places a component in the next column(s) of
 * the current row, nl starts a new row, pushPanel/popPanel gather the components added between them
 * into a nested panel that takes a whole row, and addToPanel puts everything into a container.
 * add(c, insets, columns, growVertically, growHorizontally[, anchor, fill]).
 */
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;

public class LayoutBuilder {
  private static final int GAP = 8;

  private static final class Level {
    final List<Component> components = new ArrayList<Component>();
    final List<GridBagConstraints> constraints = new ArrayList<GridBagConstraints>();
    int x;
    int y;
  }

  private final Deque<Level> levels = new ArrayDeque<Level>();
  private int defaultAnchor = GridBagConstraints.WEST;

  public LayoutBuilder() {
    levels.push(new Level());
  }

  public void setDefaultAnchor(int anchor) { defaultAnchor = anchor; }

  public void add(Component c, Insets insets, int columns, boolean growVertically, boolean growHorizontally) {
    int fill = growVertically ? (growHorizontally ? GridBagConstraints.BOTH : GridBagConstraints.VERTICAL)
        : (growHorizontally ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE);
    add(c, insets, columns, growVertically, growHorizontally, defaultAnchor, fill);
  }

  public void add(Component c, Insets insets, int columns, boolean growVertically, boolean growHorizontally,
                  int anchor, int fill) {
    Level level = levels.peek();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = level.x;
    gbc.gridy = level.y;
    gbc.gridwidth = columns;
    gbc.insets = insets != null ? insets : new Insets(0, 0, 0, 0);
    gbc.weightx = growHorizontally ? 1.0 : 0.0;
    gbc.weighty = growVertically ? 1.0 : 0.0;
    gbc.anchor = anchor;
    gbc.fill = fill;
    level.components.add(c);
    level.constraints.add(gbc);
    level.x += Math.max(columns, 1);
  }

  /** A space that takes the spare width. */
  public void addHFiller() { add(Box.createHorizontalGlue(), null, 1, false, true); }

  /** A space that takes the spare height. */
  public void addVFiller() { add(Box.createVerticalGlue(), null, 1, true, false); }

  /** A fixed horizontal gap. */
  public void addHGap() { add(Box.createRigidArea(new Dimension(GAP, 0)), null, 1, false, false); }

  /** A fixed vertical gap. */
  public void addVGap() { add(Box.createRigidArea(new Dimension(0, GAP)), null, 1, false, false); }

  /** Starts a new row. */
  public void nl() {
    Level level = levels.peek();
    level.y++;
    level.x = 0;
  }

  /** Starts gathering components into a nested panel. */
  public void pushPanel() { levels.push(new Level()); }

  /** Ends the nested panel and adds it as a whole row of the enclosing level. */
  public void popPanel() {
    if (levels.size() < 2) {
      throw new IllegalStateException("popPanel without pushPanel");
    }
    Level level = levels.pop();
    JPanel panel = new JPanel();
    panel.setOpaque(false);
    boolean growX = false;
    boolean growY = false;
    for (GridBagConstraints gbc : level.constraints) {
      growX |= gbc.weightx > 0;
      growY |= gbc.weighty > 0;
    }
    fill(panel, level);
    Level parent = levels.peek();
    if (parent.x != 0) {
      nl();
    }
    add(panel, null, GridBagConstraints.REMAINDER, growY, true);
  }

  /** Lays the gathered components out in the container (which gets a GridBagLayout). */
  public void addToPanel(Container container) {
    while (levels.size() > 1) {
      popPanel();
    }
    fill(container, levels.peek());
  }

  private static void fill(Container container, Level level) {
    container.setLayout(new GridBagLayout());
    for (int i = 0; i < level.components.size(); i++) {
      container.add(level.components.get(i), level.constraints.get(i));
    }
  }
}
