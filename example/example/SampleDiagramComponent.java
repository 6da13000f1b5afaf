/*
 * Adds two things to the inherited swimlane diagram component for the sample type. It registers
 * the select-all-of-this-type command as a dynamic menu entry. Its diagram extension also adds a
 * PreferenceDefaultsProvider keyed by SETTINGS_KEY to the diagram-wide extension map.
 */
package example;

import java.util.Map;

import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ControllerConstants;
import oracle.modeler.controller.core.MenuExtension;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.modeler.swimlanes.config.SwimlanesModelerDiagramComponent;

/**
 * The sample diagram type's diagram component: the modeler's swimlane diagram extensions, plus
 * where the type's diagram preferences are kept (the diagram item of its preference group), and
 * the type's entry in the diagram's main menu.
 */
public class SampleDiagramComponent extends SwimlanesModelerDiagramComponent {

  /**
   * Key handed to the PreferenceDefaultsProvider that SampleDiagramExtension puts into the
   * diagram's extensions.
   */
  public static final String SETTINGS_KEY = "sample-diagram";

  @Override
  protected void initConfig() {
    super.initConfig();
    // super.initConfig runs first, so this registration is added on top of whatever the inherited
    // config sets up.
    getExtension(MenuExtension.class).registerDynamic(ControllerConstants.SELECT_ALL_THIS_TYPE);
  }

  @Override
  protected DiagramExtension createDiagramExtension() {
    return new SampleDiagramExtension();
  }

  protected static class SampleDiagramExtension extends SwimlanesModelerDiagramExtension {
    @Override
    public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
      // Starts from the inherited map and adds one entry, so the swimlane extensions are kept; put
      // replaces any PreferenceDefaultsProvider already in that map.
      Map<Class<?>, Object> map = super.getExtensions(diagramConfig);
      map.put(PreferenceDefaultsProvider.class, new PreferenceDefaultsProvider(SETTINGS_KEY));
      return map;
    }
  }
}
