/*
 * Runs the host's Edit Delete command on selected notes, with the confirmation list answered by a
 * lambda set through SelectFilesPanel.setAnswerer. A first run with the answer 1 leaves both notes
 * in place. A second run over both notes unchecks the other one and answers 0, so only the checked
 * note goes. The test then saves and reopens the file to prove the removal was stored. The static
 * answerer is cleared in finally so later tests get the normal dialog.
 */
package oracle.modeler.controller.delete;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;

import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import oracle.ide.dialogs.SelectFilesPanel;

/** Job 14: Edit > Delete (host cmd 20) removes the selected shapes that the user confirms from the diagram. */
public class RemoveFromDiagramTest {

  @TempDir
  Path dir;

  @Test
  public void removesTheSelectedNoteOnlyWhenConfirmed() throws Exception {
    File file = new File(dir.toFile(), "r.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 300, 60);
    Diagrams.select(editor, a);
    List<Integer> listed = new ArrayList<Integer>();
    try {
      // Returning 1 declines the list, so the first run must leave both notes in place.
      SelectFilesPanel.setAnswerer(m -> { listed.add(m.getSize()); return 1; });
      IdeAction delete = Diagrams.runCommand(editor, IdeActions.EDIT_DELETE_CMD_ID);
      assertTrue(delete.isEnabled());
      // a note stands for no model element, so the command keeps its plain label
      assertEquals("Delete", delete.getValue(javax.swing.Action.NAME));
      // The declined delete leaves the diagram's graphics exactly as a then b.
      assertEquals(List.of(a, b), Diagrams.graphics(editor));
      // both confirmed in the list, b unchecked there: only a goes
      Diagrams.select(editor, a, b);
      SelectFilesPanel.setAnswerer(m -> {
        listed.add(m.getSize());
        for (int i = 0; i < m.getSize(); i++) {
          // Identity comparison leaves only a checked, so b stays in the diagram.
          m.setChecked(i, m.getObjectAt(i) == a);
        }
        // Returning 0 accepts the list with its current checks.
        return 0;
      });
      Diagrams.runCommand(editor, IdeActions.EDIT_DELETE_CMD_ID);
      assertEquals(List.of(b), Diagrams.graphics(editor));
      // The first listing held one note and the second held two.
      assertEquals(List.of(1, 2), listed);
    } finally {
      SelectFilesPanel.setAnswerer(null);
    }
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    // Reopening the saved file shows only b's single graphic.
    assertEquals(1, Diagrams.graphics(editor).size());
    Diagrams.close(editor);
  }
}
