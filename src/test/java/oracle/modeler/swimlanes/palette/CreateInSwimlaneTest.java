/*
 * Checks that the note and dependency palette tools create their elements inside the lane under
 * the mouse. The test picks a palette item through Diagrams.pick, drags out two notes (one in lane
 * A, one in lane B), then asks the SwimlanesPlugin which lane holds each note. Finally it drags
 * the dependency tool from the first note's centre to the second's and checks that exactly one
 * link joins them.
 */
package oracle.modeler.swimlanes.palette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.swimlanes.config.PoolAndLaneTest;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 51: the example's swimlane diagram config hands in the swimlane palette handlers for its
 * note and dependency tools; a note tool used over a lane makes the note inside that lane, a
 * dependency tool joins notes of two lanes.
 */
public class CreateInSwimlaneTest {

  @TempDir
  Path dir;

  @Test
  public void nodesAndLinkAreMadeInsideALane() throws Exception {
    ModelerEditor editor = Diagrams.open(PoolAndLaneTest.poolDiagram(dir));
    DiagramContext dc = Diagrams.diagramContext(editor);
    IlvGrapher grapher = Diagrams.grapher(editor);
    PoolGraphic pool = PoolAndLaneTest.pool(grapher);
    SwimlaneGraphic laneA = pool.getLanes().get(0);
    SwimlaneGraphic laneB = pool.getLanes().get(1);
    // The fixture already holds a note, so new notes are counted from this number.
    int before = Diagrams.graphicsOf(editor, "Note").size();
    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    // The rectangle from (30, 40) to (90, 100) lies in lane A (y 0 to 150); the next one, from
    // (150, 180) to (210, 240), lies in lane B (y 151 to 301).
    Diagrams.drag(editor, 30, 40, 90, 100);
    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    Diagrams.drag(editor, 150, 180, 210, 240);
    List<IlvGraphic> notes = Diagrams.graphicsOf(editor, "Note");
    assertEquals(before + 2, notes.size());
    SwimlanesPlugin swimlanes = (SwimlanesPlugin)dc.getPlugin(SwimlanesPlugin.class);
    // The two new notes are taken as the last two in grapher order, first A's note, then B's.
    IlvGraphic first = notes.get(notes.size() - 2);
    IlvGraphic second = notes.get(notes.size() - 1);
    assertSame(laneA, swimlanes.getSwimlaneForGraphic(first));
    assertSame(laneB, swimlanes.getSwimlaneForGraphic(second));
    // B's note must fit entirely inside lane B's bounding box; the failure message prints the
    // note's box.
    assertTrue(laneB.boundingBox(null).contains(second.boundingBox(null)), second.boundingBox(null).toString());

    assertTrue(Diagrams.pick(editor, "annotation", "LWDependency"));
    IlvRect a = first.boundingBox(null);
    IlvRect b = second.boundingBox(null);
    Diagrams.drag(editor, (int)(a.x + a.width / 2), (int)(a.y + a.height / 2), (int)(b.x + b.width / 2), (int)(b.y + b.height / 2));
    // Exactly one link must leave the first note, and it must end at the second note.
    assertEquals(1, grapher.getLinksFromCount(first));
    IlvLinkImage link = (IlvLinkImage)grapher.getLinksFrom(first).nextElement();
    assertSame(second, link.getTo());
    Diagrams.close(editor);
  }
}
