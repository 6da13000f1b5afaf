package oracle.modeler.dif;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.multipresentation.MultipresentationGraphic;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job C4: shapes added, found, re-parented and removed through the modeler's graphic bridge. */
public class ModelerGraphicBridgeTest {

  @TempDir
  Path dir;

  @Test
  public void addFindReparentAndRemoveShapes() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "c4.sdiag"));
    IlvGrapher grapher = Diagrams.grapher(editor);
    ModelerGraphicBridge bridge = Diagrams.modelerContext(editor).getExtension(ModelerGraphicBridge.class);

    ElementReference noteRef = ref("Note");
    IlvGraphic note = bridge.addNodes(grapher, new IlvPoint(500, 400), noteRef).iterator().next();
    ElementReference groupRef = ref("Group");
    Property name = new Property();
    name.setKey("GroupName");
    name.setValue("Group1");
    ((GraphNode)groupRef.get(null)).addProperty(name);
    IlvGraphic group = bridge.addNodes(grapher, new IlvPoint(40, 40), groupRef).iterator().next();
    assertEquals(2, grapher.getCardinal());
    assertEquals(500, note.boundingBox(null).x);
    assertEquals(Set.of(note), bridge.findGraphics(grapher, new ElementReference[] { noteRef }));

    IlvManager lane = (IlvManager)((MultipresentationGraphic)group).getCurrentPresentation();
    bridge.reparentNodes(lane, new IlvPoint(60, 120), new IlvGraphic[] { note });
    assertEquals(1, grapher.getCardinal());
    IlvGraphic moved = bridge.findGraphics(lane, new ElementReference[] { noteRef }).iterator().next();
    assertSame(lane, moved.getGraphicBag());

    assertTrue(bridge.removeGraphics(group).contains(moved));
    assertEquals(0, grapher.getCardinal());
    Diagrams.close(editor);
  }

  private static ElementReference ref(String type) {
    GraphNode gn = new GraphNode();
    SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
    smb.setTypeInfo(type);
    gn.setSemanticModel(smb);
    return new DIFElementReference(gn);
  }

  private static List<IlvGraphic> objects(IlvManager m) {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = m.getObjects(); e.hasMoreElements(); ) {
      list.add(e.nextElement());
    }
    return list;
  }
}
