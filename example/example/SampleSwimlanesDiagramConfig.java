/*
 * Adds the sample type's own preference keys and palette behaviour to the inherited swimlane
 * config. initConfig gives both pool configs one shared preferences provider and both lane configs
 * another, keyed by POOL_SETTINGS_KEY and LANE_SETTINGS_KEY. install registers swimlane-aware
 * creation handlers for the note and dependency palette items. The nested Defaults maps those same
 * two keys back to the pool or lane preference definitions, so the keys link where preferences are
 * stored to the definitions that supply their defaults.
 */
package example;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.swimlanes.interaction.SwimlanesMoveGraphicsHelperProvider;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.DefinitionsDefaultsInitializer;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.swimlanes.config.SwimlanesDiagramConfig;
import oracle.modeler.swimlanes.palette.CreateLinkInSwimlanePaletteItemHandler;
import oracle.modeler.swimlanes.palette.CreateNodeInSwimlanePaletteItemHandler;
import oracle.modeler.swimlanes.preference.SwimlanesPreferences;

/**
 * The sample diagram type's swimlane support: moves graphics onto, off and between lanes with
 * the framework's helper; keeps the pool and lane preferences under the type's own keys (the
 * items of its "sample-swimlanes" preference group); makes notes and dependencies inside lanes.
 */
public class SampleSwimlanesDiagramConfig extends SwimlanesDiagramConfig {

  /**
   * Used both by initConfig, which stores preferences under these keys, and by
   * Defaults.getDefinitions, which matches paths against them; changing a value here changes both
   * sides together.
   */
  public static final String POOL_SETTINGS_KEY = "sample-pool";
  public static final String LANE_SETTINGS_KEY = "sample-lane";

  @Override
  protected void initConfig() {
    super.initConfig();
    // One provider instance per kind is shared by the horizontal and vertical configs, so both
    // orientations use the same key and the same definitions.
    PreferencesProvider pool = new DefaultPreferencesProvider(POOL_SETTINGS_KEY, SwimlanesPreferences.POOL_PREFERENCES);
    PreferencesProvider lane = new DefaultPreferencesProvider(LANE_SETTINGS_KEY, SwimlanesPreferences.LANE_PREFERENCES);
    getConfig("/swimlanes/HorizontalPool").putExtension(PreferencesProvider.class, pool);
    getConfig("/swimlanes/VerticalPool").putExtension(PreferencesProvider.class, pool);
    getConfig("/swimlanes/HorizontalSwimlane").putExtension(PreferencesProvider.class, lane);
    getConfig("/swimlanes/VerticalSwimlane").putExtension(PreferencesProvider.class, lane);
  }

  /** The note and dependency tools, installed before this config, make their shapes inside lanes. */
  @Override
  public void install(DiagramContext context) {
    super.install(context);
    // The cast requires the diagram's palette plugin to be a ModularPalettePlugin; any other type
    // fails here with ClassCastException, and a null plugin fails with NullPointerException at the
    // register calls.
    ModularPalettePlugin palette = (ModularPalettePlugin)context.getPlugin(PalettePlugin.class);
    NodeConfig note = (NodeConfig)getConfig("/annotation/Note");
    EdgeConfig dependency = (EdgeConfig)getConfig("/annotation/LWDependency");
    // Each handler is keyed by the config's full id, so palette items of that type are created
    // through the swimlane-aware handler built with this context and config.
    palette.registerPaletteItemTypeHandler(note.getFullId(), new CreateNodeInSwimlanePaletteItemHandler(context, note));
    palette.registerPaletteItemTypeHandler(dependency.getFullId(), new CreateLinkInSwimlanePaletteItemHandler(context, dependency));
  }

  @Override
  protected SwimlanesMoveGraphicsHelperProvider createSwimlanesMoveGraphicsHelperProvider(DiagramContext context) {
    return new SwimlanesMoveGraphicsHelperProvider(context);
  }

  /** Defaults of the pool and lane items of the type's swimlane preference group. */
  public static class Defaults extends DefinitionsDefaultsInitializer {
    @Override
    protected PreferenceDefinition[] getDefinitions(String path) {
      // Example: path "sample-pool" gives the pool definitions, "sample-lane" the lane ones, and
      // any other path, including null, gives null, since equals is called on the constants.
      return POOL_SETTINGS_KEY.equals(path) ? SwimlanesPreferences.POOL_PREFERENCES
        : LANE_SETTINGS_KEY.equals(path) ? SwimlanesPreferences.LANE_PREFERENCES : null;
    }
  }
}
