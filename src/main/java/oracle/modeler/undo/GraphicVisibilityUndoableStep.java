/*
 * Records a graphic's visibility before and after a change, sets it back on undo and sets it again
 * on redo. Both values start as the visibility at construction, so a store call that is skipped
 * leaves that state in place.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import oracle.diagram.framework.undo.AbstractUndoableStep;

/**
 * Undo data for showing or hiding a graphic.
 */
public class GraphicVisibilityUndoableStep extends AbstractUndoableStep
{
    private final IlvGraphic m_graphic;
    private boolean m_oldVisible;
    private boolean m_newVisible;

    public GraphicVisibilityUndoableStep(IlvGraphic graphic)
    {
        m_graphic = graphic;
        m_oldVisible = graphic.isVisible();
        m_newVisible = m_oldVisible;
    }

    @Override
    public void storeUndoState()
    {
        m_oldVisible = m_graphic.isVisible();
    }

    @Override
    public void storeRedoState()
    {
        m_newVisible = m_graphic.isVisible();
    }

    @Override
    public void undo()
    {
        setVisible(m_oldVisible);
    }

    @Override
    public void redo()
    {
        setVisible(m_newVisible);
    }

    private void setVisible(boolean visible)
    {
        // A graphic held by a manager is shown or hidden through that manager. In any other bag,
        // or in none, only the graphic's own flag changes.
        IlvGraphicBag bag = m_graphic.getGraphicBag();
        if (bag instanceof IlvManager)
        {
            IlvManager manager = (IlvManager)bag;
            // A hidden graphic does not stay selected.
            if (!visible && manager.isSelected(m_graphic))
                manager.setSelected(m_graphic, false, true);
            manager.setVisible(m_graphic, visible, true);
        }
        else
        {
            m_graphic.setVisible(visible);
        }
    }
}
