/*
 * Checks components that are created lazily. getConfig on a path under a component that is not yet
 * initialised creates it, the components it depends on and its group's members, and registers
 * their extensions. Most tests use a fresh ConfigManager for suffix mtest built from the
 * registered hook. One uses the running hook's manager for an open gtest diagram.
 */
package oracle.modeler.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.modeler.addin.ModelerEditor;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.addin.TestModelerHook;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.test.Diagrams;
import oracle.modeler.uml.config.NoteConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C1: components a diagram may hold but does not start with (test manifest: containedBy) are
 * created when first asked for, with what they depend on, and join the diagrams already open.
 */
public class ConfigManagerTest {

  @TempDir
  Path dir;

  private static ConfigManager configManager() {
    HashStructureHook hook = (HashStructureHook)ExtensionRegistry.getExtensionRegistry().getHook(ModelerHook.ELEMENT);
    return TestModelerHook.createHook(hook).getConfigManager("mtest");
  }

  @Test
  public void getConfigCreatesTheComponentWithItsDependsAndGroup() {
    ConfigManager cm = configManager();
    assertFalse(cm.isComponentInitialised("test-lazy-base"));
    // No SelectionType extension exists before the lazy component does; exactly one exists
    // afterwards, contributed by what getConfig created.
    assertTrue(cm.getExtensionsByClass(SelectionType.class).isEmpty());

    // Asking for the lazy component's root path is what also creates test-lazy-base and
    // test-grouped.
    assertNotNull(cm.getConfig("/test-lazy"));

    assertTrue(cm.isComponentInitialised("test-lazy-base"));
    assertTrue(cm.isComponentInitialised("test-grouped"));
    // The dependency's shape config is built as a NoteConfig.
    assertTrue(cm.getConfig("/test-lazy-base/LazyNote") instanceof NoteConfig);
    assertEquals(1, cm.getExtensionsByClass(SelectionType.class).size());
  }

  @Test
  public void aComponentCreatedLaterJoinsTheOpenDiagram() throws Exception {
    ModelerEditor editor = Diagrams.open(new File(dir.toFile(), "lazy.gtest"));
    ConfigManager cm = ModelerHook.getHook().getConfigManager("gtest");
    // Opening the diagram alone does not initialise the lazy component.
    assertFalse(cm.isComponentInitialised("test-lazy-base"));
    // The palette finds its item's config through getConfig, which creates the component.
    assertTrue(Diagrams.pick(editor, "test-lazy-base", "LazyNote"));
    assertTrue(cm.isComponentInitialised("test-lazy-base"));
    // Placing the picked item at (60,60) must add a graphic, showing that the late component's
    // config reached the open diagram.
    Diagrams.click(editor, 60, 60);
    assertEquals(1, Diagrams.grapher(editor).getCardinal());
    Diagrams.close(editor);
  }

  @Test
  public void aGroupIdInitialisesItsMembers() {
    ConfigManager cm = configManager();
    // A group id initialises its members and what they depend on.
    cm.initialiseComponentsOrGroup("test-group");
    assertTrue(cm.isComponentInitialised("test-lazy"));
    assertTrue(cm.isComponentInitialised("test-grouped"));
    assertTrue(cm.isComponentInitialised("test-lazy-base"));
  }
}
