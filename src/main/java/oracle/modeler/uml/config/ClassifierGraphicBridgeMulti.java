/*
 * Converts in both directions between a stored diagram node tree and a classifier box that can
 * switch among expanded, symbolic and compact presentations. createNodeGraphic builds a
 * ClassifierComponentShapeMulti from a GraphNode: initGraphic restores scroll positions and
 * tooltips, and then the presentation subnodes are walked to restore frame sizes, compartment
 * heights, list members, table columns and hidden members. updateNode goes the other way: it
 * indexes the node's children by type info, clears them, and rewrites one subnode per
 * presentation, reusing old subnodes so that their stored properties carry over. Tables and the
 * hidden-member store each have a write helper and a read helper whose string keys must match.
 * Sub-shape links are recorded as child nodes that carry the linked member's element id.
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
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.graphic.SubNodeGraphicPin;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.MultipresentationGraphic;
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
import oracle.modeler.uml.graphic.ClassifierComponentShapeMulti;
import oracle.modeler.uml.graphic.ClassifierShape;
import oracle.modeler.uml.graphic.ExpandedClassifierShape;

/**
 * Subclasses can change which shape is built by overriding createClassifierComponentShape, and
 * which semantic model a rectangle-created node gets by overriding createSemanticModelBridge.
 */
public class ClassifierGraphicBridgeMulti extends DefaultNodeGraphicBridge {

    /**
     * For expanded style classifier box, the left compartments and components are 
     * modeled as the children under a composite DiagramElement
     * that has type info "Component".
     */
    protected static final String LEFT_COMPONENT = "Component";
    /**
     * For expanded style classifier box, the right compartments and components are 
     * modeled as the children under a composite DiagramElement whose semantic model
     * has this type info "RightComponent".
     */
    protected static final String RIGHT_COMPONENT = "RightComponent";
    /**
     * Type info of the child under the expanded presentation node that holds the body contents
     * and, through its position, the shape origin.
     */
    private static final String BODY_COMPARTMENT = "BodyCompartment";
    /**
     * The references to hidden members are stored under a node 
     * whose type info is this string. 
     */
    private static final String HIDE_STORE_NODE         = "HideStoreNode";
    /**
     * Property key under which a scrollable compartment's first visible index is stored as a
     * decimal string.
     */
    private static final String PROPERTY_LIST_FIRST_VISIBLE_INDEX       = "FirstVisibleIndex";

    /**
     * Per-style compartment ids and their matching create ids, paired by index and passed
     * unchanged to each ClassifierComponentShapeMulti this bridge creates.
     */
    protected String[] m_expandedListIds;
    protected String[] m_expandedCreateIds;

    protected String[] m_symbolicListIds;
    protected String[] m_symbolicCreateIds;

    protected String[] m_compactListIds;
    protected String[] m_compactCreateIds;

    /**
     * Create a bridge for classifier graphics. At least one of the list id
     * arrays must be non-null.
     * 
     * @param config       shape config containing this factory
     * 
     * @param expandedListIds      Specify the Ids of the scrollable list shape or table 
     *                             shape for the compartments to be enabled in expanded style
     *                             classifier box. 
     *                             
     * @param expandedCreateIds    the create Ids matching expandedListIds.  
     *                             
     * @param symbolicListIds      Specify the Ids of the scrollable list shape or table shape 
     *                             for the compartments to be enabled in symbolic style
     *                             classifier box. 
     * @param symbolicCreateIds    the create Ids matching symbolicListIds.  
     *                             
     * @param compactListIds      Specify the Ids of the scrollable list shape or table shape 
     *                             for the compartments to be enabled in compact style
     *                             classifier box. 
     *                             
     * @param compactCreateIds    the create Ids matching compactListIds.  
     */
    public ClassifierGraphicBridgeMulti(ShapeConfig config,
            String[] expandedListIds,
            String[] expandedCreateIds,
            String[] symbolicListIds,
            String[] symbolicCreateIds,
            String[] compactListIds,
            String[] compactCreateIds) {
        super(config);
        // Only the case where all three list arrays are null is rejected; an empty array counts as
        // available, so the default constructor passes with an empty compact list.
        if (expandedListIds == null && symbolicListIds == null && compactListIds == null)
            throw new IllegalArgumentException("At least one presentation mode must be available");
        m_expandedListIds  = expandedListIds;
        m_expandedCreateIds = expandedCreateIds;
        m_symbolicListIds  = symbolicListIds;
        m_symbolicCreateIds = symbolicCreateIds;
        m_compactListIds   =  compactListIds;
        m_compactCreateIds = compactCreateIds;
    }

    /**
     * Defaults: the expanded style shows the attribute and operation compartments, the symbolic
     * style adds the classifier compartment, and the compact style gets empty arrays. Each list id
     * pairs with the create id at the same index, e.g. "OperationCompartment" with
     * "CreateOperation".
     */
    public ClassifierGraphicBridgeMulti(ShapeConfig config) {
        this(config,
             new String[] {"AttributeCompartment", "OperationCompartment"},
             new String[] {"CreateAttribute", "CreateOperation"},
             new String[] {"AttributeCompartment", "OperationCompartment", "ClassifierCompartment"},
             new String[] {"CreateAttribute", "CreateOperation", "CreateClassifier"},
             new String[0],
             new String[0]);
    }

    /**
     * Restores the classifier graphic from a stored node, then registers it with the bridge. Every
     * direct child of gn is cast to GraphNode with a SimpleSemanticModelBridge, so the stored tree
     * must have that form or a ClassCastException follows.
     */
    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref) {
        Point position = gn.getPosition();
        Dimension size = gn.getSize();

        ClassifierComponentShapeMulti ccs = createClassifierComponentShape();
        // initGraphic runs before the shape is sized and before compartments receive members, so
        // the scroll indexes it applies come from the stored properties.
        initGraphic(bridge, gn, ccs, ref);

        // The stored double coordinates are narrowed to float for the graphic bounds.
        IlvRect ccsRect = new IlvRect((float)position.getX(), (float)position.getY(),
                                      (float)size.getWidth(), (float)size.getHeight());
        ccs.moveResize(ccsRect);

        Iterator<DiagramElement> deiter = gn.getContained();
        while (deiter.hasNext()) {
            GraphNode presentationNode = (GraphNode)deiter.next();
            SimpleSemanticModelBridge smb = (SimpleSemanticModelBridge)presentationNode.getSemanticModel();
            String typeInfo = smb.getTypeInfo();
            // The hidden-member store is not a presentation. Its entries hide shapes in ccs and
            // nothing else is done with it.
            if (HIDE_STORE_NODE.equals(typeInfo)) {
                setupMemberVisibility(presentationNode, ccs);
                continue;
            }
            // A stored presentation type that the shape does not offer is skipped, leaving that
            // part of the tree unused.
            IlvGraphic presentationGraphic = ccs.getPresentation(typeInfo);
            if (presentationGraphic == null) {
                continue;
            }
            if (Presentation.EXPANDED.toString().equals((((IMultipresentationView)presentationGraphic).getTag()))) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)((IlvGrapher)presentationGraphic).getFrame();
                Iterator<DiagramElement> citer = presentationNode.getContained();
                while (citer.hasNext()) {
                    GraphNode expandedNode = (GraphNode)citer.next();
                    SimpleSemanticModelBridge esmb = (SimpleSemanticModelBridge)expandedNode.getSemanticModel();
                    String ti = esmb.getTypeInfo();
                    if (LEFT_COMPONENT.equals(ti)) {
                        Dimension csize = expandedNode.getSize();
                        // The left frame gets its stored width and height, and the node is swapped
                        // for the left component node so that the compartment loop below reads
                        // that node's children.
                        cmf.resizeGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT, (float)csize.getWidth(), (float)csize.getHeight());
                        presentationNode = expandedNode;
                    } else if (BODY_COMPARTMENT.equals(ti)) {
                        // Contents-adjusting mode is on while the origin is set and the body
                        // graphics are rebuilt, and the finally block turns it off even if
                        // creation throws.
                        ccs.setContentsAdjusting(true);
                        try {
                            Point bodyPos = expandedNode.getPosition();
                            ccs.setOrigin(JViewsGraphicBridge.createGraphicPoint(bodyPos));
                            expandedNode.createContainedGraphics(bridge, presentationGraphic);
                        } finally {
                            ccs.setContentsAdjusting(false);
                        }
                    }
                }
                // In the expanded style the compartments belong to the first graphic inside the
                // frame, not to the frame itself.
                presentationGraphic = cmf.getContainedGraphic(0);
            } else {
                // Other presentations take the outer node's position but their own stored size.
                Dimension vnsize = presentationNode.getSize();
                presentationGraphic.moveResize(new IlvRect((float)position.getX(), (float)position.getY(), 
                                                 (float)vnsize.getWidth(), (float)vnsize.getHeight()));
            }
            if (presentationGraphic != null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;
                Iterator<DiagramElement> citer = presentationNode.getContained();
                while (citer.hasNext()) {
                    GraphNode compartment = (GraphNode)citer.next();

                    // A child with a core semantic model stands for the header, so it is mapped to
                    // the graphic named "header" instead of to a compartment.
                    if (compartment.getSemanticModel() instanceof CoreSemanticModelBridge) {
                        IlvGraphic g = cs.getObject("header");
                        bridge.getGraphicMap().linkGraphic(compartment, g);
                    } else {
                        SimpleSemanticModelBridge csmb = (SimpleSemanticModelBridge)compartment.getSemanticModel();
                        String cti = csmb.getTypeInfo();
                        Dimension compartmentSize = compartment.getSize();
                        IlvGraphic g = cs.getObject(cti);
                        if (g != null) {
                            // The stored compartment height becomes the weight of the list layout
                            // constraint; updateNode reads it back from getWeight.
                            int index = cs.getChildIndex(g);
                            ListConstraint c = (ListConstraint)cs.getConstraints(index);
                            cs.setConstraints(index, c.derive((float)compartmentSize.getHeight()));

                            if (g instanceof ListShape) {
                                ListShape listShape = (ListShape)g;
                                Iterator<DiagramElement> lsmIterator = compartment.getContained();
                                while (lsmIterator.hasNext()) {
                                    GraphNode lsmNode = (GraphNode)lsmIterator.next();
                                    // Each stored member node yields an empty list member that
                                    // gets its element reference rebuilt from the node and is
                                    // appended in stored order.
                                    ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(null, "");
                                    bridge.getModelerContext().getExtension(ElementReferenceManager.class).setElementReference(bridge.getModelerContext().getExtension(ElementReferenceFactory.class).createFromDIF(lsmNode), lsm);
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
        }

        // Inside a multi-presentation parent, the shape is added to whichever presentation is
        // current, not to the wrapper.
        if (parentGraphic instanceof MultipresentationGraphic) {
            bridge.addGraphic(((MultipresentationGraphic)parentGraphic).getCurrentPresentation(),
                              gn, ccs);            
        } else {
            bridge.addGraphic(parentGraphic, gn, ccs);
        }

    }

    /**
     * Builds a bare node from the rectangle with a fresh semantic model and no children, so the
     * restore loop in the other overload finds nothing to walk.
     */
    @Override
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect,
                                      IlvGraphic parentGraphic, ElementReference ref) {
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

        // The graphic is found through the node-to-graphic map, which the first overload has
        // filled.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }

    /**
     * The 100-by-100 bounds at (100,100) are only initial; createNodeGraphic replaces them with
     * moveResize straight after initGraphic.
     */
    protected ClassifierComponentShapeMulti createClassifierComponentShape() {
        ModelerConfig config = getConfig();
        TableShapeDelegateProvider tableShapeDelegateProvider = config.getExtension(TableShapeDelegateProvider.class);
        ClassifierComponentShapeMulti ccs = new ClassifierComponentShapeMulti(
            new IlvRect(100.f, 100.f, 100.f, 100.f), tableShapeDelegateProvider,
            m_expandedListIds, m_expandedCreateIds, 
            m_symbolicListIds, m_symbolicCreateIds,
            m_compactListIds, m_compactCreateIds); 
        return ccs;
    }

    protected SemanticModelBridge createSemanticModelBridge() {
        return new CoreSemanticModelBridge();
    }

    @Override
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        super.initGraphic(bridge, ge, g, ref);
        // compartments and toolTips are parallel arrays, and a list whose name matches
        // compartments[i] gets the bundle text for toolTips[i].
        String[] compartments = new String[] {"AttributeCompartment", "OperationCompartment", "ClassifierCompartment"};
        String[] toolTips     = new String[] {"AttributeToolTip.text", "OperationToolTip.text", "ClassifierToolTip.text"};
        ResourceBundle bundle = ModelerResources.getBundle();
        ClassifierComponentShapeMulti ccs = (ClassifierComponentShapeMulti)g;
        // Children of ge are indexed by type info, and each presentation's stored subnode is
        // looked up by that presentation's key.
        HashMap<String, GraphNode> viewNodes = createNodeMap(ge);
        for (Map.Entry<String, IlvGraphic> presentation : ccs.getPresentations().entrySet()) {
            IlvGraphic presentationGraphic = presentation.getValue();
            GraphNode presentationNode = findSubnode(viewNodes, presentation.getKey());

            // For the expanded style both graphic and node move down one level, to the classifier
            // shape inside the frame and to the left component subnode, and the frame gets its
            // hint text.
            if (presentationGraphic instanceof ExpandedClassifierShape) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)((IlvGrapher)presentationGraphic).getFrame();
                presentationGraphic = cmf.getContainedGraphic(0);
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode = findSubnode(expandedNodes, LEFT_COMPONENT);
                cmf.setHintString(bundle.getString("ClassifierHintText.text"));
            }

            if (presentationGraphic != null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;
                HashMap<String, GraphNode> compartmentNodes = createNodeMap(presentationNode);

                for(ScrollableGraphic ls : cs.getScrollableLists()) {
                    String lsName = ((IlvGraphic)ls).getName();
                    GraphNode lsNode = findSubnode(compartmentNodes, lsName); 
                    // The stored index is applied only to scrollable lists, and only when it
                    // differs from the current one. Integer.decode reads the decimal string
                    // written by updateNode, e.g. "2", and throws on text that is not a number.
                    if (ls.isScrollable()) {
                        Property property = lsNode.getProperty(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                        if (property != null) {
                            int index = Integer.decode(property.getValue());
                            if (index != ls.getFirstVisibleIndex())
                                ls.setFirstVisibleIndex(index);
                        }
                    }

                    // A list whose name is not among the three compartments gets no tooltip, e.g.
                    // any extra id given to a constructor.
                    for (int i = 0; i < compartments.length; i++) {
                        if (compartments[i].equals(lsName)) 
                            ((IlvGraphic)ls).setToolTipText(bundle.getString(toolTips[i]));
                    }
                }
            }
        }
    }

    /**
     * Writes the current graphic state back into gn, replacing its children.
     */
    @Override
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        super.updateNode(bridge, gn);
        ClassifierComponentShapeMulti ccs = (ClassifierComponentShapeMulti)bridge.getGraphicMap().findNodeGraphic(gn);

        // The tag of the visible presentation is saved on the semantic model, and it later decides
        // which lists refresh their member links.
        String activePresentation = ccs.getCurrentPresentationTag();
        gn.getSemanticModel().setPresentation(activePresentation);

        // The old children are indexed before clearContained so that updateSubnode and findSubnode
        // can reuse them; reversing these two lines would lose every stored subnode.
        HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
        gn.clearContained();
        for (Map.Entry<String, IlvGraphic> presentation : ccs.getPresentations().entrySet()) {
            IlvGraphic presentationGraphic = presentation.getValue();
            String presentationName = presentation.getKey();
            GraphNode presentationNode = updateSubnode(gn, presentationGraphic, viewNodes, presentationName);

            // The expanded style adds three children in order: the right component if present, the
            // left component, then the body.
            if (Presentation.EXPANDED.toString().equals(presentationName)) {
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode.clearContained();
                ContainerManagerFrame cmf = (ContainerManagerFrame)((IlvGrapher)presentationGraphic).getFrame();
                IlvGraphic rightGraphic = cmf.getFrameGraphic(CompositeManagerFrame.FRAME_POSITION_RIGHT); //Right component compartments
                if (rightGraphic != null) {
                    // The right component stores only its sub-shape link nodes, which are rebuilt
                    // from scratch.
                    GraphNode rightNode = updateSubnode(presentationNode, rightGraphic, expandedNodes, RIGHT_COMPONENT);
                    rightNode.clearContained();
                    updateSubShapeLinks(bridge, rightNode, ccs, rightGraphic);
                }
                IlvGraphic componentGraphic = cmf.getFrameGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT); //Left component compartments
                GraphNode componentNode = updateSubnode(presentationNode, componentGraphic, expandedNodes, LEFT_COMPONENT);

                // The body position is taken from the shape origin, which createNodeGraphic
                // restores through setOrigin.
                GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
                presentationNode.addContained(bodyNode);
                Point bodyPos = JViewsGraphicBridge.createPoint(ccs.getOrigin());
                bodyNode.setPosition(bodyPos);
                bridge.updateContainedElements(bodyNode, presentationGraphic);

                // From here on the expanded style is handled like the others, using the left
                // component node and the classifier shape in the frame.
                presentationNode = componentNode;
                presentationGraphic = cmf.getContainedGraphic(0);
            }

            // Compartment subnodes are indexed before clearing, for the same reuse reason as the
            // outer snapshot.
            HashMap<String, GraphNode> compartmentNodes = createNodeMap(presentationNode);
            presentationNode.clearContained();
            if (presentationGraphic != null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;

                for(ScrollableGraphic ls : cs.getScrollableLists()) {
                    IlvGraphic graphic = (IlvGraphic)ls;
                    String lsName = ((IlvGraphic)ls).getName();
                    GraphNode lsNode = findSubnode(compartmentNodes, lsName); 
                    presentationNode.addContained(lsNode);

                    // Only the height is written, holding the constraint weight, e.g. weight 40
                    // gives a size with height 40 and width left unset.
                    Dimension shapeSize = new Dimension();
                    int index = cs.getChildIndex(graphic);
                    ListConstraint c = (ListConstraint)cs.getConstraints(index);
                    shapeSize.setHeight(c.getWeight());
                    lsNode.setSize(shapeSize);
                    // The index is stored as a decimal string, e.g. a list scrolled to its third
                    // row is written as "2".
                    Property property = lsNode.getProperty(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                    if (property == null) {
                        property = new Property();
                        property.setKey(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                        lsNode.addProperty(property);
                    }
                    property.setValue(Integer.toString(ls.getFirstVisibleIndex()));

                    // Tables write their own subtree, and their link nodes are written only for
                    // the active presentation; the list handling below is skipped.
                    if (graphic instanceof TableGraphic) {
                      updateTableGraphic(bridge, ccs, (TableGraphic)graphic, lsNode, activePresentation.equals(presentationName));
                      continue;
                    }
                    // List member link nodes are rebuilt only for the active presentation. Other
                    // presentations keep whatever children their list nodes already had.
                    if (activePresentation.equals(presentationName)) {
                        lsNode.clearContained();
                        updateSubShapeLinks(bridge, lsNode, ccs, graphic);
                    }
                }
                // Links ending on the header are stored directly under the presentation node.
                IlvGraphic header = cs.getObject("header");
                if (header != null) {
                    updateSubShapeLinks(bridge, presentationNode, ccs, header);
                }
            } else if (presentationGraphic != null && Presentation.EXPANDED.toString().equals(presentationName)) {
                updateSubShapeLinks(bridge, presentationNode, ccs, presentationGraphic);
            }
        }

        // Hidden members go last, using the snapshot taken before gn was cleared.
        updateHiddenMemberNodes(gn, ccs, viewNodes);
    }

    /**
     * Fixes the two boolean arguments of the inherited updateSubnode to false and true, so every
     * call here uses the same mode.
     */
    private GraphNode updateSubnode(GraphNode node, IlvGraphic g, 
                                    HashMap<String, GraphNode> subnodes, 
                                    String typeInfo) {
      return super.updateSubnode(node, g, false, true, subnodes, typeInfo);
    }

    /**
     * Stores a hidden member as an invisible child node whose core semantic model holds only the
     * element id.
     */
    private void addHiddenMemberReference(GraphNode hideNode, ElementReference hiddenMemberRef) {
        String id = hiddenMemberRef.getId();
        CoreSemanticModelBridge csmb = new CoreSemanticModelBridge();
        csmb.setElement(id);
        GraphNode hiddenNode = new GraphNode();
        hiddenNode.setVisible(false);
        hiddenNode.setSemanticModel(csmb);
        hideNode.addContained(hiddenNode);
    }

    /**
     * Indexes the store's children by element id. Children that are not GraphNodes or lack a core
     * semantic model are left out, and for duplicate ids the last node wins.
     */
    private Map<String, GraphNode> getAlreadyHiddenMembers(GraphNode hideNode) {
        Map<String, GraphNode> alreadyHidden = new HashMap<String, GraphNode>();
        for (Iterator<DiagramElement> iter = hideNode.getContained(); iter.hasNext(); ) {
            DiagramElement el = iter.next();
            if (el instanceof GraphNode) {
                GraphNode graphNode = (GraphNode)el;
                SemanticModelBridge semanticModel = graphNode.getSemanticModel();
                if (semanticModel instanceof CoreSemanticModelBridge) {
                    String id = ((CoreSemanticModelBridge)semanticModel).getElement();
                    alreadyHidden.put(id, graphNode);
                }
            }
        }
        return alreadyHidden;
    }

    /**
     * Link nodes are written only when the shape's config exists and offers a
     * NodeSubShapeLinkExtension; only the extension's presence is checked.
     */
    private void updateSubShapeLinks(ModelerGraphicBridge bridge, GraphNode gn, 
                                     ClassifierComponentShapeMulti ccs, IlvGraphic listShape) {
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        if (config != null) {
            NodeSubShapeLinkExtension nssle = config.getExtension(NodeSubShapeLinkExtension.class);
            if (nssle != null) {
                updateSubNodeMemberNodes(bridge, gn, ccs, listShape);
            }
        }
    }

    /**
     * Outgoing links are scanned first, then incoming ones, and the shared set makes a member that
     * ends both kinds of link appear once in gn.
     */
    private void updateSubNodeMemberNodes(ModelerGraphicBridge bridge, GraphNode gn, 
                                          ClassifierComponentShapeMulti ccs,
                                          IlvGraphic listShape) {
        Set<IlvGraphic> alreadyProcessed = new HashSet<IlvGraphic>();

        updateSubNodeMemberNodes(bridge, gn, ccs, listShape, true, alreadyProcessed);
        updateSubNodeMemberNodes(bridge, gn, ccs, listShape, false, alreadyProcessed);
    }

    private void updateSubNodeMemberNodes(ModelerGraphicBridge bridge,
                                          GraphNode gn,
                                          ClassifierComponentShapeMulti ccs,
                                          IlvGraphic listShape,
                                          boolean origin,
                                          Collection<IlvGraphic> alreadyProcessed) {
        // The link count is checked first so that no enumeration is opened when ccs has no links
        // in that direction.
        int count = origin ? 
            ((IlvGrapher)ccs.getGraphicBag()).getLinksFromCount(ccs) : 
            ((IlvGrapher)ccs.getGraphicBag()).getLinksToCount(ccs);

        if (count == 0)
            return;
        IlvGraphicEnumeration e = origin ? 
            ((IlvGrapher)ccs.getGraphicBag()).getLinksFrom(ccs) :
            ((IlvGrapher)ccs.getGraphicBag()).getLinksTo(ccs);
        while (e.hasMoreElements()) {
            IlvLinkImage l = (IlvLinkImage)e.nextElement();
            // The pin is read at the ccs end of the link: the origin end for outgoing links and
            // the destination end for incoming ones.
            GraphicPin gp = GraphicPin.findPin(l, origin);       
            if (gp == null || !(gp instanceof SubNodeGraphicPin))
                continue;
            IlvGraphic sub = gp.getGraphic();
            // Only members inside the given list, header or frame are recorded, so one call does
            // not pick up members from other compartments.
            if (!GraphicUtils.isAncestorOf(listShape, sub) ||
                alreadyProcessed.contains(sub))
                continue;
            alreadyProcessed.add(sub);
            // An existing node for the member is reused; otherwise a new one is created and mapped
            // to the member graphic.
            GraphNode subNode = (GraphNode)bridge.getGraphicMap().findDiagramElement(sub);

            if (subNode == null) {
                subNode = new GraphNode();
                bridge.getGraphicMap().linkGraphic(subNode, sub);
            }

            // The semantic model is replaced on every pass with a fresh one holding the member's
            // current element id, and the node then updates itself before it is attached.
            CoreSemanticModelBridge smb = new CoreSemanticModelBridge();
            smb.setElement(ElementReferenceManager.getElementReference(sub).getId());

            subNode.setSemanticModel(smb);
            subNode.update(bridge);
            gn.addContained(subNode);
        }
    }

    /**
     * The hide store node is looked up and attached lazily, on the first hidden shape. Its
     * entries are rebuilt from the currently hidden shapes, and nodes for ids already stored are
     * reused.
     */
    private void updateHiddenMemberNodes(GraphNode gn, ClassifierComponentShapeMulti ccs, 
                                         HashMap<String, GraphNode> subNodes) {
        // With no handler, or no hidden shapes, no store node is added, and because updateNode
        // cleared gn beforehand, any earlier store disappears from the tree.
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        if (config != null) {
            MemberHideShowHandler h = config.getExtension(MemberHideShowHandler.class);
            if (h != null) {
                GraphNode hideNode = null;
                Map<String, GraphNode> alreadyHiddenMembers = null;
                Collection<ElementReference> hiddenShapes = h.getHiddenShapes(ccs);
                for (ElementReference ref : hiddenShapes) {
                    if (hideNode == null) {
                        hideNode = findSubnode(subNodes, HIDE_STORE_NODE);
                        gn.addContained(hideNode);
                        // The old entries are read before the store is cleared; nodes for ids
                        // still hidden are moved back and new ids get fresh nodes.
                        alreadyHiddenMembers = getAlreadyHiddenMembers(hideNode);
                        hideNode.clearContained();
                    }
                    String id = ref.getId();
                    // remove keeps a reused node from being attached twice, so a repeated id in
                    // hiddenShapes gets a new node the second time.
                    GraphNode hiddenNode = alreadyHiddenMembers.remove(id);
                    if (hiddenNode != null)
                        hideNode.addContained(hiddenNode);
                    else
                        addHiddenMemberReference(hideNode, ref);
                }
            }
        }
    }

    /**
     * Reverses updateHiddenMemberNodes by turning each stored element id back into a reference and
     * hiding that shape in ccs. Entries without a semantic model are skipped.
     */
    private void setupMemberVisibility(GraphNode hideStoreNode, IlvGraphic ccs) {
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        MemberHideShowHandler handler = config.getExtension(MemberHideShowHandler.class);
        if (handler != null) {
            ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
            for (Iterator<DiagramElement> hiddenNodes = hideStoreNode.getContained();
                 hiddenNodes.hasNext(); ) {
                GraphNode hiddenNode = (GraphNode)hiddenNodes.next();
                CoreSemanticModelBridge csmb = (CoreSemanticModelBridge)hiddenNode.getSemanticModel();
                if (csmb != null) {
                    String id = csmb.getElement();
                    ElementReference ref = erFactory.createFromId(id);
                    handler.hideShapeByRef(ccs, ref);
                }
            }
        }
    }

    /**
     * Updates the property with this key or adds a new one, so repeated saves do not pile up
     * duplicates.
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
     * Writes a table compartment as header, table and column subnodes plus properties, all of
     * which initTableGraphic reads back.
     */
    protected void updateTableGraphic(ModelerGraphicBridge bridge, ClassifierComponentShapeMulti ccs, TableGraphic tableGraphic, 
                                      GraphNode tableGraphicNode, boolean updateSubShapeLinkNodes) {
        // Existing subnodes are indexed before clearing so that they can be reused.
        HashMap<String, GraphNode> subNodes = createNodeMap(tableGraphicNode);
        tableGraphicNode.clearContained();  


        TableHeader header = tableGraphic.getTableHeader();

        setProperty(tableGraphicNode, "headerVisible", Boolean.toString(tableGraphic.isHeaderVisible()));

        updateSubnode(tableGraphicNode, header, subNodes, "header");

        TableShape ts = tableGraphic.getTableShape();

        // Both the "table" and "columns" subnodes are mapped to the same table shape; they differ
        // only in type info and in what is stored under them.
        GraphNode tableNode = updateSubnode(tableGraphicNode, ts, subNodes, "table");
        GraphNode columnListNode = updateSubnode(tableGraphicNode, ts, subNodes, "columns");
        HashMap<String, GraphNode> columnNodes = createNodeMap(columnListNode);

        columnListNode.clearContained();
        // The row gap is always written as "0.0"; initTableGraphic does not read it.
        setProperty(tableNode, "columnGap", Float.toString(ts.getColumnGap()));
        setProperty(tableNode, "rowGap", Float.toString(0.0f));

        for (int i = 0; i < ts.getColumnCount(); i++) {
            TableColumn column = ts.getColumn(i);
            GraphNode columnNode = findSubnode(columnNodes, column.getId());
            // The column size packs two widths: the minimum width goes in the width field and the
            // current width in the height field, e.g. min 20 and width 80 give (20, 80).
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

        // A separate "subShapeLinks" subnode holds the table's member links, and it is written
        // only when the caller asks for it.
        if (updateSubShapeLinkNodes) {
            GraphNode subShapeLinksNode = updateSubnode(tableGraphicNode, tableGraphic, 
                                                        false, false, subNodes, "subShapeLinks");
            updateSubShapeLinks(bridge, subShapeLinksNode, ccs, tableGraphic);
        }
    }


    /**
     * Restores a table compartment from the subnodes written by updateTableGraphic, and expects
     * the "table" and "columns" subnodes to exist.
     */
    protected void initTableGraphic(TableGraphic tableGraphic, GraphNode tableGraphicNode) {
        HashMap<String, GraphNode> subNodes = createNodeMap(tableGraphicNode);
        GraphNode headerNode = findSubnode(subNodes, "header");
        GraphNode tableNode = findSubnode(subNodes, "table");

        TableHeader header = tableGraphic.getTableHeader();

        TableShape ts = tableGraphic.getTableShape();

        // The header is resized only when a header node with a stored size exists.
        if (headerNode != null) { 
            Dimension d = headerNode.getSize();
            if (d != null) 
                header.resize((float)d.getWidth(), (float)d.getHeight());
        }

        // A missing column gap means 0.
        Property property = tableNode.getProperty("columnGap");
        float columnGap = property == null ? 0 : Float.parseFloat(property.getValue());

        ts.setColumnGap(columnGap);

        GraphNode columnsNode = findSubnode(subNodes, "columns");

        // Each stored column updates the table column with the same id, or creates one when the
        // table lacks that id.
        for (Iterator<DiagramElement> columnNodes = columnsNode.getContained();
             columnNodes.hasNext(); ) {
            GraphNode columnNode = (GraphNode)columnNodes.next();
            Dimension d = columnNode.getSize();
            property = columnNode.getProperty("id");
            String id = property.getValue();

            property = columnNode.getProperty("preferredWidth");
            // Without a stored preferred width, the current width from the height field is used;
            // e.g. size (20, 80) gives 80.
            float preferredWidth = (float)d.getHeight();
            if (property != null) {
                preferredWidth = Float.parseFloat(property.getValue());
            }
            property = columnNode.getProperty("visible");
            // A missing visible flag means visible.
            boolean visible = true;
            if (property != null) {                
                visible = Boolean.parseBoolean(property.getValue());
            }
            property = columnNode.getProperty("editable");
            boolean editable = Boolean.parseBoolean(property.getValue());

            property = columnNode.getProperty("fixedWidth");
            boolean fixedWidth = Boolean.parseBoolean(property.getValue());

            // A new column is added only after all its fields are set; an existing one is changed
            // in place and keeps its position.
            boolean newColumn = false;
            TableColumn column = ts.getColumn(id);
            if (column == null) {
                column = new TableColumn(id);
                newColumn = true;
            }
            column.setMinWidth((float)d.getWidth());
            column.setWidth((float)d.getHeight());
            column.setPreferredWidth(preferredWidth);
            column.setVisible(visible);
            column.setEditable(editable);
            column.setFixedWidth(fixedWidth);

            if (newColumn)
                ts.addColumn(column);
        }

        // A missing headerVisible property hides the header.
        property = tableGraphicNode.getProperty("headerVisible");
        boolean headerVisible = property == null ? false : Boolean.parseBoolean(property.getValue());
        tableGraphic.showHeader(headerVisible);        
    }
}
