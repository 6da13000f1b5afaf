// Stand-in for the host's oracle.diagram.framework.swimlanes.graphic.AbstractHeaderGraphic; holds
// only the members that oracle.modeler calls. The title strip of a lane: its label, font and
// anchor; the lane sets its bounds.
package oracle.diagram.framework.swimlanes.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.SwingConstants;

public abstract class AbstractHeaderGraphic extends IlvGraphic implements IlvLabelInterface {
    protected final IlvRect _rect = new IlvRect();
    private String _label = "";
    private Font _font = new Font("SansSerif", Font.PLAIN, 11);
    private Color _fontColor = Color.BLACK;
    private int _textAnchor = SwingConstants.CENTER;

    protected AbstractHeaderGraphic() {
    }

    /** Whether the text runs upwards (for a header on the left of a row). */
    protected abstract boolean isVertical();

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label != null ? label : "";
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
        return boundingBox(t);
    }

    public boolean supportMultiline() {
        return false;
    }

    public int getTextAnchor() {
        return _textAnchor;
    }

    public void setTextAnchor(int anchor) {
        _textAnchor = anchor;
    }

    public Font getShapeFont() {
        return _font;
    }

    public void setShapeFont(Font font) {
        _font = font;
    }

    public Color getShapeFontColor() {
        return _fontColor;
    }

    public void setShapeFontColor(Color color) {
        _fontColor = color;
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(_rect);
        if (t != null)
            t.apply(r);
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(_rect);
    }

    void setBounds(float x, float y, float w, float h) {
        _rect.x = x;
        _rect.y = y;
        _rect.width = w;
        _rect.height = h;
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        Graphics2D g = (Graphics2D) dst.create();
        try {
            g.setColor(Color.BLACK);
            g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
            double zoom = t != null ? t.zoomFactor() : 1.0;
            g.setFont(_font.deriveFont((float) (_font.getSize2D() * zoom)));
            g.setColor(_fontColor);
            FontMetrics fm = g.getFontMetrics();
            int tw = fm.stringWidth(_label);
            if (isVertical()) {
                g.translate(r.x + r.width / 2 + fm.getAscent() / 2.0, r.y + r.height / 2 + tw / 2.0);
                g.transform(AffineTransform.getRotateInstance(-Math.PI / 2));
                g.drawString(_label, 0, 0);
            } else {
                float x = _textAnchor == SwingConstants.LEFT ? r.x + 2
                          : _textAnchor == SwingConstants.RIGHT ? r.x + r.width - tw - 2 : r.x + (r.width - tw) / 2;
                g.drawString(_label, x, r.y + (r.height + fm.getAscent()) / 2);
            }
        } finally {
            g.dispose();
        }
    }
}
