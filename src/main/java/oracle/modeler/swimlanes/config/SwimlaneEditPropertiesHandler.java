/*
 * Opens the visual-properties action for a sub-selected swimlane. Both methods look only at the
 * first sub-selected object. They act only when that object is a `SwimlaneGraphic` whose own
 * config registers this very handler, so a lane of a different kind, with a different handler, is
 * left to that handler. The action itself runs in the overridable `doEditProperties`.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.edit.EditPropertiesHandler;

/**
 * The default swimlane edit handler to edit properties
 */
public class SwimlaneEditPropertiesHandler implements EditPropertiesHandler {
    @Override
    public boolean canEditProperties(Context context, GraphicGrouper grouper) {
        DiagramContext dc = DiagramContext.getDiagramContext(((DiagramView)context.getView()).getActiveManagerView());
        IlvManager root = dc.getManagerView().getManager();
        // The sub-selection is read from the manager in the grouper's context.
        root = grouper.getContext().getExtension(IlvManager.class);
        IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(root);
        // Only the first sub-selected object is examined; any further ones are ignored.
        if (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            if(g instanceof SwimlaneGraphic){
                // `equals` compares this handler with the one registered for the graphic's config,
                // so a true answer means this handler is responsible for it.
                if(equals(ModelerConfig.getConfig(g).getExtension(EditPropertiesHandler.class)))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void editProperties(Context context, GraphicGrouper grouper) {
        DiagramContext dc = DiagramContext.getDiagramContext(((DiagramView)context.getView()).getActiveManagerView());
        IlvManager root = dc.getManagerView().getManager();
        // Here the sub-selection is read from the active view's manager.
        IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(root);
        if (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            if(g instanceof SwimlaneGraphic){
                if(equals(ModelerConfig.getConfig(g).getExtension(EditPropertiesHandler.class)))
                    doEditProperties(context, (SwimlaneGraphic)g);
            }
        }
    }

    /**
     * Performs the properties editing action for the given swimlane node.
     * Can be overridden to provide extra functionality, e.g. adding custom validation
     */
    protected void doEditProperties(Context context, SwimlaneGraphic sg){
        // If no action is registered under this command, nothing happens.
        IdeAction action = IdeAction.find(Actions.CMD_EDIT_VISUAL_PROPERTIES);
        if (action != null) {
            // Updated against the current context first, so the enabled check below reflects this
            // selection.
            action.updateAction(context);

            if (action.isEnabled()) {
                // Any exception from the action is printed and swallowed, so the caller returns
                // normally.
                try {
                    action.performAction(context);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
