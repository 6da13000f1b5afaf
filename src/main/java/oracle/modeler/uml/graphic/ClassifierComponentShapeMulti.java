/*
 * Combines up to three classifier presentations (expanded, symbolic and compact) into one
 * multi-presentation graphic, picks which one is shown first, and forwards compartment, scrolling,
 * list and selection-drawing requests to whichever classifier shape is current. The expanded
 * presentation is an ExpandedClassifierShape grapher whose ContainerManagerFrame holds a
 * ClassifierShapeMulti, so every lookup of the current classifier unwraps that frame and takes its
 * first contained graphic. Drops are accepted only while the expanded presentation is shown.
 * Passing a table delegate provider switches the preference set given to the superclass to the
 * table preferences.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.IDropTargetValidator;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeOwner;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.ScrollableOwner;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

/**
 * Multi-presentation parent shape for classifier component diagram shapes.
 */
public class ClassifierComponentShapeMulti extends ModelerMultipresentationGraphic implements
        ScrollableOwner, ListShapeOwner, IDropTargetValidator {

    /**
     * Passes a null table delegate provider, so the superclass receives an empty preference array
     * rather than the table preferences.
     */
    public ClassifierComponentShapeMulti(IlvRect rect, String[] expandedListIds, String[] expandedCreateIds,
                                         String[] symbolicListIds, String[] symbolicCreateIds,
                                         String[] compactListIds, String[] compactCreateIds) {
        this(rect, null, expandedListIds, expandedCreateIds, symbolicListIds, symbolicCreateIds, compactListIds, compactCreateIds);
    }

    public ClassifierComponentShapeMulti(IlvRect rect, TableShapeDelegateProvider tableShapeDelegateProvider,
                                         String[] expandedListIds, String[] expandedCreateIds,
                                         String[] symbolicListIds, String[] symbolicCreateIds,
                                         String[] compactListIds, String[] compactCreateIds) {
        // With a provider, table preferences are registered; without one, an empty array keeps the
        // superclass free of table preferences.
        super(tableShapeDelegateProvider != null ? TableGraphic.ALL_TABLE_PREFS : new PreferenceDefinition[0]);
        if (expandedListIds != null) {
            // The framed classifier gets one third of the width and 80% of the height of rect, so
            // a 300 by 100 rect yields a 100 by 80 classifier at the same origin.
            final ExpandedClassifierShape expandedView = new ExpandedClassifierShape();
            ContainerManagerFrame frame =
                new ContainerManagerFrame(new ClassifierShapeMulti(tableShapeDelegateProvider,
                            new IlvRect(rect.x, rect.y, rect.width / 3.0f, rect.height * 0.8f),
                            expandedListIds, expandedCreateIds),
                            expandedView);
            expandedView.setFrame(frame);
            expandedView.addManagerContentChangedListener(new ManagerContentChangedListener() {
                    public void contentsChanged(ManagerContentChangedEvent event) {
                        // Acts only while the frame shows a hint string; it redraws the whole
                        // manager for event type 1 when exactly one object remains, or type 2 when
                        // none remain.
                        if (((ContainerManagerFrame) expandedView.getFrame()).getHintString() != null) {
                            IlvManager mgr = event.getManager();
                            int numObjects = mgr.getCardinal(true);
                            int type = event.getType();
                            if ((type == 1 && numObjects == 1)
                                || (type == 2 && numObjects == 0)) {
                                mgr.reDraw();
                            }
                        }
                    }
                });
            addPresentation(expandedView, Presentation.EXPANDED.toString());
        }
        // A list id array of null means that presentation is left out; symbolic and compact both
        // take the full rect.
        if (symbolicListIds != null) {
            addPresentation(new ClassifierShapeMulti(tableShapeDelegateProvider, rect, symbolicListIds, symbolicCreateIds), Presentation.SYMBOLIC.toString());
        }
        if (compactListIds != null) {
            addPresentation(new ClassifierShapeMulti(tableShapeDelegateProvider, rect, compactListIds, compactCreateIds), Presentation.COMPACT.toString());
        }
        // The initial presentation prefers symbolic, then compact, and falls back to expanded only
        // when neither of the other two was created.
        if (symbolicListIds != null) {
            // Show Symbolic as currently selected
            setCurrentPresentation(Presentation.SYMBOLIC.toString(), false);
        } else if (compactListIds != null) {
            // Or show compact if no symbolic
            setCurrentPresentation(Presentation.COMPACT.toString(), false);
        } else {
            // Or show expanded if no symbolic or compact
            setCurrentPresentation(Presentation.EXPANDED.toString(), false);
        }
        // Moves the composite to the rect origin after all presentations have been added.
        move(rect.x, rect.y);
    }

    /**
     * Adds no presentations, so a subclass using this constructor must add them and choose the
     * current one itself.
     */
    protected ClassifierComponentShapeMulti(TableShapeDelegateProvider tableShapeDelegateProvider) {
        super(tableShapeDelegateProvider != null ? TableGraphic.ALL_TABLE_PREFS : new PreferenceDefinition[0]);
    }

    /**
     * Returns the framed classifier when expanded is showing, the graphic itself when it is a
     * ClassifierShape, and null for any other presentation type.
     */
    public ClassifierShape getCurrentClassifierShape() {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null;
        ClassifierShape classShape = null;
        if (graphic instanceof ExpandedClassifierShape) {
            ContainerManagerFrame frame = (ContainerManagerFrame) ((IlvGrapher) graphic).getFrame();
            classShape = (ClassifierShape) frame.getContainedGraphic(0);
        } else if (graphic instanceof ClassifierShape) {
            classShape = (ClassifierShape) graphic;
        }
        return classShape;
    }

    public void invalidateCompartmentProportions() {
        ClassifierShape classShape = getCurrentClassifierShape();
        if (classShape != null) {
            classShape.invalidateCompartmentProportions();
        }
    }

    /**
     * Does nothing when no classifier is current; otherwise the classifier computes the new bounds
     * and this Resizer applies them.
     */
    public void expandCompartment(String comaprtmentId, boolean horz, boolean vert) {
        ClassifierShape classShape = getCurrentClassifierShape();
        if (classShape != null) {
            class Resizer implements IlvApplyObject {
                @Override
                public void apply(IlvGraphic ilvGraphic, Object object) {
                    IlvRect r = (IlvRect) object;
                    // In the expanded view the classifier sits inside a frame, so the frame
                    // resizes it at its left position instead of the graphic moving itself.
                    if (ClassifierComponentShapeMulti.this.getCurrentPresentation() instanceof ExpandedClassifierShape) {
                        ContainerManagerFrame frame =
                            (ContainerManagerFrame) ((IlvGrapher) ClassifierComponentShapeMulti.this.getCurrentPresentation()).getFrame();
                        frame.resizeGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT, r.width, r.height);
                    } else {
                        // Outside the expanded view the rectangle is applied directly as the
                        // graphic's new position and size.
                        ilvGraphic.moveResize(r);
                    }
                }
            }
            classShape.expandCompartment(comaprtmentId, horz, vert, new Resizer());
            // Invalidates this shape's region in its manager so that the resized compartments are
            // repainted.
            IlvManager mgr = ManagerUtil.getManager(this);
            mgr.invalidateRegion(this);
        }
    }

    @Override
    public List<ScrollableGraphic> getScrollableGraphics() {
        ClassifierShape classifier = getCurrentClassifierShape();
        if (classifier != null) {
            return classifier.getScrollableLists();
        }
        // Returns an empty list instead of null when no classifier is current, so callers can
        // iterate without a check.
        return new ArrayList<ScrollableGraphic>();
    }

    @Override
    public IlvSelection makeSelection() {
        return new Selection(this);
    }

    @Override
    public List<ListShape> getListShapes() {
        ClassifierShape classifier = getCurrentClassifierShape();
        if (classifier != null) {
            return classifier.getListShapes();
        }
        // Same empty-list fallback as for scrollable graphics.
        return new ArrayList<ListShape>();
    }

    @Override
    protected PreferenceDefinition getMultipresentationPreference() {
        return BasePreferences.PRESENTATION;
    }

    /**
     * Drops are allowed only when the current presentation tag equals the expanded tag.
     */
    public boolean isValidDropTarget() {
        return Presentation.EXPANDED.toString().equals(getCurrentPresentationTag());
    }

    /**
     * Draws the minimum-size selection outline, then adds divider handles or frame selection
     * depending on the current presentation.
     */
    private static class Selection extends MinimumSizeDrawSelection {
        public Selection(IlvGraphic graphic) {
            super(graphic);
        }

        @Override
        public void draw(Graphics g, IlvTransformer t) {
            // The base outline is drawn first so that the handles drawn next appear on top of it.
            super.draw(g, t);
            ClassifierComponentShapeMulti ccs = (ClassifierComponentShapeMulti) getObject();
            IlvGraphic graphic = ccs.getCurrentPresentation();
            assert graphic != null;
            // A plain classifier draws its compartment divider handles; an expanded shape
            // delegates to its frame's selection drawing instead.
            if (graphic instanceof ClassifierShape) {
                ((ClassifierShape) graphic).drawDividerHandles(g, t);
            } else if (graphic instanceof ExpandedClassifierShape) {
                ContainerManagerFrame frame = (ContainerManagerFrame) ((IlvGrapher) graphic).getFrame();
                frame.drawSelection(g, t);
            }
        }
    }
}
