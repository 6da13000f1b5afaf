/*
 * Checks that the LWDependency palette tool makes a link when dragged from one shape to another.
 * Between two notes, the link's ends and its saved form must survive closing and reopening; from a
 * note to a group, the link must end on the group. Shapes are made by picking a palette tool and
 * clicking or dragging at fixed diagram points, and each new shape is read as the grapher's
 * selected object.
 */
package oracle.modeler.palette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 9: a link drawn with a palette link tool from one shape to another. */
public class CreateLinkTest {

  @TempDir
  Path dir;

  @Test
  public void dragFromSourceToTargetMakesLink() throws Exception {
    File file = new File(dir.toFile(), "x.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 50, 50);
    IlvGraphic a = grapher.getSelectedObjects().nextElement();
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 400, 50);
    IlvGraphic b = grapher.getSelectedObjects().nextElement();

    assertTrue(Diagrams.pick(editor, "annotation", "LWDependency"));
    // Starts at (80, 80) on the note at (50, 50) and ends at (430, 80) on the note at (400, 50).
    Diagrams.drag(editor, 80, 80, 430, 80);
    // Two notes plus the new link.
    assertEquals(3, grapher.getCardinal());
    IlvLinkImage link = (IlvLinkImage)grapher.getSelectedObjects().nextElement();
    assertSame(a, link.getFrom());
    assertSame(b, link.getTo());
    // the arrowhead's end lies on the target's border
    assertEquals(400, link.getPointAt(link.getPointsCardinal() - 1, null).x);
    // Saved before closing, so the reopened file can be checked.
    Diagrams.node(editor).save();
    Diagrams.close(editor);

    editor = Diagrams.open(file);
    grapher = Diagrams.grapher(editor);
    assertEquals(3, grapher.getCardinal());
    int links = 0;
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements(); ) {
      IlvGraphic g = e.nextElement();
      if (g instanceof IlvLinkImage) {
        links++;
        // After reopening, the link's ends are recognized by their x positions, 50 and 400.
        assertEquals(50, ((IlvLinkImage)g).getFrom().boundingBox(null).x);
        assertEquals(400, ((IlvLinkImage)g).getTo().boundingBox(null).x);
      }
    }
    // Exactly one link was saved.
    assertEquals(1, links);
    Diagrams.close(editor);
  }

  @Test
  public void linkDrawnToAGroupEndsOnTheGroup() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "g.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    IlvGraphic note = Diagrams.createNote(editor, 50, 50);
    Diagrams.pick(editor, "annotation", "Group");
    Diagrams.drag(editor, 400, 50, 700, 350);
    IlvGraphic group = grapher.getSelectedObjects().nextElement();

    Diagrams.pick(editor, "annotation", "LWDependency");
    // Ends at (550, 60), inside the group made from (400, 50) to (700, 350) and just below its top
    // edge.
    Diagrams.drag(editor, 80, 80, 550, 60);
    IlvLinkImage link = (IlvLinkImage)grapher.getSelectedObjects().nextElement();
    assertSame(note, link.getFrom());
    assertSame(group, link.getTo());
    Diagrams.close(editor);
  }
}
