/*
 * Draws a constraint as a closed path over the bounding box with its top right corner cut off,
 * plus an open path for the fold lines.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.graphic.DerivedShapeOutline;

/**
 * Outline of a constraint: a rectangle whose top right corner is folded, as for a note.
 */
public class ConstraintShapeOutline extends DerivedShapeOutline {

    /** Size of the folded corner. */
    private static final float FOLD = 10f;

    public ConstraintShapeOutline(IlvRect rect) {
        super(rect);
    }

    /**
     * The outline over the untransformed bounds, with the fold's diagonal and its edges; the
     * fold shrinks to fit a small shape.
     */
    @Override
    public Shape getShape() {
        IlvRect r = boundingBox(null);
        // The fold is at most half the smaller side. For a 16 by 60 box it is 8 rather than 10, so
        // the cut never runs past the box.
        float f = Math.min(FOLD, Math.min(r.width, r.height) / 2);
        GeneralPath path = new GeneralPath();
        path.moveTo(r.x, r.y);
        path.lineTo(r.x + r.width - f, r.y);
        path.lineTo(r.x + r.width, r.y + f);
        path.lineTo(r.x + r.width, r.y + r.height);
        path.lineTo(r.x, r.y + r.height);
        path.closePath();
        // The fold itself.
        path.moveTo(r.x + r.width - f, r.y);
        path.lineTo(r.x + r.width - f, r.y + f);
        path.lineTo(r.x + r.width, r.y + f);
        return path;
    }
}
