/*
 * Creates three notes in a row and runs the distribute command with the plugin's answerer fixed to
 * a choice. It checks that the gaps are equal and that a single undo reverts the move. The
 * answerer is a static hook, cleared in finally so other tests get the normal prompt. The second
 * test does the same on the first three graphics of the copied swimlane sample.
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
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.graphic.features.DefaultDistributePlugin;

/** Job 19: Distribute spaces three or more selected nodes evenly. */
public class DistributeTest {

  @TempDir
  Path dir;

  /** In a diagram without swimlanes (the test type "gtest"), whose distribute is the modeler's own. */
  @Test
  public void spacesThreeNotesEvenlyAcross() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.gtest"));
    IlvGraphic a = Diagrams.createNote(editor, 20, 60);
    IlvGraphic b = Diagrams.createNote(editor, 200, 60);
    IlvGraphic c = Diagrams.createNote(editor, 600, 60);
    Diagrams.select(editor, a, c);
    // Two selected nodes are too few, so distribute is disabled.
    assertFalse(Diagrams.runCommand(editor, Actions.CMD_DISTRIBUTE).isEnabled());
    Diagrams.select(editor, a, b, c);
    DefaultDistributePlugin.setAnswerer(() -> 0);
    try {
      assertTrue(Diagrams.runCommand(editor, Actions.CMD_DISTRIBUTE).isEnabled());
    } finally {
      DefaultDistributePlugin.setAnswerer(null);
    }
    IlvRect ra = a.boundingBox(null), rb = b.boundingBox(null), rc = c.boundingBox(null);
    // The gap from a's right edge to b's left edge must equal the gap from b's right edge to c's
    // left edge, within half a unit.
    assertEquals(rb.x - (ra.x + ra.width), rc.x - (rb.x + rb.width), 0.5);
    // the modeler's distribute plugin made it one undoable step
    assertTrue(Diagrams.runCommand(editor, 5).isEnabled());
    // One undo puts b back at x 200, where it was created.
    assertEquals(200f, b.boundingBox(null).x, 0.5);
    Diagrams.close(editor);
  }

  /** In the sample, a swimlane diagram, whose distribute is the host's swimlane one. */
  @Test
  public void distributeInTheSampleIsOneUndoableStep() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    // The first three graphics of the sample are the shapes distributed, and the expected x values
    // depend on the sample's layout.
    List<IlvGraphic> shapes = Diagrams.graphics(editor).subList(0, 3);
    Diagrams.select(editor, shapes.toArray(new IlvGraphic[0]));
    DefaultDistributePlugin.setAnswerer(() -> 0);
    try {
      Diagrams.runCommand(editor, Actions.CMD_DISTRIBUTE);
    } finally {
      DefaultDistributePlugin.setAnswerer(null);
    }
    // The third shape moves from x 160 to 250, and the undo named Undo Distribute restores 160.
    assertEquals(250f, shapes.get(2).boundingBox(null).x, 0.5f);
    assertEquals("Undo Distribute", Diagrams.runCommand(editor, 5).getValue(javax.swing.Action.NAME));
    assertEquals(160f, shapes.get(2).boundingBox(null).x, 0.5f);
    Diagrams.close(editor);
  }
}
