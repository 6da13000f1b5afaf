/*
 * Copies visual preferences from one shape and pastes them onto another, reading and writing each
 * shape's PreferenceStore directly to set up and check the values. The first test runs the
 * commands through Diagrams.runCommand and then undoes with host command 5. The second test opens
 * the diagram in a real window and drives right clicks with java.awt.Robot, so it needs a display.
 * The shared helpers resolve a graphic's store through its config's PreferencesProvider and reset
 * the grapher's selection to one shape before each command.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvRect;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 27: "Copy Graphical Options" on one note, "Paste Graphical Options" on another, then undo. */
public class VisualPropertyCopyPasteTest {

  @TempDir
  Path dir;

  @Test
  public void pastesTheCopiedNotesColourAndFontOntoAnother() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "vp.sdiag"));
    try {
      // Each Note is placed by picking the palette entry again and clicking, first at (60, 60) and
      // then at (400, 300).
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 60, 60);
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 400, 300);
      IlvGrapher grapher = Diagrams.grapher(editor);
      assertEquals(2, grapher.getCardinal());
      IlvGraphicEnumeration e = grapher.getObjects();
      // The first enumerated graphic becomes the source and the second the target; the test relies
      // only on there being exactly two.
      IlvGraphic source = e.nextElement(), target = e.nextElement();
      PreferenceStore from = prefs(source), to = prefs(target);
      // The target's original colour and font are kept so the undo below can be checked against
      // them.
      Color colour = (Color)to.getPreferenceValue(Preferences.FILL_COLOR);
      Font font = (Font)to.getPreferenceValue(Preferences.FONT);
      from.setPreferenceValue(Preferences.FILL_COLOR, Color.PINK);
      // The source gets values that surely differ from the target's: pink fill, and the target's
      // own font derived to bold 19 points.
      from.setPreferenceValue(Preferences.FONT, font.deriveFont(Font.BOLD, 19f));

      // Copy reads from the current selection, so only the source is selected before it and only
      // the target before paste.
      select(grapher, source);
      assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_COPY_VISUAL_PROPERTIES).isEnabled());
      select(grapher, target);
      assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_PASTE_VISUAL_PROPERTIES).isEnabled());
      assertEquals(Color.PINK, to.getPreferenceValue(Preferences.FILL_COLOR));
      // The font is compared with the source store's current value rather than a rebuilt Font, so
      // the check does not depend on how deriveFont fills it in.
      assertEquals(from.getPreferenceValue(Preferences.FONT), to.getPreferenceValue(Preferences.FONT));

      IdeAction.get(5).performAction(editor.getContext());
      // flush lets the undo's pending events run before the stores are read.
      Diagrams.flush();
      assertEquals(colour, to.getPreferenceValue(Preferences.FILL_COLOR));
      assertEquals(font, to.getPreferenceValue(Preferences.FONT));
      // The source keeps its pink, so the undo reverted only the paste on the target.
      assertNotEquals(colour, from.getPreferenceValue(Preferences.FILL_COLOR));
    } finally {
      // The editor is closed even when an assertion fails, so later tests do not inherit an open
      // diagram.
      Diagrams.close(editor);
    }
  }

  /** In the start's window, the context menu of a shape right clicked is that shape's, selected by the click. */
  @Test
  public void copiesAndPastesThroughTheContextMenusOfTheShapesClicked() throws Exception {
    // openInWindow is needed because contextItem clicks on screen coordinates of the visible
    // manager view.
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    IlvGraphic note = Diagrams.graphicsOf(editor, "Note").get(0);
    IlvGraphic group = Diagrams.graphicsOf(editor, "Group").get(0);
    prefs(note).setPreferenceValue(Preferences.FILL_COLOR, Color.PINK);
    // doClick fires the item after contextItem has already hidden its menu; the action still runs
    // against the note that the right click selected.
    contextItem(editor, note, "Copy Graphical Options").doClick();
    contextItem(editor, group, "Paste Graphical Options").doClick();
    Diagrams.flush();
    assertEquals(Color.PINK, prefs(group).getPreferenceValue(Preferences.FILL_COLOR));
    Diagrams.close(editor);
  }

  /** Right clicks (real mouse) inside the graphic's bottom left corner; returns the item of the menu shown, then hides it. */
  private static JMenuItem contextItem(ModelerEditor editor, IlvGraphic g, String label) throws Exception {
    // The point is 10 pixels in from the box's left and bottom edges: for a view at screen (500,
    // 300) and a box x 100, y 40, height 80, the mouse goes to (610, 410).
    IlvRect box = g.boundingBox(null);
    Point at = Diagrams.diagramContext(editor).getManagerView().getLocationOnScreen();
    Robot robot = new Robot();
    robot.mouseMove(at.x + (int)box.x + 10, at.y + (int)(box.y + box.height) - 10);
    robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
    // waitForIdle and flush let the click's events, and the menu they raise, be processed before
    // the menu is inspected.
    robot.waitForIdle();
    Diagrams.flush();
    JPopupMenu menu = EditorManager.getEditorManager().getContextMenu().getGUI();
    JMenuItem found = null;
    for (Component c : menu.getComponents()) {
      // Only an enabled item with the exact label counts; if several match, the last one wins.
      if (c instanceof JMenuItem && label.equals(((JMenuItem)c).getText()) && c.isEnabled()) {
        found = (JMenuItem)c;
      }
    }
    // The menu is hidden on the event thread before the assertion, so a missing item does not
    // leave a popup open.
    EventQueue.invokeAndWait(() -> menu.setVisible(false));
    assertTrue(found != null, label);
    return found;
  }

  private static PreferenceStore prefs(IlvGraphic g) {
    // A graphic's preferences come from its own config: the PreferencesProvider extension gives
    // the store for that graphic.
    return ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class).getPreferenceStore(g);
  }

  private static void select(IlvGrapher grapher, IlvGraphic g) throws Exception {
    // Clearing first makes g the only selected shape; flush then runs the pending selection events
    // before the next command.
    grapher.deSelectAll(true);
    grapher.setSelected(g, true, true);
    Diagrams.flush();
  }
}
