/*
 * A multiplexed graphic for a component or node that holds a ClassifierShape in up to three
 * presentations. The expanded presentation puts a ClassifierShape inside a ContainerManagerFrame
 * on this graphic itself. The symbolic and compact presentations each get a separate
 * ClassifierShape covering the whole rectangle. Compartment, list and scroll requests all go
 * through getCurrentClassifierShape, which picks the classifier for the active presentation. The
 * custom selection draws either that classifier's divider handles or the frame's selection.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvApplyObject;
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

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeOwner;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.ScrollableOwner;
import oracle.modeler.shape.graphic.interactor.ConstrainedDrawSelection;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

/**
 * Class that represents a component or node shape, which contains a ClassifierShape.
 * 
 */
public class ClassifierComponentShape extends MultiplexGraphic implements ScrollableOwner, ListShapeOwner {

    public ClassifierComponentShape(IlvRect rect, String[] expandedListIds, String[] expandedCreateIds,
                                    String[] symbolicListIds, String[] symbolicCreateIds, String[] compactListIds,
                                    String[] compactCreateIds) {
        this(rect, null, expandedListIds, expandedCreateIds, symbolicListIds, symbolicCreateIds, compactListIds,
             compactCreateIds);
    }


    public ClassifierComponentShape(IlvRect rect,
                                    TableShapeDelegateProvider tableShapeDelegateProvider, String[] expandedListIds,
                                    String[] expandedCreateIds, String[] symbolicListIds, String[] symbolicCreateIds,
                                    String[] compactListIds, String[] compactCreateIds) {
        // Table preferences are registered only when a table delegate provider is given; otherwise
        // the preference list is empty.
        super(null, tableShapeDelegateProvider != null ? TableGraphic.ALL_TABLE_PREFS : new PreferenceDefinition[0]);

        // A null id array means no graphic is built for that presentation; the same check applies
        // to the symbolic and compact arrays.
        if (expandedListIds != null) {
            // The inner classifier is a third as wide and 80% as tall as the rect; a 300 by 200
            // rect gives a 100 by 160 classifier at the same origin.
            setFrame(new ContainerManagerFrame(new ClassifierShape(tableShapeDelegateProvider,
                                                                   new IlvRect(rect.x, rect.y, rect.width / 3.0f,
                                                                               rect.height * 0.8f), expandedListIds,
                                                                   expandedCreateIds), this));
            // redraw when the first object is added or the last one removed, so the hint string is updated.
            addManagerContentChangedListener(new ManagerContentChangedListener() {
                @Override
                public void contentsChanged(ManagerContentChangedEvent event) {
                    // Does nothing unless the frame has a hint string.
                    if (((ContainerManagerFrame) getFrame()).getHintString() != null) {
                        IlvManager mgr = event.getManager();
                        int numObjects = mgr.getCardinal(true);
                        int type = event.getType();

                        // 1 = object added, 2 = object removed
                        if (type == 1 && numObjects == 1 ||
                            type == 2 &&
                            numObjects == 0) {
                            mgr.reDraw();
                        }
                    }

                }
            });
        }

        // Symbolic and compact shapes get the full rect, not the reduced one used inside the
        // frame.
        if (symbolicListIds != null) {
            setPresentationGraphic(Presentation.SYMBOLIC,
                                   createShapeForPresentation(Presentation.SYMBOLIC, tableShapeDelegateProvider, rect,
                                                              symbolicListIds, symbolicCreateIds));
        }

        if (compactListIds != null) {
            setPresentationGraphic(Presentation.COMPACT,
                                   createShapeForPresentation(Presentation.COMPACT, tableShapeDelegateProvider, rect,
                                                              compactListIds, compactCreateIds));
        }

        // Symbolic is chosen first, then compact, then expanded, so when all three id arrays are
        // set the shape opens symbolic.
        if (symbolicListIds != null) {
            setPresentation(Presentation.SYMBOLIC);
        } else if (compactListIds != null) {
            setPresentation(Presentation.COMPACT);
        } else {
            setPresentation(Presentation.EXPANDED);
        }

        // Moves the whole graphic to the rect's origin once all presentations are in place.
        move(rect.x, rect.y);
    }


    /**
     * Only registers preferences; it creates no frame and no presentation graphics.
     */
    protected ClassifierComponentShape(TableShapeDelegateProvider tableShapeDelegateProvider) {
        super(null, tableShapeDelegateProvider != null ? TableGraphic.ALL_TABLE_PREFS : new PreferenceDefinition[0]);
    }


    public ClassifierShape getCurrentClassifierShape() {
        // When the active presentation graphic is this object, the classifier is the frame's first
        // contained graphic; when it is a separate ClassifierShape, that shape is used; otherwise
        // the result is null.
        IlvGraphic graphic = getPresentationGraphic(getPresentation());
        ClassifierShape classShape = null;
        if (graphic == this) {
            ContainerManagerFrame frame = (ContainerManagerFrame) getFrame();
            classShape = ((ClassifierShape) frame.getContainedGraphic(0));
        } else if (graphic instanceof ClassifierShape) {
            classShape = (ClassifierShape) graphic;
        }
        return classShape;
    }


    /**
     * Forwards to the active classifier and does nothing when there is none.
     */
    public void invalidateCompartmentProportions() {
        ClassifierShape classShape = getCurrentClassifierShape();
        if (classShape != null) {
            classShape.invalidateCompartmentProportions();
        }
    }


    public void expandCompartment(String comaprtmentId, boolean horz, boolean vert) {
        ClassifierShape classShape = getCurrentClassifierShape();
        if (classShape != null) {
            // Applies the rectangle the classifier computes: in expanded presentation it resizes
            // the frame's left-positioned graphic, and otherwise it resizes the given graphic
            // directly.
            class Resizer implements IlvApplyObject {

                @Override
                public void apply(IlvGraphic gr, Object obj) {
                    IlvRect r = (IlvRect) obj;
                    if (Presentation.EXPANDED == getPresentation()) {
                        ContainerManagerFrame frame = (ContainerManagerFrame) getFrame();
                        frame.resizeGraphic(CompositeManagerFrame.FRAME_POSITION_LEFT, r.width, r.height);
                    } else {
                        gr.moveResize(r);
                    }
                }
            }

            classShape.expandCompartment(comaprtmentId, horz, vert, new Resizer());
            // Invalidates this graphic's region in its manager so the resized compartments are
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
        // Returns a new empty list rather than null when no classifier is active; getListShapes
        // does the same.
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
        return new ArrayList<ListShape>();
    }


    /**
     * Builds the classifier for the symbolic and compact presentations; overriding it changes the
     * ClassifierShape those presentations use.
     */
    protected ClassifierShape createShapeForPresentation(Presentation presentation,
                                                         TableShapeDelegateProvider tableShapeDelegateProvider,
                                                         IlvRect rect, String[] listIds, String[] createIds) {
        ClassifierShape cShape = new ClassifierShape(tableShapeDelegateProvider, rect, listIds, createIds);
        return cShape;
    }

    /**
     * After the standard constrained drawing, adds the classifier's divider handles when the
     * presentation graphic is a ClassifierShape, or the frame's selection in expanded
     * presentation.
     */
    private static class Selection extends ConstrainedDrawSelection {

        public Selection(IlvGraphic graphic) {
            super(graphic);
        }


        @Override
        public void draw(Graphics g, IlvTransformer t) {
            super.draw(g, t);
            ClassifierComponentShape ccs = (ClassifierComponentShape) getObject();
            IlvGraphic graphic = ccs.getPresentationGraphic();
            if (graphic instanceof ClassifierShape) {
                ((ClassifierShape) graphic).drawDividerHandles(g, t);
            } else if (Presentation.EXPANDED == ccs.getPresentation()) {
                ContainerManagerFrame frame = (ContainerManagerFrame) ccs.getFrame();
                frame.drawSelection(g, t);
            }
        }
    }
}
