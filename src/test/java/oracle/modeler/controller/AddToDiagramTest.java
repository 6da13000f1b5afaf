/*
 * Registers a browse contributor that always answers with fixed model references, then runs the
 * Add to Diagram action with the model browser and dialog answered by lambdas instead of a user.
 * The browser answer returns the top-level tree elements that belong to the test model, so the
 * action adds those as shapes. The dialog answer records each title, which counts how often the
 * already-on-diagram list appears. Both answerers are static hooks, so each test clears them in
 * finally, or later tests would get stale answers. The second test saves, checks the file names
 * the element id, and reopens to find the graphic again.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.browse.ModelBrowser;
import oracle.bm.ide.browse.IDEBrowseModelManager;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.controller.ShowRelatedTest.ModelRef;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 37: Add to Diagram browses the elements of the flavours the diagram's "addToDiagram"
 * triggers name, adds the picked ones as shapes and lists those already on the diagram.
 */
public class AddToDiagramTest {

  /**
   * JUnit creates a fresh directory for each test, so diagram files such as d.sdiag never clash
   * between runs.
   */
  @TempDir
  Path dir;

  @Test
  public void pickedElementsAreAddedOnce() throws Exception {
    // The first reference is kept in its own variable so the test can look up its graphic after
    // the action.
    ModelRef a = new ModelRef("test:a", "Note", true);
    List<ElementReference> model = List.of(a, new ModelRef("test:b", "Note", true));
    // The contributor ignores its argument and always answers with the same two references, so the
    // browser lists exactly these under the test flavour.
    IDEBrowseModelManager.addContributor(new Flavor("test.element"), t -> model);
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    ElementReferenceManager erm = Diagrams.modelerContext(editor).getExtension(ElementReferenceManager.class);
    List<String> listed = new ArrayList<String>();
    // The same pick is returned on every run, so the second run below offers only elements that
    // are already shown.
    ModelBrowser.setAnswerer(tree -> pick(tree, model));
    JEWTDialog.setAnswerer(d -> listed.add(d.getTitle()));
    try {
      ControllerConstants.ADD_TO_DIAGRAM.performAction(editor.getContext());
      Diagrams.flush();
      // Two picked references give two shapes, and no dialog is shown because neither was on the
      // diagram before.
      assertEquals(2, grapher.getCardinal());
      Collection<IlvGraphic> shown = erm.getGraphics(a);
      assertEquals(1, shown.size());
      assertTrue(grapher.isManaged(shown.iterator().next()));
      assertTrue(listed.isEmpty());

      // Running again with the same pick is the duplicate case: the count stays at 2 and exactly
      // one dialog title is recorded.
      ControllerConstants.ADD_TO_DIAGRAM.performAction(editor.getContext());
      Diagrams.flush();
      assertEquals(2, grapher.getCardinal());
      assertEquals(1, listed.size());
    } finally {
      ModelBrowser.setAnswerer(null);
      JEWTDialog.setAnswerer(null);
    }
    Diagrams.close(editor);
  }

  @Test
  public void addedElementsAreSavedAndReopened() throws Exception {
    // One reference is enough to trace the round trip: it is written as element="test:s" on save
    // and resolved back to one graphic on reopen.
    List<ElementReference> model = List.of(new ModelRef("test:s", "LocatableNote", true));
    IDEBrowseModelManager.addContributor(new Flavor("test.locatable"), t -> model);
    File file = new File(dir.toFile(), "s.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    ModelBrowser.setAnswerer(tree -> pick(tree, model));
    try {
      ControllerConstants.ADD_TO_DIAGRAM.performAction(editor.getContext());
      Diagrams.flush();
    } finally {
      ModelBrowser.setAnswerer(null);
    }
    // The save has to come before close, because the file is read only after the editor is gone.
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    assertTrue(Files.readString(file.toPath()).contains("element=\"test:s\""));
    editor = Diagrams.open(file);
    ElementReferenceManager erm = Diagrams.modelerContext(editor).getExtension(ElementReferenceManager.class);
    // The reopened diagram must resolve the saved id to exactly one graphic for the same
    // reference.
    assertEquals(1, erm.getGraphics(model.get(0)).size());
    Diagrams.close(editor);
  }

  /** The tree's elements of the test model. */
  private static Object[] pick(TreeModel tree, List<ElementReference> model) {
    List<Object> picked = new ArrayList<Object>();
    // Only the root's direct children are scanned, so elements nested deeper in the tree are never
    // picked.
    for (int i = 0; i < tree.getChildCount(tree.getRoot()); i++) {
      Object o = ((DefaultMutableTreeNode)tree.getChild(tree.getRoot(), i)).getUserObject();
      // Membership relies on the references' equals, so elements from other contributors are
      // skipped; an empty result adds nothing.
      if (model.contains(o)) {
        picked.add(o);
      }
    }
    return picked.toArray();
  }
}
