/*
 * Drives the editor's formatting toolbar against one selected note. It sets the fill colour
 * through the colour button and the font family and size through the two combos, then reads the
 * results back from the note's preference store. It then undoes the changes step by step. find
 * locates toolbar controls by type and position in a depth-first walk of the editor's component
 * tree, so the family and size combos are told apart only by their order. A second test checks
 * that the font combos start disabled when nothing is selected.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;

import ilog.views.IlvGraphic;
import ilog.views.IlvGrapher;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.toolbar.DiagramColorChoiceToolButton;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 26: the floating toolbar's fill colour button, font and size combos act on the selection, with undo. */
public class ToolbarFormattingTest {

  @TempDir
  Path dir;

  @Test
  public void toolbarFormatsTheSelectedNoteAndUndoes() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "fmt.sdiag"));
    try {
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 100, 100);
      IlvGrapher grapher = Diagrams.grapher(editor);
      assertEquals(1, grapher.getCardinal());
      IlvGraphic note = grapher.getObjects().nextElement();
      // The toolbar acts on the selection, so the note is selected before any control is touched.
      grapher.setSelected(note, true, true);
      Diagrams.flush();
      // The note's preference store, reached through its config's PreferencesProvider, is where
      // each toolbar change is read back.
      PreferenceStore prefs = ModelerConfig.getConfig(note).getExtension(PreferencesProvider.class).getPreferenceStore(note);
      Color before = (Color)prefs.getPreferenceValue(Preferences.FILL_COLOR);
      // The starting colour and font are kept to compare against after the undos.
      Font fontBefore = (Font)prefs.getPreferenceValue(Preferences.FONT);

      Container toolbar = (Container)editor.getGUI();
      // The first colour button found is taken as the fill colour control.
      DiagramColorChoiceToolButton colour = find(toolbar, DiagramColorChoiceToolButton.class, 0);
      colour.setSelectedColor(Color.ORANGE);
      Diagrams.flush();
      assertEquals(Color.ORANGE, prefs.getPreferenceValue(Preferences.FILL_COLOR));

      JComboBox<?> faces = find(toolbar, JComboBox.class, 0);
      // Picks the last family in the first combo; the size combo is the second JComboBox found.
      faces.setSelectedIndex(faces.getItemCount() - 1);
      Diagrams.flush();
      find(toolbar, JComboBox.class, 1).setSelectedItem(Integer.valueOf(18));
      Diagrams.flush();
      Font font = (Font)prefs.getPreferenceValue(Preferences.FONT);
      assertEquals(faces.getSelectedItem(), font.getFamily());
      assertEquals(18, font.getSize());

      // Edit > Undo runs on the event thread, as the menu does
      Runnable undo = () -> IdeAction.get(5).performAction(editor.getContext());
      EventQueue.invokeAndWait(undo);
      Diagrams.flush();
      // The first undo reverts only the size: the chosen family stays, with the original style and
      // size.
      assertEquals(new Font(font.getFamily(), fontBefore.getStyle(), fontBefore.getSize()), prefs.getPreferenceValue(Preferences.FONT));
      EventQueue.invokeAndWait(undo);
      // Two more undos revert the family and then the fill colour, undoing the three edits in
      // reverse order.
      EventQueue.invokeAndWait(undo);
      Diagrams.flush();
      assertEquals(fontBefore, prefs.getPreferenceValue(Preferences.FONT));
      assertEquals(before, prefs.getPreferenceValue(Preferences.FILL_COLOR));
      // the toolbar follows the selected shape's colour
      assertEquals(before, colour.getSelectedColor());
    } finally {
      Diagrams.close(editor);
    }
  }

  /** With nothing selected, as when the diagram opens, the font and size combos have no font to show and are disabled. */
  @Test
  public void fontCombosAreDisabledUntilAShapeIsSelected() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    Container toolbar = (Container)editor.getGUI();
    assertFalse(find(toolbar, JComboBox.class, 0).isEnabled());
    assertFalse(find(toolbar, JComboBox.class, 1).isEnabled());
    Diagrams.close(editor);
  }

  private static <T> T find(Container c, Class<T> type, int index) {
    // The index is boxed in an array so that all recursive calls share one countdown across the
    // whole tree.
    int[] n = { index };
    T t = find(c, type, n);
    assertNotNull(t, type.getName());
    return t;
  }

  private static <T> T find(Container c, Class<T> type, int[] n) {
    for (Component child : c.getComponents()) {
      // n[0]-- compares before decrementing, so index 0 matches the first instance met and index 1
      // the second. The children of a skipped match are counted after it.
      if (type.isInstance(child) && n[0]-- == 0) {
        return type.cast(child);
      }
      if (child instanceof Container) {
        T t = find((Container)child, type, n);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }
}
