package oracle.modeler.shape.graphic;

import ilog.views.IlvFontInterface;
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
import ilog.views.IlvRegion;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvClippingLinkConnector;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DiagramRenderingHints;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.thumbnail.ThumbnailConstants;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;
import oracle.modeler.shape.preference.ExtendedVisualProperty;

/**
 * Represents a shape that can support multiple presentations.
 * This shape extends ConstantModeGrapher so that only
 * the expanded presentation deals with the constant mode behavior (i.e. the "self" presentation).
 * This class manages the various types of presentations and responds to graphic requests
 * by delegating onto the current presentation.
 */
public class MultiplexGraphic extends ConstantModeGrapher
    implements ExtendedGraphic, SubSelectableShape, ExtendedVisualProperty, IlvShapePath, ResolvableGraphic, Undoable
{

  private static final int GRAPHIC_POSITION = 0;

  private static final double X_11_SCALE_TRHESHOLD = 1.0d;
  private static final double X_22_SCALE_TRHESHOLD = 1.0d;

  private static final DimensionFloat EXPANDED_DEFAULT_SIZE = new DimensionFloat(245, 200);

  private State m_state = State.UNRESOLVED;

  private EnumMap<Presentation, IlvGraphic> m_presentations = new EnumMap<Presentation, IlvGraphic>(Presentation.class);
  private Presentation m_presentation;

  private Color m_fillColor;
  private Color m_lineColor;
  private Color m_fontColor;
  private Font m_font;
  private boolean m_alreadyExpandedOnce;
  private Map<PreferenceDefinition, Object> m_extendedPropertyStorage = new HashMap<PreferenceDefinition, Object>();


  /**
   * Creates a multiplex graphic without extended properties. Without a frame the "self" part is not set;
   * it will be set when a frame is set in setFrame().
   */
  public MultiplexGraphic(IlvManagerFrame frame)
  {
    this(frame, new PreferenceDefinition[0]);
  }


  public MultiplexGraphic(IlvManagerFrame frame, PreferenceDefinition[] extendedProperties)
  {
    super(frame);
    setCollapsed(false);

    // Without a frame, EXPANDED is not registered. setFrame registers it later.
    if (frame != null)
    {
      setPresentationGraphic(Presentation.EXPANDED, this);
    }

    // Delegate interaction to the current presentation graphic.
    IlvObjectInteractor currentInteractor = getObjectInteractor();
    setObjectInteractor(new IlvObjectInteractor()
      {
        public boolean processEvent(IlvGraphic g, AWTEvent event,
                           IlvObjectInteractorContext context)
        {
          IlvObjectInteractor ioi = null;
          IlvGraphic graphic = getPresentationGraphic();

          if (graphic == MultiplexGraphic.this)
          {
            ioi = currentInteractor;
          }
          else
          {
            ioi = graphic.getObjectInteractor();
          }

          // The container's interactor is only a fallback for events. It runs only when the
          // expanded view has no interactor of its own.
          if (ioi != null)
          {
            return ioi.processEvent(graphic, event, context);
          }

          // Run the linkable frame as it is not run by the expanded frame
          if (getPresentationGraphic() == MultiplexGraphic.this)
          {
            ContainerGraphic container = getCompositeGraphic(GRAPHIC_POSITION);
            ioi = container.getObjectInteractor();
            if (ioi != null)
            {
              return ioi.processEvent(container, event, context);
            }
          }

          return false;
        }

        public void handleExpose(IlvGraphic g, Graphics graphics,
                                  IlvObjectInteractorContext context)
        {
          IlvObjectInteractor ioi = null;
          IlvGraphic graphic = getPresentationGraphic();

          if (graphic == MultiplexGraphic.this)
          {
            ioi = currentInteractor;
          }
          else
          {
            ioi = graphic.getObjectInteractor();
          }

          if (ioi != null)
          {
            ioi.handleExpose(graphic, graphics, context);
          }

          // Run the linkable frame as it is not run by the expanded frame
          if (getPresentationGraphic() == MultiplexGraphic.this)
          {
            ContainerGraphic container = getCompositeGraphic(GRAPHIC_POSITION);
            ioi = container.getObjectInteractor();
            if (ioi != null)
            {
              ioi.handleExpose(container, graphics, context);
            }
          }
        }

        private IlvObjectInteractor getCurrentInteractor()
        {
          IlvGraphic graphic = getPresentationGraphic();
          IlvObjectInteractor ioi = null;

          if (graphic == MultiplexGraphic.this)
          {
            ioi = currentInteractor;
          }
          else
          {
            ioi = graphic.getObjectInteractor();
          }

          return ioi;
        }
      });

    // link connectors
    new IlvClippingLinkConnector(this);

    // Set the extended properties
    for (PreferenceDefinition pd : extendedProperties)
    {
      // Each property starts at its factory default. Duplicate definitions collapse to one entry.
      m_extendedPropertyStorage.put(pd, pd.getFactoryDefaultValue());
    }
  }

  @Override
  public void setFrame(IlvManagerFrame frame)
  {
    super.setFrame(frame);
    // A null frame leaves EXPANDED in the map mapped to null, not removed.
    setPresentationGraphic(Presentation.EXPANDED, frame == null ? null : this);
  }

  /**
   * Retrieve the current presentation graphic that is used when assessing capabilities of this shape, such as
   * to respond to resize, drawing etc.
   * @return the presentation graphic, or <code>this</code> if no presentation has been set
   */
  public IlvGraphic getPresentationGraphic()
  {
    // If a presentation is set, this returns the map entry, which can be null. That happens for
    // EXPANDED after setFrame(null). Callers in this class do not check for null.
    return m_presentation == null ? this : m_presentations.get(m_presentation);
  }

  /**
   * Does this multiplex graphic have a specific presentation graphic defined.
   * @param presentation the presentation to check
   * @return true if a presentation graphic was defined
   */
  public boolean hasPresentation(Presentation presentation)
  {
    // This is true for a key mapped to null too, such as EXPANDED after setFrame(null).
    return m_presentations.containsKey(presentation);
  }

  @Override
  public void addObject(IlvGraphic obj, boolean redraw)
  {
    super.addObject(obj, redraw);
  }

  @Override
  public void addNode(IlvGraphic obj, boolean redraw)
  {
    super.addNode(obj, redraw);
  }

  /**
   * Set the presentation for the given mode.  It's best to not set the presentation out order else
   * the bounds of the graphic might be invalid.
   * @param presentation the presentation to set
   * @param graphic the graphic for this presentation
   */
  public void setPresentationGraphic(Presentation presentation, IlvGraphic graphic)
  {
    // EXPANDED may only map to this. Any other presentation must be a separate, non-null graphic,
    // because its bag is set just below.
    assert presentation == Presentation.EXPANDED && graphic == this || presentation != Presentation.EXPANDED: "Can only set self for expanded presentation";
    m_presentations.put(presentation, graphic);

    // Need to internally manage the graphic to be consistent, than to have the expanded presentation
    // which is the self and is another child of this bag.  Set a dummy property
    // so can check it is a special private object.
    if (presentation != Presentation.EXPANDED)
    {
      graphic.setGraphicBag(this);
      graphic.setProperty("FreeCollapsedGraphic__", Boolean.TRUE);
    }
  }


  public IlvGraphic getPresentationGraphic(Presentation presentation)
  {
    return m_presentations.get(presentation);
  }

  /**
   * Set the internal graphic that is being used to represent this node.
   * @param presentation If a node's graphic representation is available for the given type, it will be set,
   * else an IllegalStateException is thrown, or a graphic has not been defined to set for this.  If the
   * current representation is changed, then this graphic will also have to have its graphic bag updated to ensure
   * that new node added to a graphic takes into account any dynamic properties like visible automatic.
   */
  public void setPresentation(Presentation presentation)
  {
    // A graphic must be defined for the requested presentation
    if (m_presentations.get(presentation) == null)
    {
        throw new IllegalStateException("No graphic defined for presentation: " + presentation.toString());
    }

    IlvGraphic oldGraphic = getPresentationGraphic();
    IlvRect oldBounds = oldGraphic.boundingBox();

    // If no change of presentation graphic then do nothing
    if (presentation == m_presentation)
    {
      return;
    }

    // The order from here is fixed. The presentation is switched first, so that
    // getPresentationGraphic and every delegating override act on the new graphic. The layout runs
    // next, and the move back to the old corner comes last.
    m_presentation = presentation;
    IlvGraphic newGraphic = getPresentationGraphic();

    if (presentation != Presentation.EXPANDED)
    {
      // Detach the graphic from its bag before setting it as the collapsed graphic,
      // then attach it to this again.
      newGraphic.setGraphicBag(null);
      setCollapsedGraphic(newGraphic);
      newGraphic.setGraphicBag(this);
      setCollapsed(true);
    }
    else
    {
      setCollapsed(false);

      // Only the first expansion resets the size to 245 x 200 and sizes the frame graphic from the
      // symbolic presentation. Later expansions keep the size the user left.
      if (!m_alreadyExpandedOnce)
      {
        m_alreadyExpandedOnce = true;
        // Set a default size if it is the first time the node is expanded
        newGraphic.resize(EXPANDED_DEFAULT_SIZE.width, EXPANDED_DEFAULT_SIZE.height);
        setInitialFrameGraphicSize();
      }

      // Enforce that if expanding, there is still a minimum grapher size, in case the user had resized the
      // node smaller.
      ensureMinimumGrapherSize();
    }

    doLayout();

    // Moving to another position will force any container port that is a link end to be invalidated. Moving
    // to the previous position will fix that. Must use post moving position to compute reDraw region.
    newGraphic.move(oldBounds.x, oldBounds.y);

    IlvManager mgr = ManagerUtil.getManager(this);

    // Only redraw if on a manager.
    if (mgr != null)
    {
      // The region covers both the old and the new bounds, so whatever the old presentation
      // painted outside the new one is erased as well.
      IlvRegion region = new IlvRegion();
      region.add(oldBounds);
      region.add(newGraphic.boundingBox());

      mgr.reDrawRegion(region);
    }
  }

  /**
   * Retrieve which presentation this node is using.
   * @return the presentation, which will be null if not known.
   */
  public Presentation getPresentation()
  {
    return m_presentation;
  }

  /**
   * Return the presentation types that are supported by this.
   * @return the supported presentation types
   */
  public Set<Presentation> getAllPresentations()
  {
    // This is the map's live key view, in enum order. Later calls to setPresentationGraphic show
    // up in it.
    return m_presentations.keySet();
  }

  public State getResolutionState()
  {
    return m_state;
  }


  /**
   * Set the model object's resolution which will determine which presentation to use.
   * @throws IllegalArgumentException if state is null
   * @return the old state
   */
  public State setResolutionState(State state)
  {
    // Null is rejected so that getResolutionState never returns null.
    if (state == null)
    {
      throw new IllegalArgumentException("Missing state");
    }
    State oldState = m_state;
    m_state = state;
    return oldState;
  }

  /**
   * Override to make a manager recognize that the free presentation objects aren't managed, and hence ignore
   * them when creating objects to dispose, etc.
   */
  @Override
  public boolean isManaged(IlvGraphic obj) 
  {
    // Presentation graphics are parented to this but are never added as children, so the manager
    // must not treat them as managed objects.
    return super.isManaged(obj) && !m_presentations.containsValue(obj);
  }

  /**
   * Return the type grapher's selection impl.
   */
  @Override
  public IlvSelection makeSelection()
  {
    return new MinimumSizeDrawSelection(this);
  }

  public IlvGraphic copy()
  {
    throw new UnsupportedOperationException("TODO");
  }

  private final void drawShadow(Graphics2D g2d, Shape outerShape, IlvTransformer t)
  {
    Object shadowHint = g2d.getRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW);
    // A missing hint counts as shadow on.
    if(shadowHint == null ||
      shadowHint == DiagramRenderingHints.VALUE_SHAPE_SHADOW_ON)
    {
      AffineTransform transform = new AffineTransform();
      float shadowThreshold = 1;
      // The shadow is four fills of the outline, offset by shadowStep, 2, 3 and 4 times shadowStep
      // on both axes.
      float shadowStep = TransformerUtil.getApplied(t, shadowThreshold);

      g2d.setColor(Constants.DROP_SHADOW_COLOR);
      // Draw the drop shadow as four offset fills of the outline
      for (int step = 0; step < 4; step++)
      {
        transform.setToTranslation(shadowStep * (step + 1), shadowStep * (step + 1));
        Shape s = transform.createTransformedShape(outerShape);
        g2d.fill(s);
      }
    }
  }

  @Override
  public void draw(Graphics graphics, IlvTransformer t)
  {
     // No drop shadow is drawn for thumbnail rendering.
     boolean thumbnail = Boolean.TRUE.equals(ThumbnailConstants.THUMBNAIL_RENDERING_HINT);
    IlvGraphic graphic = getPresentationGraphic();

    if (graphic == this)
    {
      if (!thumbnail)
      {
        IlvManagerFrame frame = getFrame();

        // The frame may be null
        if(frame != null && frame instanceof CompositeManagerFrame)
        {
          CompositeManagerFrame cFrame = (CompositeManagerFrame)frame;
          IlvRect boundingBox = boundingBox(t);
          Shape outline =  cFrame.calcOuterShape(t, boundingBox);
          // The shadow is painted before super.draw, so the shape itself covers the inner part of
          // it.
          drawShadow((Graphics2D)graphics, outline, t);
        }
      }

      super.draw(graphics, t);
    }
    else
    {
      graphic.draw(graphics, t);
    }
  }

  @Override
  public IlvRect boundingBox(IlvTransformer transformer)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return super.boundingBox(transformer);
    }
    else
    {
      return graphic.boundingBox(transformer);
    }
  }

  @Override
  public void applyTransform(IlvTransformer transformer)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      super.applyTransform(transformer);
    }
    else
    {
      graphic.applyTransform(transformer);
    }
  }

  @Override
  public void moveResize(IlvRect rect)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      super.moveResize(rect);
    }
    else
    {
      graphic.moveResize(rect);
    }
  }

  @Override
  public boolean contains(IlvPoint point, IlvPoint otherPoint, IlvTransformer transformer)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return super.contains(point, otherPoint, transformer);
    }
    else
    {
      return graphic.contains(point, otherPoint, transformer);
    }
  }

  @Override
  public void translate(float dx, float dy)
  {
    // A zero move returns early, before anything reaches the presentation graphic.
    if (dx == 0 && dy == 0)
    {
      return;
    }

    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      super.translate(dx, dy);
    }
    else
    {
      graphic.translate(dx, dy);
    }
  }

  @Override
  public void move(IlvPoint point)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      super.move(point);
    }
    else
    {
      graphic.move(point);
    }
  }

  @Override
  public void move (float x, float y)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      super.move(x, y);
    }
    else
    {
      graphic.move(x, y);
    }
  }

  @Override
  public void resize(float width, float height)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      super.resize(width, height);
    }
    else
    {
      graphic.resize(width, height);
    }
  }


  // Below the scale threshold the default tooltip is used; otherwise the presentation graphic's
  // tooltip is preferred.
  @Override
  public String getToolTipText(IlvPoint p, IlvTransformer t)
  {
    // When either axis is scaled below 1.0, the default tooltip is used. For example, a 0.5 zoom
    // on x alone is enough.
    if (t.getx11()  < X_11_SCALE_TRHESHOLD || t.getx22()  < X_22_SCALE_TRHESHOLD)
      {
      return super.getToolTipText(p, t);
      }
    else
      {
      IlvGraphic presentationGraphic = getPresentationGraphic();
        if (presentationGraphic == this)
        {
          presentationGraphic = getCompositeGraphic(GRAPHIC_POSITION);
        }

      String tooltip =  presentationGraphic.getToolTipText(p, t);
      // A null or empty tooltip from the presentation falls back to the default.
      return tooltip != null && tooltip.length() > 0 ? tooltip : super.getToolTipText(p, t);
    }
  }

  public PathIterator getShapePath(IlvTransformer transformer)
  {
    IlvGraphic graphic = getPresentationGraphic();

    // Only a presentation that is not this and implements IlvShapePath supplies its own outline.
    if (graphic != this && graphic instanceof IlvShapePath)
    {
      return ((IlvShapePath)graphic).getShapePath(transformer);
    }

    // When IlvGraphic does not implement IlvShapePath we use the frame-graphic
    // which is a rectangle.
    IlvManagerFrame cFrame = getFrame();
    if (cFrame instanceof ContainerManagerFrame)
    {
      return ((ContainerManagerFrame)cFrame).getShapePath(transformer);
    }
    else
    {
      // The bounding box rectangle is the last resort. The identity transform leaves it in the
      // transformed coordinates given above.
      return boundingBox(transformer).getPathIterator(new AffineTransform());
    }
  }

  /**
   * Look up a named object in the current presentation graphic.
   * @param name the name of the object
   * @return the object, or null if the presentation graphic is not a bag
   */
  @Override
  public IlvGraphic getObject(String name)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return super.getObject(name);
    }
    else if (graphic instanceof IlvGraphicBag)
    {
      return (((IlvGraphicBag)graphic).getObject(name));
    }
    else
    {
      return null;
    }
}

  /**
   * Find the graphics with any of the given names in the current presentation graphic.
   * @param names the names to look for
   * @return the graphics found
   */
  public List<IlvGraphic> findNamedGraphics(String... names)
  {
    List<IlvGraphic> found = new ArrayList<IlvGraphic>();
    IlvGraphic root = null;
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      root = getCompositeGraphic(GRAPHIC_POSITION);
    }
    else
    {
      root = graphic;
    }

    if (root != null)
    {
      findNamedGraphics(root, found, names);
    }
    return found;
  }

  private void findNamedGraphics(IlvGraphic rootGraphic, List<IlvGraphic> found, String... names)
  {
    // Children are visited before the graphic itself
    if (rootGraphic instanceof IlvGraphicBag)
    {
      IlvGraphicEnumeration graphics = ((IlvGraphicBag)rootGraphic).getObjects();
      while (graphics.hasMoreElements())
      {
        IlvGraphic g = graphics.nextElement();
        findNamedGraphics(g, found, names);
      }
    }

    for (String name : names)
    {
      String s = rootGraphic.getName();
      // A graphic matching several names is added once. Children are added before their parent,
      // and an empty name list yields an empty list.
      if (s != null && s.equals(name))
      {
        found.add(rootGraphic);
        break;
      }
    }
  }


  @Override
  public IlvGraphic getObject(IlvPoint point, IlvManagerView view)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return super.getObject(point, view);
    }
    else if (graphic instanceof IlvManager)
    {
      return (((IlvManager)graphic).getObject(point, view));
    }
    else
    {
      return null;
    }
  }


  @Override
  public IlvGraphic getObject(IlvPoint point, IlvManagerView view, boolean flag)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return super.getObject(point, view, flag);
    }
    else if (graphic instanceof IlvManager)
    {
      return (((IlvManager)graphic).getObject(point, view, flag));
    }
    else
    {
      return null;
    }
  }


  @Override
  public IlvGraphic getObject(IlvPoint point, int i, IlvManagerView view)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return super.getObject(point, i, view);
    }
    else if (graphic instanceof IlvManager)
    {
      return (((IlvManager)graphic).getObject(point, i, view));
    }
    else
    {
      return null;
    }
  }

  /**
   * Grapher sizing function.
   */
  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum)
  {
    IlvGraphic graphic = getPresentationGraphic();

    if (graphic == this)
    {
      // Return the maximum height between the inside compos graphic and its children.
      ContainerGraphic gc = getCompositeGraphic(GRAPHIC_POSITION);
      IlvRect gcRect = gc.boundingBox();
      IlvRect bbox = computeBBox(null);

      // For the expanded view, the height is the taller of the container and the content plus 20,
      // and the width is the sum of both widths. For example, a container of 80 x 120 and content
      // of 150 x 90 give 230 x 140. The passed object is filled in and returned.
      minimum.height = Math.max(gcRect.height, bbox.height) + 20;
      minimum.width = gcRect.width + bbox.width;

      return minimum;
    }
    else
    {
      // The graphic != this test always holds in this branch. The choice depends only on
      // ExtendedGraphic.
      if (graphic != this && graphic instanceof ExtendedGraphic)
      {
        return((ExtendedGraphic)graphic).getMinimumSize(minimum);
      }
      else
      {
        IlvRect rect = graphic.boundingBox();

        minimum.width= rect.width;
        minimum.height= rect.height;

        return(minimum);
      }
    }
  }

  @Override
  public DimensionFloat getPreferedSize(DimensionFloat prefered)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic != this && graphic instanceof ExtendedGraphic)
    {
      return((ExtendedGraphic)graphic).getPreferedSize(prefered);
    }
    else if (graphic != this)
    {
      IlvRect rect = graphic.boundingBox();
      prefered.width= rect.width;
      prefered.height= rect.height;
      return(prefered);
    }
    else
    {
      return super.getPreferedSize(prefered);
    }
  }

  public void invalidate()
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      IlvManagerFrame frame = getFrame();

      // Only a CompositeManagerFrame has its frame graphic invalidated. Presentations that are not
      // composites are left as they are.
      if (frame instanceof CompositeManagerFrame)
      {
        CompositeManagerFrame cmf= (CompositeManagerFrame)getFrame();
        ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic(GRAPHIC_POSITION);
        frameGraphic.invalidate();
      }
    }
    else if (graphic instanceof IlvCompositeGraphic)
    {
      ((IlvCompositeGraphic)graphic).invalidate();
    }
  }

  private void setInitialFrameGraphicSize()
  {
    // This does nothing unless a SYMBOLIC graphic exists and the frame is a CompositeManagerFrame.
    IlvGraphic graphic = getPresentationGraphic(Presentation.SYMBOLIC);

    IlvManagerFrame frame = getFrame();

    if (frame instanceof CompositeManagerFrame)
    {
      CompositeManagerFrame cmf= (CompositeManagerFrame)getFrame();
      ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic(GRAPHIC_POSITION);

      IlvRect currentBounds = frameGraphic.boundingBox();

      if (graphic !=  null)
      {
        IlvRect bounds = graphic.boundingBox();
        // In the symbolic presentation case we only need to change the width of
        // the inside container (Frame) graphic
        float width = bounds.width;
        float height = currentBounds.height;
        frameGraphic.resize(width, height);
        frameGraphic.invalidate();
      }
    }
  }


  @Override
  public void doLayout()
  {
    IlvGraphic graphic = getPresentationGraphic();
    IlvRect bb = boundingBox();

    if (graphic == this)
    {
      IlvManagerFrame frame = getFrame();

      if (frame instanceof CompositeManagerFrame)
      {
        CompositeManagerFrame cmf= (CompositeManagerFrame)getFrame();
        ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic(GRAPHIC_POSITION);
        frameGraphic.doLayout();

        IlvRect currentBounds = frameGraphic.boundingBox();

        // The margin is the frame graphic's width plus 10. For example, a frame graphic 120 wide
        // gives a left margin of 130.
        cmf.setLeftMargin(currentBounds.width + 10);
      }
    }
    else if (graphic instanceof ExtendedGraphic)
    {
      ((ExtendedGraphic)graphic).doLayout();
    }
    else if (graphic instanceof IlvCompositeGraphic)
    {
      ((IlvCompositeGraphic)graphic).doLayout();
    }

    // The bounds are read before the layout, and the graphic is moved back to that corner
    // afterwards. The layout may change the size, but the top-left position stays put.
    move(bb.x, bb.y);
  }


  public boolean ensureSubShapeIsVisible(IlvGraphic subshape)
  {
    // Multiplex graphic will be selected.
    return true;
  }

  public boolean hasSelectedSubShapes()
  {
    IlvGraphic graphic = getPresentationGraphic();
    // The expanded view forwards sub-selection to the container at position 0. Other presentations
    // take part only if they are SubSelectableShape; otherwise calls do nothing, return false or
    // return null.
    if (graphic == this)
    {
      return getCompositeGraphic(GRAPHIC_POSITION).hasSelectedSubShapes();
    }
    else if (graphic instanceof SubSelectableShape)
    {
      return ((SubSelectableShape)graphic).hasSelectedSubShapes();
    }
    else
    {
      return false;
    }
  }

  public boolean isSubShapeSelected(IlvGraphic subshape)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return getCompositeGraphic(GRAPHIC_POSITION).isSubShapeSelected(subshape);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      return ((SubSelectableShape)graphic).isSubShapeSelected(subshape);
    }
    else
    {
      return false;
    }
  }

  public void selectSubShape(IlvGraphic subshape)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      getCompositeGraphic(GRAPHIC_POSITION).selectSubShape(subshape);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      ((SubSelectableShape)graphic).selectSubShape(subshape);
    }
  }

  public void deselectSubShape(IlvGraphic subshape)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      getCompositeGraphic(GRAPHIC_POSITION).deselectSubShape(subshape);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      ((SubSelectableShape)graphic).deselectSubShape(subshape);
    }
  }

  public void clearSubShapeSelection()
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      getCompositeGraphic(GRAPHIC_POSITION).clearSubShapeSelection();
    }
    else if (graphic instanceof SubSelectableShape)
    {
      ((SubSelectableShape)graphic).clearSubShapeSelection();
    }
  }

  public boolean canSelectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return getCompositeGraphic(GRAPHIC_POSITION).canSelectSubShapeRange(startGraphic, endGraphic);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      return ((SubSelectableShape)graphic).canSelectSubShapeRange(startGraphic, endGraphic);
    }
    else
    {
      return false;
    }
  }

  public void selectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      getCompositeGraphic(GRAPHIC_POSITION).selectSubShapeRange(startGraphic, endGraphic);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      ((SubSelectableShape)graphic).selectSubShapeRange(startGraphic, endGraphic);
    }
  }

  public void addSelectedSubShapesToList(List<IlvGraphic> list)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      getCompositeGraphic(GRAPHIC_POSITION).addSelectedSubShapesToList(list);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      ((SubSelectableShape)graphic).addSelectedSubShapesToList(list);
    }
  }

  public void drawSelectedSubShapes(Graphics dst, IlvTransformer t)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      getCompositeGraphic(GRAPHIC_POSITION).drawSelectedSubShapes(dst, t);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      ((SubSelectableShape)graphic).drawSelectedSubShapes(dst, t);
    }
  }

  public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return getCompositeGraphic(GRAPHIC_POSITION).getSubShape(point, t);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      return ((SubSelectableShape)graphic).getSubShape(point, t);
    }
    else
    {
      return null;
    }
  }

  public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view)
  {
    IlvGraphic graphic = getPresentationGraphic();
    if (graphic == this)
    {
      return getCompositeGraphic(GRAPHIC_POSITION).getSubShape(point, view);
    }
    else if (graphic instanceof SubSelectableShape)
    {
      return ((SubSelectableShape)graphic).getSubShape(point, view);
    }
    else
    {
      return null;
    }
  }

  public boolean isExpanded()
  {
    // This is false while no presentation has been set, even though the graphic then draws itself
    // as expanded.
    return getPresentation() == Presentation.EXPANDED;
  }

  private void adjustGraphicSize(IlvGraphic g)
  {
    IlvManager mgr = ManagerUtil.getManager(g);
    IlvRect bounds = g.boundingBox();
    DimensionFloat minSize = null;

    if (g instanceof ExtendedGraphic)
    {
      minSize = ((ExtendedGraphic)g).getMinimumSize(new DimensionFloat());
      mgr.invalidateRegion(bounds);
      bounds.width  = Math.max(minSize.width, bounds.width);
      bounds.height = Math.max(minSize.height, bounds.height);
      g.moveResize(bounds);
      mgr.invalidateRegion(bounds);

      // Just update bags as we may have changed the size
      if (g instanceof IlvCompositeGraphic)
      {
        ((IlvCompositeGraphic)g).doLayout();
      }
    }
  }

  // Derives the frame fill color from the base color.
  protected Color createFrameFillColor(Color baseColor)
   {
     float[] hsb = Color.RGBtoHSB(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), null);

     // desaturate
     hsb[1] *= .3f;

     int rgbValue = Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
     Color color = new Color( (rgbValue >> 16) & 0xFF, (rgbValue >> 8 ) & 0xFF, rgbValue & 0x000000FF);

     return color;
  }

  @Override
  public Color getShapeFillColor()
  {
    // Currently only one color is applied across all the presentations.
    return m_fillColor;
  }

  @Override
  public void setShapeFillColor(Color color)
  {
    setProperty(VisualPropertySetter.FILL_COLOR_SETTER, color);
  }

  @Override
  public Font getShapeFont()
  {
    return m_font;
  }

  @Override
  public void setShapeFont(Font font)
  {
    setProperty(VisualPropertySetter.FONT_SETTER, font);
  }

  @Override
  public Color getShapeLineColor()
  {
    return m_lineColor;
  }

  @Override
  public void setShapeLineColor(Color color)
  {
    setProperty(VisualPropertySetter.LINE_COLOR_SETTER, color);
  }

  @Override
  public Color getShapeFontColor()
  {
    return m_fontColor;
  }

  @Override
  public void setShapeFontColor(Color color)
  {
    setProperty(VisualPropertySetter.FONT_COLOR_SETTER, color);
  }

  private void setProperty(VisualPropertySetter setter, Object value)
  {
    // store the property as the UA reads it.

    if (setter == VisualPropertySetter.FILL_COLOR_SETTER)
    {
      m_fillColor = (Color)value;
    }
    else if (setter == VisualPropertySetter.LINE_COLOR_SETTER)
    {
      m_lineColor = (Color)value;
    }
    else if (setter == VisualPropertySetter.FONT_SETTER)
    {
      m_font = (Font)value;
    }
    else if (setter == VisualPropertySetter.FONT_COLOR_SETTER)
    {
      m_fontColor = (Color)value;
    }

    // Apply the value to every presentation.
    for (IlvGraphic g : m_presentations.values())
    {
      if (g != this)
      {
        setter.set(g, value);
      }
      else
      {
        // ContainerManagerFrame will update the outline of the frame,
        // and the frame graphic receives the value too.
        IlvManagerFrame frame = getFrame();
        if (frame instanceof ContainerManagerFrame)
        {
          ContainerManagerFrame containerManagerFrame = (ContainerManagerFrame)frame;

          // The frame itself takes the line colour as foreground, the font, and a desaturated fill
          // as background. A font colour only reaches the frame graphic below.
          if (setter == VisualPropertySetter.LINE_COLOR_SETTER)
          {
            containerManagerFrame.setForeground((Color)value);
          }
          else  if (setter == VisualPropertySetter.FONT_SETTER)
          {
            containerManagerFrame.setFont((Font)value);
          }
          else if (setter == VisualPropertySetter.FILL_COLOR_SETTER)
          {
            containerManagerFrame.setBackground(createFrameFillColor((Color)value));
          }

          IlvGraphic frameGraphic = containerManagerFrame.getFrameGraphic(GRAPHIC_POSITION);

          if (frameGraphic != null)
          {
            // The frame graphic receives the raw value, not the desaturated fill.
            setter.set(frameGraphic, value);
          }
        }
      }
    }
  }


  private enum VisualPropertySetter
  {
    FONT_SETTER
    {
      @Override
      void setProperty(VisualProperty graphic, Object propValue)
      {
        graphic.setShapeFont((Font)propValue);
      }

      @Override
      void setProperty(IlvGraphic graphic, Object propValue)
      {
        // A plain graphic that does not implement IlvFontInterface ignores the font.
        if (graphic instanceof IlvFontInterface)
        {
          ((IlvFontInterface)graphic).setFont((Font)propValue);
        }
      }
    },
    FILL_COLOR_SETTER
    {
      @Override
      void setProperty(VisualProperty graphic, Object propValue)
      {
        graphic.setShapeFillColor((Color)propValue);
      }

      @Override
      void setProperty(IlvGraphic graphic, Object propValue)
      {
        graphic.setBackground((Color)propValue);
      }
    },
    LINE_COLOR_SETTER
    {
      @Override
      void setProperty(VisualProperty graphic, Object propValue)
      {
        graphic.setShapeLineColor((Color)propValue);
      }

      @Override
      void setProperty(IlvGraphic graphic, Object propValue)
      {
        graphic.setForeground((Color)propValue);
      }
    },
    FONT_COLOR_SETTER
    {
      @Override
      void setProperty(VisualProperty graphic, Object propValue)
      {
        graphic.setShapeFontColor((Color)propValue);
      }

      @Override
      void setProperty(IlvGraphic graphic, Object propValue)
      {
        // Line colour and font colour both set the foreground of a plain graphic, so for such a
        // graphic the later call wins.
        graphic.setForeground((Color)propValue);
      }
    };

    abstract void setProperty(VisualProperty graphic, Object propValue);

    abstract void setProperty(IlvGraphic graphic, Object propValue);

    public void set(IlvGraphic graphic, Object propValue)
    {
      // VisualProperty is tried first. A composite that implements VisualProperty is therefore not
      // walked, and its children get the value only through its own setter.
      if (graphic instanceof VisualProperty)
      {
        setProperty((VisualProperty)graphic, propValue);
      }
      else if (graphic instanceof IlvCompositeGraphic)
      {
        for (IlvGraphic child : ((IlvCompositeGraphic)graphic).getChildren())
        {
          set(child,propValue);
        }
      }
      else
      {
        setProperty(graphic, propValue);
      }
    }
  }

  public UndoableStep createUndoableStep()
  {
    // A graphic that is not in a bag yields no step at all.
    if (getGraphicBag() == null)
    {
       return null;
    }

    CompositeUndoableStep steps = new CompositeUndoableStep(true);

    // Steps run in this order: the presentation switch, then the presentation graphic's own step,
    // then the grapher's step.
    steps.addUndoableStep(new AbstractApplyObjectUndoableStep(this, getParent(), this)
    {
      private Presentation _oldPres = null;
      private Presentation _newPres = null;

      @Override
      public void storeUndoState()
      {
        _oldPres = MultiplexGraphic.this.getPresentation();
      }

      @Override
      public void storeRedoState()
      {
        _newPres = MultiplexGraphic.this.getPresentation();
      }

      protected void undoImpl()
      {
        // The presentation is only set when it differs, because setPresentation still looks up and
        // moves the graphic before it checks for a change.
        if (MultiplexGraphic.this.getPresentation() != _oldPres)
        {
          MultiplexGraphic.this.setPresentation(_oldPres);
        }
      }

      protected void redoImpl()
      {
        if (MultiplexGraphic.this.getPresentation() != _newPres)
        {
          MultiplexGraphic.this.setPresentation(_newPres);
        }
      }
    }
  );

    // The expanded view is itself, so super's step below already covers it. Only a separate
    // presentation graphic is asked for its own step.
    IlvGraphic pres = getPresentationGraphic() != this ? getPresentationGraphic() : null;

    if (pres instanceof Undoable)
    {
      steps.addUndoableStep(((Undoable)pres).createUndoableStep());
    }

    steps.addUndoableStep(super.createUndoableStep());
    return steps;
  }

  /**
   * Always supports all of the defined extended properties, but since it doesnt know who does and who does
   * not use them, it is the setter that will ignore graphics that do not
   * manage that property.
   * @return an array containing the properties that are supported.
   */
  public PreferenceDefinition[] getExtendedVisualPropertyDefinitions()
  {
    Set<PreferenceDefinition> keySet = m_extendedPropertyStorage.keySet();
    // A new array is built on each call. Its order follows the hash map and is not fixed.
    return keySet.toArray(new PreferenceDefinition[keySet.size()]);
  }

  /**
   * Return the requested property.
   * @param prop the property definition to obtain the value for.
   * @return the stored value, which may be null.
   * Should only be called on supported properties (as per getExtendedVisualPropertyDefinitions); an unknown
   * property yields null.
   */
  public Object getExtendedVisualPropertyValue(PreferenceDefinition prop)
  {
    return m_extendedPropertyStorage.get(prop);
  }

  /**
   * Apply the overriden value of the property.  If this has no effect on what the graphic needs to know,
   * fine.
   * @param prop the property definition to obtain the value for
   * @param value the value to be set, which may be null
   * Should only be called on the supported properties.
   */
  public void setExtendedVisualPropertyValue(PreferenceDefinition prop, Object value)
  {
    // An unknown property is stored too. From then on it is listed by
    // getExtendedVisualPropertyDefinitions.
    m_extendedPropertyStorage.put(prop, value);

    // Find the objects that are interested in this property.
    List<ExtendedVisualProperty> objects = new ArrayList<ExtendedVisualProperty>(10);
    findExtendedPropertyObjects(objects);

    Map<Class<?>, Set<PreferenceDefinition>> mapByClass = new HashMap<Class<?>, Set<PreferenceDefinition>>();

    // Apply the value to each object whose class supports the property; supported sets are cached per class.
    for (ExtendedVisualProperty object : objects)
    {
      Class objectClass = object.getClass();
      Set<PreferenceDefinition> supported = mapByClass.get(objectClass);
      if (supported == null)
      {
        List<PreferenceDefinition> prefList = Arrays.asList(object.getExtendedVisualPropertyDefinitions());
        supported = new HashSet<PreferenceDefinition>(prefList);
        mapByClass.put(objectClass, supported);
      }
      if (supported != null && supported.size() > 0 && supported.contains(prop))
      {
        object.setExtendedVisualPropertyValue(prop, value);
      }
    }
  }

  private static void findExtendedPropertyObjects(IlvGraphic g, Collection<ExtendedVisualProperty> objects)
  {
    // Collection stops at the first ExtendedVisualProperty on each branch, so that object's
    // children are not collected separately.
    if (g instanceof ExtendedVisualProperty)
    {
      objects.add((ExtendedVisualProperty)g);
    }
    else if (g instanceof IlvCompositeGraphic)
    {
      for (IlvGraphic child : ((IlvCompositeGraphic)g).getChildren())
      {
        findExtendedPropertyObjects(child, objects);
      }
    }
  }

  private void findExtendedPropertyObjects(Collection<ExtendedVisualProperty> objects)
  {
    for (IlvGraphic g : m_presentations.values())
    {
      if (g != this)
      {
        findExtendedPropertyObjects(g, objects);
      }
      else
      {
        IlvManagerFrame frame = getFrame();

        if (frame instanceof ContainerManagerFrame)
        {
          ContainerManagerFrame containerManagerFrame = (ContainerManagerFrame)frame;
          IlvGraphic frameGraphic = containerManagerFrame.getFrameGraphic(GRAPHIC_POSITION);

          if (frameGraphic != null)
          {
            findExtendedPropertyObjects(frameGraphic, objects);
          }
        }
      }
    }
  }
}
