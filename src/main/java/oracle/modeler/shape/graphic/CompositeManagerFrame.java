package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvText;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DiagramRenderingHints;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.ide.thumbnail.ThumbnailConstants;

/**
 * Frame with at most one side graphic on the left and one on the right. It also serves as the
 * graphic bag of those graphics.
 */
public abstract class CompositeManagerFrame
  extends ConstantModeManagerFrame
  implements IlvGraphicBag,IlvShapePath
  
{
  ////////////////////////////////////////////////////////////
  // Constants
  ////////////////////////////////////////////////////////////
  
  public static final int FRAME_POSITION_LEFT = 0;
  public static final int FRAME_POSITION_RIGHT = 1;
  
  public static final int[] ALL_FRAME_POSITIONS = 
  {FRAME_POSITION_LEFT, FRAME_POSITION_RIGHT};
  
  /**
   * Positions index _frameGraphics directly, so this must stay equal to that array's length and to
   * the number of FRAME_POSITION constants.
   */
  protected static final int NUM_FRAME_POSITIONS = 2;
  
  public static final Color DEFAULT_HINT_FOREGROUND = Color.gray;
  
  /**
   * Scratch buffer shared by all instances for getPathBBox; six floats hold the three points of a
   * cubic segment.
   */
  private static final float[] PTS = new float[6];    
  
  /**
   * drawDottedBorder fills this in view coordinates and drawHintText reads it, so the border must
   * be computed before the hint text in each paint.
   */
  private static final IlvRect BORDER = new IlvRect();   //  Required for draw and paint, drawDottedBorder
  
  private static final Stroke DOTTED_STROKE = 
    new BasicStroke(0.8f, BasicStroke.CAP_BUTT, 
                    BasicStroke.JOIN_MITER, 2, 
                    new float[]
                    {3, 3}, 
                    0);
  
  ////////////////////////////////////////////////////////////
  // Instance fields
  ////////////////////////////////////////////////////////////
  
  private IlvCompositeGraphic [] _frameGraphics = new IlvCompositeGraphic[2];
  private IlvManager _parent;
  private boolean _isHintStringChanged = false;
  private String _hintString;
  
  ////////////////////////////////////////////////////////////
  // "Hint" graphic fields
  ////////////////////////////////////////////////////////////
  private IlvText _hintTextGraphic;
  
  private static final Font HINT_FONT = new Font("SansSerif", Font.PLAIN, 11);
  
  private static final float HINT_WRAPPING_WIDTH = 85;
  
 
  public CompositeManagerFrame(IlvCompositeGraphic[] compositeGraphics, int[] framePositions, IlvManager parent)
  {
    super();
    _parent = parent;
    setFrameGraphics(compositeGraphics, framePositions);
    
    // A side with no graphic gets a fixed 10 margin; a side with one already got width + 10 from
    // resizeGraphic.
    if (getFrameGraphic(FRAME_POSITION_LEFT) == null)
    {
      setLeftMargin(10f);
    }
    
    if (getFrameGraphic(FRAME_POSITION_RIGHT) == null)
    {
      setRightMargin(10f);
    }

    //  Set top and bottom margins.
    setTopMargin(10f);
    setBottomMargin(10f);
  }
  
  /** Sets the frameGraphics.
   * @param compositeGraphics the graphics.
   * @param framePositions the framePositions.
   */
  public void setFrameGraphics(IlvCompositeGraphic[] compositeGraphics, int[] framePositions)
  {
    // Null arrays count as empty, and a length mismatch is rejected before any slot changes.
    final int numGraphics = compositeGraphics == null ? 0 : compositeGraphics.length;
    final int numPositions = framePositions == null ? 0 : framePositions.length;        
    if (numGraphics != numPositions)
    {
      throw new IllegalArgumentException("Number of graphics must match number of frame positions");
    }
    
    if (compositeGraphics != null)
    {
      for (int i = 0; i < compositeGraphics.length; ++i)   
{
        int position = framePositions[i];
        // Positions are checked before indexing; a repeated position replaces the earlier graphic,
        // which is detached from this bag.
        checkPosition(position);
        if (_frameGraphics[position] != null)
        {
          _frameGraphics[position].setGraphicBag(null);
        }
        _frameGraphics[position] = compositeGraphics[i];
        if (_frameGraphics[position] != null)
        {
          _frameGraphics[position].setGraphicBag(this);
          IlvRect bbox = _frameGraphics[position].boundingBox(null);
          // Resizing to its own size runs layout and updates that side's margin.
          resizeGraphic(position, bbox.width, bbox.height);
        }
      }
    }    
  }  
    
  public void resizeGraphic(int framePosition, float neww, float newh)
  {
    // Throws NullPointerException if no graphic is set at the position.
    IlvCompositeGraphic frameGraphic = getFrameGraphic(framePosition);        
    frameGraphic.moveResize(new IlvRect(0f, 0f, neww, newh));
    frameGraphic.doLayout();        
    // Width is read after doLayout, because layout may change it. A graphic 40 wide gives a margin
    // of 50.
    float frameWidth = frameGraphic.boundingBox().width;
    if (framePosition == FRAME_POSITION_LEFT)
    {
      setLeftMargin(frameWidth + 10f);
    }
    else if (framePosition == FRAME_POSITION_RIGHT)
    {
      setRightMargin(frameWidth + 10f);
    }                  
  }           
  
  private void checkPosition(int position)
  {
    if (position != FRAME_POSITION_LEFT && position != FRAME_POSITION_RIGHT)
    {
      throw new IllegalArgumentException("Illegal value for frame position = " + position);
    }
  }
  
  /**
   * @see ConstantModeManagerFrame#setLeftMargin(float)
   */
  public void setLeftMargin(float size)
  {
    super.setLeftMargin(size);
  }
  
  /**
   * @see ConstantModeManagerFrame#setRightMargin(float)
   */
  public void setRightMargin(float size)
  {
    super.setRightMargin(size);
  }
  
  
  /** Returns the frameGraphic.
   * @param position the position
   * @return the frameGraphic.
   */
  public IlvCompositeGraphic getFrameGraphic(int position)
  {
    checkPosition(position);
    return _frameGraphics[position];
  }

  public abstract IlvManagerFrame copy();
  

  ////////////////////////////////////////////////////////////
  // IlvManagerFrame interface
  ////////////////////////////////////////////////////////////
  /**
   * @param manager
   * @return 
   * @see ilog.views.IlvManagerFrame#isOpaque(ilog.views.IlvManager)
   */
  public boolean isOpaque(IlvManager manager)
  {
    return false;
  }
  
  public void setHintString(String hintString)
  {
    _hintString = hintString;
    // Marks the label as stale; getHintTextGraphic copies the new string into the text graphic on
    // next use.
    _isHintStringChanged = true;
  }
  
  public String getHintString()
  {
    return _hintString;
  }
  
  /**
   * @param manager 
   * @param bbox 
   * @param g 
   * @param t 
   * @see ilog.views.IlvManagerFrame#draw(ilog.views.IlvManager, ilog.views.IlvRect, java.awt.Graphics, ilog.views.IlvTransformer)
   */
  public void draw(IlvManager manager, IlvRect bbox, Graphics g, IlvTransformer t)
  {   
    // do not paint frame graphics if there is no frame graphic
    LinkedList<IlvCompositeGraphic> frameGraphics = new LinkedList<IlvCompositeGraphic>();
    for(IlvCompositeGraphic frameGraphic : _frameGraphics)
    {
      if(frameGraphic != null)
      {
        frameGraphics.add(frameGraphic);
      }
    }
    
    // Without frame graphics nothing is drawn: no background, outline, border or hint.
    if(frameGraphics.isEmpty())
    {
      return;
    }
    
    Graphics2D g2d = (Graphics2D)g;
    
    Shape shape = calcOuterShapeForDraw(t, bbox);
    float penThickness = TransformerUtil.getApplied(t, 1);      
    g2d.setPaint(getBackground());
    g2d.fill(shape);
    g2d.setStroke(new BasicStroke(penThickness));
    g2d.setColor(getForeground());
    g2d.draw(shape);
    
    // Thumbnails skip the dotted border and the hint. The border must stay first, since it sets
    // BORDER for the hint.
    if (!Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
    {      
      // Paint dotted border
      drawDottedBorder(manager, g2d, bbox, t);
      
      // Paint "hint" text
      drawHintText(manager, g2d, bbox, t);     
    }
    
    
    {
      // Shadow is turned off only while frame graphics draw. It is restored only if it was on, and
      // any other value is left as it was.
      Object shadowHint =
        g2d.getRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW);        
      //  If "shadow" rendering hint is ON, set it to OFF temporarily, otherwise reset this variable to null.
      if (DiagramRenderingHints.VALUE_SHAPE_SHADOW_ON.equals(shadowHint))
      {
        g2d.setRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW, 
                             DiagramRenderingHints.VALUE_SHAPE_SHADOW_OFF);          
      }
      else
      {
        shadowHint = null;
      }
      
      // Positions the frame graphics against the current bounds before they are drawn.
      layoutGraphics(t, bbox);
      
      //  Paint frame graphics.
      for(IlvCompositeGraphic frameGraphic : frameGraphics)
      {
        if(frameGraphic != null)
        {
          frameGraphic.draw(g, t);
        }
      }
        
      //  Reset "shadow" hint's value to the initial value.
      if (shadowHint != null)
      {
        g2d.setRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW, 
                             shadowHint);                        
        
      }
    }        
  }
  
  public IlvRect getFrameGraphicBounds(IlvTransformer t, int position)
  {
    IlvCompositeGraphic frameGraphic = getFrameGraphic(position);
    
    // Null when that side has no graphic.
    if (frameGraphic == null)
    {
      return null;
    }      

    //  Need to handle the case when the graphic contains a border -
    //  the outer shape bounding box should go around the border too.
    IlvGraphic graphic = frameGraphic.getChildren(1);
    if (graphic instanceof IlvShapePath)
    {
      PathIterator pi = ((IlvShapePath)graphic).getShapePath(t);
      return getPathBBox(pi);
    }
    
    // Falls back to the whole graphic's bounds when child 1 is not an IlvShapePath.
    return frameGraphic.boundingBox(t);
  }
  
  
  protected void drawHintText(IlvManager mgr, Graphics2D g, IlvRect bbox, IlvTransformer t)
  {
    /*
      Draw the text only if this is (the shape frame being drag feedback) and
      (the shape frame has no actual, committed instance()).
      */
    int cardinal = mgr.getCardinal();
    // Hint shows only when the manager is empty or holds just one FakeNode.
    if (getHintString() != null &&
        (cardinal == 0 ||
         (cardinal == 1 && mgr.getObjects().nextElement() instanceof FakeNode)))
    {
      /*
        TODO: instead, really should post-process the inner shape, t.apply() within
        guaranteed margins < original margins, then clip by it
        (e.g. drawing it with dotted line style to debug)
        */


      IlvRect r = new IlvRect(BORDER);
      // BORDER shrunk by 1 on each side, mapped back into manager coordinates for positioning the
      // text.
      r.expand(-1);
      t.inverse(r);

      IlvText graphic = getHintTextGraphic();
      graphic.setWrappingWidth(getHintTextWrappingWidth(r));
      IlvRect graphicRect = graphic.boundingBox();
      // Centered, but never starting left of or above the area. With width 100 and text 60, x =
      // r.x + 20; with text 120, x = r.x.
      float x = r.x + Math.max(0.0f, r.width / 2.0f - graphicRect.width / 2.0f);
      float y = r.y + Math.max(0.0f, r.height / 2.0f - graphicRect.height / 2.0f);
      graphic.move(x, y);

      Shape oldClip = g.getClip();
      // The clip rect is rebuilt in view coordinates, since BORDER is in view space.
      r.setRect(BORDER);
      r.expand(-1);

      // Nothing is drawn if the current clip misses the area; the old clip is restored after
      // drawing.
      if (oldClip.intersects(r))
      {
        g.clip(r);
        graphic.draw(g, t);
        g.setClip(oldClip);
      }
    }
  }
  protected void drawDottedBorder(IlvManager mgr, Graphics2D g, IlvRect bbox, IlvTransformer t)
  {
    float dashedBorderInset = TransformerUtil.getApplied(t, 2);
    float leftMargin = getLeftMargin(mgr, t);
    float rightMargin = getRightMargin(mgr, t);
    float bottomMargin = getBottomMargin(mgr, t);
    float topMargin = getTopMargin(mgr, t);        
    // Border encloses the area between the margins, grown by the inset on each side. With bbox x
    // 0, width 200, left 50, right 10 and inset 2: x = 48, width = 144.
    BORDER.setFrame(bbox.x, bbox.y, bbox.width, bbox.height);
    BORDER.x = BORDER.x + leftMargin - dashedBorderInset;
    BORDER.y = BORDER.y + topMargin - dashedBorderInset;
    BORDER.width = (BORDER.width - (leftMargin + rightMargin)) + 2 * dashedBorderInset;
    BORDER.height = (BORDER.height - (topMargin + bottomMargin)) + 2 * dashedBorderInset;      
    g.setPaint(Color.LIGHT_GRAY);
    Stroke oldStroke = g.getStroke();
    g.setStroke(DOTTED_STROKE);
    g.draw(BORDER);
    // Only the stroke is restored; the paint stays light gray.
    g.setStroke(oldStroke);  
  }
  
  /**
   * Override to post process the outer shape used for drawing (but not used for clicking in and validating click-in)
   */
  public Shape calcOuterShapeForDraw(IlvTransformer t, Rectangle2D.Float boundingBox)
  {
    // Hook for drawing only; hit testing in contains always uses calcOuterShape.
    return calcOuterShape(t, boundingBox);
  }
  
  public final Shape calcOuterShape(IlvTransformer t, Rectangle2D.Float boundingBox)
  {
    boolean hasFrameGraphic = false;
    IlvRect[] frameBBoxes = new IlvRect[2];
    // Boxes are indexed by position, and a side without a graphic leaves a null entry for the
    // subclass.
    for (int position : ALL_FRAME_POSITIONS)
    {
      if (_frameGraphics[position] != null)
      {
        frameBBoxes[position] = getFrameGraphicBounds(t, position);
        hasFrameGraphic = true;
      }
    }

    //  If there are no frame graphics, this composite frame should clip to the
    //  sub-class's outer shape.  If there are frame graphics, generate a
    //  new shape that includes the frame graphics.  If this frame has frame graphics,
    //  then this frame should allow the sub-class to generate a new outer shape that snaps around
    //  the two frame graphics.  However, there are cases when sub-classes need to shrink or otherwise
    //  adjust the inner shape to make room for the frames.  Conversely, if the shape frame does not have
    //  any frames, shape sub-classes should be able to just clip to their entire outer shape.  To make this
    //  switch, we use the implicit contract to decide whether or not there are frame graphics and allow sub-classes
    //  to move intelligent decisions to this class.    
    return !hasFrameGraphic ? boundingBox : calcOuterShape(t, boundingBox, frameBBoxes);
  }
  
  /** Calculates the outer shape for the manager.  If this manager contains a left or
   * right frame graphic, implementations should consider the outer shape of these graphics when
   * determining the outer shape of the composite container. This method will only be called if
   * there is a frame graphic.  If this composite container does not have a frame graphic, the
   * sub-class should bounding box when determining the composite container's outer shape.
   * @return the outer shape.
   * @param frameBoundingBoxes all frame bounding boxes
   * @param t the transformer to render the manager.
   */
  protected abstract Shape calcOuterShape(IlvTransformer t, Rectangle2D.Float boundingBox, Rectangle2D.Float[] frameBoundingBoxes);
  
  /**
   * Left graphic goes flush to the left edge, right graphic flush to the right edge, both centered
   * vertically. With bbox y 0, height 100 and graphic height 40, y = 30.
   */
  public void layoutGraphics(IlvTransformer t, IlvRect bbox)
  {
    boolean boundsChanged = false;
    for (int i = 0; i < NUM_FRAME_POSITIONS; i++)
    {
      IlvGraphic frameGraphic = getFrameGraphic(i);
      if (frameGraphic != null)
      {
        IlvRect frameBBox = frameGraphic.boundingBox(t);
        IlvRect rLastFrameBBox = new IlvRect(frameBBox);
        // Left and right
        frameBBox.x = i == FRAME_POSITION_LEFT ? bbox.x : bbox.x + bbox.width - frameBBox.width;
        // Vertically center it
        frameBBox.y = bbox.y + (bbox.height - frameBBox.height) / 2f;
        // Both rects are mapped back so the comparison and moveResize use the graphic's own
        // coordinates.
        if (!t.isIdentity())
        {
          t.inverse(frameBBox);
          t.inverse(rLastFrameBBox);
        }
        // Only moved graphics are touched, so repeated paints at the same bounds do no layout.
        if (!frameBBox.equals(rLastFrameBBox))
        {
          boundsChanged = true;
          frameGraphic.moveResize(frameBBox);
          if (frameGraphic instanceof ContainerGraphic)
          {
            ((ContainerGraphic)frameGraphic).invalidate(true); // Dirty the entire layout tree so that text will transition from plain to rich if necessary
            ((ContainerGraphic)frameGraphic).doLayout();
          }    
        }
      }
    }
    if (boundsChanged)
    {
      // Sub-node links are updated later on the event thread, not during this paint, and only when
      // something moved.
      SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            IlvGraphicBag bag = getGraphicBag();
            if (bag != null)
            {
              SubNodeLinkUtil.updateSubNodeLinks((IlvGraphic)bag);
            } 
          }
        });
    }
  }
      
  /** Overridden to store a reference to the manager that was passed in when this method is invoked. The reference to
  * the manager is used if we need to call reDraw() on the parent manager.
  *
  * @param manager manager
  * @param p point
  * @param tp point
  * @param t transformer
  * @return <code>true</code> if the outer shape contains the point,
  * <code>false</code> otherwise
  */   
  public boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp, IlvTransformer t)
  {
    // The manager seen here replaces the constructor's parent; redraw requests and getGraphicBag
    // use it.
    _parent = manager;
    IlvRect bounds = manager.boundingBox(t);
    return calcOuterShape(t, bounds).contains(tp);
  }
  
  ////////////////////////////////////////////////////////////
  // IlvGraphicBag interface
  ////////////////////////////////////////////////////////////
  public void reDrawObj(IlvGraphic graphic)
  {
    // Any change redraws the whole parent manager, whatever graphic or region is given.
    if (_parent != null)
    {
      _parent.reDraw();
    }
  }
  /**
   * @param region
   * @see ilog.views.IlvGraphicBag#reDrawRegion(ilog.views.IlvRegion)
   */
  public void reDrawRegion(IlvRegion region)
  {
    if (_parent != null)
    {
      _parent.reDraw();
    }
    
  }
  
  /** 
   * @param graphic
   * @param f
   * @param arg
   * @param redraw
   * @see ilog.views.IlvGraphicBag#applyToObject(ilog.views.IlvGraphic, ilog.views.IlvApplyObject, java.lang.Object, boolean)
   */
  public void applyToObject(IlvGraphic graphic, IlvApplyObject f, Object arg, boolean redraw)
  {
    for (int i = 0; i < NUM_FRAME_POSITIONS; i++)
    {
      // Only the two frame graphics belong to this bag; anything else is rejected.
      if (_frameGraphics[i] != null && _frameGraphics[i] == graphic)
      {
        f.apply(graphic, arg);
        return;
      }
    }
    
    throw new IllegalArgumentException("Object " + graphic + " not in this bag");
  }
  /**
   * @param graphic
   * @param redraw
   * @see ilog.views.IlvGraphicBag#addObject(ilog.views.IlvGraphic, boolean)
   */
  public void addObject(IlvGraphic graphic, boolean redraw)
  {
    // no-op
  }
  /** 
   * @param graphic 
   * @param redraw 
   * @see ilog.views.IlvGraphicBag#removeObject(ilog.views.IlvGraphic, boolean)
   */
  public void removeObject(IlvGraphic graphic, boolean redraw)
  {
    // no-op
  }
  /**
   * @return 
   * @see ilog.views.IlvGraphicBag#getObjects()
   */
  public IlvGraphicEnumeration getObjects()
  {
    // Returns null, not an empty enumeration.
    return null;
  }
  /**
   * @param g 
   * @param newrect 
   * @param redraw 
   * @see ilog.views.IlvGraphicBag#reshapeObject(ilog.views.IlvGraphic, ilog.views.IlvRect, boolean)
   */
  public void reshapeObject(IlvGraphic g, IlvRect newrect, boolean redraw)
  {
    // no-op
  }
  /**
   * @param graphic 
   * @param x 
   * @param y 
   * @param redraw 
   * @see ilog.views.IlvGraphicBag#moveObject(ilog.views.IlvGraphic, float, float, boolean)
   */
  public void moveObject(IlvGraphic graphic, float x, float y, boolean redraw)
  {
    // no-op
  }
  /** 
   * @param graphic 
   * @param name 
   * @return 
   * @see ilog.views.IlvGraphicBag#setObjectName(ilog.views.IlvGraphic, java.lang.String)
   */
  public boolean setObjectName(IlvGraphic graphic, String name)
  {
    return false;
  }
  
  /** 
   * @param name 
   * @return 
   * @see ilog.views.IlvGraphicBag#getObject(java.lang.String)
   */
  public IlvGraphic getObject(String name)
  {
    // Left graphic is searched before the right one, and the first match wins.
    for (int i = 0; i < NUM_FRAME_POSITIONS; i++)
    {
      if (_frameGraphics[i] != null)
      {
        IlvGraphic obj = _frameGraphics[i].getObject(name);
        if (obj != null)
        {
          return obj;
        }
      }
    }
    
    return null;
  }

  public IlvGraphicBag getGraphicBag()
  {
    return _parent;
  }
  
  
  
  protected IlvRect getPathBBox(PathIterator pi)
  {
    IlvRect r = new IlvRect();
    float maxX = -Float.MAX_VALUE;
    float minX = Float.MAX_VALUE;
    float maxY = -Float.MAX_VALUE;
    float minY = Float.MAX_VALUE;
    // An empty path leaves the extremes unchanged, giving infinite negative width and height.
    while (!pi.isDone())
    {
      int segType = pi.currentSegment(PTS);
      switch (segType)
      {
        case java.awt.geom.PathIterator.SEG_CLOSE:
          break;
        case java.awt.geom.PathIterator.SEG_CUBICTO:
          maxX = Math.max(PTS[4], maxX);
          minX = Math.min(PTS[4], minX);
          maxY = Math.max(PTS[5], maxY);
          minY = Math.min(PTS[5], minY);
        case java.awt.geom.PathIterator.SEG_QUADTO:
          maxX = Math.max(PTS[2], maxX);
          minX = Math.min(PTS[2], minX);
          maxY = Math.max(PTS[3], maxY);
          minY = Math.min(PTS[3], minY);
        case java.awt.geom.PathIterator.SEG_LINETO:
        case java.awt.geom.PathIterator.SEG_MOVETO:
          maxX = Math.max(PTS[0], maxX);
          minX = Math.min(PTS[0], minX);
          maxY = Math.max(PTS[1], maxY);
          minY = Math.min(PTS[1], minY);
      }
      pi.next();
    }
    r.setRect(minX, minY, maxX - minX, maxY - minY);
    return r;
  }
  
  
  public Color getHintTextColor()
  {
    return getHintTextGraphic().getForeground();
  }
  
  public void setHintTextColor(Color color)
  {
    getHintTextGraphic().setForeground(color);
  }
  
  protected IlvText createHintTextGraphic()
  {
    IlvText hintTextGraphic = new IlvText();
    hintTextGraphic.setAntialiasing(true);
    hintTextGraphic.setFont(HINT_FONT);
    hintTextGraphic.setForeground(DEFAULT_HINT_FOREGROUND);
    hintTextGraphic.setAlignment(16);
    hintTextGraphic.setWrappingMode((short) 1);
    hintTextGraphic.setWrappingWidth(HINT_WRAPPING_WIDTH);
    hintTextGraphic.setFractionalMetrics(false);
    return hintTextGraphic;
  }
  
  
  
  
  /**
   * Hook for subclasses; the default ignores the area and returns the fixed width.
   */
  protected float getHintTextWrappingWidth(IlvRect bbox)
  {
    return HINT_WRAPPING_WIDTH;
  }
  
  private IlvText getHintTextGraphic()
  {
    // Created lazily; the label is refreshed only after setHintString has changed it.
    if (_hintTextGraphic == null)
    {
      _hintTextGraphic = createHintTextGraphic();
    }
    if (_isHintStringChanged)
    {
      _hintTextGraphic.setLabel(getHintString());
      _isHintStringChanged = false;
    }
    return _hintTextGraphic;
  }
  
  
}
