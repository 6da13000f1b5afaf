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
import oracle.diagram.framework.graphic.features.DefaultDistributePlugin;

/** Job 19: Distribute spaces three or more selected nodes evenly. */
public class DistributeTest {

  @TempDir
  Path dir;

  /** In a diagram without swimlanes (the test type "gtest"), whose distribute is the modeler's own. */
  @Test
  public void spacesThreeNotesEvenlyAcross() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.gtest"));
    IlvGraphic a = note(editor, 20, 60);
    IlvGraphic b = note(editor, 200, 60);
    IlvGraphic c = note(editor, 600, 60);
    select(editor, a, c);
    assertFalse(run(editor, Actions.CMD_DISTRIBUTE).isEnabled());
    select(editor, a, b, c);
    DefaultDistributePlugin.setAnswerer(() -> 0);
    try {
      assertTrue(run(editor, Actions.CMD_DISTRIBUTE).isEnabled());
    } finally {
      DefaultDistributePlugin.setAnswerer(null);
    }
    IlvRect ra = a.boundingBox(null), rb = b.boundingBox(null), rc = c.boundingBox(null);
    assertEquals(rb.x - (ra.x + ra.width), rc.x - (rb.x + rb.width), 0.5);
    // the modeler's distribute plugin made it one undoable step
    assertTrue(run(editor, 5).isEnabled());
    assertEquals(200f, b.boundingBox(null).x, 0.5);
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
