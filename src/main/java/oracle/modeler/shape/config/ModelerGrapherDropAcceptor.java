/*
 * Decides, while graphics are dragged onto a grapher, which kind of drop is allowed, and then
 * carries it out. validTarget is asked during the drag and reduces the proposed type to
 * SIMPLE_MOVE unless some objects come from another manager. MOVE survives only when canMoveToMgr
 * finds both the source bag and the target are virtual root containers. moveComplete filters the
 * dropped objects the same way plus further checks, takes each graphic's offset from the mouse,
 * then either adds a copy of each element at its offset or hands all movable graphics to one
 * reparentNodes call on the ModelerGraphicBridge.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Overriding allow node move to another grapher from the configuration 
 *
 */
public class ModelerGrapherDropAcceptor implements ContainerDropAcceptor {
    @Override
    public MoveType validTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType,
                                IlvGraphicEnumeration movingObjects, IlvGraphicEnumeration movingSubObjects) {
        // Only drops with no moving sub-objects and a type other than INVALID or SIMPLE_MOVE are
        // reconsidered; any other drop returns its incoming type unchanged.
        if (!movingSubObjects.hasMoreElements() && moveType != MoveType.INVALID &&
            moveType != MoveType.SIMPLE_MOVE)
        {
            // we assume there's only one manager in the hitObject chain
            IlvManager mgr = (IlvManager) hitObject;

            // isSingleMgr stays true only when every counted object already sits in the target
            // manager; canMove becomes true as soon as one object passes canMoveToMgr.
            boolean isSingleMgr = true;
            boolean canMove = false;
            while (movingObjects.hasMoreElements()) {
                IlvGraphic g = movingObjects.nextElement();

                // Objects with a selected ancestor are skipped because they travel with that
                // ancestor.
                if (!ManagerUtil.hasSelectedAncestor(g)) {

                    // check if the source is the same as the destination
                    IlvGraphicBag bag = g.getGraphicBag();
                    // Objects already in the target manager leave both flags untouched.
                    if (bag == mgr) {
                        continue;
                    }

                    isSingleMgr = false;
                    if (canMoveToMgr(g, mgr)) {
                        canMove = true;
                    }
                }
            }

            // For example, a COPY of two nodes from another grapher stays COPY, a COPY inside the
            // same manager becomes SIMPLE_MOVE, and a MOVE where no object passes canMoveToMgr
            // also becomes SIMPLE_MOVE.
            if (!isSingleMgr && moveType == MoveType.COPY) {
                moveType = MoveType.COPY;
            } else if (moveType == MoveType.MOVE && canMove) {
                moveType = MoveType.MOVE;
            } else {
                moveType = MoveType.SIMPLE_MOVE;
            }
        }

        return moveType;
    }

    /**
     * Returns true only when the source bag is itself a graphic whose ContainerExtension marks it
     * a virtual root container and the target manager's ContainerExtension marks the target the
     * same way; a null bag, a bag that is not a graphic, or any missing config or extension gives
     * false.
     */
    private boolean canMoveToMgr(IlvGraphic movingObject, IlvManager targetMgr) {
        IlvGraphicBag srcBag = movingObject.getGraphicBag();

        if (srcBag != null && srcBag instanceof IlvGraphic) {
            ModelerConfig config = ModelerConfig.getConfig((IlvGraphic) srcBag);
            if (config != null) {
                ContainerExtension ext = config.getExtension(ContainerExtension.class);

                if (ext != null && ext.isVirtualRootContainer(srcBag)) {
                    config = ModelerConfig.getConfig(targetMgr);

                    if (config != null) {
                        ext = config.getExtension(ContainerExtension.class);

                        if (ext != null && ext.isVirtualRootContainer(targetMgr)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Reports whether any graphic the reference manager holds for this element already lies
     * directly in mgr, so a drop does not add a second view of the same element.
     */
    private boolean isAlreadyInMgr(ElementReferenceManager refMgr, ElementReference ref, IlvManager mgr) {
        Collection<IlvGraphic> graphics = refMgr.getGraphics(ref);

        // check if the graphics are already in the destination
        for (IlvGraphic graphic : graphics) {
            IlvGraphicBag bag = graphic.getGraphicBag();

            if (bag == mgr) {
                return true;
            }
        }

        return false;
    }

    @Override
    public MoveType moveComplete(IlvPoint srcPoint, IlvPoint dropPoint, IlvGraphic hitObject, IlvGraphic hitSubObject,
                                 MoveType moveType, IlvGraphicEnumeration movingObjects,
                                 IlvGraphicEnumeration movingSubObjects) {
        // A hit manager is cast to IlvGrapher, so any manager reaching this point must be a
        // grapher.
        if (moveType != MoveType.SIMPLE_MOVE && hitObject instanceof IlvManager) {
            final IlvGrapher dropInMgr = (IlvGrapher) hitObject;

            ModelerContext modelerContext = ModelerContext.getContext(dropInMgr);
            final ModelerGraphicBridge mgb = modelerContext.getExtension(ModelerGraphicBridge.class);
            ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);

            List<IlvGraphic> movingGraphics = new LinkedList<IlvGraphic>();

            while (movingObjects.hasMoreElements()) {
                IlvGraphic g = movingObjects.nextElement();

                // don't care about objects whose ancestors are also in selection
                if (!ManagerUtil.hasSelectedAncestor(g)) {

                    // check if the source is the same as the destination
                    IlvGraphicBag bag = g.getGraphicBag();
                    if (bag == dropInMgr) {
                        continue;
                    }

                    // only handle moving Link and "DiagramRoot" nodes
                    if (!(g instanceof IlvLinkImage)) {
                        ModelerConfig config = ModelerConfig.getConfig(g);

                        // Nodes that are not links are handled only when their configuration
                        // carries a DiagramRoot extension.
                        if (config.getExtension(DiagramRoot.class) == null) {
                            continue;
                        }

                        ContainedNodeExtension ext = config.getExtension(ContainedNodeExtension.class);

                        // A ContainedNodeExtension, when present, can veto the move or copy for
                        // this node; without one the node passes.
                        if (ext != null) {
                            if (moveType == MoveType.MOVE && !ext.canMoveFromContainer(g)) {
                                continue;
                            } else if (moveType == MoveType.COPY && !ext.canCopyFromContainer(g)) {
                                continue;
                            }
                        }
                    }

                    ElementReference ref = ElementReferenceManager.getElementReference(g);

                    // check if already in the grapher
                    if (isAlreadyInMgr(refMgr, ref, dropInMgr)) {
                        continue;
                    }

                    movingGraphics.add(g);
                }
            }

            // we calculate the relative offset from the src mouse position to each graphic's top/left
            final HashMap<IlvGraphic, IlvPoint> graphicsToPoints = new HashMap<IlvGraphic, IlvPoint>(movingGraphics.size());

            // All offsets are taken in this first pass, before the second pass adds or reparents
            // anything.
            for (IlvGraphic g : movingGraphics) {
                IlvTransformer t = GraphicUtils.getTopTransformer(hitObject);
                IlvPoint position = GraphicUtils.calcRelativeOffset(g, srcPoint, dropPoint, t);
                graphicsToPoints.put(g, position);
            }

            // MOVE candidates are gathered here so they are reparented together in a single call
            // after the loop.
            HashSet<IlvGraphic> reparentNodes = new HashSet<IlvGraphic>();

            for (IlvGraphic g : movingGraphics) {
                // the moving element reference to add in the copy case
                final ElementReference ref = ElementReferenceManager.getElementReference(g);
                // the new position
                final IlvPoint position = graphicsToPoints.get(g);

                // Each graphic is checked again with canMoveToMgr; a MOVE graphic that fails it is
                // neither moved nor copied.
                if (moveType == MoveType.MOVE && canMoveToMgr(g, dropInMgr)) {
                    reparentNodes.add(g);
                } else if (moveType == MoveType.COPY) {
                    // For COPY, each element is added as a new node at its own offset position
                    // through the adder's addAndLayout, which runs addNodes.
                    GraphicAdder adder = new GraphicAdder(dropInMgr, position);
                    adder.addAndLayout(new Runnable() {
                        @Override
                        public void run() {
                            mgb.addNodes(dropInMgr, position, ref);
                        }
                    });
                }
            }

            if (!reparentNodes.isEmpty()) {
                // Reparenting receives only the drop point, not the per-graphic offsets computed
                // above.
                mgb.reparentNodes(hitObject, dropPoint, reparentNodes.toArray(new IlvGraphic[reparentNodes.size()]));
            }
        }

        // The incoming move type is returned unchanged, whether or not any graphic was handled.
        return moveType;
    }

}
