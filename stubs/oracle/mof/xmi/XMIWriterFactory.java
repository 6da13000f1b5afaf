package oracle.mof.xmi;

/**
 * Stand-in for the host's type: makes the writer for an XMI version (null: the default, 1.1).
 * Holds only the members that oracle.modeler calls.
 */
public final class XMIWriterFactory {
  private XMIWriterFactory() {
  }

  public static XMIWriter createWriter(String version) throws XMIException {
    if (version == null || version.equals("1.1")) {
      return new XMI11Writer();
    }
    throw new XMIException("Unsupported XMI version: " + version);
  }
}
