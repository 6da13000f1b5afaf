package oracle.modeler.mediation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Represents a mediation event within Modeler.
 */
public class SimpleMediationEvent
{
  private MediationEventKind m_kind;
  /**
   * Each event has its own property map, so properties set on one event are not seen on another.
   */
  private HashMap<String, Object> m_properties;

  /**
   * Constructor
   * @param kind Kind of the event
   */
  SimpleMediationEvent(MediationEventKind kind)
  {
    if (kind == null)
      throw new IllegalArgumentException ("Missing kind");
    m_kind = kind;
    m_properties = new HashMap<String, Object>();
  }

  /**
   * Returns the kind of the event.
   */
  public MediationEventKind getKind()
  {
    return m_kind;
  }

  /**
   * Returns true if there is a property of that name associated with the event.
   */
  public final boolean hasProperty(String propertyName)
  {
    return m_properties.containsKey(propertyName);
  }

  /**
   * Retrieves the value of a property.
   * Returns null if no property was set with that name.
   */
  public final Object getProperty(String propertyName)
  {
    return m_properties.get(propertyName);
  }

  /**
   * Retrieves the value of a property.
   * Returns defaultValue if no property was set with that name.
   */
  public final Object getProperty(String propertyName, Object defaultValue)
  {
    // A property explicitly set to null also yields defaultValue; only hasProperty tells the two
    // cases apart.
    Object value = m_properties.get(propertyName);
    return value == null ? defaultValue : value;
  }

  /**
   * Sets the value of a property.
   */
  public final void setProperty(String propertyName, Object value)
  {
    m_properties.put(propertyName, value);
  }

  /**
   * Removes the value of a property.
   */
  public final void removeProperty(String propertyName)
  {
    m_properties.remove(propertyName);
  }
  

  /**
   * Subclasses override this to do their work instead of, or before, notifying listeners.
   */
  void process(MediationManager manager, Collection<MediationListener> listeners)
  {
    //Default will notify listeners.
    notifyListeners(listeners);
  }

  /**
   * A null collection means there are no listeners. Listeners are notified in collection order.
   */
  void notifyListeners(Collection<MediationListener> listeners)
  {
    //Fire the events on the listeners.
    if (listeners != null) {
      Iterator<MediationListener> i = listeners.iterator ();
      while (i.hasNext ()) {
        MediationListener listener = i.next ();
        listener.eventDispatched(this);
      }
    }
  }
}
