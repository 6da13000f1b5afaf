/*
 * Builds a graphic's outline as a rounded rectangle over its bounds, with a settable corner radius
 * that is capped so the corners fit.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;

import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import oracle.diagram.framework.graphic.DerivedShapeOutline;

/**
 * Outline of a rectangle with rounded corners filling the graphic's bounds.
 */
public class RoundedRectangleOutline extends DerivedShapeOutline {

    private float m_radius;

    public RoundedRectangleOutline(IlvRect rect) {
        super(rect);
    }

    /**
     * Sets the radius of the corners.
     */
    public void setRadius(float radius) {
        m_radius = radius;
    }

    /**
     * The rounded rectangle over the untransformed bounds. The corner radius is at most half the
     * shorter side.
     */
    @Override
    public Shape getShape() {
        IlvRect r = boundingBox(null);
        // RoundRectangle2D takes arc diameters, hence the doubling. A radius of 10 on a 30x12 box
        // is capped at 6, which gives an arc of 12.
        float arc = 2 * Math.min(m_radius, Math.min(r.width, r.height) / 2);
        return new RoundRectangle2D.Float(r.x, r.y, r.width, r.height, arc, arc);
    }
}
