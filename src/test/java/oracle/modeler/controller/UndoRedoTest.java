/*
 * Drives an opened diagram editor through the Diagrams helper: it makes one editing step, then
 * runs host commands 5 and 6 and compares bounding boxes captured before and after. The undo and
 * redo labels are read only after updateAction has refreshed the action against the editor's
 * context, so they name the latest step. The first test builds its own diagram in the JUnit
 * temporary directory. The second works on a copied sample whose note and dependency link it finds
 * by position and by type.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 17: Edit > Undo / Redo (host cmds 5/6) undo and redo the last step, named in the label (also
 * the move of a selected shape, with its link).
 */
public class UndoRedoTest {

  @TempDir
  Path dir;

  @Test
  public void undoesAndRedoesAnOptimizeStep() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "u.sdiag"));
    Diagrams.pick(editor, "annotation", "Group");
    Diagrams.drag(editor, 50, 60, 450, 360);
    IlvGraphic group = Diagrams.graphics(editor).get(0);
    // Captured before the command so that undo can be checked against it with exact equality.
    IlvRect before = group.boundingBox(null);
    Diagrams.select(editor, group);
    Diagrams.runCommand(editor, ControllerConstants.CMD_OPTIMIZE_HEIGHT_AND_WIDTH);
    IlvRect optimized = group.boundingBox(null);
    assertNotEquals(before, optimized);
    IdeAction undo = IdeAction.get(5);
    // The action's NAME is computed from the context here; without this call the assertion would
    // read a stale label.
    undo.updateAction(editor.getContext());
    assertEquals("Undo Optimize Width and Height", undo.getValue(javax.swing.Action.NAME));
    Diagrams.runCommand(editor, 5);
    // Undo must restore the box exactly, not just change it back roughly.
    assertEquals(before, group.boundingBox(null));
    IdeAction redo = IdeAction.get(6);
    redo.updateAction(editor.getContext());
    assertEquals("Redo Optimize Width and Height", redo.getValue(javax.swing.Action.NAME));
    Diagrams.runCommand(editor, 6);
    assertEquals(optimized, group.boundingBox(null));
    Diagrams.close(editor);
  }

  @Test
  public void undoesTheMoveOfASelectedShape() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    // The note is looked up as the graphic under the point (200, 60) in the manager view; the drag
    // below starts at the same point so it grabs this note.
    IlvGraphic note = Diagrams.grapher(editor).getObject(new IlvPoint(200, 60),
                                                         Diagrams.diagramContext(editor).getManagerView());
    IlvRect before = note.boundingBox(null);
    // The sample's first LWDependency is the link whose box must also come back unchanged after
    // the undo.
    IlvGraphic link = Diagrams.graphicsOf(editor, "LWDependency").get(0);
    IlvRect linkBefore = link.boundingBox(null);
    Diagrams.select(editor, note);
    // Dragging from (200, 60) to (300, 100) moves the selected note by 100 across and 40 down,
    // which also changes its link.
    Diagrams.drag(editor, 200, 60, 300, 100);
    assertNotEquals(before, note.boundingBox(null));
    IdeAction undo = IdeAction.get(5);
    undo.updateAction(editor.getContext());
    assertEquals("Undo Move", undo.getValue(javax.swing.Action.NAME));
    Diagrams.runCommand(editor, 5);
    assertEquals(before, note.boundingBox(null));
    assertEquals(linkBefore, link.boundingBox(null));
    Diagrams.close(editor);
  }
}
