/*
 * Builds a note's graphic either from a stored GraphNode, whose position and size become the
 * bounds of a ModelerNoteShape, or from a rectangle drawn on the diagram. For a drawn rectangle, a
 * new GraphNode with a simple semantic model is made first. The rectangle path then goes through
 * the GraphNode path, so both end in initGraphic and addGraphic.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.uml.graphic.ModelerNoteShape;

/**
 * Node bridge for notes. A note exists only on the diagram: its node carries a simple semantic
 * model typed with the note config's type, and its text is the node's "text" property, which
 * NoteMediator shows in the note body.
 */
public class NoteGraphicBridge extends DefaultNodeGraphicBridge {

    public NoteGraphicBridge(ModelerConfig config) {
        super(config);
    }

    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref) {
        // The position and size values are cast to float for the IlvRect, so a node at (10.5, 20)
        // of size 120 by 60 gives the bounds (10.5, 20, 120, 60).
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();
        IlvRect bounds =
            new IlvRect((float)pos.getX(), (float)pos.getY(), (float)size.getWidth(), (float)size.getHeight());
        ModelerNoteShape shape = new ModelerNoteShape(bounds);
        // initGraphic runs before addGraphic, so the shape is set up for the node and reference
        // before it is put into the parent and mapped to gn.
        initGraphic(bridge, gn, shape, ref);
        bridge.addGraphic(parentGraphic, gn, shape);
    }

    @Override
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

        SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
        // The semantic model carries only the type of this bridge's config; no separate model
        // element is made.
        smb.setTypeInfo(getConfig().getType());
        node.setSemanticModel(smb);

        createNodeGraphic(bridge, node, parentGraphic, ref);
        // The other overload returns nothing, so the new graphic is found again through the map
        // that addGraphic filled.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }
}
