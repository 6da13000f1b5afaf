/*
 * Builds DIFElementReference objects, from a live diagram element or from a stored id; the two
 * forms compare equal by id.
 */
package oracle.modeler.dif;

import oracle.diagram.dif.GraphElement;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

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
     * The reference of the diagram element that the id (DIF:type@id in the diagram file) names.
     */
    @Override
    public ElementReference createFromId(String id)
    {
        // The id is kept as given and only parsed when getType is called.
        return new DIFElementReference(id);
    }
}
