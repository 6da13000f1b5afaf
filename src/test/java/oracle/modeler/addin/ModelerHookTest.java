/*
 * Reads a ModelerHook built from the registry's hash-structure hook and checks its lookups against
 * the test manifest. It covers diagram info by suffix, component triggers, the map from reference
 * types to config paths, the config manager's tree and merged preference groups. Each test builds
 * its hook through hook(); one keeps a single hook to check that the config manager is reused.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferenceGroup;

import org.junit.jupiter.api.Test;

/**
 * The modeler's hook data as the start reads it: the shipped manifest plus the test manifest.
 */
public class ModelerHookTest {

  private static ModelerHook hook() {
    // The cast fails with ClassCastException if the element is registered under another hook type.
    return TestModelerHook.createHook((HashStructureHook)ExtensionRegistry.getExtensionRegistry().getHook(ModelerHook.ELEMENT));
  }

  @Test
  public void diagramInfoIsFoundBySuffix() {
    DiagramInfo info = hook().getDiagramInfo("mtest");
    assertEquals("Test diagram", info.getName());
    assertEquals("test", info.getFileBasename());
    assertEquals("oracle.bm.commonIde.data.project.ModelerProjectSettings/modelersContentSet", info.getContentSetKey());
    // An unknown suffix gives null here, whereas getConfigManager throws for it.
    assertNull(hook().getDiagramInfo("unknown"));
  }

  @Test
  public void coreComponentTriggersComeFirst() {
    List<String> ids = new ArrayList<String>();
    for (HashStructure hs : hook().getComponentTriggers("test-trigger")) {
      ids.add(hs.getString("id"));
    }
    // The exact order is asserted: the core component's trigger comes before the other
    // component's.
    assertEquals(List.of("core-trigger", "comp-trigger"), ids);
  }

  @Test
  public void erTypesMapToNestedConfigPaths() {
    Map<String, String> map = hook().getERToConfigMapping("mtest");
    // Nested config ids form slash-separated paths from component to shape to part.
    assertEquals("/test-comp/Shape", map.get("TestShape"));
    assertEquals("/test-comp/Shape/Part", map.get("Part"));
  }

  @Test
  public void configManagerBuildsTheDeclaredConfigTree() {
    ModelerHook hook = hook();
    ConfigManager cm = hook.getConfigManager("mtest");
    assertTrue(cm.isComponentInitialised("test-core"));
    assertTrue(cm.isComponentInitialised("test-comp"));
    ModelerConfig part = cm.getConfig("/test-comp/Shape/Part");
    assertEquals("/test-comp/Shape/Part", part.getFullId());
    // The Part config's parent is the config that the TestShape reference type maps to, agreeing
    // with the mapping checked above.
    assertSame(part.getParentConfig(), cm.getConfigFromRefType("TestShape"));
    // Asking the same hook again for the same suffix returns the identical manager.
    assertSame(cm, hook.getConfigManager("mtest"));
  }

  @Test
  public void unknownSuffixHasNoConfigManager() {
    RuntimeException e = assertThrows(RuntimeException.class, () -> hook().getConfigManager("nope"));
    // The exact message text is asserted, so rewording it breaks this test.
    assertEquals("No HashStructure for diagram suffix nope", e.getMessage());
  }

  @Test
  public void preferenceGroupsOfOneIdAreMerged() {
    List<String> ids = new ArrayList<String>();
    for (PreferenceGroup group : hook().getPreferenceGroups()) {
      ids.add(group.getId());
      if (group.getId().equals("modeler-annotation")) {
        // Six items after merging every contribution made under that id.
        assertEquals(6, group.getItems().size());
      }
    }
    // The merged id must appear exactly once in the list.
    assertEquals(1, ids.stream().filter("modeler-annotation"::equals).count());
  }
}
