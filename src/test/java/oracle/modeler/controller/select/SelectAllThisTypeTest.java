/*
 * Creates a group and two notes, selects only the first note, then runs CMD_SELECT_ALL_THIS_TYPE.
 * The test checks that the other note joins the selection while the group, a different type, stays
 * unselected.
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
import oracle.modeler.controller.ControllerConstants;

/** Select All This Type: selects every shape of the selected shape's type, and only those. */
public class SelectAllThisTypeTest {

  @TempDir
  Path dir;

  @Test
  public void selectsTheOtherNotesButNotTheGroup() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "t.sdiag"));
    Diagrams.pick(editor, "annotation", "Group");
    Diagrams.drag(editor, 400, 300, 600, 500);
    // The group is the only shape so far, so it is the first entry in the graphics list.
    IlvGraphic group = Diagrams.graphics(editor).get(0);
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 250, 60);
    // Only note a is selected, so its type is the one the command matches.
    Diagrams.select(editor, a);
    assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_SELECT_ALL_THIS_TYPE).isEnabled());
    assertTrue(Diagrams.grapher(editor).isSelected(b));
    assertFalse(Diagrams.grapher(editor).isSelected(group));
    Diagrams.close(editor);
  }
}
