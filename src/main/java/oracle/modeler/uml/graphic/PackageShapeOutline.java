/*
 * Draws a package as one GeneralPath. A closed outline runs along the tab's top and right side,
 * then across the body's top to the right edge and around. An open segment under the tab follows.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;

import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.graphic.DerivedShapeOutline;

/**
 * Outline of a UML package: a body rectangle with a tab on the left of its top edge.
 */
public class PackageShapeOutline extends DerivedShapeOutline {

    /** Size of the tab; the body starts below the tab's height. */
    public static final Dimension s_TABSIZE = new Dimension(40, 12);

    public PackageShapeOutline(IlvRect rect) {
        super(rect);
    }

    /**
     * The outline over the untransformed bounds. The tab takes at most half the width and half
     * the height.
     */
    @Override
    public Shape getShape() {
        IlvRect r = boundingBox(null);
        // Each side of the tab is capped on its own: a 60 by 20 box gives a 30 by 10 tab, while a
        // 200 by 100 box gets the full 40 by 12.
        float tabW = Math.min(s_TABSIZE.width, r.width / 2);
        float tabH = Math.min(s_TABSIZE.height, r.height / 2);
        GeneralPath path = new GeneralPath();
        path.moveTo(r.x, r.y);
        path.lineTo(r.x + tabW, r.y);
        path.lineTo(r.x + tabW, r.y + tabH);
        path.lineTo(r.x + r.width, r.y + tabH);
        path.lineTo(r.x + r.width, r.y + r.height);
        path.lineTo(r.x, r.y + r.height);
        path.closePath();
        // The tab's bottom edge, drawn across the body's top.
        path.moveTo(r.x, r.y + tabH);
        path.lineTo(r.x + tabW, r.y + tabH);
        return path;
    }
}
