/*
 * Holds either a live diagram element or a stored id string, never both, and every query branches
 * on which is set. getId composes domain, type and element id, while getType either reads the
 * element's semantic model or cuts the type back out of the stored id. Both forms of a reference
 * to one element therefore give the same id and type, which equals and hashCode rely on.
 */
package oracle.modeler.dif;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

/**
 * Reference to an element that exists only in the diagram (a note, a group, a dependency...):
 * the element is the diagram element itself. Its type is the type info of the element's simple
 * semantic model. Two references are equal when they hold the same diagram element, or when one
 * was made from a stored id and their ids are equal.
 */
public class DIFElementReference implements ElementReference
{
    private final GraphElement m_element;

    /** The id a reference made from a stored id holds, without its element. */
    private final String m_id;

    public DIFElementReference(GraphElement element)
    {
        if (element == null)
            throw new IllegalArgumentException("Missing element");
        m_element = element;
        m_id = null;
    }

    /**
     * A reference to the diagram element a stored id names: it equals the reference of the
     * element with that id.
     */
    DIFElementReference(String id)
    {
        m_element = null;
        m_id = id;
    }

    /**
     * @return the diagram element, whatever the context (null for a reference made from an id)
     */
    @Override
    public Object get(Context context)
    {
        return m_element;
    }

    public GraphElement getGraphElement()
    {
        return m_element;
    }

    /**
     * The element's type and its id in the diagram file (until it has one, its identity).
     */
    @Override
    public String getId()
    {
        if (m_id != null)
            return m_id;
        // Example: type T and element id 7 give the domain followed by ":T@7"; an element without
        // an id uses its identity hash in hex instead.
        return ElementReferenceFactory.DIF_DOMAIN + ":" + getType() + "@" +
               (m_element.getId() != null ? m_element.getId() : Integer.toHexString(System.identityHashCode(m_element)));
    }

    /**
     * @return the type info of the element's simple semantic model, or null without one
     */
    @Override
    public Object getType()
    {
        if (m_id != null)
            return m_id.substring(m_id.indexOf(':') + 1, m_id.lastIndexOf('@'));
        SemanticModelBridge smb = m_element.getSemanticModel();
        return (smb instanceof SimpleSemanticModelBridge) ? ((SimpleSemanticModelBridge)smb).getTypeInfo() : null;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof DIFElementReference))
            return false;
        DIFElementReference r = (DIFElementReference)o;
        // && binds tighter than ||: equal when both hold the same element object, or, when at
        // least one side came from an id, when the ids match. Two element-based references to
        // different objects stay unequal even if their ids match.
        return m_element != null && r.m_element == m_element || (r.m_id != null || m_id != null) && r.getId().equals(getId());
    }

    @Override
    public int hashCode()
    {
        // Built from the type only, which both forms share, so references equal by id also hash
        // alike; a missing type hashes as "null".
        return String.valueOf(getType()).hashCode();
    }

    @Override
    public String toString()
    {
        return getId();
    }
}
