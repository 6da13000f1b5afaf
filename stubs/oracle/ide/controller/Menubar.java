/*
 * Stand-in for the host's oracle.ide.controller.Menubar: holds only the members that oracle.modeler uses.
 * The main window's menu manager over a JMenuBar.
 */
package oracle.ide.controller;

import javax.swing.JMenuBar;

public class Menubar extends MenuManager {
  private final JMenuBar menuBar = new JMenuBar();

  public JMenuBar getGUI() { return menuBar; }
}
