/*
 * Resizes selected shapes to a fitted width, height or both. Each main-selection graphic that has
 * an OptimizeShapeSizeHandler extension is handed to that handler. The two flags fixed at
 * construction decide which dimensions change and which undo label is used. All changes go into
 * one undoable transaction, whose redo state and end are deferred to the event thread.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.ResourceBundle;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Optimizes selected node's size.
 *
 */
public class OptimizeShapeSizeController extends ModelerController {
  
    static {
        // The three labels are read once when the class loads; a missing key makes getString
        // throw, and the class then fails to initialise.
        ResourceBundle rb = ModelerUndoResources.getBundle();
        OPTIMIZE_WIDTH_HEIGHT = rb.getString("optimizeWidthHeight.text");
        OPTIMIZE_WIDTH = rb.getString("optimizeWidth.text");
        OPTIMIZE_HEIGHT = rb.getString("optimizeHeight.text");
    }
    
    private static final String OPTIMIZE_WIDTH_HEIGHT;
    private static final String OPTIMIZE_WIDTH;
    private static final String OPTIMIZE_HEIGHT;
    
    /**
     * Passed unchanged to every handler and also used to choose the transaction label.
     */
    private boolean m_optimizeWidth;
    private boolean m_optimizeHeight;
    
    /**
     * Constructs a new OptimizeShapeSizeController.
     * @param optimizeWidth     true to optimize the width, false otherwise
     * @param optimizeHeight    true to optimize the height, false otherwise
     */
    public OptimizeShapeSizeController(boolean optimizeWidth, boolean optimizeHeight) {
        super(ControllerType.MULTIPLE_SELECTION);
        m_optimizeWidth = optimizeWidth;
        m_optimizeHeight = optimizeHeight;
    }


    protected void handle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> affectedGraphics = grouper.getExtensionClassGraphics(OptimizeShapeSizeHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        ModelerUndoableStepManager usm = grouper.getContext().getExtension(ModelerUndoableStepManager.class);
        UndoableStep undoStep = null;
        
        // Both early returns come before the try, so nothing is recorded and no transaction is
        // opened when no graphic qualifies or the diagram cannot be made writable.
        if (affectedGraphics.size() == 0)
            return;
        
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;

        try {
            if (usm != null) {
                // The undo state of the impacted set is stored before any handler runs; without a
                // step manager the resize still happens but is not undoable.
                undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(affectedGraphics);
                undoStep.storeUndoState();
                // Label choice: width=true and height=false gives OPTIMIZE_WIDTH, both true gives
                // OPTIMIZE_WIDTH_HEIGHT, and width=false falls through to OPTIMIZE_HEIGHT, even
                // when both flags are false.
                usm.beginTransaction(m_optimizeWidth && m_optimizeHeight ? 
                    OPTIMIZE_WIDTH_HEIGHT : m_optimizeWidth ? OPTIMIZE_WIDTH : OPTIMIZE_HEIGHT);
                usm.addUndoableStep(undoStep);
            }
            for (IlvGraphic g : affectedGraphics) {
                ModelerConfig config = ModelerConfig.getConfig(g);
                OptimizeShapeSizeHandler handler = config.getExtension(OptimizeShapeSizeHandler.class);
                // A null limits provider is passed, so handlers work without externally supplied
                // minimum or maximum sizes.
                handler.optimizeShapeSize(g, m_optimizeWidth, m_optimizeHeight, null);
            }
        } finally {
            if (usm != null) {
                final UndoableStep tmpUndoStep = undoStep;
                // Redo capture and transaction end run later on the event thread, after events
                // already queued there have been processed; this also happens when a handler
                // throws.
                EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            tmpUndoStep.storeRedoState();
                            usm.endTransaction();
                        }
                    });
            }
        }
    }


    /**
     * Only permanently read-only diagrams are excluded here; whether any graphic qualifies is left
     * to isAvailable, and temporary read-only state is handled in handle through checkWritable.
     */
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        return !ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context));
    }


    /**
     * Available when at least one main-selection graphic carries an OptimizeShapeSizeHandler
     * extension; the width and height flags play no part here.
     */
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        int count = grouper.getExtensionClassGraphics(OptimizeShapeSizeHandler.class,
                                                      GraphicGrouper.GroupType.MAIN_SELECTION).size();
        return count > 0;
    }
}
