package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStorePropertyModel;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Property model over the preference store of a graphic whose edits are recorded as undoable steps
 * of the graphic's diagram, named after the edited preference.
 */
public class UndoablePreferenceStorePropertyModel extends PreferenceStorePropertyModel {

    private final IlvGraphic _graphic;

    public UndoablePreferenceStorePropertyModel(IlvGraphic graphic, String displayName,
                                                PreferenceDefinition[] preferences, PreferenceStore store) {
        super(displayName, preferences, store);
        _graphic = graphic;
    }

    /**
     * @return the graphic whose preferences are edited
     */
    protected IlvGraphic getGraphic() {
        return _graphic;
    }

    @Override
    protected void setPreferenceValueInStore(PreferenceStore store, PreferenceDefinition preference, Object value) {
        UndoableStep step = store instanceof Undoable ? ((Undoable)store).createUndoableStep() : null;
        if (step != null)
            step.storeUndoState();
        super.setPreferenceValueInStore(store, preference, value);
        if (step != null) {
            step.storeRedoState();
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(_graphic);
            if (usm != null)
                usm.addUndoableStep(step, preference.getNLSName());
        }
    }
}
