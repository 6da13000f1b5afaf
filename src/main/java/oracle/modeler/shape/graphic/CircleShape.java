/*
 * Draws a filled ellipse inside the inherited rectangle, using a fill colour that copies of the
 * shape carry over. Font, line colour and font colour are accepted through the visual-property
 * methods but never stored, so their getters return null.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.preference.VisualProperty;
import oracle.diagram.framework.transformer.TransformerUtil;

public class CircleShape
  extends BaseModelerGraphic
  implements VisualProperty
{
  /**
   * Null until setShapeFillColor is called; the copy constructor carries it over.
   */
  private Color _fillColor;
  
  public CircleShape(IlvRect rect)
  {
    super(rect);
  }
  
  public CircleShape(CircleShape shape)
  {
    // The bounds are copied into a new IlvRect so the two shapes do not share one.
    super(new IlvRect(shape.boundingBox()));
    // Color objects are immutable, so sharing the reference between the two shapes is enough.
    _fillColor = shape._fillColor;
  }
  
  public IlvGraphic copy()
  {
    CircleShape newShape = new CircleShape(this);
    return newShape;
  }
  
  @Override
  public void draw(Graphics graphics, IlvTransformer ilvTransformer)
  {
    IlvRect bbox = boundingBox(ilvTransformer);
    Ellipse2D.Float ellipse = new Ellipse2D.Float(bbox.x, bbox.y, bbox.width, bbox.height);
    // Works on a copy of the graphics context so that the paint change does not leak to later
    // drawing, and the copy is disposed after use.
    Graphics2D g2d = (Graphics2D)graphics.create();
    // While no fill colour has been set this passes null, which Graphics2D ignores, so the copied
    // context's existing paint is used.
    g2d.setPaint(_fillColor);
    g2d.fill(ellipse);
    g2d.dispose();
  }
  
  public PathIterator getShapePath(IlvTransformer ilvTransformer)
  {
    // Takes the untransformed bounds and applies the transformer to the path, which matches the
    // outline drawn by draw.
    IlvRect bbox = boundingBox();
    Ellipse2D.Float ellipse = new Ellipse2D.Float(bbox.x, bbox.y, bbox.width, bbox.height);
    return ellipse.getPathIterator(TransformerUtil.getAffineTransform(ilvTransformer));
  }

  public Color getShapeFillColor()
  {
    return _fillColor;
  }
  
  public void setShapeFillColor(Color color)
  {
    _fillColor = color;
  }
  
  /**
   * None of these properties are kept; the setters discard their argument.
   */
  public Font getShapeFont()
  {
    return null;
  }
  
  public void setShapeFont(Font font)
  {
  }
  
  public Color getShapeLineColor()
  {
    return null;
  }
  
  public void setShapeLineColor(Color color)
  {
  }
  
  public Color getShapeFontColor()
  {
    return null;
  }
  
  public void setShapeFontColor(Color color)
  {
  }

}
