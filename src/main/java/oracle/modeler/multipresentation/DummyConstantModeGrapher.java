package oracle.modeler.multipresentation;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import oracle.diagram.core.manager.CoreGrapher;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ConstantModeGrapher;

public class DummyConstantModeGrapher extends CoreGrapher implements ExtendedGraphic, Undoable {

    /**
     * Holds no state, so one instance serves all graphers.
     */
    private static TransformerSetter m_transformerSetter = new TransformerSetter();

    private IlvRect m_bounds = new IlvRect();
    private IlvPoint m_origin = new IlvPoint();
    private IlvRect m_enclosure = new IlvRect();

    private float m_leftPadding;
    private float m_rightPadding;
    private float m_topPadding;
    private float m_bottomPadding;

    public DummyConstantModeGrapher(IlvManagerFrame frame) {
        super();
        // A null frame is allowed. The move and resize methods then defer to the superclass
        // geometry.
        if (frame != null) {
            setFrame(frame);
        }

        // Register the CMG class as a listener to content container events
        addManagerContentChangedListener(new ContentChangeListener());
    }

    public DummyConstantModeGrapher(DummyConstantModeGrapher grapher) {
        super(grapher);
        m_bounds.setFrame(grapher.m_bounds);
        m_origin.setLocation(grapher.m_origin);
        m_leftPadding = grapher.m_leftPadding;
        m_rightPadding = grapher.m_rightPadding;
        m_topPadding = grapher.m_topPadding;
        m_bottomPadding = grapher.m_bottomPadding;

        // Register the CMG class as a listener to content container events
        addManagerContentChangedListener(new ContentChangeListener());
    }

    public IlvGraphic copy() {
        return new DummyConstantModeGrapher(this);
    }

    public IlvGraphic getObject(String identifier) {
        // Content is searched first, so an identifier found in both content and grapher resolves
        // to the content object.
        ContainerGraphic content = getCompositeGraphic(0);
        IlvGraphic returnedObject = null;
        if (content != null) {
            returnedObject = content.getObject(identifier);
        }
        if (returnedObject != null) {
            return returnedObject;
        }
        return super.getObject(identifier);
    }

    //--------------------------------------------------------------------------
    // Methods related to Sizing
    //--------------------------------------------------------------------------

    /*
     * No prefered size is being specified. Let the grapher display default
     * content for now.
     */
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        // The incoming values are overwritten, not added to, unlike getMinimumSize.
        prefered.width = 30.0F;
        prefered.height = 30.0F;

        // Add content size to prefered
        ContainerGraphic content = getCompositeGraphic(0);
        if (content != null) {
            DimensionFloat contentPreferred = content.getPreferedSize(new DimensionFloat());
            prefered.width += contentPreferred.width;
            prefered.height += contentPreferred.height;
        }

        // update size of grapher to fit default content or user requested content
        IlvRect dummyContentBbox = computeBBox(null);

        float w = Math.max(dummyContentBbox.width, 100);
        float h = Math.max(dummyContentBbox.height, 100);

        // Example: content 50x40 gives 80x70, and a 20x20 hull is raised to 100x100, giving
        // 180x100.
        prefered.width += w;
        prefered.height = Math.max(h, prefered.height);

        return prefered;
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        ContainerGraphic content = getCompositeGraphic(0);
        if (content != null) {
            DimensionFloat contentMinimum = content.getMinimumSize(new DimensionFloat());
            // Adds to the caller's values rather than replacing them.
            minimum.width += contentMinimum.width;
            minimum.height += contentMinimum.height;
        }

        minimum.width += 30.0F;
        minimum.height += 30.0F;

        return minimum;
    }

    public void doLayout() {
        ContainerGraphic content = getCompositeGraphic(0);
        if (content != null) {
            content.doLayout();
        }
    }

    //--------------------------------------------------------------------------
    // Undo Support
    //--------------------------------------------------------------------------

    public UndoableStep createUndoableStep() {
        CompositeUndoableStep undoStep = new CompositeUndoableStep(true);

        IlvManagerFrame frame = getFrame();
        if (frame instanceof Undoable) {
            undoStep.addUndoableStep(((Undoable)getFrame()).createUndoableStep());
        }
        undoStep.addUndoableStep(new CMGUndoableStep(this));

        return undoStep;
    }

    /**
     * Returns null unless the frame is a CompositeManagerFrame, so every caller checks for null.
     * Position 0 is used as the content.
     */
    public ContainerGraphic getCompositeGraphic(int framePosition) {
        IlvManagerFrame frame = getFrame();
        if (frame instanceof CompositeManagerFrame) {
            return (ContainerGraphic)((CompositeManagerFrame)frame).getFrameGraphic(framePosition);
        }
        return null;
    }

    private class CMGUndoableStep extends MoveResizeUndoableStep {
        private IlvRect m_oldBounds;
        private IlvPoint m_oldOrigin;
        private IlvRect m_newBounds;
        private IlvPoint m_newOrigin;

        public CMGUndoableStep(DummyConstantModeGrapher grapher) {
            super(grapher);
        }

        public void storeUndoState() {
            super.storeUndoState();

            // Copies are required because m_bounds and m_origin are mutated in place. Keeping
            // references would make undo and redo see the current values.
            m_oldBounds = new IlvRect(m_bounds);
            m_oldOrigin = new IlvPoint(m_origin);
        }

        public void storeRedoState() {
            super.storeRedoState();

            m_newBounds = new IlvRect(m_bounds);
            m_newOrigin = new IlvPoint(m_origin);
        }

        public void undoImpl() {
            // The fields are restored before setupNewTransform, which reads them.
            update(m_oldBounds, m_oldOrigin);
            if (!isCollapsed() && getFrame() != null) {
                setupNewTransform();
            } else {
                super.undoImpl();
            }
        }

        public void redoImpl() {
            update(m_newBounds, m_newOrigin);
            if (!isCollapsed() && getFrame() != null) {
                setupNewTransform();
            } else {
                super.redoImpl();
            }
        }

        private void update(IlvRect bounds, IlvPoint origin) {
            m_bounds.setFrame(bounds);
            m_origin.setLocation(origin);
        }
    }

    //--------------------------------------------------------------------------
    // Internal Methods
    //--------------------------------------------------------------------------

    /*
     * Computes the bbox of the grapher content. The result is never smaller
     * than a (transformed) 10x10 box, and an empty bbox is placed at the
     * grapher origin.
     */
    public IlvRect computeBBox(IlvTransformer transformer) {
        // This is the minimum hull size, scaled by the transformer when one is given.
        IlvRect minimumHull = new IlvRect(0,0,10,10);
        if (transformer != null)
            transformer.apply(minimumHull);
        IlvRect hull = super.computeBBox(transformer);
        if (hull.width == 0 && hull.height == 0) {
            hull.x = m_origin.x;
            hull.y = m_origin.y;
        }
        hull.width = Math.max(minimumHull.width, hull.width);
        hull.height = Math.max(minimumHull.height, hull.height);
        return hull;
    }

    public void setupNewTransform() {
        // Note: Grapher coordinates DO NOT include DVF margins
        float dx = 0;
        float dy = 0;
        IlvManagerFrame frame = getFrame();
        if (frame != null) {
            dx = frame.getLeftMargin(this, null);
            dy = frame.getTopMargin(this, null);
        }

        IlvTransformer t = getTransformer();
        // Only the translation is set. Example: bounds.x 100, left margin 5, origin.x 20 gives tx
        // 85, so content at x 20 is drawn at 105, just inside the margin.
        t.setValues(m_bounds.x + dx - m_origin.x,
                    m_bounds.y + dy - m_origin.y);
        setNewTransform(t);
    }

    public void moveResize(IlvRect bounds) {
        if (!isCollapsed() && getFrame() != null) {
            IlvRect oldBox = boundingBox(null);
            // An unchanged box is skipped so origin and paddings are not recomputed for nothing.
            if (!oldBox.equals(bounds)) {
                // Must run before m_bounds is set, because it may adjust bounds and reads the old
                // box.
                setupCoordinates(oldBox, bounds);
                m_bounds.reshape(bounds.x, bounds.y, bounds.width, bounds.height);
                setupNewTransform();
            }
        } else {
            super.moveResize(bounds);
        }
    }

    public void move(IlvPoint point) {
        if (!isCollapsed() && getFrame() != null) {
            m_bounds.x = point.x;
            m_bounds.y = point.y;
            setupNewTransform();
        } else {
            super.move(point);
        }
    }

    public void translate(float dx, float dy) {
        if (!isCollapsed() && getFrame() != null) {
            m_bounds.x += dx;
            m_bounds.y += dy;
            setupNewTransform();
        } else {
            super.translate(dx, dy);
        }
    }

    public void resize(float width, float height) {
        if (!isCollapsed() && getFrame() != null) {
            //when resized, bounds might be bigger than transformed shape
            m_bounds.width = width;
            m_bounds.height = height;
        } else {
            super.resize(width, height);
        }
    }

    /**
     * Gets the origin of the c grapher.
     *
     * @return A copy of the origin
     */
    public IlvPoint getOrigin() {
        // A copy, so callers cannot alter m_origin.
        return new IlvPoint(m_origin);
    }

    /**
     * Get the origin of this c grapher.
     *
     * @param returnValue The point to set the value in.
     * @return               The origin of grapher.
     */
    public IlvPoint getOrigin(IlvPoint returnValue) {
        if (returnValue == null) {
            returnValue = new IlvPoint();
        }

        returnValue.x = m_origin.x;
        returnValue.y = m_origin.y;

        return returnValue;
    }

    public float getOriginX() {
        return m_origin.x;
    }

    public float getOriginY() {
        return m_origin.y;
    }

    /**
     * Sets the origin of the c grapher.
     *
     * @param origin The new origin
     */
    public void setOrigin(IlvPoint origin) {
        if (origin != null) {
            setOrigin(origin.x, origin.y);
        }
    }

    public void setOrigin(float x, float y) {
        m_origin.setLocation(x, y);

        // While collapsed, only the origin is stored and no transform is set. A null frame means
        // zero margins.
        if (!isCollapsed()) {
            setupNewTransform();
        }
    }

    private void setNewTransform(IlvTransformer transformer) {
        // Set the transformer on this grapher only, through the graphic bag
        // when there is one.
        IlvGraphicBag bag = getGraphicBag();

        // Going through the bag, with redraw set to true, lets the bag take note of the geometry
        // change instead of having the transformer swapped underneath it.
        if (bag != null) {
            bag.applyToObject(this, m_transformerSetter, transformer, true);
        } else {
            setTransformer(transformer);
        }
    }

    private static class TransformerSetter implements IlvApplyObject {
        public void apply(IlvGraphic object, Object argument) {
            IlvTransformer transformer = (IlvTransformer)argument;
            ((DummyConstantModeGrapher)object).setTransformer(transformer);
        }
    }

    /**
     * Returns the actual bounding box of this grapher.
     *
     * @param transformer
     * @return The actual bounding box of this grapher
     */
    public IlvRect boundingBox(IlvTransformer transformer) {
        // The result is never smaller than the icon plus visible content. Example: icon 40x30 and
        // content 60x50 give 110 (40 + 60 + 10) by 70 (max(30, 50 + 20)), then widened to m_bounds
        // if that is larger.
        IlvRect result = new IlvRect(m_bounds);
        IlvRect iconBBox = computeBBox(null); // bbox of icon content only
        float w = iconBBox.width;
        float h = iconBBox.height;

        // add content size to width and height of icon
        IlvGraphic contentGraphic = getCompositeGraphic(0);
        if (contentGraphic != null && contentGraphic.isVisible()) {
            IlvRect contentBbox = contentGraphic.boundingBox();
            h = Math.max(h, contentBbox.height + 20.0F);
            w += contentBbox.width + 10.0F;
        }

        result.width = Math.max(w, result.width);
        result.height = Math.max(h, result.height);

        if (transformer != null) {
            transformer.apply(result);
        }
        return result;
    }

    protected final IlvRect boundingBoxFromSuperclass(IlvTransformer transformer) {
        return super.boundingBox(transformer);
    }

    /**
     * Calculates the surrounding enclosure to the Grapher. The
     * enclosure is just a descriptive name for the box containing the
     * ConstantModeGrapher but discounting the DVF margins.
     *
     * @param enclosure, If enclosure method parameter is null, a Bounds object is
     *                   created and returned. Otherwise the original instance method
     *                   parameter is used as the return value with its properties
     *                   modified.
     * @return The modified enclosure method parameter or a new instance.
     */
    public IlvRect calcEnclosure(IlvRect enclosure) {
        if (enclosure == null) {
            enclosure = new IlvRect();
        }

        IlvRect rect = boundingBox();
        IlvManagerFrame frame = getFrame();
        float leftMargin = 0;
        float rightMargin = 0;
        float bottomMargin = 0;
        float topMargin = 0;

        if (frame != null) {
            leftMargin = frame.getLeftMargin(this, null);
            rightMargin = frame.getRightMargin(this, null);
            bottomMargin = frame.getBottomMargin(this, null);
            topMargin = frame.getTopMargin(this, null);
        }

        // The position comes from the origin, not from the bounding box. The size is the bounding
        // box minus the frame margins. Example: 200x150 with left/right 5/5 and top/bottom 20/5
        // gives 190x125.
        enclosure.x = m_origin.x;
        enclosure.y = m_origin.y;

        enclosure.width = rect.width - (leftMargin + rightMargin);
        enclosure.height = rect.height - (bottomMargin + topMargin);

        return enclosure;
    }

    /**
     * Calculates the gap between the content of the grapher and
     * the edges of the enclosure and stores it in the padding fields.
     */
    private void calcPaddings() {
        IlvRect enclosure = calcEnclosure(m_enclosure);
        IlvRect grect = computeBBox(null);

        // Paddings go negative when content extends past the enclosure. ensureMinimumGrapherSize
        // relies on that sign. Example: enclosure x 0 w 100 with content x 10 w 95 gives left 10,
        // right -5.
        m_leftPadding = grect.x - enclosure.x;
        m_topPadding = grect.y - enclosure.y;
        m_rightPadding = enclosure.x + enclosure.width - grect.x - grect.width;
        m_bottomPadding = enclosure.y + enclosure.height - grect.y - grect.height;
    }

    /**
     * Works one axis at a time from fresh paddings. When growing, a left or top drag moves the
     * origin by the same delta, and any other grow adds to the right or bottom padding. When
     * shrinking, the paddings absorb the loss so the content is not clipped. Example: left 5,
     * right 15, width shrunk by 8 with dx > 0 keeps right at min(15, 12) = 12 and sets left to 0.
     */
    private void setupCoordinates(IlvRect oldBox, IlvRect bounds) {
        float dx = bounds.x - oldBox.x;
        float dy = bounds.y - oldBox.y;
        float dw = bounds.width - oldBox.width;
        float dh = bounds.height - oldBox.height;
        float sumPaddings;
        float abs_dw;
        float abs_dh;
        calcPaddings();
        IlvRect hull = computeBBox(null);

        if (dw > 0) {
            if (dx < 0) {
                //resized to the left
                m_origin.x += dx;
                m_leftPadding = hull.x - m_origin.x;
            } else {
                m_rightPadding += dw;
            }
        } else if (dw < 0) {
            sumPaddings = m_leftPadding + m_rightPadding;
            abs_dw = -dw;
            if (abs_dw > sumPaddings) {
                //avoid overlapping when shrinking
                m_rightPadding = 0;
                m_leftPadding = 0;
                // When only the left edge was dragged (right edge unchanged), x moves by the
                // paddings sum so the right edge stays put.
                if ((dx > 0) && (bounds.x + bounds.width == oldBox.x + oldBox.width)) {
                    bounds.x = oldBox.x + sumPaddings;
                }
                // The caller's bounds are narrowed in place and moveResize then stores them.
                // Example: old width 100 and paddings summing to 20 asked to shrink by 30 gives
                // width 80, not 70.
                bounds.width = oldBox.width - sumPaddings; //shrink just enough
            } else {
                sumPaddings -= abs_dw;
                if (dx > 0) {
                    //resized to the right
                    m_rightPadding = Math.min(m_rightPadding, sumPaddings);
                    m_leftPadding = sumPaddings - m_rightPadding;
                } else {
                    m_leftPadding = Math.min(m_leftPadding, sumPaddings);
                    m_rightPadding = sumPaddings - m_leftPadding;
                }
            }
            // The origin is recomputed from the content hull so that the content keeps its place
            // once the new left padding is applied.
            m_origin.x = hull.x - m_leftPadding;
        }

        if (dh > 0) {
            if (dy < 0) {
                //resized upward
                m_origin.y += dy;
                m_topPadding = hull.y - m_origin.y;
            } else {
                m_bottomPadding += dh;
            }
        } else if (dh < 0) {
            sumPaddings = m_topPadding + m_bottomPadding;
            abs_dh = -dh;
            if (abs_dh > sumPaddings) {
                //avoid overlapping when shrinking
                m_bottomPadding = 0;
                m_topPadding = 0;
                if (dy > 0 && bounds.y + bounds.height == oldBox.y + oldBox.height) {
                    bounds.y = oldBox.y + sumPaddings;
                }
                bounds.height = oldBox.height - sumPaddings; //shrink just enough
            } else {
                sumPaddings -= abs_dh;
                if (dy > 0) {
                    //resized downward
                    m_bottomPadding = Math.min(m_bottomPadding, sumPaddings);
                    m_topPadding = sumPaddings - m_bottomPadding;
                } else {
                    m_topPadding = Math.min(m_topPadding, sumPaddings);
                    m_bottomPadding = sumPaddings - m_topPadding;
                }
            }
            m_origin.y = hull.y - m_topPadding;
        }
    }

    /**
     * Gives the paddings around this grapher <code>float []</code>as follow:
     *
     * @param paddings The array where the paddings will be returned.
     *                 <p>
     *                 <ul>
     *                 <li>[0] <code>float</code>: Top Padding.
     *                 <li>[1] <code>float</code>: Left Padding.
     *                 <li>[2] <code>float</code>: Bottom Padding.
     *                 <li>[3] <code>float</code>: Right Padding.
     *                 </ul>
     */
    public void getPaddings(float[] paddings) {
        // The array must have at least four slots; the order is top, left, bottom, right.
        paddings[0] = m_topPadding;
        paddings[1] = m_leftPadding;
        paddings[2] = m_bottomPadding;
        paddings[3] = m_rightPadding;
    }

    /**
     * Makes sure the grapher is not smaller than its content.
     */
    public void ensureMinimumGrapherSize() {
        calcPaddings();

        DimensionFloat adjustment = getMinimumGrapherSizeAdjustment();
        // Subclass adjustments are taken out of the right and bottom padding, so they can only
        // force the box to grow right or down. Example: right padding 5 minus adjustment 8 gives
        // -3, and the box widens by 3.
        m_rightPadding -= adjustment.getWidth();
        m_bottomPadding -= adjustment.getHeight();

        IlvRect resizeBox = boundingBox();

        if (m_leftPadding < 0) {
            // x moves left and width grows by the same amount, so the right edge stays where it
            // was.
            resizeBox.x += m_leftPadding;
            resizeBox.width -= m_leftPadding;
            m_leftPadding = 0;
        }

        if (m_topPadding < 0) {
            resizeBox.y += m_topPadding;
            resizeBox.height -= m_topPadding;
            m_topPadding = 0;
        }

        if (m_rightPadding < 0) {
            resizeBox.width -= m_rightPadding;
            m_rightPadding = 0;
        }

        if (m_bottomPadding < 0) {
            resizeBox.height -= m_bottomPadding;
            m_bottomPadding = 0;
        }

        if (!m_bounds.equals(resizeBox)) {
            IlvGraphicBag bag = getGraphicBag();

            // The bag is used when present so it is told of the reshape. Without a bag the box is
            // applied directly.
            if (bag != null) {
                bag.reshapeObject(this,
                                  resizeBox,
                                  true);
            } else {
                moveResize(resizeBox);
            }
        }
    }

    protected DimensionFloat getMinimumGrapherSizeAdjustment() {
        return new DimensionFloat(0, 0);
    }

    public boolean zoomable() {
        return true;
    }

    //--------------------------------------------------------------------------
    // Content container change listener
    //--------------------------------------------------------------------------

    private class ContentChangeListener implements ManagerContentChangedListener {
        public void contentsChanged(ManagerContentChangedEvent managerEvent) {
            if (!isCollapsed() && getFrame() != null) {
                int evtType = managerEvent.getType();
                // Only event types 4 and 1 re-check the size. Other event types, collapsed
                // graphers and graphers without a frame are ignored.
                if (evtType == 4 || evtType == 1) {
                    ensureMinimumGrapherSize();
                }
            }
        }
    }


}
