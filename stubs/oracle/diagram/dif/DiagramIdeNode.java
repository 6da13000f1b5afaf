// Stand-in for the host's DiagramIdeNode: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.dif;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.model.Node;
import oracle.mof.xmi.DefaultXMIMetaModelProvider;
import oracle.mof.xmi.XMIDocument;
import oracle.mof.xmi.XMIDocumentBuilder;
import oracle.mof.xmi.XMIErrorMessage;
import oracle.mof.xmi.XMIException;
import oracle.mof.xmi.XMIExporter;
import oracle.mof.xmi.XMIReader;
import oracle.mof.xmi.XMIWriter;
import oracle.mof.xmi.XMIWriterFactory;
import oracle.mof.xmi.XMLWriter;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Stand-in for the host's type: an IDE node holding a DIF diagram, read from its URL when first
 * asked for (a missing or empty file gives an empty diagram whose type is the file suffix),
 * written back as XML on save, read again on revert; problems met while reading are kept as
 * error messages. Holds only the members that oracle.modeler calls or overrides.
 */
public class DiagramIdeNode extends Node {
  private Diagram m_diagram;
  private final List<XMIErrorMessage> m_errors = new ArrayList<XMIErrorMessage>();

  public DiagramIdeNode() {
  }

  public DiagramIdeNode(URL url) {
    super(url);
  }

  public synchronized Diagram getDiagram() throws IOException {
    if (m_diagram == null) {
      m_diagram = load();
    }
    return m_diagram;
  }

  public synchronized boolean hasErrors() {
    return !m_errors.isEmpty();
  }

  public synchronized Collection<XMIErrorMessage> getErrorMessages() {
    return new ArrayList<XMIErrorMessage>(m_errors);
  }

  protected void saveImpl() throws IOException {
    try {
      getXMIExporter(getDiagram(), getURL(), null).export();
    } catch (XMIException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  protected void revertImpl() throws IOException {
    synchronized (this) {
      m_diagram = null;
    }
    getDiagram();
  }

  private Diagram load() throws IOException {
    m_errors.clear();
    byte[] data = readAll(getURL());
    if (data == null || data.length == 0) {
      return newDiagram();
    }
    XMIReader reader = new XMIReader();
    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    provider.addMetaModel(new DiagramLoader());
    reader.setMetaModelProvider(provider);
    try {
      XMIDocument doc = (XMIDocument) reader.read(new XMIDocumentBuilder(),
                                                  new InputSource(new ByteArrayInputStream(data)));
      doc.resolveReferences();
      m_errors.addAll(doc.getMessages());
      for (Object root : doc.getRootInstances()) {
        if (root instanceof Diagram) {
          return (Diagram) root;
        }
      }
      m_errors.add(new XMIErrorMessage("No diagram in " + getURL(), true));
    } catch (SAXException e) {
      m_errors.add(new XMIErrorMessage(String.valueOf(e.getMessage()), true));
    }
    return newDiagram();
  }

  private Diagram newDiagram() {
    Diagram d = new Diagram();
    String type = null;
    URL url = getURL();
    if (url != null) {
      String path = url.getPath();
      int slash = path.lastIndexOf('/');
      int dot = path.lastIndexOf('.');
      if (dot > slash) {
        type = path.substring(dot + 1);
      }
    }
    d.setSemanticModel(new SimpleSemanticModelBridge(type));
    return d;
  }

  private static byte[] readAll(URL url) throws IOException {
    if (url == null) {
      return null;
    }
    if ("file".equals(url.getProtocol())) {
      File f = toFile(url);
      if (!f.exists()) {
        return null;
      }
    }
    try (InputStream in = url.openStream()) {
      return in.readAllBytes();
    }
  }

  private static File toFile(URL url) throws IOException {
    try {
      return new File(url.toURI());
    } catch (URISyntaxException | IllegalArgumentException e) {
      return new File(url.getPath());
    }
  }

  private static OutputStream openOutput(URL url) throws IOException {
    if ("file".equals(url.getProtocol())) {
      File f = toFile(url);
      if (f.getParentFile() != null) {
        f.getParentFile().mkdirs();
      }
      return new FileOutputStream(f);
    }
    URLConnection c = url.openConnection();
    c.setDoOutput(true);
    return c.getOutputStream();
  }

  /** An exporter whose export writes the diagram, as XML, to the URL. */
  public static XMIExporter getXMIExporter(Diagram diagram, final URL url, String xmiVersion)
    throws XMIException {
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    XMLWriter xml = new XMLWriter();
    xml.setOutputStream(buffer);
    xml.setNewLines(XMLWriter.NewLines.ELEMENTS);
    XMIWriter writer = XMIWriterFactory.createWriter(xmiVersion);
    writer.setXMLWriter(xml);
    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    provider.addMetaModel(new DiagramLoader());
    writer.setMetaModels(provider.getMetaModels());
    return new XMIExporter(writer, provider, new Object[] { diagram }) {
      public void export() throws XMIException {
        buffer.reset();
        super.export();
        try (OutputStream out = openOutput(url)) {
          out.write(buffer.toByteArray());
        } catch (IOException e) {
          throw new XMIException(e.getMessage(), e);
        }
      }
    };
  }
}
