/*
 * Opens a two-node file built by UseCaseShapesTest.diagram and checks that the constraint's
 * specification is laid out below its header within its box. It then swaps the URL link's
 * interactor for one that records navigation instead of performing it, and clicks two points of
 * the link: one near its corner, which must not navigate, and one on its text, which must.
 */
package oracle.modeler.uml.graphic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvRect;

import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.UseCaseShapesTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 62: a constraint box shows its specification under its header; a URL link's text, when
 * clicked, navigates through the caller's interactor, and the rest of the link does not.
 */
public class ConstraintAndURLLinkTest {

  @TempDir
  Path dir;

  @Test
  public void constraintAndUrlLinkFromTheDiagramFile() throws Exception {
    // diagram() puts the constraint at (20,20) and the link at (180,20), both 120x100.
    File file = UseCaseShapesTest.diagram(dir, "Constraint", "URLLink");
    ModelerEditor editor = Diagrams.open(file);
    IlvGrapher grapher = Diagrams.grapher(editor);
    IlvGraphicEnumeration e = grapher.getObjects();
    // The casts rely on the graphics coming back in the file's order.
    ConstraintShape constraint = (ConstraintShape)e.nextElement();
    URLLinkShape link = (URLLinkShape)e.nextElement();

    assertEquals(new IlvRect(20, 20, 120, 100), constraint.boundingBox(null));
    IlvRect header = constraint.getObject("header").boundingBox(null);
    IlvRect spec = constraint.getObject(ConstraintShape.SPECIFICATION_SHAPE).boundingBox(null);
    // The specification must start at or below the header's bottom edge and end within the box's
    // bottom at 20+100 = 120, allowing half a unit.
    assertTrue(spec.y >= header.y + header.height && spec.y + spec.height <= 120.5f);

    assertEquals(new IlvRect(180, 20, 120, 100), link.boundingBox(null));
    link.setLabel("docs/readme.txt");
    List<String> navigated = new ArrayList<String>();
    // The overriding navigateLink records the link's label, so the test can see whether and how
    // often navigation was triggered.
    link.setObjectInteractor(new URLLinkShape.URLLinkInteractor() {
      protected void navigateLink(IlvGraphic graphic, AWTEvent event, IlvObjectInteractorContext context) {
        navigated.add(((URLLinkShape)graphic).getLabel());
      }
    });
    // Each click starts with nothing selected, so the two clicks are handled from the same state.
    grapher.deSelectAll(true, true);
    // (185,25) lies 5 units inside the link's top-left corner, a point of the link away from its
    // text, so nothing may be recorded.
    Diagrams.click(editor, 185, 25);
    assertEquals(List.of(), navigated);
    grapher.deSelectAll(true, true);
    // (280,70) is taken to fall on the label text, so exactly one navigation with the label set
    // above is expected.
    Diagrams.click(editor, 280, 70);
    assertEquals(List.of("docs/readme.txt"), navigated);
    Diagrams.close(editor);
  }
}
