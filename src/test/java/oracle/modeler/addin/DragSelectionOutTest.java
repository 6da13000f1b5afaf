/*
 * Checks what a drag of the selected note carries and that the result can be pasted into another
 * diagram. The drag helper reaches the diagram's private drag and drop controller by reflection
 * and feeds it a synthetic gesture. Its DragSource only records the Transferable, so no platform
 * drag session starts. The test checks the flavour order, each flavour's payload and the dragged
 * image's size and colour. It then pastes the selection into a second, newly opened diagram.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.editor.FrameworkDiagram;
import oracle.modeler.controller.ModelerSelectionTransferable;
import oracle.modeler.dif.DIFTransferable;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.test.Diagrams;
import oracle.modeler.test.SampleDiagramTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 49: a drag that starts on the selection carries it out of the diagram in the modeler's
 * flavours (image, selection, DIF, element references); dropped on another diagram, the shapes
 * are added there.
 */
public class DragSelectionOutTest {

  @TempDir
  Path dir;

  @Test
  public void dragCarriesTheSelectionToAnotherDiagram() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    IlvGrapher grapher = Diagrams.grapher(editor);
    // Hit-tests at (200,60) in view coordinates to get the sample's note; the same point starts
    // the drag below.
    IlvGraphic note = grapher.getObject(new ilog.views.IlvPoint(200, 60), Diagrams.diagramContext(editor).getManagerView());
    grapher.deSelectAll(true);
    // Only the note is selected, so each payload holds exactly one element.
    grapher.setSelected(note, true, true);

    // The view draws the dragged image when it is displayable, as in the IDE's window.
    javax.swing.JFrame window = new javax.swing.JFrame();
    window.add(editor.getGUI());
    // pack makes the view displayable without showing the window.
    window.pack();
    Transferable t = drag(editor, new Point(200, 60));
    // assertArrayEquals compares in order, so the flavours must be offered in exactly this
    // sequence.
    assertArrayEquals(new DataFlavor[] { ModelerSelectionTransferable.BMP_FLAVOR, DataFlavor.imageFlavor,
                                         ModelerSelectionTransferable.SELECTION_FLAVOR, DIFTransferable.DIF_FLAVOR,
                                         ElementReferenceTransferable.ER_FLAVOR }, t.getTransferDataFlavors());
    // The selection flavour yields the transferable itself, which is why it can be cast to
    // ModelerSelectionTransferable for the paste below.
    assertSame(t, t.getTransferData(ModelerSelectionTransferable.SELECTION_FLAVOR));
    GraphNode dragged = (GraphNode)((DIFTransferable)t.getTransferData(DIFTransferable.DIF_FLAVOR)).getDiagramElements()[0];
    assertEquals("First note", dragged.getProperty("text").getValue());
    assertEquals(1, ((ElementReferenceTransferable)t.getTransferData(ElementReferenceTransferable.ER_FLAVOR)).getElementReferences().size());
    BufferedImage image = (BufferedImage)t.getTransferData(DataFlavor.imageFlavor);
    // The image is 124 pixels square while the pasted note below is 120x120.
    assertEquals(124, image.getWidth());
    assertEquals(124, image.getHeight());
    // Pixel (100,100) lies inside the note, and Color(int) ignores alpha, so only the RGB fill is
    // compared.
    assertEquals(new java.awt.Color(255, 255, 204), new java.awt.Color(image.getRGB(100, 100)));
    window.dispose();

    ModelerEditor other = Diagrams.open(new File(dir.toFile(), "other.sdiag"));
    ((ModelerSelectionTransferable)t).pasteContents(Diagrams.diagramContext(other));
    Diagrams.flush();
    List<String> content = SampleDiagramTest.describe(Diagrams.grapher(other));
    assertEquals(1, content.size(), content.toString());
    // Only the shape type, the 120x120 size and the text are checked; the position between the
    // brackets is not.
    assertTrue(content.get(0).startsWith("Note [") && content.get(0).endsWith(" 120x120] 'First note'"), content.get(0));
    Diagrams.close(other);
    Diagrams.close(editor);
  }

  /** Has the diagram's drag and drop controller recognize a drag at the view point; returns what it drags. */
  private static Transferable drag(ModelerEditor editor, Point at) throws Exception {
    // The field is private, so setAccessible is needed; renaming it breaks this lookup at run time
    // with NoSuchFieldException.
    Field f = FrameworkDiagram.class.getDeclaredField("m_dndController");
    f.setAccessible(true);
    DragGestureListener controller = (DragGestureListener)f.get(editor.getDiagram());
    final Transferable[] dragged = new Transferable[1];
    // startDrag only records the transferable and returns, so no platform drag is started.
    DragSource source = new DragSource() {
      @Override
      public void startDrag(DragGestureEvent trigger, Cursor cursor, Transferable transferable, DragSourceListener dsl) {
        dragged[0] = transferable;
      }
    };
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Empty register and unregister methods keep the recognizer off the view's real mouse events;
    // it serves only as the gesture event's source.
    DragGestureRecognizer recognizer = new DragGestureRecognizer(source, view, DnDConstants.ACTION_COPY_OR_MOVE, controller) {
      protected void registerListeners() { }
      protected void unregisterListeners() { }
    };
    // One synthetic press at the start point makes up the gesture's event list.
    MouseEvent press = new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, at.x, at.y, 1, false);
    controller.dragGestureRecognized(new DragGestureEvent(recognizer, DnDConstants.ACTION_COPY, at, List.of(press)));
    // Stays null if the controller never calls startDrag.
    return dragged[0];
  }
}
