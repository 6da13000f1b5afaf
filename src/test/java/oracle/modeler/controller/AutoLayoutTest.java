/*
 * Builds small diagrams of notes linked by dependencies and runs every layout command in turn,
 * checking that each one moves a shape that was dragged away. Further checks cover the following:
 * a top-to-bottom layout puts the graph into layers; the toolbar layout button takes on the last
 * command used and repeats it on click; a symmetrical layout of an empty group does not change a
 * later link's edge style; and laying out a pool keeps each shape inside its lane.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.swimlanes.config.PoolAndLaneTest;
import oracle.modeler.test.Diagrams;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import oracle.ide.controls.ActionMenuToolButton;

/** Job 22: Lay Out Shapes places the shapes; the toolbar layout button takes the last layout used. */
public class AutoLayoutTest {

  /**
   * These are all the layout variants, and both loops run each one against the same diagram.
   */
  private static final int[] VARIANTS = {
      ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_BT,
      ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL,
      ControllerConstants.CMD_LAY_OUT_SYMMETRICAL, ControllerConstants.CMD_LAY_OUT_GRID, ControllerConstants.CMD_LAY_OUT_ROW };

  @TempDir
  Path dir;

  @Test
  public void laysOutWithEveryVariantAndTheToolbarButton() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "l.sdiag"));
    IlvGraphic a = Diagrams.createNote(editor, 50, 60);
    IlvGraphic b = Diagrams.createNote(editor, 400, 60);
    IlvGraphic c = Diagrams.createNote(editor, 200, 350);
    Diagrams.createDependency(editor, a, b);
    Diagrams.createDependency(editor, a, c);
    // Calling select with no shapes clears the selection before the layouts run.
    Diagrams.select(editor);
    for (int cmd : VARIANTS) {
      IlvRect before = b.boundingBox(null);
      // b is moved to 700,700 before each run, so a layout that did nothing would leave exactly
      // that box, which the assertion rejects.
      Diagrams.grapher(editor).moveObject(b, 700, 700, true);
      assertTrue(Diagrams.runCommand(editor, cmd).isEnabled());
      assertNotEquals(new IlvRect(700, 700, before.width, before.height), b.boundingBox(null));
    }
    // top to bottom: a above b and c, which share a layer
    Diagrams.runCommand(editor, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB);
    // a has dependencies to both b and c, so a top-to-bottom layout puts a's bottom edge above b's
    // top, and puts b and c on one layer with equal y.
    assertTrue(a.boundingBox(null).y + a.boundingBox(null).height < b.boundingBox(null).y);
    assertEquals(b.boundingBox(null).y, c.boundingBox(null).y, 0.5);
    // the toolbar button takes the layout last used, and its click lays out again
    ActionMenuToolButton button = Diagrams.findComponent((java.awt.Container)editor.getGUI(), ActionMenuToolButton.class, null);
    // The last command run was top-to-bottom, so the button's action must carry that command id.
    assertEquals(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB, ((IdeAction)button.getAction()).getCommandId());
    // b is dragged off its layer; only a repeated top-to-bottom layout brings it back level with
    // c.
    Diagrams.grapher(editor).moveObject(b, 600, 700, true);
    button.doClick();
    // Flushing lets the work queued by the click finish before positions are read.
    Diagrams.flush();
    assertEquals(c.boundingBox(null).y, b.boundingBox(null).y, 0.5);
    Diagrams.close(editor);
  }

  /** A symmetrical layout of an empty group leaves no straightening behind for the next layout's links. */
  @Test
  public void emptySymmetricalLayoutLeavesTheNextLayoutsLinkStyle() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "e.sdiag"));
    // A group is placed at 50,300 with nothing inside it, which is the empty case for the
    // symmetrical layout.
    Diagrams.pick(editor, "annotation", "Group");
    Diagrams.click(editor, 50, 300);
    assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_LAY_OUT_SYMMETRICAL).isEnabled());
    IlvGraphic link = Diagrams.createDependency(editor, Diagrams.createNote(editor, 50, 60), Diagrams.createNote(editor, 400, 60));
    PreferencesProvider pp = ModelerConfig.getConfig(link).getExtension(PreferencesProvider.class);
    // The edge type read right after the link is created is the baseline, and it must not be
    // oblique for the later comparison to mean anything.
    Object edgeType = pp.getPreferenceStore(link).getPreferenceValue(BasePreferences.EDGE_TYPE);
    assertNotEquals(BasePreferences.EdgeType.OBLIQUE.getPreferenceValue(), edgeType);
    Diagrams.select(editor);
    Diagrams.runCommand(editor, ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB);
    // The hierarchical layout must leave the link's edge type at the baseline.
    assertEquals(edgeType, pp.getPreferenceStore(link).getPreferenceValue(BasePreferences.EDGE_TYPE));
    Diagrams.close(editor);
  }

  @Test
  public void laysOutAPoolKeepingEachLanesShapesInTheirLane() throws Exception {
    ModelerEditor editor = Diagrams.open(PoolAndLaneTest.poolDiagram(dir));
    PoolGraphic pool = PoolAndLaneTest.pool(Diagrams.grapher(editor));
    IlvGraphic inB = PoolAndLaneTest.note(Diagrams.grapher(editor));
    // inA is created at 500,40 and then moved to 250,40, where the assertions expect it in lane 0;
    // inB is the diagram's note in lane 1.
    IlvGraphic inA = Diagrams.createNote(editor, 500, 40);
    Diagrams.grapher(editor).moveObject(inA, 250, 40, true);
    Diagrams.select(editor);
    for (int cmd : VARIANTS) {
      assertTrue(Diagrams.runCommand(editor, cmd).isEnabled());
      // After every variant, each shape must still lie inside the interior box of its own lane.
      assertTrue(pool.getLanes().get(0).getInteriorBoundingBox(null).contains(inA.boundingBox(null)));
      assertTrue(pool.getLanes().get(1).getInteriorBoundingBox(null).contains(inB.boundingBox(null)));
    }
    Diagrams.close(editor);
  }
}
