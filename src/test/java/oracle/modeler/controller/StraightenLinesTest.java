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
import oracle.diagram.framework.action.Actions;

/** Job 20: Straighten Lines removes the bends of the selected links, as one undoable step. */
public class StraightenLinesTest {

  @TempDir
  Path dir;

  @Test
  public void straightensABentLink() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "l.sdiag"));
    IlvGraphic a = note(editor, 50, 60);
    IlvGraphic b = note(editor, 400, 300);
    IlvLinkImage link = link(editor, a, b);
    select(editor, a);
    assertFalse(run(editor, Actions.CMD_STRAIGHTEN_LINK).isEnabled());
    // a rectilinear link: an elbow between its ends
    select(editor, link);
    run(editor, ControllerConstants.CMD_LINE_STYLE_OBLIQUE);
    run(editor, ControllerConstants.CMD_LINE_STYLE_RECTILINEAR);
    IlvPoint[] elbow = link.getLinkPoints(null);
    assertEquals(3, elbow.length);
    assertTrue(run(editor, Actions.CMD_STRAIGHTEN_LINK).isEnabled());
    assertEquals(2, link.getPointsCardinal());
    // one undoable step
    assertTrue(run(editor, 5).isEnabled());
    assertArrayEquals(elbow, link.getLinkPoints(null));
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
