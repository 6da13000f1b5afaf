package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Set;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.graphic.layout.column.ColumnContainer;
import oracle.diagram.framework.graphic.layout.row.RowContainer;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.swimlanes.SwimlanesGraphicManager;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.util.CoordUtil;

/**
 * Class for determining whether a moving set of objects is a valid drop target.
 */
public class SwimlaneDropAcceptor implements ContainerDropAcceptor {
    /**
     * Drops onto anything that is not a swimlane, or that has no swimlane sub-hit, keep the
     * incoming move type unchanged.
     */
    @Override
    public MoveType validTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType,
                                IlvGraphicEnumeration movingObjects, IlvGraphicEnumeration movingSubObjects) {
        // Check if anchor is not swimlane
        if (hitObject == null || !(hitObject instanceof SwimlaneGraphic)) {
            return moveType;
        }
        if (hitSubObject == null || !(hitSubObject instanceof SwimlaneGraphic)) {
            return moveType;
        }
        // Check if the moved nodes should be rejected
        IlvManager mgr = ManagerUtil.getTopManager(hitObject);
        ManagerSwimlanesExtension ext = ModelerConfig.getConfig(mgr).getExtension(ManagerSwimlanesExtension.class);
        // Only a full MOVE is checked node by node. Nodes already in the target swimlane skip the
        // check. This loop consumes movingObjects.
        if (moveType == MoveType.MOVE) {
            // Only check if all of the dropped nodes are acceptable
            while (movingObjects.hasMoreElements()) {
                IlvGraphic g = movingObjects.nextElement();
                SwimlaneGraphic currentSG = ext.getSwimlaneForGraphic(g);
                if (currentSG != hitSubObject) {
                    if(!ext.acceptNodeGraphic(mgr, (SwimlaneGraphic)hitSubObject, g)){
                        return MoveType.INVALID;
                    }
                }
            }
        }
        // Past the swimlane checks, only SIMPLE_MOVE and MOVE are allowed; any other move type is
        // rejected.
        return (moveType == MoveType.SIMPLE_MOVE || moveType == MoveType.MOVE) ? moveType : MoveType.INVALID;
    }

    @Override
    public MoveType moveComplete(IlvPoint srcPoint, IlvPoint dropPoint, IlvGraphic hitObject, IlvGraphic hitSubObject,
                                 MoveType moveType, IlvGraphicEnumeration movingObjects,
                                 IlvGraphicEnumeration movingSubObjects) {
        return moveType;
    }

    /**
     * Moves the dropped nodes and drops into the subhit swimlane.
     */
    protected boolean dropIntoSwimlane(ModelerContext mc, IlvPoint srcPoint, IlvPoint dropPoint,
                                       SwimlaneGraphic hitTopSwimlane, SwimlaneGraphic subhitSwimlane,
                                       Set<IlvGraphic> droppedGraphics) {
        // Each dropped graphic's target position is computed first, along with the bounding extent
        // of the whole drop at those positions.
        SwimlanesGraphicManager sgm = mc.getExtension(SwimlanesGraphicManager.class);
        IlvManager mgr = ManagerUtil.getManager(hitTopSwimlane);
        IlvRect sgBBox = subhitSwimlane.boundingBox(null);
        IlvRect sgIntBBox = subhitSwimlane.getInteriorBoundingBox(null);

        // figure out how much we'll have to extend each swimlane based on position of dropped nodes
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;

        // where we place the nodes
        HashMap<IlvGraphic, IlvPoint> dropPoints = new HashMap<IlvGraphic, IlvPoint>();

        for (IlvGraphic g : droppedGraphics) {
            IlvPoint position = CoordUtil.calcOffset(g, srcPoint, dropPoint, mgr);
            dropPoints.put(g, position);

            final IlvRect r = g.boundingBox(null);
            minX = Math.min(minX, position.x);
            minY = Math.min(minY, position.y);
            maxX = Math.max(maxX, position.x + r.width);
            maxY = Math.max(maxY, position.y + r.height);
        }

        // pushes each dropped object to the right and down if there's something dropped in the swimlane header
        float pushX = 0.0f;
        float pushY = 0.0f;
        if (minX <= sgIntBBox.x) { // <= because border has width 1
            // shift every child to the right so that they all start on swimlane interior
            pushX = sgIntBBox.x - minX + 1;
            maxX += pushX;
        }
        if (minY <= sgIntBBox.y) { // <= because border has width 1
            // shift every child down so that they all start on swimlane interior
            pushY = sgIntBBox.y - minY + 1;
            maxY += pushY;
        }

        // Flow value 8 is handled by widening the lane's column in its ColumnContainer. Flow value
        // 2 is handled by heightening its row in its RowContainer.
        int flow = subhitSwimlane.getFlowDirection();

        if (hitTopSwimlane.isAutoExpand()) {
            // fixed-size swimlanes cannot expand, so don't try
            if (flow == SwimlaneGraphic.FLOW_DOWN) {
                if (maxX >= sgIntBBox.x + sgIntBBox.width) {
                    // 2 for padding + # of pixels outside of swim lane
                    float newWidth = maxX + 2 + subhitSwimlane.getShapeLineThickness() - sgBBox.x;
                    ColumnContainer container = (ColumnContainer)subhitSwimlane.getGraphicBag();
                    int index = container.getColumnGraphicIndex(subhitSwimlane);
                    container.resizeColumn(index, newWidth);
                }
            } else if (flow == SwimlaneGraphic.FLOW_RIGHT) {
                if (maxY >= sgIntBBox.y + sgIntBBox.height) {
                    // 2 for padding + # of pixels outside of swim lane
                    float newheight = maxY + 2 + subhitSwimlane.getShapeLineThickness() - sgBBox.y;
                    RowContainer container = (RowContainer)subhitSwimlane.getGraphicBag();
                    int index = container.getRowGraphicIndex(subhitSwimlane);
                    container.resizeRow(index, newheight);
                }
            }
        }

        // Make updates to the model
        updateModel(mc, hitTopSwimlane, subhitSwimlane, droppedGraphics);

        // Contents-adjusting is switched on before the try block and always switched off in
        // finally, even if a move throws.
        mgr.setContentsAdjusting(true);
        // disable row/column layout events
        boolean isEnabled = hitTopSwimlane.getLayoutEventsEnabled();
        hitTopSwimlane.setLayoutEventsEnabled(false);
        try {
            // translate nodes to proper place, honoring expand/auto-expand setting
            IlvGraphic g = droppedGraphics.iterator().next();
            IlvRect r = g.boundingBox(null);
            IlvPoint p = dropPoints.get(g);

            // compensate for pushed graphics
            float x = p.x + pushX;
            float y = p.y + pushY;

            float dx = x - r.x;
            float dy = y - r.y;

            mgr.translateObjects(new IlvGraphicEnumerationFromIterator(droppedGraphics.iterator()), dx, dy, null);

            for (IlvGraphic node : droppedGraphics) {
                // keeps non-link graphics inside fixed-size swimlanes and adds them to the swimlane
                if (!(node instanceof IlvLinkImage)) {
                    // When the lane cannot grow, each node is clamped into the interior along the
                    // flow axis, with a 1-pixel gap from the border. A node larger than the
                    // interior ends up pinned to the leading edge.
                    if (!hitTopSwimlane.isAutoExpand()) {
                        r = new IlvRect(node.boundingBox(null));

                        if (flow == SwimlaneGraphic.FLOW_DOWN) {
                            // make sure biggest object can fit in swimlane
                            if (r.x + r.width >= sgIntBBox.x + sgIntBBox.width) {
                                r.x = sgIntBBox.x + sgIntBBox.width - r.width - 1;
                            }
                            // make sure node doesn't stick out to left of interior
                            if (r.x <= sgIntBBox.x) {
                                r.x = sgIntBBox.x + 1;
                            }

                            mgr.moveObject(node, r.x, r.y, true);
                        } else if (flow == SwimlaneGraphic.FLOW_RIGHT) {
                            // make sure biggest object can fit in swimlane
                            if (r.y + r.height >= sgIntBBox.y + sgIntBBox.height) {
                                r.y = sgIntBBox.y + sgIntBBox.height - r.height - 1;
                            }

                            // make sure node doesn't stick out to top of interior
                            if (r.y <= sgIntBBox.y) {
                                r.y = sgIntBBox.y + 1;
                            }

                            mgr.moveObject(node, r.x, r.y, true);
                        }
                    }
                    sgm.addGraphicToSwimlane(node, subhitSwimlane);
                }
            }
        } finally {
            // reset layout events
            hitTopSwimlane.setLayoutEventsEnabled(isEnabled);
            mgr.setContentsAdjusting(false);
        }
        return true;
    }

    /**
     * Override to push changes to the model
     */
    protected boolean updateModel(ModelerContext mc, SwimlaneGraphic hitTopSwimlane, SwimlaneGraphic subhitSwimlane,
                               Set<IlvGraphic> droppedGraphics) {
        return false;
    }
}
