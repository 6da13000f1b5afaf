// Stand-in for the host's type ilog.views.IlvGraphicUtil: holds only the members that oracle.modeler calls.
package ilog.views;

import java.awt.Shape;

public final class IlvGraphicUtil {
    private IlvGraphicUtil() {
    }

    public static boolean PointInShape(IlvPoint p, Shape s) {
        return s.contains(p.x, p.y);
    }
}
