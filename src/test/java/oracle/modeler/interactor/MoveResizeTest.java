/*
 * Checks moving and resizing shapes with synthetic and real mouse drags: a note moved by a drag, a
 * group grown and then shrunk by its lower-right corner handle, a selected note moved with the
 * real mouse, and a class's compartment divider dragged upward. Expected boxes are derived from
 * bounding boxes read before each drag. endEdit closes the in-place editor that a newly created
 * note or group opens before its box is read.
 */
package oracle.modeler.interactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JTextField;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.interactor.DividerInteractor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 11: a shape dragged to another place (also a selected one, with the real mouse), then resized
 * by its corner handle down to its minimum; a selected class's compartment divider dragged by its handle.
 */
public class MoveResizeTest {

  @TempDir
  Path dir;

  @Test
  public void dragMovesAndHandleResizes() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "mr.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    // Picking the Note tool and then clicking creates a note that is then the selected object.
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 100, 100);
    IlvGraphic note = grapher.getSelectedObjects().nextElement();
    endEdit(editor);
    IlvRect r = note.boundingBox(null);

    // Starts at (150, 150), which must lie on the new note, and moves it by (100, 50), the offset
    // the assertion adds.
    Diagrams.drag(editor, 150, 150, 250, 200);
    assertEquals(new IlvRect(r.x + 100, r.y + 50, r.width, r.height), note.boundingBox(null));

    // a group resized by its corner handle, shrunk past its minimum size, then the resize undone
    Diagrams.pick(editor, "annotation", "Group");
    // Dragging the Group tool from (400, 100) to (700, 400) creates a group over that area.
    Diagrams.drag(editor, 400, 100, 700, 400);
    IlvGraphic group = grapher.getSelectedObjects().nextElement();
    endEdit(editor);
    r = group.boundingBox(null);
    // Grabs the lower-right corner at (x + w, y + h) and drags it by (40, 60); only the width and
    // height must grow.
    Diagrams.drag(editor, (int)(r.x + r.width), (int)(r.y + r.height), (int)(r.x + r.width) + 40, (int)(r.y + r.height) + 60);
    IlvRect grown = new IlvRect(r.x, r.y, r.width + 40, r.height + 60);
    assertEquals(grown, group.boundingBox(null));
    // Drags the grown corner to 2 pixels inside the top-left corner, asking for about 2 by 2; the
    // group must keep its x, stay at or above its minimum size, and end less than 100 wide.
    Diagrams.drag(editor, (int)(r.x + grown.width), (int)(r.y + grown.height), (int)r.x + 2, (int)r.y + 2);
    DimensionFloat min = ((ExtendedGraphic)group).getMinimumSize(new DimensionFloat());
    IlvRect shrunk = group.boundingBox(null);
    assertEquals(r.x, shrunk.x);
    assertTrue(shrunk.width >= min.width && shrunk.height >= min.height && shrunk.width < 100, shrunk.toString());
    // Action 5 must be enabled after updateAction; performing it must restore the grown box, so
    // only the shrink is reverted.
    IdeAction undo = IdeAction.get(5);
    undo.updateAction(editor.getContext());
    assertTrue(undo.isEnabled());
    undo.performAction(editor.getContext());
    assertEquals(grown, group.boundingBox(null));
    Diagrams.close(editor);
  }

  @Test
  public void selectedShapeFollowsTheRealMouse() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // The note is whatever the grapher finds at (200, 60) in the view.
    IlvGraphic note = Diagrams.grapher(editor).getObject(new IlvPoint(200, 60), view);
    Diagrams.select(editor, note);
    Diagrams.robotDrag(editor, 200, 60, 300, 100);
    // A drag by (100, 40) that yields this box means the note started at (160, 40), 120 by 120.
    assertEquals(new IlvRect(260, 80, 120, 120), note.boundingBox(null));
    Diagrams.close(editor);
  }

  @Test
  public void dividerHandleOfASelectedClassResizesItsCompartments() throws Exception {
    ModelerEditor editor = Diagrams.open(MoveMemberTest.classDiagram(dir));
    ClassifierComponentShape order = (ClassifierComponentShape)Diagrams.graphics(editor).get(0);
    IlvGraphicBag shape = order.getCurrentClassifierShape();
    ListShape attributes = MoveMemberTest.attributes(order, "id", "total", "date");
    // the divider above the operations, drawn as a handle in its middle
    IlvGraphic divider = null, operations = shape.getObject("OperationCompartment");
    for (IlvGraphicEnumeration e = shape.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (g == operations) {
        break;
      }
      divider = g;
    }
    IlvRect box = order.boundingBox(null), list = attributes.boundingBox(null);
    // The divider's from point is used as the handle's position.
    IlvPoint handle = ((DividerInteractor.DividerLine)divider).getFrom();
    Diagrams.select(editor, order);
    // Math.round(h - 0.5f) equals floor(h): 100.7 and 100.2 both give 100.
    int x = Math.round(handle.x - 0.5f), y = Math.round(handle.y);
    Diagrams.drag(editor, x, y, x, y - 10);
    // The class's outer box must not change; only its compartments share the space differently.
    assertEquals(box, order.boundingBox(null));
    // The attribute list shrinks by the 10 pixels dragged, within 1 pixel.
    assertEquals(list.height - 10, attributes.boundingBox(null).height, 1);
    Diagrams.close(editor);
  }

  /** Presses Enter in the open in-place editor. */
  private static void endEdit(ModelerEditor editor) throws Exception {
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Runs on the event dispatch thread and waits, so the editing has ended before the flush.
    EventQueue.invokeAndWait(() -> {
      for (Component c : view.getComponents()) {
        if (c instanceof JTextField) {
          ((JTextField)c).postActionEvent();
        }
      }
    });
    Diagrams.flush();
  }
}
