/*
 * Carries a remapping of element references as a SEMANTIC_ER_CHANGE mediation event. Its element
 * references are the old references (the map's keys), and it has no graphics of its own.
 */
package oracle.modeler.mediation;

import java.util.Map;

import oracle.modeler.ref.ElementReference;

/**
 * Tells that elements changed their references (for instance a broken reference rebound to the
 * element the user located). Processing moves the graphics and interests of each old reference to
 * its new one, then updates them.
 */
public class ERChangeEvent extends MediationEvent
{
    private final Map<ElementReference, ElementReference> m_mapping;

    /**
     * @param mapping each old reference to its new one
     */
    public ERChangeEvent(Object sourceEvent, Map<ElementReference, ElementReference> mapping)
    {
        // The key set is a view of the map, so later changes to the map show in the event's
        // element references. A null mapping throws here.
        super(sourceEvent, MediationManager.SEMANTIC_ER_CHANGE, mapping.keySet(), null);
        m_mapping = mapping;
    }

    public Map<ElementReference, ElementReference> getMapping()
    {
        return m_mapping;
    }
}
