package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

/**
 * Identifies the model element a graphic shows. A reference is a value: two references to the
 * same element are equal and have the same hash code, so references key maps of graphics
 * (ElementReferenceManager) and of interests (InterestMap).
 * <p>
 * The id is the domain-prefixed string ("domain:...") stored in the diagram file for elements of
 * a model; the type names the kind of element and selects the config that shows it
 * (ConfigManager.getConfigFromRefType).
 */
public interface ElementReference
{
    /**
     * Flavor under which a selection of references (an ElementReference[]) is transferred.
     */
    public static final DataFlavor ELEMENT_REFERENCE_FLAVOR =
        new DataFlavor(ElementReference[].class, "Element References");

    /**
     * Resolves the reference.
     * @param context the IDE context (workspace, project, node) to resolve in
     * @return the referenced element, or null when it cannot be found
     */
    public Object get(Context context);

    /**
     * @return the id of the referenced element, as stored in the diagram file
     */
    public String getId();

    /**
     * @return the type of the referenced element (a String naming the kind of element)
     */
    public Object getType();
}
