// Stand-in for the host's type ilog.views.svg.IlvSVGGraphicSet: holds only the members that oracle.modeler calls.
package ilog.views.svg;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.io.IlvReadFileException;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An SVG picture read from a URL. This stand-in reads the plain shapes (rect, circle, ellipse,
 * line) with their fill and stroke colours, and draws them scaled into its box.
 */
public class IlvSVGGraphicSet extends IlvGraphicSet {
    private static final Pattern ELEMENT = Pattern.compile("<(rect|circle|ellipse|line|svg)\\b([^>]*)>");
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"");
    private final List<Object[]> shapes = new ArrayList<>();
    private String url;
    private Rectangle2D.Float viewBox = new Rectangle2D.Float(0, 0, 16, 16);
    private final IlvRect box = new IlvRect(0, 0, 16, 16);

    public IlvSVGGraphicSet() {
    }

    public IlvSVGGraphicSet(IlvSVGGraphicSet source) {
        super(source);
        url = source.url;
        shapes.addAll(source.shapes);
        viewBox = (Rectangle2D.Float) source.viewBox.clone();
        box.setRect(source.box);
    }

    public IlvGraphic copy() {
        return new IlvSVGGraphicSet(this);
    }

    /** Reads the picture at url; an unreadable one leaves the set empty. */
    public void setURL(String url) {
        try {
            setFileURL(url);
        } catch (IOException | IlvReadFileException e) {
            shapes.clear();
        }
    }

    public void setFileURL(String url) throws IOException, IlvReadFileException {
        this.url = url;
        shapes.clear();
        String text;
        try (InputStream in = new URL(url).openStream()) {
            text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        Matcher m = ELEMENT.matcher(text);
        boolean svg = false;
        while (m.find()) {
            // Only attributes written directly on the element are read. A fill or stroke given
            // inside a style attribute is ignored here, though SVG applies it.
            java.util.Map<String, String> a = new java.util.HashMap<>();
            Matcher am = ATTR.matcher(m.group(2));
            while (am.find()) {
                a.put(am.group(1), am.group(2));
            }
            if (m.group(1).equals("svg")) {
                svg = true;
                readViewBox(a);
            } else {
                shapes.add(new Object[] {m.group(1), a});
            }
        }
        if (!svg) {
            throw new IlvReadFileException("not an SVG file: " + url);
        }
        box.setRect(box.x, box.y, viewBox.width, viewBox.height);
    }

    private void readViewBox(java.util.Map<String, String> a) {
        String vb = a.get("viewBox");
        if (vb != null) {
            String[] p = vb.trim().split("[\\s,]+");
            if (p.length == 4) {
                viewBox = new Rectangle2D.Float(num(p[0]), num(p[1]), num(p[2]), num(p[3]));
                return;
            }
        }
        viewBox = new Rectangle2D.Float(0, 0, num(a.getOrDefault("width", "16")), num(a.getOrDefault("height", "16")));
    }

    /**
     * Unit suffixes and % are stripped, not converted, so "10mm" reads as 10 and "50%" as 50, and
     * text that will not parse becomes 0; SVG itself converts such units to user units.
     */
    private static float num(String s) {
        try {
            return Float.parseFloat(s.replaceAll("[a-z%]+$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only hex colours decode here, with the short #abc form widened to #aabbcc. A named colour
     * such as red, or an rgb() value, falls back to dflt, though SVG defines both.
     */
    private static Color color(String s, Color dflt) {
        if (s == null) {
            return dflt;
        }
        if (s.equals("none")) {
            return null;
        }
        try {
            return Color.decode(s.startsWith("#") && s.length() == 4
                ? "#" + s.charAt(1) + s.charAt(1) + s.charAt(2) + s.charAt(2) + s.charAt(3) + s.charAt(3) : s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(box);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(box);
    }

    public void moveResize(IlvRect r) {
        box.setRect(r);
    }

    @SuppressWarnings("unchecked")
    public void draw(Graphics dst, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        if (viewBox.width <= 0 || viewBox.height <= 0) {
            return;
        }
        Graphics2D g = (Graphics2D) dst.create();
        try {
            g.translate(r.x, r.y);
            g.scale(r.width / viewBox.width, r.height / viewBox.height);
            g.translate(-viewBox.x, -viewBox.y);
            for (Object[] s : shapes) {
                java.util.Map<String, String> a = (java.util.Map<String, String>) s[1];
                java.awt.Shape shape;
                switch ((String) s[0]) {
                case "rect":
                    shape = new RoundRectangle2D.Float(num(a.getOrDefault("x", "0")), num(a.getOrDefault("y", "0")),
                        num(a.getOrDefault("width", "0")), num(a.getOrDefault("height", "0")),
                        2 * num(a.getOrDefault("rx", "0")), 2 * num(a.getOrDefault("ry", a.getOrDefault("rx", "0"))));
                    break;
                case "circle": {
                    float rr = num(a.getOrDefault("r", "0"));
                    shape = new Ellipse2D.Float(num(a.getOrDefault("cx", "0")) - rr, num(a.getOrDefault("cy", "0")) - rr, 2 * rr, 2 * rr);
                    break;
                }
                case "ellipse": {
                    float rx = num(a.getOrDefault("rx", "0")), ry = num(a.getOrDefault("ry", "0"));
                    shape = new Ellipse2D.Float(num(a.getOrDefault("cx", "0")) - rx, num(a.getOrDefault("cy", "0")) - ry, 2 * rx, 2 * ry);
                    break;
                }
                default:
                    shape = new java.awt.geom.Line2D.Float(num(a.getOrDefault("x1", "0")), num(a.getOrDefault("y1", "0")),
                        num(a.getOrDefault("x2", "0")), num(a.getOrDefault("y2", "0")));
                }
                Color fill = color(a.get("fill"), s[0].equals("line") ? null : Color.black);
                Color stroke = color(a.get("stroke"), null);
                if (fill != null) {
                    g.setColor(fill);
                    g.fill(shape);
                }
                if (stroke != null) {
                    g.setColor(stroke);
                    g.setStroke(new BasicStroke(num(a.getOrDefault("stroke-width", "1"))));
                    g.draw(shape);
                }
            }
        } finally {
            g.dispose();
        }
    }
}
