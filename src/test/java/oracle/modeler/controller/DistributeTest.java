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
    assertFalse(Diagrams.runCommand(editor, Actions.CMD_DISTRIBUTE).isEnabled());
    Diagrams.select(editor, a, b, c);
    DefaultDistributePlugin.setAnswerer(() -> 0);
    try {
      assertTrue(Diagrams.runCommand(editor, Actions.CMD_DISTRIBUTE).isEnabled());
    } finally {
      DefaultDistributePlugin.setAnswerer(null);
    }
    IlvRect ra = a.boundingBox(null), rb = b.boundingBox(null), rc = c.boundingBox(null);
    assertEquals(rb.x - (ra.x + ra.width), rc.x - (rb.x + rb.width), 0.5);
    // the modeler's distribute plugin made it one undoable step
    assertTrue(Diagrams.runCommand(editor, 5).isEnabled());
    assertEquals(200f, b.boundingBox(null).x, 0.5);
    Diagrams.close(editor);
  }
}
