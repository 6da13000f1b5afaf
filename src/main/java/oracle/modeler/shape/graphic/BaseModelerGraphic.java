/*
 * Defines an abstract diagram graphic whose geometry is a single rectangle, exposed as an
 * ellipse-shaped outline for link clipping. boundingBox returns a transformed copy of the
 * rectangle, while applyTransform changes the stored rectangle itself. The size queries fill a
 * caller-supplied object with a stored size, or with zero by zero when none is stored. Undo
 * support records a move/resize of this graphic within its manager. Selections use a minimum-size
 * selection object.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvClippingLinkConnector;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Graphics;
import java.awt.geom.Ellipse2D;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;

public abstract class BaseModelerGraphic
  extends IlvGraphic
  implements ExtendedGraphic,IlvShapePath, Undoable
{
  /**
   * Stored in untransformed coordinates; every geometric method derives its result from this one
   * rectangle.
   */
  private IlvRect _rect;
  private DimensionFloat _minimumSize;
  private DimensionFloat _preferedSize;
  
  public BaseModelerGraphic(IlvRect rect)
  {
    super();
    _rect = rect;
    // The connector is not kept in a field; constructing it with this graphic is what attaches it.
    new IlvClippingLinkConnector(this);
  }
  
  @Override
  public void draw(Graphics graphics, IlvTransformer ilvTransformer)
  {    
  }

  @Override
  public IlvRect boundingBox(IlvTransformer ilvTransformer)
  {
    // A copy is transformed so that callers never change the stored bounds through the returned
    // rectangle.
    IlvRect bRect = new IlvRect(_rect);
    if (ilvTransformer != null)
    {
      ilvTransformer.apply(bRect);
    }
    return bRect;
  }
  
  @Override
  public void applyTransform(IlvTransformer ilvTransformer)
  {
    // Unlike boundingBox, this moves or resizes the graphic permanently by transforming the stored
    // rectangle in place.
    ilvTransformer.apply(_rect);
  }

  /**
     * @param minimum must be not null
     */
    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        assert (minimum != null) : "Passed on parameter minimize must not be null";
        // Writes into the caller's object instead of allocating one, so the caller owns the
        // result.
        if (_minimumSize != null)
            minimum.setSize(_minimumSize);
        else
            minimum.setSize(0.0f, 0.0f);
        return minimum;
    }

    /**
     * @param prefered must be not null
     */
    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        assert (prefered != null) : "Passed on parameter prefered must not be null";
        if (_preferedSize != null)
            prefered.setSize(_preferedSize);
        else
            prefered.setSize(0.0f, 0.0f);      
        return prefered;
    }

    /**
     * Lay the objects.
     * The default implementation does nothing.
     */
    @Override
    public void doLayout()
    {
    }

    /**
     * Helper method for undo, sub-class can add more steps
     * by implements Undoable
     */
    @Override
    public UndoableStep createUndoableStep()
    {
        // Subclasses can add their own steps to this composite; the move/resize step records this
        // graphic together with its manager and that manager's parent.
        CompositeUndoableStep step = new CompositeUndoableStep(true);
        // use the whole tree
        step.addUndoableStep(new MoveResizeUndoableStep(this, ManagerUtil.getManager(this).getParent(), ManagerUtil.getManager(this)));
        return step;
    }
    
    public PathIterator getShapePath(IlvTransformer ilvTransformer)
    {
      // The ellipse is inscribed in the untransformed rectangle, for example (0,0,40,20) gives an
      // ellipse 40 wide and 20 high. The transformer is then applied to the path as an affine
      // transform.
      Ellipse2D.Float ellipse = new Ellipse2D.Float(_rect.x, _rect.y, _rect.width, _rect.height);
      return ellipse.getPathIterator(TransformerUtil.getAffineTransform(ilvTransformer));
    }
    
    public IlvSelection makeSelection()
    {
      return new MinimumSizeDrawSelection(this);
    }

}
