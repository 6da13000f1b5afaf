package oracle.modeler.shape.graphic;

import java.awt.Color;

/**
 * Marks the "create" row of a list shape, the row a new member is added through. It is drawn in
 * a dotted box.
 */
public interface ListShapeMemberCreate {

    /**
     * Sets the colour of the dotted box around the row.
     */
    void setDottedBoxColor(Color color);
}
