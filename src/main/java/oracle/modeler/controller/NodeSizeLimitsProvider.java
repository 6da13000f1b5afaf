package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Provider class for the <code>OptimizeShapeSizeHandler</code>.
 * <p>
 * Developers implementing a certain modeler type should provide an implementation for this
 * interface to specify limits for the bounding box of shapes.
 *
 */
public interface NodeSizeLimitsProvider {
    
    /**
     * Implementors should return the <b>minimal</b> size for the bounding box of
     * the given shape. Providing a null value is valid, this would imply that
     * shapes are allowed to be reduced in this dimension until 0.
     * 
     * @param ge    the shape for which the min. size is requested
     * @return      the minimal size
     * @see OptimizeShapeSizeHandler
     */
    public DimensionFloat getMinimumSize(IlvGraphic ge);
    
    /**
     * Implementors should return the <b>maximal</b> size for the bounding box of
     * the given shape. Providing a null value is valid, this would imply that
     * shapes are allowed to be expanded in this dimension to fill the rest of
     * the diagram.
     * 
     * @param ge    the shape for which the max. size is requested
     * @return      the maximal size
     * @see OptimizeShapeSizeHandler
     */
    public DimensionFloat getMaximumSize(IlvGraphic ge);
}
