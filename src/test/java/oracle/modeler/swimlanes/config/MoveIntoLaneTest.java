/*
 * Drags the fixture's note from lane B into lane A and checks its new lane and saved position. The
 * SwimlanesPlugin answers which lane holds a graphic and which graphics a lane holds, and both
 * answers must change with the drag.
 */
package oracle.modeler.swimlanes.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 52: a shape dragged from one lane into another lies in that lane, and is saved there. */
public class MoveIntoLaneTest {

  @TempDir
  Path dir;

  @Test
  public void noteDraggedIntoAnotherLane() throws Exception {
    File file = PoolAndLaneTest.poolDiagram(dir);
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    PoolGraphic pool = PoolAndLaneTest.pool(grapher);
    IlvGraphic note = PoolAndLaneTest.note(grapher);
    SwimlanesPlugin swimlanes = (SwimlanesPlugin)Diagrams.diagramContext(editor).getPlugin(SwimlanesPlugin.class);
    // Before the drag, the note at y 200 lies in lane B, which spans y 151 to 301.
    assertSame(pool.getLanes().get(1), swimlanes.getSwimlaneForGraphic(note));

    // The note covers x 40 to 100 and y 200 to 240, so the press at (70, 220) grabs it. Moving 150
    // up takes its top from 200 to 50, inside lane A (y 0 to 150).
    Diagrams.drag(editor, 70, 220, 70, 70);
    assertEquals(50, note.boundingBox(null).y);
    assertSame(pool.getLanes().get(0), swimlanes.getSwimlaneForGraphic(note));
    assertTrue(swimlanes.getGraphicsInSwimlane(pool.getLanes().get(0)).contains(note));
    assertTrue(swimlanes.getGraphicsInSwimlane(pool.getLanes().get(1)).isEmpty());

    Diagrams.node(editor).save();
    Diagrams.close(editor);
    // Only y changes in the saved position; x stays at 40.
    assertTrue(Files.readString(file.toPath()).contains("<position x=\"40.0\" y=\"50.0\"/>"));
  }
}
