/*
 * Draws a UML subject as a multiplexed shape. Its symbolic and compact presentations are separate
 * ClassifierShape graphics. The expanded presentation, chosen at construction, paints this shape
 * itself through a ContainerManagerFrame, with a UMLNameShape centred along its top edge. doLayout
 * makes the name's height the frame's top margin and sets fixed side margins, and placeNameShape
 * re-centres the name both there and on each expanded draw. While the shape itself is the active
 * presentation graphic, hit testing and named lookups go to the name shape. Font settings always
 * go to the name shape.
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
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.DrawableIcon;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;

public class UMLSubjectShape extends MultiplexGraphic {

    /**
     * Key assigned as the embedded name shape's name in the constructor.
     */
    public static final String UML_NAME_SHAPE = "UmlNameShape";

    /**
     * Horizontal padding on each side of the name; it is added to the preferred width and set as
     * the frame's left and right margins in doLayout.
     */
    private static final int LEFT_MARGIN = 10;

    private static final int RIGHT_MARGIN = 10;

    private static final String[] EMPTY_IDS = new String[] {};

    private static final String ICON_PATH =
        "/oracle/modeler/uml/graphic/images/Actor.svg".intern();

    private static final int ACTOR_WIDTH = 30;
    private static final int ACTOR_HEIGHT = 70;

    /**
     * Title label whose graphic bag is the frame; this class positions it in placeNameShape and
     * paints it itself in draw.
     */
    private UMLNameShape m_nameShape;

    public UMLSubjectShape(IlvRect bounds) {
        // Passes null to the superclass, then installs a ContainerManagerFrame around this shape;
        // the frame has to exist before the name shape can take it as its graphic bag.
        super(null);
        ContainerManagerFrame frame = new ContainerManagerFrame(null, this);
        setFrame(frame);

        m_nameShape = new UMLNameShape();
        m_nameShape.setName(UML_NAME_SHAPE);
        m_nameShape.setGraphicBag(frame);

        // Only symbolic and compact get separate ClassifierShape graphics with empty id lists;
        // expanded is selected last so the shape starts in that presentation.
        setPresentationGraphic(Presentation.SYMBOLIC,
                               new ClassifierShape(bounds, EMPTY_IDS,
                                                   EMPTY_IDS));
        setPresentationGraphic(Presentation.COMPACT,
                               new ClassifierShape(bounds, EMPTY_IDS,
                                                   EMPTY_IDS));

        setPresentation(Presentation.EXPANDED);
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        IlvGraphic g = this.getPresentationGraphic();
        if (g == this) {
            return m_nameShape.getSubShape(point, view);
        } else {
            return super.getSubShape(point, view);
        }
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
        IlvGraphic g = this.getPresentationGraphic();
        if (g == this) {
            return m_nameShape.getSubShape(point, t);
        } else {
            return super.getSubShape(point, t);
        }
    }

    @Override
    public IlvGraphic getObject(String name) {
        IlvGraphic g = this.getPresentationGraphic();
        if (g == this) {
            return m_nameShape.getObject(name);
        } else {
            return super.getObject(name);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);

        //the name shape should only be drawn in Expanded presentation
        if (getPresentation() == Presentation.EXPANDED) {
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
                    // The error overlay sits 3 units in from the untransformed top-left corner,
                    // and t is passed to the icon so it moves and scales with the shape.
                    final float TOP_MARGIN = 3;
                    final float LEFT_MARGIN = 3;
                    IlvRect bounds = boundingBox();
                    float x = bounds.x + LEFT_MARGIN;
                    float y = bounds.y + TOP_MARGIN;

                    errorIcon.draw(g, x, y, t);
                }
            } finally {
                // Restores the caller's clip even if drawing throws, because clipRect narrows the
                // shared Graphics for all later painting.
                g.setClip(savedClip);
            }
        }
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefSize) {
        // Widens the superclass size when the name would not fit: a name 80 wide gives a minimum
        // of 80 + 10 + 10 = 100, so a proposed width of 90 becomes 100 while 120 stays.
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
        IlvGraphic g = this.getPresentationGraphic();
        // Delegated presentations use the superclass layout. The self-drawn one lays out the name
        // first so that its preferred height can become the frame's top margin, which reserves a
        // band above the contents.
        if (g != this) {
            super.doLayout();
        } else {
            m_nameShape.doLayout();
            DimensionFloat dim =
                m_nameShape.getPreferedSize(new DimensionFloat());
            ContainerManagerFrame frame = (ContainerManagerFrame)getFrame();
            frame.setTopMargin(dim.height);
            frame.setRightMargin(RIGHT_MARGIN);
            frame.setLeftMargin(LEFT_MARGIN);
            placeNameShape();
        }
    }

    /**
     * Centres the name on the shape's top edge in untransformed coordinates: bounds x 100, width
     * 200 and a name 60 wide give x = 100 + (200 − 60) / 2 = 170.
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

}
