/*
 * Draws a package node as a centered layout holding an outline and a text container. The text
 * container stacks an invisible rectangle, an uneditable stereotype line and an editable name
 * line, each centered without stretching. Each VisualProperty setter stores its value in a field
 * and then pushes it to the outline or to both text lines. The getters return the stored field, so
 * they report null until the matching setter has run. The font setters find the two text lines by
 * the names "stereotype" and "name" given in the constructor, so those names must not change.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.layout.GraphicCenterLayout;

public class PackageShape extends ContainerGraphic
    implements VisualProperty {
    private ContainerGraphic m_textContainer;
    private PackageShapeOutline m_shape;

    /*
     * Properties
     */

    private Color m_fillColor = null;
    private Color m_lineColor = null;
    private Color m_fontColor = null;
    private Font m_font = null;

    public PackageShape(IlvRect rect) {
        // The first layout argument is the outline's tab height plus 2; the other three are fixed
        // values.
        super(new GraphicCenterLayout(
            PackageShapeOutline.s_TABSIZE.height+2.0f, 2.0f, 4.0f, 6.0f));
        setTopLevel(true);
        // The package node itself is marked not sub-selectable, as are its outline and text
        // container below.
        SubSelectionManager.setSelectable(this, false);
        // Create package outline

        m_shape = new PackageShapeOutline(rect);
        addContent(m_shape);
        SubSelectionManager.setSelectable(m_shape, false);

        // Create package text container
        m_textContainer = new ContainerGraphic(new ListLayout());
        IlvRectangle r = new IlvRectangle();
        r.setVisible(false);
        // An invisible rectangle is the first child of the text container, placed ahead of the two
        // text lines.
        m_textContainer.addContent(r);

        SubSelectionManager.setSelectable(m_textContainer, false);

        // Create package stereotype text
        SingleLineText stereotypeShape =
            SingleLineText.createUneditableSingleLineText("");
        // The stereotype line is uneditable and starts empty.
        m_textContainer.addContent(stereotypeShape,
                                   ListConstraint.create(Anchor.CENTER,
                                                         Fill.NONE));
        stereotypeShape.setName("stereotype");

        // Create package name text
        SingleLineText nameShape =
            SingleLineText.createEditableSingleLineText("", false);
        // The name line is editable and starts empty.
        m_textContainer.addContent(nameShape,
                                   ListConstraint.create(Anchor.CENTER,
                                                         Fill.NONE));
        nameShape.setName("name");

        // The text container is tagged with the ThumbnailHidden property set to true.
        m_textContainer.setProperty("ThumbnailHidden",
                                    Boolean.TRUE);

        // The text container is added with the "Center" constraint of the center layout.
        addContent(m_textContainer, "Center");

    }

    /*
     * VisualProperty Interface
     */

    public Color getShapeFillColor() {
        return m_fillColor;
    }

    public void setShapeFillColor(Color fillColor) {
        m_fillColor = fillColor;
        // Fill color becomes the outline's background.
        m_shape.setBackground(fillColor);
    }

    public Font getShapeFont() {
        return m_font;
    }

    /**
     * The same font is applied to both the stereotype and the name lines.
     */
    public void setShapeFont(Font font) {
        m_font = font;
        SingleLineText text =
            (SingleLineText)getObject("stereotype");
        text.setFont(font);
        text = (SingleLineText)getObject("name");
        text.setFont(font);
    }

    public Color getShapeLineColor() {
        return m_lineColor;
    }

    public void setShapeLineColor(Color color) {
        m_lineColor = color;
        // Line color becomes the outline's foreground.
        m_shape.setForeground(color);
    }

    public Color getShapeFontColor() {
        return m_fontColor;
    }

    public void setShapeFontColor(Color color) {
        m_fontColor = color;
        SingleLineText text =
            (SingleLineText)getObject("stereotype");
        text.setFontColor(color);
        text = (SingleLineText)getObject("name");
        text.setFontColor(color);
    }
}
