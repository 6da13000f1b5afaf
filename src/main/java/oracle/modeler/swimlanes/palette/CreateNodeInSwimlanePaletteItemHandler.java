package oracle.modeler.swimlanes.palette;

import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateDefaultNodeHandler;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.swimlanes.palette.CreateDefaultNodeInSwimlaneHandler;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.NodeFactory;
import oracle.modeler.swimlanes.config.ManagerSwimlanesExtension;
import oracle.modeler.swimlanes.interactor.ModelerMakeNodeInSwimlaneInteractor;

/**
 * Palette handler for create nodes in to some form of swimlane container
 *
 */
public class CreateNodeInSwimlanePaletteItemHandler
        extends CreateNodePaletteItemHandler {

    public CreateNodeInSwimlanePaletteItemHandler(DiagramContext context, NodeConfig config) {
        // Wraps the config in NodeInSwimlaneFactory so that placing a node uses the swimlane
        // interactor rather than the plain one.
        this(new NodeInSwimlaneFactory(context, config));
    }

    public CreateNodeInSwimlanePaletteItemHandler(NodeFactory factory) {
        super(factory);
    }

    @Override
    protected CreateDefaultNodeHandler createDefaultCreateHandler(DiagramContext context, PaletteItem item) {
        // The cast holds because both constructors hand a NodeFactory to super.
        return new ModelerCreateDefaultNodeInSwimlaneHandler(context, item, (NodeFactory) getFactory());
    }
    
    /**
     * Filter the creation of this object based on information in the selected lane about
     * how to filter what kind of elements are allowed in this construct.
     *
     */
    protected static class ModelerCreateDefaultNodeInSwimlaneHandler extends CreateDefaultNodeInSwimlaneHandler {

        public ModelerCreateDefaultNodeInSwimlaneHandler(DiagramContext context, PaletteItem item,
                                                         NodeFactory factory) {
            super(context, item, factory);
        }

        /**
         * Determine if the manager is valid in a context. Compare the 
         * info type on the palette item with the supported list on the swimlanes
         * extension.
         * 
         * @param mgr The current manager the mouse is over
         * @return true if the item can be added here; false otherwise
         */
        @Override
        protected boolean isManagerValidContext(IlvManager mgr) {
          // The parent's checks run first; if they reject the manager, the lane whitelist is never
          // consulted.
          if(!super.isManagerValidContext(mgr)) {
            return false;
          }

          // compare the info with the list of whitelisted types
          ManagerSwimlanesExtension ext = ModelerConfig.getConfig(mgr).getExtension(ManagerSwimlanesExtension.class);
          // The palette item's "info" data is cast to String, so any other type stored under that
          // key throws ClassCastException here. The second argument is passed as null.
          return ext.acceptNodeType(mgr, null, 
                                    (String) getPaletteItem().getData("info"));
        }
    }

    /**
     * A factory for components that constrain the creation of new nodes to a swimlane.
     * 
     */
    protected static class NodeInSwimlaneFactory extends NodeFactory {

        public NodeInSwimlaneFactory(DiagramContext context, NodeConfig config) {
            super(context, config);
        }

        @Override
        protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
            // Gives the interactor this factory so nodes it creates use the same context and
            // configuration.
            return new ModelerMakeNodeInSwimlaneInteractor(task, this);
        }
    }
}
