/*
 * Tests arrow-key navigation by invoking the view's focused key bindings directly and checking
 * which graphic ends up as the single selection. Each test opens a diagram in a temporary
 * directory and builds or loads its shapes through Diagrams. It then moves the selection with
 * press and reads it back with selected, which fails if more than one graphic is selected. The
 * editor is closed in a finally block so that a failed assertion does not leave it open for later
 * tests.
 */
package oracle.modeler.accessibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.uml.graphic.ModelerNoteShape;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 36: the arrow keys move the selection between shapes, into a group and back out. */
public class KeyboardNavigationTest {

  @TempDir
  Path dir;

  @Test
  public void arrowKeysMoveBetweenShapesParentsAndChildren() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "keys.sdiag"));
    try {
      Diagrams.pick(editor, "annotation", "Group");
      // The drag from (300,100) to (600,400) draws the group; the first note is clicked at
      // (350,200), inside that rectangle, so it lands in the group, and the second at (40,40),
      // outside it.
      Diagrams.drag(editor, 300, 100, 600, 400);
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 350, 200);
      Diagrams.pick(editor, "annotation", "Note");
      Diagrams.click(editor, 40, 40);
      IlvGrapher grapher = Diagrams.grapher(editor);
      IlvGraphicEnumeration e = grapher.getObjects();
      // The enumeration is taken to list the group first, then the note outside it.
      IlvGraphic group = e.nextElement(), note = e.nextElement();
      // With nothing selected, the first RIGHT picks whichever top-level shape navigation starts
      // from, so the test records it instead of asserting it.
      grapher.deSelectAll(true, true);
      Diagrams.flush();

      press(editor, KeyEvent.VK_RIGHT);
      IlvGraphic first = selected(grapher);
      press(editor, KeyEvent.VK_RIGHT);
      // With two top-level shapes, RIGHT from one must reach the other and LEFT must come back.
      assertSame(first == group ? note : group, selected(grapher));
      press(editor, KeyEvent.VK_LEFT);
      assertSame(first, selected(grapher));
      // DOWN is tested from the group, so if navigation started on the note, one more RIGHT moves
      // to the group first.
      if (first != group) {
        press(editor, KeyEvent.VK_RIGHT);
      }
      press(editor, KeyEvent.VK_DOWN);
      IlvGraphic inner = selected(grapher);
      // DOWN enters the group: the selected graphic is a note but not the top-level one, so it is
      // the note nested inside.
      assertTrue(inner instanceof ModelerNoteShape && inner != note);
      press(editor, KeyEvent.VK_UP);
      assertSame(group, selected(grapher));
    } finally {
      Diagrams.close(editor);
    }
  }

  /** UP from a note selected inside the sample's group selects the group. */
  @Test
  public void upFromANoteInAGroupSelectsTheGroup() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    try {
      // Index 2 of the sample's graphics is taken as its group; the loop keeps the last note whose
      // manager is not the top grapher, that is, a note nested in a submanager.
      IlvGraphic group = Diagrams.graphics(editor).get(2), inner = null;
      for (IlvGraphicEnumeration e = Diagrams.grapher(editor).getObjects(true); e.hasMoreElements();) {
        IlvGraphic g = e.nextElement();
        inner = g instanceof ModelerNoteShape && ManagerUtil.getManager(g) != Diagrams.grapher(editor) ? g : inner;
      }
      // A nested graphic is selected through the manager that holds it, not through the top
      // grapher.
      ManagerUtil.getManager(inner).setSelected(inner, true, true);
      press(editor, KeyEvent.VK_UP);
      assertSame(group, selected(Diagrams.grapher(editor)));
    } finally {
      Diagrams.close(editor);
    }
  }

  /** UP from a note in a lane of the sample's pool selects that lane within the pool. */
  @Test
  public void upFromANoteInALaneSelectsTheLane() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    try {
      PoolGraphic pool = (PoolGraphic)Diagrams.graphics(editor).get(0);
      IlvGraphic note = Diagrams.graphics(editor).get(1);
      // Moves the note to (600,80), which the assertion expects to lie inside the pool's first
      // lane.
      Diagrams.grapher(editor).moveObject(note, 600, 80, true);
      Diagrams.select(editor, note);
      press(editor, KeyEvent.VK_UP);
      // A lane is checked as a sub-selection of the pool rather than as a selected graphic of the
      // grapher.
      assertTrue(SubSelectionManager.getInstance().isSelected(pool, pool.getLanes().get(0)));
    } finally {
      Diagrams.close(editor);
    }
  }

  /** The one selected graphic, at any depth. */
  private static IlvGraphic selected(IlvManager manager) {
    // true includes graphics selected in nested managers, so a note inside a group counts.
    IlvGraphicEnumeration e = manager.getSelectedObjects(true);
    IlvGraphic g = e.nextElement();
    assertEquals(false, e.hasMoreElements());
    return g;
  }

  /** Presses the key on the diagram's view as Swing does for a focused component: through its key binding. */
  private static void press(ModelerEditor editor, int key) throws Exception {
    IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
    KeyStroke ks = KeyStroke.getKeyStroke(key, 0);
    // Modifiers of 0 match the KeyStroke looked up below, so the binding for the bare key is the
    // one found.
    KeyEvent event = new KeyEvent(view, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED);
    // Resolves the action through the WHEN_FOCUSED input map and the action map, so the view need
    // not hold real keyboard focus.
    Action action = view.getActionMap().get(view.getInputMap(JComponent.WHEN_FOCUSED).get(ks));
    // notifyAction returns false when the action is null or disabled, so a missing binding fails
    // here instead of silently doing nothing.
    assertTrue(SwingUtilities.notifyAction(action, ks, event, view, 0));
    Diagrams.flush();
  }
}
