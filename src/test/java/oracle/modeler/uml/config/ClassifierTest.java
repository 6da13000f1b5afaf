/*
 * Writes a "gtest" diagram file by hand that holds one Class node with two presentations. The
 * SYMBOLIC presentation has an attribute compartment with two members and a classifier compartment
 * with one; the EXPANDED presentation holds a nested Class in its body compartment. The file is
 * opened twice. The first round checks the structure, adds three members through the create row,
 * posts the create-member event and saves. The second round checks that the saved file still reads
 * back to the same top-level shape and child.
 */
package oracle.modeler.uml.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMemberFactory;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 60: a classifier read from the diagram file shows its compartments with their members and,
 * expanded, its nested classifier; a member added through the create row opens its compartment.
 */
public class ClassifierTest {

  @TempDir
  Path dir;

  /**
   * A member node template that takes an id and a name for String.format. Position and size are
   * zero because the compartment lays its members out.
   */
  private static final String MEMBER =
    "<GraphNode xmi.id=\"%s\"><property key=\"name\" value=\"%s\"/><position x=\"0\" y=\"0\"/><size height=\"0\" width=\"0\"/>"
    + "<semanticModel kind=\"simple\" typeInfo=\"Attribute\"/></GraphNode>";

  @Test
  public void compartmentsMembersAndNestedClassifiers() throws Exception {
    // The .gtest extension selects the test diagram type whose shapes UmlShapeConfig configures.
    File file = dir.resolve("c.gtest").toFile();
    Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<XMI xmi.version=\"1.1\"><XMI.content>"
      + "<Diagram xmi.id=\"d\"><semanticModel kind=\"simple\" typeInfo=\"gtest\"/>"
      + "<GraphNode xmi.id=\"c\"><property key=\"name\" value=\"Order\"/><position x=\"20\" y=\"20\"/><size height=\"110\" width=\"160\"/>"
      + "<semanticModel kind=\"simple\" typeInfo=\"Class\"/>"
      + "<GraphNode xmi.id=\"s\"><position x=\"0\" y=\"0\"/><size height=\"110\" width=\"160\"/><semanticModel kind=\"simple\" typeInfo=\"SYMBOLIC\"/>"
      + "<GraphNode xmi.id=\"a\"><position x=\"0\" y=\"0\"/><size height=\"1\" width=\"0\"/><semanticModel kind=\"simple\" typeInfo=\"AttributeCompartment\"/>"
      + String.format(MEMBER, "a1", "id") + String.format(MEMBER, "a2", "total") + "</GraphNode>"
      + "<GraphNode xmi.id=\"k\"><position x=\"0\" y=\"0\"/><size height=\"1\" width=\"0\"/><semanticModel kind=\"simple\" typeInfo=\"ClassifierCompartment\"/>"
      + String.format(MEMBER, "k1", "Line") + "</GraphNode></GraphNode>"
      + "<GraphNode xmi.id=\"e\"><position x=\"0\" y=\"0\"/><size height=\"300\" width=\"300\"/><semanticModel kind=\"simple\" typeInfo=\"EXPANDED\"/>"
      + "<GraphNode xmi.id=\"b\"><position x=\"150\" y=\"40\"/><size height=\"0\" width=\"0\"/><semanticModel kind=\"simple\" typeInfo=\"BodyCompartment\"/>"
      + "<GraphNode xmi.id=\"n\"><property key=\"name\" value=\"Line\"/><position x=\"160\" y=\"60\"/><size height=\"80\" width=\"100\"/><semanticModel kind=\"simple\" typeInfo=\"Class\"/></GraphNode>"
      + "</GraphNode></GraphNode></GraphNode>"
      + "</Diagram></XMI.content></XMI>");
    // The second round reads the file that the first round saved, so it checks that saving keeps
    // the classifier's shape and nesting.
    for (int round = 0; round < 2; round++) {
      ModelerEditor editor = Diagrams.open(file);
      IlvGrapher grapher = Diagrams.grapher(editor);
      // The nested Class inside the EXPANDED body does not become a top-level graphic; the grapher
      // holds only Order.
      assertEquals(1, grapher.getCardinal());
      ClassifierComponentShape ccs = (ClassifierComponentShape)grapher.getObjects().nextElement();
      assertEquals(new IlvRect(20, 20, 160, 110), ccs.boundingBox(null));
      // Order holds exactly one child, which is the nested classifier shape.
      assertEquals(1, ccs.getCardinal());
      assertTrue(ccs.getObjects().nextElement() instanceof ClassifierComponentShape);
      if (round == 0) {
        // Members are kept in the file only as far as links need them; the model supplies the rest.
        ListShape attributes = (ListShape)ccs.getCurrentClassifierShape().getObject("AttributeCompartment");
        ListShape nested = (ListShape)ccs.getCurrentClassifierShape().getObject("ClassifierCompartment");
        // With false, the counts match the file: two attributes and one nested classifier.
        assertEquals(2, attributes.getMembersCount(false));
        assertEquals(1, nested.getMembersCount(false));

        // A caller's create-row command: members added to the row's compartment, which then opens.
        IlvGraphic createRow = attributes.getChildren(attributes.getChildCount() - 1);
        ListShape compartment = ListShape.getNearestListShape(createRow);
        for (String name : new String[] { "count", "date", "state" }) {
          compartment.addChild(ListShapeMemberFactory.createListShapeMember(null, name));
        }
        // The event names the compartment by its name. After the flush, the compartment must have
        // scrolled so that its first visible index is the last index counted with
        // getMembersCount(true).
        CreateMemberMediationEvent.postCreateMemberEvent(ccs, compartment.getName());
        Diagrams.flush();
        assertEquals(attributes.getMembersCount(true) - 1, attributes.getFirstVisibleIndex());
        // Saving happens only in round 0, so round 1 opens the result of this save.
        Diagrams.node(editor).save();
      }
      Diagrams.close(editor);
    }
  }
}
