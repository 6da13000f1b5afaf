/*
 * Exercises ModelerGraphicBridge on one diagram. addNodes turns DIF element references into
 * graphics, findGraphics looks them up, reparentNodes moves them into a group's body and
 * removeGraphics deletes them. Each reference is a DIFElementReference wrapping a GraphNode or
 * GraphEdge, whose semantic model type info ("Note", "Group", "LWDependency") picks the shape.
 * After an end is moved, the link is followed through ElementReferenceManager, and GraphicPin
 * tells which graphic each link end is attached to.
 */
package oracle.modeler.dif;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.manager.ManagerUtil;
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
    // The bridge is taken as an extension of the diagram's modeler context.
    ModelerGraphicBridge bridge = Diagrams.modelerContext(editor).getExtension(ModelerGraphicBridge.class);

    ElementReference noteRef = ref("Note");
    // addNodes returns the created graphics; the first is the note, and its box must start at
    // x=500, the point it was given.
    IlvGraphic note = bridge.addNodes(grapher, new IlvPoint(500, 400), noteRef).iterator().next();
    ElementReference groupRef = ref("Group");
    Property name = new Property();
    name.setKey("GroupName");
    name.setValue("Group1");
    ((GraphNode)groupRef.get(null)).addProperty(name);
    IlvGraphic group = bridge.addNodes(grapher, new IlvPoint(40, 40), groupRef).iterator().next();
    // Only the two nodes exist at this point.
    assertEquals(2, grapher.getCardinal());
    assertEquals(500, note.boundingBox(null).x);
    // The note's reference must map back to exactly the note's graphic.
    assertEquals(Set.of(note), bridge.findGraphics(grapher, new ElementReference[] { noteRef }));

    // A link reference brings the link, drawn between the graphics of its ends.
    ElementReference otherRef = ref("Note");
    IlvGraphic other = bridge.addNodes(grapher, new IlvPoint(700, 400), otherRef).iterator().next();
    GraphEdge edge = new GraphEdge();
    SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
    smb.setTypeInfo("LWDependency");
    edge.setSemanticModel(smb);
    edge.setAnchors(new GraphConnector((GraphNode)noteRef.get(null), new Point(550, 450)),
                    new GraphConnector((GraphNode)otherRef.get(null), new Point(750, 450)));
    ElementReference linkRef = new DIFElementReference(edge);
    // The point given for the link is (0,0); the test checks only which graphics its ends are
    // pinned to.
    IlvLinkImage link = (IlvLinkImage)bridge.addNodes(grapher, new IlvPoint(0, 0), linkRef).iterator().next();
    Diagrams.flush();
    // The ends must match the anchors in the order given: the true end on the note, the false end
    // on the other note.
    assertSame(note, GraphicPin.findPin(link, true).getGraphic());
    assertSame(other, GraphicPin.findPin(link, false).getGraphic());

    // Re-parented into the group, the note is drawn anew there, and so is its link.
    IlvManager body = (IlvManager)((MultipresentationGraphic)group).getCurrentPresentation();
    // The target point (60,120) is in the body's coordinates; the check below converts the box
    // with the transformer from grapher to body.
    bridge.reparentNodes(body, new IlvPoint(60, 120), new IlvGraphic[] { note });
    // The note is drawn anew inside the body, so its graphic is looked up again through its
    // reference.
    IlvGraphic moved = bridge.findGraphics(body, new ElementReference[] { noteRef }).iterator().next();
    assertSame(body, moved.getGraphicBag());
    IlvRect box = moved.boundingBox(ManagerUtil.getConversionTransformer(grapher, body));
    assertEquals(new IlvPoint(60, 120), new IlvPoint(box.x, box.y));
    // At top level only the group and the other note remain; the note has left the grapher.
    assertEquals(Set.of(group, other), new HashSet<IlvGraphic>(nodes(grapher)));
    ElementReferenceManager erm = Diagrams.modelerContext(editor).getExtension(ElementReferenceManager.class);
    // Exactly one graphic stands for the link reference after the move: the redrawn link.
    assertEquals(1, erm.getGraphics(linkRef).size());
    IlvLinkImage relinked = (IlvLinkImage)erm.getGraphics(linkRef).iterator().next();
    assertSame(moved, GraphicPin.findPin(relinked, true).getGraphic());
    assertSame(other, GraphicPin.findPin(relinked, false).getGraphic());

    // Removing the group must also return the graphics it held, the moved note and its link among
    // them.
    Set<IlvGraphic> removed = bridge.removeGraphics(group);
    assertTrue(removed.contains(moved) && removed.contains(relinked));
    assertEquals(List.of(other), nodes(grapher));
    Diagrams.close(editor);
  }

  /**
   * Wraps a GraphNode whose semantic model type info is the given type; the GraphNode can later be
   * reached through get(null).
   */
  private static ElementReference ref(String type) {
    GraphNode gn = new GraphNode();
    SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
    smb.setTypeInfo(type);
    gn.setSemanticModel(smb);
    return new DIFElementReference(gn);
  }

  /** The manager's graphics other than links and their fake end nodes. */
  private static List<IlvGraphic> nodes(IlvManager m) {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = m.getObjects(); e.hasMoreElements(); ) {
      IlvGraphic g = e.nextElement();
      if (!(g instanceof IlvLinkImage) && !(g instanceof FakeNode)) {
        list.add(g);
      }
    }
    return list;
  }
}
