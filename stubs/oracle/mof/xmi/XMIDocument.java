package oracle.mof.xmi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's type: the instances read from an XMI document, their ids, the
 * references still to resolve and the problems met.
 * Holds only the members that oracle.modeler calls (and what the stand-in reader needs).
 */
public class XMIDocument {
  private final List<Object> m_roots = new ArrayList<Object>();
  private final Map<String, Object> m_byId = new HashMap<String, Object>();
  private final List<Runnable> m_resolvers = new ArrayList<Runnable>();
  private final List<XMIErrorMessage> m_messages = new ArrayList<XMIErrorMessage>();

  public XMIDocument() {
  }

  public Object[] getRootInstances() {
    return m_roots.toArray();
  }

  public void addRootInstance(Object instance) {
    m_roots.add(instance);
  }

  public void putInstance(String id, Object instance) {
    if (id != null) {
      m_byId.put(id, instance);
    }
  }

  public Object getInstance(String id) {
    return id == null ? null : m_byId.get(id);
  }

  /** Registers work that needs all instances read (e.g. setting a reference by id). */
  public void addResolver(Runnable resolver) {
    m_resolvers.add(resolver);
  }

  public void resolveReferences() {
    List<Runnable> todo = new ArrayList<Runnable>(m_resolvers);
    m_resolvers.clear();
    for (Runnable r : todo) {
      r.run();
    }
  }

  public void addMessage(XMIErrorMessage message) {
    m_messages.add(message);
  }

  public List<XMIErrorMessage> getMessages() {
    return new ArrayList<XMIErrorMessage>(m_messages);
  }
}
