package oracle.mof.xmi;

/**
 * Stand-in for the host's type: a failure to write or read an XMI document.
 * Holds only the members that oracle.modeler calls.
 */
public class XMIException extends Exception {
  public XMIException(String message) {
    super(message);
  }

  public XMIException(String message, Throwable cause) {
    super(message, cause);
  }
}
