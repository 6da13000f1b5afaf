/*
 * Covers the host's Revert command on a diagram. After a note is added, revert must restore the
 * saved contents and clear the dirty flag. When the file on disk has become unreadable, revert
 * must report one error naming the file. Diagram contents are compared through the list
 * SampleDiagramTest.describe returns for the grapher.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.IdeAction;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.test.SampleDiagramTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 4: File > Revert (host command 52) puts a changed diagram back to its saved contents. */
public class RevertTest {

  @TempDir
  Path dir;

  @Test
  public void revertReloadsTheSavedDiagram() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    List<String> saved = SampleDiagramTest.describe(Diagrams.grapher(editor));
    IdeAction revert = IdeAction.get(52);
    revert.updateAction(editor.getContext());
    // An unchanged, freshly opened diagram has nothing to revert, so the command starts disabled.
    assertFalse(revert.isEnabled());

    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 300, 560);
    // The added note must change the description; otherwise the final equality would prove
    // nothing.
    assertNotEquals(saved, SampleDiagramTest.describe(Diagrams.grapher(editor)));
    revert.updateAction(editor.getContext());
    assertTrue(revert.isEnabled());
    assertTrue(revert.performAction(editor.getContext()));
    Diagrams.flush();

    assertEquals(saved, SampleDiagramTest.describe(Diagrams.grapher(editor)));
    assertFalse(Diagrams.node(editor).isDirty());
    Diagrams.close(editor);
  }

  @Test
  public void revertReportsAFileThatCannotBeRead() throws Exception {
    File file = Diagrams.copySample(dir);
    ModelerEditor editor = Diagrams.open(file);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 300, 560);
    // Truncated XML is written over the saved file after the edit, so revert has to load a file
    // that cannot be parsed.
    Files.writeString(file.toPath(), "<XMI><XMI.content><Diagram");
    List<String> messages = new ArrayList<String>();
    // Records the kind and title of each message; exactly one is expected, of kind error, with a
    // title naming the file.
    MessageDialog.setListener((kind, title, message) -> messages.add(kind + ": " + title));
    try {
      // performAction still returns true; the failure surfaces only through the message dialog.
      assertTrue(IdeAction.get(52).performAction(editor.getContext()));
      Diagrams.flush();
    } finally {
      MessageDialog.setListener(null);
    }
    assertEquals(1, messages.size(), messages.toString());
    assertTrue(messages.get(0).startsWith("error: ") && messages.get(0).contains("sample.sdiag"), messages.get(0));
    Diagrams.close(editor);
  }
}
