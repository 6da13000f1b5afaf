// Stand-in for the host's oracle.ide.ExtensionRegistry: reads every META-INF/extension.xml on
// the class path. A manifest is
//   <extension id="..."> <hooks> <hook-handler tag-name="t" namespace="ns"/>
//     <t xmlns="ns"> ...hook data... </t> <file-type suffix=".x" node-class="..."/>
//     <palette-item suffix=".x" id="..." label="..." type="..." info="..."/> </hooks>
//     <addins> <addin>class name</addin> </addins> </extension>
// Each hook element whose name a hook-handler declares (in any manifest) is merged into one
// HashStructureHook per element name: child elements by tag as lists, attributes and leaf
// elements as strings, element text as "#text", the manifest's id as "#__extension-id".
// A palette item is offered beside the diagrams of its file suffix; "type" and "info" are its data.
// Holds only the members that oracle.modeler and the start (oracle.ide.Ide) use.
package oracle.ide;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.extension.HashStructureHook;
import oracle.ide.palette2.PaletteItem;
import oracle.javatools.data.HashStructure;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class ExtensionRegistry
{
  public static final String MANIFEST = "META-INF/extension.xml";

  private static ExtensionRegistry _registry;

  private final ClassLoader _loader;
  private final Map<String, Extension> _extensions = new LinkedHashMap<String, Extension>();
  private final Map<ElementName, HashStructureHook> _hooks = new LinkedHashMap<ElementName, HashStructureHook>();
  private final List<String> _addins = new ArrayList<String>();
  private final Map<String, String> _nodeClassesBySuffix = new LinkedHashMap<String, String>();
  private final List<String[]> _paletteItems = new ArrayList<String[]>();
  private final Logger _logger = Logger.getLogger("oracle.ide");

  private ExtensionRegistry(ClassLoader loader)
  {
    _loader = loader;
  }

  /** The registry, built on first call from the manifests on the context class path. */
  public static synchronized ExtensionRegistry getExtensionRegistry()
  {
    if (_registry == null)
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      _registry = new ExtensionRegistry(cl != null ? cl : ExtensionRegistry.class.getClassLoader());
      _registry.load();
    }
    return _registry;
  }

  public static ExtensionRegistry getOracleRegistry()
  {
    return getExtensionRegistry();
  }

  public Logger getLogger()
  {
    return _logger;
  }

  /** The hook that merges the elements of this name, or null when no manifest declares one. */
  public Object getHook(ElementName name)
  {
    return _hooks.get(name);
  }

  public Extension findExtension(String id)
  {
    return _extensions.get(id);
  }

  /** Every manifest is read whole at the start. */
  public boolean isFullyLoaded(Extension extension)
  {
    return _extensions.containsValue(extension);
  }

  public List<String> getAddinClassNames()
  {
    return Collections.unmodifiableList(_addins);
  }

  /** The node class name registered for a file suffix (with or without its dot), or null. */
  public String getNodeClassName(String suffix)
  {
    return _nodeClassesBySuffix.get(suffix.startsWith(".") ? suffix : "." + suffix);
  }

  /** New palette items, in manifest order, that the manifests declare for a file suffix (with its dot). */
  public List<PaletteItem> getPaletteItems(String suffix)
  {
    List<PaletteItem> items = new ArrayList<PaletteItem>();
    for (String[] a : _paletteItems)
      if (a[0].equals(suffix))
      {
        PaletteItem item = new PaletteItem(a[1], a[2]);
        item.setData("type", a[3]);
        item.setData("info", a[4]);
        items.add(item);
      }
    return items;
  }

  private void load()
  {
    List<Document> docs = new ArrayList<Document>();
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      DocumentBuilder builder = f.newDocumentBuilder();
      Enumeration<URL> urls = _loader.getResources(MANIFEST);
      while (urls.hasMoreElements())
      {
        URL url = urls.nextElement();
        try (InputStream in = url.openStream())
        {
          Document doc = builder.parse(in);
          String id = doc.getDocumentElement().getAttribute("id");
          _extensions.put(id, new Extension(id, url));
          docs.add(doc);
        }
        catch (Exception e)
        {
          _logger.severe("Cannot read " + url + ": " + e);
        }
      }
    }
    catch (Exception e)
    {
      _logger.severe("Cannot read the manifests: " + e);
      return;
    }
    // Hook handlers first, from every manifest, so that hook data may come in any order.
    for (Document doc : docs)
      for (Element hooks : children(doc.getDocumentElement(), "hooks"))
        for (Element hh : children(hooks, "hook-handler"))
          _hooks.put(new ElementName(hh.getAttribute("namespace"), hh.getAttribute("tag-name")),
                     new HashStructureHook());
    for (Document doc : docs)
    {
      Element root = doc.getDocumentElement();
      String id = root.getAttribute("id");
      for (Element hooks : children(root, "hooks"))
        for (Element e : children(hooks, null))
        {
          HashStructureHook hook = _hooks.get(new ElementName(e.getNamespaceURI(), e.getLocalName()));
          if (hook != null)
            merge(e, hook.getHashStructure(), id);
          else if ("file-type".equals(e.getLocalName()))
            _nodeClassesBySuffix.put(e.getAttribute("suffix"), e.getAttribute("node-class"));
          else if ("palette-item".equals(e.getLocalName()))
            _paletteItems.add(new String[] { e.getAttribute("suffix"), e.getAttribute("id"), e.getAttribute("label"),
                                             e.getAttribute("type"), e.getAttribute("info") });
        }
      for (Element addins : children(root, "addins"))
        for (Element addin : children(addins, "addin"))
          _addins.add(addin.getTextContent().trim());
    }
  }

  private void merge(Element e, HashStructure hs, String extensionId)
  {
    hs.setClassLoader(_loader);
    hs.putString("#__extension-id", extensionId);
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr) attrs.item(i);
      if (!"xmlns".equals(a.getPrefix()) && !"xmlns".equals(a.getName()))
        hs.putString(a.getLocalName() != null ? a.getLocalName() : a.getName(), a.getValue());
    }
    StringBuilder text = new StringBuilder();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        HashStructure child = HashStructure.newInstance();
        merge((Element) n, child, extensionId);
        hs.getOrCreateList(n.getLocalName()).add(child);
      }
      else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        text.append(n.getNodeValue());
    }
    if (text.toString().trim().length() > 0)
      hs.putString("#text", text.toString().trim());
  }

  private static List<Element> children(Element parent, String localName)
  {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
        list.add((Element) n);
    return list;
  }
}
