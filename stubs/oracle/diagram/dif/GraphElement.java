package oracle.diagram.dif;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the host's type: a diagram element with a position, a semantic model and
 * contained elements (in order). Holds only the members that oracle.modeler calls.
 */
public abstract class GraphElement extends DiagramElement {
  private Point m_position;
  private SemanticModelBridge m_semanticModel;
  private final List<DiagramElement> m_contained = new ArrayList<DiagramElement>();

  public Point getPosition() {
    return m_position;
  }

  public void setPosition(Point position) {
    m_position = position;
  }

  public SemanticModelBridge getSemanticModel() {
    return m_semanticModel;
  }

  public void setSemanticModel(SemanticModelBridge semanticModel) {
    m_semanticModel = semanticModel;
    if (semanticModel != null) {
      semanticModel.setGraphElement(this);
    }
  }

  /** A snapshot of the contained elements, in order. */
  public Iterator<DiagramElement> getContained() {
    return new ArrayList<DiagramElement>(m_contained).iterator();
  }

  public int getContainedCount() {
    return m_contained.size();
  }

  /** Adds an element (moving it out of its former container); null is ignored. */
  public void addContained(DiagramElement element) {
    if (element == null || m_contained.contains(element)) {
      return;
    }
    GraphElement old = element.getContainer();
    if (old != null && old != this) {
      old.removeContained(element);
    }
    m_contained.add(element);
    element.setContainer(this);
  }

  public void removeContained(DiagramElement element) {
    if (m_contained.remove(element) && element.getContainer() == this) {
      element.setContainer(null);
    }
  }

  public void clearContained() {
    for (DiagramElement de : m_contained) {
      if (de.getContainer() == this) {
        de.setContainer(null);
      }
    }
    m_contained.clear();
  }
}
