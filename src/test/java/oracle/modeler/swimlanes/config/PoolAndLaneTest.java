/*
 * Supplies the shared pool fixture and lookup helpers that the other swimlane tests use, and
 * checks that loading builds the pool with its lanes in order. poolDiagram writes the XML, the
 * helpers find the first pool or note in a grapher, and the test opens, saves and reopens the
 * file. The fixture stores lane B before lane A, so a correct order after loading shows that the
 * lanes are sorted by their "lane" property and not by their order in the file.
 */
package oracle.modeler.swimlanes.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.ModelerNoteShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 50: pools and their lanes are built from the diagram's nodes (load, paste); the diagram is swimlane aware. */
public class PoolAndLaneTest {

  @TempDir
  Path dir;

  /** A diagram with one horizontal pool whose lanes are stored out of order, and a note in lane "B". */
  public static File poolDiagram(Path dir) throws Exception {
    // Writes pool.sdiag into the caller's folder: a 400 by 301 pool with lane A at y 0 and lane B
    // at y 151, each 150 high, and a 60 by 40 note at (40, 200), which lies in lane B.
    File f = dir.resolve("pool.sdiag").toFile();
    // strip removes the text block's leading newline and indentation, so the XML declaration comes
    // first in the file, as XML requires.
    Files.writeString(f.toPath(), """
      <?xml version="1.0" encoding="UTF-8"?>
      <XMI xmi.version="1.1"><XMI.content><Diagram xmi.id="d"><semanticModel kind="simple" typeInfo="sdiag"/>
      <GraphNode xmi.id="pool"><position x="0.0" y="0.0"/><size height="301.0" width="400.0"/>
        <semanticModel kind="simple" typeInfo="HorizontalPool"/>
        <GraphNode xmi.id="b"><property key="lane" value="1"/><property key="header" value="B"/>
          <position x="0.0" y="151.0"/><size height="150.0" width="400.0"/><semanticModel kind="simple" typeInfo="HorizontalSwimlane"/></GraphNode>
        <GraphNode xmi.id="a"><property key="lane" value="0"/><property key="header" value="A"/>
          <position x="0.0" y="0.0"/><size height="150.0" width="400.0"/><semanticModel kind="simple" typeInfo="HorizontalSwimlane"/></GraphNode>
      </GraphNode>
      <GraphNode xmi.id="n"><property key="text" value="in B"/><position x="40.0" y="200.0"/><size height="40.0" width="60.0"/>
        <semanticModel kind="simple" typeInfo="Note"/></GraphNode>
      </Diagram></XMI.content></XMI>
      """.strip());
    return f;
  }

  /**
   * Returns the first pool the grapher enumerates, or null when there is none.
   */
  public static PoolGraphic pool(IlvGrapher grapher) {
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (g instanceof PoolGraphic) {
        return (PoolGraphic)g;
      }
    }
    return null;
  }

  /**
   * Returns the first note shape in grapher order, or null; the fixture holds exactly one.
   */
  public static IlvGraphic note(IlvGrapher grapher) {
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (g instanceof ModelerNoteShape) {
        return g;
      }
    }
    return null;
  }

  @Test
  public void poolIsBuiltWithOrderedLanesAndSavedBack() throws Exception {
    File file = poolDiagram(dir);
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    PoolGraphic pool = pool(grapher);
    List<SwimlaneGraphic> lanes = pool.getLanes();
    assertEquals(2, lanes.size());
    // The width comes from the fixture's pool size of 400.
    assertEquals(400, pool.boundingBox(null).width);
    // A comes first although it is stored second, so the lanes are ordered by their "lane" value.
    assertEquals("A", header(lanes.get(0)));
    assertEquals("B", header(lanes.get(1)));
    // The pool itself can be neither selected nor moved.
    assertFalse(grapher.isSelectable(pool));
    assertFalse(grapher.isMovable(pool));

    // the diagram is swimlane aware: the note lies in lane B
    SwimlanesPlugin plugin = (SwimlanesPlugin)Diagrams.diagramContext(editor).getPlugin(SwimlanesPlugin.class);
    assertSame(lanes.get(1), plugin.getSwimlaneForGraphic(note(grapher)));
    assertSame(pool, plugin.getTopSwimlane(grapher));

    Diagrams.node(editor).save();
    Diagrams.close(editor);
    String saved = Files.readString(file.toPath());
    // After saving, "A" must precede "B" in the file; the saved text is the failure message.
    assertTrue(saved.indexOf("\"A\"") < saved.indexOf("\"B\""), saved);
    ModelerEditor again = Diagrams.open(file);
    // Reloading the saved file still gives two lanes, not duplicates.
    assertEquals(2, pool(Diagrams.grapher(again)).getLanes().size());
    Diagrams.close(again);
  }

  private static String header(SwimlaneGraphic lane) {
    // Every lane in the fixture is cast to ExtendedSwimlaneGraphic to read its header title; any
    // other lane type would throw here.
    return ((ExtendedSwimlaneGraphic)lane).getTitle();
  }
}
