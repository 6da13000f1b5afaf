/*
 * Stand-in for the host's oracle.javatools.controls.nicelist.NiceListRenderer: holds only the members that oracle.modeler uses.
 * Renders a row as a check box (or radio button) with a bold title over a description.
 */
package oracle.javatools.controls.nicelist;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;

import oracle.javatools.ui.Colors;

public abstract class NiceListRenderer<T> implements ListCellRenderer<T> {
  private final JPanel panel = new JPanel(new BorderLayout(4, 0));
  private final JPanel text = new JPanel(new BorderLayout());
  private final JLabel title = new JLabel();
  private final JLabel description = new JLabel();
  private JToggleButton box = new JCheckBox();

  protected NiceListRenderer() {
    title.setFont(title.getFont().deriveFont(Font.BOLD));
    description.setForeground(Colors.HINT_TEXT);
    text.setOpaque(false);
    text.add(title, BorderLayout.NORTH);
    text.add(description, BorderLayout.CENTER);
    panel.add(box, BorderLayout.WEST);
    panel.add(text, BorderLayout.CENTER);
  }

  protected abstract String getTitle(T item);

  protected abstract String getDescription(T item);

  /** True when the item's check box is checked. */
  protected abstract boolean isItemSelected(T item);

  public void setRadioButtonStyle(boolean radio) {
    panel.remove(box);
    box = radio ? new JRadioButton() : new JCheckBox();
    panel.add(box, BorderLayout.WEST);
  }

  /** The width of the check-box area at the start of each row. */
  public int getCheckBoxWidth() { return box.getPreferredSize().width; }

  public Component getListCellRendererComponent(JList<? extends T> list, T value, int index,
                                                boolean isSelected, boolean cellHasFocus) {
    title.setText(getTitle(value));
    description.setText(getDescription(value));
    box.setSelected(isItemSelected(value));
    box.setOpaque(false);
    panel.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    title.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    return panel;
  }
}
