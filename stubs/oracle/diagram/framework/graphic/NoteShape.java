package oracle.diagram.framework.graphic;

import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.link.connector.ClipLinkConnector;

/**
 * Stand-in for the host's type: a note: a sheet with a folded corner holding a text named "Body", its
 * links clipped at its border.
 * Holds only the members that oracle.modeler calls.
 */
public class NoteShape extends ContainerGraphic {
  private static final float FOLD = 10f;

  private final DerivedShapeOutline m_outline;
  private final BodyTextShape m_body;

  public NoteShape(IlvRect rect) {
    super(new ListLayout(4, FOLD + 2, 4, 4));
    m_outline = new DerivedShapeOutline(rect) {
      public Shape getShape() {
        IlvRect r = boundingBox(null);
        float f = Math.min(FOLD, Math.min(r.width, r.height) / 2);
        GeneralPath p = new GeneralPath();
        p.moveTo(r.x, r.y);
        p.lineTo(r.x + r.width - f, r.y);
        p.lineTo(r.x + r.width, r.y + f);
        p.lineTo(r.x + r.width, r.y + r.height);
        p.lineTo(r.x, r.y + r.height);
        p.closePath();
        p.moveTo(r.x + r.width - f, r.y);
        p.lineTo(r.x + r.width - f, r.y + f);
        p.lineTo(r.x + r.width, r.y + f);
        return p;
      }
    };
    m_outline.setBackground(new Color(255, 255, 204));
    addContent(m_outline);
    m_body = new BodyTextShape("");
    m_body.setName("Body");
    addContent(m_body, ListConstraint.create(Anchor.LEFT, Fill.BOTH));
    setTopLevel(true);
    new ClipLinkConnector(this);
  }

  public Font getFont() {
    return m_body.getFont();
  }

  public void setFont(Font font) {
    m_body.setFont(font);
    invalidate();
  }

  public Color getFontColor() {
    return m_body.getFontColor();
  }

  public void setFontColor(Color color) {
    m_body.setFontColor(color);
  }

  public Color getShapeFillColor() {
    return m_outline.getBackground();
  }

  public void setShapeFillColor(Color color) {
    m_outline.setBackground(color);
  }

  public Color getShapeLineColor() {
    return m_outline.getForeground();
  }

  public void setShapeLineColor(Color color) {
    m_outline.setForeground(color);
  }
}
