// Stand-in for the host's type ilog.views.IlvManagerLayer: holds only the members that oracle.modeler calls.
package ilog.views;

import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.util.ArrayList;
import java.util.List;

/** One layer of a manager: its graphics in drawing order. */
public class IlvManagerLayer {
    private IlvManager manager;
    private int index;
    private boolean visible = true;
    final List<IlvGraphic> graphics = new ArrayList<>();

    public IlvManagerLayer() {
    }

    /** The sizes of the host's spatial index are not needed here. */
    public IlvManagerLayer(int maxInNode, int maxInList) {
    }

    /** Reads the layer's settings written by a manager: its visibility. */
    public IlvManagerLayer(IlvInputStream in) throws IlvReadFileException {
        visible = in.readBoolean("visible");
    }

    void attach(IlvManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getCardinal() {
        return graphics.size();
    }

    public IlvGraphicEnumeration getElements() {
        return getObjects();
    }

    public IlvGraphicEnumeration getObjects() {
        return new IlvGraphicVector(graphics).elements();
    }

    /** Applies f to the graphics whose box meets rect (manager coordinates; trect is rect under t). */
    public void mapIntersects(IlvRect rect, IlvRect trect, IlvApplyObject f, Object arg, IlvTransformer t) {
        for (IlvGraphic g : new ArrayList<>(graphics)) {
            if (g.isVisible() && g.intersects(rect, trect, t)) {
                f.apply(g, arg);
            }
        }
    }

    /** As above; with traverse, also into the nested managers met. */
    public void mapIntersects(IlvRect rect, IlvRect trect, IlvApplyObject f, Object arg, IlvTransformer t,
                              boolean traverse) {
        mapIntersects(rect, trect, f, arg, t);
        if (!traverse) {
            return;
        }
        for (IlvGraphic g : new ArrayList<>(graphics)) {
            if (g instanceof IlvManager && g.isVisible() && g.intersects(rect, trect, t)) {
                IlvManager m = (IlvManager) g;
                IlvTransformer inner = m.getTransformer();
                IlvRect r = new IlvRect(rect);
                inner.inverse(r);
                IlvTransformer it = new IlvTransformer(inner);
                if (t != null) {
                    it.compose(t);
                }
                for (int i = 0; i < m.getLayersCount(); i++) {
                    m.getManagerLayer(i).mapIntersects(r, trect, f, arg, it, true);
                }
            }
        }
    }

    public boolean isVisible() {
        return visible;
    }

}
