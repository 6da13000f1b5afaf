/*
 * Adapts NoteShape to the VisualProperty interface by mapping the shape font and font-color
 * accessors straight onto NoteShape's own font and font-color getters and setters.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.NoteShape;
import oracle.diagram.framework.preference.VisualProperty;

public class ModelerNoteShape extends NoteShape
    implements VisualProperty {

    public ModelerNoteShape(IlvRect r) {
        super(r);
    }

    public Font getShapeFont() {
        return getFont();
    }

    public void setShapeFont(Font font) {
        setFont(font);
    }

    public Color getShapeFontColor() {
        return getFontColor();
    }

    public void setShapeFontColor(Color color) {
        setFontColor(color);
    }
}
