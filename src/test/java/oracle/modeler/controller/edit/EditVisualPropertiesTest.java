/*
 * Opens the Visual Properties command through Actions.CMD_EDIT_VISUAL_PROPERTIES and answers its
 * dialog through JEWTDialog.setAnswerer, whose lambda edits the dialog's controls and returns
 * true. With two shapes selected, the lambda finds the property inspector and sets the fill-colour
 * row. With one shape selected, it finds the CustomColorChoice named "FillColor". Results are read
 * from each shape's PreferenceStore, and the first test also undoes with host command 5. The
 * answerer is cleared after each test.
 */
package oracle.modeler.controller.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.CustomColorChoice;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 28: "Visual Properties…" on several selected shapes (a property sheet of their common
 * preferences) or on one (its own panel): the fill colour chosen reaches each shape, with undo.
 * The diagram background is in DiagramViewSettingsTest, a sub-selected lane in LaneEditTest.
 */
public class EditVisualPropertiesTest {

  @TempDir
  Path dir;

  /**
   * The static answerer is cleared after every test, pass or fail, so no dialog answer leaks into
   * later tests.
   */
  @AfterEach
  public void noAnswerer() {
    JEWTDialog.setAnswerer(null);
  }

  @Test
  public void dialogColoursEverySelectedShapeAndUndoes() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "evp.sdiag"));
    try {
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 60, 60);
      Diagrams.pick(editor, "annotation", "Group");
      Diagrams.drag(editor, 300, 250, 500, 400);
      IlvGrapher grapher = Diagrams.grapher(editor);
      List<IlvGraphic> shapes = new ArrayList<IlvGraphic>();
      // Both graphics, a Note and a Group, are collected and selected, so the dialog shows their
      // common preferences.
      for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements(); ) {
        IlvGraphic g = e.nextElement();
        shapes.add(g);
        grapher.setSelected(g, true, true);
      }
      assertEquals(2, shapes.size());
      // The colour of the second collected shape is kept so undo can be checked on it.
      Color before = (Color)prefs(shapes.get(1)).getPreferenceValue(Preferences.FILL_COLOR);
      Diagrams.flush();
      JEWTDialog.setAnswerer(d -> {
        PropertyModel model = Diagrams.findComponent(d, PropertyInspector.class, null).getUnderlyingPropertyModel();
        for (int row = 0; row < model.getRowCount(); row++) {
          // Rows are matched by their root definition being the FILL_COLOR instance itself, and
          // each match gets cyan in the value column.
          if (((PreferenceDefinition)model.getValueAt(row, PropertyModel.COLUMN_ID)).getRootDefinition() == Preferences.FILL_COLOR) {
            model.setValueAt(Color.CYAN, row, PropertyModel.COLUMN_VALUE);
          }
        }
        return true;
      });
      // By the time runCommand returns, the answerer has already edited the sheet and accepted it.
      assertTrue(Diagrams.runCommand(editor, Actions.CMD_EDIT_VISUAL_PROPERTIES).isEnabled());
      for (IlvGraphic g : shapes) {
        assertEquals(Color.CYAN, prefs(g).getPreferenceValue(Preferences.FILL_COLOR));
      }
      // One undo reverts the colour change for the shapes together, checked here on the second
      // shape.
      IdeAction.get(5).performAction(editor.getContext());
      Diagrams.flush();
      assertEquals(before, prefs(shapes.get(1)).getPreferenceValue(Preferences.FILL_COLOR));
    } finally {
      Diagrams.close(editor);
    }
  }

  @Test
  public void dialogOfOneShapeShowsItsOwnPanel() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "one.sdiag"));
    try {
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 60, 60);
      IlvGrapher grapher = Diagrams.grapher(editor);
      IlvGraphic note = grapher.getObjects().nextElement();
      grapher.setSelected(note, true, true);
      Diagrams.flush();
      JEWTDialog.setAnswerer(d -> {
        // With a single shape the dialog holds that shape's own panel, whose fill-colour control
        // is found by the name "FillColor".
        Diagrams.findComponent(d, CustomColorChoice.class, "FillColor").setColor(Color.GREEN);
        return true;
      });
      IdeAction.get(Actions.CMD_EDIT_VISUAL_PROPERTIES).performAction(editor.getContext());
      Diagrams.flush();
      assertEquals(Color.GREEN, prefs(note).getPreferenceValue(Preferences.FILL_COLOR));
    } finally {
      Diagrams.close(editor);
    }
  }

  /**
   * Looks up the graphic's config, then its PreferencesProvider extension, then that graphic's
   * store.
   */
  private static PreferenceStore prefs(IlvGraphic g) {
    return ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class).getPreferenceStore(g);
  }
}
