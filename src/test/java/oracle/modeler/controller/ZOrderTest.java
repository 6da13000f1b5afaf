/*
 * Checks the drawing order of a diagram's graphics as Diagrams.graphics lists them, where a later
 * index is drawn above an earlier one. The test brings the first note forward, saves and reopens
 * the file to prove the order is stored, and then sends it back again.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import oracle.diagram.framework.action.Actions;

/** Job 23: Bring to Front and Send to Back change the drawing order of the selection. */
public class ZOrderTest {

  @TempDir
  Path dir;

  @Test
  public void bringsToFrontAndSendsToBack() throws Exception {
    File file = new File(dir.toFile(), "z.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    Diagrams.createNote(editor, 300, 90);
    Diagrams.select(editor, a);
    assertTrue(Diagrams.runCommand(editor, Actions.CMD_BRING_TO_FRONT).isEnabled());
    // With two notes, front means last: note a moves from index 0 to index 1.
    assertEquals(1, Diagrams.graphics(editor).indexOf(a));
    // Saving before closing is what lets the reopened editor show the new order.
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    // the order is kept in the diagram file
    a = Diagrams.graphics(editor).get(1);
    // After reopening, the graphic at index 1 is identified as a by its x of 50.
    assertEquals(50f, a.boundingBox(null).x, 0.01);
    Diagrams.select(editor, a);
    assertTrue(Diagrams.runCommand(editor, Actions.CMD_SEND_TO_BACK).isEnabled());
    // Send to Back puts it at index 0, below the second note.
    assertEquals(0, Diagrams.graphics(editor).indexOf(a));
    Diagrams.close(editor);
  }
}
