/*
 * Keeps a use case subject's name compartment size with the node's data for the multipresentation
 * subject shape. updateNode looks up the node's graphic through the bridge's map and stores the
 * "UmlNameShape" width and height as two string properties. createMultipresentationGraphic builds
 * a UMLSubjectShapeMulti, reapplies those sizes to its name shape and makes the expanded frame's
 * top margin match the height. The property keys in the constants are the only link between saving
 * and restoring.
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
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.uml.graphic.ExpandedClassifierShape;
import oracle.modeler.uml.graphic.UMLSubjectShapeMulti;

public class SubjectGraphicBridgeMulti extends MGGraphicBridgeMulti {

    /**
     * Keys read in createMultipresentationGraphic and written in updateNode; both must stay
     * identical for saved sizes to come back.
     */
    private static final String NAME_SHAPE_HEIGHT = "NameShapeHeight";
    private static final String NAME_SHAPE_WIDTH = "NameShapeWidth";


    public SubjectGraphicBridgeMulti(ModelerConfig config) {
        super(config);
    }


    @Override
    protected SemanticModelBridge createSemanticModelBridge() {
        return new CoreSemanticModelBridge();
    }


    @Override
    protected ModelerMultipresentationGraphic createMultipresentationGraphic(GraphNode gn, IlvRect bounds) {

        UMLSubjectShapeMulti s = new UMLSubjectShapeMulti(bounds);

        // restore the name compartment size.
        Property heightProperty = gn.getProperty(NAME_SHAPE_HEIGHT);
        Property widthProperty = gn.getProperty(NAME_SHAPE_WIDTH);
        // Restores nothing unless both keys were saved; a non-numeric value makes parseFloat throw
        // NumberFormatException.
        if (heightProperty != null && widthProperty != null) {
            IlvGraphic nameShape = s.getObject("UmlNameShape");
            if (nameShape != null) {
                // Only height and width change, so the name shape keeps its position.
                IlvRect b = nameShape.boundingBox();
                b.height = Float.parseFloat(heightProperty.getValue());
                b.width = Float.parseFloat(widthProperty.getValue());
                nameShape.moveResize(b);

                // Assumes that the presentation active right after construction is an
                // ExpandedClassifierShape whose frame is a ContainerManagerFrame; its top margin
                // then equals the restored name height.
                ContainerManagerFrame frame =
                    (ContainerManagerFrame) ((ExpandedClassifierShape) s.getCurrentPresentation()).getFrame();
                frame.setTopMargin(b.height);
            }
        }
        return s;
    }


    @Override
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        super.updateNode(bridge, gn);
        JViewsGraphicMap map = bridge.getGraphicMap();
        // The node must already have a registered graphic in the map, and the cast requires it to
        // be a multipresentation graphic.
        ModelerMultipresentationGraphic mGraphic =
            (ModelerMultipresentationGraphic) map.findNodeGraphic(gn);

        // save the name compartment size.
        IlvGraphic nameShape = mGraphic.getObject("UmlNameShape");
        // Default values used when the name shape is absent; restoring "0.0" resizes the name
        // shape to zero and sets a zero top margin.
        String heightStr = "0.0";
        String widthStr = "0.0";
        if (nameShape != null) {
            IlvRect bounds = nameShape.boundingBox();
            heightStr = Float.toString(bounds.height);
            widthStr = Float.toString(bounds.width);
        }
        // Two separate Property objects are added, one per key.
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
