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


/** Duplicate: copies the selected note beside itself, without the clipboard. */
public class DuplicateTest {

  @TempDir
  Path dir;

  @Test
  public void duplicatesANoteBesideItself() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGraphic a = note(editor, 50, 60);
    select(editor, a);
    assertTrue(run(editor, ControllerConstants.CMD_DUPLICATE).isEnabled());
    List<IlvGraphic> all = objects(editor);
    assertEquals(2, all.size());
    IlvRect r = a.boundingBox(null), d = all.get(1).boundingBox(null);
    assertEquals(r.x + DuplicateController.OFFSET, d.x, 0.01);
    assertEquals(r.y + DuplicateController.OFFSET, d.y, 0.01);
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
