/*
 * Drives in-place editing of group titles and note bodies through the text field the manager view
 * shows as a child component. The helpers take the first JTextField among the view's components as
 * the open editor; null means no edit is open. To type, they set the field's text and post an
 * action event on the event thread, then flush. Each test checks that an edit commits to the label
 * of the shape's named part, "name" for a group and "Body" for a note, and that the field is then
 * removed.
 */
package oracle.modeler.controller.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;

import javax.swing.Action;
import javax.swing.JTextField;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.controller.CommonControllerConstants;
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.GroupShapeMulti;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 10: a new group's title edited in place, renamed, edited by a double click, and the second
 * edit's label; F2 edits a selected note's text or group's name.
 */
public class InPlaceEditTest {

  @TempDir
  Path dir;

  @Test
  public void renameGroupInPlace() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "e.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    Diagrams.pick(editor, "annotation", "Group");
    Diagrams.drag(editor, 100, 100, 400, 300);
    // Right after the drag the new group is the only selected object, so the first selected
    // element is that group.
    GroupShapeMulti group = (GroupShapeMulti)grapher.getSelectedObjects().nextElement();
    // The title is the group's part named "name"; every edit below is checked against its label.
    IlvLabelInterface title = (IlvLabelInterface)group.getObject("name");

    // a new group starts with its title in edit
    type(editor, "Team");
    assertEquals("Team", title.getLabel());

    Context context = editor.getContext();
    // The inline-edit command is sent straight to the ModularControllerPlugin. update must enable
    // it, and handleEvent must open the field filled with the current title.
    ModularControllerPlugin plugin = (ModularControllerPlugin)Diagrams.diagramContext(editor).getPlugin(ModularControllerPlugin.class);
    IdeAction rename = CommonControllerConstants.EDIT_INLINE;
    assertTrue(plugin.update(rename, context));
    assertTrue(rename.isEnabled());
    assertTrue(plugin.handleEvent(rename, context));
    Diagrams.flush();
    assertEquals("Team", field(editor).getText());
    type(editor, "Crew");
    assertEquals("Crew", title.getLabel());
    // After Enter the field is taken out of the view, so the lookup finds none.
    assertNull(field(editor));

    // a double click on the title edits it too
    // the title is placed where the view draws it
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // Painting must run on the event thread; the image is only a throwaway target for it.
    EventQueue.invokeAndWait(() -> view.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics()));
    IlvRect t = group.getTitledManagerFrame().getTitleBBox(null);
    // This clicks the centre of the title box; for example, a box at x=100 with width 80 is
    // clicked at x=140.
    doubleClick(editor, (int)(t.x + t.width / 2), (int)(t.y + t.height / 2));
    assertEquals("Crew", field(editor).getText());
    type(editor, "Squad");
    assertEquals("Squad", title.getLabel());

    // no shape here has a second edit: the action keeps the default label and is off
    IdeAction second = ControllerConstants.EDIT_INLINE_SECOND;
    plugin.update(second, context);
    // With no shape offering a second edit, the action keeps the default name "In Place Edit
    // Body".
    assertEquals("In Place Edit Body", second.getValue(Action.NAME));
    assertFalse(second.isEnabled());
    Diagrams.close(editor);
  }

  @Test
  public void f2EditsTheSelectedNoteOrGroup() throws Exception {
    // The copied sample is expected to hold a note at (200,60) and a group at (400,400); both
    // points are used below.
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    // The graphic at the point is cast to IlvGraphicBag so that its named parts can be read later.
    IlvGraphicBag note = (IlvGraphicBag)Diagrams.grapher(editor).getObject(new IlvPoint(200, 60), view);
    IlvGraphicBag group = (IlvGraphicBag)Diagrams.grapher(editor).getObject(new IlvPoint(400, 400), view);
    Diagrams.robotDrag(editor, 200, 60, 200, 60);
    Diagrams.robotKey(KeyEvent.VK_F2);
    assertEquals("First note", field(editor).getText());
    type(editor, "Note one");
    // Clicking the group comes after the note's edit was committed with Enter, so the second F2
    // opens the group's title.
    Diagrams.robotDrag(editor, 400, 400, 400, 400);
    Diagrams.robotKey(KeyEvent.VK_F2);
    assertEquals("Group", field(editor).getText());
    type(editor, "Team");
    // Both edits must have committed, each to its own shape's part.
    assertEquals("Note one", ((IlvLabelInterface)note.getObject("Body")).getLabel());
    assertEquals("Team", ((IlvLabelInterface)group.getObject("name")).getLabel());
    Diagrams.close(editor);
  }

  @Test
  public void aPressElsewhereCommitsTheNewNotesText() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "p.sdiag"));
    // The new note's body opens in edit, so field(editor) finds a text field here.
    IlvGraphicBag note = (IlvGraphicBag)Diagrams.createNote(editor, 50, 50);
    // The text is set without posting Enter, so only the press below can commit it.
    EventQueue.invokeAndWait(() -> field(editor).setText("Typed"));
    // A press at (400,400), away from the note, must commit the typed text and close the field.
    Diagrams.click(editor, 400, 400);
    assertEquals("Typed", ((IlvLabelInterface)note.getObject("Body")).getLabel());
    assertNull(field(editor));
    Diagrams.close(editor);
  }

  /**
   * Returns the first JTextField among the view's direct children, or null when no in-place editor
   * is open.
   */
  private static JTextField field(ModelerEditor editor) {
    for (Component c : Diagrams.diagramContext(editor).getManagerView().getComponents()) {
      if (c instanceof JTextField) {
        return (JTextField)c;
      }
    }
    return null;
  }

  /** Types the text into the open in-place editor and presses Enter. */
  private static void type(ModelerEditor editor, String text) throws Exception {
    // The helper expects an editor to be open; with none, f is null and the call fails.
    EventQueue.invokeAndWait(() -> {
      JTextField f = field(editor);
      f.setText(text);
      f.postActionEvent();
    });
    Diagrams.flush();
  }

  private static void doubleClick(ModelerEditor editor, int x, int y) throws Exception {
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    EventQueue.invokeAndWait(() -> {
      // The helper sends two press/release pairs with click counts 1 and then 2, the same sequence
      // a real double click produces.
      for (int n = 1; n <= 2; n++) {
        // The press carries BUTTON1_DOWN_MASK and the release carries no modifiers, matching the
        // button's state at each event.
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, n, false, MouseEvent.BUTTON1));
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, n, false, MouseEvent.BUTTON1));
      }
    });
    Diagrams.flush();
  }
}
