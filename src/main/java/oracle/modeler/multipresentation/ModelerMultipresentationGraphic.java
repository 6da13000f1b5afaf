/*
 * Keeps several alternative presentation graphics of one element and forwards drawing, geometry,
 * hit testing, sub-shape selection, layout and event handling to whichever presentation the
 * superclass reports as current. Switching presentations runs setCurrentPresentationHook, which
 * gives a grapher presentation a default size the first time its tag is shown, lays it out and
 * redraws the manager. Fill, line, font and font colour values are cached in fields and pushed
 * into every presentation, with grapher frames handled separately. Extended visual property values
 * are kept in a map and passed on to matching descendants. The undo step combines the current
 * presentation tag, the current presentation's own step and the superclass step, in that order.
 */
package oracle.modeler.multipresentation;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.event.GraphicBagHierarchyEvent;
import ilog.views.event.GraphicBagHierarchyListener;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectBBoxChangedEvent;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvClippingLinkConnector;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.bm.util.DebugUtils;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.IMultipresentationView;
import oracle.diagram.framework.graphic.SingleLineText;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.preference.propertyeditor.StringListPropertyEditor;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;
import oracle.modeler.shape.preference.ExtendedVisualProperty;

/**
 * Graphic which shows different representation of the same data.
 * <p/>
 * Key responsibilities:
 * <ol>
 * <li>Hold collection of presentation graphics.</li>
 * <li>Delegate certain behavior to current presentation.</li>
 * <li>Manage current presentation, switch between current presentations.</li>
 * <li>Lay out the current presentation and provide undo/redo functionality.</li>
 * </ol>
 */
public abstract class ModelerMultipresentationGraphic
    extends MultipresentationGraphic
    implements ExtendedGraphic, SubSelectableShape, ExtendedVisualProperty, IlvShapePath, 
               ResolvableGraphic, Undoable {
    /**
     * Zoom limits for tooltips: if either diagonal entry of the view transformer is below 1, as
     * with an x11 of 0.5, getToolTipText falls back to the superclass tooltip instead of asking
     * the presentation.
     */
    private static final double X_11_SCALE_TRHESHOLD = 1d;
    private static final double X_22_SCALE_TRHESHOLD = 1d;

    /**
     * Size given to a grapher presentation the first time its tag becomes current;
     * getInitialFrameGraphicSize halves it, giving 122.5 by 100 for each frame graphic.
     */
    private static final DimensionFloat EXPANDED_DEFAULT_SIZE = new DimensionFloat(245, 200);

    /**
     * Supplies the label resources that createMultipresentationPreference passes to
     * PreferenceUtil.
     */
    private static final ResourceBundle res =
        ResourceBundle.getBundle("oracle.modeler.res.PreferenceResources");
    /**
     * Starts UNRESOLVED; setResolutionState rejects null, so the field never becomes null.
     */
    private volatile State resolutionState = State.UNRESOLVED;
    /**
     * Prefix used in the assertion and warning messages when there is no current presentation.
     */
    private final String currPresMsg = "Current presentation is null";
    /**
     * Cached visual values returned by the getShape* getters; they stay null until the matching
     * setter runs, and only the private setProperty(VisualPropertySetter, Object) writes them.
     */
    private Color fillColor;
    private Color lineColor;
    private Color fontColor;
    private Font font;
    
    /**
     * Keys are the definitions passed to the constructor, plus any passed later to
     * setExtendedVisualPropertyValue; constructor entries start at each definition's factory
     * default.
     */
    private final Map<PreferenceDefinition, Object> extendedPropertyStorage = 
            new HashMap<PreferenceDefinition, Object>();
    
    /**
     * Tags of presentations which were shown at least once. Required to set
     * default size for presentation at first time it is expanded.
     */
    private final Set<String> shownOnce = new HashSet<String>();
    
    /**
     * Ignores events still being adjusted; for a finished bounding-box change of a graphic that is
     * itself a manager, it only traces that manager's class and transformer and changes no state.
     */
    private final ManagerContentChangedListener contentChangedListener = 
        new ManagerContentChangedListener() {
        @Override
        public void contentsChanged(ManagerContentChangedEvent evt) {
            if (evt.isAdjusting()) {
                return;
            }
            // 4 = bounding box of an object changed
            if (evt.getType() == 4) {
                // The cast relies on the type check just above.
                ObjectBBoxChangedEvent e = (ObjectBBoxChangedEvent)evt;
                IlvGraphic g = e.getGraphicObject();
                if (g instanceof IlvManager) {
                    DebugUtils.trace(new Object[] { g.getClass().getName(),
                                                    ((IlvManager)g)
                                                    .getTransformer()
                                                  });
                }
            }
        }
    };
    
    /**
     * Registers contentChangedListener on the parent manager once, and only for events whose
     * graphic bag is this graphic and only once a parent exists.
     */
    private final GraphicBagHierarchyListener hierListener = 
        new GraphicBagHierarchyListener() {
        // Per-listener guard; once set, every later hierarchy event returns immediately.
        private volatile boolean contentListenerAdded  = false;
            @Override
        public void hierarchyChanged(GraphicBagHierarchyEvent evt) {
            if (contentListenerAdded) {
                return;
            }
            if (evt.getGraphicBag() == ModelerMultipresentationGraphic.this) {
                if (evt.getGraphicBag() == ModelerMultipresentationGraphic.this) {
                    // With no parent yet the flag stays false, so a later hierarchy event can
                    // still attach the content listener.
                    if (getParent() != null) {
                        getParent().addManagerContentChangedListener(contentChangedListener);
                        contentListenerAdded = true;
                    }
                }
            }
            }
        };
    
    /**
     * Every constructor ends in init(), so each instance gets its own forwarding interactor and
     * link connector.
     */
    public ModelerMultipresentationGraphic(String name, IlvPoint pos) {
        super(name, pos);
        init();
    }
    
    /**
     * Extended properties are registered after init; a null array leaves the property map empty.
     */
    public ModelerMultipresentationGraphic(PreferenceDefinition[] extendedProperties) {
        init();
        addExtendedProperties(extendedProperties);
    }

    public ModelerMultipresentationGraphic() {
        init();
    }

    /**
     * After the superclass copy, init installs a fresh interactor and connector rather than
     * sharing those of src.
     */
    public ModelerMultipresentationGraphic(ModelerMultipresentationGraphic src) {
        super(src);
        init();
    }

    /**
     * The shape, element reference and preferences keys are first copied onto every presentation
     * and then stored on this graphic too; every other key is stored only on this graphic.
     */
    @Override
    public void setProperty(String key, Object value) {
        if ("oracle.modeler.shape".equals(key)) {
            setPropertyForAllPresentations(key, value);
        }
        if ("ElementReferenceProperty".equals(key)) {
            setPropertyForAllPresentations(key, value);
        }
        if ("Preferences".equals(key)) {
            setPropertyForAllPresentations(key, value);
        }
        super.setProperty(key, value);
    }

    /**
     * Asserts that at least one presentation exists; with assertions disabled and no
     * presentations, the loop sets nothing.
     */
    private void setPropertyForAllPresentations(String key, Object value) {
        assert !getPresentations().isEmpty();
        for (IlvGraphic presentation : getPresentations().values()) {
            assert presentation != null;
            presentation.setProperty(key, value);
        }
    }

    @Override
    public void addObject(IlvGraphic obj, boolean redraw) {
        super.addObject(obj, redraw);
    }

    /**
     * Always throws; child graphics enter only as presentations, through the superclass
     * presentation methods.
     */
    @Override
    public void addNode(IlvGraphic obj, boolean redraw) {
        throw new UnsupportedOperationException("Adding a node to multipresentation container is not allowed: " + obj.getClass().getName());
    }
    
    protected abstract PreferenceDefinition getMultipresentationPreference();
    
    /**
     * The installed interactor passes the current presentation, not this graphic, as the graphic
     * argument to that presentation's own interactor. The clipping connector is built only for its
     * effect of attaching to this graphic; the instance is not kept, and getShapePath supplies the
     * outline it works with.
     */
    private void init(){
        setObjectInteractor(new IlvObjectInteractor(){

            @Override
            public boolean processEvent(IlvGraphic ilvGraphic, AWTEvent awtEvent,
                                        IlvObjectInteractorContext ioic) {
                IlvGraphic graphic = getCurrentPresentation();
                assert graphic != null;
                // Without an interactor on the current presentation the event is reported as not
                // handled.
                if (graphic.getObjectInteractor()!=null) {
                    return graphic.getObjectInteractor().processEvent(graphic, awtEvent, ioic);
                }
                return false;
            }

            @Override
            public void handleExpose(IlvGraphic ig, Graphics g,
                                     IlvObjectInteractorContext ioic) {
                IlvGraphic graphic = getCurrentPresentation();
                assert graphic != null;
                if (graphic.getObjectInteractor()!=null) {
                    graphic.getObjectInteractor().handleExpose(graphic, g, ioic);
                }
            }
        });
        new IlvClippingLinkConnector(this);
        
    }

    /**
     * Both arguments are required; the resulting definition uses the key "multipresentation", the
     * display-options group and String values, so the chosen presentation is stored as a string.
     */
    public static <T extends StringListPropertyEditor>
         PreferenceDefinition createMultipresentationPreference(Class<T> propEditorClass, String defaultValue) {
        if (propEditorClass==null || defaultValue==null) {
            throw new IllegalArgumentException("All arguments must not be null");
        }
        return PreferenceUtil.createPreferenceDefinition("multipresentation", res,
                                                      "multipresentationPreference",
                                                      Preferences.DISPLAY_OPTIONS_GROUP, propEditorClass,
                                                      defaultValue, String.class);

    }

    /**
     * The copy is unsupported.
     * This method throws UnsupportedOperationException.
     */
    @Override
    public IlvGraphic copy() {
        throw new UnsupportedOperationException("Method ModelerMultipresentationGraphic.copy() is not supported");
    }

    /**
     * Sizes a grapher presentation to the default size the first time it is
     * shown, then lays it out and redraws the manager.
     * 
     * @param tag
     * @param redraw
     */
    @Override
    protected void setCurrentPresentationHook(String tag, boolean redraw) {
        IlvGraphic graphic = getPresentation(tag);
        assert graphic!=null;
        // Presentations that are not graphers get no default sizing, layout or redraw from this
        // hook.
        if (!(graphic instanceof IlvGrapher)) {
            return;
        }
        // Only on the first display of a tag: the grapher is resized to 245 by 200 and its frame
        // graphics to their initial sizes; the tag is never removed, so later switches keep any
        // size the user set.
        if (!shownOnce.contains(tag)) {
            graphic.resize(EXPANDED_DEFAULT_SIZE.width, EXPANDED_DEFAULT_SIZE.height);
            setInitialFrameGraphicSize((IlvGrapher)graphic);
            shownOnce.add(tag);
        }
        // Unlike the first-time sizing, the minimum-size check runs on every switch to a
        // ConstantModeGrapher.
        if (graphic instanceof ConstantModeGrapher) {
            ((ConstantModeGrapher) graphic).ensureMinimumGrapherSize();
        }
        // Layout ends by moving the presentation to the top-left corner of this graphic's bounding
        // box.
        doLayout(graphic);
        IlvManager mgr = ManagerUtil.getManager(this);
        // Without an enclosing manager there is nothing to redraw, and the switch completes
        // without a repaint.
        if (mgr != null) {
            mgr.reDraw();
        }
    }
    
    /**
     * Sizes the frame graphics at positions 0 and 1; position equals the loop index on each pass,
     * so the index passed to getInitialFrameGraphicSize matches the frame position. A missing
     * frame graphic is skipped.
     */
    private void setInitialFrameGraphicSize(IlvGrapher grapher) {
        int position = 0;
        for (int i = 0; i < 2; i++) {
            ContainerGraphic frameGraphic = getCompositeGraphic(grapher, position);
            if (frameGraphic != null) {
                DimensionFloat dim = getInitialFrameGraphicSize(grapher, i, frameGraphic, new DimensionFloat());
                frameGraphic.resize(dim.width, dim.height);
                frameGraphic.invalidate();                
            }
            position = 1;
        }        
    }
    

    /**
     * Subclass hook; the default ignores its other arguments and fills dim with half the expanded
     * default, 245/2 by 200/2 = 122.5 by 100, returning the same object it was given.
     */
    protected DimensionFloat getInitialFrameGraphicSize(IlvGrapher grapher, int position, ContainerGraphic frameGraphic,
                                                        DimensionFloat dim) {
        dim.setSize(EXPANDED_DEFAULT_SIZE.width/2, EXPANDED_DEFAULT_SIZE.height/2);
        return dim;
    }

    /**
     * Nothing of this graphic's own is drawn; only the current presentation appears.
     */
    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null;
        // delegate
        graphic.draw(graphics, t);
    }

    @Override
    protected void addPresentationHook(IlvGraphic presentation, String tag) {
        // Every presentation must implement IMultipresentationView; the exception message names
        // the offending tag.
        if (!(presentation instanceof IMultipresentationView)) {
            throw new IllegalArgumentException("Presentation graphic must " +
                                               "implement " +
                                               IMultipresentationView.class.getSimpleName()+
                                               " interface: "+tag);
        }
        
        // Links the view back to this container and its tag, and sets ParentSelection on the
        // presentation.
        IMultipresentationView view = (IMultipresentationView)presentation;
        view.setContainer(this);
        assert view.getContainer()==this;
        view.setTag(tag);
        presentation.setProperty("ParentSelection", Boolean.TRUE); //$NON-NLS-1$

        // Called inside an assert, so the name tracking runs only with assertions enabled;
        // setDebugName always returns true, so this assertion never fails.
        assert setDebugName(presentation);
    }

    /**
     * One listener is shared by all presentations, so _debugName holds the most recent name edit
     * from whichever presentation changed last.
     */
    private final SingleLineText.TextChangeListener tl = 
        new SingleLineText.TextChangeListener() {
        public void textChange(String oldText, String newText) {
            _debugName = newText;
        }
    };

    /* Name of the presentation, tracked when assertions are enabled */
    private String _debugName;

    /**
     * Only a graphic bag holding a SingleLineText child named "name" is tracked; any other
     * presentation is left alone.
     */
    private boolean setDebugName(IlvGraphic presentation) {
        if (presentation instanceof IlvGraphicBag) {
            IlvGraphicBag gb = (IlvGraphicBag)presentation;
            IlvGraphic nameShape = gb.getObject("name"); //$NON-NLS-1$
            if (nameShape instanceof SingleLineText) {
                SingleLineText txt = (SingleLineText)nameShape;
                _debugName = txt.getLabel();
                txt.addTextChangeListener(tl);
            }
        }
        return true;
    }

    /**
     * Complex undoable step which holds steps for:
     * <ol>
     * <li>The current presentation tag of this graphic.
     * <li>Steps from current presentation.
     * <li>Steps from the superclass.
     * </ol>
     */
    @Override
    public UndoableStep createUndoableStep() {
        // Steps are added in order: the presentation tag, then the current presentation's own
        // step, then the superclass step.
        CompositeUndoableStep steps = new CompositeUndoableStep(true);

        AbstractApplyObjectUndoableStep applyState = new AbstractApplyObjectUndoableStep(this,getParent(),this) {
            private String oldPresTag;
            private String newPresTag;
            
            @Override
            public void storeUndoState() {
                // Example: the tag is "A" when the undo state is stored and "B" after the edit;
                // undo sees "B" differs from "A" and switches back to A with a redraw, and redo
                // switches to B again.
                oldPresTag = getCurrentPresentationTag();
            }

            @Override
            public void storeRedoState() {
                newPresTag = getCurrentPresentationTag();
            }

            @Override
            protected void undoImpl() {
                // The switch is skipped when the tag already matches, which avoids an extra layout
                // and redraw through setCurrentPresentationHook.
                if (!getCurrentPresentationTag().equals(oldPresTag)) {
                    setCurrentPresentation(oldPresTag, true);
                }
            }

            @Override
            protected void redoImpl() {
                 if (!getCurrentPresentationTag().equals(newPresTag)) {
                     setCurrentPresentation(newPresTag, true);
                }
            }
        };
        steps.addUndoableStep(applyState);

        // Only the current presentation contributes its own undo step; other presentations' states
        // are not recorded here.
        IlvGraphic currentPresentation = getCurrentPresentation();
        assert currentPresentation != null;
        if (currentPresentation instanceof Undoable) {
            steps.addUndoableStep(((Undoable)currentPresentation).createUndoableStep());
        }
        steps.addUndoableStep(super.createUndoableStep());
        return steps;
    }

    /**
     * Each sub-shape method forwards to the current presentation when it is a SubSelectableShape;
     * otherwise queries answer false or null and commands do nothing.
     */
    @Override
    public boolean hasSelectedSubShapes() {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).hasSelectedSubShapes();
        }
        return false;
    }
    
    @Override
    public boolean isSubShapeSelected(IlvGraphic subshape) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).isSubShapeSelected(subshape);
        }
        return false;
    }

    @Override
    public void selectSubShape(IlvGraphic subshape) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).selectSubShape(subshape);
        }
    }

    @Override
    public void deselectSubShape(IlvGraphic subshape) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).deselectSubShape(subshape);
        }
    }

    @Override
    public void clearSubShapeSelection() {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).clearSubShapeSelection();
        }
    }

    @Override
    public boolean canSelectSubShapeRange(IlvGraphic startGraphic,
                                          IlvGraphic endGraphic) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).canSelectSubShapeRange(startGraphic, endGraphic);
        }
        return false;
    }

    @Override
    public void selectSubShapeRange(IlvGraphic startGraphic,
                                    IlvGraphic endGraphic) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).selectSubShapeRange(startGraphic, endGraphic);
        }
    }

    @Override
    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        // With assertions enabled, the assert above already fails on null; this branch is reached
        // only with assertions off, and then it returns silently, because the warning is inside an
        // assert.
        if (graphic == null) {
            assert DebugUtils.warning("Attempting to add subshapes when parent graphic is gone");
            return;
        }
        if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).addSelectedSubShapesToList(list);
        }
    }
    
    @Override
    public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).drawSelectedSubShapes(dst, t);
        }
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).getSubShape(point, view);
        }
        return null;
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).getSubShape(point, t);
        }
        return null;
    }

    /**
     * Always reports success without checking or scrolling.
     */
    @Override
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        return true;
    }

    @Override
    public State getResolutionState() {
        return resolutionState;
    }

    /**
     * Returns the previous state so a caller can restore it.
     */
    @Override
    public State setResolutionState(State state) {
        if (state == null) {
            throw new IllegalArgumentException("Argument state must not be null");
        }
        State oldState = resolutionState;
        resolutionState = state;
        return oldState;
    }

    /**
     * If the presentation is not an ExtendedGraphic, its current untransformed size is reported as
     * the minimum, so the minimum equals the size it already has.
     */
    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof ExtendedGraphic) {
            return ((ExtendedGraphic)graphic).getMinimumSize(minimum);
        }
        IlvRect rect = graphic.boundingBox();
        minimum.width = rect.width;
        minimum.height = rect.height;
        return minimum;
    }

    /**
     * Same fallback as getMinimumSize: the preferred size is the presentation's current
     * bounding-box size.
     */
    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof ExtendedGraphic) {
            return ((ExtendedGraphic)graphic).getPreferedSize(prefered);
        }
        IlvRect rect = graphic.boundingBox();
        prefered.width = rect.width;
        prefered.height = rect.height;
        return prefered;
    }

    @Override
    public void doLayout() {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        doLayout(graphic);
    }

    /**
     * The bounding box is read after the layout step, and boundingBox() takes it from the current
     * presentation. A presentation that is not an ExtendedGraphic or IlvCompositeGraphic is only
     * moved, not laid out.
     */
    private void doLayout(IlvGraphic graphic) {
        if (graphic instanceof ExtendedGraphic) {
                ((ExtendedGraphic)graphic).doLayout();
        } else if (graphic instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic)graphic).doLayout();
        }
        // we must reposition current graphic
        IlvRect bb = boundingBox();
        graphic.move(bb.x, bb.y);
    }

    /**
     * A grapher presentation has each of its frame graphics invalidated rather than itself; a
     * composite graphic is invalidated directly; any other kind of presentation is left unchanged.
     */
    public void invalidate() {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof IlvGrapher) {
            for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                ContainerGraphic cg=getCompositeGraphic((IlvGrapher)graphic, position);
                if (cg != null) {
                    cg.invalidate();                    
                }
            }
        } else if (graphic instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic)graphic).invalidate();
        }
    }

    @Override
    public IlvSelection makeSelection() {
        return new MinimumSizeDrawSelection(this);
    }

    /**
     * Geometry changes such as moveResize, applyTransform, translate, move and resize reach only
     * the current presentation; the other presentations keep their own geometry.
     */
    @Override
    public void moveResize(IlvRect rect) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        graphic.moveResize(rect);
    }

    /**
     * A ConstantModeGrapher keeps its own origin; any other presentation leaves the origin to the
     * superclass.
     */
    @Override
    public void setOrigin(float x, float y) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof ConstantModeGrapher) {
            ((ConstantModeGrapher)graphic).setOrigin(x, y);
        } else
            super.setOrigin(x, y);
    }

    @Override
    public IlvPoint getOrigin() {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof ConstantModeGrapher) {
            return ((ConstantModeGrapher)graphic).getOrigin();
        }
        return super.getOrigin();
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        graphic.applyTransform(t);
    }


    /**
     * Unlike most delegating methods, this tolerates a missing current presentation and falls back
     * to the superclass box; the warning is evaluated only with assertions enabled.
     */
    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        if (graphic != null) {
            return graphic.boundingBox(t);
        }
        assert DebugUtils.warning(currPresMsg + ": " + getCurrentPresentationTag());        
        return super.boundingBox(t);
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        return graphic.contains(p, tp, t);
    }

    /**
     * Outline, in order of preference: the container frame path of a grapher, the presentation's
     * own shape path, then the rectangle of boundingBox(t). A grapher with any other kind of frame
     * falls through to the later checks.
     */
    @Override
    public PathIterator getShapePath(IlvTransformer t) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof IlvGrapher) {
            IlvManagerFrame cFrame = ((IlvGrapher)graphic).getFrame();
            if (cFrame instanceof ContainerManagerFrame) {
                    return ((ContainerManagerFrame)cFrame).getShapePath(t);
                } 
            }
        if (graphic instanceof IlvShapePath) {
            return ((IlvShapePath)graphic).getShapePath(t);
        }
        // The identity transform keeps the rectangle in the coordinates boundingBox(t) already
        // returned.
        return boundingBox(t).getPathIterator(new AffineTransform());        
    }

    /**
     * Returns null when the grapher's frame is not a CompositeManagerFrame, and null as well when
     * that frame has no graphic at the given position.
     */
    protected final ContainerGraphic getCompositeGraphic(IlvGrapher grapher,
                                                         int position) {
        IlvManagerFrame frame = grapher.getFrame();
        if (frame instanceof CompositeManagerFrame) {
            return (ContainerGraphic)((CompositeManagerFrame)frame).getFrameGraphic(position);
        }
        return null;
    }

    /**
     * Lookup searches only the current presentation; null when that presentation is not a graphic
     * bag.
     */
    @Override
    public IlvGraphic getObject(String name) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        if (graphic instanceof IlvGraphicBag) {
            return ((IlvGraphicBag)graphic).getObject(name);
        }
        return null;
    }    

    /**
     * For a grapher presentation, only the frame graphics at each frame position are searched, not
     * the grapher's own objects; with no names given, the result is empty.
     */
    public List<IlvGraphic> findNamedGraphics(String... names) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        List<IlvGraphic> found = new ArrayList<IlvGraphic>();
        if (graphic instanceof IlvGrapher) {
            for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                ContainerGraphic cg=getCompositeGraphic((IlvGrapher)graphic, position);
                if (cg != null) {
                    findNamedGraphics(cg, found, names);                   
                }
            }
        } else {
            findNamedGraphics(graphic, found, names);            
        }
        return found;
    }

    /**
     * Depth-first with children before their bag, so for a bag "outer" holding "inner" and names
     * ("outer", "inner") the list is [inner, outer]. The break adds each graphic at most once,
     * even if its name is listed twice.
     */
    private void findNamedGraphics(IlvGraphic rootGraphic,
                                   List<IlvGraphic> found, String... names) {
        if (rootGraphic instanceof IlvGraphicBag) {
            IlvGraphicBag gb = (IlvGraphicBag)rootGraphic;
            IlvGraphicEnumeration graphics = gb.getObjects();
            while (graphics.hasMoreElements()) {
                IlvGraphic g = graphics.nextElement();
                findNamedGraphics(g, found, names);
            }
        }
        for (String name : names) {
            String s = rootGraphic.getName();
            if (s != null && s.equals(name)) {
                found.add(rootGraphic);
                break;
            }
        }
    }


    @Override
    public void translate(float dx, float dy) {
        // A zero offset returns early, so the current presentation is not touched at all.
        if (dx == 0 && dy == 0) {
            return;
        }
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        graphic.translate(dx, dy);
    }

    @Override
    public void move(IlvPoint p) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        graphic.move(p);
    }

    @Override
    public void move(float x, float y) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        graphic.move(x, y);
    }

    @Override
    public void resize(float width, float height) {
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        graphic.resize(width, height);
    }

    /**
     * Uses the default tooltip when zoomed out; otherwise the tooltip of the
     * current presentation, if it has one.
     */
    @Override
    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        // Example: an x11 of 0.75 is below the limit of 1, so the default tooltip is used. At full
        // zoom an empty or null presentation tooltip also falls back to the default.
        if (t.getx11() < X_11_SCALE_TRHESHOLD || 
            t.getx22() < X_22_SCALE_TRHESHOLD) {
            return super.getToolTipText(p, t);
        }
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null : currPresMsg + ": " + getCurrentPresentationTag();
        String tooltip = graphic.getToolTipText();
        return (tooltip != null && tooltip.length() > 0) ? tooltip :
                super.getToolTipText(p, t);
    }

    /**
     * Cuts the HSB saturation to 30% and keeps hue and brightness; pure red (255, 0, 0) becomes a
     * pale red near (255, 178, 178). The result is rebuilt from RGB only, so it is always opaque.
     */
    protected Color createFrameFillColor(Color baseColor) {
        float[] hsb = Color.RGBtoHSB(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), null);
        hsb[1] *= 0.3f; // desaturate the frame color
        final int rgbValue = Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
        return new Color(((rgbValue >> 16) & 0xFF), ((rgbValue >> 8) & 0xFF), (rgbValue & 0xFF));
    }
    
    private void addExtendedProperties(PreferenceDefinition[] extProps){
        // A null array is ignored; a definition listed twice just stores the same factory default
        // again.
        if(extProps == null){
            return;
        }
        for(PreferenceDefinition pd:extProps){
            assert pd != null;
            extendedPropertyStorage.put(pd, pd.getFactoryDefaultValue());
        }
    }
    
    @Override
    public PreferenceDefinition[] getExtendedVisualPropertyDefinitions() {
        // The array comes from a HashMap key set, so its order is not fixed.
        Set<PreferenceDefinition> keySet = extendedPropertyStorage.keySet();
        return keySet.toArray(new PreferenceDefinition[keySet.size()]);
    }

    @Override
    public Object getExtendedVisualPropertyValue(PreferenceDefinition prop) {
        return extendedPropertyStorage.get(prop);
    }

    @Override
    public void setExtendedVisualPropertyValue(PreferenceDefinition prop, Object value) {
        // The value is stored even for a definition not registered before, so it then appears in
        // getExtendedVisualPropertyDefinitions.
        extendedPropertyStorage.put(prop, value);
        List<ExtendedVisualProperty> objects = new ArrayList<ExtendedVisualProperty>(10);
        findExtendedPropertyObjects(objects);
        // Each class's supported definitions are collected once per call, so ten instances of one
        // class query getExtendedVisualPropertyDefinitions only once; the cache is discarded when
        // the call returns.
        Map<Class<?>, Set<PreferenceDefinition>> mapByClass = new HashMap<Class<?>, Set<PreferenceDefinition>>();
        for (ExtendedVisualProperty o : objects) {
            Class objectClass = o.getClass();
            Set<PreferenceDefinition> supported = mapByClass.get(objectClass);
            if (supported == null) {
                List<PreferenceDefinition> prefList = Arrays.asList(o.getExtendedVisualPropertyDefinitions());
                supported = new HashSet<PreferenceDefinition>(prefList);
                mapByClass.put(objectClass, supported);
            }
            if (supported != null && supported.size() > 0 && supported.contains(prop)) {
                o.setExtendedVisualPropertyValue(prop, value);
            }
        }
    }

    /**
     * Stops at the first ExtendedVisualProperty on each branch without visiting its children; only
     * children of composite graphics that do not implement it are searched.
     */
    private static void findExtendedPropertyObjects(IlvGraphic g, Collection<ExtendedVisualProperty> objects) {
        if (g instanceof ExtendedVisualProperty) {
            objects.add((ExtendedVisualProperty)g);
        } else if (g instanceof IlvCompositeGraphic) {
            IlvGraphic[] children = ((IlvCompositeGraphic)g).getChildren();
            for (IlvGraphic child : children) {
                findExtendedPropertyObjects(child, objects);
            }
        }
    }

    private void findExtendedPropertyObjects(Collection<ExtendedVisualProperty> objects) {
        for (IlvGraphic g : getPresentations().values()) {
            assert g != null;
            boolean hasContainerManagerFrame =
                g instanceof IlvGrapher && ((IlvGrapher)g).getFrame() instanceof ContainerManagerFrame;
            // A grapher with a ContainerManagerFrame is searched through its frame graphics only;
            // its own objects are not visited.
            if (!hasContainerManagerFrame) {
                findExtendedPropertyObjects(g, objects);
            } else { // search the frame graphics instead of the grapher
                ContainerManagerFrame containerManagerFrame =
                    (ContainerManagerFrame)((IlvGrapher)g).getFrame();
                for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                    IlvGraphic frameGraphic = containerManagerFrame.getFrameGraphic(position);
                    if (frameGraphic != null) {
                        findExtendedPropertyObjects(frameGraphic, objects);
                    }
                }
            }
        }
    }

    @Override
    public Color getShapeFillColor() {
        return fillColor;
    }

    @Override
    public void setShapeFillColor(Color color) {
        setProperty(VisualPropertySetter.FILL_COLOR_SETTER, color);
    }

    @Override
    public Font getShapeFont() {
        return font;
    }

    @Override
    public void setShapeFont(Font font) {
        setProperty(VisualPropertySetter.FONT_SETTER, font);
    }

    @Override
    public Color getShapeLineColor() {
        return lineColor;
    }

    @Override
    public void setShapeLineColor(Color color) {
        setProperty(VisualPropertySetter.LINE_COLOR_SETTER, color);
    }

    @Override
    public Color getShapeFontColor() {
        return fontColor;
    }

    @Override
    public void setShapeFontColor(Color color) {
        setProperty(VisualPropertySetter.FONT_COLOR_SETTER, color);
    }

    /**
     * Caches the value in the matching field, then applies it to every presentation, not just the
     * current one, so switching presentations keeps the same look.
     */
    private void setProperty(VisualPropertySetter setter, Object value) {
        if (setter == VisualPropertySetter.FILL_COLOR_SETTER) {
            fillColor = (Color)value;
        } else if (setter == VisualPropertySetter.LINE_COLOR_SETTER) {
            lineColor = (Color)value;
        } else if (setter == VisualPropertySetter.FONT_SETTER) {
            font = (Font)value;
        }  else if (setter == VisualPropertySetter.FONT_COLOR_SETTER) {
            fontColor = (Color)value;
        }
        for (IlvGraphic g : getPresentations().values()) {
            assert g != null;
            boolean hasContainerManagerFrame =
                g instanceof IlvGrapher && ((IlvGrapher)g).getFrame() instanceof ContainerManagerFrame;
            if (!hasContainerManagerFrame) {
                setter.set(g, value);
        } else {
                ContainerManagerFrame containerManagerFrame =
                    (ContainerManagerFrame)((IlvGrapher)g).getFrame();
                // The frame itself takes the line colour as foreground, the font, and a
                // desaturated fill as background; a font colour is not applied to the frame
                // itself.
                if (setter == VisualPropertySetter.LINE_COLOR_SETTER) {
                    containerManagerFrame.setForeground((Color)value);
                } else if (setter == VisualPropertySetter.FONT_SETTER) {
                    containerManagerFrame.setFont((Font)value);
                }
                else if (setter == VisualPropertySetter.FILL_COLOR_SETTER) {
                    containerManagerFrame.setBackground(createFrameFillColor((Color)value));
                }
         
                // Frame graphics get the value through the same setter as ordinary presentations,
                // so they receive the original fill colour, not the desaturated one used for the
                // frame background.
                for (int position : CompositeManagerFrame.ALL_FRAME_POSITIONS) {
                    IlvGraphic frameGraphic = containerManagerFrame.getFrameGraphic(position);
                    if (frameGraphic != null) {
                        setter.set(frameGraphic, value);
                    }
                }
            }
        }
    }

    /**
     * Each constant has two setters: one for graphics that implement VisualProperty, using their
     * shape-level setters, and one for plain graphics. For plain graphics, line colour and font
     * colour both set the foreground, and a font is applied only to graphics that implement
     * IlvFontInterface.
     */
    private static enum VisualPropertySetter {
        FONT_SETTER {
            @Override
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeFont((Font)propValue);
            }

            @Override
            void setProperty(IlvGraphic graphic, Object propValue) {
                if (graphic instanceof IlvFontInterface) {
                    ((IlvFontInterface)graphic).setFont((Font)propValue);
                }
            }

        },
        FILL_COLOR_SETTER {
            @Override
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeFillColor((Color)propValue);
            }

            @Override
            void setProperty(IlvGraphic graphic, Object propValue) {
                graphic.setBackground((Color)propValue);
            }

        },
        LINE_COLOR_SETTER {
            @Override
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeLineColor((Color)propValue);
            }

            @Override
            void setProperty(IlvGraphic graphic, Object propValue) {
                graphic.setForeground((Color)propValue);
            }

        },
        FONT_COLOR_SETTER {
            @Override
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeFontColor((Color)propValue);
            }

            @Override
            void setProperty(IlvGraphic graphic, Object propValue) {
                graphic.setForeground((Color)propValue);
            }
        };

        /**
         * VisualProperty is tested first, so a composite that implements it is set as a whole and
         * its children are not visited; other composites are walked child by child, and the
         * remaining graphics use the plain setter.
         */
        public void set(IlvGraphic graphic, Object propValue) {
            if (graphic instanceof VisualProperty) {
                setProperty((VisualProperty)graphic, propValue);
            } else if (graphic instanceof IlvCompositeGraphic) {
                IlvGraphic[] children = ((IlvCompositeGraphic)graphic).getChildren();
                for (IlvGraphic child : children) {
                    set(child, propValue);
                }
            } else {
                setProperty(graphic, propValue);
            }
        }
        

        /**
         * The overload is chosen at compile time from the cast in set, so each graphic reaches
         * exactly one of the two setters.
         */
        abstract void setProperty(VisualProperty graphic, Object propValue);
        abstract void setProperty(IlvGraphic graphic, Object propValue);
    }
}
