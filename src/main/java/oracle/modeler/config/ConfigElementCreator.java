/*
 * Chooses the ConfigElement class from the tag name: "diagram" and "component" get typed elements,
 * and any other tag gets a plain element with no child tags. The typed factory methods cast that
 * result.
 */
package oracle.modeler.config;

import oracle.javatools.data.HashStructure;

public class ConfigElementCreator {

    public static ConfigElement create(String tagName, HashStructure hs) {
        // Null arguments are rejected before any element is built.
        if ((hs == null) || (tagName == null))
            throw new IllegalArgumentException("HashStructure or tag name is null");
        if ("diagram".equals(tagName))
            return new DiagramConfigElement(hs);
        if ("component".equals(tagName))
            return new ComponentConfigElement(hs);
        return new ConfigElement(hs, null);
    }

    public static ComponentConfigElement createComponent(HashStructure hs) {
        return (ComponentConfigElement)create("component", hs);
    }

    public static DiagramConfigElement createDiagram(HashStructure hs) {
        return (DiagramConfigElement)create("diagram", hs);
    }

}
