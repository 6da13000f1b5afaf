/*
 * Checks that a MenuExtension submenu and item, registered on the diagram's modeler context,
 * appear in the diagram's context menu, and also in the main menu once the action is registered as
 * dynamic. The item shows in the context menu only when the controller bound to its command is
 * available for the selection. The context menu is rebuilt from the editor's context each time it
 * is inspected, and submenus are found among the popup's top-level components by their text. A
 * second test checks an entry of the window's real menu bar with a note selected.
 */
package oracle.modeler.controller.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ilog.views.IlvGrapher;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.editor.EditorManager;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C2: a caller's item, registered in a submenu of the diagram's menu extension, shows in the
 * diagram's context menu when its controller is available for the selection, and in the
 * diagram's main menu once registered as dynamic; the start's window shows the main-menu entries
 * of the active diagram, the sample type's own among them.
 */
public class MenuExtensionTest {

  @TempDir
  Path dir;

  @Test
  public void contextMenuShowsRegisteredItemsAvailableForTheSelection() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c2.gtest"));
    IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("test.c2.noteCommand"), "Note Command");
    MenuExtension menus = Diagrams.modelerContext(editor).getExtension(MenuExtension.class);
    // "test.c2" is the submenu id that registerMenuItem uses on the next line to place the action
    // inside it.
    menus.registerSubmenu(null, "test.c2", "Test Commands", null, 9f, 1f);
    menus.registerMenuItem("test.c2", action, 1f, 1f);
    ModularControllerPlugin controllers =
      (ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class);
    // The controller is bound to the action's command id; the test expects it to be unavailable
    // with no selection and available with one note selected.
    controllers.registerHandler(action.getCommandId(), new StubController(ControllerType.SINGLE_SELECTION));

    // With no shape in the diagram the whole submenu is left out, so the lookup returns null.
    assertNull(submenu(showContextMenu(editor), "Test Commands"));

    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 50, 50);
    IlvGrapher grapher = Diagrams.grapher(editor);
    // Exactly the one new note is selected, which satisfies the single-selection controller.
    grapher.setSelected(grapher.getObjects().nextElement(), true, true);
    JMenu submenu = submenu(showContextMenu(editor), "Test Commands");
    // The submenu holds only the registered item, labelled with the action's name.
    assertEquals(1, submenu.getItemCount());
    assertEquals("Note Command", submenu.getItem(0).getText());

    // The main menu the host builds for the diagram holds the items registered as dynamic.
    menus.registerDynamic(action);
    // A fresh JMenu and Menubar stand for the host's main menu, which buildMainMenu fills.
    JMenu diagramMenu = new JMenu("Diagram");
    ((DiagramMainMenuPlugin)Diagrams.diagramContext(editor).getPlugin(DiagramMainMenuPlugin.class))
      .buildMainMenu(new Menubar(), diagramMenu);
    // The same submenu title appears in the main menu's popup, now that the action is registered
    // as dynamic.
    submenu = submenu(diagramMenu.getPopupMenu(), "Test Commands");
    // The main-menu item carries the same IdeAction instance as the one registered.
    assertEquals(action, submenu.getItem(0).getAction());
    Diagrams.close(editor);
  }

  @Test
  public void windowMenuBarShowsTheDiagramsMainMenuEntries() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    Diagrams.select(editor, Diagrams.graphicsOf(editor, "Note").get(0));
    // The entry is looked up under "Diagram" in the window's menu bar and must be enabled while a
    // note is selected.
    JMenuItem entry = Diagrams.menuItem("Diagram", "Select All This Type");
    assertTrue(entry.isEnabled());
    Diagrams.close(editor);
  }

  private static JPopupMenu showContextMenu(ModelerEditor editor) {
    ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
    // prepare builds the menu for the editor's current context and selection, so each call
    // reflects the latest selection.
    menu.prepare(editor.getContext());
    return menu.getGUI();
  }

  /**
   * Only top-level JMenu children are searched, matched by exact text; the first match is
   * returned, or null when none matches.
   */
  private static JMenu submenu(JPopupMenu popup, String text) {
    for (Component c : popup.getComponents()) {
      if (c instanceof JMenu && text.equals(((JMenu)c).getText())) {
        return (JMenu)c;
      }
    }
    return null;
  }
}
