/*
 * Checks that F1 in a diagram shown in a real window yields the framework's diagram help topic,
 * captured through a MessageDialog listener. A Robot clicks the view at offset (700,650) from its
 * screen origin to focus it, then presses F1. The test polls up to 500 times at 20 ms, about 10
 * seconds, for the message.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.javatools.dialogs.MessageDialog;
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
  public void f1InTheWindowShowsTheFrameworkTopic() throws Exception {
    ModelerEditor editor = Diagrams.openInWindow(Diagrams.copySample(dir));
    List<String> messages = new ArrayList<String>();
    MessageDialog.setListener((kind, title, message) -> messages.add(message));
    Point p = Diagrams.diagramContext(editor).getManagerView().getLocationOnScreen();
    Robot robot = new Robot();
    robot.mouseMove(p.x + 700, p.y + 650);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.keyPress(KeyEvent.VK_F1);
    robot.keyRelease(KeyEvent.VK_F1);
    // The loop stops as soon as a message arrives, so a quick result does not wait out the full
    // time.
    for (int i = 0; i < 500 && messages.isEmpty(); i++) {
      Thread.sleep(20);
      Diagrams.flush();
    }
    // The listener is cleared before asserting, so a failed assertion does not leave it set for
    // other tests.
    MessageDialog.setListener(null);
    assertEquals(List.of("Help topic: f1_cmmodfwkdiagram_html"), messages);
    Diagrams.close(editor);
  }
}
