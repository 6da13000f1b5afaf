/*
 * Creates two notes and calls Diagrams.select with no shapes. It then runs host command 22 through
 * Diagrams.runCommand and checks that the returned action was enabled and that both notes end up
 * selected.
 */
package oracle.modeler.controller.select;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 33: Edit > Select All (host cmd 22) selects every shape. */
public class SelectAllTest {

  @TempDir
  Path dir;

  @Test
  public void selectsEveryShape() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "s.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 300, 60);
    Diagrams.select(editor);
    // runCommand returns the action it ran, and that action must have been enabled.
    assertTrue(Diagrams.runCommand(editor, 22).isEnabled());
    assertTrue(Diagrams.grapher(editor).isSelected(a));
    assertTrue(Diagrams.grapher(editor).isSelected(b));
    Diagrams.close(editor);
  }
}
