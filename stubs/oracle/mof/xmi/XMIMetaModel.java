package oracle.mof.xmi;

import org.w3c.dom.Element;

/**
 * Stand-in plumbing for the host's meta models: writes the instances it knows as XML elements
 * and reads them back. Not called by oracle.modeler; the stand-in's exporter and reader use it.
 */
public interface XMIMetaModel {
  /** True when this meta model writes the instance. */
  boolean canWrite(Object instance);

  /** Appends the instance, as an element, to the parent element. */
  void write(Object instance, Element parent);

  /** True when this meta model reads the element. */
  boolean canRead(Element element);

  /** Reads the element; references to other instances are registered on the document. */
  Object read(Element element, XMIDocument document);
}
