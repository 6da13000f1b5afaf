/*
 * Adds one step for each side icon group to the icon step of IconHeaderUndoableStep; each group
 * makes its own step when this step is built. Every store, undo and redo call does the header's
 * own part first. It then forwards to the left and right group steps, skipping a side that has no
 * group.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.ExtendedIconHeader;
import oracle.modeler.shape.graphic.IconGroup;

/**
 * Undo data for an extended icon header: its icon and the icons of its left and right icon
 * groups.
 */
public class ExtendedIconHeaderUndoableStep extends IconHeaderUndoableStep
{
    private final UndoableStep m_leftStep;
    private final UndoableStep m_rightStep;

    /**
     * @param header a graphic that is an ExtendedIconHeader
     */
    public ExtendedIconHeaderUndoableStep(IlvGraphic header)
    {
        super(header);
        // The groups are read once, here, so the steps keep the group objects the header held at
        // this point.
        m_leftStep = createGroupStep(((ExtendedIconHeader)header).getLeftIconGroup());
        m_rightStep = createGroupStep(((ExtendedIconHeader)header).getRightIconGroup());
    }

    public ExtendedIconHeaderUndoableStep(IlvGraphic graphic, IlvManager manager, IlvGraphic applied,
                                          ExtendedIconHeader header)
    {
        super(graphic, manager, applied, header);
        m_leftStep = createGroupStep(header.getLeftIconGroup());
        m_rightStep = createGroupStep(header.getRightIconGroup());
    }

    private static UndoableStep createGroupStep(IconGroup group)
    {
        // A missing group gives a null step, which every later call checks for.
        return group != null ? group.createUndoableStep() : null;
    }

    @Override
    public void storeUndoState()
    {
        super.storeUndoState();
        if (m_leftStep != null)
            m_leftStep.storeUndoState();
        if (m_rightStep != null)
            m_rightStep.storeUndoState();
    }

    @Override
    public void storeRedoState()
    {
        super.storeRedoState();
        if (m_leftStep != null)
            m_leftStep.storeRedoState();
        if (m_rightStep != null)
            m_rightStep.storeRedoState();
    }

    @Override
    protected void undoImpl()
    {
        // The header's icon is restored first. Any exception from a group step is rethrown as
        // IllegalStateException, and a failure on the left side stops before the right side is
        // undone.
        super.undoImpl();
        try
        {
            if (m_leftStep != null)
                m_leftStep.undo();
            if (m_rightStep != null)
                m_rightStep.undo();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void redoImpl()
    {
        // Redo follows the same order and the same wrapping as undoImpl.
        super.redoImpl();
        try
        {
            if (m_leftStep != null)
                m_leftStep.redo();
            if (m_rightStep != null)
                m_rightStep.redo();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
