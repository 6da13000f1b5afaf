package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;

import oracle.ide.controller.IdeAction;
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
    IlvGraphic a = note(editor, 50, 60);
    note(editor, 400, 300);
    ilog.views.IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    int[] cmds = { Actions.CMD_ZOOM_400_PERCENT, Actions.CMD_ZOOM_200_PERCENT, Actions.CMD_ZOOM_150_PERCENT,
                   Actions.CMD_ZOOM_125_PERCENT, Actions.CMD_ZOOM_100_PERCENT, Actions.CMD_ZOOM_75_PERCENT,
                   Actions.CMD_ZOOM_50_PERCENT, Actions.CMD_ZOOM_40_PERCENT, Actions.CMD_ZOOM_25_PERCENT,
                   Actions.CMD_ZOOM_15_PERCENT, Actions.CMD_ZOOM_10_PERCENT, Actions.CMD_ZOOM_5_PERCENT };
    for (int cmd : cmds) {
      run(editor, cmd);
      assertEquals(Actions.getZoomPercentage(cmd) / 100.0, view.getTransformer().zoomFactor(), 1e-6);
    }
    double z = view.getTransformer().zoomFactor();
    run(editor, Actions.CMD_ZOOM_IN);
    assertTrue(view.getTransformer().zoomFactor() > z);
    run(editor, Actions.CMD_ZOOM_OUT);
    assertEquals(z, view.getTransformer().zoomFactor(), 1e-6);
    // selected: the selected note fills the view; fit: every shape shows in the view
    java.awt.Rectangle bounds = new java.awt.Rectangle(0, 0, view.getWidth(), view.getHeight());
    select(editor, a);
    run(editor, Actions.CMD_ZOOM_SELECTED);
    assertTrue(view.getTransformer().zoomFactor() > 1);
    assertTrue(bounds.contains(rect(a.boundingBox(view.getTransformer()))));
    run(editor, Actions.CMD_ZOOM_FIT_TO_WINDOW);
    for (IlvGraphic g : objects(editor)) {
      assertTrue(bounds.contains(rect(g.boundingBox(view.getTransformer()))));
    }
    // the mouse wheel with Ctrl held zooms in
    z = view.getTransformer().zoomFactor();
    view.dispatchEvent(new java.awt.event.MouseWheelEvent(view, java.awt.event.MouseEvent.MOUSE_WHEEL, 0L,
        java.awt.event.InputEvent.CTRL_DOWN_MASK, 100, 100, 0, false, java.awt.event.MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
    assertTrue(view.getTransformer().zoomFactor() > z);
    Diagrams.close(editor);
  }

  private static java.awt.geom.Rectangle2D rect(IlvRect r) {
    return new java.awt.geom.Rectangle2D.Double(r.x, r.y, r.width, r.height);
  }

  private static IlvGraphic note(ModelerEditor editor, int x, int y) throws Exception {
    List<IlvGraphic> before = objects(editor);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, x, y);
    List<IlvGraphic> after = objects(editor);
    after.removeAll(before);
    return after.get(0);
  }

  private static List<IlvGraphic> objects(ModelerEditor editor) {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = Diagrams.grapher(editor).getObjects(); e.hasMoreElements();) {
      list.add(e.nextElement());
    }
    return list;
  }

  private static void select(ModelerEditor editor, IlvGraphic... graphics) {
    Diagrams.grapher(editor).deSelectAll(true, true);
    for (IlvGraphic g : graphics) {
      Diagrams.grapher(editor).setSelected(g, true, true);
    }
  }

  /** Updates the command's action with the editor's context and performs it when enabled. */
  private static IdeAction run(ModelerEditor editor, int cmd) throws Exception {
    IdeAction action = IdeAction.get(cmd);
    action.updateAction(editor.getContext());
    if (action.isEnabled()) {
      action.performAction(editor.getContext());
    }
    Diagrams.flush();
    return action;
  }
}
