/*
 * Stand-in for the host's oracle.ide.controls.CustomColorChoice: holds only the members that oracle.modeler uses.
 * A button showing a color; clicking it picks another with a JColorChooser. Setting the color
 * fires the property "color".
 */
package oracle.ide.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;

public class CustomColorChoice extends JButton {
  private Color color;

  public CustomColorChoice() {
    setIcon(new Icon() {
      public void paintIcon(Component c, Graphics g, int x, int y) {
        if (color != null) {
          g.setColor(color);
          g.fillRect(x, y, 24, 12);
        }
        g.setColor(Color.DARK_GRAY);
        g.drawRect(x, y, 23, 11);
      }

      public int getIconWidth() { return 24; }

      public int getIconHeight() { return 12; }
    });
    addActionListener(e -> {
      Color c = JColorChooser.showDialog(this, getText(), color);
      if (c != null) {
        setColor(c);
      }
    });
  }

  public Color getColor() { return color; }

  public void setColor(Color color) {
    Color old = this.color;
    this.color = color;
    repaint();
    firePropertyChange("color", old, color);
  }
}
