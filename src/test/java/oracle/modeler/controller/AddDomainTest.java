/*
 * Drives the Add Diagram Feature action with its JEWT dialog answered in code. One test clicks the
 * list rows for a component and a group, then checks that both were initialised. The other presses
 * Help and checks the topic reported through MessageDialog. Both run the action on the event
 * thread with invokeAndWait and clear the answerer in finally. find walks a component tree depth
 * first and returns the first match.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.javatools.controls.nicelist.NiceList;
import oracle.javatools.data.HashStructure;
import oracle.javatools.dialogs.MessageDialog;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 6: Add Diagram Feature ticks a published component and a group, which are then initialised;
 * its Help button shows the dialog's help topic.
 */
public class AddDomainTest {

  @TempDir
  Path dir;

  @Test
  public void tickedFeatureIsInitialised() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    ConfigManager cm = ModelerHook.getHook().getConfigManager("sdiag");
    assertFalse(cm.isComponentInitialised("test-feature"));
    // test-feature-grouped is expected to be initialised through the test-feature-group row, not
    // through a row of its own.
    assertFalse(cm.isComponentInitialised("test-feature-grouped"));
    JEWTDialog.setAnswerer(d -> {
      NiceList list = (NiceList)find(d.getContent(), NiceList.class::isInstance);
      // Sizing the list gives getCellBounds real row rectangles to click in.
      list.setSize(200, 100);
      for (int i = 0; i < list.getModel().getSize(); i++) {
        String id = ((HashStructure)list.getModel().getElementAt(i)).getString("id");
        if ("test-feature".equals(id) || "test-feature-group".equals(id)) {
          Rectangle row = list.getCellBounds(i, i);
          // A click 5 pixels inside a row's top-left corner ticks that row; only the component's
          // row and the group's row are clicked.
          list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 5, row.y + 5, 1, false, MouseEvent.BUTTON1));
        }
      }
      // The return value answers the dialog; here it is true, after the rows are ticked.
      return true;
    });
    try {
      // on the event thread, as the menu performs it, so the list's layout and clicks do not race
      // the revalidations that they post there
      EventQueue.invokeAndWait(() -> ControllerConstants.ADD_DOMAIN.performAction(editor.getContext()));
    } finally {
      JEWTDialog.setAnswerer(null);
    }
    assertTrue(cm.isComponentInitialised("test-feature"));
    assertTrue(cm.isComponentInitialised("test-feature-grouped"));
    Diagrams.close(editor);
  }

  @Test
  public void helpShowsTheDialogsTopic() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "h.sdiag"));
    List<String> messages = new ArrayList<String>();
    MessageDialog.setListener((kind, title, message) -> messages.add(message));
    JEWTDialog.setAnswerer(d -> {
      ((AbstractButton)find(d, c -> c instanceof AbstractButton && "Help".equals(((AbstractButton)c).getText()))).doClick();
      return false;
    });
    try {
      EventQueue.invokeAndWait(() -> ControllerConstants.ADD_DOMAIN.performAction(editor.getContext()));
    } finally {
      JEWTDialog.setAnswerer(null);
      MessageDialog.setListener(null);
    }
    // The exact topic id is asserted.
    assertEquals(List.of("Help topic: f1_dgmadddfeatures_html"), messages);
    Diagrams.close(editor);
  }

  private static Component find(Component c, Predicate<Component> p) {
    // A component is tested before its children, so a matching container wins over a matching
    // child.
    if (p.test(c)) {
      return c;
    }
    if (c instanceof Container) {
      for (Component child : ((Container)c).getComponents()) {
        Component found = find(child, p);
        if (found != null) {
          return found;
        }
      }
    }
    // Returns null when nothing matches; callers use the result directly, so a missing component
    // fails with NullPointerException.
    return null;
  }
}
