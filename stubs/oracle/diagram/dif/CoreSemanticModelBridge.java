package oracle.diagram.dif;

/**
 * Stand-in for the host's type: a semantic model that names a model element by a string
 * reference. Holds only the members that oracle.modeler calls.
 */
public class CoreSemanticModelBridge extends SemanticModelBridge {
  private String m_element;

  public CoreSemanticModelBridge() {
  }

  public String getElement() {
    return m_element;
  }

  public void setElement(String element) {
    m_element = element;
  }
}
