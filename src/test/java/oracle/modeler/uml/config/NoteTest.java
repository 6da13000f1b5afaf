/*
 * Tests a note's in-place body editor. A click with the Note tool makes a note whose body starts
 * in edit. The first test commits the text through the editor's JTextField, saves it and reads it
 * back on reopening. The second test types without committing and then clicks elsewhere with the
 * real mouse. That click must end the edit with the typed text and remove the text field.
 */
package oracle.modeler.uml.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTextField;

import ilog.views.IlvLabelInterface;
import ilog.views.IlvManagerView;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.ModelerNoteShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 55: a new note's body typed in place, saved as the note's text and shown again on reopening. */
public class NoteTest {

  @TempDir
  Path dir;

  @Test
  public void noteTextIsEditedSavedAndReopened() throws Exception {
    File file = new File(dir.toFile(), "n.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    Diagrams.pick(editor, "annotation", "Note");
    // A click with the Note tool creates the note, selects it and opens its body editor.
    Diagrams.click(editor, 60, 60);
    ModelerNoteShape note = (ModelerNoteShape)Diagrams.grapher(editor).getSelectedObjects().nextElement();
    // a new note starts with its body in edit
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Runs on the event thread; posting the action event commits the text that was set.
    EventQueue.invokeAndWait(() -> {
      for (Component c : view.getComponents()) {
        if (c instanceof JTextField) {
          ((JTextField)c).setText("Remember the milk");
          ((JTextField)c).postActionEvent();
        }
      }
    });
    Diagrams.flush();
    assertEquals("Remember the milk", body(note));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    // The file is read after the editor closes, so the text must be written by the save.
    assertTrue(Files.readString(file.toPath()).contains("Remember the milk"));

    editor = Diagrams.open(file);
    note = (ModelerNoteShape)Diagrams.grapher(editor).getObjects().nextElement();
    assertEquals("Remember the milk", body(note));
    Diagrams.close(editor);
  }

  /** A click elsewhere with the real mouse ends the edit of a new note's body with the text typed. */
  @Test
  public void clickElsewhereKeepsTheTypedBody() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(new File(dir.toFile(), "c.sdiag"));
    Diagrams.pick(editor, "annotation", "Note");
    // A real drag with the same start and end points is a single click.
    Diagrams.robotDrag(editor, 60, 60, 60, 60);
    ModelerNoteShape note = (ModelerNoteShape)Diagrams.grapher(editor).getSelectedObjects().nextElement();
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Only sets the text without committing it, so the value can reach the note only through the
    // later click.
    EventQueue.invokeAndWait(() -> Diagrams.findComponent(view, JTextField.class, null).setText("Call back"));
    Thread.sleep(600);
    Diagrams.robotDrag(editor, 400, 400, 400, 400);
    assertEquals("Call back", body(note));
    // After the click elsewhere, no text field may remain on the view.
    assertEquals(null, Diagrams.findComponent(view, JTextField.class, null));
    Diagrams.close(editor);
  }

  private static String body(ModelerNoteShape note) {
    return ((IlvLabelInterface)note.getObject("Body")).getLabel();
  }
}
