package oracle.modeler.config;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import oracle.javatools.data.HashStructure;

/**
 * Converts collections of ComponentReferences to lists of HashStructures.
 */
public class ComponentReferencesListConverter {

    /** 
     * Converts collection of ComponentReferences to list of HashStructures.
     * @param collection the component references to convert
     * @return list of HashStructures
     */
    public List<HashStructure> convertToHSList(Collection<ComponentReference> collection) {
        // Keeps the collection's iteration order with one structure per reference. An empty
        // collection gives an empty list.
        List<HashStructure> hs = new LinkedList<HashStructure>();
        for (ComponentReference componentRef : collection) {
            // The element's own structure is added, so changes made through the returned list
            // reach the element.
            hs.add(componentRef.getHashStructure());
        }
        return hs;
    }

}
