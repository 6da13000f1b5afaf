/*
 * A vertical pool graphic whose lanes are laid out as columns. Column resizing and reordering go
 * through two private modeler interactors joined into one composite interactor. Each interactor
 * gets its undoable step manager from the modeler context of the edited graphic and labels its
 * undo step with localized resize or move text. When the parent class moves a lane, the lane's
 * element reference is posted to the mediation manager as a swimlane-move event, so the DIF
 * matches the new column order.
 */
package oracle.modeler.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvRect;

import java.util.HashSet;
import java.util.LinkedList;

import oracle.diagram.core.interaction.CompositeObjectInteractor;
import oracle.diagram.framework.graphic.layout.column.ReorderColumnInteractor;
import oracle.diagram.framework.graphic.layout.column.ResizeColumnInteractor;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.VerticalPoolGraphic;
import oracle.diagram.framework.undo.UndoableStepManager;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerVerticalPoolGraphic extends VerticalPoolGraphic {
  public ModelerVerticalPoolGraphic() {
    super(new IlvRect(0, 0, 100, 100), new LinkedList<>());
    this.setObjectInteractor(new CompositeObjectInteractor(new IlvObjectInteractor[]{
      new ModelerResizeColumnInteractor(),
      new ModelerReorderColumnInteractor()}));
  }

  @Override
  protected void moveLaneImpl(int fromIndex, int toIndex){
    // The lane is read before the parent reorders the list. Otherwise fromIndex would name
    // whichever lane moved into that slot: moving index 3 to 0, for example, puts the former
    // index-2 lane at index 3.
    SwimlaneGraphic sg = (SwimlaneGraphic)getLanes().get(fromIndex);
    super.moveLaneImpl(fromIndex, toIndex);
    //lane moved, make sure this change is reflected in the DIF
    ModelerContext mc = ModelerContext.getContext(sg.getTopSwimlane());
    MediationManager mm = mc.getExtension(MediationManager.class);
    HashSet<ElementReference> ers = new HashSet<ElementReference>();
    ers.add(ElementReferenceManager.getElementReference(sg));
    // Only the moved lane is reported; the source event and graphics are left null.
    mm.postMediationEvents(new MediationEvent(null, SwimlaneMediationEvent.SWIMLANE_MOVE, ers, null));
  }

  private static class ModelerResizeColumnInteractor extends ResizeColumnInteractor {
    protected String getUndoDescription(IlvGraphic graphic) {
      return ModelerUndoResources.getBundle().getString("resizeSwimlane.text");
    }

    protected UndoableStepManager getUndoableStepManager(IlvGraphic graphic) {
      ModelerContext mc = ModelerContext.getContext(graphic);
      ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);
      return usm;
    }
  }

  private static class ModelerReorderColumnInteractor extends ReorderColumnInteractor {
    protected String getUndoDescription(IlvGraphic graphic) {
      return ModelerUndoResources.getBundle().getString("moveSwimlane.text");
    }

    protected UndoableStepManager getUndoableStepManager(IlvGraphic graphic) {
      ModelerContext mc = ModelerContext.getContext(graphic);
      ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);
      return usm;
    }
  }
}
