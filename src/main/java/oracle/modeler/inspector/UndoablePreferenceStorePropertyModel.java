/*
 * Lets inspector edits of a graphic's preferences be undone. The graphic given at construction
 * finds the diagram's step manager. setPreferenceValueInStore wraps the inherited store write in a
 * transaction named after the preference. If the store is Undoable, it also records its state
 * before and after the write. The after state and the end of the transaction wait on the event
 * queue.
 */
package oracle.modeler.inspector;

import java.awt.EventQueue;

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

    /**
     * The change is one transaction named after the preference, so the view changes it causes (the
     * grid of a diagram) are undone with it; the transaction ends once the queued updates have run.
     */
    @Override
    protected void setPreferenceValueInStore(PreferenceStore store, PreferenceDefinition preference, Object value) {
        // Only stores implementing Undoable record state. For other stores the write still runs
        // inside the transaction but adds no step.
        final UndoableStep step = store instanceof Undoable ? ((Undoable)store).createUndoableStep() : null;
        final ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(_graphic);
        if (step != null)
            step.storeUndoState();
        // With no step manager for the graphic, no transaction is begun or ended and the step is
        // never added anywhere.
        if (usm != null) {
            usm.beginTransaction(preference.getNLSName());
            if (step != null)
                usm.addUndoableStep(step);
        }
        try {
            super.setPreferenceValueInStore(store, preference, value);
        } finally {
            // This runs even if the write throws, so a begun transaction is ended. The redo state
            // and the end wait until events already queued by the write have run, so the view
            // updates they cause fall inside the transaction.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    if (step != null)
                        step.storeRedoState();
                    if (usm != null)
                        usm.endTransaction();
                }
            });
        }
    }
}
