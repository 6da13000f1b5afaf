package oracle.modeler.ref;

import oracle.bm.javatools.datatransfer.FlavorSelector;
import oracle.bm.javatools.datatransfer.ParameterSelector;

/**
 * A selector of the domain / first level for a flavor descriptor for an {@link ElementReference}. It returns for the domain parameter of a flavor
 * descriptor an {@link ElementReferenceTypeSelector}.
 */
public class ElementReferenceDomainSelector extends ParameterSelector
{
    /** Discriminator used by selectors of this class. */
    public static final String DOMAIN = "domain";

    /**
     * Creates a new instance of this class.
     */
    public ElementReferenceDomainSelector()
    {
        super(DOMAIN);
    }

    @Override
    protected FlavorSelector createChildSelector(Object discriminator)
    {
        // The discriminator is ignored, so every domain gets the same type selector as its child
        // level.
        return new ElementReferenceTypeSelector();
    }
}
