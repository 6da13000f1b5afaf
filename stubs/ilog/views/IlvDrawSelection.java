// Stand-in for the host's type ilog.views.IlvDrawSelection: holds only the members that oracle.modeler calls.
package ilog.views;

import ilog.views.interactor.IlvReshapeSelection;

/**
 * Eight handles on the corners and edge middles of the object's box: 0-2 top row left to right,
 * 3 and 4 left and right middles, 5-7 bottom row. Directions are bit sets: 1 left, 2 right,
 * 4 top, 8 bottom.
 */
public class IlvDrawSelection extends IlvHandlesSelection {
    private static final int[] DIRECTIONS = {5, 4, 6, 1, 2, 9, 8, 10};

    public IlvDrawSelection(IlvGraphic object) {
        super(object);
        setObjectInteractor(new IlvReshapeSelection());
    }

    public IlvRect getHandlesRectangle(IlvTransformer t) {
        return getObject().boundingBox(t);
    }

    public int getHandlesCardinal() {
        return 8;
    }

    public IlvPoint getHandle(int i, IlvTransformer t) {
        IlvRect r = getHandlesRectangle(t);
        float[] xs = {r.x, r.x + r.width / 2, r.x + r.width};
        float[] ys = {r.y, r.y + r.height / 2, r.y + r.height};
        int[][] at = {{0, 0}, {1, 0}, {2, 0}, {0, 1}, {2, 1}, {0, 2}, {1, 2}, {2, 2}};
        return new IlvPoint(xs[at[i][0]], ys[at[i][1]]);
    }

    /** The resize direction of the handle under tp, or 0. */
    public int direction(IlvPoint tp, IlvTransformer t) {
        int h = getHandle(tp, t);
        return h < 0 ? 0 : DIRECTIONS[h];
    }
}
