// Stand-in for the host's SingleLineText: holds only the members that oracle.modeler calls (see the class comment).
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.selection.TextSelection;

/**
 * Stand-in for the host's type: a one-line text label in a box. Its preferred size is the text's
 * size in its font (plus a small padding); the text is drawn left-aligned and vertically centred
 * in the box, clipped to it. Listeners are told when the label changes.
 * Holds only the members that oracle.modeler calls or overrides.
 */
public class SingleLineText extends IlvGraphic implements ExtendedGraphic, FontInterface, DiagramLabelInterface {
  /** Told when the label of a text changes. */
  public interface TextChangeListener {
    void textChange(String oldText, String newText);
  }

  private static final float PAD = 2f;
  private static final FontRenderContext FRC = new FontRenderContext(new AffineTransform(), true, true);

  private final IlvRect m_rect = new IlvRect();
  private String m_label;
  private Font m_font = new Font("Dialog", Font.PLAIN, 12);
  private Color m_fontColor = Color.black;
  private Cursor m_cursor;
  private boolean m_editable = true;
  private final List<TextChangeListener> m_listeners = new ArrayList<TextChangeListener>();

  public SingleLineText(String label) {
    m_label = label == null ? "" : label;
    DimensionFloat d = getPreferedSize(new DimensionFloat());
    m_rect.width = d.width;
    m_rect.height = d.height;
  }

  public SingleLineText(SingleLineText source) {
    super(source);
    m_rect.setRect(source.m_rect);
    m_label = source.m_label;
    m_font = source.m_font;
    m_fontColor = source.m_fontColor;
    m_cursor = source.m_cursor;
    m_editable = source.m_editable;
  }

  /** A text the user may edit in place (multiline tells whether it may hold several lines). */
  public static SingleLineText createEditableSingleLineText(String label, boolean multiline) {
    SingleLineText t = new SingleLineText(label);
    t.m_editable = true;
    return t;
  }

  public static SingleLineText createUneditableSingleLineText(String label) {
    SingleLineText t = new SingleLineText(label);
    t.m_editable = false;
    return t;
  }

  public IlvGraphic copy() {
    return new SingleLineText(this);
  }

  public String getLabel() {
    return m_label;
  }

  public void setLabel(String label) {
    String old = m_label;
    m_label = label == null ? "" : label;
    if (!m_label.equals(old)) {
      // The text takes the width its label needs, and the composites holding it lay out again.
      m_rect.width = getPreferedSize(new DimensionFloat()).width;
      for (IlvGraphicBag b = getGraphicBag(); b instanceof IlvCompositeGraphic; b = ((IlvGraphic) b).getGraphicBag()) {
        ((IlvCompositeGraphic) b).invalidate();
      }
      for (TextChangeListener l : new ArrayList<TextChangeListener>(m_listeners)) {
        l.textChange(old, m_label);
      }
    }
  }

  public void addTextChangeListener(TextChangeListener l) {
    m_listeners.add(l);
  }

  public boolean supportMultiline() {
    return false;
  }

  public IlvRect getLabelBBox(IlvTransformer t) {
    return boundingBox(t);
  }

  public Font getFont() {
    return m_font;
  }

  public void setFont(Font font) {
    if (font != null) {
      m_font = font;
    }
  }

  public Color getFontColor() {
    return m_fontColor;
  }

  public void setFontColor(Color color) {
    m_fontColor = color;
  }

  public Cursor getCursor() {
    return m_cursor;
  }

  public void setCursor(Cursor cursor) {
    m_cursor = cursor;
  }

  private Rectangle2D textBounds() {
    String s = m_label.isEmpty() ? " " : m_label;
    return m_font.getStringBounds(s, FRC);
  }

  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    Rectangle2D r = textBounds();
    minimum.setSize(2 * PAD, (float) r.getHeight() + 2 * PAD);
    return minimum;
  }

  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    Rectangle2D r = textBounds();
    prefered.setSize((float) (m_label.isEmpty() ? 0 : r.getWidth()) + 2 * PAD,
                     (float) r.getHeight() + 2 * PAD);
    return prefered;
  }

  /** Nothing inside a text to lay out. */
  public void doLayout() {
  }

  /** Nothing inside a text to validate. */
  public void validate() {
  }

  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(m_rect);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  public void applyTransform(IlvTransformer t) {
    if (t != null) {
      t.apply(m_rect);
    }
  }

  /** The text takes the box, even from no size at all (as a row a list folded). */
  public void moveResize(IlvRect r) {
    m_rect.setRect(r);
  }

  public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
    return boundingBox(t).contains(tp);
  }

  public IlvSelection makeSelection() {
    return new TextSelection(this);
  }

  public void draw(Graphics dst, IlvTransformer t) {
    if (!isVisible() || m_label.isEmpty()) {
      return;
    }
    IlvRect r = boundingBox(t);
    Graphics2D g = (Graphics2D) dst;
    Shape oldClip = g.getClip();
    Font oldFont = g.getFont();
    Color oldColor = g.getColor();
    Object aa = g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
    try {
      g.clip(r);
      float zoom = t == null ? 1f : (float) t.zoomFactor();
      Font f = m_font.deriveFont(m_font.getSize2D() * zoom);
      g.setFont(f);
      g.setColor(m_fontColor == null ? Color.black : m_fontColor);
      g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      FontMetrics fm = g.getFontMetrics();
      float y = r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent();
      g.drawString(m_label, r.x + PAD * zoom, y);
    } finally {
      g.setClip(oldClip);
      g.setFont(oldFont);
      g.setColor(oldColor);
      if (aa != null) {
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, aa);
      }
    }
  }

  public String toString() {
    return "SingleLineText[" + m_label + "]";
  }
}
