package oracle.mof.xmi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Stand-in for the host's type: parses an XMI document and has the builder make its instances
 * through the meta models of the provider. Holds only the members that oracle.modeler calls.
 */
public class XMIReader {
  private boolean m_logUnsupported;
  private DefaultXMIMetaModelProvider m_provider;

  public XMIReader() {
  }

  public void setLogUnsupported(boolean logUnsupported) {
    m_logUnsupported = logUnsupported;
  }

  public void setMetaModelProvider(DefaultXMIMetaModelProvider provider) {
    m_provider = provider;
  }

  /** Returns the builder's XMIDocument; parse and read failures are SAXExceptions. */
  public Object read(XMIDocumentBuilder builder, InputSource source) throws SAXException {
    Document xml;
    try {
      xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
    } catch (ParserConfigurationException e) {
      throw new SAXException(e);
    } catch (IOException e) {
      throw new SAXException(e);
    }
    List<XMIMetaModel> models =
      m_provider == null ? new ArrayList<XMIMetaModel>() : m_provider.getMetaModels();
    return builder.build(xml, models, m_logUnsupported);
  }
}
