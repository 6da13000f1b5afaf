/*
 * Creates one note, runs the duplicate command on it, and checks that a second graphic appears
 * offset from the original by DuplicateController.OFFSET on both axes.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Duplicate: copies the selected note beside itself, without the clipboard. */
public class DuplicateTest {

  @TempDir
  Path dir;

  @Test
  public void duplicatesANoteBesideItself() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    Diagrams.select(editor, a);
    assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_DUPLICATE).isEnabled());
    List<IlvGraphic> all = Diagrams.graphics(editor);
    assertEquals(2, all.size());
    IlvRect r = a.boundingBox(null), d = all.get(1).boundingBox(null);
    // For a note at 50,60, the copy's corner must be at 50 plus OFFSET and 60 plus OFFSET, within
    // 0.01.
    assertEquals(r.x + DuplicateController.OFFSET, d.x, 0.01);
    assertEquals(r.y + DuplicateController.OFFSET, d.y, 0.01);
    Diagrams.close(editor);
  }
}
