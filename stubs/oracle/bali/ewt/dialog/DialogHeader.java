/*
 * Stand-in for the host's oracle.bali.ewt.dialog.DialogHeader: holds only the members that oracle.modeler uses.
 * A dialog's top band with a description.
 */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogHeader extends JPanel {
  private final JLabel description = new JLabel();

  public DialogHeader() {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    add(description, BorderLayout.CENTER);
  }

  public void setHeaderDescription(String text) { description.setText(text); }

  public String getHeaderDescription() { return description.getText(); }
}
