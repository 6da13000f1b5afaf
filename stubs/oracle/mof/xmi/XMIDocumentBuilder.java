package oracle.mof.xmi;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the host's type: builds an XMIDocument from a parsed XML document, reading each
 * element under XMI.content through the meta model that knows it.
 * Holds only the members that oracle.modeler calls (and what the stand-in reader needs).
 */
public class XMIDocumentBuilder {
  public XMIDocumentBuilder() {
  }

  public XMIDocument build(Document xml, List<XMIMetaModel> metaModels, boolean logUnsupported) {
    XMIDocument doc = new XMIDocument();
    Element root = xml.getDocumentElement();
    Element content = root;
    if (root != null && XMIExporter.XMI.equals(root.getNodeName())) {
      content = null;
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element && XMIExporter.CONTENT.equals(n.getNodeName())) {
          content = (Element) n;
        }
      }
    }
    if (content == null) {
      doc.addMessage(new XMIErrorMessage("Missing " + XMIExporter.CONTENT, true));
      return doc;
    }
    for (Node n = content.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) {
        continue;
      }
      Element e = (Element) n;
      XMIMetaModel mm = null;
      for (XMIMetaModel m : metaModels) {
        if (m.canRead(e)) {
          mm = m;
          break;
        }
      }
      if (mm == null) {
        if (logUnsupported) {
          doc.addMessage(new XMIErrorMessage("Unsupported element: " + e.getNodeName(), false));
        }
        continue;
      }
      Object instance = mm.read(e, doc);
      if (instance != null) {
        doc.addRootInstance(instance);
      }
    }
    return doc;
  }
}
