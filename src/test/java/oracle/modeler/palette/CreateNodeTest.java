package oracle.modeler.palette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.GroupShapeMulti;
import oracle.modeler.uml.graphic.ModelerNoteShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 8: nodes made from the palette by a click, by a drag, and inside a container. */
public class CreateNodeTest {

  @TempDir
  Path dir;

  @Test
  public void clickDragAndContainerMakeNodes() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "x.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);

    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    drag(editor, 50, 60, 50, 60);
    IlvGraphic clicked = selected(grapher);
    assertTrue(clicked instanceof ModelerNoteShape);
    IlvRect r = clicked.boundingBox(null);
    assertEquals(50, r.x);
    assertEquals(60, r.y);

    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    drag(editor, 200, 300, 290, 420);
    assertEquals(new IlvRect(200, 300, 90, 120), selected(grapher).boundingBox(null));

    assertTrue(Diagrams.pick(editor, "annotation", "Group"));
    drag(editor, 400, 50, 700, 350);
    GroupShapeMulti group = (GroupShapeMulti)selected(grapher);
    assertEquals(3, grapher.getCardinal());

    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    drag(editor, 450, 150, 450, 150);
    assertEquals(3, grapher.getCardinal());
    IlvGraphic inner = selected((IlvGrapher)group.getCurrentPresentation());
    assertTrue(inner instanceof ModelerNoteShape);
    assertSame(group.getCurrentPresentation(), inner.getGraphicBag());
    Diagrams.close(editor);
  }

  private static IlvGraphic selected(IlvGrapher grapher) {
    return grapher.getSelectedObjects().nextElement();
  }

  /** Diagrams.drag, with the mouse events on the event thread as the IDE gives them. */
  private static void drag(ModelerEditor editor, int x1, int y1, int x2, int y2) throws Exception {
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    int b = InputEvent.BUTTON1_DOWN_MASK;
    int[][] events = { { MouseEvent.MOUSE_MOVED, x1, y1, 0 }, { MouseEvent.MOUSE_PRESSED, x1, y1, b },
      { MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, b }, { MouseEvent.MOUSE_DRAGGED, x2, y2, b },
      { MouseEvent.MOUSE_RELEASED, x2, y2, 0 } };
    EventQueue.invokeAndWait(() -> {
      view.setSize(800, 600);
      for (int[] e : events) {
        view.dispatchEvent(new MouseEvent(view, e[0], System.currentTimeMillis(), e[3], e[1], e[2], 1, false, MouseEvent.BUTTON1));
      }
    });
    Diagrams.flush();
  }
}
