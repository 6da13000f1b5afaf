/*
 * Represents an expanded classifier as a grapher that lays itself out inside a
 * CompositeManagerFrame and hands interaction, selection and sub-shape lookups to the container
 * graphic at each frame position. Moving the shape calls doLayout, which lays out the frame over
 * the shape's untransformed bounding box and then sets the left and right margins from the widths
 * of the left and right frame graphics. Drawing first fills a stepped drop shadow under the
 * frame's outer outline, then draws the grapher content on top. The container and tag fields are
 * plain stored state; tooltip lookups need setContainer to have been called with a non-null
 * grapher first.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DiagramRenderingHints;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ConstantModeGrapher;

public class ExpandedClassifierShape extends ConstantModeGrapher implements IMultipresentationView, ExtendedGraphic,
                                                                            SubSelectableShape {
    /**
     * Written only by setContainer and read by tooltip and highlight lookups; volatile makes a
     * write from one thread visible to readers on another.
     */
    private volatile IlvGrapher container;
    private volatile String tag;


    public ExpandedClassifierShape() {
        // No frame is passed at construction; init then wraps whatever object interactor the
        // superclass has installed by this point.
        super((IlvManagerFrame)null);
        init();
    }

    @Override
    public void addObject(IlvGraphic obj, boolean redraw) {
        super.addObject(obj, redraw);
    }

    @Override
    public void addNode(IlvGraphic obj, boolean redraw) {
        super.addNode(obj, redraw);
    }

    private void init() {
        // Captured once, at construction. If it is non-null, the replacement interactor hands
        // every event and expose to it, and the frame-position graphics are never consulted.
        final IlvObjectInteractor currentInteractor = getObjectInteractor();
        setObjectInteractor(new IlvObjectInteractor() {
            @Override
            public boolean processEvent(IlvGraphic ilvGraphic, AWTEvent awtEvent,
                                        IlvObjectInteractorContext ioic) {
                if (currentInteractor != null) {
                    // The wrapped interactor receives this shape rather than the ilvGraphic
                    // argument.
                    return currentInteractor.processEvent(ExpandedClassifierShape.this, awtEvent, ioic);
                }
                // Fallback path: each frame position's container graphic is asked in
                // ALL_FRAME_POSITIONS order, and the first interactor that returns true consumes
                // the event, so later positions never see it.
                for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                    ContainerGraphic co = getCompositeGraphic(position);
                    if (co != null) {
                        IlvObjectInteractor ioi = co.getObjectInteractor();
                        if (ioi != null) {
                            boolean rc = ioi.processEvent(co, awtEvent, ioic);
                            if (rc) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }

            @Override
            public void handleExpose(IlvGraphic ig, Graphics g,
                                     IlvObjectInteractorContext ioic) {
                if (currentInteractor != null) {
                    currentInteractor.handleExpose(ExpandedClassifierShape.this, g, ioic);
                    return;
                }
                // Unlike processEvent, an expose is forwarded to every position that has a graphic
                // and an interactor, with no early exit.
                for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                    ContainerGraphic co = getCompositeGraphic(position);
                    if (co != null) {
                        IlvObjectInteractor ioi = co.getObjectInteractor();
                        if (ioi != null) {
                            ioi.handleExpose(co, g, ioic);
                        }
                    }
                }
            }
        });
    }

    @Override
    public IlvGrapher getContainer() {
        return this.container;
    }

    @Override
    public void setContainer(IlvGrapher container) {
        this.container = container;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public IlvGraphic getNearestHighlightableObject() {
        // Highlighting is redirected to the owning container, so this returns null while no
        // container is set.
        return getContainer();
    }

    @Override
    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        // Throws NullPointerException if setContainer was never called or was given null.
        return getContainer().getToolTipText(p, t);
    }

    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        // currently our minimum width is determined by the components within the shape
        IlvRect bbox = computeBBox(null);
        // Starts from the content bounding box, computed with a null transformer, and then widens
        // it by the side panels. Example: content 100x50, left panel 30x80, right panel 20x40
        // gives width 150, height max(50, 80, 40) = 80, then 100 after the fixed 20 is added.
        minimum.width = bbox.width;
        minimum.height = bbox.height;
        int position = CompositeManagerFrame.FRAME_POSITION_LEFT;
        // Exactly two passes: LEFT on the first and RIGHT on the second. Panel widths add to the
        // width, while the height takes the maximum.
        for (int i = 0; i < 2; i++) {
            ContainerGraphic gc = getCompositeGraphic(position);
            if (gc != null) {
                IlvRect gcRect = gc.boundingBox();
                minimum.height = Math.max(gcRect.height, minimum.height);
                minimum.width += gcRect.width;
            }
            position = CompositeManagerFrame.FRAME_POSITION_RIGHT;
        }
        // A fixed 20 units of extra height is added whether or not any panel exists.
        minimum.height += 20.0F;
        return minimum;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        return super.getPreferedSize(prefered);
    }

    /**
     * Move this shape to the specified location.
     *
     * @param x The new x location where this graphic is to be moved.
     * @param y The new y location where this graphic is to be moved.
     */
    @Override
    public void move(float x,
                     float y) {
        super.move(x, y);
        // The layout is redone after every move so that the frame graphics and margins follow the
        // new bounds.
        doLayout();
    }

    /**
     * Move this shape to the specified location.
     *
     * @param p The new location where this graphic is to be moved.
     */
    @Override
    public void move(IlvPoint p) {
        super.move(p);
        doLayout();
    }

    @Override
    public void doLayout() {
        IlvManagerFrame frame = getFrame();
        // The assert only runs when assertions are enabled; with any frame that is not a
        // CompositeManagerFrame, including null, the method does nothing.
        assert frame != null;
        if (frame instanceof CompositeManagerFrame) {
            CompositeManagerFrame cmf = (CompositeManagerFrame)getFrame();
            // The layout is done under the identity transformer, so the margins below are in
            // untransformed coordinates.
            IlvTransformer t = TransformerUtil.IDENTITY_TRANSFORMER;
            cmf.layoutGraphics(t, boundingBox(t));
            ContainerGraphic frameGraphic =
                (ContainerGraphic)cmf.getFrameGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT);
            if (frameGraphic != null) {
                // position left margin
                frameGraphic.doLayout();
                IlvRect currentBounds = frameGraphic.boundingBox();
                // The left margin is the panel width plus a 10-unit gap, for example 40 wide gives
                // 50; with no panel it is just the 10 gap.
                cmf.setLeftMargin(currentBounds.width + 10.0F);
            }
            else {
                cmf.setLeftMargin(10.0F);
            }
            frameGraphic = (ContainerGraphic)cmf.getFrameGraphic(CompositeManagerFrame.FRAME_POSITION_RIGHT);
            if (frameGraphic != null) {
                frameGraphic.doLayout();
                IlvRect currentBounds = frameGraphic.boundingBox();
                // The right side adds 4 more than the left, for example a 40-wide panel gives 54,
                // and with no panel the margin is 14 (10 + 4).
                cmf.setRightMargin(currentBounds.width + 10.0F +
                                   4.0F);
            }
            else {
                cmf.setRightMargin(14.0F);
            }
        }
    }

    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
        // only draw the drop shadow if we are not rendering a thumbnail
        boolean thumbnail = Boolean.TRUE.equals(ThumbnailConstants.THUMBNAIL_RENDERING_HINT);
        if (!thumbnail) {
            // Draw the shadow onto the graphic before drawing the super graphic content.
            IlvManagerFrame frame = getFrame();
            if ((frame != null) && (frame instanceof CompositeManagerFrame)) {
                CompositeManagerFrame cFrame = (CompositeManagerFrame)frame;
                // The outline is taken under the same transformer t as the content, so the shadow
                // lines up with what super.draw paints.
                IlvRect boundingBox = boundingBox(t);
                Shape outline = cFrame.calcOuterShapeForDraw(t, boundingBox);
                drawShadow((Graphics2D)graphics, outline, t);
            }
        }
        // The content is drawn after the shadow so that it covers the part of the shadow lying
        // under the shape.
        super.draw(graphics, t);
    }


    private void drawShadow(Graphics2D g2d, Shape outerShape, IlvTransformer t) {
        Object shadowHint = g2d.getRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW);
        // A shadow is drawn when the hint is absent or explicitly on; any other value suppresses
        // it.
        if ((shadowHint == null) || (shadowHint == DiagramRenderingHints.VALUE_SHAPE_SHADOW_ON)) {
            final AffineTransform transform = new AffineTransform();
            // The offset step is one unit passed through TransformerUtil.getApplied with t, so the
            // shadow's offset follows t. If this yields 2, the copies are shifted by 2, 4, 6 and 8
            // on both axes.
            float shadowStep = TransformerUtil.getApplied(t, 1.0F);
            g2d.setColor(Constants.DROP_SHADOW_COLOR);
            // fill the outline 4 times, each offset one step further from the graphic origin
            for (int step = 0; step < 4; step++) {
                // The translation is reset, not accumulated, on each pass: step 0 shifts by one
                // step and step 3 by four steps, down and to the right.
                transform.setToTranslation(shadowStep * (step + 1), shadowStep * (step + 1));
                Shape s = transform.createTransformedShape(outerShape);
                g2d.fill(s);
            }
        }
    }

    /**
     * Propagates invalidation to every frame position's graphic; a frame that is not a
     * CompositeManagerFrame gets nothing.
     */
    public void invalidate() {
        // tell each sub-graphic that it is invalidated
        IlvManagerFrame frame = getFrame();
        if (frame instanceof CompositeManagerFrame) {
            CompositeManagerFrame cmf = (CompositeManagerFrame)getFrame();
            for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic(position);
                if (frameGraphic != null) {
                    frameGraphic.invalidate();
                }
            }
        }
    }

    // SubSelectableShape
    @Override
    public boolean hasSelectedSubShapes() {
        // loop over all frames and determine if they have a sub graphic that is selected
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            // Returns true as soon as any position reports a selection, and false when no position
            // has a graphic.
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null && frameGraphic.hasSelectedSubShapes()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSubShapeSelected(IlvGraphic subshape) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            // A sub-shape counts as selected if any position's graphic claims it.
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null && frameGraphic.isSubShapeSelected(subshape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectSubShape(IlvGraphic subshape) {
        // determine which panel this contains the sub shape and ask that to select
        boolean isSelected = false;
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null) {
                // Walks up the chain of graphic bags from the sub-shape, so a shape nested several
                // containers deep is still matched to the panel that holds it. A null subshape
                // throws NullPointerException.
                IlvGraphicBag bag = subshape.getGraphicBag();
                while (bag != null) {
                    if (frameGraphic == bag) {
                        frameGraphic.selectSubShape(subshape);
                        isSelected = true;
                        break;
                    }
                    bag = bag.getGraphicBag();
                }
            }
            // Stops at the first position that owned the shape, so the shape is selected in only
            // one panel.
            if (isSelected) {
                break;
            }
        }
    }

    @Override
    public void deselectSubShape(IlvGraphic subshape) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            // Only the first position that reports the shape as selected is told to deselect it.
            if (frameGraphic != null && frameGraphic.isSubShapeSelected(subshape)) {
                frameGraphic.deselectSubShape(subshape);
                break;
            }
        }

    }

    @Override
    public void clearSubShapeSelection() {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null) {
                // Clears every panel, not just the first one that has a selection.
                frameGraphic.clearSubShapeSelection();
            }
        }
    }

    @Override
    public boolean canSelectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            // Returns true if at least one panel can select the whole range between the two
            // graphics.
            if (frameGraphic != null && frameGraphic.canSelectSubShapeRange(startGraphic, endGraphic)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            // The range is selected in the first panel, in position order, that accepts both
            // graphics.
            if (frameGraphic != null && frameGraphic.canSelectSubShapeRange(startGraphic, endGraphic)) {
                frameGraphic.selectSubShapeRange(startGraphic, endGraphic);
                break;
            }
        }
    }

    @Override
    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null) {
                // Selections are appended to the caller's list in ALL_FRAME_POSITIONS order.
                frameGraphic.addSelectedSubShapesToList(list);
            }
        }
    }

    @Override
    public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null) {
                // Each panel paints its own selected sub-shapes using the caller's transformer.
                frameGraphic.drawSelectedSubShapes(dst, t);
            }
        }
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null) {
                // Hit testing stops at the first panel that returns a shape, so where panels
                // overlap the earlier position wins.
                IlvGraphic subshape = frameGraphic.getSubShape(point, view);
                if (subshape != null) {
                    return subshape;
                }
            }
        }
        return null;
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
        for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
            ContainerGraphic frameGraphic = getCompositeGraphic(position);
            if (frameGraphic != null) {
                // Same order and first-hit rule as the view-based overload, but using the given
                // transformer.
                IlvGraphic subshape = frameGraphic.getSubShape(point, t);
                if (subshape != null) {
                    return subshape;
                }
            }
        }
        return null;
    }

    @Override
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        // Reports success without scrolling or otherwise changing anything.
        return true;
    }
}
