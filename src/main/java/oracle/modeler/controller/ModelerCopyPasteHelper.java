/*
 * ModelerCopyPasteSupport consults this interface for each element being pasted.
 */
package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.util.MessageMap;

/**
 * Decides whether the elements it is interested in may be pasted from one context into another.
 * Registered with the diagram's ModelerCopyPasteSupport.
 */
public interface ModelerCopyPasteHelper
{
    /**
     * canPaste is asked only when this returns true for the element, so a helper interested in
     * nothing never refuses a paste.
     */
    public boolean isInterested(ElementReference ref);

    /**
     * @param messages receives the reasons a paste is refused
     * @return false to refuse pasting the element into dstContext
     */
    public boolean canPaste(Context srcContext, Context dstContext, ElementReference ref, MessageMap messages);
}
