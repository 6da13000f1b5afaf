/*
 * Checks that the Go to Source command is enabled and runs only while a single selected shape's
 * config carries a GoToSourceHandler, and that F2 reaches that same handler. SourceNoteConfig
 * registers an anonymous handler. When asked to open, the handler copies the main-selection
 * graphics it is given into the shared static OPENED list. Each test clears OPENED after creating
 * its shapes, then compares the list with the graphics it expects, one entry per call. Shapes are
 * made by picking a palette item and clicking, then read back from the grapher.
 */
package oracle.modeler.controller.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JTextField;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvManagerView;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.NoteConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 34: "Go to Source" reaches the GoToSourceHandler that a component gives its shape config
 * (the annotation shapes have none), for one selected shape only; F2 asks it once.
 */
public class GoToSourceTest {

  /** What the handler was asked to open: the selected graphics of its config, once a call. */
  private static final List<Collection<IlvGraphic>> OPENED = new ArrayList<Collection<IlvGraphic>>();

  @TempDir
  Path dir;

  @Test
  public void goToSourceCallsTheShapesHandler() throws Exception {
    // Each test opens its diagram inside the JUnit temporary directory, so no file outlives the
    // run.
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "source.sdiag"));
    try {
      create(editor, "annotation", "Note", 60, 60);
      create(editor, "test-source", "SourceNote", 250, 60);
      create(editor, "test-source", "SourceNote", 400, 300);
      IlvGrapher grapher = Diagrams.grapher(editor);
      IlvGraphicEnumeration e = grapher.getObjects();
      // The test takes the enumeration to follow creation order: the annotation Note first, then
      // the two SourceNotes.
      IlvGraphic plain = e.nextElement(), first = e.nextElement(), second = e.nextElement();
      IdeAction action = IdeAction.get(ControllerConstants.CMD_GO_TO_SOURCE);
      // OPENED is static and shared by both tests, so it is emptied here, after the shapes exist
      // and before any call that should be counted.
      OPENED.clear();

      // Only the plain Note is selected; its annotation config has no handler, so the action must
      // stay off.
      grapher.setSelected(plain, true, true);
      Diagrams.flush();
      action.updateAction(editor.getContext());
      assertFalse(action.isEnabled());

      grapher.deSelectAll(true);
      grapher.setSelected(first, true, true);
      Diagrams.flush();
      action.updateAction(editor.getContext());
      assertTrue(action.isEnabled());
      // One call with one selected SourceNote must leave exactly one recorded selection, giving
      // OPENED equal to [[first]].
      action.performAction(editor.getContext());
      assertEquals(List.of(List.of(first)), OPENED);

      // The second SourceNote joins the selection without first being deselected, so two shapes
      // with handlers are selected and the action must turn off.
      grapher.setSelected(second, true, true);
      Diagrams.flush();
      action.updateAction(editor.getContext());
      assertFalse(action.isEnabled());
    } finally {
      Diagrams.close(editor);
    }
  }

  @Test
  public void f2GoesToTheSourceOnce() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(new File(dir.toFile(), "f2.sdiag"));
    try {
      create(editor, "test-source", "SourceNote", 100, 100);
      IlvManagerView view = Diagrams.diagramContext(editor).getManagerView();
      // Posting an action event on the view's text field ends the in-place edit the new note opens
      // with, the same way the type helper in InPlaceEditTest commits an edit.
      EventQueue.invokeAndWait(() -> Diagrams.findComponent(view, JTextField.class, null).postActionEvent());
      OPENED.clear();
      // A robot drag that starts and ends on the same point acts as a click that selects the note
      // at (150,150).
      Diagrams.robotDrag(editor, 150, 150, 150, 150);
      Diagrams.robotKey(KeyEvent.VK_F2);
      // The diagram holds only the one note, so its graphics list must appear in OPENED exactly
      // once: F2 asked the handler a single time.
      assertEquals(List.of(Diagrams.graphics(editor)), OPENED);
    } finally {
      Diagrams.close(editor);
    }
  }

  /**
   * Picks the component's config in the palette, then clicks at (x, y) to place the shape.
   */
  private static void create(ModelerEditor editor, String component, String config, int x, int y) throws Exception {
    Diagrams.pick(editor, component, config);
    Diagrams.click(editor, x, y);
  }

  /** A note whose component can open its source (declared in the test manifest). */
  public static class SourceNoteConfig extends NoteConfig {
    @Override
    protected void initConfig() {
      super.initConfig();
      // The handler is stored under GoToSourceHandler.class. It passes itself to
      // getExtensionGraphics, so only graphics whose config holds this handler are counted.
      putExtension(GoToSourceHandler.class, new GoToSourceHandler() {
        public boolean canGoToSource(Context context, GraphicGrouper grouper) {
          // This returns true whenever the main selection holds at least one such graphic. The
          // limit to one shape checked above therefore comes from the action, not from this
          // method.
          return !grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).isEmpty();
        }

        public void goToSource(Context context, GraphicGrouper grouper) {
          // A fresh ArrayList is recorded, so the later equality check compares the graphics as
          // they were at call time.
          OPENED.add(new ArrayList<IlvGraphic>(grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION)));
        }
      });
    }
  }
}
