package oracle.modeler.ref;

import oracle.bm.javatools.datatransfer.ParameterSelector;

/**
 * A selector of the type level for a flavor descriptor for an {@link ElementReference}. It does not return a selector.
 */
public class ElementReferenceTypeSelector extends ParameterSelector
{
    /** Discriminator used by selectors of this class. */
    public static final String TYPE = "type";

    /**
     * Creates a new instance of this class.
     */
    public ElementReferenceTypeSelector()
    {
        // Unlike the domain selector, no child selector is created, so type is the last level.
        super(TYPE);
    }
}
