/*
 * Two tests of the Group tool. The first drags a group around one of two notes, renames it through
 * its in-place text field, and drags the outside note in. It then saves and reopens, and finally
 * checks that a group made by a single click wraps nothing. The second test drags a note of the
 * sample into its group with the real mouse and reads the result back through
 * SampleDiagramTest.describe, checking where the note landed.
 */
package oracle.modeler.uml.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;

import ilog.views.IlvGrapher;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.test.SampleDiagramTest;
import oracle.modeler.uml.graphic.GroupShapeMulti;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 56: a group drawn around shapes wraps them, gets a title, and takes a shape dropped on it
 * (with the real mouse too, where it is dropped).
 */
public class GroupTest {

  @TempDir
  Path dir;

  @Test
  public void groupWrapsRenamesAndTakesDrops() throws Exception {
    File file = new File(dir.toFile(), "g.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    Diagrams.createNote(editor, 100, 100);
    Diagrams.createNote(editor, 600, 400);

    Diagrams.pick(editor, "annotation", "Group");
    // The box from (50,50) to (350,350) encloses the note at (100,100) but not the one at
    // (600,400).
    Diagrams.drag(editor, 50, 50, 350, 350);
    GroupShapeMulti group = (GroupShapeMulti)grapher.getSelectedObjects().nextElement();
    IlvGrapher body = (IlvGrapher)group.getCurrentPresentation();
    // The wrapped note moves into the group's body, so the top level holds only the group and the
    // outside note.
    assertEquals(1, body.getCardinal());
    assertEquals(2, grapher.getCardinal());
    // the wrapped note keeps its place on the diagram
    IlvRect r = body.getObjects().nextElement().boundingBox(body.getTopLevelTransformer());
    assertEquals(100, r.x);
    assertEquals(100, r.y);

    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // The in-place title editor is a JTextField child of the view. Setting its text and posting an
    // action event on the event thread commits the title.
    EventQueue.invokeAndWait(() -> {
      for (Component c : view.getComponents()) {
        if (c instanceof JTextField) {
          ((JTextField)c).setText("Backlog");
          ((JTextField)c).postActionEvent();
        }
      }
    });
    Diagrams.flush();

    // the outside note dragged into the group
    Diagrams.drag(editor, 620, 420, 250, 250);
    assertEquals(2, body.getCardinal());
    assertEquals(1, grapher.getCardinal());
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    String saved = Files.readString(file.toPath());
    // The committed title must appear in the saved file; the message shows the file's text on
    // failure.
    assertTrue(saved.contains("Backlog"), saved);

    editor = Diagrams.open(file);
    grapher = Diagrams.grapher(editor);
    assertEquals(1, grapher.getCardinal());
    group = (GroupShapeMulti)grapher.getObjects().nextElement();
    assertEquals(2, ((IlvGrapher)group.getCurrentPresentation()).getCardinal());

    // a group made by a click wraps nothing, even drawn over a shape
    Diagrams.createNote(editor, 620, 60);
    Diagrams.pick(editor, "annotation", "Group");
    // A click gives the group a default box, which here covers the new note at (620,60), yet the
    // group still takes no member.
    Diagrams.click(editor, 600, 40);
    group = (GroupShapeMulti)grapher.getSelectedObjects().nextElement();
    assertTrue(group.boundingBox(null).contains(new IlvPoint(620, 60)));
    assertEquals(0, ((IlvGrapher)group.getCurrentPresentation()).getCardinal());
    // The top level now holds the old group, the new note and the new group.
    assertEquals(3, grapher.getCardinal());
    Diagrams.close(editor);
  }

  @Test
  public void noteDraggedWithTheRealMouseLandsInTheGroupWhereDropped() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    // Grabs First note at (200,60) and drops at (320,300). Moving by (120,240) takes its corner
    // from (160,40) to (280,280), the position the pattern expects.
    Diagrams.robotDrag(editor, 200, 60, 320, 300);
    List<String> content = SampleDiagramTest.describe(Diagrams.grapher(editor));
    // the group may grow to hold the dependency's arrowhead at the dropped note's border
    assertTrue(content.get(1).matches("Group \\[160,220 260x20\\d\\] 'Group' holds \\[Note \\[200,260 120x120\\] 'Second note', "
                                      + "Note \\[280,280 120x120\\] 'First note'.*"), content.toString());
    Diagrams.close(editor);
  }
}
