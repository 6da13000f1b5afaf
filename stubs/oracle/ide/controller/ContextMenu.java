/*
 * Stand-in for the host's oracle.ide.controller.ContextMenu: holds only the members that oracle.modeler uses.
 * A popup menu filled anew on every show: its listeners add items for the shown context
 * (menuWillShow), the IdeAction items are updated with that context and perform with it.
 */
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;

public class ContextMenu extends MenuManager {
  private final JPopupMenu popup = new JPopupMenu();
  private final List<ContextMenuListener> listeners = new ArrayList<ContextMenuListener>();
  private Context context;

  public ContextMenu() {
    popup.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        for (ContextMenuListener l : listeners()) {
          l.menuWillHide(ContextMenu.this);
        }
      }

      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    });
  }

  public Context getContext() { return context; }

  public JPopupMenu getGUI() { return popup; }

  public void addContextMenuListener(ContextMenuListener l) { listeners.add(l); }

  public void removeContextMenuListener(ContextMenuListener l) { listeners.remove(l); }

  private List<ContextMenuListener> listeners() { return new ArrayList<ContextMenuListener>(listeners); }

  /** Builds the menu for the context (the listeners add the items) and shows it at x, y on the invoker. */
  public void show(Context context, Component invoker, int x, int y) {
    prepare(context);
    if (popup.getComponentCount() > 0) {
      popup.show(invoker, x, y);
    }
  }

  /** Empties the menu and lets the listeners fill it for the context. */
  public void prepare(Context context) {
    this.context = context;
    popup.removeAll();
    for (ContextMenuListener l : listeners()) {
      l.menuWillShow(this);
    }
  }

  /** Lets the listeners handle a default action (double click); true when one did. */
  public boolean handleDefaultAction(Context context) {
    for (ContextMenuListener l : listeners()) {
      if (l.handleDefaultAction(context)) {
        return true;
      }
    }
    return false;
  }

  /** An item that performs the action with this menu's context; updated with it first. */
  @Override
  public JMenuItem createMenuItem(final IdeAction action, float weight) {
    action.updateAction(context);
    JMenuItem item = new JMenuItem(String.valueOf(action.getValue(IdeAction.NAME)));
    item.setEnabled(action.isEnabled());
    Object mnemonic = action.getValue(IdeAction.MNEMONIC_KEY);
    if (mnemonic instanceof Integer) {
      item.setMnemonic((Integer) mnemonic);
    }
    item.addActionListener(e -> action.performAction(context));
    item.putClientProperty(WEIGHT, weight);
    return item;
  }

  @Override
  public void add(JMenuItem item, float sectionId) {
    item.putClientProperty(SECTION, sectionId);
    insertSorted(popup, item);
  }

  public void add(JMenuItem item) {
    popup.add(item);
  }
}
