/*
 * Wraps a HashStructure read from configuration and, at construction, builds child elements for
 * the given tag names so they can later be counted and fetched by tag. Each child is made through
 * ConfigElementCreator, so "component" and "diagram" children get their typed classes and, in
 * turn, their own children.
 */
package oracle.modeler.config;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.javatools.data.HashStructure;

public class ConfigElement {

    public static final String ID_ATTR = "id";
    public static final String CLASS_ATTR = "class";
    public static final String TEXT = "#text";

    protected final HashStructure m_hs;
    /**
     * Keyed by tag name; each set keeps the children in the order the structure lists them.
     */
    private Map<String, Set<ConfigElement>> m_children = new HashMap<String, Set<ConfigElement>>();

    public ConfigElement(HashStructure hs, String[] childrenTagNames) {
        if (hs == null)
            throw new IllegalArgumentException("HashStructure cannot be null");
        m_hs = hs;
        createChildren(childrenTagNames);
    }

    public final String getText() {
        return m_hs.getString(TEXT);
    }

    public final HashStructure getHashStructure() {
        return m_hs;
    }

    public final String getAttrString(String attr) {
        return m_hs.getString(attr);
    }

    public ConfigElement[] getChildren(String tagName, ConfigElement[] elements) {
        Set<ConfigElement> childrenSet = m_children.get(tagName);
        int n = childrenSet != null ? childrenSet.size() : 0;
        // Follows Collection.toArray: an array that is large enough is filled and returned,
        // otherwise a new one of exactly n is used. For a tag not requested at construction, the
        // caller's array or a new empty one comes back unfilled.
        if (elements == null || elements.length < n)
            elements = new ConfigElement[n];
        if (childrenSet != null)
            elements = childrenSet.toArray(elements);
        return elements;
    }

    public int getChildrenCount(String tagName) {
        Set<ConfigElement> childrenSet = m_children.get(tagName);
        if (childrenSet != null)
            return childrenSet.size();
        return 0;
    }

    private void createChildren(String[] tagNames) {
        if (tagNames == null)
            return;
        for (String tagName : tagNames) {
            if (tagName == null)
                continue;
            Set<ConfigElement> children = m_children.get(tagName);
            // Each requested tag gets a set even when the structure has no entries for it, so a
            // later lookup finds an empty set.
            if (children == null) {
                children = new LinkedHashSet<ConfigElement>();
                m_children.put(tagName, children);
            }
            List childElements = m_hs.getAsList(tagName);

            if (childElements != null && childElements.size() > 0) {
                for (Object o : childElements) {
                    // Entries under a tag must be HashStructures for this cast to succeed.
                    HashStructure hs = (HashStructure)o;
                    ConfigElement el = ConfigElementCreator.create(tagName, hs);
                    children.add(el);
                }
            }
        }
    }
}
