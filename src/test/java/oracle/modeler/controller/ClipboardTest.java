/*
 * Creates notes and a dependency, then drives copy, cut and paste through command numbers and
 * inspects the IDE clipboard. The first test checks three things: the copy offers the selection
 * flavour plus an image and a BMP stream; paste adds a shape with the same bounds, both here and
 * in a second diagram; and a note alone cannot be cut. The second test cuts two notes with their
 * dependency, then checks that the pasted link joins the pasted notes and that all three survive
 * save and reopen.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import java.awt.Image;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;

import oracle.ide.IdeClipboard;

/** Job 16: Edit > Cut / Copy / Paste (host cmds 17/18/19) on shapes; a copy is also an image. */
public class ClipboardTest {

  @TempDir
  Path dir;

  @Test
  public void copiesAndPastesANoteAndCopiesTheImage() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    Diagrams.createNote(editor, 300, 60);
    Diagrams.select(editor, a);
    // Copy must be enabled with one note selected.
    assertTrue(Diagrams.runCommand(editor, 18).isEnabled());
    Clipboard clipboard = IdeClipboard.getClipboard();
    assertTrue(clipboard.isDataFlavorAvailable(ModelerSelectionTransferable.SELECTION_FLAVOR));
    // the copy's image needs a displayable view, as in the IDE's window
    javax.swing.JFrame frame = new javax.swing.JFrame();
    frame.add(editor.getGUI());
    frame.pack();
    Image image = (Image)clipboard.getData(DataFlavor.imageFlavor);
    java.io.InputStream bmp = (java.io.InputStream)clipboard.getData(ModelerSelectionTransferable.BMP_FLAVOR);
    frame.dispose();
    // A BMP stream starts with the bytes B and M; ISO-8859-1 maps each byte to one character.
    assertEquals("BM", new String(bmp.readNBytes(2), "ISO-8859-1"));
    IlvRect box = a.boundingBox(null);
    // The image must be at least as large as the note's box, so a margin around it is allowed.
    assertTrue(image.getWidth(null) >= box.width && image.getHeight(null) >= box.height);
    assertTrue(Diagrams.runCommand(editor, 19).isEnabled());
    List<IlvGraphic> all = Diagrams.graphics(editor);
    assertEquals(3, all.size());
    // Paste places the copy at the original's bounds, so the third graphic's box equals the first
    // note's box.
    assertEquals(box, all.get(2).boundingBox(null));
    // a note is no model element: it cannot be cut
    Diagrams.select(editor, a);
    assertFalse(Diagrams.runCommand(editor, 17).isEnabled());
    // the copy pastes into another diagram too
    ModelerEditor other = Diagrams.open(new File(dir.toFile(), "c2.sdiag"));
    // The clipboard still holds the earlier copy, so the empty second diagram gains one shape with
    // the same bounds.
    assertTrue(Diagrams.runCommand(other, 19).isEnabled());
    assertEquals(1, Diagrams.graphics(other).size());
    assertEquals(box, Diagrams.graphics(other).get(0).boundingBox(null));
    Diagrams.close(other);
    Diagrams.close(editor);
  }

  @Test
  public void cutsAndPastesNotesWithTheirDependency() throws Exception {
    File file = new File(dir.toFile(), "p.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    Diagrams.createNote(editor, 50, 60);
    Diagrams.createNote(editor, 300, 60);
    Diagrams.pick(editor, "annotation", "LWDependency");
    // The drag starts inside the first note and ends inside the second, which creates the
    // dependency between them.
    Diagrams.drag(editor, 90, 100, 360, 120);
    Diagrams.select(editor, Diagrams.graphics(editor).toArray(new IlvGraphic[0]));
    // the dependency may be deleted from the model, so the selection may be cut
    assertTrue(Diagrams.runCommand(editor, 17).isEnabled());
    // Cut removes all three shapes from the diagram.
    assertTrue(Diagrams.graphics(editor).isEmpty());
    assertTrue(Diagrams.runCommand(editor, 19).isEnabled());
    List<IlvGraphic> pasted = Diagrams.graphics(editor);
    assertEquals(3, pasted.size());
    // The link is taken as the third graphic, and comparing sets checks that it joins the two
    // pasted notes in either direction.
    IlvLinkImage link = (IlvLinkImage)pasted.get(2);
    assertEquals(java.util.Set.of(pasted.get(0), pasted.get(1)), java.util.Set.of(link.getFrom(), link.getTo()));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    assertEquals(3, Diagrams.graphics(editor).size());
    Diagrams.close(editor);
  }
}
