package oracle.modeler.inspector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.nio.file.Path;
import java.util.List;

import ilog.views.IlvGraphic;

import oracle.bali.inspector.PropertyModel;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Context;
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
    IlvGraphic note = notes.get(notes.size() - 1);
    ModelerConfig config = ModelerConfig.getNearestConfig(note);
    Element element = config.getExtension(InspectableGraphicPlugin.class)
      .getInspectableElement(Diagrams.diagramContext(editor), note);
    assertEquals("First note", element.getShortLabel());
    Context context = new Context(editor.getContext());
    context.setElement(element);
    List<PropertyModel> models = ((ModelerShapeElementInspectable)InspectorFactory.getInstance().getMultiInspectable(context)).getPropertyModels();
    PropertyModel model = models.get(models.size() - 1);
    int row = row(model, BasePreferences.NODE_LINE_COLOR);
    Object before = model.getValueAt(row, PropertyModel.COLUMN_VALUE);
    assertNotEquals(Color.MAGENTA, before);
    model.setValueAt(Color.MAGENTA, row, PropertyModel.COLUMN_VALUE);
    PreferenceStore store = config.getExtension(PreferencesProvider.class).getPreferenceStore(note);
    assertEquals(Color.MAGENTA, store.getPreferenceValue(BasePreferences.NODE_LINE_COLOR));

    IdeAction.get(5).performAction(editor.getContext());
    Diagrams.flush();
    assertEquals(before, store.getPreferenceValue(BasePreferences.NODE_LINE_COLOR));
    Diagrams.close(editor);
  }

  private static int row(PropertyModel model, Object id) {
    for (int i = 0; i < model.getRowCount(); i++) {
      if (id.equals(model.getValueAt(i, PropertyModel.COLUMN_ID))) {
        return i;
      }
    }
    throw new AssertionError(id + " not shown");
  }
}
