// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.VerticalSwimlaneGraphic: a
// lane that is a row of a horizontal pool, with its header on the left.
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;

public class VerticalSwimlaneGraphic extends ExtendedSwimlaneGraphic {
    public VerticalSwimlaneGraphic(IlvRect rect, String title, Font font, Color fontColor) {
        super(rect, title, font, fontColor, FLOW_DOWN);
    }

    protected AbstractHeaderGraphic createHeader() {
        return new Header();
    }

    public IlvGraphic copy() {
        return new VerticalSwimlaneGraphic(boundingBox(null), getTitle(), getShapeFont(), getShapeFontColor());
    }

    private static class Header extends AbstractHeaderGraphic {
        protected boolean isVertical() {
            return false;
        }

        public IlvGraphic copy() {
            Header h = new Header();
            h.setLabel(getLabel());
            return h;
        }
    }
}
