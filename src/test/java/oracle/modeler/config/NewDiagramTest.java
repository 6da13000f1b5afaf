/*
 * Creates a new sample diagram as the gallery wizard does. It builds a DIF note, passes it in the
 * context under the initial-objects property, and opens the default editor for a file named from
 * the type's basename and suffix. It then checks the diagram's config manager and that the only
 * graphic is a note carrying the passed text.
 */
package oracle.modeler.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.ide.Context;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.NodeFactory;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.dif.DIFElementReference;
import oracle.modeler.test.Diagrams;
import oracle.modeler.test.SampleDiagramTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 5: a new diagram of the gallery's type, named after the type's file basename, opens with
 * the initial objects the wizard hands over in the context.
 */
public class NewDiagramTest {

  @TempDir
  Path dir;

  @Test
  public void newDiagramOpensWithItsInitialObjects() throws Exception {
    Diagrams.start();
    DiagramInfo info = ModelerHook.getHook().getDiagramInfo("sdiag");
    // Only the first gallery item's path is checked.
    assertArrayEquals(new String[] { "General", "Diagrams", "Sample Diagram" },
                      info.getGalleryItems().iterator().next().getPath());
    // The file name comes from the diagram info; for example, basename sample and suffix sdiag
    // give sample.sdiag.
    File file = dir.resolve(info.getFileBasename() + "." + info.getSuffix()).toFile();

    GraphNode note = new GraphNode();
    note.setSemanticModel(new SimpleSemanticModelBridge("Note"));
    note.addProperty(new Property("text", "Picked"));
    note.setPosition(new Point(0, 0));
    note.setSize(new Dimension(100, 60));
    Context context = new Context();
    // The key must match the one the editor reads, including its spelling; otherwise the diagram
    // opens empty and the size check below fails.
    context.setProperty("oracle.modeler.initalObjects", new Object[] { new DIFElementReference(note) });
    ModelerEditor editor = (ModelerEditor)EditorUtil.openDefaultEditorInFrame(
      NodeFactory.findOrCreate(ModelerNode.class, file.toURI().toURL()), context);
    Diagrams.flush();

    assertEquals("sample", Diagrams.modelerContext(editor).getExtension(ConfigManager.class).getFileBasename());
    List<String> content = SampleDiagramTest.describe(Diagrams.grapher(editor));
    assertEquals(1, content.size(), content.toString());
    // describe lines start with the shape type and end with the quoted text, so the first four
    // characters and the tail from the first quote are compared.
    assertEquals("Note", content.get(0).substring(0, 4));
    assertEquals("'Picked'", content.get(0).substring(content.get(0).indexOf('\'')));
    Diagrams.close(editor);
  }
}
