/*
 * Provides the inspector property model for the diagram context and routes edits through the
 * modeler's undo manager. setValueAt finds the ModelerContext of the view stored in the IDE
 * context under the active-inspected-view property. It then runs the created PropertySetCommand
 * inside an undo transaction when the row's id is a PreferenceDefinition, and as a reported
 * non-undoable step otherwise. Refreshes are driven by an inner coalescer. It listens to the
 * MediationManager only while it has observers, notes when an event names an observed shape's
 * graphic, and restarts the base class timer when that event batch ends.
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import java.awt.EventQueue;
import java.util.List;
import java.util.Set;

import oracle.bali.inspector.multi.SelectionModel;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.inspector.AbstractDiagramContextPropertyModel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.inspector.PropertySetCommand;
import oracle.ide.model.Observer;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerDiagramContextPropertyModel extends AbstractDiagramContextPropertyModel {


    /**
     * The row's id is read from the COLUMN_ID column. A preference edit is grouped under a
     * transaction named after the preference's NLS name, so one undo reverts it. Any other edit is
     * reported to the manager as non-undoable. Exceptions from doit are printed and swallowed, so
     * the caller is never told that an edit failed.
     */
    public void setValueAt(Object data, int row, int col)
    {
        Context ideContext = getContext();
        ModelerContext mc =
            ModelerContext.getContext((DiagramView)ideContext.getProperty("oracle.diagram.inspector.ActiveInspectedView"));
        ModelerUndoableStepManager usm =
            ModelerUndoableStepManager.getUndoableStepManager(mc);

        Object id = getValueAt(row, getColumnIndex(COLUMN_ID));
        if (id instanceof PreferenceDefinition)
        {
            // Group the preference change into a single undoable step
            usm.beginTransaction(((PreferenceDefinition)id).getNLSName());
            // The transaction is begun before this try, so the finally block always ends it, even
            // when createCommand or doit fails. endTransaction is queued with
            // EventQueue.invokeLater rather than called directly, so the transaction stays open
            // until events already queued ahead of it have run.
            try
            {
                Command cmd = createCommand(data, row, col);
                if (cmd != null)
                {
                    cmd.setContext(ideContext);
                    try
                    {
                        // A failure here is printed, and the queued endTransaction still closes
                        // the transaction.
                        cmd.doit();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            finally
            {
                // End the transaction later on the event queue
                EventQueue.invokeLater(new Runnable() { public void run() { usm.endTransaction(); } });
            }
        }
        else
        {
            Command cmd = createCommand(data, row, col);
            if (cmd != null)
            {
                cmd.setContext(ideContext);
                try
                {
                    // The non-undoable step is reported only when doit returns normally. A command
                    // that throws skips that call.
                    cmd.doit();
                    // Inform usm that a non undoable step was performed
                    usm.nonUndoableStepPerformed(false);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * Yields no command when the id is null, and setValueAt then does nothing for that row.
     */
    protected Command createCommandImpl(SelectionModel model, Object id,
                                        Object data, int row, int col)
    {
        return (id != null) ?
               new PropertySetCommand(model, id, col, data) : null;
    }

    protected EventCoalesce createEventCoalesce(final List subjects)
    {
        return new ModelerEventCoalesce(subjects);
    }

    /**
     * Coalesces change notifications for the inspected subjects. It does so by listening to the
     * mediation events of the active view's ModelerContext.
     */
    private class ModelerEventCoalesce extends EventCoalesce implements MediationListener {

        /**
         * Set when a MediationEvent in the current batch names the graphic of an observed shape.
         * It is read and reset at EVENTS_END.
         */
        private boolean _updated = false;
        /**
         * Non-null only while registered, that is, between the first attach that found a
         * ModelerContext and the detach of the last observer.
         */
        private MediationManager _mediationManager;

        public ModelerEventCoalesce(final List subjects)
        {
            super(subjects);
        }

        /**
         * When the model adds the first observer it will install this listener as a
         * mediation listener.
         */
        public void attach(Observer observer)
        {
            // The check runs before super.attach, so the observer list is still empty for the
            // first observer. Registration is skipped when there is no context.
            if (getObservers().isEmpty() && ModelerDiagramContextPropertyModel.this.getContext() != null)
            {
                ModelerContext mc = ModelerContext.getContext((DiagramView)ModelerDiagramContextPropertyModel.this.getContext().getProperty("oracle.diagram.inspector.ActiveInspectedView"));
                if (mc != null)
                {
                    // When no ModelerContext is found, nothing is registered and _mediationManager
                    // stays null, so detach skips removal.
                    _mediationManager = mc.getExtension(MediationManager.class);
                    _mediationManager.addMediationListener(this,
                                                           PreferenceConstants.PREFERENCE_CHANGE, PreferenceConstants.PREFERENCE_UNDO,
                                                           MediationManager.SEMANTIC_CREATE, MediationManager.SEMANTIC_UPDATE, MediationManager.SEMANTIC_ER_CHANGE,
                                                           MediationManager.EVENTS_START, MediationManager.EVENTS_END);
                }
            }

            super.attach(observer);
        }

        /**
         * Removes the observer and, once no observer remains, unregisters this listener from the
         * mediation manager.
         */
        public void detach(Observer observer)
        {
            // super.detach runs first so that the emptiness check below sees this observer already
            // removed. The listener is removed with the same event kinds it was added with.
            super.detach(observer);

            if (_mediationManager != null && getObservers().isEmpty())
            {
                _mediationManager.removeMediationListener(this,
                                                          PreferenceConstants.PREFERENCE_CHANGE, PreferenceConstants.PREFERENCE_UNDO,
                                                          MediationManager.SEMANTIC_CREATE, MediationManager.SEMANTIC_UPDATE, MediationManager.SEMANTIC_ER_CHANGE,
                                                          MediationManager.EVENTS_START, MediationManager.EVENTS_END);
                _mediationManager = null;
            }
        }

        @Override
        public void eventDispatched(SimpleMediationEvent event)
        {
            if (event instanceof MediationEvent)
            {
                Set<IlvGraphic> graphics = ((MediationEvent)event).getGraphics();
                // Stops at the first observed shape whose graphic is in the event's set, because
                // one match is enough to mark the batch as updated.
                for (Object observed : getObserved())
                {
                    if (observed instanceof ModelerShapeElement)
                    {
                        try
                        {
                            // getGraphic throws IllegalStateException once the weakly held graphic
                            // is gone. The catch block skips such shapes.
                            IlvGraphic graphic = ((ModelerShapeElement)observed).getGraphic();
                            if (graphics.contains(graphic))
                            {
                                _updated = true;
                                // no need to check the other shape elements
                                return;
                            }
                        }
                        catch (Exception e)
                        {
                            // ignore errors related to detached graphics
                        }
                    }
                }
            }
            else if (MediationManager.EVENTS_END == event.getKind() && _updated)
            {
                // The flag is cleared before the timer restarts, so each batch is judged on its
                // own. For example, three MediationEvents naming an observed shape's graphic,
                // followed by an EVENTS_END event that is not a MediationEvent, cause a single
                // restartTimer call.
                _updated = false;
                restartTimer();
            }
        }

    }
}
