// Stand-in for the host's javax.ide.extension.ElementName: an XML element name (namespace and
// local name), used as the key of a hook in the extension registry. Holds only the members that
// oracle.modeler calls, and equals/hashCode for the registry.
package javax.ide.extension;

public final class ElementName
{
  private final String _namespaceURI;
  private final String _localName;

  public ElementName(String namespaceURI, String localName)
  {
    _namespaceURI = namespaceURI == null ? "" : namespaceURI;
    _localName = localName;
  }

  public String getNamespaceURI()
  {
    return _namespaceURI;
  }

  public String getLocalName()
  {
    return _localName;
  }

  public boolean equals(Object o)
  {
    return o instanceof ElementName && ((ElementName) o)._namespaceURI.equals(_namespaceURI)
      && ((ElementName) o)._localName.equals(_localName);
  }

  public int hashCode()
  {
    return _namespaceURI.hashCode() * 31 + _localName.hashCode();
  }

  public String toString()
  {
    return "{" + _namespaceURI + "}" + _localName;
  }
}
