/*
 * Draws a group by dragging and runs the optimize width, height and both commands on it, comparing
 * bounding boxes before and after. Each step checks that only the named dimension changes. The
 * shape is then reset to its dragged box, so the combined command can be compared with the result
 * of the two separate ones.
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

/** Job 24: Optimize Shape Size resizes the selected shapes to their preferred size. */
public class OptimizeShapeSizeTest {

  @TempDir
  Path dir;

  @Test
  public void optimizesWidthHeightAndBoth() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "o.sdiag"));
    Diagrams.pick(editor, "annotation", "Group");
    // The drag spans 400 by 300.
    Diagrams.drag(editor, 50, 60, 450, 360);
    IlvGraphic a = Diagrams.graphics(editor).get(0);
    IlvRect start = a.boundingBox(null);
    Diagrams.select(editor, a);
    // a group's optimal size is that of its empty title box, far below the dragged size
    Diagrams.runCommand(editor, ControllerConstants.CMD_OPTIMIZE_WIDTH);
    IlvRect w = a.boundingBox(null);
    assertTrue(w.width < start.width);
    assertEquals(start.height, w.height, 0.01);
    Diagrams.runCommand(editor, ControllerConstants.CMD_OPTIMIZE_HEIGHT);
    IlvRect h = a.boundingBox(null);
    assertEquals(w.width, h.width, 0.01);
    assertTrue(h.height < start.height);
    // Restoring the dragged bounds lets the combined command start from the same box. Its result
    // must equal the width-then-height result, with x unchanged.
    Diagrams.grapher(editor).reshapeObject(a, start, true);
    Diagrams.runCommand(editor, ControllerConstants.CMD_OPTIMIZE_HEIGHT_AND_WIDTH);
    assertEquals(h, a.boundingBox(null));
    assertEquals(start.x, h.x, 0.01);
    Diagrams.close(editor);
  }
}
