package oracle.mof.xmi;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in for the host's type: writes root instances, through the meta models that know them,
 * as an XMI document (element XMI, content under XMI.content) with the writer's XML writer.
 * Holds only the members that oracle.modeler calls.
 */
public class XMIExporter {
  static final String XMI = "XMI";
  static final String CONTENT = "XMI.content";

  private final XMIWriter m_writer;
  private final DefaultXMIMetaModelProvider m_provider;
  private final Object[] m_roots;

  public XMIExporter(XMIWriter writer, DefaultXMIMetaModelProvider provider, Object[] roots) {
    m_writer = writer;
    m_provider = provider;
    m_roots = roots == null ? new Object[0] : roots.clone();
  }

  public void export() throws XMIException {
    Document doc;
    try {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new XMIException(e.getMessage(), e);
    }
    Element xmi = doc.createElement(XMI);
    xmi.setAttribute("xmi.version", m_writer.getVersion());
    doc.appendChild(xmi);
    Element content = doc.createElement(CONTENT);
    xmi.appendChild(content);
    java.util.List<XMIMetaModel> models = m_writer.getMetaModels();
    if (models.isEmpty() && m_provider != null) {
      models = m_provider.getMetaModels();
    }
    for (Object root : m_roots) {
      XMIMetaModel mm = null;
      for (XMIMetaModel m : models) {
        if (m.canWrite(root)) {
          mm = m;
          break;
        }
      }
      if (mm == null) {
        throw new XMIException("No meta model writes " + root);
      }
      mm.write(root, content);
    }
    if (m_writer.getXMLWriter() == null) {
      throw new XMIException("No XML writer");
    }
    m_writer.getXMLWriter().write(doc);
  }
}
