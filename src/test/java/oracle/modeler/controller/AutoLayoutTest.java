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
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import oracle.ide.controls.ActionMenuToolButton;

/** Job 22: Lay Out Shapes places the shapes; the toolbar layout button takes the last layout used. */
public class AutoLayoutTest {

  @TempDir
  Path dir;

  @Test
  public void laysOutWithEveryVariantAndTheToolbarButton() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "l.sdiag"));
    IlvGraphic a = note(editor, 50, 60);
    IlvGraphic b = note(editor, 400, 60);
    IlvGraphic c = note(editor, 200, 350);
    link(editor, a, b);
    link(editor, a, c);
    select(editor);
    int[] cmds = { ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_BT,
                   ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL,
                   ControllerConstants.CMD_LAY_OUT_SYMMETRICAL, ControllerConstants.CMD_LAY_OUT_GRID,
                   ControllerConstants.CMD_LAY_OUT_ROW };
    for (int cmd : cmds) {
      IlvRect before = b.boundingBox(null);
      Diagrams.grapher(editor).moveObject(b, 700, 700, true);
      assertTrue(run(editor, cmd).isEnabled());
      assertNotEquals(new IlvRect(700, 700, before.width, before.height), b.boundingBox(null));
    }
    // top to bottom: a above b and c, which share a layer
    run(editor, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB);
    assertTrue(a.boundingBox(null).y + a.boundingBox(null).height < b.boundingBox(null).y);
    assertEquals(b.boundingBox(null).y, c.boundingBox(null).y, 0.5);
    // the toolbar button takes the layout last used, and its click lays out again
    ActionMenuToolButton button = find((java.awt.Container)editor.getGUI(), ActionMenuToolButton.class);
    assertEquals(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB, ((IdeAction)button.getAction()).getCommandId());
    Diagrams.grapher(editor).moveObject(b, 600, 700, true);
    button.doClick();
    Diagrams.flush();
    assertEquals(c.boundingBox(null).y, b.boundingBox(null).y, 0.5);
    Diagrams.close(editor);
  }

  private static <T> T find(java.awt.Container c, Class<T> type) {
    for (java.awt.Component child : c.getComponents()) {
      if (type.isInstance(child)) {
        return type.cast(child);
      }
      if (child instanceof java.awt.Container) {
        T t = find((java.awt.Container)child, type);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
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

  /** A dependency drawn with the palette from the centre of one shape to the centre of another. */
  private static IlvLinkImage link(ModelerEditor editor, IlvGraphic from, IlvGraphic to) throws Exception {
    List<IlvGraphic> before = objects(editor);
    IlvRect a = from.boundingBox(null), b = to.boundingBox(null);
    Diagrams.pick(editor, "annotation", "LWDependency");
    Diagrams.drag(editor, (int)(a.x + a.width / 3), (int)(a.y + a.height / 3), (int)(b.x + b.width / 2), (int)(b.y + b.height / 2));
    List<IlvGraphic> after = objects(editor);
    after.removeAll(before);
    return (IlvLinkImage)after.get(0);
  }
}
