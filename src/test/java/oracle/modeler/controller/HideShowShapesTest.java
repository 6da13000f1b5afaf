/*
 * Drives the diagram editor through the Diagrams helper to check hiding and showing of a
 * dependency link, both in memory and after a save and reopen of a file in the temporary
 * directory. Both tests first build the two notes and the selected link with
 * selectedLinkOfTwoNotes, then find the link again with link() after reopening, since reopening
 * gives a new grapher.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;

import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 30: "Hide Selected Shapes" hides the selected dependency (nodes offer no hiding), "Show All Hidden" shows it again; undo re-shows. */
public class HideShowShapesTest {

  @TempDir
  Path dir;

  @Test
  public void hidesTheSelectedShapeAndShowsAllHidden() throws Exception {
    File file = new File(dir.toFile(), "hide.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    try {
      IlvGraphic hidden = selectedLinkOfTwoNotes(editor);
      IlvGrapher grapher = Diagrams.grapher(editor);
      // The check that this object stays visible assumes the grapher enumerates a note before the
      // link.
      IlvGraphic kept = grapher.getObjects().nextElement();

      assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES).isEnabled());
      assertFalse(grapher.isVisible(hidden));
      assertFalse(grapher.isSelected(hidden));
      assertTrue(grapher.isVisible(kept));

      // The action fetched at this index must undo the hide, as the next check demands; the one at
      // the following index must redo it.
      IdeAction.get(5).performAction(editor.getContext());
      Diagrams.flush();
      assertTrue(grapher.isVisible(hidden));
      IdeAction.get(6).performAction(editor.getContext());
      Diagrams.flush();
      assertFalse(grapher.isVisible(hidden));

      // Saving and reopening checks that the hidden state is written to the file, not only held in
      // memory.
      Diagrams.node(editor).save();
      Diagrams.close(editor);
      editor = Diagrams.open(file);
      grapher = Diagrams.grapher(editor);
      hidden = link(grapher);
      assertFalse(grapher.isVisible(hidden));
      assertTrue(Diagrams.runCommand(editor, ControllerConstants.CMD_SHOW_ALL_HIDDEN_EDGES).isEnabled());
      assertTrue(grapher.isVisible(hidden));
    } finally {
      // Closes whichever editor is current, the reopened one if the test got that far.
      Diagrams.close(editor);
    }
  }

  @Test
  public void undoneHideIsNotSavedAsHidden() throws Exception {
    File file = new File(dir.toFile(), "undo.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    selectedLinkOfTwoNotes(editor);
    Diagrams.runCommand(editor, ControllerConstants.CMD_HIDE_SELECTED_SHAPES);
    IdeAction.get(5).performAction(editor.getContext());
    Diagrams.flush();
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    editor = Diagrams.open(file);
    assertTrue(Diagrams.grapher(editor).isVisible(link(Diagrams.grapher(editor))));
    Diagrams.close(editor);
  }

  /** Two notes joined by a dependency, which alone is selected. */
  private static IlvGraphic selectedLinkOfTwoNotes(ModelerEditor editor) throws Exception {
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 60, 60);
    Diagrams.pick(editor, "annotation", "Note");
    Diagrams.click(editor, 400, 300);
    Diagrams.pick(editor, "annotation", "LWDependency");
    Diagrams.drag(editor, 90, 90, 430, 330);
    IlvGrapher grapher = Diagrams.grapher(editor);
    IlvGraphic link = link(grapher);
    // Clearing the selection first leaves the link as the only selected shape, so the hide command
    // acts on it alone.
    grapher.deSelectAll(true);
    grapher.setSelected(link, true, true);
    Diagrams.flush();
    return link;
  }

  private static IlvGraphic link(IlvGrapher grapher) {
    IlvGraphic link = null;
    for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements(); ) {
      IlvGraphic g = e.nextElement();
      // The last link found wins; with one dependency drawn, that is the one link, and none found
      // fails the assertion below.
      link = g instanceof IlvLinkImage ? g : link;
    }
    assertNotNull(link);
    return link;
  }
}
