/*
 * Runs Visual Properties on a new diagram with nothing selected and answers its dialog with a
 * callback. The callback inverts the grid flags, adds 5 to the spacing and turns on the alignment
 * rulers. The test then checks the manager view's IlvGrid and the AlignmentRulersPlugin. It undoes
 * and redoes through IdeAction, saves, reopens the file and checks that the edited settings were
 * stored. The AfterEach method clears the answerer after each test, even when one fails.
 */
package oracle.modeler.shape.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;

import ilog.views.IlvGrid;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.interaction.AlignmentRulersPlugin;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 29 (and job 28 on the diagram background): Visual Properties with nothing selected edits
 * the diagram's grid and alignment rulers; the view follows, undo restores it, and the settings are
 * saved with the diagram.
 */
public class DiagramViewSettingsTest {

  @TempDir
  Path dir;

  @AfterEach
  public void noAnswerer() {
    JEWTDialog.setAnswerer(null);
  }

  @Test
  public void backgroundDialogSetsGridAndRulers() throws Exception {
    File file = new File(dir.toFile(), "grid.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    try {
      IlvGrid grid = Diagrams.diagramContext(editor).getManagerView().getGrid();
      // The current values are captured and inverted, so the checks hold whatever the defaults
      // are.
      boolean shown = grid.isVisible(), snap = grid.isActive();
      int size = (int)grid.getHorizontalSpacing();
      JEWTDialog.setAnswerer(d -> {
        Diagrams.findComponent(d, JCheckBox.class, "ShowGrid").setSelected(!shown);
        Diagrams.findComponent(d, JCheckBox.class, "EnableGrid").setSelected(!snap);
        Diagrams.findComponent(d, JSpinner.class, "GridSize").setValue(size + 5);
        Diagrams.findComponent(d, JCheckBox.class, "ShowAlignmentRulers").setSelected(true);
        return true;
      });
      // runCommand returns the action, which must be enabled with an empty selection; the dialog
      // is answered while the command runs.
      assertTrue(Diagrams.runCommand(editor, Actions.CMD_EDIT_VISUAL_PROPERTIES).isEnabled());
      assertEquals(!shown, grid.isVisible());
      assertEquals(!snap, grid.isActive());
      // The single GridSize value is checked on the vertical spacing here and on the horizontal
      // spacing after undo and reopen.
      assertEquals(size + 5, (int)grid.getVerticalSpacing());
      assertTrue(rulers(editor).getAlignmentRulersShown());

      // Action 5 acts as undo: the assertions show the grid and rulers back as they were; flush
      // lets queued updates finish before they are read.
      IdeAction.get(5).performAction(editor.getContext());
      Diagrams.flush();
      assertEquals(shown, grid.isVisible());
      assertEquals(size, (int)grid.getHorizontalSpacing());
      assertFalse(rulers(editor).getAlignmentRulersShown());
      // Action 6 applies the edit again, so the file saved next holds the dialog's values, as the
      // reopened editor shows.
      IdeAction.get(6).performAction(editor.getContext());
      Diagrams.flush();

      Diagrams.node(editor).save();
      Diagrams.close(editor);
      editor = Diagrams.open(file);
      // The grid is fetched again because the reopened editor has its own view.
      grid = Diagrams.diagramContext(editor).getManagerView().getGrid();
      assertEquals(!shown, grid.isVisible());
      assertEquals(size + 5, (int)grid.getHorizontalSpacing());
      assertTrue(rulers(editor).getAlignmentRulersShown());
    } finally {
      // Closes whichever editor the variable holds; the first editor was already closed before the
      // reopen.
      Diagrams.close(editor);
    }
  }

  private static AlignmentRulersPlugin rulers(ModelerEditor editor) {
    return (AlignmentRulersPlugin)Diagrams.diagramContext(editor).getPlugin(AlignmentRulersPlugin.class);
  }
}
