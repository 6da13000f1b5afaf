/*
 * Draws an SVG icon centered inside a rectangle, fetching the icon from SVGCachedIcon's shared
 * cache by URL and by a base size fixed at construction. Transforms change only the stored bounds;
 * the icon keeps its base size, and the minimum and preferred sizes both report it.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

public class SVGIconGraphic
    extends IlvGraphic
    implements ExtendedGraphic {

  private SVGCachedIcon m_icon;
  private IlvRect m_bounds;
  private float m_iconX;
  private float m_iconY;
  // Height/width of the base SVG before being scaled
  private final int m_iconW;
  private final int m_iconH;

  public SVGIconGraphic(IlvRect bounds, URL url) {
      super();
      // The cast truncates, so a bounds width of 20.7 gives a 20-pixel icon.
      m_iconW = (new Double(bounds.getWidth())).intValue();
      m_iconH = (new Double(bounds.getHeight())).intValue();
      m_icon = SVGCachedIcon.getCachedIcon(url, m_iconW, m_iconH);
      m_bounds = new IlvRect(bounds);
  }

  public void setIconURLString(URL url) {
      // Reuses the base size, so only the image changes, not its size.
      m_icon = SVGCachedIcon.getCachedIcon(url, m_iconW, m_iconH);
  }

  public IlvGraphic copy() {
      return null;
  }

  @Override
  public void draw(Graphics graphics, IlvTransformer t) {
          //Move icon to center of bounds
          IlvRect r = m_bounds;
          // With bounds x=0 and width 40 and a 16-wide icon, the icon starts at x=12.
          m_iconX = r.x + (r.width-m_iconW)/2;
          m_iconY = r.y + (r.height-m_iconH)/2;

          m_icon.draw(graphics, m_iconX, m_iconY, t);
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
      IlvRect b = new IlvRect(m_bounds);
      //Transform bounds rect
      if(t != null) {
          t.apply(b);
      }
      return b;
  }

  @Override
  public void applyTransform(IlvTransformer t) {
      // Resizing the bounds only recenters the icon.
      t.apply(m_bounds);
  }

  // Methods that are part of the ExtendedGraphic implementation
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      if(minimum == null){
          minimum = new DimensionFloat();
      }
      minimum.setSize(m_iconW, m_iconH);
      return minimum;
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      return getMinimumSize(prefered);
  }

  public void doLayout() {
  }
}
