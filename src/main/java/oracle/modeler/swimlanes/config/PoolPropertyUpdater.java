/*
 * Pushes swimlane preferences onto a PoolGraphic: divider width and color, auto-expand, line width
 * and the four layout margins. updateProperties runs the base update first, then acts only if a
 * PreferencesProvider is registered. In that case it wraps the change in a
 * PoolGraphicPropertyUndoableStep when an undo transaction is open, applies the preferences, and
 * invalidates and relays out the top swimlane if anything differed. The undo step snapshots line
 * and divider thickness, auto-expand and margins before and after the change, so undo and redo
 * restore either state and relay out again.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import java.awt.Color;

import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.BasePropertyUpdater;
import oracle.modeler.swimlanes.preference.SwimlanesPreferences;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * A property updater class that extends {@link BasePropertyUpdater} and
 * applies the swimlane preferences to a {@link PoolGraphic} instance.
 */
public class PoolPropertyUpdater extends BasePropertyUpdater {
    
    public PoolPropertyUpdater(ModelerConfig config) {
        super(config, null, null);
    }
    
    @Override
    public void updateProperties(IlvGraphic graphic) {
        super.updateProperties(graphic);
        
        PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
        
        if (pp != null) {
            
            // A step is created and registered only while a transaction is open. Its undo state is
            // stored before updatePoolProperties changes anything and its redo state right after,
            // so the step holds the before and after values.
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphic);
            
            UndoableStep undoStep = null;
            
            if (usm != null && usm.hasTransaction()) {

                undoStep = createUndoableStep(graphic);

                undoStep.storeUndoState();

                usm.addUndoableStep(undoStep);
                
            }
            
            boolean valuesChanged = updatePoolProperties(graphic, pp.getPreferenceStore(graphic));

            if (undoStep != null) {
                undoStep.storeRedoState();
            }
            
            // Layout is redone only when at least one value actually changed.
            if (valuesChanged) {
            	invalidateSwimlane((PoolGraphic) graphic);
            }
            
        }
        
    }

    /**
     * Overridable factory for the undo step; the graphic must be a PoolGraphic.
     */
    protected UndoableStep createUndoableStep(IlvGraphic graphic) {
        return new PoolGraphicPropertyUndoableStep((PoolGraphic) graphic);
    }
    
    /**
     * Each preference is applied only if the store holds a value for it and that value differs
     * from the graphic's current one. The return value reports whether any setter ran.
     */
    protected boolean updatePoolProperties(IlvGraphic graphic, PreferenceStore prefs) {

    	boolean valuesChanged = false;

    	if (prefs.hasPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_WIDTH)) {

    		// Widths and margins are stored as Integer preferences and converted to float, so a
    		// width of 2 becomes 2.0f before the comparison.
    		float prefFloat = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_WIDTH)).floatValue();
    		
    		if (prefFloat != ((PoolGraphic)graphic).getDividerThickness()) {
    			
    			((PoolGraphic)graphic).setDividerThickness(prefFloat);
    			valuesChanged = true;
    			
    		}

    	}

    	if (prefs.hasPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_COLOR)) {

    		Color prefFColor = (Color)prefs.getPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_COLOR);
    		
    		if (prefFColor != ((PoolGraphic)graphic).getDividerColor()) {
    			
    			((PoolGraphic)graphic).setDividerColor(prefFColor);
    			valuesChanged = true;
    			
    		}

    	}
    	
    	if (prefs.hasPreferenceValue(SwimlanesPreferences.POOL_IS_AUTO_EXPAND)) {

    		boolean prefBool = (Boolean)prefs.getPreferenceValue(SwimlanesPreferences.POOL_IS_AUTO_EXPAND);
    		
    		if (prefBool != ((PoolGraphic)graphic).isAutoExpand()) {
    			
    			((PoolGraphic)graphic).setAutoExpand(prefBool);
    			valuesChanged = true;

    		}

    	}
    	
    	if (prefs.hasPreferenceValue(SwimlanesPreferences.POOL_LINE_WIDTH)) {

    		float prefFloat = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.POOL_LINE_WIDTH)).floatValue();
    		
    		if (prefFloat != ((PoolGraphic)graphic).getShapeLineThickness().floatValue()) {
    			
    			((PoolGraphic)graphic).setShapeLineThickness(prefFloat);
    			valuesChanged = true;
    			
    		}

    	}

    	// Margins are applied as a group and only when all four are present; if any one is
    	// missing, none of them is set.
    	if (
    			prefs.hasPreferenceValue(SwimlanesPreferences.POOL_LEFT_MARGIN) &&
    			prefs.hasPreferenceValue(SwimlanesPreferences.POOL_RIGHT_MARGIN) &&
    			prefs.hasPreferenceValue(SwimlanesPreferences.POOL_TOP_MARGIN) &&
    			prefs.hasPreferenceValue(SwimlanesPreferences.POOL_BOTTOM_MARGIN)
    	) {

    		float leftMargin = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.POOL_LEFT_MARGIN)).floatValue();
    		float rightMargin = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.POOL_RIGHT_MARGIN)).floatValue();
    		float topMargin = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.POOL_TOP_MARGIN)).floatValue();
    		float bottomMargin = ((Integer)prefs.getPreferenceValue(SwimlanesPreferences.POOL_BOTTOM_MARGIN)).floatValue();

    		AbstractLayout layout = (AbstractLayout)((PoolGraphic)graphic).getLayout();
    		
    		// A difference in any single margin resets all four together through setMargins.
    		if (
    				leftMargin != layout.getLeftMargin() ||
    				rightMargin != layout.getRightMargin() ||
    				topMargin != layout.getTopMargin() ||
    				bottomMargin != layout.getBottomMargin()
    				) {
    			
    			layout.setMargins(leftMargin, rightMargin, topMargin, bottomMargin);
    			
    			valuesChanged = true;
    			
    		}

    	}

    	return valuesChanged;
    	
    }

    /**
     * Does nothing without a top swimlane. Otherwise it invalidates the top swimlane, lays out the
     * given swimlane and has the top swimlane fire a layout change, in that order.
     */
    private static void invalidateSwimlane(SwimlaneGraphic swimlane) {
    	
    	SwimlaneGraphic topSwimlane = swimlane.getTopSwimlane();
    	
    	if (topSwimlane != null) {
    	
    		topSwimlane.invalidate(true);
    		swimlane.doLayout();
    	
    		topSwimlane.fireLayoutChanged();

    	}
    	
    }

    /**
     * Undo record holding two snapshots of the pool's line thickness, divider thickness,
     * auto-expand flag and layout margins.
     */
    protected static class PoolGraphicPropertyUndoableStep extends AbstractApplyObjectUndoableStep {

    	/**
    	 * Old values are filled by storeUndoState and new values by storeRedoState; all stay null
    	 * until then.
    	 */
    	private Float _oldLineThickness = null;
    	private Float _newLineThickness = null;
        
        private Float _oldDividerThickness = null;
        private Float _newDividerThickness = null;
        
    	private Float _oldLeftMargin = null;
    	private Float _oldRightMargin = null;
    	private Float _oldTopMargin = null;
    	private Float _oldBottomMargin = null;
    	
    	private Float _newLeftMargin = null;
    	private Float _newRightMargin = null;
    	private Float _newTopMargin = null;
    	private Float _newBottomMargin = null;

        private Boolean _oldAutoExpand = null;
        private Boolean _newAutoExpand = null;
        
        public PoolGraphicPropertyUndoableStep(PoolGraphic pool) {
            super(pool);
        }

        @Override
        public void redo() throws Exception {
            // Runs the base redo and then relays out the pool's swimlane tree so the restored
            // values take effect; undo below does the same.
            super.redo();
            
        	invalidateSwimlane(getPoolGraphic());            
            
        }

        @Override
        public void undo() throws Exception {
            super.undo();

        	invalidateSwimlane(getPoolGraphic());
            
        }

        @Override
        public void storeUndoState() {

        	// Called before the preferences are applied, so these are the values undo returns to.
        	_oldLineThickness = getPoolGraphic().getShapeLineThickness();
        	_oldDividerThickness = getPoolGraphic().getDividerThickness();

            _oldAutoExpand = getPoolGraphic().isAutoExpand();
        	
            AbstractLayout layout = (AbstractLayout)getPoolGraphic().getLayout();
            
        	_oldLeftMargin = layout.getLeftMargin();
        	_oldRightMargin = layout.getRightMargin();
        	_oldTopMargin = layout.getTopMargin();
        	_oldBottomMargin = layout.getBottomMargin();
        	
        }

        @Override
        public void storeRedoState() {

        	// Called right after the preferences are applied, so these are the values redo
        	// reapplies.
        	_newLineThickness = getPoolGraphic().getShapeLineThickness();
        	_newDividerThickness = getPoolGraphic().getDividerThickness();

            _newAutoExpand = getPoolGraphic().isAutoExpand();
        	
            AbstractLayout layout = (AbstractLayout)getPoolGraphic().getLayout();

            _newLeftMargin = layout.getLeftMargin();
        	_newRightMargin = layout.getRightMargin();
        	_newTopMargin = layout.getTopMargin();
        	_newBottomMargin = layout.getBottomMargin();
        	
        }

        /**
         * Restores the before-snapshot, passing the margins to setMargins in left, right, top,
         * bottom order.
         */
        protected void undoImpl() {
        	getPoolGraphic().setShapeLineThickness(_oldLineThickness);
        	getPoolGraphic().setDividerThickness(_oldDividerThickness);
        	getPoolGraphic().setAutoExpand(_oldAutoExpand);
        	
        	AbstractLayout layout = (AbstractLayout)getPoolGraphic().getLayout();
        	
        	layout.setMargins(_oldLeftMargin, _oldRightMargin, _oldTopMargin, _oldBottomMargin);
        }
        
        /**
         * Reapplies the after-snapshot in the same order as undoImpl.
         */
        protected void redoImpl() {
        	getPoolGraphic().setShapeLineThickness(_newLineThickness);
        	getPoolGraphic().setDividerThickness(_newDividerThickness);
        	getPoolGraphic().setAutoExpand(_newAutoExpand);

        	AbstractLayout layout = (AbstractLayout)getPoolGraphic().getLayout();

        	layout.setMargins(_newLeftMargin, _newRightMargin, _newTopMargin, _newBottomMargin);
        	
        }
        
        /**
         * Casts the graphic held by the base step back to PoolGraphic.
         */
        protected PoolGraphic getPoolGraphic() {
            return (PoolGraphic)getGraphic();
        }
        
    }

}
