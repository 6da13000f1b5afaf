/*
 * Stacks three single-line texts for a classifier's stereotype, package and name below an
 * invisible rectangle, each centered without stretching. Only the stereotype text is uneditable.
 * The font setters store the value and copy it to all three texts by looking them up by name, so
 * the names set in the constructor must be kept. The getters return the stored values, which are
 * null until set. After each layout the invisible first child is sized to the whole preferred
 * size.
 */
package oracle.modeler.uml.graphic;

import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;

public class UMLNameShape extends ContainerGraphic {

    private Color m_fontColor = null;
    private Font m_font = null;

    public UMLNameShape() {
        super(new ListLayout());

        IlvRectangle rect = new IlvRectangle();
        rect.setVisible(false);
        // The invisible rectangle must be child 0, because doLayout casts getChildren(0) and
        // resizes it.
        addContent(rect);

        // The label stack is not sub-selectable on its own.
        SubSelectionManager.setSelectable(this, false);

        // Create stereotype text
        SingleLineText stereotypeShape =
            SingleLineText.createUneditableSingleLineText("");
        addContent(stereotypeShape,
                   ListConstraint.create(Anchor.CENTER, Fill.NONE));
        stereotypeShape.setName("stereotype");

        // Create package name text
        SingleLineText packageShape =
            SingleLineText.createEditableSingleLineText("", false);
        addContent(packageShape,
                   ListConstraint.create(Anchor.CENTER, Fill.NONE));
        packageShape.setName("package");

        // Create name text
        SingleLineText nameShape =
            SingleLineText.createEditableSingleLineText("", false);
        addContent(nameShape,
                   ListConstraint.create(Anchor.CENTER, Fill.NONE));
        nameShape.setName("name");
    }

    public Font getShapeFont() {
        return m_font;
    }

    /**
     * For example, setShapeFont(f) gives the stereotype, package and name texts the same font f,
     * and getShapeFont then returns f.
     */
    public void setShapeFont(Font font) {
        m_font = font;
        SingleLineText textShape =
            (SingleLineText)getObject("stereotype");
        textShape.setFont(font);
        textShape = (SingleLineText)getObject("package");
        textShape.setFont(font);
        textShape = (SingleLineText)getObject("name");
        textShape.setFont(font);
    }

    public Color getShapeFontColor() {
        return m_fontColor;
    }

    public void setShapeFontColor(Color color) {
        m_fontColor = color;
        SingleLineText textShape =
            (SingleLineText)getObject("stereotype");
        textShape.setFontColor(color);
        textShape = (SingleLineText)getObject("package");
        textShape.setFontColor(color);
        textShape = (SingleLineText)getObject("name");
        textShape.setFontColor(color);
    }

    /*
     * Override doLayout to resize the invisible bounding rectangle to match
     * the preferred size of its children.
     */

    @Override
    public void doLayout() {
        super.doLayout();
        DimensionFloat size =
            getPreferedSize(new DimensionFloat());
        IlvRectangle bounds = (IlvRectangle)getChildren(0);
        // Unlike LabeledIconShape, this always resizes, so the rectangle can also shrink to match
        // its children.
        bounds.resize(size.width, size.height);
    }
}
