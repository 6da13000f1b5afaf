/*
 * Supplies fixed default node dimensions, but for a palette graphic that is an ExtendedGraphic
 * asks the graphic itself for its preferred size; any other graphic gets the fixed preferred size
 * as a float dimension.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

/**
 * Basic implementation of a node default size specifier, where the
 * minimum size is 30,30 and the preferred size is 120,120.
 */
public class BaseNodeSizeSpecifier implements NodeDefaultSizeSpecifier {

    private static final Dimension MIN_SIZE = new Dimension(30, 30);

    private static final Dimension PREFERRED_SIZE = new Dimension(120, 120);

    /**
     * Creates a new BaseNodeSizeSpecifier.
     */
    public BaseNodeSizeSpecifier() {
        super();
    }

    @Override
    public Dimension getMinimumSize() {
        return MIN_SIZE;
    }

    @Override
    public Dimension getPreferredSize() {
        return PREFERRED_SIZE;
    }

    @Override
    public DimensionFloat getPreferredSize(IlvGraphic graphic_palette) {
        // An ExtendedGraphic is handed a fresh DimensionFloat and its result is returned; any
        // other graphic, including null since instanceof is false for null, gets the fixed 120 by
        // 120 size.
        if (graphic_palette instanceof ExtendedGraphic) {
            DimensionFloat dim=new DimensionFloat();
            return ((ExtendedGraphic)graphic_palette).getPreferedSize(dim);
        }
        Dimension dim = getPreferredSize();        
        return new DimensionFloat(dim);
    }

}
