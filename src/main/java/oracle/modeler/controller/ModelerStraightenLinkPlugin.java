package oracle.modeler.controller;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.link.features.DefaultStraightenLinkPlugin;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Records straightening as one undoable step. The step is kept in _undoStep from
 * storeUndoRequirements until completeUndoRequirements.
 */
public class ModelerStraightenLinkPlugin extends DefaultStraightenLinkPlugin {

  protected static final String STRAIGHTEN_DESCRIPTION;
  
  static {
    ResourceBundle rb = ModelerUndoResources.getBundle();
    STRAIGHTEN_DESCRIPTION = rb.getString("straightenLink.text");
  }

  private UndoableStep _undoStep = null;

  public ModelerStraightenLinkPlugin(DiagramContext context) {
    super(context);
  }

  /**
   * Override to store requirements in order to undo the action
   * 
   * @param links the links to undo
   */
  protected void storeUndoRequirements(IlvGraphicEnumeration links) {
    // Replaces any pending step. The undo state is captured here, before any link is changed.
    _undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(links);
    if (_undoStep != null) {
      _undoStep.storeUndoState();
    }
  }

  /**
   * Override to store requirements for redoing the action
   */
  protected void completeUndoRequirements() {
    // If no step was created, redo state is not stored and nothing is registered.
    if (_undoStep != null) {
      _undoStep.storeRedoState();

      ModelerContext mc = ModelerContext.getContext(getDiagramContext());
      ModelerUndoableStepManager usf =
        mc.getExtension(ModelerUndoableStepManager.class);
      if (usf != null) {
        usf.addUndoableStep(_undoStep, STRAIGHTEN_DESCRIPTION);
      }

      // Cleared so that a later call without a new storeUndoRequirements does not register the
      // same step twice.
      _undoStep = null;
    }
  }

  /**
   * <p>Changes the policy of the line image to OBLIQUE.</p>
   *
   * @param lImage the line image to update
   */
  protected void changePolicyToOblique(IlvLinkImage lImage) {
    changePolicy(lImage, true);
  }

  /**
   * <p>Changes the policy of the line image to either rectilinear or
   * oblique.</p>
   *
   * @param lImage the line image to update
   * @param toOblique <code>true</code> to select oblique policy
   */
  protected void changePolicy(IlvLinkImage lImage, boolean toOblique) {
    // The handler comes from the link's own config. Links without a LineStyleHandler are left
    // unchanged.
    LineStyleHandler handler =
      ModelerConfig.getConfig(lImage).getExtension(LineStyleHandler.class);
    if (handler != null) {
      // A toOblique of false always selects RECTILINEAR.
      handler.setStyle(lImage, toOblique?
        LineStyleHandler.Style.OBLIQUE:LineStyleHandler.Style.RECTILINEAR);
    }
  }
}
