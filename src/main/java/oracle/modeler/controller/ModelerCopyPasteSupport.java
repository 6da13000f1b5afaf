/*
 * Holds the copy/paste helpers registered for a diagram and combines their verdicts: canPaste
 * passes each element to every interested helper in registration order and refuses at the first
 * refusal.
 */
package oracle.modeler.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.util.MessageMap;

/**
 * The diagram's (ModelerContext's) copy/paste checks: the registered helpers interested in an
 * element decide whether it may be pasted. An element no helper is interested in may be pasted.
 */
public class ModelerCopyPasteSupport
{
    private final List<ModelerCopyPasteHelper> m_helpers = new ArrayList<ModelerCopyPasteHelper>();

    public ModelerCopyPasteSupport()
    {
    }

    /**
     * Null and an already registered helper are ignored, so each helper is asked once.
     */
    public void addHelper(ModelerCopyPasteHelper helper)
    {
        if (helper != null && !m_helpers.contains(helper))
            m_helpers.add(helper);
    }

    public void removeHelper(ModelerCopyPasteHelper helper)
    {
        m_helpers.remove(helper);
    }

    /**
     * @return false if a helper interested in the element refuses it (its reason is added to
     *         messages)
     */
    public boolean canPaste(Context srcContext, Context dstContext, ElementReference ref, MessageMap messages)
    {
        // Iterating over a copy lets a helper add or remove helpers during the check; stopping at
        // the first refusal means later helpers add no messages.
        for (ModelerCopyPasteHelper helper : new ArrayList<ModelerCopyPasteHelper>(m_helpers))
        {
            if (helper.isInterested(ref) && !helper.canPaste(srcContext, dstContext, ref, messages))
                return false;
        }
        return true;
    }

    /**
     * Drops the registered helpers (the diagram is closing).
     */
    public void clean()
    {
        m_helpers.clear();
    }
}
