/*
 * Publishes the sample diagram to a PNG through the publish action, with the file chooser replaced
 * by a supplier that returns a fixed temp file. It then reads the image back to check its size and
 * the colour of one pixel. The chooser hook is static and reset after each test.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.action.handler.PublishHandler;
import oracle.ide.controller.IdeAction;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 46: "Publish Diagram..." writes the whole diagram as an image to the chosen file. */
public class PublishDiagramTest {

  @TempDir
  Path dir;

  @AfterEach
  public void noChooser() {
    PublishHandler.setFileChooser(null);
  }

  @Test
  public void publishWritesTheDiagramAsAnImage() throws Exception {
    ModelerEditor editor = Diagrams.open(Diagrams.copySample(dir));
    File png = dir.resolve("sample.png").toFile();
    PublishHandler.setFileChooser(() -> png);
    IdeAction publish = IdeAction.get(Actions.CMD_PUBLISH_DIAGRAM);
    publish.updateAction(editor.getContext());
    assertTrue(publish.isEnabled());
    assertTrue(publish.performAction(editor.getContext()));
    Diagrams.close(editor);

    // The sample spans 160,40 to 880,442 (notes, group, pool; the pool's divider is 2 wide); the image adds a margin of 10.
    BufferedImage image = ImageIO.read(png);
    // Width is 880-160+2*10 = 740 and height is 442-40+2*10 = 422.
    assertEquals(740, image.getWidth());
    assertEquals(422, image.getHeight());
    // Inside the first note (160,40 120x120), away from its text and the dependency: note yellow.
    assertEquals(new Color(255, 255, 204), new Color(image.getRGB(10 + 180 - 160, 10 + 140 - 40), false));
  }
}
