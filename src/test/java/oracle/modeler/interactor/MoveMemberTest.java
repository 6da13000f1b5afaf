/*
 * Checks dragging attribute members of class shapes. A member dropped higher in its own
 * compartment moves before another member, and one dropped below another class's compartment moves
 * to that compartment's end and leaves the sub-selection after a click elsewhere. classDiagram
 * writes a two-class XMI file, attributes relabels the opened members so results can be read by
 * name, and labels reads the order back. Both tests drag between points taken from member bounding
 * boxes.
 */
package oracle.modeler.interactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 12: an attribute dragged with the mouse is reordered within its class, or moved to another
 * class, by the class's member drop handler (the caller's, in the test's UmlShapeConfig); a member
 * moved to another class is deselected by a click elsewhere.
 */
public class MoveMemberTest {

  @TempDir
  Path dir;

  @Test
  public void reordersAnAttributeAndMovesOneToAnotherClass() throws Exception {
    // Closing sits in finally, so a failed assertion still closes the editor.
    ModelerEditor editor = Diagrams.open(classDiagram(dir));
    try {
      List<IlvGraphic> shapes = Diagrams.graphics(editor);
      // Shapes are taken in the order graphics returns them: Order first and Item second.
      ListShape order = attributes(shapes.get(0), "id", "total", "date");
      ListShape item = attributes(shapes.get(1), "qty");
      // Flushed after relabeling, before the member boxes are read below.
      Diagrams.flush();

      // "total" dropped on the upper half of "id" goes before it
      IlvRect total = order.getChildren(2).boundingBox(null);
      IlvRect id = order.getChildren(1).boundingBox(null);
      // Drops 3 pixels below the top of "id", in its upper half for any row taller than 6 pixels.
      Diagrams.drag(editor, (int)total.getCenterX(), (int)total.getCenterY(), (int)id.getCenterX(), (int)id.y + 3);
      assertEquals(List.of("total", "id", "date"), labels(order));

      // "date" dropped on the other class's attributes is moved there, at the end
      IlvRect date = order.getChildren(3).boundingBox(null);
      IlvRect qty = item.getChildren(1).boundingBox(null);
      // Drops 4 pixels below the bottom of "qty", the last member of Item, so "date" lands after
      // it.
      Diagrams.drag(editor, (int)date.getCenterX(), (int)date.getCenterY(), (int)qty.getCenterX(), (int)qty.getMaxY() + 4);
      assertEquals(List.of("total", "id"), labels(order));
      assertEquals(List.of("qty", "date"), labels(item));
    } finally {
      Diagrams.close(editor);
    }
  }

  @Test
  public void movedMemberLeavesTheSubSelectionOnAClickElsewhere() throws Exception {
    ModelerEditor editor = Diagrams.open(classDiagram(dir));
    try {
      List<IlvGraphic> shapes = Diagrams.graphics(editor);
      ListShape order = attributes(shapes.get(0), "id", "total", "date");
      ListShape item = attributes(shapes.get(1), "qty");
      Diagrams.flush();
      IlvRect date = order.getChildren(3).boundingBox(null);
      IlvRect qty = item.getChildren(1).boundingBox(null);
      Diagrams.drag(editor, (int)date.getCenterX(), (int)date.getCenterY(), (int)qty.getCenterX(), (int)qty.getMaxY() + 4);
      assertEquals(List.of("qty", "date"), labels(item));

      // (600, 500) lies outside both classes, which span x 20 to 180 and 250 to 410, and y 20 to
      // 220.
      Diagrams.click(editor, 600, 500);
      // The grapher's sub-selection must have no elements left.
      assertFalse(SubSelectionManager.getInstance().getSelectedSubObjects(Diagrams.grapher(editor)).hasMoreElements());
    } finally {
      Diagrams.close(editor);
    }
  }

  /** A diagram of the test type with the classes Order (attributes a1 to a3) and Item (b1). */
  static File classDiagram(Path dir) throws Exception {
    // Always named m.gtest; each test's own temporary folder keeps the files apart.
    File file = dir.resolve("m.gtest").toFile();
    Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<XMI xmi.version=\"1.1\"><XMI.content>"
      + "<Diagram xmi.id=\"d\"><semanticModel kind=\"simple\" typeInfo=\"gtest\"/>"
      + classifier("c", "Order", 20, "a1", "a2", "a3") + classifier("k", "Item", 250, "b1")
      + "</Diagram></XMI.content></XMI>");
    return file;
  }

  /** The class's attribute compartment, its members named as the class's model would name them. */
  static ListShape attributes(IlvGraphic shape, String... names) {
    // The compartment is looked up by the name "AttributeCompartment"; members beyond names.length
    // keep their labels, and having fewer members than names throws.
    ListShape list = (ListShape)((ClassifierComponentShape)shape).getCurrentClassifierShape().getObject("AttributeCompartment");
    for (int i = 0; i < names.length; i++) {
      ((ListShapeMember)list.getMembers().get(i)).getTextComponent().setLabel(names[i]);
    }
    // Lays the list out again after relabeling, so the member boxes match the new text.
    list.doLayout();
    return list;
  }

  private static List<String> labels(ListShape list) {
    List<String> labels = new ArrayList<String>();
    for (IlvGraphic member : list.getMembers()) {
      labels.add(((ListShapeMember)member).getTextComponent().getLabel());
    }
    return labels;
  }

  /**
   * Builds the class node at (x, 20), 160 by 200, an inner SYMBOLIC node and the attribute
   * compartment, with ids id, id+"s" and id+"a"; each member name becomes an xmi.id, so names must
   * not repeat across classes.
   */
  private static String classifier(String id, String name, int x, String... members) {
    StringBuilder b = new StringBuilder("<GraphNode xmi.id=\"" + id + "\"><property key=\"name\" value=\"" + name + "\"/>"
      + "<position x=\"" + x + "\" y=\"20\"/><size height=\"200\" width=\"160\"/><semanticModel kind=\"simple\" typeInfo=\"Class\"/>"
      + "<GraphNode xmi.id=\"" + id + "s\"><position x=\"0\" y=\"0\"/><size height=\"200\" width=\"160\"/><semanticModel kind=\"simple\" typeInfo=\"SYMBOLIC\"/>"
      + "<GraphNode xmi.id=\"" + id + "a\"><position x=\"0\" y=\"0\"/><size height=\"4\" width=\"0\"/><semanticModel kind=\"simple\" typeInfo=\"AttributeCompartment\"/>");
    for (String member : members) {
      b.append("<GraphNode xmi.id=\"" + member + "\"><position x=\"0\" y=\"0\"/><size height=\"0\" width=\"0\"/>"
        + "<semanticModel kind=\"simple\" typeInfo=\"Attribute\"/></GraphNode>");
    }
    // The three closing tags end the three GraphNodes opened above; each member node closes
    // itself.
    return b.append("</GraphNode></GraphNode></GraphNode>").toString();
  }
}
