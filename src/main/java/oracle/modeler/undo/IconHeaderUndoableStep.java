/*
 * Saves the header's icon URL at each store call and sets the saved one back on undo or redo. The
 * header is fixed at construction, and getIconHeader gives subclasses access to it.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.net.URL;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.modeler.shape.graphic.IconHeader;

/**
 * Undo data for the icon of an icon header (a shape's stereotype icon).
 */
public class IconHeaderUndoableStep extends AbstractApplyObjectUndoableStep
{
    private final IconHeader m_header;
    private URL m_oldIcon;
    private URL m_newIcon;

    /**
     * @param header a graphic that is an IconHeader
     */
    public IconHeaderUndoableStep(IlvGraphic header)
    {
        super(header);
        // The cast throws ClassCastException for a graphic that is not an IconHeader.
        m_header = (IconHeader)header;
    }

    /**
     * For a header that is not itself the applied graphic: the step is applied to graphic in
     * manager, the change itself concerns header.
     */
    public IconHeaderUndoableStep(IlvGraphic graphic, IlvManager manager, IlvGraphic applied, IconHeader header)
    {
        super(graphic, manager, applied);
        m_header = header;
    }

    protected IconHeader getIconHeader()
    {
        return m_header;
    }

    @Override
    public void storeUndoState()
    {
        m_oldIcon = m_header.getIcon();
    }

    @Override
    public void storeRedoState()
    {
        m_newIcon = m_header.getIcon();
    }

    @Override
    protected void undoImpl()
    {
        // m_oldIcon is set only by storeUndoState, so undo restores what that call saw.
        m_header.setIcon(m_oldIcon);
    }

    @Override
    protected void redoImpl()
    {
        m_header.setIcon(m_newIcon);
    }
}
