package oracle.diagram.dif;

/**
 * Stand-in for the host's type: a key/value pair stored on a diagram element.
 * Holds only the members that oracle.modeler calls.
 */
public class Property {
  private String m_key;
  private String m_value;

  public Property() {
  }

  public Property(String key, String value) {
    m_key = key;
    m_value = value;
  }

  public String getKey() {
    return m_key;
  }

  public void setKey(String key) {
    m_key = key;
  }

  public String getValue() {
    return m_value;
  }

  public void setValue(String value) {
    m_value = value;
  }
}
