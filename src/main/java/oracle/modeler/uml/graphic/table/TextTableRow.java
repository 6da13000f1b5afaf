package oracle.modeler.uml.graphic.table;

import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

import oracle.modeler.shape.graphic.table.TableRow;

/**
 * TableRow implementation that sets the selection background and creates no selection object.
 */
public class TextTableRow extends TableRow {

    public IlvSelection makeSelection() {
        return null;
    }

    public void draw(Graphics graphics, IlvTransformer t) {
        // Selected rows get the selection background before the base class paints; this method
        // leaves unselected rows' background as it is.
        if (isSelected()) {
            setBackground(getSelectionBackground());
        }
        super.draw(graphics, t);
    }
}
