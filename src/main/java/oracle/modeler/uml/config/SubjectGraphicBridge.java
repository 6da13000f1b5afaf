/*
 * Saves and restores the size of a use case subject's name compartment along with the node's
 * diagram data. updateNode writes the width and height of the "UmlNameShape" child as two string
 * properties on the GraphNode. createMGGraphic reads them back when it builds a UMLSubjectShape,
 * resizes that child and sets the frame's top margin to the restored height. The two methods are
 * linked only by the property keys held in the constants.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.uml.graphic.UMLSubjectShape;

/**
 * Serialization and instantiation of a use case subject shape.
 *
 */
public class SubjectGraphicBridge extends MGGraphicBridge {

    /**
     * Keys shared by the save in updateNode and the restore in createMGGraphic; if one is renamed,
     * nodes saved under the old key keep the default name compartment size.
     */
    private static final String NAME_SHAPE_HEIGHT = "NameShapeHeight";
    private static final String NAME_SHAPE_WIDTH = "NameShapeWidth";


    public SubjectGraphicBridge(ModelerConfig config) {
        super(config);
    }


    @Override
    protected SemanticModelBridge createSemanticModelBridge() {
        return new CoreSemanticModelBridge();
    }


    @Override
    protected MultiplexGraphic createMGGraphic(GraphNode gn, IlvRect bounds) {
        UMLSubjectShape s = new UMLSubjectShape(bounds);

        // restore the name compartment size.
        Property heightProperty = gn.getProperty(NAME_SHAPE_HEIGHT);
        Property widthProperty = gn.getProperty(NAME_SHAPE_WIDTH);
        // Both properties must be present or the shape keeps its default name compartment; a value
        // that is not a float makes parseFloat throw NumberFormatException.
        if (heightProperty != null && widthProperty != null) {
            IlvGraphic nameShape = s.getObject("UmlNameShape");
            if (nameShape != null) {
                // Only width and height are replaced, so the name shape keeps its origin; saved
                // values 30.0 and 120.0 give a box 120 wide and 30 tall at the same position.
                IlvRect b = nameShape.boundingBox();
                b.height = Float.parseFloat(heightProperty.getValue());
                b.width = Float.parseFloat(widthProperty.getValue());
                nameShape.moveResize(b);

                ContainerManagerFrame frame = (ContainerManagerFrame) s.getFrame();
                // Keeps the frame's top margin equal to the restored name compartment height.
                frame.setTopMargin(b.height);
            }
        }
        return s;
    }


    @Override
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        // Runs the inherited update first, then adds the name compartment properties to the same
        // node.
        super.updateNode(bridge, gn);
        JViewsGraphicMap map = bridge.getGraphicMap();
        MultiplexGraphic mGraphic = (MultiplexGraphic) map.findNodeGraphic(gn);

        // save the name compartment size.
        IlvGraphic nameShape = mGraphic.getObject("UmlNameShape");
        // Written when there is no name shape; on restore, "0.0" shrinks the name shape to zero
        // size and sets a zero top margin.
        String heightStr = "0.0";
        String widthStr = "0.0";
        if (nameShape != null) {
            IlvRect bounds = nameShape.boundingBox();
            heightStr = Float.toString(bounds.height);
            widthStr = Float.toString(bounds.width);
        }
        // A separate Property is created for each key because both are added to the node.
        Property p = new Property();
        p.setKey(NAME_SHAPE_HEIGHT);
        p.setValue(heightStr);
        gn.addProperty(p);

        p = new Property();
        p.setKey(NAME_SHAPE_WIDTH);
        p.setValue(widthStr);
        gn.addProperty(p);
    }

}
