package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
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
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.dif.DIFElementReference;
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

  /** A note of the test model: a diagram element not yet on any diagram. */
  private static DIFElementReference note(String text) {
    GraphNode node = new GraphNode();
    node.setSemanticModel(new SimpleSemanticModelBridge("Note"));
    node.addProperty(new Property("text", text));
    return new DIFElementReference(node);
  }

  @TempDir
  Path dir;

  @Test
  public void pickedElementsAreAddedOnce() throws Exception {
    DIFElementReference a = note("a");
    List<ElementReference> model = List.of(a, note("b"));
    IDEBrowseModelManager.addContributor(new Flavor("test.element"), t -> model);
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    ElementReferenceManager erm = Diagrams.modelerContext(editor).getExtension(ElementReferenceManager.class);
    List<String> listed = new ArrayList<String>();
    ModelBrowser.setAnswerer(AddToDiagramTest::all);
    JEWTDialog.setAnswerer(d -> listed.add(d.getTitle()));
    try {
      ControllerConstants.ADD_TO_DIAGRAM.performAction(editor.getContext());
      Diagrams.flush();
      assertEquals(2, grapher.getCardinal());
      Collection<IlvGraphic> shown = erm.getGraphics(a);
      assertEquals(1, shown.size());
      assertTrue(grapher.isManaged(shown.iterator().next()));
      assertTrue(listed.isEmpty());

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

  private static Object[] all(TreeModel model) {
    List<Object> all = new ArrayList<Object>();
    for (int i = 0; i < model.getChildCount(model.getRoot()); i++) {
      all.add(((DefaultMutableTreeNode)model.getChild(model.getRoot(), i)).getUserObject());
    }
    return all.toArray();
  }
}
