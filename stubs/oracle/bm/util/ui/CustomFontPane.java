/*
 * Stand-in for the host's oracle.bm.util.ui.CustomFontPane: holds only the members that oracle.modeler uses.
 * Chooses a font: family, size (1 to the maximum size), bold and italic. Each change fires the
 * property "selectedFont".
 */
package oracle.bm.util.ui;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class CustomFontPane extends JPanel {
  private final JComboBox<String> family;
  private final SpinnerNumberModel sizeModel = new SpinnerNumberModel(12, 1, 72, 1);
  private final JCheckBox bold = new JCheckBox("Bold");
  private final JCheckBox italic = new JCheckBox("Italic");
  private Font selectedFont;
  private boolean updating;

  public CustomFontPane() {
    super(new FlowLayout(FlowLayout.LEFT));
    String[] names = GraphicsEnvironment.isHeadless() ? new String[] { Font.DIALOG, Font.SANS_SERIF, Font.SERIF, Font.MONOSPACED }
        : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    family = new JComboBox<String>(names);
    add(family);
    add(new JSpinner(sizeModel));
    add(bold);
    add(italic);
    family.addActionListener(e -> changed());
    sizeModel.addChangeListener(e -> changed());
    bold.addActionListener(e -> changed());
    italic.addActionListener(e -> changed());
  }

  private void changed() {
    if (updating) {
      return;
    }
    int style = (bold.isSelected() ? Font.BOLD : 0) | (italic.isSelected() ? Font.ITALIC : 0);
    setFont0(new Font((String) family.getSelectedItem(), style, sizeModel.getNumber().intValue()));
  }

  private void setFont0(Font font) {
    Font old = selectedFont;
    selectedFont = font;
    firePropertyChange("selectedFont", old, font);
  }

  public Font getSelectedFont() { return selectedFont; }

  public void setSelectedFont(Font font) {
    updating = true;
    try {
      if (font != null) {
        family.setSelectedItem(font.getFamily());
        sizeModel.setValue(Math.max(1, Math.min(font.getSize(), (Integer) sizeModel.getMaximum())));
        bold.setSelected(font.isBold());
        italic.setSelected(font.isItalic());
      }
    } finally {
      updating = false;
    }
    setFont0(font);
  }

  public void setMaximumFontSize(int size) {
    sizeModel.setMaximum(size);
    if (sizeModel.getNumber().intValue() > size) {
      sizeModel.setValue(size);
    }
  }
}
