/*
 * Draws a UML subject through tagged presentations. The expanded tag holds an
 * ExpandedClassifierShape that owns a ContainerManagerFrame, and the symbolic and compact tags
 * hold ClassifierShapeMulti graphics; every tag is a Presentation's string form. A UMLNameShape
 * uses that frame as its graphic bag, and this class places and paints it only while the expanded
 * tag is current. In that state hit testing, named lookups and layout also go through the name.
 * doLayout sizes the frame's margins from the name, and placeNameShape centres the name on the top
 * edge. The preferred width leaves room for the name plus both side margins in every presentation.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.DrawableIcon;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;

public class UMLSubjectShapeMulti extends ModelerMultipresentationGraphic {

    public static final String UML_NAME_SHAPE = "UmlNameShape";

    /**
     * Horizontal padding on each side of the name; it is added to the preferred width and set as
     * the frame's side margins in doLayout.
     */
    private static final int LEFT_MARGIN = 10;

    private static final int RIGHT_MARGIN = 10;

    private static final String[] EMPTY_IDS = new String[] {};

    private static final String ICON_PATH =
        "/oracle/modeler/uml/graphic/images/Actor.svg".intern();

    private static final int ACTOR_WIDTH = 30;
    private static final int ACTOR_HEIGHT = 70;

    /**
     * Title label placed and painted by this class while the expanded tag is current.
     */
    private UMLNameShape m_nameShape;

    public UMLSubjectShapeMulti(IlvRect bounds) {
        // The frame is built around the expanded view before the name shape exists so the name can
        // take it as its graphic bag; the view is then given that same frame.
        ExpandedClassifierShape expandedView = new ExpandedClassifierShape();
        ContainerManagerFrame frame =
            new ContainerManagerFrame(null, expandedView);

        m_nameShape = new UMLNameShape();
        m_nameShape.setName(UML_NAME_SHAPE);
        m_nameShape.setGraphicBag(frame);

        expandedView.setFrame(frame);
        // Presentations are registered under Presentation.toString() tags, and every tag
        // comparison in this class relies on those exact strings.
        addPresentation(expandedView,
                        Presentation.EXPANDED.toString());
        addPresentation(new ClassifierShapeMulti(bounds, EMPTY_IDS,
                                                 EMPTY_IDS),
                        Presentation.SYMBOLIC.toString());
        addPresentation(new ClassifierShapeMulti(bounds, EMPTY_IDS,
                                                 EMPTY_IDS),
                        Presentation.COMPACT.toString());


        // Starts in the expanded presentation, the only one in which the name shape is used.
        setCurrentPresentation(Presentation.EXPANDED.toString(), false);
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        if (Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
            return m_nameShape.getSubShape(point, view);
        } else {
            return super.getSubShape(point, view);
        }
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
        // Same routing as the view-based overload, using a transformer instead of a view.
        if (Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
            return m_nameShape.getSubShape(point, t);
        } else {
            return super.getSubShape(point, t);
        }
    }

    @Override
    public IlvGraphic getObject(String name) {
        // Name lookups follow the same rule, so in expanded mode only the name shape is searched.
        if (Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
            return m_nameShape.getObject(name);
        } else {
            return super.getObject(name);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);

        //the name shape should only be drawn in Expanded presentation
        if (Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
            IlvRect clipRect = boundingBox(t);
            Shape savedClip = g.getClip();
            try {
                g.clipRect((int)clipRect.x, (int)clipRect.y, (int)clipRect.width,
                           (int)clipRect.height);
                placeNameShape();
                m_nameShape.draw(g, t);

                //if this element has been resolved, and the state is ERROR, then
                //display the error icon/overlay
                ResolvableGraphic.State state = getResolutionState();
                if (state == ResolvableGraphic.State.ERROR) {
                    DrawableIcon errorIcon = SVGCachedIcon.getErrorIcon();
                    // The error overlay sits 3 units in from the untransformed top-left corner and
                    // is drawn with t so it follows the shape.
                    final float TOP_MARGIN = 3;
                    final float LEFT_MARGIN = 3;
                    IlvRect bounds = boundingBox();
                    float x = bounds.x + LEFT_MARGIN;
                    float y = bounds.y + TOP_MARGIN;

                    errorIcon.draw(g, x, y, t);
                }
            } finally {
                // Restores the caller's clip even if drawing throws, since clipRect narrows the
                // shared Graphics.
                g.setClip(savedClip);
            }
        }
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefSize) {
        // Applies in every presentation: a name 50 wide gives a minimum of 50 + 10 + 10 = 70, so a
        // proposed width of 60 becomes 70.
        DimensionFloat d = super.getPreferedSize(prefSize);

        //enforce larger width to ensure that the name fits
        DimensionFloat namePrefSize =
            m_nameShape.getPreferedSize(new DimensionFloat());
        float minPrefWidth =
            namePrefSize.width + LEFT_MARGIN + RIGHT_MARGIN;
        if (d.width < minPrefWidth) {
            d.width = minPrefWidth;
        }
        return d;
    }

    @Override
    public void doLayout() {
        // The cast to ExpandedClassifierShape holds only because this branch runs with the
        // expanded tag current, which the constructor maps to that class. The name is laid out
        // first so that its preferred height can become the frame's top margin.
        if (!Presentation.EXPANDED.toString().equals(getCurrentPresentationTag())) {
            super.doLayout();
        } else {
            m_nameShape.doLayout();
            DimensionFloat dim =
                m_nameShape.getPreferedSize(new DimensionFloat());
            ContainerManagerFrame frame =
                (ContainerManagerFrame)((ExpandedClassifierShape)getCurrentPresentation()).getFrame();
            frame.setTopMargin(dim.height);
            frame.setRightMargin(RIGHT_MARGIN);
            frame.setLeftMargin(LEFT_MARGIN);
            placeNameShape();
        }
    }

    /**
     * Centres the name on the top edge of this graphic's untransformed bounds: x 0, width 120 and
     * a name 40 wide give x = 0 + (120 − 40) / 2 = 40.
     */
    private void placeNameShape() {
        IlvRect nameBox = m_nameShape.boundingBox();
        IlvPoint pos = new IlvPoint();
        IlvRect bounds = this.boundingBox();
        pos.x = bounds.x + (bounds.width - nameBox.width) / 2f;
        pos.y = bounds.y;
        m_nameShape.move(pos);
    }

    @Override
    public Font getShapeFont() {
        return m_nameShape.getShapeFont();
    }

    @Override
    public void setShapeFont(Font font) {
        m_nameShape.setShapeFont(font);
    }

    @Override
    public Color getShapeFontColor() {
        return m_nameShape.getShapeFontColor();
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_nameShape.setShapeFontColor(color);
    }

    @Override
    protected PreferenceDefinition getMultipresentationPreference() {
        return BasePreferences.PRESENTATION;
    }


}
