package oracle.modeler.shape.graphic;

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
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * A grapher which keeps its embedded content aligned on an origin point.
 * The way a constant mode grapher resizes when one of its direct children
 * (the root shape) resizes is as follows :
 * <li> When resized, this grapher needs to adjust its left (or top)
 * fixed size space (<code>origin.x</code> and <code>space.left</code>, or
 * <code>origin.y</code> and <code>space.top</code>) and to align the child
 * accordingly. For instance, if the child graphic is enlarged to the
 * left, this will result in the grapher’s left space being reduced and its
 * <code>origin.x</code> being shifted to the left.
 * </li>
 * </br>
 * 0,0 corresponds to the alignment point.
 */
public class ConstantModeGrapher extends CoreGrapher implements ExtendedGraphic, Undoable {
    private static TransformerSetter  m_transformerSetter = new TransformerSetter();

    private IlvRect                   m_bounds            = new IlvRect();

    /**
     * <code>m_origin</code> is a point in local coordinates where the composite frame
     * should be aligned within the grapher.
     */
    private IlvPoint                  m_origin            = new IlvPoint();

    /**
     * Enclosure rectangle is temporary field that is used to store enclosure
     * rectangle for various methods.
     * For example, it can hold rectangle for calculating free-space paddings,
     */
    private IlvRect                   m_enclosure         = new IlvRect();

    /**
     * The free space the composite manager requires on the left.
     * Together with origin.x, it locates the left border of the composite manager.
     */
    private float                     m_leftPadding;

    /**
     * The free space the composite manager requires on the right of the alignement
     * point. Together with the width of the grapher, it locates the right
     * border of the composite manager (the root embedded shape).
     */
    private float                     m_rightPadding;

    /**
     * The free space the composite manager requires at top.
     * Together with origin.y, it locates the top border of the composite manager.
     */
    private float                     m_topPadding;

    /**
     * The free space the composite manager requires at the bottom of the alignement
     * point. Together with the height of the grapher, it locates the bottom
     * border of the composite manager (the root embedded shape).
     */
    private float                     m_bottomPadding;


    public ConstantModeGrapher(final IlvManagerFrame aFrame) {
        super();
        // A null frame is allowed; then the move and resize methods fall back to the superclass.
        if (aFrame != null) {
            setFrame(aFrame);
        }

        // Resize the grapher when its content changes.
        this.addManagerContentChangedListener(new ContentChangeListener());
    }


    public ConstantModeGrapher(final ConstantModeGrapher source) {
        super(source);
        m_bounds.setFrame(source.m_bounds);
        m_origin.setLocation(source.m_origin);
        m_leftPadding = source.m_leftPadding;
        m_rightPadding = source.m_rightPadding;
        m_topPadding = source.m_topPadding;
        m_bottomPadding = source.m_bottomPadding;

        // Resize the grapher when its content changes.
        this.addManagerContentChangedListener(new ContentChangeListener());
    }

    public IlvGraphic copy() {
        return new ConstantModeGrapher(this);
    }

    @Override
    public IlvGraphic getObject(String name) {
        IlvGraphic graphic = null;
        IlvManagerFrame frame = this.getFrame();
        // Names known to the frame take precedence over the grapher's own objects.
        if (frame instanceof CompositeManagerFrame) {
            graphic = ((CompositeManagerFrame)frame).getObject(name);

        }

        return ((graphic != null) ? graphic : super.getObject(name));
    }


    /**
     * Adds the minimum size of the composite graphics and the gaps to <code>minimum</code>.
     * @param minimum
     * @return
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        float maxHeight = 0.0F;
        float maxWidth = 0.0F;
        int position = 0;
        // Visits position 0, then 1. Widths add up, heights take the maximum, then 30 is added to
        // each. Minimums of 40x20 and 30x50 add 100 to the width and 80 to the height of the given
        // minimum.
        for (int i = 0; i < 2; i++) {
            ContainerGraphic compositeGraphicAtPosition = getCompositeGraphic(position);
            if (compositeGraphicAtPosition != null) {
                DimensionFloat minimumSizebox = compositeGraphicAtPosition.getMinimumSize(new DimensionFloat());
                maxWidth += minimumSizebox.width;
                maxHeight = Math.max(maxHeight, minimumSizebox.height);
            }
            position = 1;
        }

        minimum.width += maxWidth;
        minimum.height += maxHeight;

        minimum.width += 30.0F;
        minimum.height += 30.0F;
        return minimum;
    }


    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        // The given size is replaced, not added to, unlike getMinimumSize.
        prefered.width = 30.0F;
        prefered.height = 30.0F;

        float maxHeight = 0.0F;
        float maxWidth = 0.0F;
        int position = 0;
        for (int i = 0; i < 2; i++) {
            ContainerGraphic compositeGraphicAtPosition = getCompositeGraphic(position);
            if (compositeGraphicAtPosition != null) {
                DimensionFloat preferedSizebox = compositeGraphicAtPosition.getPreferedSize(new DimensionFloat());
                maxWidth += preferedSizebox.width;
                maxHeight = Math.max(maxHeight, preferedSizebox.height);
            }
            position = 1;
        }
        prefered.width += maxWidth;
        prefered.height += maxHeight;

        IlvRect box = computeBBox(null);
        // The content box counts as at least 100x100. Its width adds to the total, while its
        // height only needs to fit in the total.
        float width = Math.max(box.width, 100.0F);
        float height = Math.max(box.height, 100.0F);

        prefered.width += width;
        prefered.height = Math.max(height, prefered.height);
        return prefered;
    }

    
    public void doLayout() {
        IlvManagerFrame frame = getFrame();
        if (frame instanceof CompositeManagerFrame) {
            // Layout runs in untransformed coordinates.
            IlvTransformer t = TransformerUtil.IDENTITY_TRANSFORMER;
            ((CompositeManagerFrame)frame).layoutGraphics(t, boundingBox(t));
        }
    }


    /* (non-Javadoc)
     * @see oracle.diagram.framework.undo.Undoable#createUndoableStep()
     */
    public UndoableStep createUndoableStep() {
        // The frame's step is added before this grapher's bounds and origin step.
        CompositeUndoableStep steps = new CompositeUndoableStep(true);

        IlvManagerFrame frame = getFrame();
        if (frame instanceof Undoable) {
            steps.addUndoableStep(((Undoable)getFrame()).createUndoableStep());
        }
        steps.addUndoableStep(new CMGUndoableStep(this));

        return steps;
    }


    /**
     * Returns the graphic stored at a given position.
     * First, get the frame of the grapher. Then, check if it's a composite manager frame.
     * If yes, get frame grapher for reference graphic
     * @param position position of the graphic in the composite manager frame.
     * @return Return graphic at position.
     */
    public ContainerGraphic getCompositeGraphic(int position) {
        IlvManagerFrame frame = getFrame();
        if (frame instanceof CompositeManagerFrame) {
            return (ContainerGraphic)((CompositeManagerFrame)frame).getFrameGraphic(position);
        }
        return null;
    }


    public IlvRect computeBBox(IlvTransformer t) {
        // The 10x10 minimum goes through the same transformer so it scales with zoom.
        IlvRect sensibleMinimum = new IlvRect(0, 0, 10, 10);
        if (t != null) {
            t.apply(sensibleMinimum);
        }

        IlvRect computedValue = super.computeBBox(t);
        
        // An empty 0x0 result is moved to the origin so the minimum box sits at the alignment
        // point.
        if(computedValue.width == 0 && computedValue.height == 0){
          computedValue.x  = m_origin.x;
          computedValue.y = m_origin.y;
        }
        computedValue.width = Math.max(sensibleMinimum.width, computedValue.width);
        computedValue.height = Math.max(sensibleMinimum.height, computedValue.height);
        
        return computedValue;

        
    }


    /**
     * This method is called when the new coordinates of the grapher are set.
     * We have to reset the grapher's transformer in order to make the child
     * shape be transformed accordingly.<br>
     * The element is aligned such that its alignement point (0,0)
     * coincide with the <code>m_origin</code> location.
     */
    public void setupNewTransform() {
        float xMargin = 0, yMargin = 0;
        IlvManagerFrame frame = getFrame();
        if (frame != null) {
            xMargin = frame.getLeftMargin(this, null);
            yMargin = frame.getTopMargin(this, null);
        }

        IlvTransformer t = getTransformer();
        // Local point p lands at p + (bounds.x + margin - origin.x). With bounds.x 100, margin 5
        // and origin.x -20, the translation is 125, so the origin lands at 105, the bounds' left
        // edge plus the margin.
        t.setValues(m_bounds.x + xMargin - m_origin.x, m_bounds.y + yMargin - m_origin.y);
        setNewTransform(t);
    }

    public void moveResize(IlvRect size) {
        if (!isCollapsed() && getFrame() != null) {
            IlvRect oldBounds = boundingBox(null);
            // Same bounds do nothing, so no layout runs.
            if (!oldBounds.equals(size)) {

                setupCoordinates(oldBounds, size);

                // Reshape the grapher but store it as local coordinates.
                m_bounds.reshape(size.x, size.y, size.width, size.height);

                // The transform must use the new bounds before the frame lays out its graphics.
                setupNewTransform();
                doLayout();
            }
        } else {
            super.moveResize(size);
        }
    }

    public void move(IlvPoint p) {
        if (!isCollapsed() && getFrame() != null) {
            m_bounds.x = p.x;
            m_bounds.y = p.y;

            setupNewTransform();
        } else {
            super.move(p);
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
            // Only the size is stored. The translation depends on position and origin alone, so
            // the transform is not rebuilt.
            m_bounds.width = width;
            m_bounds.height = height;
        } else {
            super.resize(width, height);
        }
    }


    public final void resizeEx(DimensionFloat size) {
        // Stored even when collapsed or frameless, unlike resize.
        m_bounds.width = size.width;
        m_bounds.height = size.height;
    }

    /**
     * Returns the <code>origin</code>, the location of the alignment's point.
     * @return location for alignment point
     */
    public IlvPoint getOrigin() {
        // A copy is returned, so the origin only changes through setOrigin.
        return new IlvPoint(m_origin);
    }

    /**
     * Stores the <code>origin</code>, the location of the alignment's point, in
     * point <code>origin</code>.
     * @param origin Point where to store <code>origin</code>
     * @return location for alignment point
     */
    public final IlvPoint getOrigin(IlvPoint origin) {
        // A null argument gets a new point.
        if (origin == null) {
            origin = new IlvPoint();
        }
        origin.setLocation(getOrigin());
        return origin;
    }

    /**
     * Returns the x coordinate of the <code>origin</code>, the location of the alignment's point
     * @return X coordinate of the location for alignment point
     */
    public final float getOriginX() {
        return getOrigin().x;
    }

    /**
     * Returns the y coordinate of the <code>origin</code>, the location of the alignment's point
     * @return Y coordinate of the location for alignment point
     */
    public final float getOriginY() {
        return getOrigin().y;
    }

    /**
     * Defines the location of the alignment's point.
     * On top of setting <code>origin</code>, a new transformer is resetted for the grapher.
     * See setOrigin(float x, float y) for details.
     * @param origin
     */
    public final void setOrigin(IlvPoint origin) {
        if (origin != null) {
            setOrigin(origin.x, origin.y);
        }
    }

    /**
     *  Defines the location of the alignment's point.
     * On top of setting <code>origin</code>, a new transformer is resetted for the grapher.
     * See setupNewTransform for details
     * @param x
     * @param y
     */
    public void setOrigin(float x, float y) {
        m_origin.setLocation(x, y);
        // While collapsed the origin is stored but the transform is left as is.
        if (!isCollapsed()) {
            setupNewTransform();
        }
    }


    private void setNewTransform(IlvTransformer t) {
        IlvGraphicBag bag = getGraphicBag();
        // Inside a bag the transformer is set through applyToObject, so the bag takes note of the
        // changed bounding box and redraws.
        if (bag != null) {
            bag.applyToObject(this, m_transformerSetter, t, true);
        } else {
            setTransformer(t);
        }
    }


    /**
     * The bounding box is extended to hold the visible composite graphics at the left
     * and right positions.
     */
    public IlvRect boundingBox(IlvTransformer t) {
        // Never smaller than the stored bounds. Each visible composite graphic adds its width plus
        // 10 and needs its height plus 20: a 40x30 graphic adds 50 to the width and asks for at
        // least 50 of height.
        IlvRect bounding = new IlvRect(m_bounds);
        IlvRect box = computeBBox(null);
        float width = box.width;
        float height = box.height;

        IlvGraphic compositeGraphic = getCompositeGraphic(0);
        if (compositeGraphic != null && compositeGraphic.isVisible()) {
            IlvRect compositeGraphicBBox = compositeGraphic.boundingBox();
            height = Math.max(height, compositeGraphicBBox.height + 20.0F);
            width += compositeGraphicBBox.width + 10.0F;
        }

        compositeGraphic = getCompositeGraphic(1);
        if (compositeGraphic != null && compositeGraphic.isVisible()) {
            IlvRect compositeGraphicBBox = compositeGraphic.boundingBox();
            height = Math.max(height, compositeGraphicBBox.height + 20.0F);
            width += compositeGraphicBBox.width + 10.0F;
        }
        bounding.width = Math.max(width, bounding.width);
        bounding.height = Math.max(height, bounding.height);

        // Sizes are worked out untransformed and the transformer is applied only at the end.
        if (t != null) {
            t.apply(bounding);
        }
        return bounding;
    }


    /**
     * Return the plain superclass bounding box, without the extension
     * for the composite graphics.
     * @param t Transformer
     * @return Bounding box, without any extra.
     */
    protected final IlvRect boundingBoxFromSuperclass(IlvTransformer t) {
        return super.boundingBox(t);
    }

    /**
     * Returns the bounding box of the grapher, without taking into account the
     * free space needed by the composite frame.
     * @param encl An existing rectangle to put the enclosure rectangle
     *  into; if null, then a new rectangle will be allocated
     * @return Enclosure box
     */
    public IlvRect calcEnclosure(IlvRect encl) {
        if (encl == null) {
            encl = new IlvRect();
        }

        IlvRect bounds = boundingBox();

        IlvManagerFrame frame = getFrame();
        float xLeftMargin = 0, xRightMargin = 0;
        float yBottomMargin = 0, yTopMargin = 0;

        if (frame != null) {
            xLeftMargin = frame.getLeftMargin(this, null);
            xRightMargin = frame.getRightMargin(this, null);
            yBottomMargin = frame.getBottomMargin(this, null);
            yTopMargin = frame.getTopMargin(this, null);
        }

        // The enclosure starts at the origin, not at the bounds, and excludes the frame margins
        // from its size.
        encl.x = m_origin.x;
        encl.y = m_origin.y;
        encl.width = bounds.width - (xLeftMargin + xRightMargin);
        encl.height = bounds.height - (yBottomMargin + yTopMargin);
        return encl;
    }


    /**
     * Adjusts the origin and the paddings to the new bounds.
     * @param oldBounds bounds before update
     * @param newBounds bounds to be set
     */
    private void setupCoordinates(IlvRect oldBounds, IlvRect newBounds) {
        // Adjusts origin and paddings from the size change and may clamp newBounds in place, so
        // the caller must read the size back only after this call. Paddings are recomputed first,
        // so only the current layout matters, never values stored earlier.
        float dx = newBounds.x - oldBounds.x;
        float dy = newBounds.y - oldBounds.y;
        float dw = newBounds.width - oldBounds.width;
        float dh = newBounds.height - oldBounds.height;

        calcPaddings();

        IlvRect hull = computeBBox(null);
        // Growing: if the left edge moved out (dx < 0), the origin follows it and the left padding
        // becomes the gap from the content to the new origin; otherwise all extra width goes to
        // the right padding.
        if (dw > 0) {
            if (dx < 0) {
                m_origin.x += dx;
                m_leftPadding = hull.x - m_origin.x;
            } else {
                m_rightPadding += dw;
            }
        } else if (dw < 0) {
            // Shrinking can only use up free padding. With left 5 and right 10, shrinking by 6
            // from the right leaves 9, kept as left 5 and right 4; shrinking by 20 is limited to
            // 15 and both paddings become 0.
            float availPadding = m_leftPadding + m_rightPadding;
            float abs_dw = -dw;
            if (abs_dw > availPadding) { // not enough padding: limit the shrinking
                m_rightPadding = 0.0f;
                m_leftPadding = 0.0f;
                if (dx > 0) {
                    if (newBounds.x + newBounds.width == oldBounds.x + oldBounds.width) {
                        newBounds.x = oldBounds.x + availPadding;
                    }
                }
                newBounds.width = oldBounds.width - availPadding;
            } else {
                availPadding -= abs_dw;
                // A left-edge drag (dx > 0) takes space from the left padding first, keeping as
                // much right padding as still fits.
                if (dx > 0) {
                    m_rightPadding = Math.min(m_rightPadding, availPadding);
                    m_leftPadding = availPadding - m_rightPadding;
                } else {
                    m_leftPadding = Math.min(m_leftPadding, availPadding);
                    m_rightPadding = availPadding - m_leftPadding;
                }
            }
            // The origin is placed so the content keeps its position and the new left padding lies
            // before it.
            m_origin.x = hull.x - m_leftPadding;
        }

        // The same rules as for the width, applied to height, top and bottom.
        if (dh > 0) {
            if (dy < 0) {
                m_origin.y += dy;
                m_topPadding = hull.y - m_origin.y;
            } else {
                m_bottomPadding += dh;
            }
        } else if (dh < 0) {
            float availPadding = m_topPadding + m_bottomPadding;
            float abs_dh = -dh;
            if (abs_dh > availPadding) { // not enough padding: limit the shrinking
                m_bottomPadding = 0.0f;
                m_topPadding = 0.0f;
                if (dy > 0) {
                    if (newBounds.y + newBounds.height == oldBounds.y + oldBounds.height) {
                        newBounds.y = oldBounds.y + availPadding;
                    }
                }
                newBounds.height = oldBounds.height - availPadding;
            } else {
                availPadding -= abs_dh;
                if (dy > 0) {
                    m_bottomPadding = Math.min(m_bottomPadding, availPadding);
                    m_topPadding = availPadding - m_bottomPadding;
                } else {
                    m_topPadding = Math.min(m_topPadding, availPadding);
                    m_bottomPadding = availPadding - m_topPadding;
                }
            }
            m_origin.y = hull.y - m_topPadding;
        }
    }


    /**
     * Computes free space the diagram element requires at left, top, right and bottom.
     */
    private void calcPaddings() {
        // Each padding is the gap between the content hull and the enclosure. A negative value
        // means the content overflows that side.
        IlvRect enclosure = calcEnclosure(m_enclosure);
        IlvRect objBox = computeBBox(null);

        m_leftPadding = objBox.x - enclosure.x;
        m_topPadding = objBox.y - enclosure.y;
        m_rightPadding = enclosure.x + enclosure.width - objBox.x - objBox.width;
        m_bottomPadding = enclosure.y + enclosure.height - objBox.y - objBox.height;
    }

    /**
     * Stores the element's paddings in array <code>paddings</code>.
     * @param paddings Input array holds free space to be adjusted.
     * Returned array holds new paddings.
     */
    public void getPaddings(float[] paddings) {
        // The array needs at least 4 elements, filled as top, left, bottom, right.
        paddings[0] = m_topPadding;
        paddings[1] = m_leftPadding;
        paddings[2] = m_bottomPadding;
        paddings[3] = m_rightPadding;
    }


    /**
     * Ensures the grapher contains the composite manager frame by
     * resizing the grapher if necessary.
     * This method resize the grapher in order to fit composite manager frame.
     * Look for the new minimum size and get the paddings to resize the grapher accordingly.
     *
     */
    public void ensureMinimumGrapherSize() {
        // Paddings must be current before the subclass adjustment is taken off the right and
        // bottom.
        calcPaddings();
        DimensionFloat adjustment = getMinimumGrapherSizeAdjustment();
        m_rightPadding -= adjustment.getWidth();
        m_bottomPadding -= adjustment.getHeight();

        IlvRect resizeRect = boundingBox();

        // Each negative padding grows the rectangle on that side by the overflow, then becomes 0.
        // A left padding of -8 moves x by -8 and adds 8 to the width.
        if (m_leftPadding < 0) {
            resizeRect.x += m_leftPadding;
            resizeRect.width -= m_leftPadding;
            m_leftPadding = 0;
        }

        if (m_topPadding < 0) {
            resizeRect.y += m_topPadding;
            resizeRect.height -= m_topPadding;
            m_topPadding = 0;
        }

        if (m_rightPadding < 0) {
            resizeRect.width -= m_rightPadding;
            m_rightPadding = 0;
        }

        if (m_bottomPadding < 0) {
            resizeRect.height -= m_bottomPadding;
            m_bottomPadding = 0;
        }


        if (!m_bounds.equals(resizeRect)) {
            // Inside a bag the reshape goes through the bag, which then calls moveResize; without
            // a bag it is called directly.
            IlvGraphicBag bag = getGraphicBag();
            if (bag != null) {
                bag.reshapeObject(this, resizeRect, true);
            } else {
                moveResize(resizeRect);
            }
        }
    }

    /**
     * Returns the adjustment of the minimum size for the grapher which is to be included in
     * the layout.
     * @return adjustment
     */
    protected DimensionFloat getMinimumGrapherSizeAdjustment() {
        return new DimensionFloat(0, 0);
    }

    public boolean zoomable() {
        return true;
    }


    /**
     * One shared instance is enough since it keeps no state; it must only be applied to
     * ConstantModeGrapher objects.
     */
    private static class TransformerSetter implements IlvApplyObject {
        public void apply(IlvGraphic o, Object arg) {
            IlvTransformer t = (IlvTransformer)arg;
            ((ConstantModeGrapher)o).setTransformer(t);
        }
    }

    private class ContentChangeListener implements ManagerContentChangedListener {
        private boolean m_change;

        public void contentsChanged(final ManagerContentChangedEvent aEvent) {
            if (!isCollapsed() && getFrame() != null) {
                // The flag stays set across adjusting events until a final one arrives, so a burst
                // of changes leads to a single resize.
                if (!m_change) {
                    int evtType = aEvent.getType();
                    // Other event types alone never set the flag. While collapsed or without a
                    // frame, events are ignored and nothing is set.
                    m_change = (evtType == 4 ||
                                evtType == 1);
                }

                // check the event is not set on adjusting
                boolean isAdjusting = aEvent.isAdjusting();

                // and proceed adjusting of the grapher.
                // if it's not EventComplete yet just save the state
                if (!isAdjusting && m_change) {
                    m_change = false;

                    // resize grapher if necessary
                    ensureMinimumGrapherSize();
                }
            }
        }
    }


    private class CMGUndoableStep extends MoveResizeUndoableStep {
        private IlvRect   m_oldBounds;
        private IlvPoint  m_oldOrigin;

        private IlvRect   m_newBounds;
        private IlvPoint  m_newOrigin;

        /**
         * Paddings are not saved: setupCoordinates and ensureMinimumGrapherSize recompute them
         * before use.
         */
        public CMGUndoableStep(ConstantModeGrapher graphic) {
            super(graphic);
        }

        public void storeUndoState() {
            super.storeUndoState();
            // Copies are stored so later changes to the fields do not change the saved state.
            m_oldBounds = new IlvRect(ConstantModeGrapher.this.m_bounds);
            m_oldOrigin = new IlvPoint(ConstantModeGrapher.this.m_origin);
        }

        public void storeRedoState() {
            super.storeRedoState();
            m_newBounds = new IlvRect(ConstantModeGrapher.this.m_bounds);
            m_newOrigin = new IlvPoint(ConstantModeGrapher.this.m_origin);
        }
        
        public void undoImpl() {
            update(m_oldBounds, m_oldOrigin);

            // When expanded and framed, restoring bounds and origin and rebuilding the transform
            // is enough; otherwise the move and resize of the superclass is replayed.
            if (!ConstantModeGrapher.this.isCollapsed() && ConstantModeGrapher.this.getFrame() != null) {
                ConstantModeGrapher.this.setupNewTransform();
            } else {
                super.undoImpl();
            }
        }

        public void redoImpl() {
            update(m_newBounds, m_newOrigin);

            if (!ConstantModeGrapher.this.isCollapsed() && ConstantModeGrapher.this.getFrame() != null) {
                ConstantModeGrapher.this.setupNewTransform();
            } else {
                super.redoImpl();
            }
        }

        private void update(IlvRect bounds, IlvPoint origin) {
            // The values are copied into the existing field objects rather than replacing them.
            ConstantModeGrapher.this.m_bounds.setFrame(bounds);
            ConstantModeGrapher.this.m_origin.setLocation(origin);
        }
    }
}
