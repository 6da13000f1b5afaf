/*
 * Builds the diagram graphic for a group node that can switch between presentations, and writes
 * that graphic back into its stored node. The node-based createNodeGraphic makes sure the node has
 * a name property and a semantic model. It then creates a GroupShapeMulti at the stored bounds and
 * lays out each presentation. For the expanded presentation it rebuilds the nested elements and
 * then the edges between them. The rectangle overload wraps a fresh node and takes the same path.
 * updateNode does the reverse: it saves the current presentation, each presentation subnode, and
 * the expanded body's origin and contents, which the load path reads back.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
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
import oracle.diagram.framework.graphic.IMultipresentationView;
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
import oracle.modeler.uml.graphic.GroupShapeMulti;
import oracle.modeler.uml.preference.UMLPreferences;

public class GroupGraphicBridgeMulti extends DefaultNodeGraphicBridge {
    /**
     * Key of the node property that holds the group's display name; GroupMediatorMulti reads the
     * same key to set the frame title.
     */
    public static final String NAME_PROPERTY = "GroupName";
    /**
     * Type info of the subnode inside the expanded presentation that carries the body origin and
     * the nested diagram elements.
     */
    private static final String BODY_COMPARTMENT = "BodyCompartment";
    private static final String BASE_DEFAULT_NAME_FORMAT = "Group{0}";

    public GroupGraphicBridgeMulti(ShapeConfig config) {
        super(config);
    }

    /**
     * The order matters: the name and semantic model are filled in first. The shape gets a
     * placeholder rectangle, is initialised, and is then moved to the stored bounds. Presentations
     * are restored next, and only at the end is the shape registered with the bridge.
     */
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn,
                                  IlvGraphic parentGraphic, ElementReference ref) {
        Property property = gn.getProperty(GroupGraphicBridgeMulti.NAME_PROPERTY);
        // A node without a stored name gets a generated one that is unique within the top manager.
        // That manager comes from the parent graphic when there is one, otherwise from the
        // bridge's grapher.
        if (property == null) {
            IlvManager topManager = null;
            if (parentGraphic != null) {
                topManager = ManagerUtil.getTopManager(parentGraphic);
            } else {
                try {
                    topManager = bridge.getGrapher();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String defaultName = createDefaultName(bridge, topManager);
            property = new Property();
            property.setKey(GroupGraphicBridgeMulti.NAME_PROPERTY);
            property.setValue(defaultName);
            gn.addProperty(property);
        }
        SemanticModelBridge smb = gn.getSemanticModel();
        // Gives a bare node the same "Group" typed semantic model that the rectangle overload
        // builds.
        if (smb == null) {
            SimpleSemanticModelBridge csmb = new SimpleSemanticModelBridge();
            csmb.setTypeInfo("Group");
            gn.setSemanticModel(csmb);
        }
        Point position = gn.getPosition();
        Dimension size = gn.getSize();
        // The 100 by 100 rectangle is only a placeholder until moveResize applies the node's
        // stored position and size after initGraphic.
        GroupShapeMulti gs = createGroupShapeMulti(new IlvRect(100, 100, 100, 100));

        initGraphic(bridge, gn, gs, ref);
        IlvRect gsRect =
            new IlvRect((float)position.getX(), (float)position.getY(), (float)size.getWidth(), (float)size.getHeight());

        gs.moveResize(gsRect);

        // Each contained subnode describes one presentation; its type info is used as the tag to
        // look up the matching presentation graphic in the new shape.
        for (Iterator<DiagramElement> deiter = gn.getContained(); deiter.hasNext();) {
            GraphNode presentationNode = (GraphNode)deiter.next();
            SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge)presentationNode.getSemanticModel();
            String typeInfo = ssmb.getTypeInfo();
            IlvGraphic presentationGraphic = gs.getPresentation(typeInfo);

            // may be null since the semantic model bridge can hold a presentation
            // that does not match one of the frame types in the shape we just created
            if (presentationGraphic == null) {
                continue;
            }

            // Only the expanded presentation holds nested elements. Within it, only the subnode
            // typed as the body compartment is restored; other subnodes are ignored.
            if (Presentation.EXPANDED.toString().equals(((IMultipresentationView)presentationGraphic).getTag())) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)((IlvGrapher)presentationGraphic).getFrame();
                for (Iterator<DiagramElement> citer = presentationNode.getContained(); citer.hasNext();) {
                    GraphNode expandedNode = (GraphNode)citer.next();
                    SimpleSemanticModelBridge esmb = (SimpleSemanticModelBridge)expandedNode.getSemanticModel();
                    String ti = esmb.getTypeInfo();
                    if (BODY_COMPARTMENT.equals(ti)) {
                        // Content adjustment stays on while the nested elements are rebuilt and is
                        // switched off in finally, so a failure does not leave the shape
                        // adjusting.
                        gs.setContentsAdjusting(true);
                        try {
                            Point bodyPos = expandedNode.getPosition();
                            // Restores the body origin that updateNode saved as the body node's
                            // position.
                            gs.setOrigin(JViewsGraphicBridge.createGraphicPoint(bodyPos));

                            ElementReferenceManager erm =
                                bridge.getModelerContext().getExtension(ElementReferenceManager.class);
                            GraphicMap<IlvGraphic> graphicMap = (GraphicMap<IlvGraphic>)bridge.getGraphicMap();

                            HashSet<GraphEdge> edges = new HashSet<GraphEdge>();
                            for (Iterator<DiagramElement> i = expandedNode.getContained(); i.hasNext();) {
                                DiagramElement contained = i.next();
                                ElementReference testRef = bridge.findRef((GraphElement)contained);

                                // A graphic is skipped when the same reference already has a
                                // graphic in a manager that its ContainerExtension reports as a
                                // virtual root container. Edges that pass this test are only
                                // collected here and built after all nodes exist.
                                boolean createGraphic = true;
                                Collection<IlvGraphic> extantGraphics = erm.getGraphics(testRef);
                                if (extantGraphics != null) {
                                    for (IlvGraphic existing : extantGraphics) {
                                        IlvManager existingMgr = ManagerUtil.getManager(existing);
                                        if (existingMgr != null) {
                                            ModelerConfig existingMgrConfig = ModelerConfig.getNearestConfig(existingMgr);
                                            if (existingMgrConfig != null) {
                                                ContainerExtension ce =
                                                    existingMgrConfig.getExtension(ContainerExtension.class);
                                                if (ce != null) {
                                                    if (ce.isVirtualRootContainer(existingMgr)) {
                                                        createGraphic = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (createGraphic) {
                                    if (contained instanceof GraphEdge) {
                                        edges.add((GraphEdge)contained);
                                        continue;
                                    }
                                    contained.createGraphic(bridge, presentationGraphic);
                                }
                            }

                            // after creating all nested nodes, create edges, but only
                            // if both ends already have graphics
                            for (GraphEdge edge : edges) {
                                // Both anchor ends must already be in the graphic map. For
                                // example, an edge whose target was skipped above is left out,
                                // rather than created and then connected to nothing.
                                GraphConnector[] anchors = edge.anchors();
                                boolean createEdge = true;
                                for (int j = 0; j < 2; j++) {
                                    GraphConnector connector = anchors[j];
                                    GraphElement endElem = connector.getGraphElement();
                                    IlvGraphic endGraphic = graphicMap.findGraphic(endElem);
                                    if (endGraphic == null) {
                                        createEdge = false;
                                    }
                                }
                                if (createEdge) {
                                    edge.createGraphic(bridge, presentationGraphic);
                                    edge.connect(bridge);
                                }
                            }
                        } catch (Throwable exc) {
                            exc.printStackTrace();
                            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.WARNING,
                                                                                     "Exception while creating children of group shape: " +
                                                                                     exc.toString());
                        } finally {
                            gs.setContentsAdjusting(false);
                        }
                    }
                }
            } else {
                // A non-expanded presentation is placed at the group's stored position but takes
                // the width and height saved on its own subnode.
                Dimension vnsize = presentationNode.getSize();
                presentationGraphic.moveResize(new IlvRect((float)position.getX(), (float)position.getY(),
                                                           (float)vnsize.getWidth(), (float)vnsize.getHeight()));
            }
        }

        // Registration happens last, so the bridge receives the fully built and positioned shape.
        bridge.addGraphic(parentGraphic, gn, gs);
    }

    /**
     * Factory hook for the shape, so a subclass can supply its own GroupShapeMulti type.
     */
    protected GroupShapeMulti createGroupShapeMulti(IlvRect r) {
        return new GroupShapeMulti(r);
    }

    /**
     * Builds a node from the rectangle's x, y, width and height with no name property, so the main
     * overload generates a default name. It returns whatever graphic the graphic map then holds
     * for that node.
     */
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic,
                                        ElementReference ref) {
        GraphNode node = new GraphNode();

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
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }

    /**
     * Hides the compact presentation's stereotype and package children before the superclass
     * initialises the shape. Afterwards it sets the frame's hint text. Title visibility and
     * alignment are changed only when the preference store holds a value; otherwise the frame
     * keeps its own defaults.
     */
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        GroupShapeMulti gs = (GroupShapeMulti)g;
        IlvGraphic presentationGraphic = gs.getPresentation(Presentation.COMPACT.toString());
        IlvGraphic child = ((IlvGraphicBag)presentationGraphic).getObject("stereotype");
        if (child != null) {
            child.setVisible(false);
        }
        child = ((IlvGraphicBag)presentationGraphic).getObject("package");
        if (child != null) {
            child.setVisible(false);
        }
        super.initGraphic(bridge, ge, g, ref);
        TitledManagerFrame frame = gs.getTitledManagerFrame();
        ResourceBundle bundle = ModelerResources.getBundle();
        frame.setHintString(bundle.getString("GroupShapeHintText.text"));
        ModelerConfig config = getConfig();
        PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
        if (pp != null) {
            PreferenceStore prefs = pp.getPreferenceStore(gs);
            if (prefs.hasPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)) {
                boolean isShowingTitle = (Boolean)prefs.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE);
                frame.setShowingTitle(isShowingTitle);
            }
            if (prefs.hasPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT)) {
                Anchor titleAlignment = (Anchor)prefs.getPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT);
                frame.setTitleAlignment(titleAlignment);
            }
        }
    }

    /**
     * Runs after the superclass update. It records the shape's current presentation tag on the
     * semantic model and rebuilds the node's contained list from the shape's presentations.
     */
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        super.updateNode(bridge, gn);
        GroupShapeMulti gs = (GroupShapeMulti)bridge.getGraphicMap().findNodeGraphic(gn);
        gn.getSemanticModel().setPresentation(gs.getCurrentPresentationTag());
        // The existing subnodes are captured before clearContained, so updateSubnode can reuse
        // them instead of losing their saved data.
        HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
        gn.clearContained();
        for (Map.Entry<String, IlvGraphic> presentation : gs.getPresentations().entrySet()) {
            IlvGraphic presentationGraphic = presentation.getValue();
            String presentationName = presentation.getKey();
            GraphNode presentationNode = updateSubnode(gn, presentationGraphic, viewNodes, presentationName);
            if (Presentation.EXPANDED.toString().equals(presentationName)) {
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode.clearContained();
                //always get body compartment node, may need to add connections
                GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
                presentationNode.addContained(bodyNode);
                // Saves the shape's origin as the body node position; createNodeGraphic applies it
                // again through setOrigin on load.
                Point bodyPos = JViewsGraphicBridge.createPoint(gs.getOrigin());
                bodyNode.setPosition(bodyPos);
                // Writes the graphics nested in the expanded presentation into the body node,
                // which the load path rebuilds from.
                bridge.updateContainedElements(bodyNode, presentationGraphic);
            }
        }
    }

    /**
     * Calls the inherited updateSubnode with the same two fixed boolean arguments for every
     * presentation subnode.
     */
    private GraphNode updateSubnode(GraphNode node, IlvGraphic g, HashMap<String, GraphNode> subnodes,
                                    String typeInfo) {
        return super.updateSubnode(node, g, false, true, subnodes, typeInfo);
    }

    /**
     * Format for generated names, in which {0} receives the counter; a subclass can override it to
     * change the prefix.
     */
    protected String getBaseDefaultNameFormat() {
        return "Group{0}";
    }


    /**
     * Tries index 1, 2, 3 and so on, and returns the first formatted name that no diagram element
     * under the top manager holds as its GroupName. For example, if Group1 and Group2 exist, the
     * scans for 1 and 2 find a match and "Group3" is returned. The loop has no upper bound and
     * ends only on an unused name.
     */
    protected String createDefaultName(ModelerGraphicBridge bridge, IlvManager topManager) {
        String format = getBaseDefaultNameFormat();
        String name = null;
        for (int index = 1; true; index++) {
            //iterate for as long as names are colliding
            boolean match = false;
            name = MessageFormat.format(format, (Object[])new Integer[] { index });
            //test all shapes in this manager to see if this name exists
            IlvGraphicEnumeration graphics = topManager.getObjects(true);
            JViewsGraphicMap map = bridge.getGraphicMap();
            while (graphics.hasMoreElements()) {
                IlvGraphic g = (IlvGraphic)graphics.nextElement();
                DiagramElement de = map.findDiagramElement(g);
                // Graphics with no diagram element in the map have no stored name and cannot
                // collide.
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
        }
        return name;
    }

}
