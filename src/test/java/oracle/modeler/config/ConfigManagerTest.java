package oracle.modeler.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.addin.TestModelerHook;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.uml.config.NoteConfig;

import org.junit.jupiter.api.Test;

/**
 * Components a diagram may hold but does not start with (test manifest: containedBy "mtest") are
 * created when first asked for.
 */
public class ConfigManagerTest {

  private static ConfigManager configManager() {
    HashStructureHook hook = (HashStructureHook)ExtensionRegistry.getExtensionRegistry().getHook(ModelerHook.ELEMENT);
    return TestModelerHook.createHook(hook).getConfigManager("mtest");
  }

  @Test
  public void getConfigCreatesTheComponentWithItsDependsAndGroup() {
    ConfigManager cm = configManager();
    assertFalse(cm.isComponentInitialised("test-lazy-base"));
    assertTrue(cm.getExtensionsByClass(SelectionType.class).isEmpty());

    assertNotNull(cm.getConfig("/test-lazy"));

    assertTrue(cm.isComponentInitialised("test-lazy-base"));
    assertTrue(cm.isComponentInitialised("test-grouped"));
    assertTrue(cm.getConfig("/test-lazy-base/LazyNote") instanceof NoteConfig);
    assertEquals(1, cm.getExtensionsByClass(SelectionType.class).size());
  }

  @Test
  public void aGroupIdInitialisesItsMembers() {
    ConfigManager cm = configManager();
    cm.initialiseComponentsOrGroup("test-group");
    assertTrue(cm.isComponentInitialised("test-lazy"));
    assertTrue(cm.isComponentInitialised("test-grouped"));
    assertTrue(cm.isComponentInitialised("test-lazy-base"));
  }
}
