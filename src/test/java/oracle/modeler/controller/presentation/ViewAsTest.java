/*
 * Creates two groups with the palette and a drag, then runs the CMD_VIEW_ICONIC action twice and
 * checks each group's current presentation tag. The first run has only the first group selected;
 * the second has nothing selected. The groups helper reads the grapher's first two objects, which
 * here are the two groups in creation order. The perform helper updates the action, requires it to
 * be enabled, runs it and flushes. Saving, closing and reopening the file then shows that the
 * compact presentations were stored.
 */
package oracle.modeler.controller.presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;

import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 32: View As Compact on a selected group switches only its presentation (undoable); with
 * nothing selected it switches every top-level group, and the presentations are saved.
 */
public class ViewAsTest {

  @TempDir
  Path dir;

  @Test
  public void viewAsSwitchesTheSelectedOrAllGroups() throws Exception {
    // The File is kept so the same diagram can be reopened after saving.
    File file = new File(dir.toFile(), "viewas.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    try {
      Diagrams.pick(editor, "annotation", "Group");
      Diagrams.drag(editor, 40, 40, 240, 200);
      Diagrams.pick(editor, "annotation", "Group");
      Diagrams.drag(editor, 400, 300, 600, 460);
      IlvGrapher grapher = Diagrams.grapher(editor);
      MultipresentationGraphic[] groups = groups(grapher);
      grapher.deSelectAll(true);
      grapher.setSelected(groups[0], true, true);
      Diagrams.flush();

      IdeAction compact = IdeAction.get(ControllerConstants.CMD_VIEW_ICONIC);
      perform(editor, compact);
      assertEquals("COMPACT", groups[0].getCurrentPresentationTag());
      assertEquals("EXPANDED", groups[1].getCurrentPresentationTag());
      // With the compacted group selected, the action's toggle state must read true.
      compact.updateAction(editor.getContext());
      assertTrue(compact.getState());
      // The command with id 5 is expected to bring the first group back to EXPANDED.
      IdeAction.get(5).performAction(editor.getContext());
      Diagrams.flush();
      assertEquals("EXPANDED", groups[0].getCurrentPresentationTag());

      // With nothing selected, the second run must switch both top-level groups to COMPACT.
      grapher.deSelectAll(true);
      Diagrams.flush();
      perform(editor, compact);
      Diagrams.node(editor).save();
      Diagrams.close(editor);
      // The variable is reassigned so that the finally block closes the reopened editor; the first
      // editor was already closed just above.
      editor = Diagrams.open(file);
      for (MultipresentationGraphic g : groups(Diagrams.grapher(editor))) {
        assertEquals("COMPACT", g.getCurrentPresentationTag());
      }
    } finally {
      Diagrams.close(editor);
    }
  }

  private static MultipresentationGraphic[] groups(IlvGrapher grapher) {
    IlvGraphicEnumeration e = grapher.getObjects();
    // Casts the first two objects; this relies on the diagram holding just the two groups.
    return new MultipresentationGraphic[] { (MultipresentationGraphic)e.nextElement(), (MultipresentationGraphic)e.nextElement() };
  }

  private static void perform(ModelerEditor editor, IdeAction action) throws Exception {
    // The action is updated against the editor's context first, so isEnabled reflects the current
    // selection.
    action.updateAction(editor.getContext());
    assertTrue(action.isEnabled());
    action.performAction(editor.getContext());
    Diagrams.flush();
  }
}
