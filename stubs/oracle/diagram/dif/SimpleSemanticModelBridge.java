package oracle.diagram.dif;

/**
 * Stand-in for the host's type: a semantic model given only by a type name (a compartment, a
 * label, a presentation). Holds only the members that oracle.modeler calls.
 */
public class SimpleSemanticModelBridge extends SemanticModelBridge {
  private String m_typeInfo;

  public SimpleSemanticModelBridge() {
  }

  public SimpleSemanticModelBridge(String typeInfo) {
    m_typeInfo = typeInfo;
  }

  public String getTypeInfo() {
    return m_typeInfo;
  }

  public void setTypeInfo(String typeInfo) {
    m_typeInfo = typeInfo;
  }
}
