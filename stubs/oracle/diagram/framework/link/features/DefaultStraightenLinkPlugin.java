package oracle.diagram.framework.link.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;

/**
 * Stand-in for the host's type: removes the bend points of the selected links and makes their
 * policy oblique, between storeUndoRequirements and completeUndoRequirements.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class DefaultStraightenLinkPlugin extends AbstractPlugin implements StraightenLinkPlugin {
  private final DiagramContext m_context;

  public DefaultStraightenLinkPlugin(DiagramContext context) {
    m_context = context;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  public void straightenLink() {
    IlvManager m = m_context.getManager();
    if (m == null) {
      return;
    }
    List<IlvGraphic> links = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      if (g instanceof IlvLinkImage) {
        links.add(g);
      }
    }
    if (links.isEmpty()) {
      return;
    }
    storeUndoRequirements(new IlvGraphicEnumerationFromIterator(links.iterator()));
    for (IlvGraphic g : links) {
      final IlvLinkImage link = (IlvLinkImage) g;
      IlvGraphicBag bag = link.getGraphicBag();
      if (bag != null) {
        bag.applyToObject(link, (lg, arg) -> link.setIntermediateLinkPoints(null, 0, 0), null, true);
      } else {
        link.setIntermediateLinkPoints(null, 0, 0);
      }
      changePolicyToOblique(link);
    }
    completeUndoRequirements();
  }

  /** Called with the links before they change (nothing here). */
  protected void storeUndoRequirements(IlvGraphicEnumeration links) {
  }

  /** Called after the links changed (nothing here). */
  protected void completeUndoRequirements() {
  }

  /** Makes the link's policy oblique (nothing here: plain links have no policy). */
  protected void changePolicyToOblique(IlvLinkImage link) {
  }
}
