/*
 * Checks that the diagram type's bridges turn each node of a generated diagram file into the
 * expected graphic class, at the position and size the file gives, and that drawing them works and
 * shows their labels. diagram() writes one 120x100 node per type, four to a row, and paint()
 * renders a manager view into an image for pixel checks. Each test opens the file through the
 * Diagrams helpers, reads the grapher's graphics in file order and closes the editor at the end.
 */
package oracle.modeler.uml.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.SingleLineText;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 59: actors, use cases, packages and subjects of a caller's diagram type are drawn from the
 * diagram file's nodes by their bridges, and come back the same after a save.
 */
public class UseCaseShapesTest {

  /**
   * JUnit injects a fresh directory for each test, so the shapes.gtest file that diagram() writes
   * never carries over from another test.
   */
  @TempDir
  Path dir;

  @Test
  public void bridgesBuildAndDrawTheirShapesFromTheDiagramFile() throws Exception {
    // Keys are the node types, which diagram() also uses as node names, and values are the
    // expected simple class names; insertion order matters because key i is paired with the i-th
    // graphic.
    Map<String, String> shapes = new LinkedHashMap<String, String>();
    shapes.put("Actor", "UMLActorShapeMulti");
    shapes.put("SimpleActor", "UMLActorShape");
    shapes.put("UseCase", "UMLUseCaseShape");
    shapes.put("UseCaseMulti", "UMLUseCaseShapeMulti");
    shapes.put("Package", "UMLPackageShapeMulti");
    shapes.put("SimplePackage", "PackageShape");
    shapes.put("Subject", "UMLSubjectShape");
    shapes.put("SubjectMulti", "UMLSubjectShapeMulti");
    shapes.put("ClassMulti", "ClassifierComponentShapeMulti");
    // Nine types give nodes n0 to n8, placed in rows of four: n0 to n3 at y=20, n4 to n7 at y=220
    // and n8 at y=420.
    File file = diagram(dir, shapes.keySet().toArray(new String[0]));

    // The second round reopens the file that the first round saved, so the same assertions check
    // that a save keeps each shape's class and position.
    for (int round = 0; round < 2; round++) {
      ModelerEditor editor = Diagrams.open(file);
      IlvGrapher grapher = Diagrams.grapher(editor);
      Map<String, String> found = new LinkedHashMap<String, String>();
      int i = 0;
      // Relies on getObjects() yielding the graphics in the order of the file's nodes, since index
      // i picks the type for the i-th graphic; more graphics than types would overrun the key
      // array.
      for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements(); i++) {
        IlvGraphic g = e.nextElement();
        found.put(shapes.keySet().toArray(new String[0])[i], g.getClass().getSimpleName());
        // Expected corners follow diagram()'s layout, e.g. i=5 gives x = 20+160*1 = 180 and y =
        // 20+200*1 = 220, within half a unit.
        assertEquals(20 + 160 * (i % 4), g.boundingBox(null).x, 0.5, g.toString());
        assertEquals(20 + 200 * (i / 4), g.boundingBox(null).y, 0.5, g.toString());
      }
      // Map equality fails if any type was built as a different class, or if the grapher held
      // fewer graphics than there are types.
      assertEquals(shapes, found);
      // Painting runs every shape's drawing code, so an exception there fails the round before the
      // save.
      paint(Diagrams.diagramContext(editor).getManagerView());
      // The save writes back to the same file, which the next round opens.
      Diagrams.node(editor).save();
      Diagrams.close(editor);
    }
  }

  /** Actors show their figure and their name, use cases and subjects their name, each laid out whole. */
  @Test
  public void actorsUseCasesAndSubjectsShowTheirNames() throws Exception {
    // Node names equal their types, so each shape's name label should read its type string.
    String[] types = { "Actor", "SimpleActor", "UseCase", "Subject", "SubjectMulti" };
    ModelerEditor editor = Diagrams.open(diagram(dir, types));
    BufferedImage image = paint(Diagrams.diagramContext(editor).getManagerView());
    int i = 0;
    for (IlvGraphicEnumeration e = Diagrams.grapher(editor).getObjects(); e.hasMoreElements(); i++) {
      // Each graphic must be a bag holding a SingleLineText child named "name"; any other kind of
      // child fails the cast.
      SingleLineText name = (SingleLineText)((IlvGraphicBag)e.nextElement()).getObject("name");
      IlvRect box = name.boundingBox(null);
      assertEquals(types[i], name.getLabel());
      // A box at least as wide as the text's preferred width means the name is laid out in full,
      // not cut short.
      assertTrue(box.height > 0 && box.width >= name.getPreferedSize(new DimensionFloat()).width, types[i] + " " + box);
    }
    // the first actor's figure (30x70, centred at the top of its 120x100 box) stands on its legs
    int legs = 0;
    // The first node's box starts at (20,20), so a 30-wide figure centred in its 120 width spans x
    // 65 to 95 and, 70 tall, reaches y 90; this window covers the lower half, where the legs are.
    for (int x = 65; x < 95; x++) {
      for (int y = 55; y < 90; y++) {
        // The low eight bits of an ARGB pixel are the blue channel; a value under 128 counts as
        // dark. Pixels the view leaves unpainted in a new ARGB image are all zero and also count,
        // so the check depends on what the view paints there.
        legs += (image.getRGB(x, y) & 0xff) < 128 ? 1 : 0;
      }
    }
    // More than 10 dark pixels in the window counts as the legs being drawn.
    assertTrue(legs > 10, "legs: " + legs);
    Diagrams.close(editor);
  }

  /** Elements without a stereotype show none, not "«null»". */
  @Test
  public void shapesWithoutAStereotypeShowNone() throws Exception {
    // A Class node is included alongside the actor and use case; every shape must have a
    // "stereotype" text child.
    ModelerEditor editor = Diagrams.open(diagram(dir, "Actor", "UseCase", "Class"));
    for (IlvGraphicEnumeration e = Diagrams.grapher(editor).getObjects(); e.hasMoreElements();) {
      // An element with no stereotype must give an empty label, not a text built from a null
      // value.
      assertEquals("", ((SingleLineText)((IlvGraphicBag)e.nextElement()).getObject("stereotype")).getLabel());
    }
    Diagrams.close(editor);
  }

  /** A diagram file of the test type with one 120x100 node of each type, four to a row. */
  public static File diagram(Path dir, String... types) throws Exception {
    // The diagram's own semanticModel carries typeInfo "gtest", matching the file extension used
    // below; each node's semanticModel carries its type string instead.
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<XMI xmi.version=\"1.1\"><XMI.content>"
      + "<Diagram xmi.id=\"d\"><semanticModel kind=\"simple\" typeInfo=\"gtest\"/>");
    // Node i gets id "n"+i, its type as the "name" property, x = 20+160*(i%4) and y =
    // 20+200*(i/4), leaving gaps of 40 across and 100 down between the 120x100 boxes.
    for (int i = 0; i < types.length; i++) {
      xml.append("<GraphNode xmi.id=\"n").append(i).append("\"><property key=\"name\" value=\"").append(types[i])
        .append("\"/><position x=\"").append(20 + 160 * (i % 4)).append("\" y=\"").append(20 + 200 * (i / 4))
        .append("\"/><size height=\"100\" width=\"120\"/><semanticModel kind=\"simple\" typeInfo=\"")
        .append(types[i]).append("\"/></GraphNode>");
    }
    // The file name is fixed, so calling diagram() twice with the same directory overwrites the
    // earlier file.
    File file = dir.resolve("shapes.gtest").toFile();
    // Files.writeString writes UTF-8, which matches the encoding the XML declaration names.
    Files.writeString(file.toPath(), xml.append("</Diagram></XMI.content></XMI>").toString());
    return file;
  }

  /**
   * An 800x600 view holds the nine-node layout, whose furthest corner is at (620, 520); the view
   * is sized first so that it paints that area into the image, and the Graphics2D is disposed
   * before the image is returned for pixel checks.
   */
  public static BufferedImage paint(IlvManagerView view) {
    view.setSize(800, 600);
    BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    view.paint(g);
    g.dispose();
    return image;
  }
}
