/*
 * Turns the selected graphics assigned to this handler into a deferred batch deletion. Each
 * graphic with an element reference becomes a selected object keyed by the reference ID and
 * carrying an icon from the graphic's structure data. The returned BatchHandler exposes that list
 * and, when run, passes it to the overridable doIt. After doIt returns or throws, the context's
 * undo step manager, if present, is told that a non-undoable step was performed.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.util.IsoclassObject;

public class DefaultSemanticDeleteHandler extends IsoclassObject implements SemanticDeleteHandler {

    @Override
    public boolean canSemanticDelete(GraphicGrouper grouper) {
        // True when at least one main-selection graphic is assigned to this handler.
        return grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0;
    }

    @Override
    public BatchHandler batchSemanticDelete(GraphicGrouper grouper) {
        // Delegates with the grouper's context and only this handler's own main-selection
        // graphics.
        return batchSemanticDelete(grouper.getContext(),
            grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION));
    }

    @Override
    public BatchHandler batchSemanticDelete(final ModelerContext context,
            final Collection<IlvGraphic> semanticDeletes) {
        // Built once when the batch is created and captured by the anonymous handler, so
        // getSelectedObjects and doIt both see this same list.
        final Collection<BatchHandler.SelectedObject<ElementReference>> ers =
            new ArrayList<BatchHandler.SelectedObject<ElementReference>>();
        for (IlvGraphic semanticDelete : semanticDeletes) {
            ElementReference er = ElementReferenceManager.getElementReference(semanticDelete);
            // Graphics without an element reference are skipped, so the batch may hold fewer
            // objects than graphics, or none.
            if (null != er) {
                BatchHandler.SelectedObject<ElementReference> selectedObject =
                    new BatchHandler.SelectedObject<ElementReference>(er.getId(), er);
                selectedObject.setIcon(getIcon(context.getIdeContext(), semanticDelete));
                ers.add(selectedObject);
            }
        }

        return new BatchHandler() {

            @Override
            public Collection<? extends BatchHandler.SelectedObject<?>> getSelectedObjects() {
                return ers;
            }

            @Override
            public Collection<BatchHandler.ActionException> doIt() {
                try {
                    return DefaultSemanticDeleteHandler.this.doIt(ers);
                } finally {
                    ModelerUndoableStepManager usm =
                        context.getExtension(ModelerUndoableStepManager.class);
                    if (null != usm) {
                        usm.nonUndoableStepPerformed();
                    }
                }
            }
        };
    }

    /**
     * The default implementation prints each object to standard output and returns null in place
     * of a collection of errors. Subclasses override it to act on the references.
     */
    protected Collection<BatchHandler.ActionException>
    doIt(Collection<BatchHandler.SelectedObject<ElementReference>> objects) {
        for (BatchHandler.SelectedObject<ElementReference> object : objects) {
            System.out.println("Delete: " + object);
        }
        return null;
    }
    
    /**
     * Returns null when the graphic has no config, when the config lacks a StructureDataCreator,
     * or when that creator returns no structure data. The reference passed to the creator may
     * itself be null.
     */
    protected static final Icon getIcon(Context context, IlvGraphic graphic) {
        Icon icon = null;
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        ElementReference ref = ElementReferenceManager.getElementReference(graphic);
        if (null != config) {
            StructureDataCreator sdc = config.getExtension(StructureDataCreator.class);
            if (null != sdc) {
                StructureData sd = sdc.createStructureData(context, ref, graphic, null);
                if (null != sd) {
                    icon = sd.getIcon();
                }
            }
        }
        return icon;
    }
}
