/*
 * Base for node bridges and home of the helpers that the edge and diagram bridges share.
 * Subclasses build graphics in the two createNodeGraphic methods and call initGraphic, which ties
 * a graphic to the config and element reference and then applies the config's
 * GraphicPropertyUpdater. updateNode writes the graphic's bounds, element id and preferences back
 * to its node. Sub-nodes are handled in three steps: nodeMap indexes the contained nodes by type
 * info, subnode reuses or creates one per type info, and storeSubnode attaches it and records the
 * graphic's bounds and visibility.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Iterator;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.preference.ModelerPreferenceStore;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Base node bridge of a shape config. A subclass builds the graphic of a GraphNode; this class
 * ties each graphic to its config and element reference, writes the graphic's bounds back to the
 * node, and keeps the sub-nodes (presentations, compartments, labels) that a node stores under
 * their type info.
 */
public abstract class DefaultNodeGraphicBridge implements NodeGraphicBridge {

    /**
     * The config that every graphic built by this bridge is tied to, and whose extensions are
     * consulted.
     */
    private final ModelerConfig m_config;

    public DefaultNodeGraphicBridge(ModelerConfig config) {
        // A config is required because every graphic is tied to it and its extensions are read
        // from it.
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }

    /**
     * Returns the config whose nodes this bridge builds.
     */
    protected ModelerConfig getConfig() {
        return m_config;
    }

    /**
     * Builds the graphic of a stored node and registers it with the bridge under parentGraphic.
     */
    public abstract void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn,
                                           IlvGraphic parentGraphic, ElementReference ref);

    /**
     * Builds a new graphic with the given bounds, with a new node behind it, and returns it.
     */
    public abstract IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect,
                                                 IlvGraphic parentGraphic, ElementReference ref);

    /**
     * Writes the position and size of the node's graphic, in its manager's coordinates, and the
     * id of the element it shows back to the node.
     */
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        IlvGraphic g = (IlvGraphic)bridge.getGraphicMap().findNodeGraphic(gn);
        // A node with no registered graphic is left unchanged.
        if (g == null) {
            return;
        }
        // Position is the bounding box's top-left corner and size its width and height: a box at
        // (5,8) sized 40x30 stores position (5,8) and size 40x30.
        IlvRect r = g.boundingBox(null);
        gn.setPosition(JViewsGraphicBridge.createPoint(new IlvPoint(r.x, r.y)));
        gn.setSize(createDimension(r.width, r.height));
        // a model element's node names the element its graphic shows (picked, or located since)
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        // Only nodes whose semantic model is a CoreSemanticModelBridge name an element; sub-nodes
        // with a simple bridge are skipped.
        if (ref != null && gn.getSemanticModel() instanceof CoreSemanticModelBridge) {
            ((CoreSemanticModelBridge)gn.getSemanticModel()).setElement(ref.getId());
        }
        // Preferences are written after the bounds and the element id.
        savePreferences(g, gn);
    }

    /** Writes the preference values kept for the graphic, if any, to its element. */
    static void savePreferences(IlvGraphic g, GraphElement ge) {
        // Only a ModelerPreferenceStore can save itself to an element; any other store, or none,
        // is skipped.
        if (ModelerPreferenceStore.getPreferenceStore(g) instanceof ModelerPreferenceStore) {
            ((ModelerPreferenceStore)ModelerPreferenceStore.getPreferenceStore(g)).savePreferenceStore(ge);
        }
    }

    /**
     * Ties a new graphic to this bridge's config and, when given, to its element reference.
     */
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        // The graphic is tied to its config and reference before the updater runs on it.
        initGraphic(m_config, bridge, g, ref);
        // the new graphic takes its preferences (presentation, colours, visibility) at once
        GraphicPropertyUpdater gpu = m_config.getExtension(GraphicPropertyUpdater.class);
        // Without a GraphicPropertyUpdater, the new graphic keeps the properties it was built
        // with.
        if (gpu != null) {
            gpu.updateProperties(g);
        }
    }

    /**
     * Maps the contained nodes of an element by the type info of their simple semantic model.
     * Contained elements of any other kind are left out.
     */
    protected HashMap<String, GraphNode> createNodeMap(GraphElement ge) {
        return nodeMap(ge);
    }

    /**
     * Returns the sub-node stored under typeInfo, or a new empty one carrying that type info.
     */
    protected GraphNode findSubnode(HashMap<String, GraphNode> subnodes, String typeInfo) {
        return subnode(subnodes, typeInfo);
    }

    /**
     * Adds the sub-node for typeInfo (reused from subnodes when present) to parent and records on
     * it the position and/or size of g, and whether g is visible.
     */
    protected GraphNode updateSubnode(GraphElement parent, IlvGraphic g, boolean position, boolean size,
                                      HashMap<String, GraphNode> subnodes, String typeInfo) {
        return storeSubnode(parent, g, position, size, subnodes, typeInfo);
    }

    // ---- helpers shared with the edge and diagram bridges of this package ----

    static void initGraphic(ModelerConfig config, ModelerGraphicBridge bridge, IlvGraphic g, ElementReference ref) {
        // The config is always set; the reference is stored only when one is given and the modeler
        // context has an ElementReferenceManager.
        config.setConfig(g);
        if (ref != null) {
            ElementReferenceManager erm = bridge.getModelerContext().getExtension(ElementReferenceManager.class);
            if (erm != null) {
                erm.setElementReference(ref, g);
            }
        }
    }

    static HashMap<String, GraphNode> nodeMap(GraphElement ge) {
        // A null element gives an empty map, so callers can always look up and add to the result.
        HashMap<String, GraphNode> map = new HashMap<String, GraphNode>();
        if (ge == null) {
            return map;
        }
        Iterator<DiagramElement> it = ge.getContained();
        while (it.hasNext()) {
            DiagramElement de = it.next();
            if (de instanceof GraphNode) {
                SemanticModelBridge smb = ((GraphNode)de).getSemanticModel();
                if (smb instanceof SimpleSemanticModelBridge) {
                    // When two contained nodes share a type info, the later one replaces the
                    // earlier one in the map.
                    map.put(((SimpleSemanticModelBridge)smb).getTypeInfo(), (GraphNode)de);
                }
            }
        }
        return map;
    }

    static GraphNode subnode(HashMap<String, GraphNode> subnodes, String typeInfo) {
        // When the type info is absent, a node is created at (0,0) with size 0x0 and put in the
        // map, so a second call with the same type info returns that same node.
        GraphNode node = subnodes.get(typeInfo);
        if (node == null) {
            node = new GraphNode();
            SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
            smb.setTypeInfo(typeInfo);
            node.setSemanticModel(smb);
            node.setPosition(JViewsGraphicBridge.createPoint(new IlvPoint(0, 0)));
            node.setSize(createDimension(0, 0));
            subnodes.put(typeInfo, node);
        }
        return node;
    }

    static GraphNode storeSubnode(GraphElement parent, IlvGraphic g, boolean position, boolean size,
                                  HashMap<String, GraphNode> subnodes, String typeInfo) {
        // The node is added to the parent whether it was reused or just created.
        GraphNode node = subnode(subnodes, typeInfo);
        parent.addContained(node);
        // With no graphic, only the attach happens; a new node keeps its (0,0) position and zero
        // size.
        if (g != null) {
            IlvRect r = g.boundingBox(null);
            // The flags let a caller record only position, only size, both or neither; visibility
            // is recorded whenever a graphic is given.
            if (position) {
                node.setPosition(JViewsGraphicBridge.createPoint(new IlvPoint(r.x, r.y)));
            }
            if (size) {
                node.setSize(createDimension(r.width, r.height));
            }
            node.setVisible(g.isVisible());
        }
        return node;
    }

    /**
     * Builds the size value that nodes store.
     */
    static Dimension createDimension(double width, double height) {
        Dimension d = new Dimension();
        d.setWidth(width);
        d.setHeight(height);
        return d;
    }
}
