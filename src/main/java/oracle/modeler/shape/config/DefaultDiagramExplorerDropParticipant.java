/*
 * Turns diagram-explorer elements dropped on a diagram into new diagram nodes. dropElements picks
 * a target manager, either the root grapher or a virtual root container under the cursor. It then
 * filters the dropped references, hands the accepted ones to the ModelerGraphicBridge at the drop
 * point, and reports how many it accepted.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.dif.GraphEdge;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.DIFElementReference;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.ref.ElementReference;

public class DefaultDiagramExplorerDropParticipant implements DiagramExplorerDropParticipant {

    @Override
    public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements) {
        ModelerContext context = ModelerContext.getContext(ddtde.getDiagramContext());
        Context ideContext = context.getIdeContext();
        ConfigManager cm = context.getExtension(ConfigManager.class);
        IlvGrapher grapher = (IlvGrapher)context.getExtension(IlvManager.class);
        IlvManager dropManager = grapher;
        // The point starts in root grapher coordinates and is converted only when the drop is
        // retargeted to a container.
        IlvPoint point = ddtde.getLocation(new IlvPoint());
        // drop on container if possible
        IlvGraphic hitGraphic = ddtde.getObjectHit(true);
        if (hitGraphic != grapher && hitGraphic instanceof IlvManager) {
            IlvManager hitManager = (IlvManager)hitGraphic;
            ModelerConfig config = ModelerConfig.getConfig(hitManager);
            if (config != null) {
                ContainerExtension ce = config.getExtension(ContainerExtension.class);
                if (ce != null && ce.isVirtualRootContainer(hitManager)) {
                    // Inverting the grapher-to-container transformer maps the drop point into the
                    // container's own coordinates.
                    IlvTransformer t = ManagerUtil.getConversionTransformer(grapher, hitManager);                
                    t.inverse(point);
                    dropManager = hitManager;
                }
            }
        }
        List<ElementReference> refs = new ArrayList<>(elements.length);
        for (DiagramExplorerElement e : elements) {
            ElementReference ref = e.getElementReference();
            if (ref != null && ref.get(ideContext) != null && !(ref instanceof DIFElementReference)) {
                // Whether the element is a link comes from its graphic when it has one, otherwise
                // from its diagram element being a GraphEdge.
                boolean isLink = e.getGraphic() != null ? e.getGraphic() instanceof IlvLinkImage : e.getDiagramElement() instanceof GraphEdge;
                ModelerConfig elementConfig = ref.getType() instanceof String ? cm.getConfigFromRefType((String)ref.getType()) : null;
                // Links and types with no known config may always go in the root; other types need
                // a DiagramRoot extension. For example, dropping a link and a node whose config
                // lacks DiagramRoot onto the bare diagram accepts only the link and returns 1,
                // while dropping both into a virtual root container accepts both.
                boolean canCreateInRootManager = isLink || elementConfig == null ? true : elementConfig.getExtension(DiagramRoot.class) != null;
                if (dropManager == grapher ? canCreateInRootManager : true) {
                    refs.add(ref);
                }
            }
        }
        if (!refs.isEmpty()) {
            context.getExtension(ModelerGraphicBridge.class).addNodesWithTrace(dropManager, point, refs.toArray(new ElementReference[refs.size()]));                
        }
        // The count is of accepted references only and is 0 when nothing was added.
        return refs.size();
    }

}
