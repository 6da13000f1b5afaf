package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;

/**
 * <p>This factory serves for creating the graphic objects that correspond to labels attached to links.</p>
 */
public interface LinkLabelFactory {
    /**
     * Called with the label's name and returns the graphic that represents that label on a link.
     */
    IlvGraphic createLabel(String name);
}
