package oracle.modeler.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import oracle.bm.javatools.datatransfer.Flavor;
import oracle.bm.javatools.datatransfer.FlavorResolver;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SimpleSemanticModelBridge;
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
import oracle.modeler.dif.DIFElementReference;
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
    @Override
    public void install(DiagramContext context) {
      super.install(context);
      DiagramDropPlugin plugin = (DiagramDropPlugin)context.getPlugin(DiagramDropPlugin.class);
      TransferableContextDropHandler tcdh =
        (TransferableContextDropHandler)plugin.findDropHandler(new TransferableContext(new Context()));
      tcdh.registerSubHandler(new NoteMaker("test.text-files"));
      tcdh.registerSubHandler(new NoteMaker("test.elements"));
    }
  }

  public static class ElementResolver implements FlavorResolver {
    public Flavor getFlavor(Flavor parentFlavor, Object object) {
      return new Flavor("test.element");
    }
  }

  /** Adds a note, labelled with the object, for each dropped object. */
  static class NoteMaker implements SubDropHandler {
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

    public void dropObjects(DiagramDropTargetDropEvent ddtde, Object[] objects) {
      ModelerContext mc = ModelerContext.getContext(ddtde.getDiagramContext());
      for (Object o : objects) {
        GraphNode node = new GraphNode();
        node.setSemanticModel(new SimpleSemanticModelBridge("Note"));
        node.addProperty(new Property("text", id + " " + o));
        mc.getExtension(ModelerGraphicBridge.class).addNodes(ddtde.getView().getManager(),
                                                           ddtde.getLocation(new IlvPoint()),
                                                           new DIFElementReference(node));
      }
    }
  }

  @TempDir
  Path dir;

  @Test
  public void dropsGoToTheConfiguredHandlers() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    assertFalse(ModelerHook.getHook().getConfigManager("sdiag").isComponentInitialised("test-drop"));
    Node file = new Node(new File(dir.toFile(), "readme.txt").toURI().toURL());
    assertEquals(Boolean.TRUE, drop(editor, file, 100, 100));
    assertTrue(ModelerHook.getHook().getConfigManager("sdiag").isComponentInitialised("test-drop"));
    assertEquals(List.of("test.text-files readme.txt"), texts(editor));

    assertEquals(Boolean.TRUE, drop(editor, new DefaultElement(), 300, 100));
    assertEquals(2, texts(editor).size());
    assertTrue(texts(editor).get(1).startsWith("test.elements "));
    Diagrams.close(editor);
  }

  private static Boolean drop(ModelerEditor editor, Element element, int x, int y) throws Exception {
    DiagramContext dc = Diagrams.diagramContext(editor);
    DiagramDropPlugin plugin = (DiagramDropPlugin)dc.getPlugin(DiagramDropPlugin.class);
    TransferableContext t = new TransferableContext(new Context(element));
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
      GraphNode node = (GraphNode)ElementReferenceManager.getElementReference(e.nextElement()).get(null);
      texts.add(node.getProperty("text").getValue());
    }
    return texts;
  }
}
