/*
 * Stand-in for the host's oracle.javatools.controls.nicelist.NiceList: holds only the members that oracle.modeler uses.
 * A list whose rows have a check box. A click on a row's check box (or anywhere on the row, when
 * setFireCheckboxActionOnSelectionChanged(true)), or Space on the selected row, tells the list
 * action listeners (CHECKBOX); a double click tells them DEFAULT.
 */
package oracle.javatools.controls.nicelist;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class NiceList extends JList {
  private final List<NiceListActionListener> listeners = new ArrayList<NiceListActionListener>();
  private boolean fireCheckboxOnSelection;

  public NiceList() {
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        int row = locationToIndex(e.getPoint());
        if (row < 0 || !getCellBounds(row, row).contains(e.getPoint())) {
          return;
        }
        if (e.getClickCount() == 2) {
          fire(row, NiceListActionEvent.Type.DEFAULT);
        } else if (fireCheckboxOnSelection || inCheckBox(e.getX() - getCellBounds(row, row).x)) {
          fire(row, NiceListActionEvent.Type.CHECKBOX);
        }
      }
    });
    addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_SPACE && getSelectedIndex() >= 0) {
          fire(getSelectedIndex(), NiceListActionEvent.Type.CHECKBOX);
        }
      }
    });
  }

  private boolean inCheckBox(int x) {
    ListCellRenderer r = getCellRenderer();
    return r instanceof NiceListRenderer && x < ((NiceListRenderer) r).getCheckBoxWidth();
  }

  public void setFireCheckboxActionOnSelectionChanged(boolean fire) { fireCheckboxOnSelection = fire; }

  public void addListActionListener(NiceListActionListener l) { listeners.add(l); }

  public void removeListActionListener(NiceListActionListener l) { listeners.remove(l); }

  protected void fire(int row, NiceListActionEvent.Type type) {
    NiceListActionEvent e = new NiceListActionEvent(this, row, type);
    for (NiceListActionListener l : new ArrayList<NiceListActionListener>(listeners)) {
      l.listActionPerformed(e);
    }
  }
}
