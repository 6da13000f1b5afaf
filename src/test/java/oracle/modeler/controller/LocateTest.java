/*
 * Checks the Locate Element command end to end. A note whose reference cannot be resolved is put
 * on a diagram, and a stubbed model browser answers with a chosen element. The shape must then
 * point at that element, show as resolved and keep the new id when saved. LocatableNoteConfig
 * supplies the note type and registers a creator for the "test" prefix, so ids rebuild into
 * ModelRef objects. A contributor registered with IDEBrowseModelManager feeds the browser tree,
 * and pick chooses from that tree by id; the static browser and dialog hooks are cleared in
 * finally blocks.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.bm.browse.ModelBrowser;
import oracle.bm.ide.browse.IDEBrowseModelManager;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.GraphElement;
import oracle.ide.controller.IdeAction;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShowRelatedTest.ModelRef;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.NoteConfig;
import oracle.modeler.uml.config.SubjectGraphicBridge;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 38: a shape whose element is not found is bound, through Locate, to the element the user picks. */
public class LocateTest {

  /** Notes of the test model drawn with a shape that shows whether its element was found. */
  public static class LocatableNoteConfig extends NoteConfig {
    /** The test model's element ids ("test:...") name its notes, found. */
    @Override
    protected void initConfig() {
      super.initConfig();
      // Registers a creator under the "test" prefix, so references built from a stored graph
      // element or from a bare id become ModelRef instances that count as found and carry the
      // "LocatableNote" type.
      getRootConfig().getExtension(ElementReferenceFactory.class).registerCreator("test", new ElementReferenceCreator() {
        public ElementReference createFromDIF(GraphElement ge) {
          // The semantic model of a stored element carries only its id, so the DIF path funnels
          // into createFromId.
          return createFromId(((CoreSemanticModelBridge)ge.getSemanticModel()).getElement());
        }

        public ElementReference createFromId(String id) {
          return new ModelRef(id, "LocatableNote", true);
        }
      });
    }

    @Override
    protected NodeGraphicBridge createGraphicBridge() {
      // The shape must implement ResolvableGraphic, because the test casts to it to read the
      // resolution state.
      return new SubjectGraphicBridge(this);
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
      return new DefaultStructureDataCreator();
    }
  }

  @TempDir
  Path dir;

  @Test
  public void unresolvedShapeIsBoundToThePickedElement() throws Exception {
    ModelRef found = new ModelRef("test:found", "LocatableNote", true);
    // The flavor argument is ignored and every browse request gets the one found element, so the
    // browser tree offers test:found to pick.
    IDEBrowseModelManager.addContributor(new Flavor("test.locatable"), t -> List.of(found));
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    ModelerContext mc = Diagrams.modelerContext(editor);
    // found=false makes get() return null, so the shape is created in the ERROR state that makes
    // Locate applicable.
    ModelRef lost = new ModelRef("test:lost", "LocatableNote", false);
    IlvGraphic shape = mc.getExtension(ModelerGraphicBridge.class).addNodes(grapher, new IlvPoint(20, 20), lost).iterator().next();
    Diagrams.flush();
    assertEquals(ResolvableGraphic.State.ERROR, ((ResolvableGraphic)shape).getResolutionState());
    grapher.setSelected(shape, true, true);

    IdeAction locate = ControllerConstants.LOCATE_ELEMENT;
    locate.updateAction(editor.getContext());
    assertTrue(locate.isEnabled());
    // The answerer stands in for the user: it receives the browser's tree model and returns the
    // selection to apply.
    ModelBrowser.setAnswerer(t -> pick(t, "test:found"));
    try {
      locate.performAction(editor.getContext());
    } finally {
      // The answerer is static, so it is cleared even if the action throws, and later tests do not
      // inherit it.
      ModelBrowser.setAnswerer(null);
    }
    Diagrams.flush();
    // assertSame proves the shape now holds the contributor's own instance, not merely an equal
    // ModelRef rebuilt from the id.
    assertSame(found, ElementReferenceManager.getElementReference(shape));
    assertEquals(ResolvableGraphic.State.RESOLVED, ((ResolvableGraphic)shape).getResolutionState());
    locate.updateAction(editor.getContext());
    // A resolved shape no longer qualifies, so Locate turns disabled.
    assertFalse(locate.isEnabled());

    // an element already on the diagram is not located again
    ModelRef lost2 = new ModelRef("test:lost2", "LocatableNote", false);
    // A second unresolved shape is pointed at test:found, which the first shape already shows, so
    // the pick must be refused.
    IlvGraphic other = mc.getExtension(ModelerGraphicBridge.class).addNodes(grapher, new IlvPoint(200, 20), lost2).iterator().next();
    Diagrams.flush();
    grapher.deSelectAll(true, true);
    grapher.setSelected(other, true, true);
    List<String> errors = new ArrayList<String>();
    // The listener collects each dialog's kind instead of showing it. Exactly one "error" is
    // expected, and the shape must keep its lost2 reference.
    MessageDialog.setListener((kind, title, message) -> errors.add(kind));
    ModelBrowser.setAnswerer(t -> pick(t, "test:found"));
    try {
      locate.performAction(editor.getContext());
      Diagrams.flush();
    } finally {
      ModelBrowser.setAnswerer(null);
      MessageDialog.setListener(null);
    }
    assertEquals(List.of("error"), errors);
    assertSame(lost2, ElementReferenceManager.getElementReference(other));
    Diagrams.close(editor);
  }

  @Test
  public void locatedElementIsSaved() throws Exception {
    // This test registers its own contributor, which offers only test:picked.
    IDEBrowseModelManager.addContributor(new Flavor("test.locatable"), t -> List.of(new ModelRef("test:picked", "LocatableNote", true)));
    File file = new File(dir.toFile(), "s.sdiag");
    ModelerEditor editor = Diagrams.open(file);
    ModelerContext mc = Diagrams.modelerContext(editor);
    IlvGraphic shape = mc.getExtension(ModelerGraphicBridge.class)
      .addNodes(Diagrams.grapher(editor), new IlvPoint(20, 20), new ModelRef("test:lost", "LocatableNote", false)).iterator().next();
    Diagrams.flush();
    Diagrams.select(editor, shape);
    ModelBrowser.setAnswerer(t -> pick(t, "test:picked"));
    try {
      ControllerConstants.LOCATE_ELEMENT.performAction(editor.getContext());
    } finally {
      ModelBrowser.setAnswerer(null);
    }
    Diagrams.flush();
    // Saving goes through the diagram's node. The file must then name the picked id and contain no
    // trace of test:lost.
    Diagrams.node(editor).save();
    Diagrams.close(editor);
    String saved = Files.readString(file.toPath());
    // The saved text is passed as the failure message, so a mismatch shows the whole file.
    assertTrue(saved.contains("element=\"test:picked\"") && !saved.contains("test:lost"), saved);
  }

  /**
   * Scans only the root's direct children for a ModelRef with the given id and returns it as a
   * one-element selection. Deeper nodes are not searched, and null is returned when nothing
   * matches.
   */
  private static Object[] pick(TreeModel model, String id) {
    for (int i = 0; i < model.getChildCount(model.getRoot()); i++) {
      Object o = ((DefaultMutableTreeNode)model.getChild(model.getRoot(), i)).getUserObject();
      if (o instanceof ModelRef && ((ModelRef)o).getId().equals(id)) {
        return new Object[] { o };
      }
    }
    return null;
  }
}
