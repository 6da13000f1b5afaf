package oracle.modeler.controller;

import ilog.views.IlvGraphic;

/**
 * Provides access to information about how a shape can be optimized.
 *
 */
public interface OptimizeShapeSizeHandler {
    
    /**
     * Optimizes the size of the given shape.
     *
     * @param ge              the shape that should be optimized. Can be any of the supported
     *                        shapes.
     * @param optimizeWidth   if true, the shape should have its width optimized
     * @param optimizeHeight  if true, the shape should have its height optimized
     * @param provider        provides info about limits imposed by the environment; may be
     *                        null.
     */
    public void optimizeShapeSize(IlvGraphic ge, boolean optimizeWidth, boolean optimizeHeight,
                                  NodeSizeLimitsProvider provider);

    /**
     * Tests whether the shape can be optimized by the optimizer.
     * @see #optimizeShapeSize
     * @param ge              the shape that should be tested. Can be any of the supported
     *                        shapes.
     * @param optimizeWidth   if true, the shape should have its width optimized
     * @param optimizeHeight  if true, the shape should have its height optimized
     * @return true if the shape can be optimized with the given width/height flags.
     */
    public boolean canOptimizeShapeSize(IlvGraphic ge, boolean optimizeWidth, boolean optimizeHeight);
}
