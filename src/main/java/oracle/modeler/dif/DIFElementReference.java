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
 * semantic model. Two references are equal when they hold the same diagram element.
 */
public class DIFElementReference implements ElementReference
{
    private final GraphElement m_element;

    public DIFElementReference(GraphElement element)
    {
        if (element == null)
            throw new IllegalArgumentException("Missing element");
        m_element = element;
    }

    /**
     * @return the diagram element, whatever the context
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

    @Override
    public String getId()
    {
        return ElementReferenceFactory.DIF_DOMAIN + ":" + getType() + "@" +
               Integer.toHexString(System.identityHashCode(m_element));
    }

    /**
     * @return the type info of the element's simple semantic model, or null without one
     */
    @Override
    public Object getType()
    {
        SemanticModelBridge smb = m_element.getSemanticModel();
        return (smb instanceof SimpleSemanticModelBridge) ? ((SimpleSemanticModelBridge)smb).getTypeInfo() : null;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof DIFElementReference && ((DIFElementReference)o).m_element == m_element;
    }

    @Override
    public int hashCode()
    {
        return System.identityHashCode(m_element);
    }

    @Override
    public String toString()
    {
        return getId();
    }
}
