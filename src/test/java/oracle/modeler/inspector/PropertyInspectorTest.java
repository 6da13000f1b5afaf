/*
 * Checks property editing through the inspector for a shape and for the diagram. One test edits a
 * note's line color through the property model that the inspector factory builds for the note's
 * inspectable element. The other clicks the Show Grid value in the running IDE's Properties
 * window. Both then perform IdeAction 5 in the editor's context and expect the earlier value back;
 * the row helper finds a property row by its id.
 */
package oracle.modeler.inspector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTable;

import ilog.views.IlvGraphic;
import ilog.views.IlvGrid;

import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.model.Element;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 41: the Properties window shows a selected shape's properties; an edit changes the shape and can be undone. */
public class PropertyInspectorTest {

  @TempDir
  Path dir;

  @Test
  public void editsAShapeProperty() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    List<IlvGraphic> notes = Diagrams.graphicsOf(editor, "Note");
    // The last "Note" graphic is taken, and the assertion below requires its label to be "First
    // note".
    IlvGraphic note = notes.get(notes.size() - 1);
    ModelerConfig config = ModelerConfig.getNearestConfig(note);
    Element element = config.getExtension(InspectableGraphicPlugin.class)
      .getInspectableElement(Diagrams.diagramContext(editor), note);
    assertEquals("First note", element.getShortLabel());
    // A copy of the editor's context with the note's element set, so the inspector factory is
    // asked about that element.
    Context context = new Context(editor.getContext());
    context.setElement(element);
    // The multi-inspectable must be a ModelerShapeElementInspectable, and its last property model
    // must hold the line color row.
    List<PropertyModel> models = ((ModelerShapeElementInspectable)InspectorFactory.getInstance().getMultiInspectable(context)).getPropertyModels();
    PropertyModel model = models.get(models.size() - 1);
    int row = row(model, BasePreferences.NODE_LINE_COLOR);
    Object before = model.getValueAt(row, PropertyModel.COLUMN_VALUE);
    // MAGENTA must differ from the current value, or the edit below could not be observed.
    assertNotEquals(Color.MAGENTA, before);
    model.setValueAt(Color.MAGENTA, row, PropertyModel.COLUMN_VALUE);
    Diagrams.flush();
    // The new color is read from the note's own preference store, found through the config's
    // PreferencesProvider, not from the property model.
    PreferenceStore store = config.getExtension(PreferencesProvider.class).getPreferenceStore(note);
    assertEquals(Color.MAGENTA, store.getPreferenceValue(BasePreferences.NODE_LINE_COLOR));

    // Performing action 5 in the editor's context must restore the value read before the edit.
    IdeAction.get(5).performAction(editor.getContext());
    Diagrams.flush();
    assertEquals(before, store.getPreferenceValue(BasePreferences.NODE_LINE_COLOR));
    Diagrams.close(editor);
  }

  /** The start's Properties window shows the diagram while nothing is selected; a click edits a value, Undo puts it back. */
  @Test
  public void propertiesWindowEditsTheDiagramWithUndo() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    IlvGrid grid = Diagrams.diagramContext(editor).getManagerView().getGrid();
    assertTrue(grid.isVisible());
    PropertyInspector properties = Diagrams.findComponent(Ide.getMainWindow(), PropertyInspector.class, "Properties");
    JTable table = Diagrams.findComponent(properties, JTable.class, null);
    // Scans column 0 for the "Show Grid" label, so the label must be present.
    int row = 0;
    while (!"Show Grid".equals(table.getValueAt(row, 0))) {
      row++;
    }
    Rectangle cell = table.getCellRect(row, 1, true);
    Point at = table.getLocationOnScreen();
    Robot robot = new Robot();
    // Clicks the middle of the value cell in column 1; the check below expects one click to turn
    // the grid off.
    robot.mouseMove(at.x + cell.x + cell.width / 2, at.y + cell.y + cell.height / 2);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    // waitForIdle lets the click's events be processed before the grid is checked.
    robot.waitForIdle();
    Diagrams.flush();
    assertFalse(grid.isVisible());

    // Runs the action on the event dispatch thread and waits for it, because the grid is checked
    // right after.
    EventQueue.invokeAndWait(() -> IdeAction.get(5).performAction(editor.getContext()));
    Diagrams.flush();
    assertTrue(grid.isVisible());
    Diagrams.close(editor);
  }

  private static int row(PropertyModel model, Object id) {
    // Compares each row's COLUMN_ID value with equals; the first match wins.
    for (int i = 0; i < model.getRowCount(); i++) {
      if (id.equals(model.getValueAt(i, PropertyModel.COLUMN_ID))) {
        return i;
      }
    }
    throw new AssertionError(id + " not shown");
  }
}
