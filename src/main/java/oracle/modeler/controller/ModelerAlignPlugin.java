/*
 * Extends DefaultAlignPlugin so that each alignment becomes one undo step in the modeler's undo
 * manager. applyChanges snapshots the batch's graphics before the superclass moves them and
 * snapshots them again afterwards. It then registers the step under the "align.text" label.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.BatchGraphic;
import oracle.diagram.framework.graphic.features.DefaultAlignPlugin;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerAlignPlugin extends DefaultAlignPlugin {
    /**
     * Loaded once when the class initializes, and shared with subclasses as the undo label.
     */
    protected static final String ALIGN_DESCRIPTION;

    static {
        ResourceBundle rb = ModelerUndoResources.getBundle();
        ALIGN_DESCRIPTION = rb.getString("align.text");
    }

    public ModelerAlignPlugin(DiagramContext context) {
        super(context);
    }


    @Override
    protected void applyChanges(Collection<BatchGraphic> batch) {

        List<IlvGraphic> impactedGraphics = new ArrayList<IlvGraphic>(batch.size());
        for (BatchGraphic bg : batch) {
            impactedGraphics.add(bg.getGraphic());
        }
        UndoableStep undoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(impactedGraphics);
        // When no step is created, the alignment still applies, but nothing is recorded for undo.
        if (undoableStep != null) {
            undoableStep.storeUndoState();
        }

        // Must sit between storeUndoState and storeRedoState; in any other order both snapshots
        // would capture the same positions.
        super.applyChanges(batch);

        if (undoableStep != null) {
            undoableStep.storeRedoState();

            ModelerUndoableStepManager usm =
                ModelerContext.getContext(getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
            // Without a step manager in the context, the snapshots are taken but the step is
            // dropped.
            if (usm != null) {
                usm.addUndoableStep(undoableStep, ALIGN_DESCRIPTION);
            }
        }
    }

}
