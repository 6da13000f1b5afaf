/*
 * Typed view of a "component" configuration entry. Besides the base text and attributes, it reads
 * a required id, an optional group id, and the "depends" and "containedBy" child entries that the
 * base constructor collects.
 */
package oracle.modeler.config;

import oracle.javatools.data.HashStructure;

public class ComponentConfigElement extends ConfigElement {

    public static final String COMPONENT_TAG = "component";
    public static final String CORE_COMPONENT_TAG = "core-component";
    public static final String GROUP_ID_TAG = "group-id";

    public static final String[] COMPONENT_CHILDREN_TAGS = { "depends", "containedBy" };

    public ComponentConfigElement(HashStructure hs) {
        super(hs, COMPONENT_CHILDREN_TAGS);
    }

    public final String getId() {
        // A missing id raises IllegalStateException instead of returning null.
        String id = m_hs.getString(ID_ATTR);
        if (id == null)
            throw new IllegalStateException("id attribute not specified");
        return id;
    }

    public final String getGroupId() {
        HashStructure gHS = m_hs.getHashStructure(GROUP_ID_TAG);
        if (gHS != null)
            return gHS.getString(TEXT);
        return null;
    }

    public ConfigElement[] getDepends() {
        // Sizing the array to the count lets getChildren fill it in place rather than allocate
        // another.
        int n = getChildrenCount("depends");
        return getChildren("depends", new ConfigElement[n]);
    }

    public ConfigElement[] getContainedBy() {
        int n = getChildrenCount("containedBy");
        return getChildren("containedBy", new ConfigElement[n]);
    }
}
