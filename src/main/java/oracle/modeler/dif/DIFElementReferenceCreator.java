package oracle.modeler.dif;

import oracle.diagram.dif.GraphElement;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;
import oracle.modeler.ref.UnknownReferenceException;

/**
 * Creator of the references of the diagram's own elements (domain "DIF").
 */
public class DIFElementReferenceCreator implements ElementReferenceCreator
{
    public DIFElementReferenceCreator()
    {
    }

    @Override
    public ElementReference createFromDIF(GraphElement ge)
    {
        return new DIFElementReference(ge);
    }

    /**
     * A diagram element is referenced through the element itself, so an id alone cannot be
     * resolved.
     */
    @Override
    public ElementReference createFromId(String id)
    {
        throw new UnknownReferenceException("A diagram element is referenced through the element itself", id);
    }
}
