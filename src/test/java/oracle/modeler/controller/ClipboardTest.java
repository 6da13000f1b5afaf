package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;

import oracle.ide.controller.IdeAction;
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
    IlvGraphic a = note(editor, 50, 60);
    note(editor, 300, 60);
    select(editor, a);
    assertTrue(run(editor, 18).isEnabled());
    Clipboard clipboard = IdeClipboard.getClipboard();
    assertTrue(clipboard.isDataFlavorAvailable(ModelerSelectionTransferable.SELECTION_FLAVOR));
    // the copy's image needs a displayable view, as in the IDE's window
    javax.swing.JFrame frame = new javax.swing.JFrame();
    frame.add(editor.getGUI());
    frame.pack();
    Image image = (Image)clipboard.getData(DataFlavor.imageFlavor);
    java.io.InputStream bmp = (java.io.InputStream)clipboard.getData(ModelerSelectionTransferable.BMP_FLAVOR);
    frame.dispose();
    assertEquals("BM", new String(bmp.readNBytes(2), "ISO-8859-1"));
    IlvRect box = a.boundingBox(null);
    assertTrue(image.getWidth(null) >= box.width && image.getHeight(null) >= box.height);
    assertTrue(run(editor, 19).isEnabled());
    List<IlvGraphic> all = objects(editor);
    assertEquals(3, all.size());
    assertEquals(box, all.get(2).boundingBox(null));
    // a note is no model element: it cannot be cut
    select(editor, a);
    assertFalse(run(editor, 17).isEnabled());
    // the copy pastes into another diagram too
    ModelerEditor other = Diagrams.open(new File(dir.toFile(), "c2.sdiag"));
    assertTrue(run(other, 19).isEnabled());
    assertEquals(1, objects(other).size());
    assertEquals(box, objects(other).get(0).boundingBox(null));
    Diagrams.close(other);
    Diagrams.close(editor);
  }

  @Test
  public void cutsAndPastesNotesWithTheirDependency() throws Exception {
    File file = new File(dir.toFile(), "p.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    note(editor, 50, 60);
    note(editor, 300, 60);
    Diagrams.pick(editor, "annotation", "LWDependency");
    Diagrams.drag(editor, 90, 100, 360, 120);
    select(editor, objects(editor).toArray(new IlvGraphic[0]));
    // the dependency may be deleted from the model, so the selection may be cut
    assertTrue(run(editor, 17).isEnabled());
    assertTrue(objects(editor).isEmpty());
    assertTrue(run(editor, 19).isEnabled());
    List<IlvGraphic> pasted = objects(editor);
    assertEquals(3, pasted.size());
    IlvLinkImage link = (IlvLinkImage)pasted.get(2);
    assertEquals(java.util.Set.of(pasted.get(0), pasted.get(1)), java.util.Set.of(link.getFrom(), link.getTo()));
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    assertEquals(3, objects(editor).size());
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
