/*
 * Wraps a fixed list of element references, together with the IDE context they were taken from,
 * for clipboard or drag-and-drop transfer. The references are copied once at construction, and
 * every flavor request reads that copy. A receiver that asks for ER_FLAVOR can reach both the
 * context and the list through the getters; one that asks only for the references gets a new array
 * on each call.
 */
package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.Context;

/**
 * Transfers element references together with the IDE context they come from, so the receiver
 * can resolve them in the source's context. Under ER_FLAVOR the transferable itself is handed
 * out; under ElementReference.ELEMENT_REFERENCE_FLAVOR an ElementReference[].
 */
public class ElementReferenceTransferable implements Transferable
{
    /**
     * The representation class is this class itself, which matches getTransferData returning the
     * transferable under this flavor.
     */
    public static final DataFlavor ER_FLAVOR = new DataFlavor(ElementReferenceTransferable.class, null);

    private final Context m_context;
    private final List<ElementReference> m_refs;

    public ElementReferenceTransferable(Context context, Collection<ElementReference> refs)
    {
        m_context = context;
        // Copying means later changes to the caller's collection do not change what is
        // transferred; a null collection makes the ArrayList constructor throw
        // NullPointerException.
        m_refs = new ArrayList<ElementReference>(refs);
    }

    /**
     * @return the IDE context of the source
     */
    public Context getContext()
    {
        return m_context;
    }

    public List<ElementReference> getElementReferences()
    {
        // This is the internal list, not a copy, so a caller that changes it also changes what
        // later getTransferData calls return.
        return m_refs;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        // ER_FLAVOR is listed first because it carries the most: the context as well as the
        // references.
        return new DataFlavor[] { ER_FLAVOR, ElementReference.ELEMENT_REFERENCE_FLAVOR };
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return ER_FLAVOR.equals(flavor) || ElementReference.ELEMENT_REFERENCE_FLAVOR.equals(flavor);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        if (ER_FLAVOR.equals(flavor))
            return this;
        if (ElementReference.ELEMENT_REFERENCE_FLAVOR.equals(flavor))
            return m_refs.toArray(new ElementReference[m_refs.size()]);
        throw new UnsupportedFlavorException(flavor);
    }
}
