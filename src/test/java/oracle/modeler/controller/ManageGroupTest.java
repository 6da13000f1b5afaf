/*
 * Exercises the Manage Group and Ungroup Contents commands on a group shape through the diagram's
 * ModularControllerPlugin, with dialog answers scripted in advance. The JEWTDialog answerer
 * inspects the dialog and flips ticks in the SelectFilesPanel's checkbox list. The
 * SelectFilesPanel answerer supplies the ungroup choice. Both answerers are static and cleared
 * after each test. Membership is measured by counts: the group's body grapher holds its members,
 * while the diagram grapher holds top-level shapes, the group included.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.GroupShapeMulti;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 57: "Manage Group..." swaps the group's members, "Ungroup Contents" dissolves it. */
public class ManageGroupTest {

  @TempDir
  Path dir;

  @AfterEach
  public void noAnswers() {
    // Clearing the static answerers after every test keeps a scripted answer from reaching the
    // next test's dialogs.
    JEWTDialog.setAnswerer(null);
    SelectFilesPanel.setAnswerer(null);
  }

  @Test
  public void manageMembersThenUngroup() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "m.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    Diagrams.createNote(editor, 100, 100);
    Diagrams.createNote(editor, 600, 400);
    Diagrams.pick(editor, "annotation", "Group");
    // Dragging from 50,50 to 350,350 encloses only the note at 100,100, so the new group takes
    // that note and leaves the one at 600,400 outside.
    Diagrams.drag(editor, 50, 50, 350, 350);
    GroupShapeMulti group = (GroupShapeMulti)grapher.getSelectedObjects().nextElement();
    IlvGrapher body = (IlvGrapher)group.getCurrentPresentation();
    // One member sits inside the group, and the diagram holds the group plus the outside note,
    // making two.
    assertEquals(1, body.getCardinal());
    assertEquals(2, grapher.getCardinal());

    Context context = editor.getContext();
    ModularControllerPlugin plugin = (ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class);
    // the member unticked, the outside note ticked
    JEWTDialog.setAnswerer(d -> {
      CheckBoxListModel model = panel(d.getContent()).getModel();
      // The list offers both notes: the current member and the outside candidate.
      assertEquals(2, model.getSize());
      // the target list's label shows its mnemonic, not the marker
      JLabel label = (JLabel)Diagrams.findComponent(d, JComboBox.class, null).getParent().getComponent(0);
      assertEquals("Parent for nodes moved out of Group1:", label.getText());
      for (int i = 0; i < model.getSize(); i++) {
        // Inverting every tick swaps membership: the member leaves and the outside note joins.
        model.setChecked(i, !model.isChecked(i));
      }
      return true;
    });
    IdeAction manage = ControllerConstants.MANAGE_CHILDREN;
    // update must report the action as handled and enabled before handleEvent runs it with the
    // same context.
    assertTrue(plugin.update(manage, context));
    assertTrue(manage.isEnabled());
    assertTrue(plugin.handleEvent(manage, context));
    Diagrams.flush();
    // The counts are unchanged because one note moved each way: one note is still in the group,
    // and the diagram still holds the group plus one note.
    assertEquals(1, body.getCardinal());
    assertEquals(2, grapher.getCardinal());

    // Answers the ungroup panel with 0, whatever model it is given.
    SelectFilesPanel.setAnswerer(model -> 0);
    // Reselecting the group alone makes it the only subject of the ungroup command.
    grapher.deSelectAll(true);
    grapher.setSelected(group, true, true);
    IdeAction ungroup = ControllerConstants.MOVE_CHILDREN;
    assertTrue(plugin.update(ungroup, context));
    assertTrue(ungroup.isEnabled());
    assertTrue(plugin.handleEvent(ungroup, context));
    Diagrams.flush();
    // the members go to the diagram and the group goes away
    assertFalse(grapher.isManaged(group));
    // Two shapes remain: the note that had joined the group and the note moved out earlier, while
    // the group itself is gone.
    assertEquals(2, grapher.getCardinal());
    Diagrams.close(editor);
  }

  @Test
  public void poolTickedInManageGroupMovesIntoTheGroup() throws Exception {
    // The sample diagram already holds a Group and a HorizontalPool as separate shapes.
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    IlvGrapher grapher = Diagrams.grapher(editor);
    GroupShapeMulti group = (GroupShapeMulti)Diagrams.graphicsOf(editor, "Group").get(0);
    IlvGraphic pool = Diagrams.graphicsOf(editor, "HorizontalPool").get(0);
    Diagrams.select(editor, group);
    JEWTDialog.setAnswerer(d -> {
      CheckBoxListModel model = panel(d.getContent()).getModel();
      for (int i = 0; i < model.getSize(); i++) {
        model.setChecked(i, true);
      }
      return true;
    });
    Diagrams.runCommand(editor, ControllerConstants.MANAGE_CHILDREN.getCommandId());
    // The pool leaving the diagram grapher, together with the scan below finding it in the group's
    // body, shows that it moved into the group.
    assertFalse(grapher.isManaged(pool));
    boolean poolInGroup = false;
    for (IlvGraphicEnumeration e = ((IlvGrapher)group.getCurrentPresentation()).getObjects(); e.hasMoreElements();) {
      // Each body member's config id is compared with the pool's; |= keeps the flag set once any
      // member matches.
      poolInGroup |= "HorizontalPool".equals(ModelerConfig.getConfig(e.nextElement()).getId());
    }
    assertTrue(poolInGroup);
    Diagrams.close(editor);
  }

  /**
   * Depth-first search of the component tree for the first SelectFilesPanel. Leaves that are not
   * Containers yield an empty child array, and null means none was found.
   */
  private static SelectFilesPanel panel(Component c) {
    if (c instanceof SelectFilesPanel) {
      return (SelectFilesPanel)c;
    }
    for (Component child : c instanceof Container ? ((Container)c).getComponents() : new Component[0]) {
      SelectFilesPanel p = panel(child);
      if (p != null) {
        return p;
      }
    }
    return null;
  }
}
