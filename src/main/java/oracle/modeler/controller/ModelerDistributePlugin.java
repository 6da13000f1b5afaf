/*
 * Wraps the base distribute plugin's applyChanges in an undoable step. The state of every graphic
 * in the batch is captured before and after the change. The step is then registered with the
 * modeler undo manager under a localized description.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.BatchGraphic;
import oracle.diagram.framework.graphic.features.DefaultDistributePlugin;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerDistributePlugin extends DefaultDistributePlugin {
  /**
   * Read once during class initialization from the "distribute.text" key; a missing key would fail
   * class initialization.
   */
  protected static final String DISTRIBUTE_DESCRIPTION;

  static {
    ResourceBundle rb = ModelerUndoResources.getBundle();
    DISTRIBUTE_DESCRIPTION = rb.getString("distribute.text");
  }

  public ModelerDistributePlugin(DiagramContext context) {
    super(context);
  }

  /**
   * Undo state is stored before super.applyChanges and redo state after it. If no step can be
   * created, the changes still apply but cannot be undone.
   */
  protected void applyChanges(Collection<BatchGraphic> batch) {

    List<IlvGraphic> impactedGraphics = new ArrayList<IlvGraphic>(batch.size());
    for (BatchGraphic bg : batch) {
      impactedGraphics.add(bg.getGraphic());
    }

    UndoableStep undoableStep =
      ModelerUndoUtil.createImpactedSetUndoableStep(impactedGraphics);
    if (undoableStep != null) {
      undoableStep.storeUndoState();
    }

    super.applyChanges(batch);

    if (undoableStep != null) {
      undoableStep.storeRedoState();

      ModelerUndoableStepManager usm = ModelerContext.getContext(getDiagramContext()).
        getExtension(ModelerUndoableStepManager.class);
      if (usm != null) {
        // The step is registered only when the context has an undo manager; otherwise the captured
        // states are discarded.
        usm.addUndoableStep(undoableStep, DISTRIBUTE_DESCRIPTION);
      }
    }
  }

}
