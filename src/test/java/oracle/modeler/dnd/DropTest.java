/*
 * Checks how IDE objects dropped on a diagram reach the sub drop handlers of the
 * TransferableContextDropHandler. The test component Notes registers NoteMaker handlers under
 * fixed ids when it is installed. Each NoteMaker adds one Note per dropped object, with text made
 * of the handler id, a space and the object. texts() reads that text from every graphic in order,
 * which shows which handler took each drop. The drop helper sends a dragOver and then a drop to
 * the DiagramDropPlugin and returns the drop's success flag.
 */
package oracle.modeler.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.datatransfer.FlavorResolver;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.TechId;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShowRelatedTest.ModelRef;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 47 and C7: IDE objects dropped on a diagram go to the sub drop handler configured for
 * their suffix or resolved flavour; the handler's component is initialised by the first drop and
 * registers its real handler behind the configured id.
 */
public class DropTest {

  /** The test component (declared in the test manifest): registers its handlers on install. */
  public static class Notes extends ModelerConfig {
    /**
     * The test asserts that the component is not initialised before the first drop and is
     * afterwards, so these handlers exist only once a drop has happened.
     */
    @Override
    public void install(DiagramContext context) {
      super.install(context);
      DiagramDropPlugin plugin = (DiagramDropPlugin)context.getPlugin(DiagramDropPlugin.class);
      // Looking up a drop handler for an empty TransferableContext yields the
      // TransferableContextDropHandler the sub handlers are added to.
      TransferableContextDropHandler tcdh =
        (TransferableContextDropHandler)plugin.findDropHandler(new TransferableContext(new Context()));
      // The ids registered here are the prefixes the test expects in the note texts; which suffix
      // or flavour leads to which id is configured outside this class.
      tcdh.registerSubHandler(new NoteMaker("test.text-files"));
      tcdh.registerSubHandler(new NoteMaker("test.elements"));
      // The progress handler is registered under the id "test.logs".
      tcdh.registerSubHandler(new ProgressNoteMaker());
      tcdh.registerSubHandler(new NoteMaker("test.csv-notes"));
      tcdh.registerSubHandler(new NoteMaker("test.csv-rows"));
    }
  }

  public static class ElementResolver implements FlavorResolver {
    /**
     * Returns the same "test.element" flavour for any object and ignores parentFlavor.
     */
    public Flavor getFlavor(Flavor parentFlavor, Object object) {
      return new Flavor("test.element");
    }
  }

  /** Adds a note, labelled with the object, for each dropped object. */
  static class NoteMaker implements SubDropHandler {
    /**
     * One string serves as the id, name, description and note text prefix.
     */
    private final String id;

    NoteMaker(String id) {
      this.id = id;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return id;
    }

    public String getDescription() {
      return id;
    }

    /**
     * Every object is accepted, so the choice among handlers is left to configuration and, where
     * several apply, to the answerer.
     */
    public boolean interested(Object object) {
      return true;
    }

    public TechId[] getFilterTechIds() {
      return new TechId[0];
    }

    public TechId[] getNewTechIds() {
      return new TechId[0];
    }

    public SelectionPreference getSelectionPreference(Context context) {
      return SelectionPreference.NONE;
    }

    /**
     * Makes one addNodes call per object, all at the same drop location, so several objects
     * dropped together land at one point.
     */
    public void dropObjects(DiagramDropTargetDropEvent ddtde, Object[] objects) {
      ModelerContext mc = ModelerContext.getContext(ddtde.getDiagramContext());
      for (Object o : objects) {
        mc.getExtension(ModelerGraphicBridge.class).addNodes(ddtde.getView().getManager(),
                                                           ddtde.getLocation(new IlvPoint()),
                                                           new ModelRef(id + " " + o, "Note", true));
      }
    }
  }

  /** Drops one object at a time, as a progress drop does, and keeps how each drop ended. */
  static class ProgressNoteMaker extends NoteMaker implements ProgressSubDropHandler {
    /**
     * Static and never cleared, so the test's expectation of a single "COMPLETED 2" entry holds
     * only for one progress drop per run.
     */
    static final List<String> finished = new ArrayList<String>();

    ProgressNoteMaker() {
      super("test.logs");
    }

    /**
     * The new list becomes the data passed to every dropObject call and to finish.
     */
    public Object init(DiagramDropTargetDropEvent ddtde, Object[] objects) {
      return new ArrayList<Object>();
    }

    @SuppressWarnings("unchecked")
    public void dropObject(DiagramDropTargetDropEvent ddtde, Object object, Object data) {
      // Reuses dropObjects for the single object, then records the object in data, so finish can
      // count the objects dropped.
      dropObjects(ddtde, new Object[] { object });
      ((List<Object>)data).add(object);
    }

    public void finish(DiagramDropTargetDropEvent ddtde, Object[] objects, Object data, Status status) {
      // Two logs dropped together give the entry "COMPLETED 2".
      finished.add(status + " " + ((List<?>)data).size());
    }

    public String getProgressText(DiagramDropTargetDropEvent ddtde, Object object, Object data) {
      return null;
    }

    public String getStepText(DiagramDropTargetDropEvent ddtde, Object object, Object data) {
      return null;
    }

    /**
     * Always true, so progress may be updated after every object.
     */
    public boolean canUpdateProgress(DiagramDropTargetDropEvent ddtde, Object object, int current, int total, Object data) {
      return true;
    }
  }

  @TempDir
  Path dir;

  @Test
  public void dropsGoToTheConfiguredHandlers() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    // Opening the diagram alone does not initialise the test-drop component.
    assertFalse(ModelerHook.getHook().getConfigManager("sdiag").isComponentInitialised("test-drop"));
    Node file = new Node(new File(dir.toFile(), "readme.txt").toURI().toURL());
    assertEquals(Boolean.TRUE, drop(editor, new Element[] { file }, 100, 100));
    assertTrue(ModelerHook.getHook().getConfigManager("sdiag").isComponentInitialised("test-drop"));
    assertEquals(List.of("test.text-files readme.txt"), texts(editor));

    // A DefaultElement's text after the prefix is its string form, so only the "test.elements "
    // prefix is checked.
    assertEquals(Boolean.TRUE, drop(editor, new Element[] { new DefaultElement() }, 300, 100));
    assertEquals(2, texts(editor).size());
    assertTrue(texts(editor).get(1).startsWith("test.elements "));

    // a handler configured for progress drops each object on its own
    Element[] logs = { new Node(new File(dir.toFile(), "a.log").toURI().toURL()),
                       new Node(new File(dir.toFile(), "b.log").toURI().toURL()) };
    // Both logs travel in one drop, so the progress handler takes them one at a time.
    assertEquals(Boolean.TRUE, drop(editor, logs, 100, 300));
    // A set is compared because the order in which the two log notes are added is not asserted.
    assertEquals(Set.of("test.logs a.log", "test.logs b.log"), new HashSet<String>(texts(editor).subList(2, 4)));
    assertEquals(List.of("COMPLETED 2"), ProgressNoteMaker.finished);

    // where two handlers take an object, the user picks the one to create it with
    List<String> offered = new ArrayList<String>();
    // The answerer records every offered handler's name and returns only test.csv-rows, so just
    // that handler creates a note.
    TransferableContextDropHandler.setAnswerer(options -> {
      List<SubDropHandler> picked = new ArrayList<SubDropHandler>();
      for (SubDropHandler h : options) {
        offered.add(h.getName());
        if (h.getId().equals("test.csv-rows")) {
          picked.add(h);
        }
      }
      return picked;
    });
    try {
      assertEquals(Boolean.TRUE, drop(editor, new Element[] { new Node(new File(dir.toFile(), "t.csv").toURI().toURL()) }, 300, 300));
    } finally {
      // The answerer is static, so it is reset in finally to keep it from reaching later drops.
      TransferableContextDropHandler.setAnswerer(null);
    }
    // Both csv handlers accept t.csv, so both must be offered to the answerer.
    assertEquals(Set.of("test.csv-notes", "test.csv-rows"), new HashSet<String>(offered));
    // Only the note from test.csv-rows follows the four earlier notes.
    assertEquals(List.of("test.csv-rows t.csv"), texts(editor).subList(4, texts(editor).size()));
    Diagrams.close(editor);
  }

  private static Boolean drop(ModelerEditor editor, Element[] elements, int x, int y) throws Exception {
    DiagramContext dc = Diagrams.diagramContext(editor);
    DiagramDropPlugin plugin = (DiagramDropPlugin)dc.getPlugin(DiagramDropPlugin.class);
    // The elements become the selection of a fresh Context, which TransferableContext then carries
    // as the dragged data.
    Context dragged = new Context();
    dragged.setSelection(elements);
    TransferableContext t = new TransferableContext(dragged);
    // A dragOver at the same point comes before the drop, as in a real gesture; both events use
    // ACTION_COPY.
    plugin.dragOver(new DiagramDropTargetDragEvent(dc, t, new Point(x, y), DnDConstants.ACTION_COPY, false, null));
    DiagramDropTargetDropEvent drop =
      new DiagramDropTargetDropEvent(dc, t, new Point(x, y), DnDConstants.ACTION_COPY, false, null);
    plugin.drop(drop);
    Diagrams.flush();
    return drop.getDropSuccess();
  }

  private static List<String> texts(ModelerEditor editor) {
    List<String> texts = new ArrayList<String>();
    for (IlvGraphicEnumeration e = Diagrams.grapher(editor).getObjects(); e.hasMoreElements();) {
      // Every graphic here was made by a NoteMaker, so its reference wraps a GraphNode holding a
      // "text" property.
      GraphNode node = (GraphNode)ElementReferenceManager.getElementReference(e.nextElement()).get(null);
      texts.add(node.getProperty("text").getValue());
    }
    return texts;
  }
}
