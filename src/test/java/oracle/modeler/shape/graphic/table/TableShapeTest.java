/*
 * Checks that a classifier's attribute compartment, drawn as a single-column table, lays its rows
 * out one under another, edits a row in place, and keeps a resized column width in the saved
 * diagram. The first test works without a window: it calls the table API, paints the view once,
 * and drives the in-place edit through the modular controller plugin. The second test opens the
 * main window and uses the real mouse through Diagrams. Both tests build the diagram file with
 * UseCaseShapesTest.diagram and fetch the table from the first graphic's "AttributeCompartment".
 */
package oracle.modeler.shape.graphic.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JTextField;

import ilog.views.IlvGrapher;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.controller.CommonControllerConstants;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.UseCaseShapesTest;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 61: a classifier shown as tables lays its rows out one under another, edits a row in place,
 * and keeps a resized column's width in the diagram file.
 */
public class TableShapeTest {

  /**
   * JUnit injects a fresh temporary folder for each test, so saving the diagram never touches a
   * file that another test reads.
   */
  @TempDir
  Path dir;

  @Test
  public void rowsInPlaceEditAndColumnWidth() throws Exception {
    File file = UseCaseShapesTest.diagram(dir, "Table");
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    // Takes the first graphic the grapher enumerates, so the diagram's first object must be the
    // classifier shape or the cast fails.
    ClassifierComponentShape ccs = (ClassifierComponentShape)grapher.getObjects().nextElement();
    TableGraphic attributes = (TableGraphic)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
    TableShape table = attributes.getTableShape();
    // A fixed box and a fixed font make the row heights and positions the same on every run.
    ccs.moveResize(new ilog.views.IlvRect(20, 20, 200, 300));
    attributes.setShapeFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); // the font preference
    assertFalse(attributes.isHeaderVisible());
    assertEquals(1, table.getColumnCount());
    for (String label : new String[] { "id : int", "total : double" }) {
      table.addRow(false).setLabel(label);
    }
    // Row positions are assigned while painting, so the rows are read only after this call.
    UseCaseShapesTest.paint(Diagrams.diagramContext(editor).getManagerView());
    TableRow first = table.getRow(0);
    TableRow second = table.getRow(1);
    // Each row starts where the one above ends; for example, a first row at y 40 with height 16
    // puts the second at y 56. The 0.5 tolerance absorbs float rounding.
    assertEquals(first.getY() + first.getHeight(), second.getY(), 0.5f);

    // The classifier is selected first and the row is then sub-selected inside it, so the inline
    // edit targets the row and not the whole shape.
    grapher.setSelected(ccs, true, true);
    SubSelectionManager.getInstance().select(ccs, second, true, true);
    ModularControllerPlugin plugin =
      (ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class);
    IdeAction rename = CommonControllerConstants.EDIT_INLINE;
    // update must report that the plugin handles the action, and the action must come out enabled
    // for this selection.
    assertTrue(plugin.update(rename, editor.getContext()));
    assertTrue(rename.isEnabled());
    // handleEvent opens a Swing editor, so it runs on the event thread.
    EventQueue.invokeAndWait(() -> plugin.handleEvent(rename, editor.getContext()));
    // Lets the events that the edit queued run, so the text field exists before it is searched
    // for.
    Diagrams.flush();
    java.awt.Container view = Diagrams.diagramContext(editor).getManagerView();
    // The field is found and changed on the event thread; postActionEvent commits the text as
    // pressing Enter would.
    EventQueue.invokeAndWait(() -> {
      JTextField field = Diagrams.findComponent(view, JTextField.class, null);
      assertEquals("total : double", field.getText());
      field.setText("sum : double");
      field.postActionEvent();
    });
    Diagrams.flush();
    assertEquals("sum : double", second.getLabel());

    table.setColumnWidth(table.getColumn(0), 90, false);
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    // close removes the node from NodeFactory, so this open reads the saved file again and the
    // width must come from the file.
    ModelerEditor reopened = Diagrams.open(file);
    ccs = (ClassifierComponentShape)Diagrams.grapher(reopened).getObjects().nextElement();
    attributes = (TableGraphic)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
    assertEquals(90, attributes.getTableShape().getColumn(0).getWidth(), 0.01);
    Diagrams.close(reopened);
  }
  /** A row clicked, then right-clicked, with the real mouse keeps its selection: the context menu's Rename edits the row. */
  @Test
  public void rightClickedRowIsRenamedFromTheContextMenu() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(UseCaseShapesTest.diagram(dir, "Table"));
    ClassifierComponentShape ccs = (ClassifierComponentShape)Diagrams.grapher(editor).getObjects().nextElement();
    TableGraphic attributes = (TableGraphic)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
    // A one-element array lets the lambda below hand the new row back to the test.
    TableRow[] row = new TableRow[1];
    // The window is live, so the shape and the table are changed on the event thread.
    EventQueue.invokeAndWait(() -> {
      ccs.moveResize(new ilog.views.IlvRect(20, 20, 200, 300));
      attributes.setShapeFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      row[0] = attributes.getTableShape().addRow(false);
      row[0].setLabel("id : int");
    });
    java.awt.Container view = Diagrams.diagramContext(editor).getManagerView();
    view.repaint(); // the rows are laid out as they are drawn
    Diagrams.flush();
    ilog.views.IlvRect r = row[0].boundingBox(null);
    // A drag whose start and end are the same point is a real press and release at the row's
    // centre, which selects the row.
    Diagrams.robotDrag(editor, (int)(r.x + r.width / 2), (int)(r.y + r.height / 2), (int)(r.x + r.width / 2), (int)(r.y + r.height / 2));
    // Right-clicks the same centre so that the context menu is built for the selected row, then
    // presses Rename on the event thread.
    EventQueue.invokeAndWait(Diagrams.contextMenuItem(editor, (int)(r.x + r.width / 2), (int)(r.y + r.height / 2), "Rename")::doClick);
    Diagrams.flush();
    // The field shows the row's own label, which shows that Rename edited the row.
    assertEquals("id : int", Diagrams.findComponent(view, JTextField.class, null).getText());
    Diagrams.close(editor);
  }
}
