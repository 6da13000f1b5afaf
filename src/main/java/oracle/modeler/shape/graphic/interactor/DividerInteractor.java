package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvHandlesSelection;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvLine;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Arc2D;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.thumbnail.ThumbnailConstants;

/**
 * An object interactor that enables resizing between sibling nodes of a composite graphic where a
 * layout is present that enables resizing between siblings; currently only ListLayout.
 *
 */
public abstract class DividerInteractor extends IlvObjectInteractor {

    /* True if user has started dragging. */
    private boolean _dragging = false;
    /* Start position of drag. */
    private IlvPoint _startPosition = new IlvPoint();
    /* Last known position of drag. */
    private IlvPoint _lastPosition = new IlvPoint();
    /* Divider line. */
    private DividerLine _dividerLine = null;
    /* True if divider line is horizontal. */
    private boolean _isHorizontal = true;
    /* The min/max bounds for divider line resizing. */
    private float[] _dividerBounds;

    /**
     * Constructor.
     */
    public DividerInteractor() {
        super();
    }

    /**
     * Return flag to indicate if user is dragging.
     *
     * @return boolean indicating if current drag state
     */
    protected boolean isDragging() {
        return _dragging;
    }

    /**
     * Set dragging state.
     *
     * @param dragging new state of drag
     */
    protected void setDragging(boolean dragging) {
        // Setting false is always allowed, but setting true while already dragging trips the
        // assertion, so a second press has to come after a release or a reset.
        assert (!dragging || !_dragging) : "You can't set dragging to true if already true";
        _dragging = dragging;
    }

    /**
     * Process the event.
     *
     * @param ig target IlvGraphic
     * @param event AWTEvent
     * @param context IlvObjectInteractorContext
     * @return boolean flag indicating if event was processed
     */
    @Override
    public boolean processEvent(IlvGraphic ig,
                                AWTEvent event,
                                IlvObjectInteractorContext context) {

        // Events that are not mouse events skip the switch and leave the drag state as it is.
        boolean processed = false;
        if (event instanceof MouseEvent) {
            MouseEvent me = (MouseEvent)event;
            switch (event.getID()) {

                case MouseEvent.MOUSE_PRESSED:
                    processed = processMousePressed(ig, context, me);
                    break;

                case MouseEvent.MOUSE_RELEASED:
                    processed = processMouseReleased(ig, context, me);
                    break;

                case MouseEvent.MOUSE_MOVED:
                    processed = processMouseMoved(ig, context, me);
                    break;

                case MouseEvent.MOUSE_DRAGGED:
                    processed = processMouseDragged(ig, context, me);
                    break;

                // Any other mouse event, such as enter, exit or click, is not used; a drag in
                // progress goes on until the release.
                default:
                    processed = false;
                    break;
            }
        }

        if (processed) {

            // If an event was processed, we repaint the whole enclosing manager
            IlvGraphicBag parent = (IlvGraphicBag)ig;
            // This requires ig to be an IlvGraphicBag with an IlvManager somewhere above it, and
            // that manager must also be an IlvGraphic for the cast below.
            while (!(parent instanceof IlvManager)) {
                parent = parent.getGraphicBag();
            }

            context.repaint(((IlvGraphic)parent).boundingBox(context.getTransformer()));
        }

        return processed;
    }

    /**
     * Process the mouse pressed event.
     *
     * @param ig target IlvGraphic.
     * @param context IlvObjectInteractorContext
     * @param me mouse event
     * @return boolean indicating if event was handled
     */
    protected final boolean processMousePressed(IlvGraphic ig, IlvObjectInteractorContext context, MouseEvent me) {

        // The hit test uses view pixel coordinates, so the event source must be the
        // IlvManagerView.
        final IlvGraphic subShape =
            SubSelectionManager.getInstance().getSubObject(ig, new IlvPoint(me.getX(), me.getY()),
                                                           (IlvManagerView)me.getSource());

        if (subShape instanceof DividerLine) {

            DividerLine line = (DividerLine)subShape;
            if (GraphicUtils.isParentNodeSelected(line) && line.isActive() &&
                isValidDividerLine(line)) {

                Shape shape = line.getGrabBar(context.getTransformer());
                // A press on the divider but outside its grab dot is consumed so no other
                // interactor acts on it, but no drag starts.
                if (!shape.contains(new IlvPoint(me.getX(), me.getY()))) {
                    return true;
                }

                // Check context to veto changes to read only node
                if (shouldVetoResize(ig, context)) {
                    return false;
                }

                IlvPoint from = line.getFrom();
                IlvPoint to = line.getTo();

                // Set state
                _isHorizontal = (Math.abs(from.y - to.y) < 0.001);
                // All state is set before actionMousePressed, so the subclass can rely on it. The
                // bounds must hold exactly {min, max} in manager coordinates.
                setDragging(true);
                _startPosition.setLocation(me.getX(), me.getY());
                _lastPosition.setLocation(_startPosition);
                _dividerLine = line;
                _dividerBounds = getDividerBounds(line);

                assert _dividerBounds != null && _dividerBounds.length == 2 : "Min and max bounds required";

                actionMousePressed(_dividerLine, _lastPosition, context.getTransformer());
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Return true if the divider line provided should be processed by this interactor.
     *
     * @param line DividerLine
     * @return boolean true if divider should be processed
     */
    protected abstract boolean isValidDividerLine(DividerLine line);

    /**
     * Determine the min and max resizing bounds of the given divider.
     *
     * @param divider The divider to obtain the bounds for
     * @return A float[] representing the min and max.
     */
    protected abstract float[] getDividerBounds(DividerLine divider);

    /**
     * Handle mouse press action on divider.
     *
     * @param line Divider line
     * @param lastPosition Position of mouse press event
     * @param t IlvTransformer
     */
    protected abstract void actionMousePressed(DividerLine line, IlvPoint lastPosition, IlvTransformer t);

    /**
     * Set the cursor based on its position relative to the divider line being hovered over.
     *
     * @param ig target IlvGraphic
     * @param context IlvObjectInteractorContext
     * @param me MouseEvent
     * @return boolean indicating if event was processed.
     */
    protected final boolean processMouseMoved(IlvGraphic ig, IlvObjectInteractorContext context, MouseEvent me) {

        try {
            final IlvGraphic subShape =
                SubSelectionManager.getInstance().getSubObject(ig, new IlvPoint(me.getX(), me.getY()),
                                                               (IlvManagerView)me.getSource());

            if (!(subShape instanceof DividerLine)) {
                return false;
            }

            DividerLine line = (DividerLine)subShape;
            if (!GraphicUtils.isParentNodeSelected(line) || !line.isActive()) {
                return false;
            }

            // The grab bar is in view coordinates, the same space as the event position.
            Shape shape = line.getGrabBar(context.getTransformer());
            if (!shape.contains(new IlvPoint(me.getX(), me.getY()))) {
                return false;
            }

            IlvPoint from = line.getFrom();
            IlvPoint to = line.getTo();

            boolean isHorizontal = (Math.abs(from.y - to.y) < 0.001);
            // A horizontal divider moves up and down, so it gets a vertical resize cursor. A
            // vertical divider gets a horizontal one.
            context.setCursor(isHorizontal ?
                              Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR) :
                              Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Process the mouse drag event.
     *
     * @param ig target IlvGraphic
     * @param context IlvObjectInteractorContext
     * @param me MouseEvent
     * @return boolean indicating if event was processed
     */
    protected final boolean processMouseDragged(IlvGraphic ig, IlvObjectInteractorContext context, MouseEvent me) {

        if (isDragging()) {

            IlvPoint p = new IlvPoint(me.getX(), me.getY());
            // The mouse position is moved into manager coordinates to compare with the bounds,
            // then moved back. This keeps _lastPosition in view coordinates.
            context.getTransformer().inverse(p);

            // Only the coordinate along the drag axis is clamped. For example, with bounds {40,
            // 130}, y=150 becomes 130, y=10 becomes 40, and y=90 is kept.
            float testPoint = _isHorizontal ? p.y : p.x;
            // Qualify min
            if (testPoint < _dividerBounds[0]) {
                testPoint = _dividerBounds[0];
            } else if (testPoint > _dividerBounds[1]) { // Qualify max
                testPoint = _dividerBounds[1];
            }

            if (_isHorizontal) {
                p.y = testPoint;
            } else {
                p.x = testPoint;
            }

            context.getTransformer().apply(p);
            _lastPosition.setLocation(p);

            actionMouseDragged(_dividerLine, _lastPosition, context.getTransformer());

            return true;
        }
        return false;
    }

    /**
     * Handle drag action on divider.
     *
     * @param line Divider line
     * @param lastPosition Last position of the drag
     * @param t IlvTransformer
     */
    protected abstract void actionMouseDragged(DividerLine line, IlvPoint lastPosition, IlvTransformer t);

    /**
     * Process mouse released event.
     *
     * @param ig target IlvGraphic
     * @param context IlvObjectInteractorContext
     * @param me MouseEvent
     * @return boolean indicating if event was processed
     */
    protected final boolean processMouseReleased(IlvGraphic ig, IlvObjectInteractorContext context, MouseEvent me) {

        if (isDragging()) {

            // Reset program state
            setDragging(false);
            // The subclass is called before the line is cleared. If no drag event arrived, it
            // receives the press position.
            actionMouseReleased(_dividerLine, _lastPosition, context.getTransformer());
            _dividerLine = null;
            _dividerBounds = null;

            return true;
        }
        return false;
    }

    /**
     * Handle drag release action on divider.
     *
     * @param line Divider line
     * @param lastPosition Last position of the drag
     * @param t IlvTransformer
     */
    protected abstract void actionMouseReleased(DividerLine line, IlvPoint lastPosition, IlvTransformer t);

    /**
     * Determine if the resizing of the node should be vetoed, based on various conditions.
     *
     * @param graphic graphic acted upon
     * @param context IlvObjectInteractorContext
     * @return boolean true if resizing should be vetoed
     */
    protected boolean shouldVetoResize(IlvGraphic graphic, IlvObjectInteractorContext context) {

        // The node is read only, we must veto the changes
        if (!ReadOnlyUtil.checkWritableResizeNode(getDiagramContext(context), graphic)) {
            return true;
        }

        return false;
    }

    /**
     * Return the divider line to be used to resize against.
     *
     * @param active boolean indicating if active
     * @param drawLine boolean indicating if line should be drawn
     * @return the DividerLine for use
     */
    public static DividerLine createDivider(boolean active, boolean drawLine) {
        DividerLine line = new DividerLine(active, drawLine);
        // Every divider made by this factory carries "__MovableShapeKey" set to FALSE.
        line.setProperty("__MovableShapeKey", Boolean.FALSE);
        return line;
    }

    /**
     * Convenient method to retrieve the DiagramContext from the IlvObjectInteractorContext.
     *
     * @param context IlvObjectInteractorContext
     * @return DiagramContext
     */
    protected static final DiagramContext getDiagramContext(IlvObjectInteractorContext context) {

        // The context is either the view itself or an IDE context that wraps one. Any other
        // context throws, and this also makes shouldVetoResize throw.
        if (context instanceof IlvManagerView) {
            return DiagramContext.getDiagramContext((IlvManagerView)context);
        }

        if (context instanceof IdeObjectInteractorContext) {
            return DiagramContext.getDiagramContext(((IdeObjectInteractorContext)context).getView());
        }

        throw new IllegalStateException("Unable to determine view");
    }

    /**
     * Divider line to be used.
     */
    public static class DividerLine extends IlvLine implements ExtendedGraphic {

        private boolean _active; // True if active divider
        private boolean _drawLine; // True if line should be drawn

        /**
         * Constructor.
         *
         * @param active boolean indicating if active
         * @param drawLine boolean indicating if line should be drawn
         */
        public DividerLine(boolean active, boolean drawLine) {
            super();
            // The line width also sets the minimum and preferred size below, giving 1x1.
            setLineWidth(1);
            setForeground(Color.BLACK);
            _active = active;
            _drawLine = drawLine;
        }

        /**
         * Return the active state of graphic.
         *
         * @return boolean indicating if this graphic is active
         */
        public boolean isActive() {
            return _active;
        }

        /**
         * Draw the line.
         *
         * @param g target Graphics
         * @param t IlvTransformer
         */
        @Override
        public void draw(Graphics g, IlvTransformer t) {

            // Only draw the line when requested
            if (_drawLine) {
                // A hidden line still draws its handle and still takes part in hit testing.
                super.draw(g, t);
            }
        }

        /**
         * Draw the handle.
         *
         * @param g target Graphics
         * @param t IlvTransformer
         */
        public void drawHandles(Graphics g, IlvTransformer t) {

            // Handles are left out of thumbnails. This cast requires g to be a Graphics2D.
            if (Boolean.TRUE.equals(((Graphics2D)g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
                return;
            }

            if (!isVisible()) {
                return;
            }

            IlvPoint from = getFrom();
            IlvPoint to = getTo();

            t.apply(from);
            t.apply(to);

            // The handle is centred on the midpoint of the line in view coordinates. This geometry
            // must match getGrabBar so that the dot drawn is the area that can be grabbed.
            int cx = (int)((from.x + to.x) / 2f);
            int cy = (int)((from.y + to.y) / 2f);

            // Here is an example with a radius of 4. The width is 7 and the origin is cx-3, so the
            // dot covers cx-3 to cx+3 and sits centred on cx. The +1 offsets this odd width.
            float radius = (float)Math.ceil(IlvHandlesSelection.defaultHandleSize);
            int width = (int)(radius * 2f) - 1;
            int height = width;
            g.fillArc(cx - (int)radius + 1 /* fudge factor */, cy - (int)radius + 1 /* fudge factor */, width,
                      height, 0 /* starting angle */, 360 /* end angle */);
        }

        /**
         * Return the arc figure for the grab handle.
         *
         * @param t IlvTransformer
         * @return Arc2D figure representing grab handle
         */
        protected Arc2D getGrabBar(IlvTransformer t) {
            IlvPoint from = getFrom();
            t.apply(from);
            IlvPoint to = getTo();
            t.apply(to);
            IlvPoint center = new IlvPoint((from.x + to.x) / 2f, (from.y + to.y) / 2f);

            float radius = (float)Math.ceil(IlvHandlesSelection.defaultHandleSize);
            // A full 360 degree arc tests contains() against the whole ellipse, so the grab area
            // is the same filled disc as in drawHandles.
            return new Arc2D.Float(center.x - radius + 1 /* fudge factor */, center.y - radius + 1,
                                   radius * 2 - 1, radius * 2 - 1, 0f /* starting angle */,
                                   360f /* end angle */, Arc2D.OPEN);
        }

        /**
         * Make a selection on this line.
         *
         * @return an IlvSelection
         */
        @Override
        public IlvSelection makeSelection() {
            // Returning null vetoes the selection of divider lines
            return null;
        }

        /**
         * The layout reserves only the line width in each direction for a divider.
         */
        @Override
        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            minimum.setSize(getLineWidth(), getLineWidth());
            return minimum;
        }

        @Override
        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            prefered.setSize(getLineWidth(), getLineWidth());
            return prefered;
        }

        /**
         * A divider has no children, so there is nothing to lay out.
         */
        @Override
        public void doLayout() {
        }
    }
}
