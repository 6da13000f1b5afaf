/*
 * Draws a connector between two diagram graphics and owns a set of text labels as a small graphic
 * bag, keeping each label placed relative to the source end, the centre or the destination end of
 * the polyline. Labels are made by a factory, kept in an internal list and registered with a
 * LabelManager, which groups them by anchor in LabelAnchor objects and by side in
 * LabelBoxDataCache entries. On each draw of a resolved link, LinkDrawParams gathers the link
 * points, the end anchors and the point halfway along the path, and layoutLabels has every cache
 * turn its tangent/normal offsets into a position relative to its anchor. Dragging a label through
 * LabelBoxInteractor rewrites the label's stored offset, converts it back into tangent/normal
 * offsets and records one undoable step on release. The link also supplies custom end glyphs, a
 * combined shape path, sub-selection of labels and a composite interactor that passes mouse events
 * to several child interactors.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvLinkImage;
import ilog.views.IlvLinkImageEditInteractor;
import ilog.views.IlvLinkImageSelection;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvPolyPointsInterface;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvEnhancedPolylineLinkImage;
import ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.core.plugin.PluginUtil;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.geom.Vector2DUtil;
import oracle.diagram.framework.graphic.DiagramLabelInterface;
import oracle.diagram.framework.graphic.FontInterface;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.RenderedGlyph;
import oracle.diagram.framework.link.policy.InvokablePolicy;
import oracle.diagram.framework.link.policy.PartialOrthogonalLinkPolicy;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.interactor.InteractionThresholds;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.graphic.interactor.MoveLinkSegInteractor;
import oracle.modeler.shape.graphic.interactor.UndoableLinkImageEditInteractor;
import oracle.modeler.shape.graphic.undo.LabelMoveUndoableStep;
import oracle.modeler.shape.graphic.undo.LinkImageUndoableStep;
import oracle.modeler.shape.preference.EdgeVisualProperty;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class LabelledLinkImage extends IlvEnhancedPolylineLinkImage
        implements IlvGraphicBag,
                   SubSelectableShape,
                   ResolvableGraphic,
                   Undoable,
                   EdgeVisualProperty,
                   IlvShapePath {
    /**
     * Localised undo description for label moves, read once from the undo resource bundle in the
     * static initializer; mouseReleased passes it with every recorded label-move step.
     */
    protected static final String LABEL_MOVE_DESCRIPTION;
    /**
     * Property key under which each label keeps an IlvPoint giving its position relative to its
     * anchor point; layout and dragging read this point and rewrite its fields in place.
     */
    public final static String LABEL_OFFSET = "labelOffset"; //$NON-NLS-1$
    /**
     * Property key holding the Anchor a label was created with; LabelManager.removeLabel and the
     * layout code use it to find the anchor group and axes for the label.
     */
    private static final String LABEL_ANCHOR = "labelAnchor"; //$NON-NLS-1$

    /**
     * Lower bound for the stroke width used in draw, and the starting link width.
     */
    private static final float MINIMNUM_LINE_WIDTH = 1.01f;

    /**
     * Point of the link a label is attached to: the first link point, the point halfway along the
     * polyline, or the last link point.
     */
    public enum Anchor {
        SOURCE,
        CENTER,
        DESTINATION
    };

    /**
     * Side of the link on which a label is stacked; the offset calculations negate the tangent
     * component for LEFT.
     */
    public enum AnchorPosition {
        LEFT,
        RIGHT
    };

    /**
     * Resolution state reported through ResolvableGraphic; while UNRESOLVED, draw paints the line
     * but no labels, and ERROR paints an error icon instead of the labels.
     */
    private State m_state = State.UNRESOLVED;
    /**
     * Child graphics (the labels) for which this link acts as graphic bag; hit testing walks the
     * list from the end, so later entries count as topmost.
     */
    private List<IlvGraphic> _list = new ArrayList<IlvGraphic>();

    //support sub selection.
    private List<IlvGraphic> _selectedSubShapes = new ArrayList<IlvGraphic>();
    /**
     * Selection objects made for each selected label, kept in step with _selectedSubShapes so
     * drawSelectedSubShapes can paint them.
     */
    private Map<IlvGraphic, IlvSelection> _selections = new HashMap<IlvGraphic, IlvSelection>();

    /**
     * Optional end decorations; when set they replace the default arrow at that end and are added
     * to the bounding box and shape path.
     */
    private Glyph _originGlyph;
    private Glyph _destinationGlyph;
    /**
     * Scratch rectangle that receives the hit label box when contains falls back to findLabelBox.
     */
    private IlvRect m_tmpRect = new IlvRect();

    /**
     * Cached link geometry shared by drawing, label layout and offset updates; draw and
     * boundingBox invalidate it, and collect refills it only while invalid.
     */
    private LinkDrawParams m_linkDrawParams = new LinkDrawParams();

    /**
     * Colour of the label boxes and connector lines drawn while the link is selected.
     */
    private Color m_selGraphicColor = new Color(200, 200, 200);

    /* EdgeVisualProperty impl */
    private Color m_fillColor = null;
    private Color m_lineColor = null;
    private Color m_fontColor = null;
    private Font m_font = null;
    /**
     * Width requested through EdgeVisualProperty; draw clamps the actual stroke to at least
     * MINIMNUM_LINE_WIDTH.
     */
    private float m_linkWidth = MINIMNUM_LINE_WIDTH;
    private boolean m_allowPointInsertion = true;

    private final LinkLabelFactory m_labelFactory;
    /**
     * Current link style: 0 means the shape policy is switched off, 1 means on; it starts at 1,
     * matching getPolicyEnabled's default of true.
     */
    private int m_linkStyle = 1;

    private LabelManager m_labelManager;

    /**
     * Set by the first layoutLabels call; until then boundingBox leaves the labels out, since
     * their positions have not been computed.
     */
    private boolean m_firstLabelLayout;

    static {
        // Loaded once per class, so the description follows the resource bundle's locale at class
        // initialisation.
        ResourceBundle rb = ModelerUndoResources.getBundle();
        LABEL_MOVE_DESCRIPTION = rb.getString("labelMove.text"); //$NON-NLS-1$
    }

    /**
     * Creates a link with no intermediate points and the default factory, which makes empty
     * single-line text labels.
     */
    public LabelledLinkImage(IlvGraphic from, IlvGraphic to) {
        this(from, to, (IlvPoint[]) null);
    }

    public LabelledLinkImage(IlvGraphic from, IlvGraphic to, IlvPoint[] points) {
        this(from, to, points, new DefaultLabelFactory());
    }

    public LabelledLinkImage(IlvGraphic from,
                             IlvGraphic to,
                             IlvPoint[] points,
                             LinkLabelFactory labelFactory) {
        super(from, to, false, false, points);
        // A null factory is rejected up front, because setupNewLabel calls it for every label and
        // has no fallback.
        if (labelFactory == null)
            throw new IllegalArgumentException("label factory is null"); //$NON-NLS-1$
        m_labelManager = new LabelManager(this);
        // Crossings are turned on with mode 0; drawCrossingGraphic still skips them when rendering
        // a thumbnail.
        setCrossingEnabled(true);
        setCrossingMode(0);
        setOrthogonal(false);
        // The link's own interactor runs label-box handling and segment moving side by side; once
        // selected, the Selection object installs a variant that also edits points.
        setObjectInteractor(new LinkObjectInteractor(new LabelBoxInteractor(), new MoveLinkSegInteractor()));
        m_labelFactory = labelFactory;
    }

    public final void setAllowPointInsertion(boolean allowPointInsertion) {
        m_allowPointInsertion = allowPointInsertion;
    }

    public boolean allowsPointInsertion() {
        return m_allowPointInsertion;
    }

    /**
     * The polyline itself is tested first; if it misses, a point inside any visible label's padded
     * box in view coordinates still counts as a hit, so a click on a label reaches this link's
     * interactor.
     */
    @Override
    public boolean contains(IlvPoint pt,
                            IlvPoint viewPt,
                            IlvTransformer t) {
        boolean contains = super.contains(pt, viewPt, t);
        if (!contains) {
            IlvGraphic labelBox = findLabelBox(viewPt, t, m_tmpRect);
            return labelBox != null;
        } else
            return contains;
    }

    @Override
    protected IlvLinkShapePolicy getDefaultLinkShapePolicy(IlvGraphicBag bag) {
        IlvLinkShapePolicy policy = super.getDefaultLinkShapePolicy(bag);
        // Wraps the library's default policy in PartialOrthogonalLinkPolicy;
        // getBaseDefaultLinkShapePolicy gives subclasses the unwrapped policy.
        return new PartialOrthogonalLinkPolicy(policy);
    }

    protected final IlvLinkShapePolicy getBaseDefaultLinkShapePolicy(IlvGraphicBag bag) {
        return super.getDefaultLinkShapePolicy(bag);
    }

    public boolean getPolicyEnabled() {
        // The policy counts as enabled unless the Enabled property is exactly Boolean.FALSE, so a
        // link without the property reports true.
        return !Boolean.FALSE.equals(getProperty("Enabled")); //$NON-NLS-1$
    }

    /**
     * Enabling removes the flag and then walks down the chain of child policies until it meets an
     * InvokablePolicy, which is invoked once on this link to reshape it straight away; the walk
     * stops at the first policy that is neither invokable nor an abstract wrapper. Disabling only
     * stores the FALSE flag and leaves the current shape as it is.
     */
    public void setPolicyEnabled(boolean enabled) {
        if (enabled) {
            removeProperty("Enabled"); //$NON-NLS-1$
            IlvLinkShapePolicy policy = getLinkShapePolicy();
            while (policy != null) {
                if (policy instanceof InvokablePolicy) {
                    ((InvokablePolicy) policy).invoke(this);
                    return;
                } else if (policy instanceof IlvAbstractLinkShapePolicy) {
                    policy = ((IlvAbstractLinkShapePolicy) policy).getChildPolicy();
                } else {
                    break;
                }
            }
        } else {
            setProperty("Enabled", Boolean.FALSE); //$NON-NLS-1$
        }
    }

    @Override
    public Color getShapeFillColor() {
        return m_fillColor;
    }

    @Override
    public void setShapeFillColor(Color color) {
        m_fillColor = color;
    }

    @Override
    public Font getShapeFont() {
        return m_font;
    }

    /**
     * Stores the font and pushes it to each current child that implements IlvFontInterface;
     * children added later do not get it from this call.
     */
    @Override
    public void setShapeFont(Font font) {
        m_font = font;
        IlvGraphicEnumeration labels = getObjects();
        while (labels.hasMoreElements()) {
            IlvGraphic label = labels.nextElement();
            if (label instanceof IlvFontInterface)
                ((IlvFontInterface) label).setFont(font);
        }

    }

    @Override
    public Color getShapeLineColor() {
        return m_lineColor;
    }

    /**
     * The line colour also becomes the link foreground and is copied to rendered end glyphs so the
     * arrows match the line.
     */
    @Override
    public void setShapeLineColor(Color color) {
        m_lineColor = color;
        setForeground(m_lineColor);
        if (_originGlyph instanceof RenderedGlyph)
            ((RenderedGlyph) _originGlyph).setForeground(m_lineColor);
        if (_destinationGlyph instanceof RenderedGlyph)
            ((RenderedGlyph) _destinationGlyph).setForeground(m_lineColor);
    }

    @Override
    public Color getShapeFontColor() {
        return m_fontColor;
    }

    @Override
    public void setShapeFontColor(Color color) {
        // Pushes the colour to each current child implementing FontInterface; other children keep
        // their colour.
        m_fontColor = color;
        IlvGraphicEnumeration labels = getObjects();
        while (labels.hasMoreElements()) {
            IlvGraphic label = labels.nextElement();
            if (label instanceof FontInterface)
                ((FontInterface) label).setFontColor(m_fontColor);
        }
    }

    public Color getSelectionColor() {
        return m_selGraphicColor;
    }

    @Override
    public float[] getLineStyle() {
        float[] original = super.getLineStyle();
        if (original == null || original.length == 0)
            return original;
        else {
            float[] defensiveCopy = new float[original.length];
            for (int i = 0; i < defensiveCopy.length; i++)
                defensiveCopy[i] = original[i];
            return defensiveCopy;
        }
    }

    @Override
    public int getLinkStyle() {
        return m_linkStyle;
    }

    /**
     * Style 0 switches the shape policy off and 1 switches it on; other values are stored without
     * touching the policy, and setting the current style again does nothing.
     */
    @Override
    public void setLinkStyle(int style) {
        if (m_linkStyle != style) {
            switch (style) {
            case 0:
                setPolicyEnabled(false);
                break;
            case 1:
                setPolicyEnabled(true);
                break;
            }
            m_linkStyle = style;
        }
    }

    @Override
    public int getLinkCrossingsMode() {
        return getCrossingMode();
    }

    @Override
    public void setLinkCrossingsMode(int crossingsMode) {
        setCrossingMode(crossingsMode);

    }

    @Override
    public void setLinkWidth(float linkWidth) {
        // The width is stored and applied as line width, and then dash entries too short for it
        // are lengthened.
        m_linkWidth = linkWidth;
        setLineWidth(m_linkWidth);
        adjustLineStyleIfNecessary();
    }

    @Override
    public float getLinkWidth() {
        return m_linkWidth;
    }

    /**
     * If the shortest dash entry is not longer than the line width, each entry not longer than the
     * width grows by width - shortest + 1. Example: width 3 with dashes {2, 5} has shortest 2, so
     * 2 becomes 2 + 3 - 2 + 1 = 4 and 5 stays, giving {4, 5}.
     */
    private void adjustLineStyleIfNecessary() {
        float lineWidth = getLineWidth();
        float[] dashArray = getLineStyle();
        if (dashArray == null || dashArray.length == 0)
            return;
        float smallestVal = minInFloatArray(dashArray);
        if (smallestVal <= lineWidth) {
            for (int i = 0; i < dashArray.length; i++) {
                if (dashArray[i] <= lineWidth) dashArray[i] += lineWidth - smallestVal + 1;
            }
            setLineStyle(dashArray);
        }
    }

    /**
     * Expects a non-empty array; the only caller returns early on null or empty styles.
     */
    private float minInFloatArray(float[] floatArr) {
        float min = floatArr[0];
        for (int i = 1; i < floatArr.length; i++)
            if (min > floatArr[i]) min = floatArr[i];
        return min;
    }

    /**
     * Builds the label and adds it as a child, then registers it with the label manager under the
     * anchor; a null position lets LabelAnchor choose a side by label count.
     */
    public IlvGraphic createLabel(String labelId,
                                  Anchor anchor,
                                  AnchorPosition anchorPosition) {
        IlvGraphic label = setupNewLabel(labelId, anchor);
        m_labelManager.addLabel(label, anchor, anchorPosition);
        return label;
    }

    /**
     * An unknown id is ignored; otherwise the label leaves the manager's anchor group and this
     * bag.
     */
    public void removeLabel(String labelId) {
        IlvGraphic label = getLabel(labelId);
        if (label != null) {
            m_labelManager.removeLabel(label);
            removeObject(label, true);
        }
    }

    /**
     * Checks the arguments, asks the factory for a graphic, names it with the id so getObject can
     * find it, and gives it a zero offset and its anchor before adding it as a child. Registration
     * with the label manager is left to the caller.
     */
    private IlvGraphic setupNewLabel(String labelId, Anchor anchor) {
        if (labelId == null)
            throw new IllegalArgumentException("label id is null"); //$NON-NLS-1$
        if (anchor == null)
            throw new IllegalArgumentException("label anchor is null"); //$NON-NLS-1$
        IlvGraphic label = m_labelFactory.createLabel(labelId);
        if (label == null)
            throw new IllegalStateException("label factory returned null label"); //$NON-NLS-1$
        label.setName(labelId);
        label.setProperty(LABEL_OFFSET, new IlvPoint());
        label.setProperty(LABEL_ANCHOR, anchor);

        addObject(label, false);
        return label;
    }

    /**
     * Passes a null position, so the side is chosen by LabelAnchor.availablePosition.
     */
    public IlvGraphic createLabel(String labelId, Anchor anchor) {
        return createLabel(labelId, anchor, null);
    }

    public IlvGraphic getLabel(String labelId) {
        if (labelId == null)
            throw new IllegalArgumentException("label id is null"); //$NON-NLS-1$
        // Returns null when no child has this name.
        return getObject(labelId);
    }

    public IlvGraphic[] getLabels(Anchor anchor, AnchorPosition anchorPosition) {
        if (anchor == null)
            throw new IllegalArgumentException("label anchor is null"); //$NON-NLS-1$
        if (anchorPosition == null)
            throw new IllegalArgumentException("anchor position is null"); //$NON-NLS-1$
        // Returns an empty array when no label is attached at that anchor and side.
        return m_labelManager.getLabels(anchor, anchorPosition);
    }

    public void setLabelText(String labelId, String text) {
        if (labelId == null)
            throw new IllegalArgumentException("label id is null"); //$NON-NLS-1$
        // Throws for an unknown id; labels not implementing DiagramLabelInterface are left
        // unchanged.
        IlvGraphic label = getObject(labelId);
        if (label == null) {
            throw new IllegalStateException("Found no label with id" + labelId);
        }

        if (label instanceof DiagramLabelInterface)
            ((DiagramLabelInterface) label).setLabel(text);
    }

    public String getLabelText(String labelId) {
        if (labelId == null)
            throw new IllegalArgumentException("label id is null"); //$NON-NLS-1$
        // Throws for an unknown id; labels not implementing DiagramLabelInterface report an empty
        // string.
        IlvGraphic label = getObject(labelId);
        if (label == null)
            throw new IllegalStateException("Found no label with id " + labelId);

        if ((label != null) && (label instanceof DiagramLabelInterface))
            return ((DiagramLabelInterface) label).getLabel();
        else
            return ""; //$NON-NLS-1$
    }

    public IlvPoint getLabelOffset(IlvGraphic label) {
        // The returned point is the label's own property object; the layout and drag code change
        // its fields directly.
        return (IlvPoint) label.getProperty(LABEL_OFFSET);
    }

    public Anchor getLabelAnchor(IlvGraphic label) {
        return (Anchor) label.getProperty(LABEL_ANCHOR);
    }

    public void setLabelOffset(IlvGraphic label, IlvPoint offset) {
        label.setProperty(LABEL_OFFSET, offset);
    }

    /**
     * Moves the label so its top-left corner is 4 units right of and below the point, which puts
     * the corner of its padded selection box (bounding box grown by 4 on each side) on the point.
     * Nothing happens while the label has no manager, and any exception is printed and swallowed.
     */
    private void setLabelPosition(IlvGraphic graphic, IlvPoint point) {
        if (graphic != null) {
            try {
                IlvManager mgr = ManagerUtil.getManager(graphic);
                if (mgr != null) {

                    graphic.move((float) point.getX() + 4, (float) point.getY() + 4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-null glyph turns back orientation on, so the origin end is drawn through
     * drawBackArrow; a rendered glyph takes the current foreground.
     */
    public void setOriginGlyph(Glyph glyph) {
        _originGlyph = glyph;
        setBackOriented(_originGlyph != null ? true : false);
        if (_originGlyph instanceof RenderedGlyph)
            ((RenderedGlyph) _originGlyph).setForeground(getForeground());
    }

    /**
     * A non-null glyph turns orientation on so the destination end is drawn through drawArrow; a
     * rendered glyph takes the current foreground.
     */
    public void setDestinationGlyph(Glyph glyph) {
        _destinationGlyph = glyph;
        setOriented(_destinationGlyph != null ? true : false);
        if (_destinationGlyph instanceof RenderedGlyph)
            ((RenderedGlyph) _destinationGlyph).setForeground(getForeground());
    }

    public void setEndGlyph(Glyph glyph,
                            boolean origin) {
        if (origin)
            setOriginGlyph(glyph);
        else
            setDestinationGlyph(glyph);
    }

    @Override
    public synchronized void drawCrossingGraphic(Graphics graphics,
                                                 IlvTransformer t) {
        Graphics2D g2d = (Graphics2D) graphics;
        // Crossing marks are skipped when the Graphics2D carries the thumbnail rendering hint set
        // to TRUE, matching draw.
        if (Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
            return;
        super.drawCrossingGraphic(graphics, t);
    }

    /**
     * Nothing is painted for thumbnails. The line is stroked with a BasicStroke built from the
     * link width, the library's cap and join codes and the dash style, and the previous stroke is
     * restored afterwards. Labels are painted only for a resolved link; the error state paints an
     * icon at the path midpoint instead.
     */
    @Override
    public void draw(Graphics dst,
                     IlvTransformer t) {
        Graphics2D g2d = (Graphics2D) dst;
        if (Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
            return;

        /* draw the link */
        Stroke oldStroke = g2d.getStroke();

        float lineWidth = getLinkWidth();
        if (t != null && t.isScale()) lineWidth *= t.getx11();

        // The stroke width is the link width clamped to at least MINIMNUM_LINE_WIDTH.
        lineWidth = Math.max(getLinkWidth(), MINIMNUM_LINE_WIDTH);

        float[] style = getLineStyle();

        // Library end-cap code 0 maps to a butt cap, 1 to a round cap and any other value to a
        // square cap.
        int cap = BasicStroke.CAP_SQUARE;

        if (getEndCap() == 0)
            cap = BasicStroke.CAP_BUTT;
        else if (getEndCap() == 1) cap = BasicStroke.CAP_ROUND;

        // Library join code 0 maps to a bevel join, 2 to a round join and any other value to a
        // miter join.
        int join = BasicStroke.JOIN_MITER;
        if (getLineJoin() == 0)
            join = BasicStroke.JOIN_BEVEL;
        else if (getLineJoin() == 2) join = BasicStroke.JOIN_ROUND;

        // Miter limit 10 and dash phase 0; a null style gives a solid line.
        g2d.setStroke(new BasicStroke(lineWidth, cap, join, 10, style, 0));

        super.draw(dst, t);

        // Puts back the dash array captured before painting.
        setLineStyle(style);
        g2d.setStroke(oldStroke);

        /* draw the labels */
        m_linkDrawParams.invalidate();
        m_linkDrawParams.collect(this);
        ResolvableGraphic.State state = getResolutionState();
        if (state == ResolvableGraphic.State.ERROR) {
            drawErrorIcon(dst, t);
            return;
        }
        if (state == ResolvableGraphic.State.UNRESOLVED) {
            return;
        }

        // All labels are placed before any is painted; hidden labels are placed too but not
        // painted.
        layoutLabels();
        IlvGraphicEnumeration children = getObjects();
        while (children.hasMoreElements()) {
            IlvGraphic child = children.nextElement();
            if (child.isVisible()) {
                child.draw(dst, t);
            }
        }
    }

    /**
     * Centres the error icon on the point halfway along the polyline, using the icon's default
     * size; nothing is painted when no icon is available.
     */
    private void drawErrorIcon(Graphics g,
                               IlvTransformer t) {

        IlvPoint middlePoint = new IlvPoint();
        m_linkDrawParams.calcMiddlePoint(middlePoint);

        SVGCachedIcon icon = SVGCachedIcon.getErrorIcon();
        if (icon != null) {
            int iconWidth = icon.getDefaultWidth();
            int iconHeight = icon.getDefaultHeight();
            float x = middlePoint.x - (iconWidth / 2);
            float y = middlePoint.y - (iconHeight / 2);
            icon.draw(g, x, y, t);
        }
    }

    /**
     * Label bounding box grown by 4 on every side; a box at (10,20) of size 30x12 becomes (6,16)
     * of size 38x20. LabelBoxDataCache.calcLabelBox computes the same box.
     */
    public static IlvRect getLabelSelectionBox(IlvGraphic label) {
        IlvRect labelBox = label.boundingBox();
        labelBox.reshape(labelBox.x -= 4,
                         labelBox.y -= 4,
                         labelBox.width += 8,
                         labelBox.height += 8);
        return labelBox;
    }

    protected void drawLabelSelectionBoxes(Graphics dst, IlvTransformer t) {
        // Paints the padded box and anchor connector of every registered label.
        m_labelManager.drawLabelSelectionBoxes(dst, t);
    }

    /**
     * Collects geometry only if the cache is invalid, then lets each anchor group place its
     * labels; from this call on, boundingBox includes the label boxes.
     */
    public void layoutLabels() {
        m_linkDrawParams.collect(this);
        m_labelManager.layoutLabels(m_linkDrawParams);
        m_firstLabelLayout = true;
    }

    /**
     * Returns the cached anchor point object itself, recollecting first if the geometry was
     * invalidated.
     */
    public IlvPoint getAnchoredPoint(Anchor anchor) {
        if (!m_linkDrawParams.isValid()) m_linkDrawParams.collect(this);
        return m_linkDrawParams.getAnchorPoint(anchor);
    }

    public PathIterator getFromPathIterator(IlvTransformer t) {
        return getPathIterator(t, true);
    }

    public PathIterator getToPathIterator(IlvTransformer t) {
        return getPathIterator(t, false);
    }

    /**
     * Outline of one end graphic: its own shape path if it implements IlvShapePath, otherwise a
     * counter-clockwise rectangle around its bounding box. The label code searches this outline
     * for the edge an end anchor lies on.
     */
    private PathIterator getPathIterator(IlvTransformer t,
                                         boolean origin) {
        IlvTransformer endTx = null;
        IlvGraphic endGraphic = null;
        if (origin) {
            endTx = getFromTransformer(t);
            endGraphic = getFrom();
        } else {
            endTx = getToTransformer(t);
            endGraphic = getTo();
        }
        PathIterator pathIter = null;
        if (endGraphic instanceof IlvShapePath) {
            pathIter = ((IlvShapePath) endGraphic).getShapePath(endTx);
        } else {
            IlvRect box = null;
            if (origin)
                box = getFromBoundingBox(t);
            else
                box = getToBoundingBox(t);

            pathIter = GraphicUtils.getCounterClockwiseRectPathIterator(box);
        }
        return pathIter;
    }

    /**
     * Starts from the untransformed polyline box and adds each visible label's padded box (only
     * once labels have been laid out, and skipping empty or NaN boxes) and each end glyph's box; t
     * is applied only to the final union. The geometry cache is invalidated so the next layout
     * recollects points.
     */
    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        m_linkDrawParams.invalidate();
        IlvRect assocBox = super.boundingBox(null);
        if (m_firstLabelLayout) {
            IlvGraphicEnumeration children = getObjects();
            while (children.hasMoreElements()) {
                IlvGraphic child = children.nextElement();
                if (child != null && child.isVisible()) {
                    IlvRect box = getLabelSelectionBox(child);
                    if (!box.isEmpty() && !Float.isNaN(box.x) && !Float.isNaN(box.y))
                        IlvRect.union(assocBox, box, assocBox);
                }
            }
        } // end if first label layout only

        IlvRect glyphBox = null;
        // add glyph's bounding box to the link's bounding box
        if (_originGlyph != null) {
            if (_originGlyph instanceof RenderedGlyph) {
                RenderedGlyph rg = (RenderedGlyph) _originGlyph;
                glyphBox = rg.boundingBox(getFrom(),
                                          getPointAt(1, null),
                                          getPointAt(0, null),
                                          TransformerUtil.IDENTITY_TRANSFORMER);
            } else {
                glyphBox = _originGlyph.boundingBox();
            }
            if (!glyphBox.isEmpty()) {
                IlvRect.union(assocBox, glyphBox, assocBox);
            }
        }

        if (_destinationGlyph != null) {
            // add glyph's bounding box to the link's bounding box
            if (_destinationGlyph instanceof RenderedGlyph) {
                RenderedGlyph rg = (RenderedGlyph) _destinationGlyph;
                // The destination glyph is sized along the last segment, from the second-to-last
                // point towards the last one.
                int i = getPointsCardinal() - 1;
                glyphBox = rg.boundingBox(getTo(),
                                          getPointAt(i - 1, null),
                                          getPointAt(i, null),
                                          TransformerUtil.IDENTITY_TRANSFORMER);
            } else {
                glyphBox = _destinationGlyph.boundingBox();
            }
            if (!glyphBox.isEmpty()) {
                IlvRect.union(assocBox, glyphBox, assocBox);
            }
        }

        if (t != null)
            t.apply(assocBox);
        return assocBox;
    }

    @Override
    protected void drawBackArrow(Graphics g,
                                 IlvPoint from,
                                 IlvPoint to,
                                 IlvTransformer t) {
        // A custom origin glyph replaces the library back arrow and is drawn with the origin end's
        // transformer.
        if (_originGlyph == null)
            super.drawBackArrow(g, from, to, t);
        else
            _originGlyph.draw(g, getFrom(), from, to, getFromTransformer(t), 0.0f);
    }

    @Override
    protected void drawArrow(Graphics g,
                             IlvPoint from,
                             IlvPoint to,
                             IlvTransformer t) {
        // A custom destination glyph replaces the library arrow and is drawn with the destination
        // end's transformer.
        if (_destinationGlyph == null)
            super.drawArrow(g, from, to, t);
        else
            _destinationGlyph.draw(g, getTo(), from, to, getToTransformer(t), 0.0f);
    }

    /**
     * Appends to the child list and makes this link the child's bag; the flag is ignored. Only
     * labels made through createLabel are also registered with the label manager.
     */
    public void addObject(IlvGraphic graphic,
                          boolean flag) {
        _list.add(graphic);
        graphic.setGraphicBag(this);
    }

    @Override
    public void removeObject(IlvGraphic graphic,
                             boolean flag) {
        // Also drops the graphic from the label manager, so removing a child directly keeps the
        // anchor groups in step with the child list.
        _list.remove(graphic);
        graphic.setGraphicBag(null);
        //remove label managed by LabelManager
        m_labelManager.removeLabel(graphic);
    }

    @Override
    public IlvGraphicEnumeration getObjects() {
        // Live view over the child list; adding or removing children while enumerating makes the
        // list iterator fail on its next step.
        return new IlvGraphicEnumeration() {

            Iterator<IlvGraphic> it = _list.iterator();

            @Override
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            @Override
            public IlvGraphic nextElement() {
                return it.next();
            }

        };
    }

    /**
     * Requests to redraw a single child are ignored; labels are repainted as part of the link's
     * draw.
     */
    @Override
    public void reDrawObj(IlvGraphic graphic) {
    }

    public void reDrawRegion(IlvRegion region) {
    }

    @Override
    public void reshapeObject(IlvGraphic graphic,
                              IlvRect rect,
                              boolean flag) {
        // Applied directly to the child with no redraw or notification; the flag is ignored.
        graphic.moveResize(rect);
    }

    public void moveObject(IlvGraphic graphic,
                           float f,
                           float f1,
                           boolean flag) {
        graphic.move(f, f1);
    }

    @Override
    public void applyToObject(IlvGraphic graphic,
                              IlvApplyObject applyObject,
                              Object data,
                              boolean flag) {
        // Applying an operation to a child through the bag is not supported.
        throw new UnsupportedOperationException("GNDN");

    }

    public boolean setObjectName(IlvGraphic graphic,
                                 String name) {
        throw new UnsupportedOperationException("GNDN");

    }

    @Override
    public IlvGraphic getObject(String name) {
        // Linear search by name; the name must be non-null. The first match wins, so of two labels
        // with one id only the earlier one is found.
        IlvGraphicEnumeration genum = getObjects();
        while (genum.hasMoreElements()) {
            IlvGraphic next = genum.nextElement();
            if (name.equals(next.getName()))
                return next;
        }
        return null;
    }

    @Override
    public State getResolutionState() {
        return m_state;
    }

    @Override
    public State setResolutionState(State state) {
        if (state == null)
            throw new IllegalArgumentException("Missing state");
        State oldState = m_state;
        m_state = state;
        return oldState;
    }

    @Override
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        // Labels always count as visible for sub-selection.
        return true;
    }

    @Override
    public boolean hasSelectedSubShapes() {
        return !_selectedSubShapes.isEmpty();
    }

    @Override
    public boolean isSubShapeSelected(IlvGraphic graphic) {
        return _selectedSubShapes.contains(graphic);
    }

    /**
     * An already selected label is ignored; otherwise the label and a freshly made selection
     * object are recorded together.
     */
    @Override
    public void selectSubShape(IlvGraphic graphic) {
        if (!isSubShapeSelected(graphic)) {
            _selectedSubShapes.add(graphic);
            _selections.put(graphic, graphic.makeSelection());
        }
    }

    @Override
    public void deselectSubShape(IlvGraphic graphic) {
        _selectedSubShapes.remove(graphic);
        _selections.remove(graphic);
    }

    @Override
    public void clearSubShapeSelection() {
        _selectedSubShapes.clear();
        _selections.clear();
    }

    @Override
    public boolean canSelectSubShapeRange(IlvGraphic startGraphic,
                                          IlvGraphic endGraphic) {
        // Range selection of labels is not offered.
        return false;
    }

    @Override
    public void selectSubShapeRange(IlvGraphic startGraphic,
                                    IlvGraphic endGraphic) {
    }

    @Override
    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        list.addAll(_selectedSubShapes);
    }

    /**
     * Only visible labels that have a recorded selection object are painted.
     */
    @Override
    public void drawSelectedSubShapes(Graphics dst,
                                      IlvTransformer t) {
        for (IlvGraphic shape : _selectedSubShapes) {
            if (shape.isVisible()) {
                IlvSelection selection = _selections.get(shape);
                if (selection != null) {
                    selection.draw(dst, t);
                }
            }
        }
    }

    @Override
    public IlvSelection getSelection(IlvGraphic graphic) {
        return _selections.get(graphic);
    }

    /**
     * Uses the transforming manager's drawing transformer for that view, then hit tests like the
     * transformer overload.
     */
    @Override
    public IlvGraphic getSubShape(IlvPoint point,
                                  IlvManagerView view) {
        IlvTransformer tx =
            ManagerUtil.getTransformingManager(this).getDrawingTransformer(view);
        return getSubShape(point, tx);
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point,
                                  IlvTransformer tx) {
        return getSubShapeImpl(point, tx);
    }

    /**
     * Maps the view point back into the link's coordinates, then tests children from last to first
     * against their own shape with an identity transformer, returning the topmost child that is
     * visible and selectable, or null.
     */
    protected IlvGraphic getSubShapeImpl(IlvPoint point,
                                         IlvTransformer tx) {
        IlvPoint p = new IlvPoint(point);
        tx.inverse(p);
        IlvTransformer identity = new IlvTransformer();
        // Iterate through list.
        for (int childNumber = _list.size() - 1; childNumber >= 0; childNumber--) {
            IlvGraphic child = _list.get(childNumber);
            // For each selectable child, check for containment, and return if true.
            if (child.isVisible() && SubSelectionManager.isSelectable(child) &&
                child.contains(p, p, identity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Tests a view point against each visible child's padded box mapped through t, last child
     * first; on a hit the box is copied into the caller's rectangle. Unlike getSubShapeImpl, it
     * does not ask whether the label is selectable.
     */
    protected IlvGraphic findLabelBox(IlvPoint viewPt,
                                      IlvTransformer t,
                                      IlvRect box) {

        // Iterate through list.
        for (int childNumber = _list.size() - 1; childNumber >= 0; childNumber--) {
            IlvGraphic child = _list.get(childNumber);
            // For each visible child, check its label box for containment, and return if true.
            if (child.isVisible()) {
                IlvRect r = getLabelSelectionBox(child);
                if (t != null)
                    t.apply(r);
                if (r.contains(viewPt)) {
                    box.setFrame(r);
                    return child;
                }
            }
        }
        return null;
    }

    protected boolean isSelected() {
        IlvManager mgr = ManagerUtil.getManager(this);
        // False while the link has no manager.
        return (mgr != null) && mgr.isSelected(this);
    }

    @Override
    public IlvSelection makeSelection() {
        // Each call makes a new Selection, which installs its own composite interactor.
        IlvSelection sel = new Selection(this);
        return sel;
    }

    /**
     * Flags the label so its next layout converts its stored offset into tangent/normal offsets
     * instead of recomputing the offset.
     */
    public void setLabelOffsetsChanged(IlvGraphic label) {
        m_labelManager.setLabelOffsetsChanged(label);
    }

    /**
     * Recollects geometry, then rewrites every label's offset from its current bounding box
     * relative to its freshly collected anchor and flags each cache for conversion on the next
     * layout.
     */
    public void adjustLabelsToCurrentOffset() {
        m_linkDrawParams.invalidate();
        m_linkDrawParams.collect(this);
        m_labelManager.resetOffsets(m_linkDrawParams);
    }

    /**
     * Clears each cache's remembered normal, so the next layout recomputes every offset from the
     * tangent/normal values.
     */
    public void invalidateLabelLayout() {
        m_labelManager.invalidateLabelLayout();
    }

    /**
     * Converts the label's stored offset back into tangent/normal offsets, recollecting geometry
     * only if invalid; the drag code calls this on each move.
     */
    public void updateLabelOffsets(IlvGraphic label) {
        if (!m_linkDrawParams.isValid()) m_linkDrawParams.collect(this);
        m_labelManager.updateLabelOffsets(label, m_linkDrawParams);
    }

    public boolean zoomable() {
        return true;
    }

    /**
     * Returns null while the link is in no bag. Otherwise it combines one step for the link itself
     * with one label-move step per child, and returns null if the composite holds no steps.
     */
    @Override
    public UndoableStep createUndoableStep() {
        if (getGraphicBag() == null) return null;
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        steps.addUndoableStep(new LinkImageUndoableStep(this));
        for (IlvGraphic label : _list) {
            steps.addUndoableStep(new LabelMoveUndoableStep(this, label));
        }
        return steps.hasSteps() ? steps : null;
    }

    /**
     * Joins the origin glyph outline, the polyline traced out and back, and the destination glyph
     * outline into one path; only RenderedGlyph ends add an outline. Glyph ends use the first two
     * and last two link points, so those need at least two points.
     */
    @Override
    public PathIterator getShapePath(IlvTransformer t) {
        AffineTransform identity = new AffineTransform();
        IlvPoint[] points = getLinkPoints(t);
        GeneralPath path = new GeneralPath();
        if (_originGlyph != null && _originGlyph instanceof RenderedGlyph) {
            RenderedGlyph glyph = (RenderedGlyph) _originGlyph;
            Shape glyphShape =
                glyph.getTransformedShape(getFrom(), points[1], points[0], t, 0.0f);
            path.append(glyphShape.getPathIterator(identity), false);
        }

        path.append(new LinkPathIterator(points), false);

        if (_destinationGlyph != null && _destinationGlyph instanceof RenderedGlyph) {
            RenderedGlyph glyph = (RenderedGlyph) _destinationGlyph;
            int lastIndex = points.length - 1;
            Shape glyphShape =
                glyph.getTransformedShape(getTo(),
                                          points[lastIndex - 1],
                                          points[lastIndex],
                                          t,
                                          0.0f);
            path.append(glyphShape.getPathIterator(identity), false);
        }

        return path.getPathIterator(identity);

    }

    /**
     * Traces the points forward and then back to the start, so the open polyline becomes a closed
     * outline with no area; n points give 2n - 1 segments.
     */
    private static class LinkPathIterator implements PathIterator {

        private IlvPoint[] m_points;
        private int m_numSegments;
        private int m_currSegment;
        /**
         * Scratch buffer for the double overload, shared by all iterators.
         */
        private static final float[] PT = { 0, 0 };

        private LinkPathIterator(IlvPoint[] points) {
            m_points = points;
            // Example: 3 points p0, p1, p2 give 5 segments visiting p0, p1, p2, p1, p0.
            m_numSegments = (2 * points.length) - 1;
            m_currSegment = 0;
        }

        @Override
        public int getWindingRule() {
            return PathIterator.WIND_EVEN_ODD;
        }

        @Override
        public boolean isDone() {
            return m_currSegment >= m_numSegments;
        }

        @Override
        public void next() {
            m_currSegment++;
        }

        @Override
        public int currentSegment(float[] coords) {
            int index = 0;
            // On the way back the index mirrors around the last point: with 3 points, segment 3
            // maps to (3 - 1) * 2 - 3 = 1 and segment 4 to 0.
            if (m_currSegment >= m_points.length) {
                /*
                 * walk the points back from the last index
                 *
                 * index is (numPoints -1) * 2 - currSeg
                 */
                index = (m_points.length - 1) * 2 - m_currSegment;
            } else {
                index = m_currSegment;
            }
            coords[0] = m_points[index].x;
            coords[1] = m_points[index].y;
            // Only the first segment moves; all others are line segments.
            return m_currSegment == 0 ? PathIterator.SEG_MOVETO : PathIterator.SEG_LINETO;
        }

        @Override
        public int currentSegment(double[] coords) {
            int mode = currentSegment(PT);
            coords[0] = PT[0];
            coords[1] = PT[1];
            return mode;
        }

    }

    /**
     * Snapshot of the link geometry in untransformed coordinates: the points, the two end anchors
     * and the point halfway along the path, plus the segment or corner that middle point falls on.
     * collect does nothing while the snapshot is valid, so callers must invalidate it to pick up
     * new points.
     */
    private static class LinkDrawParams {
        private static final float TOLERANCE = 1e-5f;
        private static final double COS_PI_4 = Math.sqrt(0.5);
        /**
         * Scratch vectors shared by all instances for unit direction calculations.
         */
        private static float[] m_p0 = new float[2];
        private static float[] m_p1 = new float[2];
        private float[] m_pathPoints = new float[6];
        IlvPoint m_srcAnchor;
        IlvPoint m_dstAnchor;
        IlvPoint m_centreAnchor;
        IlvRect m_fromBBox;
        IlvRect m_toBBox;
        IlvPoint[] m_points;
        LabelledLinkImage m_link;
        boolean m_centrePointOnCorner;
        int m_centrePointIndex;
        private boolean m_validParams;

        public LinkDrawParams() {
            m_centreAnchor = new IlvPoint();
        }

        /**
         * Fills the snapshot once per invalidation; the end anchors are the first and last link
         * points themselves, and the centre anchor is refreshed in its existing point object.
         */
        void collect(LabelledLinkImage link) {
            if (!m_validParams) {
                m_link = link;
                m_fromBBox = m_toBBox = null;
                m_fromBBox = link.getFromBoundingBox(null);
                m_toBBox = link.getToBoundingBox(null);
                IlvPoint[] points = link.getLinkPoints(null);
                m_points = points;
                int n = points.length;

                m_srcAnchor = points[0];
                m_dstAnchor = points[n - 1];

                calcMiddlePoint(m_centreAnchor);

                m_validParams = true;
            }
        }

        void invalidate() {
            m_validParams = false;
        }

        boolean isValid() {
            return m_validParams;
        }

        /**
         * Sum of the straight segment lengths between consecutive points; 0 for a single point.
         */
        float calcLength() {
            float length = 0;
            for (int i = 1; i < m_points.length; i++) {
                IlvPoint p1 = m_points[i - 1];
                IlvPoint p2 = m_points[i];
                length += Point2D.distance(p1.x, p1.y, p2.x, p2.y);
            }
            return length;
        }

        /**
         * Walks the segments subtracting their lengths from half the total. When the remainder is
         * within 1e-5 of zero the middle is the corner p2; once it turns negative the middle lies
         * on that segment, stepped back from p2. Example: (0,0), (10,0), (10,10) has half length
         * 10, the first segment leaves 0, so the middle is the corner (10,0) with index 1. The
         * index of p2 is kept for getCentreAnchorAxis.
         */
        IlvPoint calcMiddlePoint(IlvPoint mp) {
            float halfLength = calcLength() / 2f;

            int i = 1;
            while (i < m_points.length) {
                IlvPoint p1 = m_points[i - 1];
                IlvPoint p2 = m_points[i];
                halfLength -= Point2D.distance(p1.x, p1.y, p2.x, p2.y);
                if (Math.abs(halfLength) <= TOLERANCE) {
                    mp.setLocation(p2);
                    m_centrePointOnCorner = true;
                    break;
                } else if (halfLength < 0) {
                    Vector2DUtil.unit(p2.x - p1.x, p2.y - p1.y, m_p0);
                    //half length is negative, step back from p2 towards p1 to the centre point
                    mp.x = p2.x + halfLength * m_p0[0];
                    mp.y = p2.y + halfLength * m_p0[1];
                    m_centrePointOnCorner = false;
                    break;
                }
                i++;
            }
            m_centrePointIndex = i;

            return mp;
        }

        /**
         * CENTER and any other value give the centre anchor.
         */
        IlvPoint getAnchorPoint(Anchor anchor) {
            if (anchor == Anchor.SOURCE)
                return m_srcAnchor;
            else if (anchor == Anchor.DESTINATION)
                return m_dstAnchor;
            else
                return m_centreAnchor;
        }

        /**
         * Fills n with the direction used as the centre label axis and derives t from it through
         * Vector2DUtil.normal. On a segment, or on a two-point link, n is that segment's unit
         * direction, or (1,0) when the segment has zero length. On an inner corner n is built from
         * the turn between the incoming and outgoing segments.
         */
        void getCentreAnchorAxis(float[] t, float[] n) {
            int i = m_centrePointIndex;
            if (!m_centrePointOnCorner || (m_centrePointOnCorner && m_points.length == 2)) {
                assert (i <= (m_points.length - 1));
                IlvPoint p1 = m_points[i - 1];
                IlvPoint p2 = m_points[i];
                if (!p2.equals(p1)) {
                    Vector2DUtil.unit(p2.x - p1.x, p2.y - p1.y, n);
                } else {
                    //point p1 equal p2, fix it up, return an arbitrary unit vector(1,0)
                    n[0] = 1;
                    n[1] = 0;
                }
            } else {
                assert (i < (m_points.length - 1));
                IlvPoint p1 = m_points[i];
                IlvPoint p2 = m_points[i + 1];
                IlvPoint p0 = m_points[i - 1];
                Vector2DUtil.unit(p2.x - p1.x, p2.y - p1.y, m_p1);
                Vector2DUtil.unit(p1.x - p0.x, p1.y - p0.y, m_p0);

                float sin = Vector2DUtil.cross(m_p1, m_p0);
                float cos = Vector2DUtil.dot(m_p1, m_p0);

                float absSin = Math.abs(sin);
                // At a right-angled corner, |sin| within tolerance of 1, n is sqrt(0.5) times the
                // signs of cos and sin.
                if (1 - absSin <= TOLERANCE) {
                    n[0] = (float) (Math.signum(cos) * COS_PI_4);
                    n[1] = (float) (Math.signum(sin) * COS_PI_4);
                } else {
                    // Half-angle formulas: with cosine c between the two directions, n = (sqrt((1
                    // + c) / 2), sqrt((1 - c) / 2)), both parts non-negative; a straight-through
                    // corner, c = 1, gives (1, 0).
                    n[0] = (float) Math.sqrt((1 + cos) / 2);
                    n[1] = (float) Math.sqrt((1 - cos) / 2);
                }

            }
            Vector2DUtil.normal(n, t);

        }

        /**
         * Centre labels use the path direction; end labels use the edge of the end graphic the
         * anchor sits on.
         */
        private void getAnchorAxis(Anchor anchor, float[] t, float[] n) {
            if (anchor == Anchor.CENTER) {
                getCentreAnchorAxis(t, n);
            } else {
                getAnchorEdgeAxis(anchor, t, n);
            }
        }

        /**
         * Only axis-aligned results: equal x counts as vertical, any other pair as horizontal by x
         * order, whatever the slope. Example: p0 = (0,0), p1 = (5,0) gives t = (1,0), n = (0,-1);
         * p0 = (0,5), p1 = (0,0) gives t = (0,-1), n = (-1,0).
         */
        private void getEdgeAxis(float[] p0, float[] p1, float[] t, float[] n) {

            if (p0[0] == p1[0]) { //vertical line
                if (p0[1] < p1[1]) {//upright
                    t[0] = 0;
                    t[1] = 1;
                    n[0] = 1;
                    n[1] = 0;
                } else { //upside down
                    t[0] = 0;
                    t[1] = -1;
                    n[0] = -1;
                    n[1] = 0;
                }
            } else if (p0[0] < p1[0]) { //horizontal line left to right
                t[0] = 1;
                t[1] = 0;
                n[0] = 0;
                n[1] = -1;
            } else { //horizontal line right to left
                t[0] = -1;
                t[1] = 0;
                n[0] = 0;
                n[1] = 1;
            }
        }

        /**
         * Finds the edge of the end graphic's outline that passes within 2 units of the anchor and
         * derives axes from it, passing the edge's end point before its start. If no edge is that
         * close both vectors become zero.
         */
        private void getAnchorEdgeAxis(Anchor anchor, float[] t, float[] n) {

            IlvPoint anchorPt = getAnchorPoint(anchor);
            PathIterator pathIter =
                (anchor == Anchor.SOURCE) ? m_link.getFromPathIterator(null) : m_link.getToPathIterator(null);
            if (getAnchorEdge(pathIter, anchorPt, m_p0, m_p1)) {
                getEdgeAxis(m_p1, m_p0, t, n);
            } else {
                Arrays.fill(t, 0);
                Arrays.fill(n, 0);
            }

        }

        /**
         * Walks the outline keeping the previous point in p0 and the current one in p1; a close
         * segment uses the last move-to point so the closing edge is tested too. For curves only
         * the end point is used, so a curve counts as its chord. Returns true with p0 and p1
         * holding the first matching edge.
         */
        boolean getAnchorEdge(PathIterator pathIter, IlvPoint p, float[] p0, float[] p1) {

            float move_to_x = 0f;
            float move_to_y = 0f;
            int i0 = 0;
            int i1 = 0;
            boolean check = true;
            while (!pathIter.isDone()) {

                check = true;
                int path_seg = pathIter.currentSegment(m_pathPoints);
                switch (path_seg) {
                case (PathIterator.SEG_MOVETO):
                    i0 = 0;
                    i1 = 1;
                    // A move-to starts a new subpath and has no edge before it to test.
                    check = false;
                    move_to_x = m_pathPoints[0];
                    move_to_y = m_pathPoints[1];
                    break;
                case (PathIterator.SEG_LINETO):
                    i0 = 0;
                    i1 = 1;
                    break;
                case (PathIterator.SEG_QUADTO):
                    i0 = 2;
                    i1 = 3;
                    break;
                case (PathIterator.SEG_CUBICTO):
                    i0 = 4;
                    i1 = 5;
                    break;
                case (PathIterator.SEG_CLOSE):
                    i0 = 0;
                    i1 = 1;
                    m_pathPoints[i0] = move_to_x;
                    m_pathPoints[i1] = move_to_y;
                    break;
                }

                if (check) {
                    //to compensate the move to bit
                    p1[0] = m_pathPoints[i0];
                    p1[1] = m_pathPoints[i1];

                    if (isAnchorEdge(p, p0, p1)) return true;
                }

                // The current point becomes the start of the next edge.
                p0[0] = m_pathPoints[i0];
                p0[1] = m_pathPoints[i1];

                pathIter.next();
            }
            return false;
        }

        private final boolean isAnchorEdge(IlvPoint p,
                                           float[] p0,
                                           float[] p1) {
            // Distance to the infinite line through the two points, so a match is decided by the
            // line, not by the segment's extent.
            double dist = Line2D.ptLineDist(p0[0], p0[1], p1[0], p1[1], p.x, p.y);
            if (dist < 2.0) return true;
            return false;
        }

        void getEdgeUnitVect(float[] p0, float[] p1, float[] unit) {
            Vector2DUtil.unit(p1[0] - p0[0], p1[1] - p0[1], unit);
        }

    }

    /**
     * Per-label layout state: the tangent/normal offsets, the side of the link, the padded box,
     * the connector from the anchor to the box and the normal seen at the last offset computation.
     * The static axis vectors are shared scratch values that getAnchorAxis fills before each
     * calculation, so calculations for different labels must run one after another.
     */
    private static class LabelBoxDataCache {
        private static float[] m_tmpVect1 = new float[2];
        private static float[] m_tmpVect2 = new float[2];
        private static float[] s_x_axis = new float[2];
        private static float[] s_y_axis = new float[2];

        //used by the invoking routines to pass the axis information and
        //originally for the optimisation to avoid repetitive creation
        private static final float[] s_t = new float[2];
        private static final float[] s_n = new float[2];

        /**
         * Minimum spacing between anchor, link and label box.
         */
        private static final float GAP = 4f;

        private static IlvPoint m_tmpPoint = new IlvPoint();
        LabelledLinkImage m_link;
        IlvGraphic m_label;
        IlvRect m_labelBox = new IlvRect();

        IlvPoint m_anchorStart = new IlvPoint();
        IlvPoint m_anchorEnd = new IlvPoint();
        Line2D m_anchorSeg = new Line2D.Float();
        boolean m_initialPosition = true;
        boolean m_drawAnchorSeg;
        boolean m_labelIsChanging;
        AnchorPosition m_linkRelativePosition;
        /**
         * Normal seen at the last offset computation; null forces the next updateLabel to
         * recompute the offset.
         */
        float[] m_anchorNormal;
        float[] m_offset = new float[2];

        /**
         * Set when the stored offset was changed from outside and must be converted into m_offset
         * on the next layout.
         */
        private boolean m_needUpdateLabelOffsets;

        /**
         * New labels start with offsets of GAP in both directions until LabelAnchor stacks them.
         */
        LabelBoxDataCache(IlvGraphic label,
                          LabelledLinkImage link,
                          AnchorPosition relativeLinkPosition) {
            m_label = label;
            m_link = link;
            m_linkRelativePosition = relativeLinkPosition;
            m_offset[0] = GAP;
            m_offset[1] = GAP;
        }

        /**
         * the offset is relative to the point that the label is anchored to.
         * if the anchor is from a connection end (source/destination), the reference 
         * point is the edge of  the end. 
         *
         * @param offset - displacement from the geometry anchor point
         */
        void calcSrcOrDstOffsets(IlvPoint offset) {
            //unit half vector for non-rotated box
            float wx = m_labelBox.width / 2;
            // t adds the box's half width and half height projected on the absolute tangent to the
            // tangent part of the offsets, and n does the same along the normal. Example: a 40x20
            // padded box with s_t = (1,0), s_n = (0,-1) and offsets (4,4) gives t = 20 + 0 + 4 =
            // 24 and n = 0 + 10 + 4 = 14.
            float wy = 0;
            float hx = 0;
            float hy = m_labelBox.height / 2;

            //max extended half width
            float t = Vector2DUtil.dot(wx,
                                       wy,
                                       Math.abs(s_t[0]),
                                       Math.abs(s_t[1])) +
                      Vector2DUtil.dot(hx,
                                       hy,
                                       Math.abs(s_t[0]),
                                       Math.abs(s_t[1])) +
                      Math.abs(Vector2DUtil.dot(m_offset[0], m_offset[1], s_t[0], s_t[1]));

            float n = Math.abs(Vector2DUtil.dot(wx,
                                                wy,
                                                Math.abs(s_n[0]),
                                                Math.abs(s_n[1])) +
                               Vector2DUtil.dot(hx,
                                                hy,
                                                Math.abs(s_n[0]),
                                                Math.abs(s_n[1])));
            n += Math.abs(Vector2DUtil.dot(m_offset[0], m_offset[1], s_n[0], s_n[1]));

            //minus scale on t if it is on the left
            if (m_linkRelativePosition == AnchorPosition.LEFT)
                t = -t;

            //project t,n to x-/y-axis
            get_xy_axis(s_n, s_x_axis, s_y_axis);

            // Continuing the example with normal (0,-1) on the RIGHT: axes (1,0) and (0,-1) give
            // (24,-14), and updateLabel subtracts half the box to get (4,-24), so the box sits 4
            // right of and 4 above the anchor. On the LEFT t is -24 and the box spans x -44 to -4.
            offset.x = Vector2DUtil.dot(t, n, s_x_axis[0], s_x_axis[1]);
            offset.y = Vector2DUtil.dot(t, n, s_y_axis[0], s_y_axis[1]);
        }

        /**
         * Fills the shared axes for the anchor and computes the offset from the anchor to the box
         * centre with the centre or end formula.
         */
        final void calcGlobalOffset(LinkDrawParams params,
                                    Anchor anchor,
                                    IlvPoint offset) {
            //fetch the nomal/tangent from the params collects
            params.getAnchorAxis(anchor, s_t, s_n);

            if (anchor == Anchor.CENTER) {
                calcCentralAnchorOffsets(offset);
            } else {
                calcSrcOrDstOffsets(offset);
            }
        }

        /**
         * Picks x/y basis vectors that project a (t, n) pair back onto screen axes, with one table
         * for normals whose x part is zero and one for the rest. Example: n = (0,-1) gives x axis
         * (1,0) and y axis (0,-1); n = (1,0) gives x axis (0,1) and y axis (1,0).
         */
        private void get_xy_axis(float[] n,
                                 float[] x_axis,
                                 float[] y_axis) {
            if (n[0] == 0) { // 1 to 6 or 2 to 5
                /*   
                 * shift = (0, n[1]) ;
                 * (n[1] < 0) to the right; 
                 *  2  1  6  5     
                 *  3|   |   |7
                 *  4|   |   |8
                 *   1  2  5  6
                 * n[1] > 0) to the left;
                 *  8  7  4  3     
                 *  5|   |   |6
                 *  6|   |   |5
                 *   7  8  3  4
                 */

                x_axis[1] = n[0];
                y_axis[0] = n[0];

                if (n[1] < 0) {
                    x_axis[0] = -n[1];
                    y_axis[1] = -1;
                } else {
                    x_axis[0] = -1;
                    y_axis[1] = 1;
                }
            } else { //1 to 8 or 4 to 5
                /*      
                 *    1 8 7 4
                 *    2|    |3
                 *    3|    |2
                 *     4 7 8 1
                 * n[0] > 0 to the right; n[0] < 0 to the left
                 */
                x_axis[0] = 0;
                y_axis[1] = 0;

                if (n[0] < 0) {
                    x_axis[1] = -1;
                    y_axis[0] = -1;
                } else {
                    x_axis[1] = 1;
                    y_axis[0] = 1;
                }
            }
        }

        /**
         * The first offset is scaled by s_n[1], so it only counts along paths with a vertical
         * part. t adds the absolute projections of the offsets and the half height on the tangent;
         * n projects the offsets on the direction and pushes out by the half height. Example: s_n
         * = (1,0), s_t = (0,±1), offsets (4,4), padded height 20 give t = 14, n = 0 and offset
         * (0,14); updateLabel then puts the box top 4 below the anchor, centred on it.
         */
        void calcCentralAnchorOffsets(IlvPoint offset) {
            float x_off = m_offset[0] * s_n[1];
            float y_off = m_offset[1];

            //unit half vector for non-rotated box
            float hx = 0;
            float hy = m_labelBox.height / 2;

            //max extended half width
            float t = Vector2DUtil.dot(Math.abs(x_off),
                                       Math.abs(y_off),
                                       Math.abs(s_t[0]),
                                       Math.abs(s_t[1])) +
                      Vector2DUtil.dot(hx,
                                       hy,
                                       Math.abs(s_t[0]),
                                       Math.abs(s_t[1]));

            float n = Vector2DUtil.dot(x_off, y_off, s_n[0], s_n[1]);
            // The sign keeps the half-height push on the same side as n; when n is zero nothing is
            // added.
            n += Vector2DUtil.dot(hx, hy, Math.abs(s_n[0]), Math.abs(s_n[1])) * Math.signum(n);

            //minus scale on t if it is on the left
            if (m_linkRelativePosition == AnchorPosition.LEFT)
                t = -t;

            s_x_axis[0] = s_n[0];
            s_x_axis[1] = -s_n[1];

            s_y_axis[0] = s_n[1];
            s_y_axis[1] = s_n[0];

            offset.x = Vector2DUtil.dot(n, t, s_x_axis[0], s_x_axis[1]);

            // Away from the anchor the box centre is moved out by half the width times |s_n[1]|; a
            // zero offset stays centred.
            if (offset.x < 0)
                offset.x -= (m_labelBox.width / 2) * Math.abs(s_n[1]);
            else if (offset.x > 0)
                offset.x += (m_labelBox.width / 2) * Math.abs(s_n[1]);
            offset.y = Vector2DUtil.dot(n, t, s_y_axis[0], s_y_axis[1]);
        }

        /**
         * Values in the tangent/normal frame; calcGlobalOffset turns them into an x/y offset.
         */
        void setOffsets(float offset_t,
                        float offset_n) {
            m_offset[0] = offset_t;
            m_offset[1] = offset_n;
        }

        /**
         * Same padding as getLabelSelectionBox.
         */
        static IlvRect calcLabelBox(IlvGraphic label) {
            IlvRect box = label.boundingBox();
            box.reshape(box.x -= 4, box.y -= 4, box.width += 8, box.height += 8);
            return box;
        }

        /**
         * The next updateLabel sees no stored normal and recomputes the offset.
         */
        void invalidate() {
            m_anchorNormal = null;
        }

        /**
         * ld parameters collected during calculating anchor point 
         * @param ldp
         */
        void updateLabel(LinkDrawParams ldp) {
            // offset is the label's own property point, so the assignments below change the stored
            // offset in place.
            Anchor anchorType = (Anchor) m_label.getProperty(LABEL_ANCHOR);
            IlvPoint offset = (IlvPoint) m_label.getProperty(LABEL_OFFSET);
            m_labelBox = calcLabelBox(m_label);

            //fetch the nomal/tangent from the params collects
            ldp.getAnchorAxis(anchorType, s_t, s_n);

            // The offset is rewritten only if the label was flagged or the normal changed since
            // the last layout. Normally it is recomputed from m_offset and shifted by half the box
            // to point at the box corner; for a flagged label the stored offset is kept and
            // converted back into m_offset instead, and the flag is cleared.
            if (m_needUpdateLabelOffsets || m_anchorNormal == null ||
                !Arrays.equals(m_anchorNormal, s_n)) {
                if (!m_needUpdateLabelOffsets) {
                    calcGlobalOffset(ldp, anchorType, offset);
                    offset.x = offset.x - (m_labelBox.width / 2);
                    offset.y = offset.y - (m_labelBox.height / 2);

                } else { //only when the label is changed
                    updateLocalOffset(ldp);
                    m_needUpdateLabelOffsets = false;
                }

                if (m_anchorNormal == null) {
                    m_anchorNormal = new float[2];
                }

                // The normal is copied, not referenced, because s_n is shared scratch space
                // overwritten for the next label.
                m_anchorNormal[0] = s_n[0];
                m_anchorNormal[1] = s_n[1];
            }
            // The label is placed at anchor + offset; setLabelPosition adds 4 so the padded box
            // corner lands on that point.
            IlvPoint anchorPt = ldp.getAnchorPoint(anchorType);
            m_tmpPoint.x = anchorPt.x + offset.x;
            m_tmpPoint.y = anchorPt.y + offset.y;

            setLabelPosition(m_label, m_tmpPoint);

            // The box is recomputed after the move so the connector uses the new position.
            m_labelBox = calcLabelBox(m_label);

            m_anchorEnd.x = (float) m_labelBox.getCenterX();
            m_anchorEnd.y = (float) m_labelBox.getCenterY();

            m_anchorStart.setLocation(anchorPt.x, anchorPt.y);
            // The connector runs from the anchor to where the line to the box centre crosses the
            // box edge; m_drawAnchorSeg is false when no crossing is found.
            m_drawAnchorSeg = calcClippedLabelBoxPoint(anchorPt, m_labelBox, m_anchorEnd);
        }

        /**
         * Inverse of calcCentralAnchorOffsets: from a box-centre offset it picks the side from the
         * sign of the tangent part, strips half the width and the projected half height, rotates
         * the rest back into the path frame and stores it in m_offset, each part at least GAP with
         * its sign kept.
         */
        private void updateLocalCenterOffsets(float offset_x,
                                              float offset_y) {

            //calculate the (intersection) base corner point A
            offset_x = (offset_x < 0) ? offset_x + (m_labelBox.width / 2) :
                       ((offset_x > 0) ? offset_x - (m_labelBox.width / 2) :
                        offset_x);

            //need use tangent/norm for the base corner point to match above calc  
            float pos_n = Vector2DUtil.dot(offset_x, offset_y, s_n[0], s_n[1]);
            float pos_t = Vector2DUtil.dot(offset_x, offset_y, s_t[0], s_t[1]);

            m_linkRelativePosition = (pos_t < 0) ? AnchorPosition.LEFT :
                                     AnchorPosition.RIGHT;

            //calculate box (half-)width after rotation
            s_x_axis[0] = s_n[0];
            s_x_axis[1] = -s_n[1];

            s_y_axis[0] = s_n[1];
            s_y_axis[1] = s_n[0];

            //unit half vector for non-rotated box
            float hx = 0;
            float hy = m_labelBox.height / 2;

            float n = Vector2DUtil.dot(hx, hy, s_n[0], s_n[1]);
            float t = Vector2DUtil.dot(hx, hy, s_t[0], s_t[1]);

            n = pos_n - Math.abs(n);
            t = pos_t - Math.abs(t);

            //project normal/tangent to x/y offset
            offset_x = Vector2DUtil.dot(n, t, s_x_axis[0], s_x_axis[1]);
            offset_y = Vector2DUtil.dot(n, t, s_y_axis[0], s_y_axis[1]);

            /*
             *  /\
             * A  \ 
             * |   \ 
             * x---B
             * \   /
             *  \ /
             *   C
             *  ->A--max(abs(AB), GAP)--*B
             *        \ 
             *         \
             *max(abs(BC),GAP)
             *           \
             *            * C
             * the distance along x(tangent) is calculated above
             * the distance along y(normal) = x/tan = AB
             * 
             */
            //note: sign preserved
            float sin = Math.abs(s_n[1]);
            //treat tangent as vertical
            m_offset[0] = (sin < 0.001f) ? GAP * Math.signum(offset_x) :
                          Math.max(GAP, Math.abs(offset_x / s_n[1])) * Math.signum(offset_x);
            //force it greater than GAP
            m_offset[1] = Math.max(Math.abs(offset_y), GAP) * Math.signum(offset_y);
        }

        /**
         * Inverse of calcSrcOrDstOffsets: removes the box's projected half extents from the
         * tangent and normal parts of the centre offset and projects the rest through get_xy_axis,
         * storing absolute values; the side comes from the sign of the tangent part. Example:
         * centre offset (24,-14) with s_t = (1,0), s_n = (0,-1) and a 40x20 box gives 24 - 20 = 4
         * and 14 - 10 = 4, so m_offset returns to (4,4).
         */
        private void updateLocalSrcOrDstOffsets(float offset_x,
                                                float offset_y) {
            //needed for reverse calculation
            float pos_t = Vector2DUtil.dot(offset_x, offset_y, s_t[0], s_t[1]);
            float pos_n = Vector2DUtil.dot(offset_x, offset_y, s_n[0], s_n[1]);

            m_linkRelativePosition = (pos_t < 0) ? AnchorPosition.LEFT : AnchorPosition.RIGHT;

            //unit half vector for non-rotated box
            float wx = m_labelBox.width / 2;
            float wy = 0;
            float hx = 0;
            float hy = m_labelBox.height / 2;

            //max extended half width
            float t = Vector2DUtil.dot(wx,
                                       wy,
                                       Math.abs(s_t[0]),
                                       Math.abs(s_t[1])) +
                      Vector2DUtil.dot(hx,
                                       hy,
                                       Math.abs(s_t[0]),
                                       Math.abs(s_t[1]));
            float n = Vector2DUtil.dot(wx,
                                       wy,
                                       Math.abs(s_n[0]),
                                       Math.abs(s_n[1])) +
                      Vector2DUtil.dot(hx,
                                       hy,
                                       Math.abs(s_n[0]),
                                       Math.abs(s_n[1]));

            //shift the boundary to origin - off to new pos
            float dt = 0;
            float dn = 0;
            dt = Math.abs(pos_t) - t;
            dn = pos_n - n;

            //update x-/y-axis for irregular, leave t/n for regular
            //the generic calculation works for both
            get_xy_axis(s_n, s_x_axis, s_y_axis);

            //project the offset to the 2 axes
            m_offset[0] = Math.abs(Vector2DUtil.dot(dt, dn, s_x_axis[0], s_x_axis[1]));
            m_offset[1] = Math.abs(Vector2DUtil.dot(dt, dn, s_y_axis[0], s_y_axis[1]));

            Math.max(m_offset[0], GAP);
            Math.max(m_offset[1], GAP);
        }

        /**
         * Turns the stored corner offset into a centre offset by adding half the padded box, fills
         * the axes for the label's anchor and hands over to the matching inverse.
         */
        void updateLocalOffset(LinkDrawParams ldp) {
            IlvPoint offset = (IlvPoint) m_label.getProperty(LABEL_OFFSET);
            m_labelBox = calcLabelBox(m_label);
            //from the top/left corner
            float offset_x = offset.x + (m_labelBox.width / 2);
            float offset_y = offset.y + (m_labelBox.height / 2);

            Anchor anchorType = (Anchor) m_label.getProperty(LABEL_ANCHOR);

            //use proper axes by the anchor type
            ldp.getAnchorAxis(anchorType, s_t, s_n);

            if (anchorType == Anchor.SOURCE ||
                anchorType == Anchor.DESTINATION) {
                updateLocalSrcOrDstOffsets(offset_x, offset_y);
            } else {
                updateLocalCenterOffsets(offset_x, offset_y);
            }
        }

        void setLabelPosition(IlvGraphic label, IlvPoint pos) {
            m_link.setLabelPosition(label, pos);
        }

        /**
         * Intersects the line from the box centre towards the anchor with the box edges, trying
         * top, bottom, left and right in turn on the sides the direction faces, and returns true
         * with the first crossing that lies within its edge. Example: box (0,0)-(40,20), centre
         * (20,10), anchor (20,-10): the slope is -20/0, an infinite float, so the top edge gives x
         * = -10 / -infinity + 20 = 20 and the point (20,0).
         */
        private boolean calcClippedLabelBoxPoint(IlvPoint anchorPt,
                                                 IlvRect labelBox,
                                                 IlvPoint clippedPoint) {

            float cx = (float) labelBox.getCenterX();
            float cy = (float) labelBox.getCenterY();

            float x1 = labelBox.x;
            float y1 = labelBox.y;
            float x2 = x1 + labelBox.width;
            float y2 = y1 + labelBox.height;

            float ux = anchorPt.x - cx;
            float uy = anchorPt.y - cy;
            float m = uy / ux;

            Vector2DUtil.unit(ux, uy, m_tmpVect1);
            m_tmpVect2[0] = 0;
            m_tmpVect2[1] = -1;
            // Screen y grows downwards, so a non-negative dot with (0,-1) means the direction
            // points up.
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0) {
                //upright, top
                //(y-y1) = m(x-x1), y = y1
                float x = ((y1 - cy) / m) + cx;
                if (x >= x1 && x <= x2) {
                    clippedPoint.x = x;
                    clippedPoint.y = y1;
                    return true;
                }
            }

            m_tmpVect2[0] = 0;
            m_tmpVect2[1] = 1;
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0) {
                //upside down, bottom
                //(y-y1) = m(x-x1), y = y2
                float x = ((y2 - cy) / m) + cx;
                if (x >= x1 && x <= x2) {
                    clippedPoint.x = x;
                    clippedPoint.y = y2;
                    return true;
                }
            }

            m_tmpVect2[0] = -1;
            m_tmpVect2[1] = 0;
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0) {
                //leftward, left edge
                //(y-y1) = m(x-x1), x = x1
                float y = (m * (x1 - cx)) + cy;
                if (y >= y1 && y <= y2) {
                    clippedPoint.x = x1;
                    clippedPoint.y = y;
                    return true;
                }
            }

            m_tmpVect2[0] = 1;
            m_tmpVect2[1] = 0;
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0) {
                //rightward, right edge
                //(y-y1) = m(x-x1), x = x2
                float y = (m * (x2 - cx)) + cy;
                if (y >= y1 && y <= y2) {
                    clippedPoint.x = x2;
                    clippedPoint.y = y;
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Selection object for the link: installs an interactor that edits points (opaque and
     * undoable) next to label dragging and segment moving. It paints the label boxes and
     * connectors after the regular selection, except when the link is in the error state.
     */
    protected class Selection extends IlvLinkImageSelection {
        public Selection(IlvPolyPointsInterface link) {
            super(link);
            IlvLinkImageEditInteractor movPointsInteractor =
                new UndoableLinkImageEditInteractor();
            movPointsInteractor.setOpaqueMode(true);
            setObjectInteractor(new LinkObjectInteractor(movPointsInteractor,
                                                         new LabelBoxInteractor(),
                                                         new MoveLinkSegInteractor()));
        }

        @Override
        public void draw(Graphics g,
                         IlvTransformer t) {
            super.draw(g, t);
            //Draw the label selection after the selection followers 
            if (LabelledLinkImage.this.getResolutionState() != State.ERROR)
                LabelledLinkImage.this.drawLabelSelectionBoxes(g, t);
        }

    }

    /**
     * Handles mouse work on labels: hover cursors, selecting a label as a sub-shape on press,
     * in-place editing on a click of an already selected label, and dragging that rewrites the
     * label's offset with one undoable step per drag. mousePressed sets up the link, label, start
     * point and saved offset that the later drag, click and release events use.
     */
    protected static class LabelBoxInteractor extends IlvObjectInteractor {
        private boolean m_willHandleEvent;
        private LabelledLinkImage m_graphic;
        private IlvGraphic m_label;
        private IlvPoint m_startPt = new IlvPoint();
        private IlvPoint m_hitPt = new IlvPoint();
        private IlvPoint m_lastHitPt = new IlvPoint();
        private IlvPoint m_delta = new IlvPoint();
        private IlvPoint m_anchor;
        private IlvPoint m_savedOffset = new IlvPoint();
        private IlvRect m_tmpRect1 = new IlvRect();
        private IlvPoint m_tmpPoint = new IlvPoint();
        private UndoableStep _undoStep = null;
        private boolean m_readOnlyCheckRequired;
        private boolean m_readOnlyCheckFailed;
        private ApplyMove m_applyMove = new ApplyMove();
        IlvManager m_mgr;

        public LabelBoxInteractor() {
            
        }
        
        /**
         * A label is too small to select when its label box (or bounding box) in the view is
         * narrower or shorter than the minimum from the nearest config's InteractionThresholds. If
         * the manager, conversion transformer, config or thresholds are missing, the label counts
         * as selectable.
         */
        public boolean isLabelSelectable(IlvObjectInteractorContext context,
                                         IlvLinkImage link,
                                         IlvGraphic label) {
            IlvManager mgr = ManagerUtil.getTransformingManager(label);
            if (mgr != null) {
                IlvManager topManager = ManagerUtil.getTopManager(mgr);
                if (topManager != null) {
                    IlvTransformer t = ManagerUtil.getConversionTransformer(topManager, mgr);
                    if (t != null) {
                        IlvTransformer viewTransformer = context.getTransformer();
                        viewTransformer.postCompose(t);
                        ModelerConfig config = ModelerConfig.getNearestConfig(label);
                        if (config != null) {
                            InteractionThresholds thresholds =
                                config.getExtension(InteractionThresholds.class);
                            if (thresholds != null) {

                                DimensionFloat minDim =
                                    thresholds.getMinSelectableLinkLabelDimension(link, label);
                                IlvRect r = null;
                                if (label instanceof IlvLabelInterface) {
                                    IlvLabelInterface labelInterface = (IlvLabelInterface) label;
                                    r = labelInterface.getLabelBBox(viewTransformer);
                                } else {
                                    r = label.boundingBox(viewTransformer);
                                }
                                if (r.width < minDim.width || r.height < minDim.height) {
                                    return false;
                                }
                            }

                        }
                    }
                }
            }
            return true;
        }

        @Override
        public boolean processEvent(IlvGraphic g,
                                    AWTEvent event,
                                    IlvObjectInteractorContext context) {
            // Graphics the manager will not select are ignored; events on a selection object are
            // routed to the selected link.
            if (!ManagerUtil.getManager(g).isSelectable(g))
                //ignore events on graphics that cannot be selected
                return false;

            IlvGraphic graphic = null;
            if (g instanceof IlvSelection) {
                graphic = ((IlvSelection) g).getObject();
            } else {
                graphic = g;
            }

            switch (event.getID()) {
            case MouseEvent.MOUSE_CLICKED:
                return mouseClicked((MouseEvent) event, graphic, context);
            case MouseEvent.MOUSE_PRESSED:
                return mousePressed((MouseEvent) event, graphic, context);
            case MouseEvent.MOUSE_RELEASED:
                return mouseReleased((MouseEvent) event, graphic, context);
            case MouseEvent.MOUSE_DRAGGED:
                return mouseDragged((MouseEvent) event, graphic, context);
            case MouseEvent.MOUSE_MOVED:
                return mouseMoved((MouseEvent) event, graphic, context);

            default:
                return false;
            }
        }

    
        /**
         * Set when a press lands on an already selected label; the following click starts in-place
         * editing, and any drag clears it.
         */
        private boolean m_allowEdit;

        
        /**
         * Uses the manager, link and label remembered by the preceding press; the flag is cleared
         * so only one click per press opens the editor.
         */
        protected boolean mouseClicked(MouseEvent event,
                                     IlvGraphic g,
                                     IlvObjectInteractorContext context) {
            
            if (m_allowEdit) {
                IlvManagerView view =
                    context instanceof IlvManagerView ? (IlvManagerView) context :
                    ((IdeObjectInteractorContext) context).getView();
                InPlaceEditPlugin plugin =
                    (InPlaceEditPlugin) PluginUtil.getPlugin(view, InPlaceEditPlugin.class);

                if (plugin != null) {
                    plugin.performInPlaceEdit(m_mgr, m_graphic, m_label);
                }
                m_allowEdit = false; //consume the event
                return true;
            }
            
            return false;
        }
        
        /**
         * Over a selectable label's padded box it shows a hand cursor in the padding and the
         * label's own cursor, by default a text cursor, over the label itself, and claims the
         * event; elsewhere it leaves the cursor alone.
         */
        protected boolean mouseMoved(MouseEvent event,
                                     IlvGraphic g,
                                     IlvObjectInteractorContext context) {
            m_tmpPoint.x = event.getX();
            m_tmpPoint.y = event.getY();

            IlvPoint p = new IlvPoint(m_tmpPoint);
            IlvTransformer t = context.getTransformer();

            IlvGraphic label = ((LabelledLinkImage) g).findLabelBox(m_tmpPoint, t, m_tmpRect1);
            if (label != null && isLabelSelectable(context, ((LabelledLinkImage) g), label)) {
                /* check for better resolution of containment by reference to actual shape */
                if (!label.contains(m_tmpPoint, p, t)) {
                    context.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                } else {
                    Cursor cursor = null;
                    if (label instanceof DiagramLabelInterface) {
                        DiagramLabelInterface dl = (DiagramLabelInterface) label;
                        cursor = dl.getCursor();
                    }
                    if (cursor == null) {
                        cursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
                    }

                    context.setCursor(cursor);
                }
                return true;
            }
            return false;
        }
        /**
         * Clears all drag state, then handles only presses inside a selectable label's padded box.
         * On the label itself an unselected label is selected as a sub-shape, clearing other
         * selections unless Ctrl is down and also selecting the link when the label has no element
         * reference; an already selected label arms in-place editing. A press in the padding
         * selects only the link.
         */
        protected boolean mousePressed(MouseEvent event,
                                       IlvGraphic g,
                                       IlvObjectInteractorContext context) {

            m_graphic = null;
            m_label = null;
            m_anchor = null;
            m_mgr = null;
            _undoStep = null;
            m_willHandleEvent = false;
            m_readOnlyCheckRequired = false;
            m_readOnlyCheckFailed = false;
            
            if (g instanceof LabelledLinkImage) {
                IlvTransformer t = context.getTransformer();
                m_tmpPoint.setLocation(event.getX(), event.getY());

                m_startPt.setLocation(m_tmpPoint.x, m_tmpPoint.y);
                if (t != null) {
                    // The start point is kept in manager coordinates, while m_tmpPoint stays in
                    // view coordinates for hit testing.
                    t.inverse(m_startPt);
                }

                m_hitPt.setLocation(m_startPt.x, m_startPt.y);
                m_lastHitPt.setLocation(m_startPt.x, m_startPt.y);

                m_graphic = (LabelledLinkImage) g;

                m_label = m_graphic.findLabelBox(m_tmpPoint, t, m_tmpRect1);
                m_mgr = ManagerUtil.getManager(m_graphic);
                SubSelectionManager selectionManager = SubSelectionManager.getInstance();
                boolean multiSelect = event.isControlDown();
                if (m_label != null && isLabelSelectable(context, (LabelledLinkImage) g, m_label)) {
                    // A hidden label gives up the press.
                    if (!m_label.isVisible())
                        return false;
                    Anchor anchorType = (Anchor) m_label.getProperty(LABEL_ANCHOR);
                    // The anchor point and the offset saved here are the reference for every drag
                    // step.
                    m_anchor = m_graphic.getAnchoredPoint(anchorType);
                    IlvPoint offset = (IlvPoint) m_label.getProperty(LABEL_OFFSET);
                    m_savedOffset.setLocation(offset.x, offset.y);
                    
                    if (m_label.contains(m_startPt, m_tmpPoint, t)) { 
                        boolean selected = selectionManager.isSelected(m_graphic, m_label);
                        if (!selected && SubSelectionManager.isSelectable(m_label)) {
                           
                            if (!multiSelect) {
                                if (!m_mgr.isSelected(m_graphic)) {
                                    m_mgr.deSelectAll(true);
                                }
                            
                                selectionManager.deselectAll(m_mgr, true);
                            }

                            ElementReference ref = ElementReferenceManager.getElementReference(m_label);
                            if (ref == null) {
                                m_mgr.setSelected(m_graphic, true, true);
                            }
                            selectionManager.select(m_graphic, m_label, true, true);
                            
                        } else {
                            //User clicked on selected label, allow edit (via mouse click)
                            m_allowEdit = true;
                        }
                    } else {
                        //pressed inside the label box but outside the label: select the link
                        if (!multiSelect) {
                            if (!m_mgr.isSelected(m_graphic)) {
                                m_mgr.deSelectAll(true);
                            }
                            selectionManager.deselectAll(m_mgr, true);
                        }
                        m_mgr.setSelected(m_graphic, true, true);
                    }
                    // The read-only check is put off until the pointer really moves.
                    m_readOnlyCheckRequired = true;
                    m_willHandleEvent = true;
                }
            }
            return m_willHandleEvent;
        }

        /**
         * If a drag moved the label, its step gets its redo state and goes to the undo manager,
         * and is then dropped so the next drag starts a new step.
         */
        protected boolean mouseReleased(MouseEvent event,
                                        IlvGraphic g,
                                        IlvObjectInteractorContext context) {

            if (_undoStep != null) {
                ModelerUndoableStepManager usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    _undoStep.storeRedoState();
                    usm.addUndoableStep(_undoStep, LABEL_MOVE_DESCRIPTION);
                }
                _undoStep = null;
            }

            return m_willHandleEvent;
        }

        /**
         * Repaint area covering the anchor point and the label's padded box shifted by delta,
         * widened by the value TransformerUtil gives for one unit under t, returned in view
         * coordinates.
         */
        protected IlvRect calcLabelRedrawArea(IlvPoint delta,
                                              IlvRect r,
                                              IlvTransformer t) {
            if (r == null) {
                r = new IlvRect();
            }
            if (m_anchor != null) {
                r.setRect(m_anchor.x, m_anchor.y, 1, 1);
            }

            LabelledLinkImage m_graphic = this.m_graphic;
            IlvRect r2 = m_graphic.getLabelSelectionBox(m_label);

            r2.x += delta.x;
            r2.y += delta.y;

            float lineWidth = TransformerUtil.getApplied(t, 1);
            r2.x -= lineWidth / 2;
            r2.y -= lineWidth / 2;
            r2.width += lineWidth;
            r2.height += lineWidth;

            IlvRect rect = r;
            IlvRect.union(r, r2, r);

            if (t != null) {
                t.apply(r);
            }
            return r;
        }

        /**
         * Only continues a drag begun by mousePressed on this link. It repaints the current label
         * area, scrolls so the pointer stays visible and maps the pointer into manager
         * coordinates. The first real move runs the read-only check once and, if writing is
         * refused, the rest of the drag is swallowed; otherwise an undo step is started once, the
         * label is moved through the manager and the new area is repainted.
         */
        protected boolean mouseDragged(MouseEvent event,
                                       IlvGraphic g,
                                       IlvObjectInteractorContext context) {
            if (m_willHandleEvent && m_label != null && g == m_graphic) {
                m_allowEdit = false; //user probably move the mouse 
                
                IlvTransformer t = context.getTransformer();

                IlvPoint m_delta = this.m_delta;

                // A zero delta makes the first repaint cover the label where it is now.
                this.m_delta.y = 0;
                m_delta.x = 0;

                m_hitPt.setLocation(event.getX(), event.getY());
                IlvRect dirtyRect = calcLabelRedrawArea(this.m_delta, m_tmpRect1, t);
                //need to make it over sized 
                context.repaint(dirtyRect);

                context.ensureVisible(m_hitPt);
                // The transformer is read again because ensureVisible may have scrolled the view.
                t = context.getTransformer();
                if (t != null) {
                    t.inverse(m_hitPt);
                }
                this.m_delta.setLocation(m_hitPt.x - m_lastHitPt.x, m_hitPt.y - m_lastHitPt.y);

                // Moves of at most one unit on both axes are ignored: from (10,10) to (11,11) does
                // nothing, to (12,10) moves the label.
                if (Math.abs(this.m_delta.x) > 1 || Math.abs(this.m_delta.y) > 1) {
                    if (m_readOnlyCheckRequired) {
                        m_readOnlyCheckRequired = false;
                        IlvManagerView view =
                            context instanceof IlvManagerView ? (IlvManagerView) context :
                            ((IdeObjectInteractorContext) context).getView();
                        DiagramContext diagramContext = DiagramContext.getDiagramContext(view);
                        m_readOnlyCheckFailed =
                                !ReadOnlyUtil.checkWritableMoveGraphics(diagramContext,
                                                                        new IlvGraphic[] { m_label });
                        if (m_readOnlyCheckFailed) {
                            return true;
                        }
                    } else if (m_readOnlyCheckFailed) {
                        return true;
                    }

                    if (_undoStep == null) {
                        _undoStep = new LabelMoveUndoableStep(m_graphic, m_label);
                        _undoStep.storeUndoState();
                    }

                    m_mgr.applyToObject(m_graphic, m_applyMove, null, false);
                 
                    dirtyRect = calcLabelRedrawArea(this.m_delta, m_tmpRect1, t);
                    //need to make it over sized 
                    context.repaint(dirtyRect);
                    m_lastHitPt.setLocation(m_hitPt.x, m_hitPt.y);

                }

                return true;
            }
            return false;
        }

        /**
         * The new offset is the offset saved at the press plus the whole movement since the press,
         * not since the last event; it is then converted back into tangent/normal offsets.
         */
        protected void moveLabel(float dx,
                                 float dy) {
            IlvPoint offset = (IlvPoint) m_label.getProperty(LABEL_OFFSET);
            if (offset != null) {
                offset.x = m_savedOffset.x + dx;
                offset.y = m_savedOffset.y + dy;
                m_graphic.updateLabelOffsets(m_label);

            }
        }

        /**
         * Run through the manager's applyToObject, so the label move and relayout take place as a
         * change to the link graphic inside the manager.
         */
        class ApplyMove implements IlvApplyObject {
            @Override
            public void apply(IlvGraphic graphic,
                              Object data) {
                moveLabel(m_hitPt.x - m_startPt.x, m_hitPt.y - m_startPt.y);
                ((LabelledLinkImage) graphic).layoutLabels();//immediate update
            }
        }
    }

    /**
     * Composite interactor. Events other than drags go to every child and the results are or-ed.
     * The first drag of a gesture records which children accept it, later drags go only to those,
     * and the list is cleared on mouse release.
     */
    private static class LinkObjectInteractor extends IlvObjectInteractor {
        private List<IlvObjectInteractor> m_secondaryInteractors =
            new LinkedList<IlvObjectInteractor>();
        private List<IlvObjectInteractor> m_draggingInteractors;

        public LinkObjectInteractor(IlvObjectInteractor... interactors) {
            for (IlvObjectInteractor interactor : interactors) {
                m_secondaryInteractors.add(interactor);
            }
        }

        @Override
        public boolean processEvent(IlvGraphic graphic,
                                    AWTEvent event,
                                    IlvObjectInteractorContext context) {
            boolean handled = false;
            int eventID = event.getID();
            if (eventID == MouseEvent.MOUSE_DRAGGED) {
                //carry on with any interactors dealing with the event before the
                //first mouse drag event
                if (m_draggingInteractors == null) {
                    m_draggingInteractors =
                            findHandlingInteractors(graphic, event, context);
                }
                handled = processEvent(graphic, event, context, m_draggingInteractors);
            } else {
                //first begin processing by trying the secondary interactors
                handled = processEvent(graphic, event, context, m_secondaryInteractors);
                if (eventID == MouseEvent.MOUSE_RELEASED) {
                    m_draggingInteractors = null;
                }
            }
            return handled;
        }

        private boolean processEvent(IlvGraphic graphic, AWTEvent event,
                                     IlvObjectInteractorContext context,
                                     List<IlvObjectInteractor> interactors) {
            // Every child sees the event even after one handles it, because |= does not
            // short-circuit.
            boolean propagate = false;
            for (IlvObjectInteractor interactor : interactors) {
                propagate |= interactor.processEvent(graphic, event, context);
            }
            return propagate;
        }

        private List<IlvObjectInteractor> findHandlingInteractors(IlvGraphic graphic,
                                                                  AWTEvent event,
                                                                  IlvObjectInteractorContext context) {
            List<IlvObjectInteractor> interactors = new ArrayList<IlvObjectInteractor>();
            for (IlvObjectInteractor interactor : m_secondaryInteractors) {
                if (interactor.processEvent(graphic, event, context)) {
                    interactors.add(interactor);
                }
            }
            return interactors;
        }

        /**
         * Lets every child paint its feedback.
         */
        @Override
        public void handleExpose(IlvGraphic obj, Graphics g,
                                 IlvObjectInteractorContext context) {
            for (IlvObjectInteractor interactor : m_secondaryInteractors) {
                interactor.handleExpose(obj, g, context);
            }
        }

    }

    /**
     * Labels attached to one anchor, kept in a LEFT and a RIGHT list; each new label at a side is
     * stacked further from the link.
     */
    private static class LabelAnchor {
        /**
         * Property key linking a label to its LabelBoxDataCache; LabelManager reads the same
         * string.
         */
        static final String LABEL_DATA = "LabelData"; //$NON-NLS-1$
        private static final float GAP = 4f;
        private EnumMap<AnchorPosition, List<LabelBoxDataCache>> m_labels =
            new EnumMap<LabelledLinkImage.AnchorPosition, List<LabelBoxDataCache>>(AnchorPosition.class);
        private Anchor m_anchor;
        private LabelledLinkImage m_link;

        LabelAnchor(LabelledLinkImage link,
                    Anchor anchor) {
            m_anchor = anchor;
            m_link = link;
        }

        /**
         * Clears the remembered normal of every label at this anchor.
         */
        public void invalidate() {

            for (Map.Entry<AnchorPosition, List<LabelBoxDataCache>> entry : m_labels.entrySet()) {
                List<LabelBoxDataCache> labels = entry.getValue();
                for (LabelBoxDataCache l : labels) {
                    l.invalidate();
                }
            }
        }

        /**
         * Returns RIGHT only when LEFT has strictly more labels, so ties and a RIGHT majority give
         * LEFT. Example: 2 left and 1 right gives RIGHT; 1 and 1 gives LEFT.
         */
        private AnchorPosition availablePosition() {
            int left_n = 0;
            int right_n = 0;
            List<LabelBoxDataCache> labels = m_labels.get(AnchorPosition.LEFT);
            if (labels != null)
                left_n = labels.size();
            labels = m_labels.get(AnchorPosition.RIGHT);
            if (labels != null)
                right_n = labels.size();

            if (right_n != left_n && left_n >= right_n)
                return AnchorPosition.RIGHT;

            return AnchorPosition.LEFT;
        }

        public LabelBoxDataCache addLabel(AnchorPosition pos,
                                          IlvGraphic label) {
            if (pos == null) { //find a position
                pos = availablePosition();
            }

            List<LabelBoxDataCache> labels = m_labels.get(pos);
            if (labels == null) {
                labels = new LinkedList<LabelledLinkImage.LabelBoxDataCache>();
                m_labels.put(pos, labels);
            }

            LabelBoxDataCache labelBox = new LabelBoxDataCache(label, m_link, pos);

            //stack the new label below the labels already at this position
            int n = labels.size();

            IlvRect bounds = LabelBoxDataCache.calcLabelBox(label);
            float height = bounds.height;

            // Each label already at the side pushes the new one one padded height plus GAP further
            // out, using the new label's height. Example: with padded height 20 the first label
            // gets 4, the second 28 and the third 52.
            float ver_off = GAP + ((height + GAP) * n);

            labelBox.setOffsets(GAP, ver_off);

            labels.add(labelBox);
            // Later lookups from the label to its cache go through this property.
            label.setProperty(LABEL_DATA, labelBox);

            return labelBox;
        }

        /**
         * Finds the label's cache through LABEL_DATA and removes it from whichever side holds it;
         * returns null if the label is not in this group.
         */
        public LabelBoxDataCache removeLabel(IlvGraphic label) {
            LabelBoxDataCache labelBox = (LabelBoxDataCache) label.getProperty(LABEL_DATA);
            for (List<LabelBoxDataCache> labels : m_labels.values()) {
                if (labels.remove(labelBox)) {
                    label.removeProperty(LABEL_DATA);
                    return labelBox;
                }
            }
            return null;
        }
        
        void updateLabels(LinkDrawParams params) {
            for (List<LabelBoxDataCache> labels : m_labels.values()) {
                for (LabelBoxDataCache labelBox : labels) {
                    labelBox.updateLabel(params);
                }
            }
        }

        /**
         * Applies t to the cached connector points and box to paint them in view coordinates, then
         * inverts them back so the cache stays in manager coordinates; hidden labels are
         * transformed but not painted. t must be non-null here.
         */
        void drawLabelSelectionBoxes(Graphics2D g2d, IlvTransformer t) {
            for (List<LabelBoxDataCache> labels : m_labels.values()) {
                for (LabelBoxDataCache labelBox : labels) {
                    boolean visible = labelBox.m_label.isVisible();
                    if (labelBox.m_drawAnchorSeg) {
                        t.apply(labelBox.m_anchorStart);
                        t.apply(labelBox.m_anchorEnd);
                        labelBox.m_anchorSeg.setLine(labelBox.m_anchorStart, labelBox.m_anchorEnd);
                        if (visible)
                            g2d.draw(labelBox.m_anchorSeg);
                        t.inverse(labelBox.m_anchorStart);
                        t.inverse(labelBox.m_anchorEnd);
                    }
                    t.apply(labelBox.m_labelBox);
                    if (visible)
                        g2d.draw(labelBox.m_labelBox);
                    t.inverse(labelBox.m_labelBox);
                }
            }
        }

        /**
         * Labels in the order they were added at that side; an empty array if the side has none.
         */
        IlvGraphic[] getLabels(AnchorPosition anchorPosition) {
            List<LabelBoxDataCache> labels = m_labels.get(anchorPosition);
            if (labels != null) {
                int n = labels.size();
                IlvGraphic[] actualLabels = new IlvGraphic[n];
                for (int i = 0; i < n; i++) {
                    LabelBoxDataCache labelWrapper = labels.get(i);
                    actualLabels[i] = labelWrapper.m_label;
                }
                return actualLabels;
            }
            return new IlvGraphic[0];
        }

        /**
         * Sets each label's offset to its bounding-box corner minus this anchor's point and flags
         * the cache so the next layout converts that offset.
         */
        void resetOffsets(LinkDrawParams params) {
            for (Map.Entry<AnchorPosition, List<LabelBoxDataCache>> entry : m_labels.entrySet()) {
                List<LabelBoxDataCache> labels = entry.getValue();
                for (LabelBoxDataCache labelBox : labels) {
                    IlvPoint anchorPt = params.getAnchorPoint(m_anchor);
                    IlvGraphic label = labelBox.m_label;
                    IlvPoint offset = (IlvPoint) label.getProperty(LabelledLinkImage.LABEL_OFFSET);
                    IlvRect labelBounds = label.boundingBox();
                    offset.setLocation(labelBounds.x - anchorPt.x, labelBounds.y - anchorPt.y);
                    labelBox.m_needUpdateLabelOffsets = true;
                }
            }
        }
    }

    /**
     * Keeps one LabelAnchor per Anchor value, created on first use, and passes layout,
     * invalidation, offset updates and selection painting on to them.
     */
    private static class LabelManager {
        static final String LABEL_DATA = "LabelData"; //$NON-NLS-1$
        private static final float GAP = 4f;
        private EnumMap<Anchor, LabelAnchor> m_labels = new EnumMap<LabelledLinkImage.Anchor, LabelAnchor>(Anchor.class);
        private LabelledLinkImage m_link;

        public LabelManager(LabelledLinkImage labelledLink) {
            if (labelledLink == null)
                throw new IllegalArgumentException("link is null"); //$NON-NLS-1$
            m_link = labelledLink;
        }

        private LabelAnchor getLabelAnchor(Anchor anchor) {
            LabelAnchor labelAnchor = m_labels.get(anchor);
            if (labelAnchor == null) {
                labelAnchor = new LabelAnchor(m_link, anchor);
                m_labels.put(anchor, labelAnchor);
            }
            return labelAnchor;
        }

        void addLabel(IlvGraphic label,
                      Anchor anchor,
                      AnchorPosition anchorPosition) {
            LabelAnchor labelAnchor = getLabelAnchor(anchor);
            labelAnchor.addLabel(anchorPosition, label);
        }

        /**
         * Uses the label's anchor property to find its group; labels without the property or
         * without a group are ignored.
         */
        void removeLabel(IlvGraphic label) {
            Anchor anchor = (Anchor) label.getProperty(LABEL_ANCHOR);
            if (anchor != null) {
                LabelAnchor labelAnchor = m_labels.get(anchor);
                if(labelAnchor != null) labelAnchor.removeLabel(label);
            }
        }

        void invalidateLabelLayout() {
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.invalidate();
            }
        }

        void layoutLabels(LinkDrawParams linkDrawparams) {
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.updateLabels(linkDrawparams);
            }
        }

        /**
         * Labels without a cache, such as children not made through createLabel, are ignored.
         */
        public void setLabelOffsetsChanged(IlvGraphic label) {
            LabelBoxDataCache labelBox = (LabelBoxDataCache) label.getProperty(LABEL_DATA);
            if (labelBox != null) {
                labelBox.m_needUpdateLabelOffsets = true;
            }
        }

        public void resetOffsets(LinkDrawParams params) {
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.resetOffsets(params);
            }
        }

        /**
         * Labels without a cache are ignored.
         */
        public void updateLabelOffsets(IlvGraphic label, LinkDrawParams ldp) {
            LabelBoxDataCache labelBox = (LabelBoxDataCache) label.getProperty(LABEL_DATA);
            if (labelBox != null) {
                labelBox.updateLocalOffset(ldp);
            }
        }

        /**
         * Paints in the link's selection colour with a stroke of the line width, at least 1, times
         * the transformer's x scale, and restores paint and stroke afterwards.
         */
        protected void drawLabelSelectionBoxes(Graphics dst, IlvTransformer t) {
            Graphics2D g2d = (Graphics2D) dst;

            Paint oldPaint = g2d.getPaint();
            Stroke oldStroke = g2d.getStroke();

            g2d.setPaint(m_link.getSelectionColor());
            float lineWidth = Math.max(m_link.getLineWidth(), 1f);

            if (t != null && t.isScale()) {
                lineWidth *= t.getx11();
            }
            g2d.setStroke(new BasicStroke(lineWidth));
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.drawLabelSelectionBoxes(g2d, t);
            }
            g2d.setStroke(oldStroke);
            g2d.setPaint(oldPaint);
        }


        public IlvGraphic[] getLabels(Anchor anchor, AnchorPosition anchorPosition) {
            LabelAnchor labelAnchor = m_labels.get(anchor);
            if (labelAnchor != null) {
                return labelAnchor.getLabels(anchorPosition);
            }
            return new IlvGraphic[0];
        }


    }

    /**
     * Returns an empty SingleLineText whatever the id; setupNewLabel names it after the id.
     */
    private static class DefaultLabelFactory implements LinkLabelFactory {

        @Override
        public IlvGraphic createLabel(String labelID) {
            return new SingleLineText("");
        }

    }

}
