package oracle.mof.xmi;

import java.util.List;

/**
 * Stand-in for the host's type: writes instances as an XMI document of some version.
 * Holds only the members that oracle.modeler calls.
 */
public interface XMIWriter {
  void setXMLWriter(XMLWriter writer);

  XMLWriter getXMLWriter();

  void setMetaModels(List<XMIMetaModel> metaModels);

  List<XMIMetaModel> getMetaModels();

  String getVersion();
}
