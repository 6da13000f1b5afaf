// Stand-in for the host's type ilog.views.IlvGrid: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/** A view's grid: drawn as dots when visible; active tells interactions to snap to it. */
public class IlvGrid {
    private IlvPoint origin = new IlvPoint(0, 0);
    private boolean active = true;
    private boolean visible = true;
    private Color color = Color.lightGray;
    private int horizontalShown = 1;
    private int verticalShown = 1;
    private float horizontalSpacing = 10;
    private float verticalSpacing = 10;

    public IlvGrid() {
    }

    public IlvPoint getOrigin() {
        return new IlvPoint(origin);
    }

    public void setOrigin(IlvPoint origin) {
        this.origin = new IlvPoint(origin);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getHorizontalShown() {
        return horizontalShown;
    }

    public void setHorizontalShown(int n) {
        horizontalShown = n;
    }

    public int getVerticalShown() {
        return verticalShown;
    }

    public void setVerticalShown(int n) {
        verticalShown = n;
    }

    public float getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(float s) {
        horizontalSpacing = s;
    }

    public float getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(float s) {
        verticalSpacing = s;
    }

    /** Draws the grid points that fall in clip (view coordinates). */
    public void draw(Graphics g, IlvTransformer t, Rectangle clip) {
        if (!visible || horizontalSpacing <= 0 || verticalSpacing <= 0) {
            return;
        }
        IlvRect area = new IlvRect(clip.x, clip.y, clip.width, clip.height);
        if (t != null) {
            t.inverse(area);
        }
        float stepX = horizontalSpacing * Math.max(1, horizontalShown);
        float stepY = verticalSpacing * Math.max(1, verticalShown);
        if (t != null && (stepX * t.zoomXFactor() < 4 || stepY * t.zoomYFactor() < 4)) {
            return;
        }
        g.setColor(color);
        float x0 = origin.x + (float) Math.floor((area.x - origin.x) / stepX) * stepX;
        float y0 = origin.y + (float) Math.floor((area.y - origin.y) / stepY) * stepY;
        IlvPoint p = new IlvPoint();
        for (float x = x0; x <= area.x + area.width; x += stepX) {
            for (float y = y0; y <= area.y + area.height; y += stepY) {
                p.move(x, y);
                if (t != null) {
                    t.apply(p);
                }
                g.drawLine((int) p.x, (int) p.y, (int) p.x, (int) p.y);
            }
        }
    }
}
