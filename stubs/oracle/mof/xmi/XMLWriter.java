package oracle.mof.xmi;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Stand-in for the host's type: writes an XML document as UTF-8 text to an output stream,
 * one element a line when the new-line mode is ELEMENTS. Holds only the members that
 * oracle.modeler calls.
 */
public class XMLWriter {
  public enum NewLines {
    NONE,
    ELEMENTS
  }

  private OutputStream m_out;
  private NewLines m_newLines = NewLines.NONE;

  public XMLWriter() {
  }

  public void setOutputStream(OutputStream out) {
    m_out = out;
  }

  public void setNewLines(NewLines newLines) {
    m_newLines = newLines == null ? NewLines.NONE : newLines;
  }

  /** Writes the document to the output stream and flushes it. */
  public void write(Document document) throws XMIException {
    if (m_out == null) {
      throw new XMIException("No output stream");
    }
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      if (m_newLines == NewLines.ELEMENTS) {
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      }
      t.transform(new DOMSource(document), new StreamResult(m_out));
      m_out.flush();
    } catch (TransformerException | java.io.IOException e) {
      throw new XMIException(e.getMessage(), e);
    }
  }
}
