package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 7: F1 in a diagram asks the diagram for its help; a diagram type whose components give no
 * help topic shows the framework's diagram topic.
 */
public class DiagramHelpTest {

  @TempDir
  Path dir;

  @Test
  public void sampleDiagramShowsTheFrameworkTopic() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    assertEquals("f1_cmmodfwkdiagram_html", editor.getDiagram().getHelpInfo().getTopic());
    Diagrams.close(editor);
  }
}
