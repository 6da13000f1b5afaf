package oracle.mof.xmi;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's type: the XMI 1.1 writer.
 * Holds only the members that oracle.modeler calls.
 */
public class XMI11Writer implements XMIWriter {
  private XMLWriter m_writer;
  private List<XMIMetaModel> m_metaModels = new ArrayList<XMIMetaModel>();

  public XMI11Writer() {
  }

  public void setXMLWriter(XMLWriter writer) {
    m_writer = writer;
  }

  public XMLWriter getXMLWriter() {
    return m_writer;
  }

  public void setMetaModels(List<XMIMetaModel> metaModels) {
    m_metaModels = metaModels == null ? new ArrayList<XMIMetaModel>()
                                      : new ArrayList<XMIMetaModel>(metaModels);
  }

  public List<XMIMetaModel> getMetaModels() {
    return new ArrayList<XMIMetaModel>(m_metaModels);
  }

  public String getVersion() {
    return "1.1";
  }
}
