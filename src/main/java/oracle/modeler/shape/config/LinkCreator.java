package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.CreateLinkPaletteItemHandler;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;

/**
 * Class used to create a link programmatically. If both source
 * and destination nodes of the link already exist, set them with
 * {@link #setNode(IlvGraphic, boolean)} and call
 * {@link #createLink(String, IlvPoint, IlvPoint)} to create the link.
 * If the source or destination node does not exist, use
 * {@link #setNodeCreationInfo(IlvManager, String, boolean)}
 * to specify that the new source or destination node needs to be created and inserted into the diagram.
 */
public  class LinkCreator {

    /**
     * Constructor.
     * 
     * @param diagramContext The diagram context  
     * @param viewPort The manager view  
     */
    public LinkCreator(DiagramContext diagramContext, IlvManagerView viewPort) {
        // The instance holds no reusable state after a link is made: clean() clears this context
        // and view, so each LinkCreator serves a single createLink or reconnectLink call.
        _diagramContext = diagramContext;
        _view = viewPort;
    }

    /**
     * Sets the source or destination node of the link.
     * 
     * @param node The source or destination node
     * @param source Whether this is the source node or destination node
     */
    public void setNode(IlvGraphic node, boolean source) {
        // Index 0 always holds the source end and index 1 the destination end, here and in
        // _nodeCreators and _points.
        _nodeGraphics[source ? 0 : 1] = node;
    }

    /**
     * Defines how the source or destination node needs to be created.
     * A palette item handler must be registered for the node type in 
     * order for the node creation to work.
     * 
     * @param parent The parent of the node element
     * @param nodeType The full config id of the node being added
     * @param source Whether this is the source node or the destination node
     */
    public void setNodeCreationInfo(final IlvManager parent, final String nodeType, final boolean source) {
        // The creator reads its point only when it runs, so it picks up the point that
        // startProcess stores later.
        _nodeCreators[source ? 0 : 1] = new Runnable() {
            public void run() {
                IlvPoint p = _points[source ? 0 : 1];
                setNode(createNodeInternal(nodeType, parent, p), source);
            }
        };
    }

    /**
     * Creates a link of the provided type between the source node and destination node.
     * 
     * @param linkFullId The full config id of the link to be created
     * @param srcPoint The point where the link should start
     * @param dstPoint The point where the link should end
     */
    public void createLink(String linkFullId, IlvPoint srcPoint, IlvPoint dstPoint) {
        _linkFullId = linkFullId ;
        startProcess(srcPoint, dstPoint);
    }

    /**
     * Reconnects the provided link to the source and destination nodes.
     *     
     * @param linkGraphic The link to reconnect
     * @param srcPoint The point where the link should start
     * @param dstPoint The point where the link should end
     */
    public void reconnectLink(IlvLinkImage linkGraphic, IlvPoint srcPoint, IlvPoint dstPoint) {
        if (linkGraphic == null) {
            throw new IllegalArgumentException("Link to reconnect can not be null") ;
        }
        
        _linkGraphic = linkGraphic;
        
        startProcess(srcPoint, dstPoint);
    }

    private void startProcess(IlvPoint srcPoint, IlvPoint dstPoint) {
        // Each end needs either an existing node or a creator. Because && binds tighter than ||,
        // this throws when either end has neither.
        if (_nodeGraphics[0] == null && _nodeCreators[0] == null || _nodeGraphics[1] == null && _nodeCreators[1] == null) {
            throw new IllegalArgumentException("No source or destination node");
        }
        // The listener is registered before any node is created, so the SEMANTIC_CREATE event for
        // a new node can drive the next step.
        _listener = (new Listener());
        ModelerContext modelerContext = ModelerContext.getContext(_diagramContext);
        MediationManager mManager = modelerContext.getExtension(MediationManager.class);
        mManager.addMediationListener(_listener, MediationManager.SEMANTIC_CREATE, MediationManager.SEMANTIC_DELETE, ModelerGraphicBridge.DIAGRAM_REMOVE);
        _points[0] = srcPoint;
        _points[1] = dstPoint;
        // The first step is deferred to a later turn of the Swing event thread, so creation never
        // runs inside the caller's current event.
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    doNextCreation();
                }
            });
    }

    // Creates the missing nodes one at a time, then the link itself.
    private void doNextCreation() {
        if (_nodeGraphics[0] == null) {
            _nodeCreators[0].run();
        } else if (_nodeGraphics[1] == null) {
            _nodeCreators[1].run();
        } else {
            // The listener is removed before the link is made, so the link's own SEMANTIC_CREATE
            // event cannot re-enter this method.
            uninstallMediationListener();
            if (_linkGraphic != null) {
                reconnectLinkInternal(_linkGraphic, _nodeGraphics[0], _points[0], _nodeGraphics[1], _points[1]);
            } else {
                createLinkInternal(_linkFullId, _nodeGraphics[0], _points[0], _nodeGraphics[1], _points[1]);
            }
            // Clearing _diagramContext also makes the Listener ignore any events still in flight.
            clean();
        }
    }

    final protected void uninstallMediationListener() {
        ModelerContext modelerContext = ModelerContext.getContext(_diagramContext);
        MediationManager mManager = modelerContext.getExtension(MediationManager.class);
        mManager.removeMediationListener(_listener, MediationManager.SEMANTIC_CREATE, MediationManager.SEMANTIC_DELETE, ModelerGraphicBridge.DIAGRAM_REMOVE);
    }

    /**
     * The point is used as the rectangle's corner with the factory's preferred size. For example,
     * (10,20) and 80x40 give IlvRect(10,20,80,40). Initialization runs before the node is added
     * and post-creation after.
     */
    protected IlvGraphic createNodeInternal(String nodeType, IlvManager mgr, IlvPoint p) {
        NodeItemFactory factory = getNodeFactory(nodeType);
        Dimension prefSize = factory.getPreferredSize();
        IlvGraphic newNode = factory.createObject(new IlvRect(p.x, p.y, prefSize.width, prefSize.height));
        if (newNode != null) {
            factory.initializeNewObject(_diagramContext, (PaletteItem)null, mgr, newNode);
            // A grapher needs the node added as a node so links can attach to it; other managers
            // take it as a plain object.
            if (mgr instanceof IlvGrapher) {
                ((IlvGrapher)mgr).addNode(newNode, true);
            } else {
                mgr.addObject(newNode, true);
            }
            factory.postCreateNewObject(_diagramContext, (PaletteItem)null, mgr, newNode, false);
        }
        return newNode;
    }

    /**
     * Reconnects the provided link.
     */
    protected void reconnectLinkInternal(IlvLinkImage linkGraphic, IlvGraphic src, IlvPoint srcPoint, IlvGraphic dst, IlvPoint dstPoint) {
        // Without a config or a LinkEndReparentor extension, the link is left unchanged.
        ModelerConfig config = ModelerConfig.getConfig(linkGraphic);
        if (config != null) {
            LinkEndReparentor lep = config.getExtension(LinkEndReparentor.class);
            if (lep != null) {
                // The source end is the one moved when the link's current from-end differs from
                // src; otherwise only the destination end is reparented.
                boolean isSrc = !linkGraphic.getFrom().equals(src);
                IlvManager targetMgr = ManagerUtil.getManager(isSrc ? src : dst);
                IlvManager topMgr = ManagerUtil.getTopManager(targetMgr);
                // The point is taken from the target node's manager into the top manager, then
                // through the view's drawing transformer, so EdgeContext receives view
                // coordinates.
                IlvTransformer convTx = ManagerUtil.getConversionTransformer(topMgr, targetMgr);
                IlvPoint targetPoint = new IlvPoint(isSrc ? srcPoint : dstPoint);
                convTx.apply(targetPoint);
                convTx = topMgr.getDrawingTransformer(_diagramContext.getManagerView());
                convTx.apply(targetPoint);
                LinkEndReparentor.EdgeContext econtext = new LinkEndReparentor.EdgeContext(_diagramContext, src, dst, targetPoint);
                lep.reparentLinkEnd(linkGraphic, isSrc, econtext);
            }
        }
    }

    /**
     * Returns the grapher that should own a link between the provided source and destination
     * nodes. By default the common ancestor of source and destination nodes is returned.
     * Subclasses can override this method to adjust this logic.
     * 
     * @param src The source node
     * @param dst The destination node
     * @return The link owner
     */
    protected IlvGrapher getLinkOwner(IlvGraphic src, IlvGraphic dst) {
        return IlvGrapher.getLowestCommonGrapher(src, dst);
    }

    /**
     * Creates a link for the provided source and destination nodes.
     */
    protected void createLinkInternal(String linkFullId, IlvGraphic src, IlvPoint srcPoint, IlvGraphic dst, IlvPoint dstPoint) {
        IlvGrapher grapher = getLinkOwner(src, dst);
        // Points arrive in each node's own manager coordinates and are converted into the owner
        // grapher's coordinates, which may differ when the nodes are nested.
        IlvTransformer convSrcTx = ManagerUtil.getConversionTransformer(grapher, (IlvManager)src.getGraphicBag());    
        IlvTransformer convDstTx = ManagerUtil.getConversionTransformer(grapher, (IlvManager)dst.getGraphicBag());
        IlvPoint linkSrcPoint = new IlvPoint(srcPoint);        
        convSrcTx.apply(linkSrcPoint);        
        IlvPoint linkDstPoint = new IlvPoint(dstPoint);        
        convDstTx.apply(linkDstPoint);
       
        LinkItemFactory factory = getLinkFactory(linkFullId);
        // Contents stay adjusting until the end of this method, which also covers initialization
        // and postCreateLinkInternal.
        grapher.setContentsAdjusting(true);
        IlvLinkImage link = createLinkFromFactory(factory, grapher, src, dst, new IlvPoint[] { linkSrcPoint, linkDstPoint });
        // The factory may already have added the link to the grapher; adding it twice is avoided.
        if (!grapher.isLink(link)) {
            grapher.addLink(link, true);
        }
        // Bracketing makes the deselect and select one selection change, leaving the new link as
        // the only selected object.
        grapher.setSelectionAdjusting(true);
        grapher.deSelectAll(true);
        grapher.setSelected(link, true, true);
        grapher.setSelectionAdjusting(false);
        factory.initializeNewObject(_diagramContext, (PaletteItem)null, grapher, link);
        factory.postCreateNewObject(_diagramContext, (PaletteItem)null, grapher, link, false);
        postCreateLinkInternal(link);
        grapher.setContentsAdjusting(false);
    }

    /**
     * Hook for subclasses. It runs after the factory's post-creation while grapher contents are
     * still adjusting.
     */
    protected void postCreateLinkInternal(IlvLinkImage link) {
    }

    protected IlvLinkImage createLinkFromFactory(LinkItemFactory factory, IlvGrapher grapher,
                                                  IlvGraphic src, IlvGraphic dst, IlvPoint[] points) {
        return factory.createAndConnectLink(grapher, src, dst, points);
    }

    /**
     * Advances when the event names the source while the destination is still missing, or names
     * either end once both are set. Returns true only when it advanced.
     */
    protected boolean handleMediationEvent(MediationEvent me) {
        if (MediationManager.SEMANTIC_CREATE.equals(me.getKind())) {
            Set<IlvGraphic> graphics = me.getGraphics();
            if (_nodeGraphics[1] == null && _nodeGraphics[0] != null && graphics.contains(_nodeGraphics[0]) ||
                _nodeGraphics[1] != null && _nodeGraphics[0] != null &&
                (graphics.contains(_nodeGraphics[1]) || graphics.contains(_nodeGraphics[0]))) {
                doNextCreation();
                return true;
            }
        }
        return false;
    }

    private LinkItemFactory getLinkFactory(String linkFullId) {
        // Ids resolve against the root config. An unknown id or a missing palette handler throws
        // IllegalStateException, and the palette plugin must be a ModularPalettePlugin.
        ModelerConfig mc = ModelerConfig.getConfig(_view.getManager()).getRootConfig();
        EdgeConfig linkConfig = (EdgeConfig)mc.getConfig(linkFullId);
        if (linkConfig == null) {
            throw new IllegalStateException("Config id " + linkFullId + " is invalid");
        }
        CreateLinkPaletteItemHandler handler = (CreateLinkPaletteItemHandler)((ModularPalettePlugin)_diagramContext.getPlugin(PalettePlugin.class)).getPaletteItemTypeHandler(linkConfig.getFullId());
        if (handler == null) {
            throw new IllegalStateException("Palette Item Hanfler for " + linkFullId + " is null");
        }
        return handler.getFactory();
    }
    
    private NodeItemFactory getNodeFactory(String nodeFullId) {
        ModelerConfig mc = ModelerConfig.getConfig(_view.getManager()).getRootConfig();
        NodeConfig nodeConfig = (NodeConfig)mc.getConfig(nodeFullId);
        if (nodeConfig == null) {
            throw new IllegalStateException("Config id " + nodeFullId + " is invalid");
        }
        CreateNodePaletteItemHandler handler = (CreateNodePaletteItemHandler)((ModularPalettePlugin)_diagramContext.getPlugin(PalettePlugin.class)).getPaletteItemTypeHandler(nodeConfig.getFullId());
        if (handler == null) {
            throw new IllegalStateException("Palette Item Hanfler for " + nodeFullId + " is null");
        }
        return handler.getFactory();
    }
    
    final protected IlvGraphic getNode(boolean source) {
        return _nodeGraphics[source ? 0 : 1];
    }
    
    final protected DiagramContext getDiagramContext() {
        return _diagramContext;
    }
    
    /**
     * Subclasses overriding this should call super, since the Listener relies on _diagramContext
     * being cleared.
     */
    protected void clean() {
        _points[0] = null;
        _points[1] = null;
        _nodeCreators[0] = null;
        _nodeCreators[1] = null;
        _nodeGraphics[0] = null;
        _nodeGraphics[1] = null;
        _linkGraphic = null ;
        _linkFullId = null ;
       _listener = null;
        _view = null;
        _diagramContext = null;
    }
    private DiagramContext _diagramContext;
    private IlvManagerView _view;
    private Listener _listener;
    private String _linkFullId;
    private IlvLinkImage _linkGraphic;
    private IlvGraphic[] _nodeGraphics = new IlvGraphic[2];
    private Runnable[] _nodeCreators = new Runnable[2];
    private IlvPoint[] _points = new IlvPoint[2];
    
    private class Listener implements MediationListener {
        public void eventDispatched(SimpleMediationEvent event) {
            // Events that arrive after clean() are ignored.
            if (_diagramContext != null && event instanceof MediationEvent) {
                handleMediationEvent((MediationEvent)event);
            }
        }
    }
}
