package oracle.modeler.uml.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 58: a dependency drawn between two different shapes, reconnected, then deleted. */
public class DependencyTest {

  @TempDir
  Path dir;

  @Test
  public void drawReconnectAndDelete() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    IlvGraphic a = note(editor, 50, 50);
    IlvGraphic b = note(editor, 400, 50);
    IlvGraphic c = note(editor, 400, 350);

    // a shape may not depend on itself
    assertTrue(Diagrams.pick(editor, "annotation", "LWDependency"));
    drag(editor, 70, 70, 100, 100);
    assertEquals(3, grapher.getCardinal());

    Diagrams.pick(editor, "annotation", "LWDependency");
    drag(editor, 80, 80, 430, 80);
    IlvLinkImage link = (IlvLinkImage)grapher.getSelectedObjects().nextElement();
    assertSame(a, link.getFrom());
    assertSame(b, link.getTo());

    // the selected link's destination end dragged onto the third note
    IlvPoint[] pts = link.getLinkPoints(null);
    IlvPoint end = pts[pts.length - 1];
    drag(editor, (int)end.x, (int)end.y, 430, 380);
    assertSame(a, link.getFrom());
    assertSame(c, link.getTo());

    grapher.deSelectAll(true);
    grapher.setSelected(link, true, true);
    Context context = editor.getContext();
    IdeAction action = IdeAction.get(47, "Delete");
    ModularControllerPlugin plugin = (ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class);
    assertTrue(plugin.update(action, context));
    assertTrue(plugin.handleEvent(action, context));
    Diagrams.flush();
    assertFalse(grapher.isManaged(link));
    assertEquals(3, grapher.getCardinal());
    Diagrams.close(editor);
  }

  private static IlvGraphic note(ModelerEditor editor, int x, int y) throws Exception {
    Diagrams.pick(editor, "annotation", "Note");
    drag(editor, x, y, x, y);
    return Diagrams.grapher(editor).getSelectedObjects().nextElement();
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
