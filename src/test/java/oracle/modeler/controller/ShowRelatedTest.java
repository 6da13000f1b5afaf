/*
 * Tests Show Related Elements and Show Implementation Elements with a test note type. For each
 * selected shape, its handlers add a note whose id is the selected id plus "-related" or "-impl".
 * ModelRef, also used by other tests, is the element reference for these test models. Its equality
 * rests on the id alone, which lets the tests look graphics up with a fresh ModelRef. The handlers
 * read the selection from the GraphicGrouper and add nodes through the context's
 * ModelerGraphicBridge, and the tests check that the new shapes end up selected and do not
 * overlap.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.NoteConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 39: Show > Related / Implementation Elements adds, selects and lays out what the shape's handlers find. */
public class ShowRelatedTest {

  /** An element of a test model, shown as a note; its record is null when it is missing from the model. */
  public static final class ModelRef implements ElementReference {
    private final GraphNode record = new GraphNode();
    private final String id;
    private final String type;
    /**
     * Fixed at construction; decides whether get returns the record or null.
     */
    private final boolean found;

    public ModelRef(String id, String type, boolean found) {
      this.id = id;
      this.type = type;
      this.found = found;
      record.addProperty(new Property("text", id));
    }

    public Object get(Context context) {
      return found ? record : null;
    }

    public String getId() {
      return id;
    }

    public Object getType() {
      return type;
    }

    @Override
    public boolean equals(Object o) {
      // Equality and hash use only the id, so type and found are ignored. For example, new
      // ModelRef("x", "Note", true) equals new ModelRef("x", "LocatableNote", false).
      return o instanceof ModelRef && ((ModelRef)o).id.equals(id);
    }

    @Override
    public int hashCode() {
      return id.hashCode();
    }
  }

  /** The test model's notes (declared in the test manifest) with their two handlers. */
  public static class RelatedNoteConfig extends NoteConfig {
    @Override
    protected void initConfig() {
      super.initConfig();
      // Each handler is enabled whenever the grouper holds at least one main-selection shape for
      // this config, and each adds one note per such shape.
      putExtension(ShowRelatedHandler.class, new ShowRelatedHandler() {
        public boolean canShowRelated(Context context, GraphicGrouper grouper) {
          return !selected(grouper).isEmpty();
        }

        public void showRelated(Context context, GraphicGrouper grouper, IlvPoint location) {
          add(grouper, location, "related");
        }
      });
      putExtension(ShowImplementationHandler.class, new ShowImplementationHandler() {
        public boolean canShowImplementation(Context context, GraphicGrouper grouper) {
          return !selected(grouper).isEmpty();
        }

        public void showImplementation(Context context, GraphicGrouper grouper, IlvPoint location) {
          add(grouper, location, "impl");
        }
      });
    }

    private List<IlvGraphic> selected(GraphicGrouper grouper) {
      List<IlvGraphic> graphics = new ArrayList<IlvGraphic>();
      // Both handlers ask for the graphics grouped under this config's ShowRelatedHandler
      // extension in the main selection, copied into a new list.
      graphics.addAll(grouper.getExtensionGraphics(getExtension(ShowRelatedHandler.class), GraphicGrouper.GroupType.MAIN_SELECTION));
      return graphics;
    }

    private void add(GraphicGrouper grouper, IlvPoint location, String kind) {
      ModelerContext mc = grouper.getContext();
      for (IlvGraphic g : selected(grouper)) {
        // For test:order and kind "related", the new id is test:order-related.
        String id = ElementReferenceManager.getElementReference(g).getId() + "-" + kind;
        // The manager is cast to IlvGrapher because addNodes takes a grapher. Every added note
        // goes to the same location the command passed in, with a found reference of type Note.
        mc.getExtension(ModelerGraphicBridge.class).addNodes((IlvGrapher)mc.getExtension(IlvManager.class),
                                                            location, new ModelRef(id, "Note", true));
      }
    }
  }

  @TempDir
  Path dir;

  @Test
  public void relatedAndImplementationElementsAreAddedAndSelected() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    ModelerContext mc = Diagrams.modelerContext(editor);
    // The reference type RelatedNote selects the config that carries both handlers.
    IlvGraphic order = mc.getExtension(ModelerGraphicBridge.class)
      .addNodes(grapher, new IlvPoint(20, 20), new ModelRef("test:order", "RelatedNote", true)).iterator().next();
    grapher.setSelected(order, true, true);

    IdeAction related = ControllerConstants.SHOW_RELATED_ELEMENTS;
    related.updateAction(editor.getContext());
    assertTrue(related.isEnabled());
    related.performAction(editor.getContext());
    Diagrams.flush();
    // The related note exists, and the command left it selected.
    assertShownAndSelected(grapher, mc, "test:order-related");

    // Reselects the order shape so the implementation command has it in its selection again.
    grapher.setSelected(order, true, true);
    ControllerConstants.SHOW_IMPLEMENTATION_ELEMENTS.performAction(editor.getContext());
    Diagrams.flush();
    assertShownAndSelected(grapher, mc, "test:order-impl");
    // Three shapes: the order note plus one note added by each command.
    assertEquals(3, grapher.getCardinal());
    Diagrams.close(editor);
  }

  @Test
  public void relatedElementsArePlacedApart() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    Diagrams.diagramContext(editor).getManagerView().setSize(800, 600);
    IlvGrapher grapher = Diagrams.grapher(editor);
    ModelerGraphicBridge bridge = Diagrams.modelerContext(editor).getExtension(ModelerGraphicBridge.class);
    List<IlvGraphic> shapes = new ArrayList<IlvGraphic>();
    // Two source notes are placed 200 apart on one row, so each receives its own related note.
    shapes.addAll(bridge.addNodes(grapher, new IlvPoint(20, 480), new ModelRef("test:a", "RelatedNote", true)));
    shapes.addAll(bridge.addNodes(grapher, new IlvPoint(220, 480), new ModelRef("test:b", "RelatedNote", true)));
    Diagrams.select(editor, shapes.toArray(new IlvGraphic[0]));
    List<IlvGraphic> before = Diagrams.graphics(editor);
    Diagrams.runCommand(editor, ControllerConstants.SHOW_RELATED_ELEMENTS.getCommandId());
    // New graphics are found as the difference from the earlier snapshot, with links removed,
    // leaving the two added notes.
    shapes = Diagrams.graphics(editor);
    shapes.removeAll(before);
    shapes.removeIf(g -> g instanceof IlvLinkImage);
    assertEquals(2, shapes.size());
    for (IlvGraphic g : shapes) {
      for (IlvGraphic h : shapes) {
        // Every pair of distinct added shapes must have disjoint bounds; both boxes are printed on
        // failure.
        assertTrue(g == h || !g.boundingBox(null).intersects(h.boundingBox(null)), g.boundingBox(null) + " " + h.boundingBox(null));
      }
    }
    Diagrams.close(editor);
  }

  private static void assertShownAndSelected(IlvGrapher grapher, ModelerContext mc, String id) {
    // The lookup builds a fresh ModelRef, which works because equality is by id; the first graphic
    // found for it must be selected.
    IlvGraphic g = mc.getExtension(ElementReferenceManager.class).getGraphics(new ModelRef(id, "Note", true)).iterator().next();
    assertTrue(grapher.isSelected(g));
  }
}
