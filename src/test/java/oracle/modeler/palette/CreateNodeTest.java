/*
 * Drives the modeler editor through the Diagrams helpers: a palette item is picked, then a click
 * or drag at view coordinates creates a node, and the test checks the type and bounds of whatever
 * is selected afterwards. The selected helper reads the selection after every gesture, so each
 * check depends on the newly made node being the selected one. A second test uses the palette
 * button shown in the main window instead of Diagrams.pick.
 */
package oracle.modeler.palette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import javax.swing.JButton;

import oracle.ide.Ide;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.GroupShapeMulti;
import oracle.modeler.uml.graphic.ModelerNoteShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 8: nodes made from the palette by a click, by a drag, and inside a container; the start's
 * window offers the palette items that the manifests declare for the diagram's type.
 */
public class CreateNodeTest {

  @TempDir
  Path dir;

  @Test
  public void clickDragAndContainerMakeNodes() throws Exception {
    // The file does not exist yet, so the grapher starts empty; the counts of 3 below depend on
    // that.
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "x.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);

    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    // A click puts the note's top-left corner at the click point (50, 60); its width and height
    // come from the shape, not from the gesture.
    Diagrams.click(editor, 50, 60);
    IlvGraphic clicked = selected(grapher);
    assertTrue(clicked instanceof ModelerNoteShape);
    IlvRect r = clicked.boundingBox(null);
    assertEquals(50, r.x);
    assertEquals(60, r.y);

    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    // A drag sizes the node from press to release: (200,300) to (290,420) gives width 290-200 = 90
    // and height 420-300 = 120.
    Diagrams.drag(editor, 200, 300, 290, 420);
    assertEquals(new IlvRect(200, 300, 90, 120), selected(grapher).boundingBox(null));

    assertTrue(Diagrams.pick(editor, "annotation", "Group"));
    // The group spans 700-400 = 300 by 350-50 = 300; with the two notes it makes 3 graphics at the
    // top level.
    Diagrams.drag(editor, 400, 50, 700, 350);
    GroupShapeMulti group = (GroupShapeMulti)selected(grapher);
    assertEquals(3, grapher.getCardinal());
    assertEquals(new IlvRect(400, 50, 300, 300), group.boundingBox(null));

    assertTrue(Diagrams.pick(editor, "annotation", "Note"));
    // The point (450,150) lies inside the group's box (x 400..700, y 50..350), so the note goes
    // into the group and the top-level count stays 3.
    Diagrams.click(editor, 450, 150);
    assertEquals(3, grapher.getCardinal());
    // The inner note is read from the group's current presentation, and its graphic bag must be
    // that same object.
    IlvGraphic inner = selected((IlvGrapher)group.getCurrentPresentation());
    assertTrue(inner instanceof ModelerNoteShape);
    assertSame(group.getCurrentPresentation(), inner.getGraphicBag());
    // Selection has moved to the inner note, so the group is no longer selected at the top level.
    assertFalse(grapher.isSelected(group));
    Diagrams.close(editor);
  }

  @Test
  public void windowPaletteBesideTheDiagramMakesANote() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(new File(dir.toFile(), "w.sdiag"));
    // The button named "note" is found by a search of the main window's components and clicked, in
    // place of Diagrams.pick.
    Diagrams.findComponent(Ide.getMainWindow(), JButton.class, "note").doClick();
    Diagrams.click(editor, 70, 80);
    assertTrue(selected(Diagrams.grapher(editor)) instanceof ModelerNoteShape);
    Diagrams.close(editor);
  }

  /**
   * Takes the first element of the selection enumeration; with nothing selected nextElement
   * throws, which fails the calling test.
   */
  private static IlvGraphic selected(IlvGrapher grapher) {
    return grapher.getSelectedObjects().nextElement();
  }
}
