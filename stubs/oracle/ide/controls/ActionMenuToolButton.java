/*
 * Stand-in for the host's oracle.ide.controls.ActionMenuToolButton: holds only the members that oracle.modeler uses.
 * A tool button that performs its action on a click and offers its menu actions on a right click;
 * a chosen menu action is performed and becomes the button's action.
 */
package oracle.ide.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ActionMenuToolButton extends JButton {
  private Action[] menuActions = new Action[0];

  public ActionMenuToolButton() {
    addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) { popup(e); }

      @Override
      public void mouseReleased(MouseEvent e) { popup(e); }
    });
  }

  private void popup(MouseEvent e) {
    if (!e.isPopupTrigger() || menuActions.length == 0) {
      return;
    }
    JPopupMenu menu = new JPopupMenu();
    for (final Action a : menuActions) {
      JMenuItem item = new JMenuItem(a);
      item.addActionListener(ev -> setAction(a));
      menu.add(item);
    }
    menu.show(this, e.getX(), e.getY());
  }

  public void setMenuActions(Action[] actions) { menuActions = actions != null ? actions.clone() : new Action[0]; }

  public Action[] getMenuActions() { return menuActions.clone(); }
}
