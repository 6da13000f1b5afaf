/*
 * Represents one row of a table as a graphic in the TableShape's bag: a stored rectangle, an
 * optional background fill, and label, font and selection properties. The rectangle serves as both
 * its bounding box and its label box. When a font or font color has not been set, the row uses its
 * table's value, which assumes the bag is a TableShape.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import oracle.diagram.framework.graphic.BlockDrawSelection;
import oracle.diagram.framework.graphic.FontInterface;
import oracle.diagram.framework.graphic.selection.TextSelection;

public class TableRow extends IlvGraphic implements IlvLabelInterface,
                                                   FontInterface {
  /**
   * Starts as a 1x1 box at the origin until applyTransform moves and scales it.
   */
  private IlvRect m_bounds = new IlvRect(0, 0, 1, 1);
  private Color m_backGround;
  private String m_label = null;
  private Font m_font;
  private Color m_fontColor;
  private boolean m_selected;

  public TableRow() {
  }

  public IlvGraphic copy() {
    return null;
  }

  public void setBackground(Color backGround) {
    this.m_backGround = backGround;
  }

  /**
   * Paints only the background fill, and nothing at all when no background is set.
   */
  public void draw(Graphics graphics, IlvTransformer t) {
    if (m_backGround != null) {
      graphics.setColor(m_backGround);
      ((Graphics2D) graphics).fill(m_bounds);
    }
  }

  /**
   * Transforms a copy, so the stored bounds stay unchanged; a null transformer returns the bounds
   * as they are.
   */
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(m_bounds);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  /**
   * Changes the stored bounds in place, so successive transforms add up.
   */
  public void applyTransform(IlvTransformer t) {
    if (t != null) {
      t.apply(m_bounds);
    }
  }

  public TableShape getTable() {
    return (TableShape) getGraphicBag();
  }

  public float getX() {
    return m_bounds.x;
  }

  public float getY() {
    return m_bounds.y;
  }

  public float getWidth() {
    return m_bounds.width;
  }

  public float getHeight() {
    return m_bounds.height;
  }

  /**
   * Includes the left and top edges but not the right and bottom: with x 0 and width 10, x 10 lies
   * outside.
   */
  public boolean contains(float x, float y) {
    IlvRect b = this.m_bounds;
    return x >= b.x && x < b.x + b.width && y >= b.y && y < b.y + b.height;
  }

  public IlvSelection makeSelection() {
    return new BlockDrawSelection(this);
  }

  public void setLabel(String string) {
    m_label = string;
  }

  public String getLabel() {
    return m_label;
  }

  public boolean supportMultiline() {
    return false;
  }

  public IlvRect getLabelBBox(IlvTransformer t) {
    return boundingBox(t);
  }

  public final void setFont(Font font) {
    m_font = font;
  }

  /**
   * With no font of its own, the row asks the bag, cast to TableShape, for the shape font.
   */
  public final Font getFont() {
    if (m_font == null) {
      return ((TableShape)getGraphicBag()).getShapeFont();
    }
    return m_font;
  }

  public final void setFontColor(Color color) {
    m_fontColor = color;
  }

  public final Color getFontColor() {
    if (m_fontColor == null) {
      return ((TableShape)getGraphicBag()).getShapeFontColor();
    }
    return m_fontColor;
  }

  public final boolean isSelected() {
    return m_selected;
  }

  public final void setSelected(boolean selected) {
    m_selected = selected;
  }

  public final Color getSelectionBackground() {
    return TextSelection.BACKGROUND_COLOR;
  }

  public final Color getSelectionForeground() {
    return TextSelection.FOREGROUND_COLOR;
  }

}
