package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;

import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;

/**
 * A ManagerExtension related to adding/removing graphics to swimlanes.
 * One method takes the {@link ModelerGraphicBridge} used for adding
 * models from DIF. The other methods reference {@link IlvManager}s
 * and {@link IlvGraphic}s.
 */
public interface ManagerSwimlanesExtension {

    /**
     * Notification that a top swimlane has been created for a manager and/or a graphic
     * bridge.
     * @param bridge The graphic bridge that handles the creation.
     * @param mgr The manager to which to swimlane will be children.
     * @param ref The element reference for which the top swimlane graphic is being
     *            created.
     * @param topSwimlane The top swimlane graphic being created.
     */ 
    void topSwimlaneCreated( ModelerGraphicBridge bridge, IlvManager mgr,
                             ElementReference ref, SwimlaneGraphic topSwimlane );

    /**
     * Provide the top swimlane for a manager.
     * @param mgr The manager for which to return the top swimlane.
     * @return see above.
     */ 
    public SwimlaneGraphic getTopSwimlane( IlvManager mgr );

    /**
     * Provide the swimlane for an {@link IlvGraphic} if any.
     * @param g The graphic for which to determine the swimlane (if any).
     * @return see above.
     */ 
    public SwimlaneGraphic getSwimlaneForGraphic( IlvGraphic g );

    /**
     * Provide the contents of a swimlaneGraphic.
     * @param sg The swimlane graphic for which to return graphics it contains.
     * @return see above.
     */ 
    public Collection<IlvGraphic> getGraphicsInSwimlane( SwimlaneGraphic sg );

    /**
     * Provide if the Swimlane accepts a node with a specific node type.
     * @param topManager The top manager graphic containing all swimlanes
     * @param swimlane The swimlane to check if node type can be added.
     * @param nodeType The type of node to check if it can be child of the swimlane
     * @return see above.
     */ 
    public boolean acceptNodeType( IlvManager topManager, SwimlaneGraphic swimlane,
                                   String nodeType );
    
    /**
     * Provide if the swimlane accepts a specific node graphic; this is the graphic counterpart of
     * acceptNodeType. In the shown callers, a null from getTopSwimlane, getSwimlaneForGraphic or
     * getGraphicsInSwimlane is treated as no result.
     */
    public boolean acceptNodeGraphic( IlvManager topManager, SwimlaneGraphic swimlane,
                                   IlvGraphic nodeGraphic );

}
