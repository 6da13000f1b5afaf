package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.swimlanes.graphic.AbstractHeaderGraphic;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.BasePropertyUpdater;
import oracle.modeler.swimlanes.preference.SwimlanesPreferences;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Ensure that the swimlanes are updated and prompted to undo/redo (or otherwise regenerate)
 * its contents when specific properties, such as label font etc. are changed.
 */
public class SwimlanePropertyUpdater
  extends BasePropertyUpdater {

  public SwimlanePropertyUpdater(ModelerConfig config) {
    super(config, null, null);
  }
  
  /**
   * Update the graphic when properties are changed.
   */
  @Override
  public void updateProperties(IlvGraphic graphic) {
    // Base properties are applied first. Swimlane-specific values are then read from the graphic's
    // preference store.
    super.updateProperties(graphic);
    
    PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
    if (pp != null) {
      ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphic);
      UndoableStep undoStep = null;
      // An undo step is recorded only inside an open transaction. Undo state is stored before the
      // swimlane values change and redo state after, so the step spans exactly that change.
      if ((usm != null) && usm.hasTransaction()) {
        undoStep = createUndoableStep(graphic);
        undoStep.storeUndoState();
        usm.addUndoableStep(undoStep);
      }

      // A relayout of the whole top swimlane follows only if at least one value actually differed.
      boolean valuesChanged = updateSwimlaneProperties(graphic, pp.getPreferenceStore(graphic));

      if(undoStep != null) {
        undoStep.storeRedoState();
      }
    
      // There are certain changes which trigger a regeneration of the swimlanes graphics
      if (valuesChanged)
        invalidateSwimlane((SwimlaneGraphic)graphic);
    }
  }

  /**
   * Create an undoable step. Subclasses may override this as required.
   * @param graphic Swimlane graphic
   * @return Undo step associated with a swimlane graphic.
   */
  protected UndoableStep createUndoableStep(IlvGraphic graphic) {
    return new SwimlaneGraphicPropertyUndoableStep((SwimlaneGraphic)graphic);
  }

  /**
   * Update properties that are specific to swimlane graphics.
   * @param graphic Swimlane graphic
   * @param prefs Diagram preferences.
   * @return True if specific properties are changed.
   */
  protected boolean updateSwimlaneProperties(IlvGraphic graphic, PreferenceStore prefs) {
    // If changes to certain properties below, we need to update/regenerate the swimlane content
    // i.e. invalidate the entire top swimlane
    boolean valuesChanged = false;
    
    // Font and font colour go only to an extended swimlane that has a header. Line width applies
    // to every graphic, which is cast to SwimlaneGraphic, so callers must pass a swimlane.
    if (graphic instanceof ExtendedSwimlaneGraphic && ((ExtendedSwimlaneGraphic)graphic).getHeader() != null) {
      AbstractHeaderGraphic header = ((ExtendedSwimlaneGraphic)graphic).getHeader();

      if (prefs.hasPreferenceValue(Preferences.FONT)) {
        Font newFont = (Font)prefs.getPreferenceValue(Preferences.FONT);
        if (!newFont.equals(header.getShapeFont())) {
          header.setShapeFont(newFont);
          valuesChanged = true;
        }
      }
      
      if (prefs.hasPreferenceValue(Preferences.FONT_COLOR)) {
        Color newColor = (Color)prefs.getPreferenceValue(Preferences.FONT_COLOR);
        if (!newColor.equals(header.getShapeFontColor())) {
          header.setShapeFontColor(newColor);
          valuesChanged = true;
        }
      }
    } 

    if (prefs.hasPreferenceValue(SwimlanesPreferences.LANE_LINE_WIDTH)) {
      // The preference is stored as an Integer and compared as a float. For example, 2 becomes
      // 2.0f, so an unchanged width of 2.0 does not count as a change.
      float prefFloat = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.LANE_LINE_WIDTH)).floatValue();
      if (prefFloat != ((SwimlaneGraphic)graphic).getShapeLineThickness().floatValue()) {
        ((SwimlaneGraphic)graphic).setShapeLineThickness(prefFloat);
        valuesChanged = true;          
      }
    }

    return valuesChanged;
  }    

  /**
   * Force revalidation of swimlane content.
   * @param swimlane A single swimlane instance
   */
  private static void invalidateSwimlane(SwimlaneGraphic swimlane) {
    // Nothing happens without a top swimlane. Otherwise the top is invalidated, this swimlane is
    // laid out, and listeners on the top are then notified.
    SwimlaneGraphic topSwimlane = swimlane.getTopSwimlane();
    if (topSwimlane != null) {
      topSwimlane.invalidate(true);
      swimlane.doLayout();
      topSwimlane.fireLayoutChanged();
    }
  }

  /**
   * An undoable step for swimlane properties.
   */
  protected static class SwimlaneGraphicPropertyUndoableStep
    extends AbstractApplyObjectUndoableStep {

    /**
     * Only line thickness is captured here. The header's font and colour are resynced from the
     * swimlane after each undo or redo.
     */
    private Float _oldLineThickness = null;
    private Float _newLineThickness = null;
    
    public SwimlaneGraphicPropertyUndoableStep(SwimlaneGraphic sg) {
      super(sg);
    }
    
    /**
     * Capture the line thickness before the property change.
     */
    @Override
    public void storeUndoState() {
      _oldLineThickness = getSwimlaneGraphic().getShapeLineThickness();
    }

    /**
     * Capture the line thickness after the property change.
     */
    @Override
    public void storeRedoState() {
      _newLineThickness = getSwimlaneGraphic().getShapeLineThickness();
    }

    @Override
    public void performPostUndoRedoAction() throws Exception {
      super.performPostUndoRedoAction();
      
      SwimlaneGraphic sg = getSwimlaneGraphic();
      if (sg instanceof ExtendedSwimlaneGraphic && ((ExtendedSwimlaneGraphic)sg).getHeader() != null) {
        AbstractHeaderGraphic header = ((ExtendedSwimlaneGraphic)sg).getHeader();

        // The header is brought back in line with the swimlane's font and colour before the whole
        // swimlane is revalidated.
        header.setShapeFont(sg.getShapeFont());
        header.setShapeFontColor(sg.getShapeFontColor());
      }

      invalidateSwimlane(sg);
    }

    /**
     * Restore the line thickness captured as undo state.
     */
    protected void undoImpl() {
        getSwimlaneGraphic().setShapeLineThickness(_oldLineThickness);
    }

    /**
     * Restore the line thickness captured as redo state.
     */
    protected void redoImpl() {
        getSwimlaneGraphic().setShapeLineThickness(_newLineThickness);
    }

    protected SwimlaneGraphic getSwimlaneGraphic() {
      return (SwimlaneGraphic)getGraphic();
    }
  }    
}
