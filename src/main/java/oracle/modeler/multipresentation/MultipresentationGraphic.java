package oracle.modeler.multipresentation;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.io.IlvSingleValueNamedProperty;

import java.awt.Graphics;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bm.util.DebugUtils;
import oracle.diagram.framework.graphic.IMultipresentationContainer;
import oracle.modeler.shape.graphic.ConstantModeGrapher;

/**
 * A diagram object that may consist of zero or more views (presentations) - named graphics that
 * represent what "this" diagram object looks like. Presentations are objects of
 * {@link IlvGraphic}. One of the presentations is current, which means that it is visible in the
 * diagram. All other presentations are hidden/invisible.
 * <p>
 * All presentations must have distinct tags:
 * <ul>
 * <li>A tag is a unique String per instance, which acts as an identifier of the presentation.</li>
 * <li>Each presentation graphic is attached a named property of
 * {@link IlvSingleValueNamedProperty} with the tag set as the value of the property.</li>
 * </ul>
 * <p>
 * At most one presentation is current and visible. The first presentation must be
 * <i>explicitly</i> set as current; the currently visible presentation can be swapped by calling
 * {@link #setCurrentPresentation(String, boolean)}.
 * <p>
 * Presentations of type {@link IlvManager} are not allowed; use an IlvGrapher instead.
 */
public class MultipresentationGraphic extends ConstantModeGrapher implements IMultipresentationContainer {
    /**
     * Current presentation tag. It is initially null and may not be null anymore once set.
     */
    private String                   currentPresentationTag;
    /**
     * Initial position of this instance, applied when the first presentation is made current.
     * May be null.
     */
    private final IlvPoint           initialPos;
    /**
     * Name of the named property which stores the presentation tag on each presentation graphic.
     */
    private static final String      PRESENTATION_TAG_PROPERTY =
            "oracle_diagram_presentation_tag_property";
    // LOGGING AND THREADING
    /**
     * Message has been written about the current presentation not being set.
     * Such message will be written only once to the log.
     */
    private boolean                  currPresIsNotSetMsg;
    /**
     * Cached value of the feature flag; the feature is enabled by default.
     */
    private static volatile Boolean  isFeatureEnabled;
    
    /**
     * (Internal) constructor.
     * @param name  multipresentation graphic name
     * @param pos   initial presentation position
     */
    protected MultipresentationGraphic(String name, IlvPoint pos) {
        // The cast picks the superclass constructor that takes a frame; init later clears the
        // frame again.
        super((IlvManagerFrame) null);
        initialPos = pos;
        init(name);
    }
    
    /**
     * (Internal) constructor for a skeleton multipresentation graphic object, which can be then
     * filled with contents.
     */
    protected MultipresentationGraphic() {
        // No name override and no initial position, so the first presentation made current keeps
        // its own location.
        this(null, null);
    }
    
    /**
     * Copy constructor; keeps the current presentation tag.
     * @param src acts as a multipresentation copy template
     */
    protected MultipresentationGraphic(MultipresentationGraphic src) {
        super(src);
        // The point is copied so the source and the copy never share one mutable IlvPoint.
        initialPos = src.initialPos == null ? null : new IlvPoint(src.initialPos);
        // The tag is kept as-is and is looked up among this copy's own contents, so
        // getCurrentPresentation returns non-null only if a graphic with that tag exists here.
        currentPresentationTag = src.currentPresentationTag;
        // Each instance registers its own content listener; the source's listener is not shared.
        init(src.getName());
    }
    
    /**
     * Checks whether the multi-presentation shape feature is enabled.
     * By default, it is enabled, i.e. this method will return true.
     * clients can set the system property {@code diagram.multipresentation} to false
     * on application startup to disable the feature.
     * @return true if the multi-presentation feature is enabled; false otherwise.
     */
    public static boolean isFeatureEnabled() {
        // The value is read once and cached, so changing the system property after the first call
        // has no effect.
        if (null != isFeatureEnabled) {
            return isFeatureEnabled.booleanValue();
        }
        boolean defaultValue = true;
        String prop =
            System.getProperty("diagram.multipresentation", Boolean.toString(defaultValue));
        // The comparison ignores case, so "TRUE" or "True" enable the feature; any other value
        // disables it.
        if ("true".compareToIgnoreCase(prop) == 0) {
            isFeatureEnabled = Boolean.TRUE;
        } else {
            isFeatureEnabled = Boolean.FALSE;
        }
        return isFeatureEnabled.booleanValue();
    }

    @Override
    public IlvGraphic copy() {
        // Subclasses that do not override copy() get a plain MultipresentationGraphic back, not
        // their own type.
        return new MultipresentationGraphic(this);
    }
    
    /**
     * Sets up common parts of the instance (constructor).
     * @param name overrides the base class name of this object
     */
    private void init(String name) {
        // Always selectable (outline).
        setSelectable(this, true);
        // NO Frame
        setFrame(null);
        // A null name keeps whatever name the superclass constructor set.
        if (name != null) {
            setName(name);
        }
        // init runs once per constructor chain, so each instance has exactly one listener on its
        // own contents.
        addManagerContentChangedListener(contentChangedListener);
    }

    @Override
    public IlvRect boundingBox(IlvTransformer transformer) {
        // Use the bounding box computed by the superclass.
        return boundingBoxFromSuperclass(transformer);
    }
    

    /**
     * Adds the given graphic as a new presentation with the given tag. The presentation must not
     * be null and its tag must be a non-blank string that is not yet used by another presentation.
     * <p>
     * The presentation is set to non-selectable and not visible. Later on, one of the
     * presentations may be set as current by calling
     * {@link #setCurrentPresentation(String, boolean)}, in which case it will be made visible.
     * @param presentation presentation IlvGraphic - must be non-null and not of type IlvManager
     * @param tag tag of the presentation - must not be blank string
     * @throws IllegalArgumentException if the presentation is null, is this object or an
     *           IlvManager, or if the tag is blank or already used
     */
    public final void addPresentation(IlvGraphic presentation, String tag) {
        if (presentation == null) {
            throw new IllegalArgumentException("Argument presentation must not be null");
        }
        if (presentation == this) {
            throw new IllegalArgumentException("Cannot add itself as a view in a multipresentation graphic: "
                                               + tag);
        }
        // Only null and empty tags are rejected; a whitespace-only tag is accepted.
        if ((tag == null) || (tag.length() == 0)) {
            throw new IllegalArgumentException("Argument tag must not be a blank string");
        }
        // This lookup scans every object, nodes included, so a tag already used by any object is
        // refused.
        if (getPresentation(tag) != null) {
            throw new IllegalArgumentException("Duplicate presentation tag: " + tag);
        }
        // MANAGER fail if presentation is IlvManager
        if (presentation.getClass() == IlvManager.class) {
            throw new IllegalArgumentException("Presentations of type IlvManager are not allowed, use IlvGrapher instead: " +
                                               tag);
        }
        // Assign property with presentation tag to the graphic.
        presentation.setNamedProperty(new IlvSingleValueNamedProperty(PRESENTATION_TAG_PROPERTY, tag));
        // Always set the presentations to non selectable and invisible, and let the current
        // presentation override this value upon activation.
        presentation.setSelectable(false);
        // Every presentation starts hidden; only setCurrentPresentation shows one, which keeps at
        // most one visible.
        presentation.setVisible(false);
        
        // call hook
        addPresentationHook(presentation, tag);

        // add the presentation
        addObject(presentation, false /* no redraw since the presentation is not visible and non-selectable */);
    }

    /**
     * Allows subclasses to perform additional necessary actions while adding a presentation
     * to the multipresentation container.
     * <p>
     * Default implementation performs no actions. Your can override this method if necessary.
     * @param presentation must not be null
     * @param tag            tag of the added presentation
     */
    protected void addPresentationHook(IlvGraphic presentation, String tag) {
        // nothing to do
    }

    /**
     * Sets the current presentation with a tag. The presentation with the given tag must exist, and
     * this presentation becomes visible.
     * <p>
     * If there is a currently set presentation then transfer the position and selection status to the
     * newcomer and hide the (old) current presentation. Otherwise the new presentation is moved to
     * the initial position, if any.
     * @param tag tag of the presentation
     * @param redraw Should the view be redrawn?
     * @throws IllegalArgumentException if no presentation with the given tag exists
     * @see #setCurrentPresentationHook(String, boolean)
     */
    public final void setCurrentPresentation(String tag, boolean redraw) {
        // During the hook, getCurrentPresentationTag still returns the old tag, because the field
        // is updated only at the end. Passing the current tag again hides the graphic, moves it
        // onto itself and shows it again, so it stays where it was.
        IlvGraphic newPres = getPresentation(tag);
        if (newPres == null) {
            throw new IllegalArgumentException("Presentation with tag does not exist: " + tag);
        }
        // This is null only until the first presentation has been made current.
        if (currentPresentationTag != null) {
            // copy bounds from old
            // no need to call "getCurrentPresentation()"
            IlvGraphic currPres = getPresentation(currentPresentationTag);
            // The old graphic must still be present; the removal listener only warns and does not
            // clear the tag. The steps run in order: hide the old graphic, call the hook, then
            // copy position and selection from the old graphic. The old graphic keeps its own
            // selection flag.
            assert currPres != null;
            // hide the current presentation, so that later we can copy it position, selection
            // status, etc.
            setVisible(currPres, false, redraw);
            
            // let subclasses assume anything else
            setCurrentPresentationHook(tag, redraw);
            
            // position
            move(newPres, currPres, redraw);
            // selection
            setSelected(newPres, isSelected(currPres), redraw);           
        } else {
            // let subclasses assume anything else
            setCurrentPresentationHook(tag, redraw);
            // The initial position applies only to the first presentation made current; later
            // switches take their position from the previous presentation.
            if (initialPos != null) {
                // Move to initial position here.
                moveObject(newPres, initialPos.x, initialPos.y, redraw);
            }
        }
        // set the new presentation visible
        setVisible(newPres, true, redraw);
        // keep current presentation tag
        currentPresentationTag = tag;
    }
    
    /**
     * Hook method called by {@link #setCurrentPresentation(String, boolean)} before the new
     * presentation is positioned and made visible.
     * <p>
     * Default implementation performs no actions. Your can override this method if necessary.
     * @param tag the tag of the new current presentation
     * @param redraw should the view be redrawn
     */
    protected void setCurrentPresentationHook(String tag, boolean redraw) {
        // nothing to do
    }

    /**
     * Returns all presentations of this multipresentation graphic.
     * @return unmodifiable map of presentations by tag, possibly empty.
     */
    public final Map<String, IlvGraphic> getPresentations() {
        // A new map is built on every call. If two non-node objects carry the same tag, the one
        // enumerated last wins.
        Map<String, IlvGraphic> presentations = new HashMap<String, IlvGraphic>();
        IlvGraphic g;
        IlvGraphicEnumeration it = getObjects();
        while (it.hasMoreElements()) {
            g = it.nextElement();
            // Only non-node objects are considered as presentations.
            if (!isNode(g)) {
                // presentation tag attached as named property
                IlvSingleValueNamedProperty p =
                    (IlvSingleValueNamedProperty) g.getNamedProperty(PRESENTATION_TAG_PROPERTY);
                if (p != null) {
                    presentations.put((String) p.getValue(), g);
                }
            }
        }
        // return unmodifiable map.
        return Collections.unmodifiableMap(presentations);
    }

    /**
     * Detects whether this IlvGraphic is one of the presentations.
     * @param graphic graphic to check, may be null
     * @return true if it is a presentation and false otherwise
     */
    public final boolean isPresentation(IlvGraphic graphic) {
        if (graphic == null) {
            return false;
        }
        // This builds the full map on each call, so the cost grows with the number of contained
        // objects.
        return getPresentations().values().contains(graphic);
    }

    /**
     * Returns the presentation of this object with the given tag. If no such
     * presentation exists then null is returned.
     * <p>
     * Relies on the presentation tag named property attached to each presentation graphic.
     * @param tag non-blank string denoting the presentation
     * @return IlvGraphic object for the tag or null if such object does not exist
     * @see #getPresentations()
     */
    public final IlvGraphic getPresentation(String tag) {
        // A null tag returns null here, so getCurrentPresentation returns null until a
        // presentation has been made current.
        if (tag == null || tag.isEmpty())
            return null;

        IlvGraphic g;
        IlvGraphicEnumeration it = getObjects();
        while (it.hasMoreElements()) {
            g = it.nextElement();
            // Every object is checked, nodes included, and the first object with a matching tag is
            // returned.
            IlvSingleValueNamedProperty p =
                (IlvSingleValueNamedProperty) g.getNamedProperty(PRESENTATION_TAG_PROPERTY);
            if (p != null && tag.equals(p.getValue())) {
                return g;
            }
        }
        return null;
    }

    /**
     * Returns the tag of the current presentation.
     * @return the tag of the current presentation.
     */
    public final String getCurrentPresentationTag() {
        return currentPresentationTag;
    }
    
    /**
     * Returns currently showing presentation IlvGraphic object of this diagram object.
     * @return the current presentation of this multipresentation graphic (same as
     * {@link #getPresentation(String)}) or null.
     */
    @Override
    public final IlvGraphic getCurrentPresentation() {
        // The presentation is looked up again by a scan on every call; no reference is cached.
        return getPresentation(currentPresentationTag);
    }
    
    /**
     * Moves toMove to the location of toReplace.
     * @param toMove     graphic object to move. Non-null.
     * @param toReplace  graphic object to replace. Non-null.
     * @param redraw Should the view be redrawn
     */
    private void move(IlvGraphic toMove, IlvGraphic toReplace, boolean redraw) {
        // Only the top-left corner is carried over. For example, an old box at (40,60) sized
        // 100x50 puts the new graphic's corner at (40,60), whatever the new graphic's size.
        IlvRect rect = toReplace.boundingBox();
        if (rect != null) {
            moveObject(toMove, rect.x, rect.y, redraw);
        }
    }
    
    /**
     * Adjust visibility of intergraph links associated with this object.
     * A link is made invisible when one of its ends is not really visible, and visible otherwise.
     * @param redraw Should the view be redrawn
     */
    private final void adjustVisibilityOfIntegraphLinks(boolean redraw) {
        try {
            // This brackets the batch of visibility changes; finally resets the flag even if a
            // cast below throws.
            setContentsAdjusting(true);

            IlvGraphicEnumeration en = getTreeExternalInterGraphLinks();
            assert en != null;
            while (en.hasMoreElements()) {
                // The cast assumes every enumerated element is an IlvLinkImage.
                IlvLinkImage link = (IlvLinkImage) en.nextElement();
                assert link != null;
                // We should hide all links which have invisible nodes.
                IlvManager mgr = (IlvManager) link.getGraphicBag();
                // A link is shown only when both ends are visible up their whole manager chain; a
                // null end counts as hidden.
                if (isReallyVisible(link.getFrom()) && isReallyVisible(link.getTo())) {
                    if (mgr != null) {
                        // The flag is checked first so an already visible link gets no extra
                        // setVisible call or redraw.
                        if (!mgr.isVisible(link)) {
                            mgr.setVisible(link, true, redraw);
                        }
                    } else {
                        if (!link.isVisible())
                            link.setVisible(true);
                    }
                } else {
                    if (mgr != null) {
                        mgr.setVisible(link, false, redraw);
                    } else {
                        link.setVisible(false);
                    }
                }
            }
        } finally {
            setContentsAdjusting(false);
        }
    }
    
    /**
     * Check is specified node really visible or not.
     * Search in all top managers - all bag's visibilities must be true.
     */
    private boolean isReallyVisible(IlvGraphic node) {
        if (node == null)
            return false;

        // Visibility inside a manager comes from the manager's flag; a graphic without a bag uses
        // its own flag.
        IlvManager mgr = (IlvManager) node.getGraphicBag();
        if (mgr == null) {
            // Use vanilla visibility.
            if (!node.isVisible()) {
                return false;
            }
        } else {
            if (!mgr.isVisible(node)) {
                return false;
            }
        }
        IlvGraphicBag bag = node.getGraphicBag();
        // This walks every enclosing bag and assumes each one is an IlvManager. Any hidden
        // ancestor makes the node count as hidden.
        while (bag != null) {
            IlvManager manager = (IlvManager) bag;
            if (!manager.isVisible()) {
                return false;
            }
            bag = bag.getGraphicBag();
        }
        return true;
    }

    /**
     * Warns when the current presentation is removed from outside this class.
     */
    private final ManagerContentChangedListener contentChangedListener = new ManagerContentChangedListener() {

        @Override
        public void contentsChanged(ManagerContentChangedEvent evt) {
            // If current presentation is removed outside the class then this is not
            // acceptable.
            // event type 2: object removed
            if (evt.getType() == 2) {
                // The cast assumes that every event of type 2 is an ObjectRemovedEvent.
                IlvGraphic graphic = ((ObjectRemovedEvent) evt).getGraphicObject();
                IlvSingleValueNamedProperty p =
                    (IlvSingleValueNamedProperty) graphic.getNamedProperty(PRESENTATION_TAG_PROPERTY);
                if (p != null) {
                    String name = (String) p.getValue();
                    // The tag field is not cleared here, so afterwards getCurrentPresentation
                    // returns null. The warning inside assert runs only when assertions are
                    // enabled.
                    if (name.equals(currentPresentationTag)) {
                        assert DebugUtils.warning("Current presentation is removed outside the class: " +
                                                  currentPresentationTag);
                    }
                }
            }
        }
    };

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
        IlvGraphic currPresentation = getCurrentPresentation();
        // The warning is logged at most once per instance; the flag is never reset, even after a
        // presentation becomes current.
        if (currPresentation == null && !currPresIsNotSetMsg) {
            Logger.getLogger("oracle.modeler")
                  .warning("Current presentation is not set for: " + getClass().getName());
            currPresIsNotSetMsg = true;
        }
        // A composite presentation is invalidated on every draw, before the superclass paints the
        // contents.
        if (currPresentation instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic) currPresentation).invalidate(false);
        }
        super.draw(dst, t);
    }
    
    /*
     * ------------------------------------------------------------------------------
     *  IlvGrapher - qualifications.
     * ------------------------------------------------------------------------------
     */

    @Override
    public IlvGraphic getObject(String name) {
        // Name lookup searches only the current presentation. With assertions off, a missing
        // presentation or one that is not a bag yields null.
        IlvGraphic graphic = getCurrentPresentation();
        assert graphic != null;
        if (graphic instanceof IlvGraphicBag) {
            return ((IlvGraphicBag) graphic).getObject(name);
        }
        return null;
    }

    /*
     * ------------------------------------------------------------------------------
     *  Object's methods.
     * ------------------------------------------------------------------------------
     */

    @Override
    public String toString() {
        return super.toString();
    }

}
