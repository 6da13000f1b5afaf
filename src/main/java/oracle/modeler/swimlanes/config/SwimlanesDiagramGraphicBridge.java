/*
 * Builds the grapher for swimlane diagrams. It takes the grapher made by the parent bridge,
 * switches on its background graphics layer, and installs a selection factory. That factory gives
 * each selection an opaque reshape interactor that does not allow pivoting.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvSelection;
import ilog.views.IlvSelectionFactory;

import oracle.diagram.core.manager.CoreGrapher;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.ModelerReshapeSelectionInteractor;
import oracle.modeler.shape.config.DefaultDiagramGraphicBridge;

public class SwimlanesDiagramGraphicBridge extends DefaultDiagramGraphicBridge {
  
  public SwimlanesDiagramGraphicBridge(ModelerConfig config) {
    super(config);
  }
  
  @Override
  protected IlvGrapher createGrapher(ModelerGraphicBridge bridge) {
    
    // The cast assumes that the parent bridge always returns a CoreGrapher.
    CoreGrapher grapher = (CoreGrapher) super.createGrapher(bridge);
    grapher.enableBackgroundGraphicsLayer(true);
    grapher.setSelectionFactory(new SampleSelectionFactory());
    
    return grapher;
  }
  
  private static class SampleSelectionFactory implements IlvSelectionFactory {
    
    public IlvSelection makeSelection(IlvGraphic ilvGraphic) {
      IlvSelection sel = ilvGraphic.makeSelection();
      
      // An interactor that is already of the modeler reshape type is kept, and a null selection is
      // returned unchanged.
      if (sel != null &&
          (sel.getObjectInteractor() == null ||
           !(sel.getObjectInteractor() instanceof ModelerReshapeSelectionInteractor))) {

        ModelerReshapeSelectionInteractor i = new ModelerReshapeSelectionInteractor();
        i.setOpaqueMode(true);
        i.setPivotAllowed(false);

        sel.setObjectInteractor(i);
      }
      
      return sel;
    }
  }

}
