// Stand-in for the host's oracle.diagram.framework.preference.VisualProperty; holds only the
// members that oracle.modeler calls or implements.
package oracle.diagram.framework.preference;

import java.awt.Color;
import java.awt.Font;

public interface VisualProperty {
    Color getShapeFillColor();

    void setShapeFillColor(Color color);

    Font getShapeFont();

    void setShapeFont(Font font);

    Color getShapeLineColor();

    void setShapeLineColor(Color color);

    Color getShapeFontColor();

    void setShapeFontColor(Color color);
}
