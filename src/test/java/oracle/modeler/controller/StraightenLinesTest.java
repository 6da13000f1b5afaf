/*
 * Checks Straighten Lines on a dependency between two notes. The command is disabled when a note
 * is selected, and it removes the bend of a rectilinear link or bends set by hand. It must
 * register as one undoable edit. Command 5 is undo, as its "Undo Straighten" name shows, and
 * command 6 afterwards must straighten the link again.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import oracle.diagram.framework.action.Actions;
import oracle.ide.controller.IdeAction;

/** Job 20: Straighten Lines removes the bends of the selected links, as one undoable step. */
public class StraightenLinesTest {

  @TempDir
  Path dir;

  @Test
  public void straightensABentLink() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "l.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 400, 300);
    IlvLinkImage link = Diagrams.createDependency(editor, a, b);
    Diagrams.select(editor, a);
    // With only a note selected there is no link to straighten, so the command is disabled.
    assertFalse(Diagrams.runCommand(editor, Actions.CMD_STRAIGHTEN_LINK).isEnabled());
    // a rectilinear link: an elbow between its ends
    Diagrams.select(editor, link);
    // Running oblique and then rectilinear leaves the link rectilinear, which the next lines
    // expect to have three points.
    Diagrams.runCommand(editor, ControllerConstants.CMD_LINE_STYLE_OBLIQUE);
    Diagrams.runCommand(editor, ControllerConstants.CMD_LINE_STYLE_RECTILINEAR);
    IlvPoint[] elbow = link.getLinkPoints(null);
    assertEquals(3, elbow.length);
    assertTrue(Diagrams.runCommand(editor, Actions.CMD_STRAIGHTEN_LINK).isEnabled());
    // Once straightened, only the two end points remain.
    assertEquals(2, link.getPointsCardinal());
    // one undoable step
    assertTrue(Diagrams.runCommand(editor, 5).isEnabled());
    // One undo restores the exact elbow points, which shows the straightening was recorded as a
    // single edit.
    assertArrayEquals(elbow, link.getLinkPoints(null));
    Diagrams.close(editor);
  }

  @Test
  public void undoPutsBackTheBendsAndRedoStraightensAgain() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "u.sdiag"));
    IlvLinkImage link = Diagrams.createDependency(editor, Diagrams.createNote(editor, 50, 60), Diagrams.createNote(editor, 400, 300));
    IlvPoint[] bends = { new IlvPoint(250, 120), new IlvPoint(250, 360) };
    // The two bends are set through the grapher's applyToObject with redraw, giving the link four
    // points: start, two bends and end.
    Diagrams.grapher(editor).applyToObject(link, (g, arg) -> link.setIntermediateLinkPoints(bends, 0, 2), null, true);
    IlvPoint[] bent = link.getLinkPoints(null);
    Diagrams.select(editor, link);
    Diagrams.runCommand(editor, Actions.CMD_STRAIGHTEN_LINK);
    IdeAction undo = IdeAction.get(5);
    undo.updateAction(editor.getContext());
    // The undo action's name carries the last edit's label, which confirms that the edit on top is
    // the straighten.
    assertEquals("Undo Straighten", undo.getValue(javax.swing.Action.NAME));
    Diagrams.runCommand(editor, 5);
    // Undo restores all four points exactly as they were.
    assertArrayEquals(bent, link.getLinkPoints(null));
    Diagrams.runCommand(editor, 6);
    assertEquals(2, link.getPointsCardinal());
    Diagrams.close(editor);
  }
}
