/*
 * Supplies fixed minimum dimensions for editable labels, members and selectable link labels,
 * ignoring the graphics passed in, so every method yields the same width and height.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.modeler.interactor.InteractionThresholds;

/**
 * Default interaction thresholds class.
 */
public class DefaultInteractionThresholds implements InteractionThresholds {

    private static final float MIN_LABEL_WIDTH = 3f;
    private static final float MIN_LABEL_HEIGHT = 7f;
    private static final float MIN_SELECTABLE_LINK_LABEL_WIDTH = 3f;
    private static final float MIN_SELECTABLE_LINK_LABEL_HEIGHT = 7f;
    
    /**
     * Shared default returned by getInstance; the public constructor still lets callers create
     * separate instances.
     */
    private static DefaultInteractionThresholds INSTANCE = new DefaultInteractionThresholds();
    
    public static DefaultInteractionThresholds getInstance() {
        return INSTANCE;
    }
    
    public DefaultInteractionThresholds() {
    }
    
    /**
     * @return Default implementation, returns a dimension 3 by 7.
     */
    @Override
    public DimensionFloat getMinEditableLabelDimension(IlvGraphic g) {
        // A new DimensionFloat is built on each call, so no result object is shared between
        // callers.
        return new DimensionFloat(MIN_LABEL_WIDTH, MIN_LABEL_HEIGHT);
    }
    
    /**
     * @return Default implementation, returns a dimension 3 by 7.
     */        
    @Override
    public DimensionFloat getMinMemberDimension(IlvGraphic g) {
        // Members reuse the label constants rather than having their own.
        return new DimensionFloat(MIN_LABEL_WIDTH, MIN_LABEL_HEIGHT);
    }
    
    /**
     * @return Default implementation, returns a dimension 3 by 7.
     */
    @Override
    public DimensionFloat getMinSelectableLinkLabelDimension(IlvLinkImage link, IlvGraphic g) {
        return new DimensionFloat(MIN_SELECTABLE_LINK_LABEL_WIDTH, MIN_SELECTABLE_LINK_LABEL_HEIGHT);
    }
}
