/*
 * Holds the element references and graphics a mediation event concerns, neither ever null. It also
 * holds the source event and an interested flag that only this package sets. process lets the
 * manager handle the event first and tells the listeners only after processEvent returns.
 * Listeners therefore see whatever graphics and interested state the manager left on the event.
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.modeler.ref.ElementReference;

/**
 * A mediation event about model elements (by their references) and graphics. When processed the
 * MediationManager hands it to the mediators of the graphics concerned: first the graphics of the
 * event's references and its own graphics, then (with isInterested true) the graphics that
 * declared an interest in them. The listeners of its kind are told afterwards.
 */
public class MediationEvent extends SimpleMediationEvent
{
    private final Object m_sourceEvent;
    private final Set<ElementReference> m_elementReferences;
    private Set<IlvGraphic> m_graphics;
    /**
     * Starts false and nothing resets it, so once the manager marks the event it stays marked.
     */
    private boolean m_interested = false;

    /**
     * @param sourceEvent the event this one stems from (for instance a PreferenceStoreEvent), or
     *        null
     * @param elementReferences the elements concerned, or null for none
     * @param graphics the graphics concerned, or null for none
     */
    public MediationEvent(Object sourceEvent, MediationEventKind kind, Set<ElementReference> elementReferences,
                          Set<IlvGraphic> graphics)
    {
        super(kind);
        m_sourceEvent = sourceEvent;
        // Null becomes the shared immutable empty set, so the getters never return null. Nothing
        // may be added to these sets.
        m_elementReferences = elementReferences != null ? elementReferences : Collections.<ElementReference>emptySet();
        m_graphics = graphics != null ? graphics : Collections.<IlvGraphic>emptySet();
    }

    public Object getSourceEvent()
    {
        return m_sourceEvent;
    }

    /**
     * Never null.
     */
    public Set<ElementReference> getElementReferences()
    {
        return m_elementReferences;
    }

    /**
     * Never null. While the event is processed, these are the graphics being updated.
     */
    public Set<IlvGraphic> getGraphics()
    {
        return m_graphics;
    }

    void setGraphics(Set<IlvGraphic> graphics)
    {
        // Unlike the constructor, null here gives a new mutable HashSet rather than the immutable
        // empty set.
        m_graphics = graphics != null ? graphics : new HashSet<IlvGraphic>();
    }

    /**
     * True once the event is being delivered to the graphics that declared an interest in the
     * event's elements rather than to the elements' own graphics.
     */
    public boolean isInterested()
    {
        return m_interested;
    }

    void setInterested()
    {
        m_interested = true;
    }

    @Override
    void process(MediationManager manager, Collection<MediationListener> listeners)
    {
        // The order matters: notifying first would show listeners the event before the mediators
        // had updated the graphics.
        manager.processEvent(this);
        notifyListeners(listeners);
    }
}
