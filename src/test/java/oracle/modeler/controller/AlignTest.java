/*
 * Opens a diagram, selects nodes and runs the align command with the align plugin's answerer fixed
 * to a choice index. It then checks the positions, and checks that a single undo restores them.
 * The answerer is a static hook, cleared in finally so other tests get the normal prompt. The
 * first test uses a plain gtest diagram; the second uses the copied swimlane sample.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.graphic.features.DefaultAlignPlugin;

/** Job 18: Align lines up the selected nodes (two or more) with the first one, as one undoable step. */
public class AlignTest {

  @TempDir
  Path dir;

  /** In a diagram without swimlanes (the test type "gtest"), whose align is the modeler's own. */
  @Test
  public void alignsSelectedNotesOnTheFirstOnesLeftEdge() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "a.gtest"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 300, 260);
    Diagrams.select(editor, a);
    // With a single node selected, align is disabled because it needs at least two.
    assertFalse(Diagrams.runCommand(editor, Actions.CMD_ALIGN).isEnabled());
    Diagrams.select(editor, a, b);
    // With choice 0, the assertions below show the x values become equal while b keeps its y.
    DefaultAlignPlugin.setAnswerer(() -> 0);
    try {
      assertTrue(Diagrams.runCommand(editor, Actions.CMD_ALIGN).isEnabled());
    } finally {
      DefaultAlignPlugin.setAnswerer(null);
    }
    IlvRect ra = a.boundingBox(null), rb = b.boundingBox(null);
    assertEquals(ra.x, rb.x, 0.01);
    // b was created at y 260 and the align moved it only horizontally, so its y is unchanged
    // within one unit.
    assertEquals(260f, rb.y, 1f);
    // the modeler's align plugin made it one undoable step
    assertTrue(Diagrams.runCommand(editor, 5).isEnabled());
    assertEquals(300f, b.boundingBox(null).x, 1f);
    assertTrue(Diagrams.runCommand(editor, 6).isEnabled());
    assertEquals(ra.x, b.boundingBox(null).x, 0.01);
    Diagrams.close(editor);
  }

  /** In the sample, a swimlane diagram, whose align is the host's swimlane one. */
  @Test
  public void alignInTheSampleIsOneUndoableStep() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    // Graphics 1 and 2 of the sample are taken as a note and a group, and the expected coordinates
    // depend on the sample's layout.
    IlvGraphic note = Diagrams.graphics(editor).get(1), group = Diagrams.graphics(editor).get(2);
    Diagrams.select(editor, note, group);
    DefaultAlignPlugin.setAnswerer(() -> 3);
    try {
      Diagrams.runCommand(editor, Actions.CMD_ALIGN);
    } finally {
      DefaultAlignPlugin.setAnswerer(null);
    }
    // Choice 3 moved the group from y 220 to 40, and one undo, named Undo Align, brings it back to
    // 220.
    assertEquals(40f, group.boundingBox(null).y, 0.5f);
    assertEquals("Undo Align", Diagrams.runCommand(editor, 5).getValue(javax.swing.Action.NAME));
    assertEquals(220f, group.boundingBox(null).y, 0.5f);
    Diagrams.close(editor);
  }
}
