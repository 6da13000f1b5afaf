/*
 * Builds two notes joined by a dependency in a new diagram, then runs the oblique and rectilinear
 * line-style commands on the selected link. It checks both the commands' checked state and the
 * link's route. Each action's state is read only after updateAction with the editor's context.
 * assertRectilinear judges the route purely by the link's points.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;

import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/** Job 21: Line Style > Rectilinear / Oblique sets the selected links' style, shown as the checked item. */
public class LineStyleTest {

  @TempDir
  Path dir;

  @Test
  public void switchesBetweenRectilinearAndOblique() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "l.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 400, 300);
    IlvLinkImage link = Diagrams.createDependency(editor, a, b);
    // a dependency starts rectilinear
    assertRectilinear(link);
    Diagrams.select(editor, link);
    IdeAction oblique = Diagrams.runCommand(editor, ControllerConstants.CMD_LINE_STYLE_OBLIQUE);
    assertTrue(oblique.isEnabled());
    // getState is read after a fresh updateAction so that it reflects the link as it stands after
    // the command ran.
    oblique.updateAction(editor.getContext());
    assertTrue(oblique.getState());
    IdeAction rectilinear = Diagrams.runCommand(editor, ControllerConstants.CMD_LINE_STYLE_RECTILINEAR);
    rectilinear.updateAction(editor.getContext());
    assertTrue(rectilinear.getState());
    oblique.updateAction(editor.getContext());
    // The two styles exclude each other, so once rectilinear is applied the oblique item must show
    // unchecked.
    assertFalse(oblique.getState());
    assertRectilinear(link);
    Diagrams.close(editor);
  }

  /** An elbow between the ends, each segment across or down. */
  private static void assertRectilinear(IlvLinkImage link) {
    IlvPoint[] points = link.getLinkPoints(null);
    // Three points are start, one elbow and end, and each neighbouring pair must share an x or a
    // y. For example (75,85),(75,325),(425,325) passes, while any diagonal step fails.
    assertEquals(3, points.length);
    for (int i = 1; i < points.length; i++) {
      assertTrue(points[i].x == points[i - 1].x || points[i].y == points[i - 1].y);
    }
  }
}
