/*
 * Resizes selected model graphics and posts each resize as an undoable step labelled with the
 * bundle's resize text. The step manager comes from the graphic's modeler context, and one step is
 * built from the whole set of affected graphics through ModelerUndoUtil.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.interaction.ReshapeSelectionInteractor;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.framework.undo.UndoableStepManager;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Interactor that supports resizing one or more model concepts and posting corresponding undoable steps.
 *
 */
public class ModelerReshapeSelectionInteractor extends ReshapeSelectionInteractor {
  protected static final String RESIZE_DESCRIPTION;

  static {
    ResourceBundle rb = ModelerUndoResources.getBundle();
    // Read once when the class loads; getUndoDescription returns it for every graphic.
    RESIZE_DESCRIPTION = rb.getString("resize.text");
  }

  protected String getUndoDescription(IlvGraphic graphic) {
    return RESIZE_DESCRIPTION;
  }

  protected UndoableStepManager getUndoableStepManager(IlvGraphic graphic) {
    ModelerContext mc = ModelerContext.getContext(graphic);
    return mc.getExtension(ModelerUndoableStepManager.class);
  }

  protected UndoableStep createUndoableStep(Set<IlvGraphic> allGraphics) {
    // One step covers every graphic in the given set, so a single undo reverts the whole reshape.
    return ModelerUndoUtil.createImpactedSetUndoableStep(allGraphics);
  }
}
