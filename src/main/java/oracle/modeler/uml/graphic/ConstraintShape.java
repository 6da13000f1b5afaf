/*
 * Builds a constraint box from an outline, a FoldHeaderBox holding stereotype, package and name
 * texts, and a body text named "Specification" below it. The children are kept in fields, so the
 * visual-property setters update them directly with no name lookup.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.BodyTextShape;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.FoldHeaderBox;

/**
 * Shape for constraints. Contains one text shape which is the specification.<br>
 */
public class ConstraintShape extends ContainerGraphic implements VisualProperty {
    /**
     * Name given to the body text, under which it can be looked up by name.
     */
    public static final String SPECIFICATION_SHAPE = "Specification";

    private DerivedShapeOutline outlinePath;
    private Color outlineFill = Color.white;

    private FoldHeaderBox headerBox;
    private BodyTextShape specificationShape;
    private SingleLineText packageShape;
    private SingleLineText stereotypeShape;
    private SingleLineText nameShape;

    private Color m_fillColor = null;
    private Color m_lineColor = null;
    private Color m_fontColor = null;
    private Font m_font = null;

    /**
     * Constructor.<br>
     *
     * @param r the size of the path outline
     */
    public ConstraintShape(IlvRect r) {
        // A ListLayout with all four margins zero.
        super(new ListLayout(0.0F, 0.0F, 0.0F, 0.0F));

        SubSelectionManager.setSelectable(this, false);
        setTopLevel(true);

        // The outline is added first and is not sub-selectable; the header and body follow it in
        // layout order.
        outlinePath = new ConstraintShapeOutline(r);
        outlinePath.setThickness(1.0F);
        this.addContent(outlinePath);
        SubSelectionManager.setSelectable(outlinePath, false);

        // The header box is sized from the same rect as the outline and named "header".
        this.headerBox = createHeaderBox(r);
        this.headerBox.setName("header");
        this.addContent(headerBox, ListConstraint.create(Anchor.CENTER, Fill.HORIZONTAL));

        this.specificationShape = createBodyTextShape();
        // The specification fills both directions and takes the space left below the header, which
        // fills only horizontally.
        this.addContent(specificationShape, ListConstraint.create(Anchor.CENTER, Fill.BOTH));
        this.specificationShape.setProperty("ThumbnailHidden", Boolean.TRUE);
    }

    // ------------------------------------------------------------------------

    private BodyTextShape createBodyTextShape() {
        // Starts empty, named by SPECIFICATION_SHAPE and not sub-selectable.
        final BodyTextShape b = new BodyTextShape("");
        b.setName(SPECIFICATION_SHAPE);
        SubSelectionManager.setSelectable(b, false);
        return b;
    }

    private FoldHeaderBox createHeaderBox(IlvRect r) {
        FoldHeaderBox box = new FoldHeaderBox(r);
        box.setLineThicness(1.0F);
        box.setName("header");

        createTextShapes(box);

        return box;
    }

    /**
     * Adds stereotype, package and name texts to the given container in that order and stores them
     * in fields; the setters below depend on this having run in the constructor.
     */
    private void createTextShapes(ContainerGraphic container) {

        stereotypeShape = SingleLineText.createUneditableSingleLineText("");
        container.addContent(stereotypeShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
        stereotypeShape.setName("stereotype");

        packageShape = SingleLineText.createEditableSingleLineText("", false);
        container.addContent(packageShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
        packageShape.setName("package");

        nameShape = SingleLineText.createEditableSingleLineText("", false);
        container.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
        nameShape.setName("name");

    }

    public Color getShapeFillColor() {
        return m_fillColor;
    }

    /**
     * Only the header background receives the fill colour; the outline is not changed.
     */
    public void setShapeFillColor(Color color) {
        m_fillColor = color;
        headerBox.setBackground(color);
    }

    public Font getShapeFont() {
        return m_font;
    }

    /**
     * The font goes to all four texts, the specification included.
     */
    public void setShapeFont(Font font) {
        m_font = font;
        nameShape.setFont(font);
        packageShape.setFont(font);
        stereotypeShape.setFont(font);
        specificationShape.setFont(font);
    }

    public Color getShapeLineColor() {
        return m_lineColor;
    }

    /**
     * Line colour goes to the header box and the outline.
     */
    public void setShapeLineColor(Color color) {
        m_lineColor = color;
        headerBox.setForeground(color);
        outlinePath.setForeground(color);
    }

    public Color getShapeFontColor() {
        return m_fontColor;
    }

    /**
     * Font colour goes to all four texts, the specification included.
     */
    public void setShapeFontColor(Color color) {
        m_fontColor = color;
        nameShape.setFontColor(color);
        packageShape.setFontColor(color);
        stereotypeShape.setFontColor(color);
        specificationShape.setFontColor(color);
    }

}
