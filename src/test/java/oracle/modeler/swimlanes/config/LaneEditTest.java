/*
 * Checks that a swimlane's header can be renamed in place and that its line width can be edited
 * through its properties, with undo, redo and saving. All three tests load the two-lane pool
 * fixture from PoolAndLaneTest and work on lane index 1, whose header is "B". One test
 * double-clicks the header with synthetic events; the other two answer the properties dialog
 * through the static JEWTDialog answerer, which each test clears again in a finally block.
 */
package oracle.modeler.swimlanes.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.controller.CommandProcessor;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 54: a lane is renamed by editing its header in place (kept in the DIF property "header"), and its properties are edited. */
public class LaneEditTest {

  @TempDir
  Path dir;

  @Test
  public void laneHeaderIsRenamedInPlace() throws Exception {
    File file = PoolAndLaneTest.poolDiagram(dir);
    ModelerEditor editor = Diagrams.open(file);
    PoolGraphic pool = PoolAndLaneTest.pool(Diagrams.grapher(editor));
    // Lanes are listed in their "lane" order, so index 1 is lane "B" even though the fixture
    // stores it first.
    ExtendedSwimlaneGraphic lane = (ExtendedSwimlaneGraphic)pool.getLanes().get(1);
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Gives the view the same 800 by 600 size that Diagrams.drag uses, so the computed header box
    // matches what the view hit-tests.
    view.setSize(800, 600);
    // The header box is computed through the view's transformer, so the double click below lands
    // on the header in view coordinates.
    IlvRect header = lane.getLabelBBox(view.getTransformer());
    doubleClick(view, (int)(header.x + header.width / 2), (int)(header.y + header.height / 2));

    // Keeps the last JTextField among the view's direct children; if none is present, field stays
    // null and the next assertion fails with a NullPointerException.
    JTextField field = null;
    for (Component c : view.getComponents()) {
      if (c instanceof JTextField) {
        field = (JTextField)c;
      }
    }
    assertEquals("B", field.getText());
    field.setText("Review");
    field.postActionEvent();
    Diagrams.flush();
    assertEquals("Review", lane.getTitle());
    // Undo and redo must each restore the matching title, which shows that the rename is a single
    // undoable command.
    CommandProcessor.getInstance().undo(editor.getContext());
    Diagrams.flush();
    assertEquals("B", lane.getTitle());
    CommandProcessor.getInstance().redo(editor.getContext());
    Diagrams.flush();
    assertEquals("Review", lane.getTitle());

    Diagrams.node(editor).save();
    Diagrams.close(editor);
    assertTrue(Files.readString(file.toPath()).contains("<property key=\"header\" value=\"Review\"/>"));
  }

  /**
   * Properties on a clicked lane opens the lane's visual properties (its LaneOptions page) through
   * the edit-visual-properties action, with the lane preferences that the example's diagram type
   * gives its lanes; the new line width is drawn, undone, and saved.
   */
  @Test
  public void lanePropertiesEditTheLaneLineWidth() throws Exception {
    File file = PoolAndLaneTest.poolDiagram(dir);
    ModelerEditor editor = Diagrams.open(file);
    PoolGraphic pool = PoolAndLaneTest.pool(Diagrams.grapher(editor));
    SwimlaneGraphic lane = pool.getLanes().get(1);
    // Keeps the original thickness so that the undo below can be compared with it.
    float before = lane.getShapeLineThickness();
    try {
      // In the fixture, lane B spans y 151 to 301, so the point (250, 280) lies inside it.
      Diagrams.click(editor, 250, 280);
      // Answers the dialog in place of a user: it sets the LineSize spinner to 4 and returns true.
      JEWTDialog.setAnswerer(d -> {
        Diagrams.findComponent(d, JSpinner.class, "LineSize").setValue(4);
        return true;
      });
      // runCommand performs the action only when it is enabled, so this assertion also proves that
      // the dialog ran.
      assertTrue(Diagrams.runCommand(editor, Actions.CMD_EDIT_PROPERTIES).isEnabled());
      assertEquals(4f, lane.getShapeLineThickness());
      Diagrams.node(editor).save();
      assertTrue(Files.readString(file.toPath()).contains("<property key=\"laneLineWidth\" value=\"4\"/>"));
      CommandProcessor.getInstance().undo(editor.getContext());
      Diagrams.flush();
      assertEquals(before, lane.getShapeLineThickness());
    } finally {
      JEWTDialog.setAnswerer(null);
      Diagrams.close(editor);
    }
  }

  /** A right click with the real mouse on a lane gives the lane's context menu, whose Properties edit that lane. */
  @Test
  public void rightClickedLaneHasItsPropertiesInTheContextMenu() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(PoolAndLaneTest.poolDiagram(dir));
    SwimlaneGraphic lane = PoolAndLaneTest.pool(Diagrams.grapher(editor)).getLanes().get(1);
    // The menu is taken from a real right click at the same point inside lane B that the other
    // test uses.
    JMenuItem properties = Diagrams.contextMenuItem(editor, 250, 280, "Properties...");
    JEWTDialog.setAnswerer(d -> {
      Diagrams.findComponent(d, JSpinner.class, "LineSize").setValue(4);
      return true;
    });
    try {
      // doClick opens the dialog, so it runs on the event thread.
      EventQueue.invokeAndWait(properties::doClick);
      Diagrams.flush();
      assertEquals(4f, lane.getShapeLineThickness());
    } finally {
      JEWTDialog.setAnswerer(null);
      Diagrams.close(editor);
    }
  }

  /**
   * Sends a press and a release with a click count of 2, which the view treats as a double click.
   * Unlike Diagrams.mouse, the events are dispatched from the calling thread.
   */
  private static void doubleClick(IlvManagerView view, int x, int y) throws Exception {
    view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 2, false, MouseEvent.BUTTON1));
    view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, 2, false, MouseEvent.BUTTON1));
    Diagrams.flush();
  }
}
