// Stand-in for the host's type ilog.views.graphic.IlvRectangle: holds only the members that oracle.modeler calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** A rectangle, filled and/or stroked. */
public class IlvRectangle extends IlvGraphic {
    protected final IlvRect drawrect = new IlvRect();
    private boolean fillOn;
    private boolean strokeOn = true;
    private Color foreground = Color.black;
    private Color background = Color.white;
    private float lineWidth = 1;

    public IlvRectangle() {
    }

    public IlvRectangle(IlvRect rect) {
        drawrect.setRect(rect);
    }

    public IlvRectangle(IlvRect rect, boolean fillOn, boolean strokeOn) {
        this(rect);
        this.fillOn = fillOn;
        this.strokeOn = strokeOn;
    }

    public IlvRectangle(IlvRectangle source) {
        super(source);
        drawrect.setRect(source.drawrect);
        fillOn = source.fillOn;
        strokeOn = source.strokeOn;
        foreground = source.foreground;
        background = source.background;
        lineWidth = source.lineWidth;
    }

    public IlvGraphic copy() {
        return new IlvRectangle(this);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(drawrect);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(drawrect);
    }

    public void moveResize(IlvRect r) {
        drawrect.setRect(r);
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        Graphics2D g = (Graphics2D) dst.create();
        try {
            if (fillOn) {
                g.setColor(background);
                g.fill(r);
            }
            if (strokeOn) {
                g.setColor(foreground);
                g.setStroke(new BasicStroke(lineWidth));
                g.draw(r);
            }
        } finally {
            g.dispose();
        }
    }

    public void setFillOn(boolean fillOn) {
        this.fillOn = fillOn;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public void setBackground(Color c) {
        background = c;
    }

}
