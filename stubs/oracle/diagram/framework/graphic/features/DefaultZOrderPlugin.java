package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.manager.ManagerUtil;

/**
 * Stand-in for the host's type: the z-order feature that the host's diagram installs on its
 * context (the project looks it up as ZOrderPlugin). Brings the selected graphics to the front
 * of their layer, or sends them to the back, keeping their order among themselves.
 */
public class DefaultZOrderPlugin extends AbstractPlugin implements ZOrderPlugin {
  private final DiagramContext m_context;

  public DefaultZOrderPlugin(DiagramContext context) {
    m_context = context;
  }

  private List<IlvGraphic> selection() {
    List<IlvGraphic> list = new ArrayList<IlvGraphic>();
    IlvManager m = m_context.getManager();
    if (m != null) {
      for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
        list.add(e.nextElement());
      }
    }
    return list;
  }

  public boolean canBringToFront() {
    return !selection().isEmpty();
  }

  public void bringToFront() {
    for (IlvGraphic g : selection()) {
      ManagerUtil.getManager(g).setZOrder(g, true, true);
    }
  }

  public boolean canSendToBack() {
    return !selection().isEmpty();
  }

  public void sendToBack() {
    List<IlvGraphic> list = selection();
    for (int i = list.size() - 1; i >= 0; i--) {
      ManagerUtil.getManager(list.get(i)).setZOrder(list.get(i), false, true);
    }
  }
}
