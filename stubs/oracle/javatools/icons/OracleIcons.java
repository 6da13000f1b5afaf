/*
 * Stand-in for the host's oracle.javatools.icons.OracleIcons: holds only the members that oracle.modeler uses.
 * Icons by file name: a resource next to this class when there is one, else a plain drawn square
 * (the stand-in ships no images), one instance per name.
 */
package oracle.javatools.icons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons {
  private static final Map<String, Icon> ICONS = new HashMap<String, Icon>();

  private OracleIcons() {
  }

  public static synchronized Icon getIcon(String name) {
    Icon icon = ICONS.get(name);
    if (icon == null) {
      URL url = OracleIcons.class.getResource(name);
      icon = url != null ? new ImageIcon(url) : new PlainIcon(name);
      ICONS.put(name, icon);
    }
    return icon;
  }

  private static final class PlainIcon implements Icon {
    private final Color color;

    PlainIcon(String name) {
      color = new Color(name.hashCode() & 0xFFFFFF);
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.setColor(color);
      g.fillRect(x + 2, y + 2, 12, 12);
      g.setColor(Color.DARK_GRAY);
      g.drawRect(x + 2, y + 2, 11, 11);
    }

    public int getIconWidth() { return 16; }

    public int getIconHeight() { return 16; }
  }
}
