package oracle.modeler.shape.graphic;

import java.util.List;

/**
 * A shape that holds list shapes (compartments of members).
 */
public interface ListShapeOwner {

    /**
     * The list shapes of the shape as it is shown now; never null.
     */
    List<ListShape> getListShapes();
}
