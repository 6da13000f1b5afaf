package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

/**
 * Specifies the points where the source and target shapes should be connected by a 
 * newly created link.
 */
public  interface LinkDefaultPointSpecifier {
    /**
     * Returns the two points for a link that is to be created.
     * 
     * @param context The context
     * @param edge The link reference
     * @param source The source graphic
     * @param target The target graphic
     * @return An array of two points
     */
    IlvPoint[] getDefaultConnectionPoints(ModelerContext context, ElementReference edge, IlvGraphic source, IlvGraphic target);
}
