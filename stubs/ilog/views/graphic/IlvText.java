// Stand-in for the host's type ilog.views.graphic.IlvText: holds only the members that oracle.modeler calls.
package ilog.views.graphic;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Text drawn from an anchor point (top-left of the first line), one line per '\n'. */
public class IlvText extends IlvGraphic implements IlvLabelInterface, IlvFontInterface {
    private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    private final IlvPoint position = new IlvPoint();
    private String label = "";
    private Font font = new Font("Dialog", Font.PLAIN, 12);
    private Color foreground = Color.black;
    private float scale = 1;
    private float wrappingWidth;
    private short wrappingMode;
    private int alignment;
    private boolean antialiasing;
    private boolean fractionalMetrics = true;

    public IlvText() {
    }

    public IlvText(IlvText source) {
        super(source);
        position.setLocation(source.position);
        label = source.label;
        font = source.font;
        foreground = source.foreground;
        scale = source.scale;
        wrappingWidth = source.wrappingWidth;
        wrappingMode = source.wrappingMode;
        alignment = source.alignment;
        antialiasing = source.antialiasing;
        fractionalMetrics = source.fractionalMetrics;
    }

    /** 0 no wrapping, 1 words wrap at the wrapping width. */
    public void setWrappingMode(short mode) {
        wrappingMode = mode;
    }

    public void setWrappingWidth(float width) {
        wrappingWidth = width;
    }

    /** 16 centres each line in the text's box; other values start lines on the left. */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAntialiasing(boolean on) {
        antialiasing = on;
    }

    public void setFractionalMetrics(boolean on) {
        fractionalMetrics = on;
    }

    public IlvGraphic copy() {
        return new IlvText(this);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public boolean supportMultiline() {
        return true;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    private String[] lines() {
        String[] raw = label.split("\n", -1);
        if (wrappingMode != 1 || wrappingWidth <= 0) {
            return raw;
        }
        FontMetrics fm = MEASURE.getFontMetrics(font);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String line : raw) {
            StringBuilder cur = new StringBuilder();
            for (String word : line.split(" ")) {
                String next = cur.length() == 0 ? word : cur + " " + word;
                if (cur.length() > 0 && fm.stringWidth(next) > wrappingWidth) {
                    out.add(cur.toString());
                    cur = new StringBuilder(word);
                } else {
                    cur = new StringBuilder(next);
                }
            }
            out.add(cur.toString());
        }
        return out.toArray(new String[0]);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        FontMetrics fm = MEASURE.getFontMetrics(font);
        float w = 0;
        for (String l : lines()) {
            w = Math.max(w, fm.stringWidth(l));
        }
        IlvRect r = new IlvRect(position.x, position.y, w * scale, fm.getHeight() * lines().length * scale);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
        return boundingBox(t);
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(position);
        scale *= (float) t.zoomYFactor();
    }

    public void draw(Graphics dst, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        Graphics2D g = (Graphics2D) dst.create();
        try {
            float size = (float) (font.getSize2D() * scale * (t == null ? 1 : t.zoomYFactor()));
            g.setFont(font.deriveFont(Math.max(1f, size)));
            g.setColor(foreground);
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, antialiasing
                ? java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON : java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            g.setRenderingHint(java.awt.RenderingHints.KEY_FRACTIONALMETRICS, fractionalMetrics
                ? java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_ON : java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
            FontMetrics fm = g.getFontMetrics();
            float y = r.y + fm.getAscent();
            for (String l : lines()) {
                float x = alignment == 16 ? r.x + (r.width - fm.stringWidth(l)) / 2 : r.x;
                g.drawString(l, x, y);
                y += fm.getHeight();
            }
        } finally {
            g.dispose();
        }
    }
}
