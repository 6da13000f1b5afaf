package oracle.modeler.ref;

import oracle.diagram.dif.GraphElement;

/**
 * Creates the element references of one domain (the prefix of an element id, before the ':').
 * Registered with ElementReferenceFactory.registerCreator.
 */
public interface ElementReferenceCreator
{
    /**
     * @return the reference of the element a diagram element shows
     */
    public ElementReference createFromDIF(GraphElement ge);

    /**
     * @return the reference for an element id of this creator's domain
     */
    public ElementReference createFromId(String id);
}
