package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.javatools.controls.nicelist.NiceList;
import oracle.javatools.data.HashStructure;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.test.Diagrams;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 6: Add Diagram Feature ticks a published component and a group, which are then initialised. */
public class AddDomainTest {

  @TempDir
  Path dir;

  @Test
  public void tickedFeatureIsInitialised() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "d.sdiag"));
    ConfigManager cm = ModelerHook.getHook().getConfigManager("sdiag");
    assertFalse(cm.isComponentInitialised("test-feature"));
    assertFalse(cm.isComponentInitialised("test-feature-grouped"));
    JEWTDialog.setAnswerer(d -> {
      NiceList list = find(d.getContent());
      list.setSize(200, 100);
      for (int i = 0; i < list.getModel().getSize(); i++) {
        String id = ((HashStructure)list.getModel().getElementAt(i)).getString("id");
        if ("test-feature".equals(id) || "test-feature-group".equals(id)) {
          Rectangle row = list.getCellBounds(i, i);
          list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 5, row.y + 5, 1, false, MouseEvent.BUTTON1));
        }
      }
      return true;
    });
    try {
      ControllerConstants.ADD_DOMAIN.performAction(editor.getContext());
    } finally {
      JEWTDialog.setAnswerer(null);
    }
    assertTrue(cm.isComponentInitialised("test-feature"));
    assertTrue(cm.isComponentInitialised("test-feature-grouped"));
    Diagrams.close(editor);
  }

  private static NiceList find(Component c) {
    if (c instanceof NiceList) {
      return (NiceList)c;
    }
    if (c instanceof Container) {
      for (Component child : ((Container)c).getComponents()) {
        NiceList found = find(child);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
