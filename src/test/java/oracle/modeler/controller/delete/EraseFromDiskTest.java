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
import ilog.views.IlvLinkImage;

import oracle.ide.dialogs.SelectFilesPanel;


/** Job 15: Delete (host cmd 47) deletes the selected model elements, after a confirmation where one is listed. */
public class EraseFromDiskTest {

  @TempDir
  Path dir;

  @Test
  public void deletesADependencyButNotANote() throws Exception {
    File file = new File(dir.toFile(), "e.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGraphic a = note(editor, 50, 60);
    IlvGraphic b = note(editor, 300, 60);
    Diagrams.pick(editor, "annotation", "LWDependency");
    Diagrams.drag(editor, 90, 100, 360, 120);
    IlvLinkImage link = (IlvLinkImage)objects(editor).get(2);
    // notes are no model elements: nothing to delete from the model
    select(editor, a, b);
    IdeAction delete = run(editor, 47);
    assertFalse(delete.isEnabled());
    assertEquals("Delete", delete.getValue(javax.swing.Action.NAME));
    // the label follows the selection: a link is no shape that may only be removed
    select(editor, link);
    delete.updateAction(editor.getContext());
    assertEquals(oracle.modeler.res.ActionResources.getBundle().getString("oracle.modeler.deleteFromDiagram.confirm.title.text"),
                 delete.getValue(javax.swing.Action.NAME));
    // the dependency's deletion lists nothing to confirm: it is deleted, and its link goes
    assertTrue(run(editor, 47).isEnabled());
    assertEquals(2, objects(editor).size());
    assertFalse(objects(editor).contains(link));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    assertEquals(2, objects(editor).size());
    Diagrams.close(editor);
  }

  @Test
  public void asksBeforeTheDefaultDeleteOfAPool() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    IlvGraphic pool = objects(editor).get(0);
    assertTrue(pool instanceof oracle.diagram.framework.swimlanes.graphic.PoolGraphic);
    select(editor, pool);
    List<Integer> listed = new ArrayList<Integer>();
    java.io.PrintStream out = System.out;
    java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
    try {
      System.setOut(new java.io.PrintStream(printed, true));
      SelectFilesPanel.setAnswerer(m -> { listed.add(m.getSize()); return 1; });
      assertTrue(run(editor, 47).isEnabled());
      assertFalse(Diagrams.node(editor).isDirty());
      SelectFilesPanel.setAnswerer(m -> { listed.add(m.getSize()); return 0; });
      run(editor, 47);
    } finally {
      System.setOut(out);
      SelectFilesPanel.setAnswerer(null);
    }
    assertEquals(List.of(1, 1), listed);
    // the default semantic delete only reports the element, once confirmed
    assertTrue(printed.toString().startsWith("Delete: "), printed.toString());
    assertTrue(Diagrams.node(editor).isDirty());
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
