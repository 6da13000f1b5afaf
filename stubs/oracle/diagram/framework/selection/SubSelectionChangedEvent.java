package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.EventObject;

/**
 * Stand-in for the host's type: a sub-shape (graphic) of a container graphic was selected or
 * deselected in a manager. Holds only the members that oracle.modeler calls.
 */
public class SubSelectionChangedEvent extends EventObject {
  public enum EventType {
    OBJECT_SELECTED,
    OBJECT_DESELECTED
  }

  private final EventType m_type;
  private final IlvGraphic m_graphic;
  private final IlvGraphic m_container;

  public SubSelectionChangedEvent(IlvManager manager, EventType type, IlvGraphic graphic,
                                  IlvGraphic container) {
    super(manager);
    m_type = type;
    m_graphic = graphic;
    m_container = container;
  }

  public IlvManager getManager() {
    return (IlvManager) getSource();
  }

  public EventType getType() {
    return m_type;
  }

  /** The selected or deselected sub-shape. */
  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  /** The graphic (held by the manager) that contains the sub-shape. */
  public IlvGraphic getContainer() {
    return m_container;
  }
}
