/*
 * Edits a swimlane's header in place when the selection is a single swimlane sub-selection and
 * nothing with an in-place editor is main-selected. `canEditInline` and `editInline` share the
 * same lookup, so they agree on when editing is possible.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.shape.config.DefaultEditInlineHandler;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

/**
 * Default {@link EditInlineHandler} implementation for swimlanes.
 */
public class SwimlaneEditInlineHandler extends DefaultEditInlineHandler implements EditInlineHandler {
    /**
     * Gets the selected {@link ExtendedSwimlaneGraphic} of this config.
     *
     * @param grouper The selected graphics.
     * @return The picked swimlane graphic if the selected object is a swimlane sub-selection.
     */
    protected ExtendedSwimlaneGraphic getSwimlaneGraphic(GraphicGrouper grouper) {
        // A main-selected graphic with an in-place editor provider wins; the swimlane is then not
        // edited, even if it is sub-selected.
        if(grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0)
            return null;
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(InPlaceEditorProvider.class, GraphicGrouper.GroupType.SUBSELECTION);
        // Exactly one sub-selected graphic is needed; two sub-selected lanes give null.
        if (graphics.size() == 1) {
            IlvGraphic subObj = graphics.iterator().next();
            if (subObj instanceof ExtendedSwimlaneGraphic)
                return (ExtendedSwimlaneGraphic)subObj;
        }
        return null;
    }

    @Override
    public boolean canEditInline(Context context, GraphicGrouper grouper) {
        return getSwimlaneGraphic(grouper) != null;
    }

    @Override
    public void editInline(Context context, GraphicGrouper grouper) {
        ExtendedSwimlaneGraphic sg = getSwimlaneGraphic(grouper);
        if (sg != null) {
            InPlaceEditPlugin plugin = getInPlaceEditPlugin(context);
            // With no plugin in the context nothing happens; otherwise the header is the part
            // handed to the editor.
            if (plugin != null)
                plugin.performInPlaceEdit(ManagerUtil.getManager(sg), sg, sg.getHeader());
        }
    }
}
