/*
 * Stand-in for the host's oracle.bali.ewt.chooser.font.FontPreviewArea: holds only the members that oracle.modeler uses.
 * Shows sample text in the font chosen in a font pane.
 */
package oracle.bali.ewt.chooser.font;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bm.util.ui.CustomFontPane;

public class FontPreviewArea extends JPanel {
  private final JLabel sample = new JLabel("AaBbYyZz", SwingConstants.CENTER);

  public FontPreviewArea() {
    super(new BorderLayout());
    add(sample, BorderLayout.CENTER);
  }

  /** Follows the font chosen in the pane. */
  public void setFontPane(CustomFontPane pane) {
    pane.addPropertyChangeListener("selectedFont", e -> {
      if (e.getNewValue() instanceof Font) {
        sample.setFont((Font) e.getNewValue());
      }
    });
    if (pane.getSelectedFont() != null) {
      sample.setFont(pane.getSelectedFont());
    }
  }

  protected UIDefaults getUIDefaults() { return UIManager.getDefaults(); }
}
