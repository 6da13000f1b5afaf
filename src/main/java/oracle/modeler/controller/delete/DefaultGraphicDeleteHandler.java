package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.util.IsoclassObject;

/**
 * Default {@link GraphicDeleteHandler}. It handles the graphics of the MAIN_SELECTION group
 * that are assigned to it.
 * 
 * Actual deletable nodes are found in findDeletables. Subclasses can tune the decision by
 * overriding methods like {@link #shouldDelete}.
 */
public class DefaultGraphicDeleteHandler extends IsoclassObject implements GraphicDeleteHandler {

    @Override
    public boolean canDiagramDelete(GraphicGrouper grouper) {
        return grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0;
    }

    @Override
    public void findDeletables(GraphicGrouper grouper, Set<IlvGraphic> semanticDeletes, Set<IlvGraphic> diagramDeletes) {
        Collection<IlvGraphic> allGraphics =
            grouper.getExtensionClassGraphics(GraphicDeleteHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        Collection<IlvGraphic> graphics =
            grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
        for (IlvGraphic graphic : graphics) {
            IlvGraphicBag parent = graphic.getGraphicBag();
            // The parent chain is checked, not the graphic itself. A graphic is skipped if its bag
            // or any ancestor is selected for any delete handler, or if it has no bag. Skipped
            // graphics land in neither set.
            if (!nodeDeleted(allGraphics, parent) && null != parent) {
                // Only graphics in a virtual root container that shouldDelete accepts are removed
                // from the diagram; every other one becomes a semantic delete.
                if (canDeleteChildFromParent(parent, graphic) && shouldDelete(allGraphics, graphic)) {
                    diagramDeletes.add(graphic);
                } else {
                    semanticDeletes.add(graphic);
                }
            }
        }
    }

    /**
     * If nodes are in a virtual container
     * 
     * @param parent must be a graphic bag
     * @param child
     * @return true if possible to delete the child from its parent
     */
    protected boolean canDeleteChildFromParent(IlvGraphicBag parent, IlvGraphic child) {
        // False when the parent is not itself a graphic, or has no config or ContainerExtension.
        boolean result = false;
        if (parent instanceof IlvGraphic) {
            ModelerConfig config = ModelerConfig.getConfig((IlvGraphic)parent);
            if (null != config) {
                ContainerExtension ext = config.getExtension(ContainerExtension.class);
                if (null != ext) {
                    result = ext.isVirtualRootContainer(parent);
                }
            }
        }
        return result;
    }

    /**
     * @param allGraphics
     * @param graphic
     * @return true if the {@code IlvGraphic} or any parent is in the delete set
     */
    protected boolean nodeDeleted(Collection<IlvGraphic> allGraphics, Object graphic) {
        // Walks up through graphic bags until null. Every value that is not an IlvGraphic must be
        // an IlvGraphicBag, or the cast throws.
        while (null != graphic) {
            if (graphic instanceof IlvGraphic && allGraphics.contains((IlvGraphic)graphic)) {
                return true;
            }
            graphic = (graphic instanceof IlvGraphic) ? ((IlvGraphic)graphic).getGraphicBag() :
                      ((IlvGraphicBag)graphic).getGraphicBag();
        }
        return false;
    }

    /**
     * A hook for subclasses to decide whether a graphic can be diagram deleted.
     * 
     * @param allGraphics all graphics
     * @param graphic to delete
     * @return true if graphic can be deleted
     */
    protected boolean shouldDelete(Collection<IlvGraphic> allGraphics, IlvGraphic graphic) {
        return true;
    }
}
