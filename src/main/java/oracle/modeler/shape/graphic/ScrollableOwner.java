package oracle.modeler.shape.graphic;

import java.util.List;

/**
 * A shape that holds scrollable graphics.
 */
public interface ScrollableOwner {

    /**
     * The scrollable graphics of the shape as it is shown now; never null.
     */
    List<ScrollableGraphic> getScrollableGraphics();
}
