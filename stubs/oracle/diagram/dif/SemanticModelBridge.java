package oracle.diagram.dif;

/**
 * Stand-in for the host's type: ties a graph element to what it shows, with the name of the
 * presentation used. Holds only the members that oracle.modeler calls.
 */
public abstract class SemanticModelBridge {
  private String m_presentation;

  public String getPresentation() {
    return m_presentation;
  }

  public void setPresentation(String presentation) {
    m_presentation = presentation;
  }
}
