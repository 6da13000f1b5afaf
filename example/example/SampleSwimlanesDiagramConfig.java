package example;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.swimlanes.interaction.SwimlanesMoveGraphicsHelperProvider;
import oracle.modeler.swimlanes.config.SwimlanesDiagramConfig;

/**
 * The sample diagram type's swimlane support: moves graphics onto, off and between lanes with
 * the framework's helper.
 */
public class SampleSwimlanesDiagramConfig extends SwimlanesDiagramConfig {
  @Override
  protected SwimlanesMoveGraphicsHelperProvider createSwimlanesMoveGraphicsHelperProvider(DiagramContext context) {
    return new SwimlanesMoveGraphicsHelperProvider(context);
  }
}
