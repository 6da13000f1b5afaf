/*
 * Checks that dragging the divider between lanes resizes lane A, that dragging lane B's header
 * reorders the lanes, that both actions undo and redo, and that the result is saved. The first
 * test uses synthetic events through Diagrams.drag; the second uses the real mouse and follows the
 * fixture's note, which must keep its place inside lane B. titles turns the lane order into a
 * string, so each order can be checked in one assertion.
 */
package oracle.modeler.swimlanes.graphic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.controller.CommandProcessor;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.swimlanes.config.PoolAndLaneTest;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 53: dragging a lane divider resizes the lane, dragging a lane header reorders the lanes; both undo. */
public class LaneResizeReorderTest {

  @TempDir
  Path dir;

  @Test
  public void resizeAndReorderLanes() throws Exception {
    File file = PoolAndLaneTest.poolDiagram(dir);
    ModelerEditor editor = Diagrams.open(file);
    PoolGraphic pool = PoolAndLaneTest.pool(Diagrams.grapher(editor));
    CommandProcessor cp = CommandProcessor.getInstance();

    // The divider lies at y 150, the bottom of lane A; dragging it 30 down makes A 180 high and
    // pushes B down to start at 182.
    Diagrams.drag(editor, 200, 150, 200, 180);
    assertEquals(180, pool.getLanes().get(0).boundingBox(null).height);
    assertEquals(182, pool.getLanes().get(1).boundingBox(null).y);
    cp.undo(editor.getContext());
    assertEquals(150, pool.getLanes().get(0).boundingBox(null).height);
    cp.redo(editor.getContext());
    assertEquals(180, pool.getLanes().get(0).boundingBox(null).height);

    // The press at (10, 250) lies in lane B; releasing it at y 20, inside lane A, moves B to the
    // top at y 0.
    Diagrams.drag(editor, 10, 250, 10, 20);
    assertEquals("B A", titles(pool.getLanes()));
    assertEquals(0, pool.getLanes().get(0).boundingBox(null).y);
    cp.undo(editor.getContext());
    assertEquals("A B", titles(pool.getLanes()));
    cp.redo(editor.getContext());
    assertEquals("B A", titles(pool.getLanes()));

    Diagrams.node(editor).save();
    Diagrams.close(editor);
    String saved = Files.readString(file.toPath());
    // The saved file must list "B" before "A".
    assertTrue(saved.indexOf("\"B\"") < saved.indexOf("\"A\""), saved);
    ModelerEditor again = Diagrams.open(file);
    PoolGraphic reopened = PoolAndLaneTest.pool(Diagrams.grapher(again));
    assertEquals("B A", titles(reopened.getLanes()));
    // After the reorder, the resized lane A (height 180) is at index 1.
    assertEquals(180, reopened.getLanes().get(1).boundingBox(null).height);
    Diagrams.close(again);
  }

  /** The note in lane B moves with its lane when the real mouse resizes lane A or drags B's header up; undo puts it back. */
  @Test
  public void shapesInALaneMoveWithTheLane() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(PoolAndLaneTest.poolDiagram(dir));
    SwimlaneGraphic laneB = PoolAndLaneTest.pool(Diagrams.grapher(editor)).getLanes().get(1);
    IlvGraphic note = PoolAndLaneTest.note(Diagrams.grapher(editor));
    // The note's offset inside lane B is 200 - 151 = 49 in the fixture.
    float offset = note.boundingBox(null).y - laneB.boundingBox(null).y;
    Diagrams.robotDrag(editor, 200, 150, 200, 180);
    // Resizing A by 30 moves lane B and its note down by 30: 200 becomes 230.
    assertEquals(230, note.boundingBox(null).y);
    Diagrams.robotDrag(editor, 10, 250, 10, 20);
    // After the reorder, the note keeps its offset of 49 from the top of lane B.
    assertEquals(laneB.boundingBox(null).y + offset, note.boundingBox(null).y);
    // Two undos revert the reorder and the resize in turn, which puts the note back at y 200.
    CommandProcessor.getInstance().undo(editor.getContext());
    CommandProcessor.getInstance().undo(editor.getContext());
    assertEquals(200, note.boundingBox(null).y);
    Diagrams.close(editor);
  }

  private static String titles(List<SwimlaneGraphic> lanes) {
    StringBuilder sb = new StringBuilder();
    for (IlvGraphic lane : lanes) {
      // A space is added only before the second and later titles, so two lanes give "A B" and an
      // empty list gives "".
      sb.append(sb.length() == 0 ? "" : " ").append(((ExtendedSwimlaneGraphic)lane).getTitle());
    }
    return sb.toString();
  }
}
