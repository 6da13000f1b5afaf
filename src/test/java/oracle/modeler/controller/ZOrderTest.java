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

/** Job 23: Bring to Front and Send to Back change the drawing order of the selection. */
public class ZOrderTest {

  @TempDir
  Path dir;

  @Test
  public void bringsToFrontAndSendsToBack() throws Exception {
    File file = new File(dir.toFile(), "z.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGraphic a = note(editor, 50, 60);
    note(editor, 300, 90);
    select(editor, a);
    assertTrue(run(editor, Actions.CMD_BRING_TO_FRONT).isEnabled());
    assertEquals(1, objects(editor).indexOf(a));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    // the order is kept in the diagram file
    a = objects(editor).get(1);
    assertEquals(50f, a.boundingBox(null).x, 0.01);
    select(editor, a);
    assertTrue(run(editor, Actions.CMD_SEND_TO_BACK).isEnabled());
    assertEquals(0, objects(editor).indexOf(a));
    Diagrams.close(editor);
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
