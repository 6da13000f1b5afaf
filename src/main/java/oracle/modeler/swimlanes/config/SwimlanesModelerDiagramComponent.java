/*
 * Supplies the swimlane version of the modeler diagram component. It returns an extension whose
 * factories produce the swimlane auto-layout provider and graphic bridge. The extension also adds
 * an explorer container and a manager swimlanes extension to the parent's extension map. It
 * registers a single-value combiner for each of those two keys, so that the combining step knows
 * how to merge them.
 */
package oracle.modeler.swimlanes.config;

import java.util.Map;
import java.util.Set;

import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.SingleCombiner;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.DiagramGraphicBridge;
import oracle.modeler.explorer.ExplorerDiagramContainer;
import oracle.modeler.shape.config.ModelerDiagramComponent;

public class SwimlanesModelerDiagramComponent extends ModelerDiagramComponent {

  @Override
  protected DiagramExtension createDiagramExtension() {
    return new SwimlanesModelerDiagramExtension();
  }

  protected static class SwimlanesModelerDiagramExtension extends ModelerDiagramComponent.ModelerDiagramExtension implements DiagramExtension {

    @Override
    protected AutoLayoutProvider createAutoLayoutProvider(ModelerConfig diagramConfig){
      return new SwimlanesDiagramAutoLayoutProvider(diagramConfig);
    }
    
    @Override
    protected DiagramGraphicBridge createGraphicBridge(ModelerConfig diagramConfig){
      return new SwimlanesDiagramGraphicBridge(diagramConfig);
    }
    
    @Override
    public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
      // The parent's map is the starting point, so the two swimlane entries are added to the
      // inherited extensions, and replace them wherever the same key already exists.
      Map<Class<?>, Object> map = super.buildMap(diagramConfig);
      map.put(ExplorerDiagramContainer.class, new SwimlaneDiagramExplorerContainer());
      map.put(ManagerSwimlanesExtension.class, new DefaultManagerSwimlanesExtension());
      return map;
    }
    
    @Override
    public Set<ExtensionCombiner<?>> getCombiners() {
      // The combiners added here match the two keys that getExtensions puts into the map.
      Set<ExtensionCombiner<?>> combiners = super.getCombiners();
      combiners.add(new SingleCombiner<ExplorerDiagramContainer>(ExplorerDiagramContainer.class));
      combiners.add(new SingleCombiner<ManagerSwimlanesExtension>(ManagerSwimlanesExtension.class));
     return combiners;
    }
  }
}
