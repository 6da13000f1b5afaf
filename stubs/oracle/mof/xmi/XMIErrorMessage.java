package oracle.mof.xmi;

/**
 * Stand-in for the host's type: a problem met while reading an XMI document, an error or a
 * warning. Holds only the members that oracle.modeler calls.
 */
public class XMIErrorMessage {
  private final String m_message;
  private final boolean m_error;

  public XMIErrorMessage(String message, boolean error) {
    m_message = message;
    m_error = error;
  }

  public boolean isError() {
    return m_error;
  }

  public String toString() {
    return m_message;
  }
}
