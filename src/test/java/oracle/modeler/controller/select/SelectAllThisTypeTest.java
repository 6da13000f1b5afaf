package oracle.modeler.controller.select;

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
import oracle.modeler.controller.ControllerConstants;

/** Select All This Type: selects every shape of the selected shape's type, and only those. */
public class SelectAllThisTypeTest {

  @TempDir
  Path dir;

  @Test
  public void selectsTheOtherNotesButNotTheGroup() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "t.sdiag"));
    Diagrams.pick(editor, "annotation", "Group");
    Diagrams.drag(editor, 400, 300, 600, 500);
    IlvGraphic group = objects(editor).get(0);
    IlvGraphic a = note(editor, 50, 60);
    IlvGraphic b = note(editor, 250, 60);
    select(editor, a);
    assertTrue(run(editor, ControllerConstants.CMD_SELECT_ALL_THIS_TYPE).isEnabled());
    assertTrue(Diagrams.grapher(editor).isSelected(b));
    assertFalse(Diagrams.grapher(editor).isSelected(group));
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
