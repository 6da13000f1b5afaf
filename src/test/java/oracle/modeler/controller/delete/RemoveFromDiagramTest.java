package oracle.modeler.controller.delete;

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
import oracle.ide.dialogs.SelectFilesPanel;


/** Job 14: Edit > Delete (host cmd 20) removes the selected shapes that the user confirms from the diagram. */
public class RemoveFromDiagramTest {

  @TempDir
  Path dir;

  @Test
  public void removesTheSelectedNoteOnlyWhenConfirmed() throws Exception {
    File file = new File(dir.toFile(), "r.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGraphic a = note(editor, 50, 60);
    IlvGraphic b = note(editor, 300, 60);
    select(editor, a);
    List<Integer> listed = new ArrayList<Integer>();
    try {
      SelectFilesPanel.setAnswerer(m -> { listed.add(m.getSize()); return 1; });
      IdeAction delete = run(editor, 20);
      assertTrue(delete.isEnabled());
      // a note stands for no model element, so the command keeps its plain label
      assertEquals("Delete", delete.getValue(javax.swing.Action.NAME));
      assertEquals(List.of(a, b), objects(editor));
      // both confirmed in the list, b unchecked there: only a goes
      select(editor, a, b);
      SelectFilesPanel.setAnswerer(m -> {
        listed.add(m.getSize());
        for (int i = 0; i < m.getSize(); i++) {
          m.setChecked(i, m.getObjectAt(i) == a);
        }
        return 0;
      });
      run(editor, 20);
      assertEquals(List.of(b), objects(editor));
      assertEquals(List.of(1, 2), listed);
    } finally {
      SelectFilesPanel.setAnswerer(null);
    }
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    assertEquals(1, objects(editor).size());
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
