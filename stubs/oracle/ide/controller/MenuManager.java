/*
 * Stand-in for the host's oracle.ide.controller.MenuManager: holds only the members that oracle.modeler uses.
 * Makes menu items for IdeActions and puts items into menus ordered by section id, then weight
 * (both kept as client properties of the items).
 */
package oracle.ide.controller;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MenuManager {
  protected static final String SECTION = "oracle.ide.menu.section";
  protected static final String WEIGHT = "oracle.ide.menu.weight";

  public MenuManager() {
  }

  /** A menu item for the action, placed by weight inside its section. */
  public JMenuItem createMenuItem(IdeAction action, float weight) {
    JMenuItem item = new JMenuItem(action);
    item.putClientProperty(WEIGHT, weight);
    return item;
  }

  public JMenu createSubMenu(String caption, Integer mnemonic, float sectionId, float weight) {
    JMenu menu = new JMenu(caption);
    if (mnemonic != null) {
      menu.setMnemonic(mnemonic);
    }
    menu.putClientProperty(SECTION, sectionId);
    menu.putClientProperty(WEIGHT, weight);
    return menu;
  }

  /** Adds the item to the menu in the given section. */
  public void add(JMenuItem item, JMenu menu, float sectionId) {
    item.putClientProperty(SECTION, sectionId);
    insertSorted(menu.getPopupMenu(), item);
  }

  /** Adds the item to this manager's own menu; the base manager has none. */
  public void add(JMenuItem item, float sectionId) {
    throw new UnsupportedOperationException("No menu to add to");
  }

  /** Inserts the item before the first component with a higher section, or same section and higher weight. */
  protected static void insertSorted(Container menu, JComponent item) {
    float section = value(item, SECTION);
    float weight = value(item, WEIGHT);
    Component[] comps = menu.getComponents();
    int index = comps.length;
    for (int i = 0; i < comps.length; i++) {
      if (!(comps[i] instanceof JComponent)) {
        continue;
      }
      float s = value((JComponent) comps[i], SECTION);
      float w = value((JComponent) comps[i], WEIGHT);
      if (s > section || (s == section && w > weight)) {
        index = i;
        break;
      }
    }
    menu.add(item, index);
  }

  private static float value(JComponent c, String key) {
    Object v = c.getClientProperty(key);
    return v instanceof Float ? (Float) v : Float.MAX_VALUE;
  }
}
