/*
 * Applies one fixed line style to the selected links. handle opens an undo transaction named after
 * the edge type preference and asks every LineStyleHandler to style its own selected links. It
 * then ends the transaction later on the event queue. canHandle and isSelected walk the same
 * per-handler grouping of the main selection and look only at link images.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.awt.EventQueue;
import java.util.Collection;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Controller for Line Style &gt; Oblique / Rectilinear: sets the style of the selected links
 * through their configs' LineStyleHandler, as one undoable change. The action shows as selected
 * when every selected link already has the style.
 */
public class LineStyleController extends SelectionController<LineStyleHandler>
{
    /**
     * The style this instance applies and reports as selected; it is fixed for the instance's
     * lifetime.
     */
    private final LineStyleHandler.Style m_style;

    public LineStyleController(LineStyleHandler.Style style)
    {
        super(ControllerType.MULTIPLE_SELECTION, LineStyleHandler.class);
        m_style = style;
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper)
    {
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;
        final ModelerUndoableStepManager usm =
            ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());
        // The transaction must be open before the loop, because LineStyleHandlerImpl.setStyle
        // records the change for undo only while hasTransaction() is true.
        if (usm != null)
            usm.beginTransaction(BasePreferences.EDGE_TYPE.getNLSName());
        try
        {
            for (LineStyleHandler handler : grouper.getConfigManager().getExtensionsByClass(LineStyleHandler.class))
            {
                // Only the selected graphics of this handler's config, so each link is styled by
                // its own handler; graphics that are not links are skipped.
                for (IlvGraphic g : grouper.getExtensionGraphics(handler, GraphicGrouper.GroupType.MAIN_SELECTION))
                {
                    if (g instanceof IlvLinkImage)
                        handler.setStyle((IlvLinkImage)g, m_style);
                }
            }
        }
        finally
        {
            // The handlers close their own steps on the event queue; this one closes after them.
            if (usm != null)
            {
                // Because this runs in finally, the end is posted even if a handler throws, so an
                // opened transaction is always closed.
                EventQueue.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        usm.endTransaction();
                    }
                });
            }
        }
    }

    /**
     * True when a selected link has a LineStyleHandler.
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper)
    {
        if (ReadOnlyUtil.isPermanentReadOnlyContext(getDiagramContext(context)))
            return false;
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(LineStyleHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        for (IlvGraphic g : graphics)
        {
            if (g instanceof IlvLinkImage)
                return true;
        }
        return false;
    }

    @Override
    protected boolean isSelected(Context context, GraphicGrouper grouper)
    {
        boolean found = false;
        for (LineStyleHandler handler : grouper.getConfigManager().getExtensionsByClass(LineStyleHandler.class))
        {
            for (IlvGraphic g : grouper.getExtensionGraphics(handler, GraphicGrouper.GroupType.MAIN_SELECTION))
            {
                if (g instanceof IlvLinkImage)
                {
                    // Any link with another style, or with none (null), unselects the action; for
                    // example, with two rectilinear links and one oblique link, both instances
                    // return false.
                    if (handler.getStyle((IlvLinkImage)g) != m_style)
                        return false;
                    found = true;
                }
            }
        }
        // False when no handled link is selected at all, so a selection of nodes alone never shows
        // a style as chosen.
        return found;
    }
}
