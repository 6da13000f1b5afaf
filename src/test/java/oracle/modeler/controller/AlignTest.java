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
import oracle.diagram.framework.graphic.features.DefaultAlignPlugin;

/** Job 18: Align lines up the selected nodes (two or more) with the first one, as one undoable step. */
public class AlignTest {

  @TempDir
  Path dir;

  /** In a diagram without swimlanes (the test type "gtest"), whose align is the modeler's own. */
  @Test
  public void alignsSelectedNotesOnTheFirstOnesLeftEdge() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "a.gtest"));
    IlvGraphic a = note(editor, 50, 60);
    IlvGraphic b = note(editor, 300, 260);
    select(editor, a);
    assertFalse(run(editor, Actions.CMD_ALIGN).isEnabled());
    select(editor, a, b);
    DefaultAlignPlugin.setAnswerer(() -> 0);
    try {
      assertTrue(run(editor, Actions.CMD_ALIGN).isEnabled());
    } finally {
      DefaultAlignPlugin.setAnswerer(null);
    }
    IlvRect ra = a.boundingBox(null), rb = b.boundingBox(null);
    assertEquals(ra.x, rb.x, 0.01);
    assertEquals(260f, rb.y, 1f);
    // the modeler's align plugin made it one undoable step
    assertTrue(run(editor, 5).isEnabled());
    assertEquals(300f, b.boundingBox(null).x, 1f);
    assertTrue(run(editor, 6).isEnabled());
    assertEquals(ra.x, b.boundingBox(null).x, 0.01);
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
