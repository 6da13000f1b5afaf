package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.GraphicMap;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.ExtensionRegistry;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.GroupShape;
import oracle.modeler.uml.preference.UMLPreferences;

public class GroupGraphicBridge extends DefaultNodeGraphicBridge {
    /** 
     * The key of the graph element property that holds
     * the name of a Group shape.
     */
    public static final String NAME_PROPERTY = "GroupName";

    private static final String BODY_COMPARTMENT = "BodyCompartment";
    private static final String BASE_DEFAULT_NAME_FORMAT = "Group{0}";

    /**
     * Constructor.
     */
    public GroupGraphicBridge(ShapeConfig config) {
        super(config);
    }

    /**
     * Create a node graphic.
     *
     * @param bridge the graphic bridge
     * @param gn the graph node
     * @param parentGraphic the parent graphic
     * @param ref the element reference, may be null
     *
     */
    @Override
    public void createNodeGraphic(final ModelerGraphicBridge bridge,
                                  final GraphNode gn,
                                  final IlvGraphic parentGraphic,
                                  final ElementReference ref) {
        // The name is assigned only once. A node that already carries a GroupName property, such
        // as one read back from a file, keeps its name and is not renamed.
        Property property = gn.getProperty(NAME_PROPERTY);
        if (property == null) {
            IlvManager topManager = null;
            if (parentGraphic != null) {
                // With a parent graphic, uniqueness is checked against the top manager, so a new
                // name is unique across the whole diagram and not only within the parent
                // container.
                topManager = ManagerUtil.getTopManager(parentGraphic);
            } else {
                try {
                    // Any failure to obtain the grapher is ignored here, leaving topManager null.
                    topManager = bridge.getGrapher();
                } catch (Throwable e) {
                    // no grapher available; continue without a manager.
                }
            }
            
            String defaultName = createDefaultName(bridge, topManager);
            property = new Property();
            property.setKey(NAME_PROPERTY);
            property.setValue(defaultName);
            gn.addProperty(property);
        }

        // A semantic model is filled in only when missing, so an existing type info and stored
        // presentation are left untouched.
        SemanticModelBridge smb = gn.getSemanticModel();
        if (smb == null) {
            SimpleSemanticModelBridge csmb = new SimpleSemanticModelBridge();
            csmb.setTypeInfo("Group");
            gn.setSemanticModel(csmb);
        }
        
        // get the model position and size
        Point position = gn.getPosition();
        Dimension size = gn.getSize();
        
        // create the group
        GroupShape gs = new GroupShape(new IlvRect(100, 100, 100, 100));
        initGraphic(bridge, gn, gs, ref);
        IlvRect gsRect = 
            new IlvRect((float)position.getX(), (float)position.getY(), (float)size.getWidth(), (float)size.getHeight());
        gs.moveResize(gsRect);

        // iterate over all contained view nodes and add their respective graphics
        Iterator<DiagramElement> deiter = gn.getContained();
        while (deiter.hasNext()) {
            // there should be a view node per presentation type.
            GraphNode presentationNode = (GraphNode)deiter.next();
            // Each contained node must hold a SimpleSemanticModelBridge whose type info names a
            // Presentation.
            SimpleSemanticModelBridge ssmb = 
                (SimpleSemanticModelBridge)presentationNode.getSemanticModel();
            String typeInfo = ssmb.getTypeInfo();
            // find the graphic associated with this presentation type.
            IlvGraphic presentationGraphic = 
				gs.getPresentationGraphic(Presentation.valueOf(typeInfo));
            // Presentations for which this shape has no graphic are skipped.
            if (presentationGraphic == null) {
                continue;
            }
            // When the presentation graphic is the shape itself, this is the expanded presentation
            // and its contents live in the shape's own container. Every other presentation is only
            // resized.
            if (presentationGraphic == gs) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)gs.getFrame();
                Iterator<DiagramElement> citer = presentationNode.getContained();
                while (citer.hasNext()) {
                    GraphNode expandedNode = (GraphNode)citer.next();
                    SimpleSemanticModelBridge esmb = 
                        (SimpleSemanticModelBridge)expandedNode.getSemanticModel();
                    String ti = esmb.getTypeInfo();
                    // expanded presentation, rebuild contents
                    if (BODY_COMPARTMENT.equals(ti)) {
                        // The adjusting flag stays set for the whole rebuild, and the finally
                        // block clears it even when creating a child fails.
                        gs.setContentsAdjusting(true);
                        try {
                            Point bodyPos = expandedNode.getPosition();
                            // The origin is restored before any child is created. updateNode
                            // writes gs.getOrigin() back into the body node, so the two methods
                            // round-trip the same value.
                            gs.setOrigin(JViewsGraphicBridge.createGraphicPoint(bodyPos));
                            ElementReferenceManager erm = 
                                bridge.getModelerContext().getExtension(ElementReferenceManager.class);
                            
                            // The body container may already have graphics in it
                            // by this point, so check for existing graphics for
                            // a given element when expanding a grouped presentation.
                            
                            GraphicMap<IlvGraphic> graphicMap = (GraphicMap)bridge.getGraphicMap();
                            // edges have to be created more carefully because both endpoints
                            // have to be present in order to create the edge graphic.
                            HashSet<GraphEdge> edges = new HashSet<>();

                            // directly create graphics for any contained elements that
                            // don't already have a graphic in a virtual root container.
                            // Edges are stored for later creation.
                            Iterator<DiagramElement> i = expandedNode.getContained();
                            // First pass: node graphics are created at once and edges are only
                            // collected. An edge can be created only once both of its ends exist.
                            while (i.hasNext()) {
                                DiagramElement contained = i.next();
                                ElementReference testRef = bridge.findRef((GraphElement)contained);
                                
                                // if there is already a graphic for the given ref,
                                // then investigate whether that graphic is attached
                                // to a virtual root container.  If so then do not create a 
                                // new graphic.
                                boolean createGraphic = true;
                                
                                // An element that already has a graphic in a virtual root
                                // container gets no second graphic in this group.
                                Collection<IlvGraphic> extantGraphics = erm.getGraphics(testRef);
                                if (extantGraphics != null) {
                                    for (IlvGraphic existing : extantGraphics) {
                                        IlvManager existingMgr = ManagerUtil.getManager(existing);
                                        if (existingMgr != null) {
                                            ModelerConfig existingMgrConfig = ModelerConfig.getNearestConfig(existingMgr);
                                            if (existingMgrConfig != null) {
                                                ContainerExtension ce = existingMgrConfig.getExtension(ContainerExtension.class);
                                                if (ce != null &&
                                                    ce.isVirtualRootContainer(existingMgr)) 
                                                {
                                                    createGraphic = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                if (createGraphic) {
                                    if (contained instanceof GraphEdge) {
                                        edges.add((GraphEdge)contained);
                                    } else {
                                        // Child graphics are created with the group shape as their
                                        // parent.
                                        contained.createGraphic(bridge, gs);
                                    }
                                }
                            }
                            
                            // There must be a graphic for each endpoint before
                            // a graphic for the edge itself can be created.
                            for (GraphEdge edge : edges) {
                                GraphConnector[] anchors = edge.anchors();
                                boolean createEdge = true;
                                // Only the first two connectors are checked. The edge is created
                                // only if both ends already have a graphic in the graphic map,
                                // whether made in the pass above or present elsewhere. An edge
                                // that fails this check is dropped and not tried again.
                                for (int j = 0; j < 2; j++) {
                                    GraphConnector connector = anchors[j];
                                    GraphElement endElem = connector.getGraphElement();
                                    IlvGraphic endGraphic = 
                                        graphicMap.findGraphic(endElem);
                                    if (endGraphic == null) {
                                        // if there is no graphic yet for an endpoint,
                                        // then don't create the edge.
                                        createEdge = false;
                                    }
                                }
                                
                                // create the edge's graphic and connect it.
                                if (createEdge) {
                                    // The edge graphic must exist before connect attaches it to
                                    // its end graphics.
                                    edge.createGraphic(bridge, gs);
                                    edge.connect(bridge);
                                }
                            }
                        } catch (Throwable exc) {
                            // Any throwable is only logged. Children not yet created stay missing,
                            // but the group shape itself is still added below.
                            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.WARNING, "Exception while creating children of group shape: " + exc.toString());
                        } finally {
                            gs.setContentsAdjusting(false);
                        }
                    }
                }
            } else {
                // A non-expanded presentation takes the node's position but the size stored in its
                // own view node.
                Dimension vnsize = presentationNode.getSize();
                // make sure the graphic is the right size
                presentationGraphic.moveResize(new IlvRect((float)position.getX(), 
                                                           (float)position.getY(), 
                                                           (float)vnsize.getWidth(), 
                                                           (float)vnsize.getHeight()));
            }
        }
        // The shape is registered only after its contents are built. The rect-based overload finds
        // the result through the graphic map after this call.
        bridge.addGraphic(parentGraphic, gn, gs);
    }

    /**
     * Create a node graphic.
     *
     * @param bridge the graphic bridge
     *  @param rect the rect
     * @param parentGraphic the parent graphic
     * @param ref the element reference, may be null
     *
     */
    @Override
    public IlvGraphic createNodeGraphic(final ModelerGraphicBridge bridge,
                                        final IlvRect rect,
                                        final IlvGraphic parentGraphic,
                                        final ElementReference ref) {
        // first create a simple graph node
        GraphNode node = new GraphNode();
        // Builds a bare node with the rectangle's bounds and the Group type info. It has no
        // GroupName property, so the delegated call generates a default name.
        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());
        node.setPosition(position);
        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());
        node.setSize(size);
        SimpleSemanticModelBridge csmb = new SimpleSemanticModelBridge();
        csmb.setTypeInfo("Group");
        node.setSemanticModel(csmb);
        
        createNodeGraphic(bridge, node, parentGraphic, ref);
        
        // The void overload returns nothing, so the new graphic is looked up in the graphic map by
        // its node.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }

    @Override
    protected void initGraphic(final ModelerGraphicBridge bridge,
                               final GraphElement ge,
                               final IlvGraphic g,
                               final ElementReference ref) {
        // This requires a GroupShape whose compact presentation graphic is an IlvGraphicBag.
        // Labels missing from that bag are simply not hidden.
        GroupShape gs = (GroupShape)g;
        // hide the stereotype label in the compact presentation.
        IlvGraphic presentationGraphic = gs.getPresentationGraphic(Presentation.COMPACT);
        IlvGraphic child = ((IlvGraphicBag)presentationGraphic).getObject("stereotype");
        if (child != null) {
            child.setVisible(false);
        }
        // hide the package label in the compact presentation.
        child = ((IlvGraphicBag)presentationGraphic).getObject("package");
        if (child != null) {
            child.setVisible(false);
        }
        // do the default graphic initialization
        super.initGraphic(bridge, ge, g, ref);

        // The frame of a group shape must be a TitledManagerFrame.
        TitledManagerFrame frame = (TitledManagerFrame)gs.getFrame();
        // configure the hint text.
        ResourceBundle bundle = ModelerResources.getBundle();
        frame.setHintString(bundle.getString("GroupShapeHintText.text"));

        ModelerConfig config = getConfig();
        PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
        if (pp != null) {
            PreferenceStore prefs = pp.getPreferenceStore(gs);
            // Each preference is applied only when the store holds a value for it. Otherwise the
            // frame keeps its own setting.
            if (prefs.hasPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)) {
                boolean isShowingTitle = 
                    ((Boolean)prefs.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)).booleanValue();
                // configure the initial title visibility according to preference.
                frame.setShowingTitle(isShowingTitle);
            }
            if (prefs.hasPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT)) {
                Anchor titleAlignment = 
                    (Anchor)prefs.getPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT);
                // configure the initial title alignment according to preference.
                frame.setTitleAlignment(titleAlignment);
            }
        }
    }
    
    /**
     * Update a node from a graphic.
     *
     * @param bridge the graphic bridge
     * @param gn the graphic node
     * 
     */
    @Override
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        super.updateNode(bridge, gn);
        
        GroupShape gs = (GroupShape)bridge.getGraphicMap().findNodeGraphic(gn);
        // The semantic model records the presentation currently shown, which is read back as the
        // type info on load.
        gn.getSemanticModel().setPresentation(gs.getPresentation().toString());
 		// Existing subnodes are collected before the contained list is cleared, so updateSubnode
 		// can reuse their stored data.
 		HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
        gn.clearContained();
        // add all contained nodes
        // the current presentation may not have an id 
        // so it can't be found in the subnodes hash map.
        // create the subnode regardless of whether or not 
        // it was in the file.
		for (Presentation presentation : gs.getAllPresentations()) {
            IlvGraphic presentationGraphic = gs.getPresentationGraphic(presentation);
            String presentationName = presentation.toString();
            GraphNode presentationNode = 
                updateSubnode(gn, presentationGraphic, viewNodes, presentationName);
            // make sure to set the contained elements for expanded presentation
            if (presentationGraphic == gs) {
				// The expanded node is rebuilt to contain only the body compartment.
				HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode.clearContained();
                GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
                presentationNode.addContained(bodyNode);
                // need to keep track of the view's container position
                Point bodyPos = JViewsGraphicBridge.createPoint(gs.getOrigin());
                bodyNode.setPosition(bodyPos);
                bridge.updateContainedElements(bodyNode, gs);
            }
        }
    }
    
    /**
     * Utility to update a compacted shape subnode of a graphic.
     *
     * @param node the parent diagram node
     * @param g the JViews graphic
     * @param subnodes the map of subnodes keyed by type info
     * @param typeInfo the type information
     *
     * @return the subnode
     */
    private GraphNode updateSubnode(GraphNode node,
                                    IlvGraphic g,
                                    HashMap<String, GraphNode> subnodes,
                                    String typeInfo) {
        return super.updateSubnode(node, g, false, true, subnodes, typeInfo);
    }

    // hook for configuring default name
    protected String getBaseDefaultNameFormat() {
        return BASE_DEFAULT_NAME_FORMAT;
    }
    
    // Uses MessageFormat to combine the name format and an index into
    // a name not yet used by any graphic in the manager.
    protected String createDefaultName(ModelerGraphicBridge bridge, IlvManager topManager) {
        String format = getBaseDefaultNameFormat();
        String name = null;
        // Indices start at 1 and the first unused one wins. For example, with Group1 and Group2
        // present, the result is Group3. MessageFormat applies locale grouping to {0}, so index
        // 1000 yields "Group1,000" in an English locale.
        int index = 1;
        JViewsGraphicMap map = bridge.getGraphicMap();
        // test the current default name against all graphics in the ilvManager.
        while (true) {
            // compose a test name from the format.
            boolean match = false;
            name = MessageFormat.format(format, index);
            // check all graphics for a matching name property
            IlvGraphicEnumeration graphics = topManager.getObjects(true);
            while (graphics.hasMoreElements()) {
                IlvGraphic g = graphics.nextElement();
                DiagramElement de = map.findDiagramElement(g);
                // Graphics without a diagram element carry no name and cannot collide.
                if (de == null) {
                    continue; 
                }
                Property property = de.getProperty(NAME_PROPERTY);
                if (property != null) {
                    if (name.equals(property.getValue())) {
                        match = true;
                        break;
                    }
                }
            }
            if (!match) {
                break;
            }
            index++;
        }
        
        return name;
    }
}
