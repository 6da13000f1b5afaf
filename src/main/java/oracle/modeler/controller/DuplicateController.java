/*
 * Duplicates the selection in place. canHandle enables the action when something is selected and
 * the diagram is not permanently read-only. handle takes the selection's bounds, checks that the
 * paste is allowed, and pastes through a ModelerSelectionTransferable at the bounds' corner
 * shifted by OFFSET. It then reports the paste to the undo manager as a step that cannot be
 * undone.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Controller for "Duplicate": copies the selection and pastes it at once into the same diagram,
 * OFFSET units right of and below the original, without going through the clipboard. Like a
 * paste, shapes whose element is already shown in the target are not created again (the paste
 * reports them), so the shapes that exist only in the diagram, such as notes, are the ones
 * duplicated.
 */
public class DuplicateController extends ModelerController
{
    /** Distance between the selection and its duplicate, in manager coordinates. */
    public static final float OFFSET = 20f;

    public DuplicateController()
    {
        super(ControllerType.MULTIPLE_SELECTION);
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        // Only permanent read-only state disables the action; other read-only cases are left to
        // checkWritablePaste when the action runs.
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context)))
            return false;
        return grouper.getGraphicCount(GraphicGrouper.GroupType.MAIN_SELECTION) > 0;
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        DiagramContext dc = getDiagramContext(context);
        IlvRect bounds = getSelectionBounds(dc.getManagerView().getManager());
        // Null when no graphic is selected in the top manager itself; the action then does
        // nothing.
        if (bounds == null)
            return;
        try
        {
            ModelerSelectionTransferable transferable = new ModelerSelectionTransferable(dc, null);
            if (!ReadOnlyUtil.checkWritablePaste(dc, transferable))
                return;
            // Example: selected boxes at (10,10) sized 50x30 and at (100,40) sized 20x20 give
            // bounds at (10,10) sized 110x50, so the copy is pasted at (30,30).
            transferable.pasteContents(dc, new IlvPoint(bounds.x + OFFSET, bounds.y + OFFSET));
            ModelerUndoableStepManager usm =
                ModelerContext.getContext(dc).getExtension(ModelerUndoableStepManager.class);
            if (usm != null)
                usm.nonUndoableStepPerformed();
        }
        catch (Exception e)
        {
            // Failures while building or pasting are reported to the user instead of being thrown
            // back to the action.
            FeedbackManager.reportException(e);
        }
    }

    /**
     * The union of the bounding boxes of the graphics selected in the manager itself, or null.
     */
    private static IlvRect getSelectionBounds(IlvManager manager)
    {
        IlvRect bounds = null;
        IlvGraphicEnumeration e = manager.getSelectedObjects();
        while (e.hasMoreElements())
        {
            IlvGraphic g = e.nextElement();
            IlvRect r = g.boundingBox(null);
            // The first box is copied so that add() grows a rectangle owned here, not the one the
            // graphic returned.
            if (bounds == null)
                bounds = new IlvRect(r);
            else
                bounds.add(r);
        }
        return bounds;
    }
}
