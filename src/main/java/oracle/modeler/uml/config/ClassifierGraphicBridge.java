/*
 * Converts between a stored diagram node tree and a ClassifierComponentShape, in both directions.
 * createNodeGraphic reads the tree: it sizes the shape and lets initGraphic restore hints,
 * tooltips and list scroll positions. It then walks each presentation subnode, replaying hidden
 * members and rebuilding compartment weights, list members and table columns. updateNode writes
 * the live shape back into the same layout: one subnode per presentation, compartment heights,
 * scroll indices, table details, sub-shape link nodes and a hidden-member store node. The six id
 * arrays held by the bridge are passed unchanged to every shape it creates, so each shape offers
 * the same list and create actions per presentation mode.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.SubNodeGraphicPin;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.ListShapeMemberFactory;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableHeader;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierShape;

/**
 * Graphic bridge for classifier nodes. Subnodes of a stored node are told apart by the type info
 * string of their SimpleSemanticModelBridge. Child nodes that carry a CoreSemanticModelBridge
 * instead refer to model elements by id.
 */
public class ClassifierGraphicBridge extends DefaultNodeGraphicBridge {

    /**
     * Type info tags used only inside the expanded presentation node: the Component child holds
     * the left frame graphic and its compartments, and the BodyCompartment child holds the origin
     * and contained graphics.
     */
    private static final String COMPONENT = "Component";
	private static final String BODY_COMPARTMENT = "BodyCompartment";

    /** store hidden nodes on the class element in CoreSemanticModelBridge */
    private static final String HIDE_STORE_NODE = "HideStoreNode";

    /**
     * Property key for a scrollable list's first visible index. updateNode writes it with
     * Integer.toString and initGraphic reads it back with Integer.decode.
     */
    private static final String PROPERTY_LIST_FIRST_VISIBLE_INDEX = "FirstVisibleIndex";

    /**
     * Paired arrays per presentation mode (expanded, symbolic, compact): the list ids name the
     * compartments, and the create ids go with them when handed to ClassifierComponentShape.
     */
    protected String[] m_expandedListIds;
    protected String[] m_expandedCreateIds;
    protected String[] m_symbolicListIds;
    protected String[] m_symbolicCreateIds;
    protected String[] m_compactListIds;
    protected String[] m_compactCreateIds;
    
    public ClassifierGraphicBridge(ShapeConfig config, String[] expandedListIds, String[] expandedCreateIds,
                                   String[] symbolicListIds, String[] symbolicCreateIds, 
                                   String[] compactListIds, String[] compactCreateIds) {
        super(config);
        // Only the list arrays are checked; any create array may be null. A compact array that is
        // empty but not null counts as an available mode.
        if (expandedListIds == null && 
            symbolicListIds == null && 
            compactListIds == null) {
            throw new IllegalArgumentException("At least one presentation mode must be available");
        }
        m_expandedListIds = expandedListIds;
        m_expandedCreateIds = expandedCreateIds;
        m_symbolicListIds = symbolicListIds;
        m_symbolicCreateIds = symbolicCreateIds;
        m_compactListIds = compactListIds;
        m_compactCreateIds = compactCreateIds;
    }

    /**
     * Default modes: expanded shows attribute and operation compartments, symbolic adds a
     * classifier compartment, and compact gets empty but non-null arrays.
     */
    public ClassifierGraphicBridge(ShapeConfig config) {
        this(config, 
             new String[] {"AttributeCompartment", "OperationCompartment"}, 
             new String[] {"CreateAttribute", "CreateOperation"},
             new String[] {"AttributeCompartment", "OperationCompartment", "ClassifierCompartment"},
             new String[] {"CreateAttribute", "CreateOperation", "CreateClassifier"},
             new String[] {},
             new String[] {}
        );
    }

    /**
     * Builds the shape for a stored node, sizes it to the node's bounds and rebuilds each
     * presentation's contents from its subnode. The finished shape is registered under
     * parentGraphic only at the end, after all children exist.
     */
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
        Point position = gn.getPosition();
        Dimension size = gn.getSize();
        ClassifierComponentShape ccs = createClassifierComponentShape();
        // initGraphic runs before the loop below, so it sees the stored tree but not yet the list
        // members added later in this method.
        initGraphic(bridge, gn, ccs, ref);
        IlvRect ccsRect = new IlvRect((float)position.getX(), (float)position.getY(), 
                                      (float)size.getWidth(), (float)size.getHeight());
        ccs.moveResize(ccsRect);
        // Every contained element is cast to GraphNode with a SimpleSemanticModelBridge, so any
        // other child type throws ClassCastException here.
        for (Iterator<DiagramElement> deiter = gn.getContained(); deiter.hasNext();) {
            GraphNode presentationNode = (GraphNode) deiter.next();
            SimpleSemanticModelBridge smb = (SimpleSemanticModelBridge) presentationNode.getSemanticModel();
            String typeInfo = smb.getTypeInfo();
            // The hidden-member store is not a presentation. Its entries are replayed onto the
            // shape through the hide/show handler, and the loop then moves on.
            if (HIDE_STORE_NODE.equals(typeInfo)) {
                setupMemberVisibility(presentationNode, ccs);
                continue;
            }
            // The type info must name a Presentation. A null graphic means the shape has no
            // graphic for that mode, and the stored subnode is skipped.
            IlvGraphic presentationGraphic = ccs.getPresentationGraphic(Presentation.valueOf(typeInfo));
            if (presentationGraphic == null) {
                continue;
            }
            // The shape acts as its own presentation graphic in the framed mode. Its stored node
            // then holds a Component child and a BodyCompartment child instead of compartments.
            if (presentationGraphic == ccs) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)ccs.getFrame();
                for (Iterator<DiagramElement> citer = presentationNode.getContained(); citer.hasNext();) {
                    GraphNode expandedNode = (GraphNode) citer.next();
                    SimpleSemanticModelBridge esmb = (SimpleSemanticModelBridge) expandedNode.getSemanticModel();
                    String ti = esmb.getTypeInfo();
                    if (COMPONENT.equals(ti)) {
                        Dimension csize = expandedNode.getSize();
                        // Restores the size of the left frame graphic from the Component node's
                        // stored width and height.
                        cmf.resizeGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT, (float)csize.getWidth(), (float)csize.getHeight());
                        // Redirects presentationNode so the compartment loop below reads the
                        // Component node's children, not the outer presentation node's.
                        presentationNode = expandedNode;
                        continue;
                    }
                    if (BODY_COMPARTMENT.equals(ti)) {
                        // Contents adjusting is switched on around setting the origin and creating
                        // the body's contained graphics. The finally block switches it off again
                        // even if creation throws.
                        ccs.setContentsAdjusting(true);
                        try {
                            Point bodyPos = expandedNode.getPosition();
                            ccs.setOrigin(JViewsGraphicBridge.createGraphicPoint(bodyPos));
                            expandedNode.createContainedGraphics(bridge, ccs);
                        } finally {
                            ccs.setContentsAdjusting(false);
                        }
                    }
                }
                // The compartments of the framed mode live in the frame's first contained graphic,
                // which replaces the shape itself for the code below.
                presentationGraphic = cmf.getContainedGraphic(0);
            } else {
                // Other modes get the outer node's position with the presentation node's own size.
                // For example, a node at (10,20) with a presentation node of 80x40 gives the rect
                // (10,20,80,40).
                Dimension vnsize = presentationNode.getSize();
                presentationGraphic.moveResize(new IlvRect((float)position.getX(), (float)position.getY(), 
                                                            (float)vnsize.getWidth(), (float)vnsize.getHeight()));
            }
            // The instanceof test already fails on null. A graphic that is not a ClassifierShape
            // keeps its size, but none of its compartments are set up.
            if (presentationGraphic!=null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape) presentationGraphic;
                
                for (Iterator<DiagramElement> citer = presentationNode.getContained(); citer.hasNext();) {
                    GraphNode compartment = (GraphNode) citer.next();
                    // updateNode stores the header's sub-shape link nodes directly under the
                    // presentation node with a CoreSemanticModelBridge. Each such node is mapped
                    // back to the header graphic here.
                    if (compartment.getSemanticModel() instanceof CoreSemanticModelBridge) {
                        // Hosting classifier header
                        IlvGraphic g = cs.getObject("header");
                        bridge.getGraphicMap().linkGraphic(compartment, g);
                        continue;
                    }
                    SimpleSemanticModelBridge csmb = (SimpleSemanticModelBridge)compartment.getSemanticModel();
                    String cti = csmb.getTypeInfo();
                    Dimension compartmentSize = compartment.getSize();
                    // Compartment graphics are found by the name stored as type info. A name the
                    // shape does not know is skipped without error.
                    IlvGraphic g = cs.getObject(cti);
                    if (g!=null) {
                        int index = cs.getChildIndex(g);
                        ListConstraint c = (ListConstraint)cs.getConstraints(index);
                        // The stored height becomes the compartment's list constraint weight, the
                        // reverse of updateNode, which saves the weight as height. A stored height
                        // of 60 gives derive(60f).
                        cs.setConstraints(index, c.derive((float)compartmentSize.getHeight()));
                        
                        if (g instanceof ListShape) {
                            ListShape listShape = (ListShape)g;
                            for (Iterator<DiagramElement> lsmIterator = compartment.getContained(); lsmIterator.hasNext();) {
                                GraphNode lsmNode = (GraphNode) lsmIterator.next();
                                // Each stored member becomes a new, empty list member. Its element
                                // reference is rebuilt from the DIF node, and the member is mapped
                                // to that node before it is added to the list.
                                ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(null,"");
                                bridge.getModelerContext().getExtension(ElementReferenceManager.class)
                                      .setElementReference(bridge.getModelerContext().getExtension(ElementReferenceFactory.class).createFromDIF(lsmNode),lsm);
                                bridge.getGraphicMap().linkGraphic(lsmNode, lsm);
                                listShape.addChild(lsm);
                            }
                        } else if (g instanceof TableGraphic) {
                            initTableGraphic((TableGraphic)g, compartment);
                        }
                    }
                }
            }
        }
        bridge.addGraphic(parentGraphic, gn, ccs);
    }

    /**
     * Creates a shape for a new rectangle. It builds a node with only position, size and a fresh
     * semantic bridge, so the loop in the other overload finds no children. It returns the graphic
     * that overload mapped to the node.
     */
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
        GraphNode node = new GraphNode();
        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());
        node.setPosition(position);
        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());
        node.setSize(size);
        SemanticModelBridge smb = createSemanticModelBridge();
        node.setSemanticModel(smb);
        createNodeGraphic(bridge, node, parentGraphic, ref);
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }

    /**
     * The 100x100 rectangle is only a starting bound; createNodeGraphic replaces it with
     * moveResize. The table delegate provider comes from the config and may be null if none is
     * registered.
     */
    protected ClassifierComponentShape createClassifierComponentShape() {
        ModelerConfig config = getConfig();
        TableShapeDelegateProvider tableShapeDelegateProvider = config.getExtension(TableShapeDelegateProvider.class);
        ClassifierComponentShape ccs = new ClassifierComponentShape(new IlvRect(100, 100, 100, 100), tableShapeDelegateProvider,
                 m_expandedListIds, m_expandedCreateIds, m_symbolicListIds, m_symbolicCreateIds,
                 m_compactListIds, m_compactCreateIds);
        return ccs;
    }

    /**
     * The semantic bridge given to nodes made from a rectangle. Subclasses can override it; the
     * default refers to a core model element.
     */
    protected SemanticModelBridge createSemanticModelBridge() {
        return new CoreSemanticModelBridge();
    }

    /**
     * After the base setup, sets the frame hint text when the frame is composite. For each
     * presentation it finds the node holding the compartments (for the framed mode, the Component
     * child), restores scroll positions and assigns tooltips by list name.
     */
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        super.initGraphic(bridge, ge, g, ref);
        // These are parallel arrays: the name at index i gets the tooltip key at index i. For
        // example, "OperationCompartment" maps to "OperationToolTip.text". A list with any other
        // name gets no tooltip.
        String[] compartments = new String[] {"AttributeCompartment", "OperationCompartment", "ClassifierCompartment"};
        String[] toolTips = new String[] {"AttributeToolTip.text", "OperationToolTip.text", "ClassifierToolTip.text"};
        ResourceBundle bundle = ModelerResources.getBundle();
        
        ClassifierComponentShape ccs = (ClassifierComponentShape) g;
        if (ccs.getFrame() instanceof CompositeManagerFrame) {
            CompositeManagerFrame cmf = (CompositeManagerFrame)ccs.getFrame();
            cmf.setHintString(bundle.getString("ClassifierHintText.text"));
        }
        HashMap<String, GraphNode> viewNodes = createNodeMap(ge);
        for (Presentation presentation : ccs.getAllPresentations()) {
            IlvGraphic presentationGraphic = ccs.getPresentationGraphic(presentation);
            GraphNode presentationNode = findSubnode(viewNodes, presentation.toString());
            if (presentationGraphic == ccs) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)ccs.getFrame();
                presentationGraphic = cmf.getContainedGraphic(0);
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode = findSubnode(expandedNodes, COMPONENT);
            }

            if (presentationGraphic!=null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;
                HashMap<String,GraphNode> compartmentNodes = createNodeMap(presentationNode);
                for (ScrollableGraphic ls : cs.getScrollableLists()) {
                    String lsName = ((IlvGraphic)ls).getName();
                    GraphNode lsNode = findSubnode(compartmentNodes, lsName);
                    // The stored index is read only for lists that report themselves scrollable,
                    // and the list is changed only when the value differs from its current first
                    // visible index.
                    if (ls.isScrollable()) {
                        Property property = lsNode.getProperty(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                        if (property!=null) {
                            // Integer.decode takes the decimal string written by updateNode, such
                            // as "3" giving 3. A malformed value throws NumberFormatException.
                            int index = Integer.decode(property.getValue()).intValue();
                            if (index!=ls.getFirstVisibleIndex()) {
                                ls.setFirstVisibleIndex(index);
                            }
                        }
                    }
                    for (int i = 0; i < compartments.length; i++) {
                        if (compartments[i].equals(lsName)) {
                            ((IlvGraphic)ls).setToolTipText(bundle.getString(toolTips[i]));
                        }
                    }
                }
            }
        } // presentationIter
    }
    
    /**
     * Writes the live shape back into gn. Existing children are indexed by type info before gn is
     * cleared, and that map is handed to the lookups that rebuild each presentation subnode, so
     * only current presentations and the hide store remain.
     */
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        super.updateNode(bridge, gn);
        ClassifierComponentShape ccs = (ClassifierComponentShape) bridge.getGraphicMap().findNodeGraphic(gn);
        String activePresentation = ccs.getPresentation().toString();
        // The active presentation's name is saved on the semantic model. It is then compared with
        // each presentation's name to decide which one gets member and link nodes.
        gn.getSemanticModel().setPresentation(activePresentation);
        HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
        gn.clearContained();
        for (Presentation presentation : ccs.getAllPresentations()) {
            IlvGraphic presentationGraphic = ccs.getPresentationGraphic(presentation);
            String presentationName = presentation.toString();
            GraphNode presentationNode = updateSubnode(gn, presentationGraphic, viewNodes, presentationName);
            // The framed mode is saved as a Component node, built from the left frame graphic,
            // followed by a BodyCompartment node. The compartments below are then taken from the
            // frame's first contained graphic, matching what createNodeGraphic expects.
            if (presentationGraphic == ccs) {
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode.clearContained();
                ContainerManagerFrame cmf = (ContainerManagerFrame)ccs.getFrame();
                IlvGraphic componentGraphic = cmf.getFrameGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT);
                GraphNode componentNode = updateSubnode(presentationNode, componentGraphic, expandedNodes, COMPONENT);
                GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
                presentationNode.addContained(bodyNode);
                // The shape's origin is saved as the body position, and createNodeGraphic restores
                // it with setOrigin before recreating the body's graphics.
                Point bodyPos = JViewsGraphicBridge.createPoint(ccs.getOrigin());
                bodyNode.setPosition(bodyPos);
                bridge.updateContainedElements(bodyNode, ccs);
                presentationNode = componentNode;
                presentationGraphic = cmf.getContainedGraphic(0);
            }
            HashMap<String, GraphNode> compartmentNodes = createNodeMap(presentationNode);
            // The compartment node is rebuilt only from the scrollable lists, so any other stored
            // child of presentationNode is dropped here.
            presentationNode.clearContained();
            if (presentationGraphic!=null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape) presentationGraphic;
                // Each of the lists in the classifier shape
                // Both for symbolic and not
                for (ScrollableGraphic ls : cs.getScrollableLists()) {
                    IlvGraphic graphic = (IlvGraphic)ls;
                    String lsName = ((IlvGraphic)ls).getName();
                    GraphNode lsNode = findSubnode(compartmentNodes, lsName);
                    presentationNode.addContained(lsNode);
                    Dimension shapeSize = new Dimension();
                    int index = cs.getChildIndex(graphic);
                    ListConstraint c = (ListConstraint)cs.getConstraints(index);
                    // The constraint weight is stored as the height; the width is left unset.
                    // createNodeGraphic reads the height back into the weight.
                    shapeSize.setHeight(c.getWeight());
                    lsNode.setSize(shapeSize);
                    Property property = lsNode.getProperty(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                    if (property==null) {
                        property = new Property();
                        property.setKey(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                        lsNode.addProperty(property);
                    }
                    // Stored on every save, even when the list is not scrollable. initGraphic,
                    // however, reads it back only for scrollable lists.
                    property.setValue(Integer.toString(ls.getFirstVisibleIndex()));
                    if (graphic instanceof TableGraphic) {
                        // Tables write their own column layout. The flag tells them whether this
                        // is the active presentation, and only then are table link nodes added.
                        updateTableGraphic(bridge, ccs, (TableGraphic)graphic, lsNode, activePresentation.equals(presentationName));
                    } else {
                        // Only lists of the active presentation have their children replaced by
                        // sub-shape link nodes. Lists of inactive presentations keep the children
                        // they had.
                        if (activePresentation.equals(presentationName)) {
                            lsNode.clearContained();
                            updateSubShapeLinks(bridge, lsNode, ccs, graphic);
                        }
                    } 
                }
                // Header links are added straight to the presentation node, which is where
                // createNodeGraphic looks for CoreSemanticModelBridge children to map to the
                // header.
                IlvGraphic header = cs.getObject("header");
                if (header != null) {
                    // Process the subshape links in the header
                    updateSubShapeLinks(bridge, presentationNode, ccs, header);
                }
            }
        }
        // Runs after every presentation is rebuilt, so the hide-store node, if any, is appended
        // last. viewNodes still holds the children captured before gn was cleared.
        updateHiddenMemberNodes(gn, ccs, viewNodes);
    }

    /**
     * Fixes both flags of the base updateSubnode for the subnodes of this class. The
     * "subShapeLinks" node in updateTableGraphic calls the base method directly with different
     * flags.
     */
    private GraphNode updateSubnode(GraphNode node, IlvGraphic g,
            HashMap<String, GraphNode> subnodes, String typeInfo) {
        // Shorthand for the superclass variant with fixed flags
        return super.updateSubnode(node, g, false, true, subnodes, typeInfo);
    }
    
    /**
     * Records a hidden member as an invisible child whose CoreSemanticModelBridge holds only the
     * member's id. setupMemberVisibility turns that id back into a reference.
     */
    private void addHiddenMemberReference(GraphNode hideNode, ElementReference hiddenMemberRef) {
        final String id = hiddenMemberRef.getId();
        CoreSemanticModelBridge csmb = new CoreSemanticModelBridge();
        csmb.setElement(id);
        GraphNode hiddenNode = new GraphNode();
        hiddenNode.setVisible(false);
        hiddenNode.setSemanticModel(csmb);
        hideNode.addContained(hiddenNode);
    }
    
    /**
     * Maps each stored member id to its node. Children that are not GraphNodes or lack a core
     * bridge are skipped, and a repeated id keeps the last node seen.
     */
    private Map<String, GraphNode> getAlreadyHiddenMembers(GraphNode hideNode) {
        Map<String, GraphNode> alreadyHidden = new HashMap<String, GraphNode>();
        for(Iterator<DiagramElement> iter = hideNode.getContained(); iter.hasNext();) {
            DiagramElement el = iter.next();
            if (el instanceof GraphNode) {
                final GraphNode graphNode = (GraphNode) el;
                SemanticModelBridge semanticModel = graphNode.getSemanticModel();
                if (semanticModel instanceof CoreSemanticModelBridge) {
                    final String id = ((CoreSemanticModelBridge)semanticModel).getElement();
                    alreadyHidden.put(id, graphNode);
                }
            }
        }
        return alreadyHidden;
    }

    /**
     * Convert the existing subshape link representation.
     * @param bridge bridge
     * @param gn the node that receives the sub-node members
     * @param ccs the graphic display for the class
     * @param listShape the active list shape or header shape to convert to nodes
     */
    private void updateSubShapeLinks(ModelerGraphicBridge bridge, GraphNode gn,
            ClassifierComponentShape ccs, IlvGraphic listShape) {
        // Link nodes are produced only when the shape's config exists and has a
        // NodeSubShapeLinkExtension. Otherwise gn gets no link children.
        final ModelerConfig config = ModelerConfig.getConfig(ccs);
        if (config!=null) {
            NodeSubShapeLinkExtension nssle = config.getExtension(NodeSubShapeLinkExtension.class);
            if (nssle!=null) {
                updateSubNodeMemberNodes(bridge, gn, ccs, listShape);
            }
        }
    }
    
    /**
     * Runs an outgoing pass, then an incoming pass, with one shared set, so a sub graphic linked
     * in both directions becomes a single node.
     */
    private void updateSubNodeMemberNodes(ModelerGraphicBridge bridge, GraphNode gn,
            ClassifierComponentShape ccs, IlvGraphic listShape) {
        Set<IlvGraphic> alreadyProcessed = new HashSet<IlvGraphic>();
        updateSubNodeMemberNodes(bridge, gn, ccs, listShape, true, alreadyProcessed);
        updateSubNodeMemberNodes(bridge, gn, ccs, listShape, false, alreadyProcessed);
    }


    /**
     * Iterate over the links from or to the provided listShape, 
     * and convert any which reference sub-nodes below listShape, 
     * into nodes for the DNF.
     * @param bridge bridge
     * @param gn the node that receives the sub-node members
     * @param ccs the component graphic container
     * @param listShape the active list shape or header shape to convert to nodes
     * @param from flag indicates if we're looking at links from
     * @param alreadyProcessed sub graphics that have already been converted
     */
    private void updateSubNodeMemberNodes(ModelerGraphicBridge bridge, GraphNode gn, 
                                            ClassifierComponentShape ccs,
                                            IlvGraphic listShape, 
                                            boolean from,
                                            Collection<IlvGraphic> alreadyProcessed) {
        // The shape's graphic bag is cast to IlvGrapher, so the shape must sit in a grapher. A
        // zero count skips building the enumeration.
        final int count = from? ((IlvGrapher)ccs.getGraphicBag()).getLinksFromCount(ccs): ((IlvGrapher)ccs.getGraphicBag()).getLinksToCount(ccs);
        if (count != 0) {
            IlvGraphicEnumeration e = from? ((IlvGrapher)ccs.getGraphicBag()).getLinksFrom(ccs) : ((IlvGrapher)ccs.getGraphicBag()).getLinksTo(ccs);
            while (e.hasMoreElements()) {
                IlvLinkImage l = (IlvLinkImage) e.nextElement();
                // The from flag picks the pin at the link's source or target end. Only sub-node
                // pins lead to a graphic inside the shape.
                GraphicPin gp = GraphicPin.findPin(l, from);
                if (gp!=null && gp instanceof SubNodeGraphicPin) {
                    IlvGraphic sub = gp.getGraphic();
                    // Links that end on a graphic outside listShape, for example in another
                    // compartment, are left for that compartment's own pass.
                    if (GraphicUtils.isAncestorOf(listShape, sub)) {
                        if (!alreadyProcessed.contains(sub)) {
                            alreadyProcessed.add(sub);
                            // An already mapped node is reused; otherwise a new node is created
                            // and linked to the sub graphic. Either way its semantic model is
                            // replaced with one holding the member's current element id.
                            GraphNode subNode = (GraphNode) bridge.getGraphicMap().findDiagramElement(sub);
                            if (subNode == null) {
                                subNode = new GraphNode();
                                bridge.getGraphicMap().linkGraphic(subNode, sub);
                            }
                            CoreSemanticModelBridge smb = new CoreSemanticModelBridge();
                            smb.setElement( ElementReferenceManager.getElementReference(sub).getId() );
                            subNode.setSemanticModel(smb);
                            subNode.update(bridge);
                            gn.addContained(subNode);
                        }
                    }
                }
            } // while (e.hasMoreElements())
        } // if (count != 0)
    }

    /**
     * The HideStoreNode is attached only when at least one shape is hidden. Its entries are rebuilt
     * from the currently hidden shapes, and nodes for ids already stored are reused.
     */
    private void updateHiddenMemberNodes(GraphNode gn, ClassifierComponentShape ccs, HashMap<String, GraphNode> subNodes) {
        // Does nothing when there is no config or no MemberHideShowHandler, and in that case no
        // store node is written.
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        if (config!=null) {
            final MemberHideShowHandler h = config.getExtension(MemberHideShowHandler.class);
            if (h!=null) {
                GraphNode hideNode = null;
                Map<String, GraphNode> alreadyHiddenMembers = null;
                // The store node is looked up only on the first hidden reference. With no hidden
                // shapes, no store node is added, and since gn was cleared, any old store
                // disappears.
                Collection<ElementReference> hiddenShapes = h.getHiddenShapes(ccs);
                for(ElementReference ref : hiddenShapes) {
                    if (hideNode == null) {
                        hideNode = findSubnode(subNodes, HIDE_STORE_NODE);
                        gn.addContained(hideNode);
                        // Old entries are captured before the store is cleared. remove() then
                        // reuses each matching node once, and ids that are no longer hidden are
                        // dropped.
                        alreadyHiddenMembers = getAlreadyHiddenMembers(hideNode);
                        hideNode.clearContained();
                    }
                    final String id = ref.getId();
                    GraphNode hiddenNode = alreadyHiddenMembers.remove(id);
                    if (hiddenNode != null) {
                        hideNode.addContained(hiddenNode);
                    } else {
                        addHiddenMemberReference(hideNode, ref);
                    }
                }
            }
        }
    }

    /**
     * Replays stored hidden members: each child's element id is turned into a reference by the
     * config's factory and hidden on the shape. Children must be GraphNodes, and a null semantic
     * model is skipped.
     */
    private void setupMemberVisibility(GraphNode hideStoreNode, IlvGraphic ccs) {
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        MemberHideShowHandler handler = config.getExtension(MemberHideShowHandler.class);
        if (handler != null) {
            ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
            for(Iterator<DiagramElement> hiddenNodes = hideStoreNode.getContained(); hiddenNodes.hasNext();) {
                GraphNode hiddenNode = (GraphNode) hiddenNodes.next();
                CoreSemanticModelBridge csmb = (CoreSemanticModelBridge) hiddenNode.getSemanticModel();
                if (csmb!=null) {
                    String id = csmb.getElement();
                    ElementReference ref = erFactory.createFromId(id);
                    handler.hideShapeByRef(ccs, ref);
                }
            }
        }
    }

    /**
     * Updates the value of an existing property with this key, or adds a new one, so repeated
     * saves do not duplicate keys.
     */
    private void setProperty(GraphNode node, String key, String value) {
        Property property = node.getProperty(key);
        if (property == null) {
            property = new Property();
            property.setKey(key);
            node.addProperty(property);
        }
        property.setValue(value);
    }

    /**
     * Saves a table compartment: header visibility, a header node, "table" and "columns" nodes
     * both built from the TableShape, the column gap, and a rowGap always written as "0.0".
     */
    protected void updateTableGraphic(ModelerGraphicBridge bridge, ClassifierComponentShape ccs,
                          TableGraphic tableGraphic, GraphNode tableGraphicNode, boolean updateSubShapeLinkNodes) {
        HashMap<String, GraphNode> subNodes = createNodeMap(tableGraphicNode);
        tableGraphicNode.clearContained();
        TableHeader header = tableGraphic.getTableHeader();
        setProperty(tableGraphicNode, "headerVisible", Boolean.toString(tableGraphic.isHeaderVisible()));
        updateSubnode(tableGraphicNode, header, subNodes, "header");
        // Table Model & Columns
        TableShape ts = tableGraphic.getTableShape();
        GraphNode tableNode = updateSubnode(tableGraphicNode, ts, subNodes, "table");
        GraphNode columnListNode = updateSubnode(tableGraphicNode, ts, subNodes, "columns");
        HashMap<String, GraphNode> columnNodes = createNodeMap(columnListNode);
        columnListNode.clearContained();
        setProperty(tableNode, "columnGap", Float.toString(ts.getColumnGap()));
        setProperty(tableNode, "rowGap", Float.toString(0));
        // Columns are saved in table order. The size packs min width into the width slot and
        // current width into the height slot; a column with min 20 and width 75 is saved as 20x75.
        for (int i= 0; i<ts.getColumnCount(); i++) {
            TableColumn column = ts.getColumn(i);
            GraphNode columnNode = findSubnode(columnNodes, column.getId());
            Dimension columnSizes = new Dimension();
            columnSizes.setWidth(column.getMinWidth());
            columnSizes.setHeight(column.getWidth());
            columnNode.setSize(columnSizes);
            setProperty(columnNode, "id", column.getId());
            setProperty(columnNode, "preferredWidth", Float.toString(column.getPreferredWidth()));
            setProperty(columnNode, "visible", Boolean.toString(column.isVisible()));
            setProperty(columnNode, "editable", Boolean.toString(column.isEditable()));
            setProperty(columnNode, "fixedWidth", Boolean.toString(column.isFixedWidth()));
            columnListNode.addContained(columnNode);
        }
        // The "subShapeLinks" node is written only for the active presentation, with its own flags
        // to the base updateSubnode.
        if (updateSubShapeLinkNodes) {
            // Update linked decorators on table
            GraphNode subShapeLinksNode = updateSubnode(tableGraphicNode, tableGraphic, false, false, subNodes, "subShapeLinks");
            updateSubShapeLinks(bridge, subShapeLinksNode, ccs, tableGraphic);
        }
    }

    /**
     * Restores a table from its node. It resizes the header from the stored size, sets the column
     * gap (0 when absent), updates or adds each stored column, and finally shows the header only
     * if "headerVisible" says true.
     */
    protected void initTableGraphic(TableGraphic tableGraphic, GraphNode tableGraphicNode) {
        HashMap<String, GraphNode> subNodes = createNodeMap(tableGraphicNode);

        GraphNode headerNode = findSubnode(subNodes, "header");
        GraphNode tableNode = findSubnode(subNodes, "table");
        
        TableHeader header = tableGraphic.getTableHeader();
        TableShape ts = tableGraphic.getTableShape();
        if (headerNode!=null) {
            Dimension d = headerNode.getSize();
            if (d!=null) {
                header.resize((float)d.getWidth(), (float)d.getHeight());
            }
        }

        // Table Model & Columns
        Property property = tableNode.getProperty("columnGap");
        float columnGap = property==null? 0 : Float.parseFloat(property.getValue());
        ts.setColumnGap(columnGap);
        GraphNode columnsNode = findSubnode(subNodes, "columns");
        for(Iterator<DiagramElement> columnNodes = columnsNode.getContained(); columnNodes.hasNext();) {
            GraphNode columnNode = (GraphNode) columnNodes.next();
            Dimension d = columnNode.getSize();
            property = columnNode.getProperty("id");
            String id = property.getValue();
            property = columnNode.getProperty("preferredWidth");
            // A missing preferredWidth falls back to the stored current width, kept in the height
            // slot, and a missing visible defaults to true. The id, editable and fixedWidth
            // properties are read without a fallback.
            float preferredWidth = (float)d.getHeight();
            if (property!=null) {
                preferredWidth = Float.parseFloat(property.getValue());
            }
            property = columnNode.getProperty("visible");
            boolean visible = true;
            if (property!=null) {
                visible = Boolean.parseBoolean(property.getValue());
            }
            property = columnNode.getProperty("editable");
            boolean editable = Boolean.parseBoolean(property.getValue());
            property = columnNode.getProperty("fixedWidth");
            boolean fixedWidth = Boolean.parseBoolean(property.getValue());
            boolean newColumn = false;
            // A column with an existing id is updated in place. A new column is configured fully
            // before being appended, so stored order adds unknown columns after the existing ones.
            TableColumn column = ts.getColumn(id);
            if (column==null) {
                column = new TableColumn(id);
                newColumn = true;
            }
            column.setMinWidth((float)d.getWidth());
            column.setWidth((float)d.getHeight());
            column.setPreferredWidth(preferredWidth);
            column.setVisible(visible);
            column.setEditable(editable);
            column.setFixedWidth(fixedWidth);
            if (newColumn) {
                ts.addColumn(column);
            }
        }
        property = tableGraphicNode.getProperty("headerVisible");
        // A missing headerVisible property hides the header.
        boolean headerVisible = property==null? false: Boolean.parseBoolean(property.getValue());
        tableGraphic.showHeader(headerVisible);
    }

}
