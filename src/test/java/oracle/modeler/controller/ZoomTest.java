/*
 * Checks that each zoom command sets the manager view's transformer zoom factor. The fixed levels
 * are checked one by one, and zoom in and out are checked as inverse steps. Zoom to selection and
 * fit to window are checked by how the transformed boxes of the shapes sit in the view's pixel
 * rectangle. Ctrl with the mouse wheel is checked by dispatching a synthetic event straight to the
 * view. The steps run in order, each starting from the zoom the previous one left.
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
import oracle.diagram.framework.action.Actions;

/** Job 25: the zoom commands set the view's zoom factor. */
public class ZoomTest {

  @TempDir
  Path dir;

  @Test
  public void zoomsToLevelsInOutSelectedAndFit() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "z.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    Diagrams.createNote(editor, 400, 300);
    ilog.views.IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Levels run from largest to smallest, so each command must actually change the factor; a
    // percentage of 75 must give a factor of 0.75.
    int[] cmds = { Actions.CMD_ZOOM_400_PERCENT, Actions.CMD_ZOOM_200_PERCENT, Actions.CMD_ZOOM_150_PERCENT,
                   Actions.CMD_ZOOM_125_PERCENT, Actions.CMD_ZOOM_100_PERCENT, Actions.CMD_ZOOM_75_PERCENT,
                   Actions.CMD_ZOOM_50_PERCENT, Actions.CMD_ZOOM_40_PERCENT, Actions.CMD_ZOOM_25_PERCENT,
                   Actions.CMD_ZOOM_15_PERCENT, Actions.CMD_ZOOM_10_PERCENT, Actions.CMD_ZOOM_5_PERCENT };
    for (int cmd : cmds) {
      Diagrams.runCommand(editor, cmd);
      assertEquals(Actions.getZoomPercentage(cmd) / 100.0, view.getTransformer().zoomFactor(), 1e-6);
    }
    // This is the factor of the last fixed level in the list.
    double z = view.getTransformer().zoomFactor();
    Diagrams.runCommand(editor, Actions.CMD_ZOOM_IN);
    assertTrue(view.getTransformer().zoomFactor() > z);
    Diagrams.runCommand(editor, Actions.CMD_ZOOM_OUT);
    // Zooming out right after zooming in must land on the same factor within 1e-6.
    assertEquals(z, view.getTransformer().zoomFactor(), 1e-6);
    // selected: the selected note fills the view; fit: every shape shows in the view
    java.awt.Rectangle bounds = new java.awt.Rectangle(0, 0, view.getWidth(), view.getHeight());
    Diagrams.select(editor, a);
    Diagrams.runCommand(editor, Actions.CMD_ZOOM_SELECTED);
    // A factor above 1 means the single note was enlarged to fill the view.
    assertTrue(view.getTransformer().zoomFactor() > 1);
    // Passing the view's transformer gives the note's box in view pixels, which must lie wholly
    // inside the view.
    assertTrue(bounds.contains(rect(a.boundingBox(view.getTransformer()))));
    Diagrams.runCommand(editor, Actions.CMD_ZOOM_FIT_TO_WINDOW);
    for (IlvGraphic g : Diagrams.graphics(editor)) {
      assertTrue(bounds.contains(rect(g.boundingBox(view.getTransformer()))));
    }
    // the mouse wheel with Ctrl held zooms in
    z = view.getTransformer().zoomFactor();
    // The event is at (100, 100) with Ctrl held, unit scrolling, a scroll amount of 1 and a wheel
    // rotation of -1; that negative rotation is expected to zoom in.
    view.dispatchEvent(new java.awt.event.MouseWheelEvent(view, java.awt.event.MouseEvent.MOUSE_WHEEL, 0L,
        java.awt.event.InputEvent.CTRL_DOWN_MASK, 100, 100, 0, false, java.awt.event.MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
    assertTrue(view.getTransformer().zoomFactor() > z);
    Diagrams.close(editor);
  }

  /**
   * Converting to Rectangle2D lets java.awt.Rectangle.contains test whole containment with the
   * float coordinates intact.
   */
  private static java.awt.geom.Rectangle2D rect(IlvRect r) {
    return new java.awt.geom.Rectangle2D.Double(r.x, r.y, r.width, r.height);
  }
}
