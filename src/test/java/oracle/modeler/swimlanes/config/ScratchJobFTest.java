package oracle.modeler.swimlanes.config;

import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import oracle.diagram.framework.swimlanes.SwimlanesPlugin;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ScratchJobFTest {
  @TempDir
  Path dir;

  @Test
  public void scratch() throws Exception {
    ModelerEditor editor = Diagrams.open(PoolAndLaneTest.poolDiagram(dir));
    IlvGrapher grapher = Diagrams.grapher(editor);
    PoolGraphic pool = PoolAndLaneTest.pool(grapher);
    IlvGraphic note = PoolAndLaneTest.note(grapher);
    SwimlanesPlugin sp = (SwimlanesPlugin)Diagrams.diagramContext(editor).getPlugin(SwimlanesPlugin.class);
    System.out.println("note " + note.boundingBox(null) + " lane " + pool.getLanes().indexOf(sp.getSwimlaneForGraphic(note)));
    System.out.println("interactor " + Diagrams.diagramContext(editor).getManagerView().getInteractor());
    try { Diagrams.drag(editor, 70, 220, 70, 70); } catch (Throwable t) { t.printStackTrace(); }
    System.out.println("note " + note.boundingBox(null) + " lane " + pool.getLanes().indexOf(sp.getSwimlaneForGraphic(note)));
    // resize lane A by dragging its divider at y=150
    try { Diagrams.drag(editor, 200, 150, 200, 180); } catch (Throwable t) { t.printStackTrace(); }
    for (Object l : pool.getLanes()) System.out.println(" lane " + ((oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic)l).getTitle() + ((IlvGraphic)l).boundingBox(null));
    // reorder: drag lane B header to top
    try { Diagrams.drag(editor, 10, 250, 10, 20); } catch (Throwable t) { t.printStackTrace(); }
    for (Object l : pool.getLanes()) System.out.println(" lane " + ((oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic)l).getTitle() + ((IlvGraphic)l).boundingBox(null));
    Diagrams.close(editor);
  }
}
