/*
 * Creates three notes in a new diagram and draws LWDependency links by dragging with the picked
 * tool. A drag that starts and ends on the same note must create nothing. A drag from the first
 * note to the second creates a link, and dragging its destination end onto the third note
 * reconnects it. After save and reopen, the link's ends are identified by their y positions.
 * Finally the link is deleted through the modular controller plugin, and all three notes remain.
 */
package oracle.modeler.uml.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 58: a dependency drawn between two different shapes, reconnected (and saved so), then deleted. */
public class DependencyTest {

  @TempDir
  Path dir;

  @Test
  public void drawReconnectAndDelete() throws Exception {
    File file = new File(dir.toFile(), "d.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    IlvGraphic a = Diagrams.createNote(editor, 50, 50);
    IlvGraphic b = Diagrams.createNote(editor, 400, 50);
    IlvGraphic c = Diagrams.createNote(editor, 400, 350);

    // a shape may not depend on itself
    assertTrue(Diagrams.pick(editor, "annotation", "LWDependency"));
    // Both points fall on the note at (50,50), so a link would depend on itself; the unchanged
    // count of three shows that none was made.
    Diagrams.drag(editor, 70, 70, 100, 100);
    assertEquals(3, grapher.getCardinal());

    Diagrams.pick(editor, "annotation", "LWDependency");
    Diagrams.drag(editor, 80, 80, 430, 80);
    // The newly drawn link is left selected, which is how it is found here.
    IlvLinkImage link = (IlvLinkImage)grapher.getSelectedObjects().nextElement();
    assertSame(a, link.getFrom());
    assertSame(b, link.getTo());

    // the selected link's destination end dragged onto the third note
    IlvPoint[] pts = link.getLinkPoints(null);
    // The last link point is the destination end, so dragging from it moves only the To end.
    IlvPoint end = pts[pts.length - 1];
    Diagrams.drag(editor, (int)end.x, (int)end.y, 430, 380);
    assertSame(a, link.getFrom());
    assertSame(c, link.getTo());

    // the reconnected end is kept on save
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    grapher = Diagrams.grapher(editor);
    link = null;
    // Scans all graphics for the only link; the notes themselves are not links.
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements(); ) {
      IlvGraphic g = e.nextElement();
      if (g instanceof IlvLinkImage) {
        link = (IlvLinkImage)g;
      }
    }
    // Notes a and b both sit at y 50 and c sits at y 350, so a To end at y 350 shows that the
    // reconnection was saved.
    assertEquals(50, link.getFrom().boundingBox(null).y);
    assertEquals(350, link.getTo().boundingBox(null).y);

    grapher.deSelectAll(true);
    grapher.setSelected(link, true, true);
    Context context = editor.getContext();
    // The Delete action is looked up by its id and name. The plugin's update must accept it for
    // this context before handleEvent performs it.
    IdeAction action = IdeAction.get(IdeActions.FILE_REMOVE_FROM_DISK_CMD_ID, "Delete");
    ModularControllerPlugin plugin = (ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class);
    assertTrue(plugin.update(action, context));
    assertTrue(plugin.handleEvent(action, context));
    // Flushes the queued deletion before the grapher is inspected.
    Diagrams.flush();
    assertFalse(grapher.isManaged(link));
    assertEquals(3, grapher.getCardinal());
    Diagrams.close(editor);
  }
}
