/*
 * Collects, once at construction, the data-transfer flavors declared under every "addToDiagram"
 * component trigger in the configuration, and exposes them as a read-only list in trigger order.
 */
package oracle.modeler.browse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bm.ide.datatransfer.FlavorAdapter;
import oracle.bm.javatools.datatransfer.Flavor;
import oracle.javatools.data.HashStructure;
import oracle.modeler.config.ConfigManager;

public class ATDAdapter {
    
    private static final String TRIGGER_ELEMENT = "addToDiagram";
    private List<Flavor> m_flavors;
    
    public ATDAdapter(ConfigManager cm) {
        List<HashStructure> addToDiagramHSs = cm.getComponentTriggers(TRIGGER_ELEMENT);
        m_flavors = new ArrayList<Flavor>();
        // A trigger without a "flavor" list adds nothing, so with no such lists the result is an
        // empty list.
        for (HashStructure addToDiagramHS : addToDiagramHSs) {
            List flavors = addToDiagramHS.getAsList("flavor");
            if (flavors != null)
                m_flavors.addAll(FlavorAdapter.getFlavors(flavors));
        }
        m_flavors = Collections.unmodifiableList(m_flavors);
    }
    
    public List<Flavor> getFlavors() {
        return m_flavors;
    }
    
}
