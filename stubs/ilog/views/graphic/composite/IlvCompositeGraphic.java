// Stand-in for the host's type ilog.views.graphic.composite.IlvCompositeGraphic: holds only the members that oracle.modeler calls.
package ilog.views.graphic.composite;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * Children placed by a layout manager, each with its own constraints, attached to child 0 (the
 * base): when the base's box changes after a layout, the children are laid out again.
 */
public class IlvCompositeGraphic extends IlvGraphicSet {
    private IlvLayoutManager layout;
    private final List<Object> constraints = new ArrayList<>();
    private int resizingPolicy;
    private boolean valid;
    private boolean layingOut;
    private IlvRect laidOutBase;

    public IlvCompositeGraphic() {
    }

    public IlvCompositeGraphic(IlvLayoutManager layout) {
        this.layout = layout;
    }

    public IlvCompositeGraphic(IlvCompositeGraphic source) {
        super();
        layout = source.layout;
        resizingPolicy = source.resizingPolicy;
        for (int i = 0; i < source.getCardinal(); i++) {
            addChild(source.getChildren(i).copy());
            setConstraints(i, source.getConstraints(i));
        }
    }

    public IlvGraphic copy() {
        return new IlvCompositeGraphic(this);
    }

    /** Adds child last and returns its index. */
    public int addChild(IlvGraphic child) {
        addObject(child, false);
        constraints.add(null);
        invalidate();
        return getCardinal() - 1;
    }

    /** Replaces all children; their constraints are cleared. */
    public void setChildren(IlvGraphic[] children) {
        removeAll(false);
        constraints.clear();
        for (IlvGraphic g : children) {
            addObject(g, false);
            constraints.add(null);
        }
        invalidate();
    }

    /** Sets the constraints of the children, in order. */
    public void setConstraints(Object[] cs) {
        for (int i = 0; i < cs.length; i++) {
            setConstraints(i, cs[i]);
        }
    }

    public void setChildren(int index, IlvGraphic child) {
        if (index < getCardinal()) {
            IlvGraphic old = getObject(index);
            removeObject(old, false);
            addObjectAt(child, index, false);
        } else {
            addChild(child);
        }
        invalidate();
    }

    public IlvGraphic getChildren(int index) {
        return getObject(index);
    }

    public IlvGraphic[] getChildren() {
        IlvGraphic[] r = new IlvGraphic[getCardinal()];
        for (int i = 0; i < r.length; i++) {
            r[i] = getObject(i);
        }
        return r;
    }

    public void removeObject(IlvGraphic g, boolean redraw) {
        int i = getIndex(g);
        super.removeObject(g, redraw);
        if (i >= 0 && i < constraints.size() && constraints.size() > getCardinal()) {
            constraints.remove(i);
        }
    }

    public void setConstraints(int child, Object c) {
        while (constraints.size() <= child) {
            constraints.add(null);
        }
        constraints.set(child, c);
        invalidate();
    }

    public Object getConstraints(int child) {
        return child < constraints.size() ? constraints.get(child) : null;
    }

    public IlvLayoutManager getLayout() {
        return layout;
    }

    public void setLayout(IlvLayoutManager layout) {
        this.layout = layout;
        invalidate();
    }

    public void setResizingPolicy(int policy) {
        resizingPolicy = policy;
    }

    public void invalidate() {
        valid = false;
    }

    /** With recursive, the composite children are invalidated too. */
    public void invalidate(boolean recursive) {
        invalidate();
        if (recursive) {
            for (IlvGraphic g : getChildren()) {
                if (g instanceof IlvCompositeGraphic) {
                    ((IlvCompositeGraphic) g).invalidate(true);
                }
            }
        }
    }

    public boolean isValid() {
        return valid;
    }

    /** Has the layout manager place the children. */
    public void doLayout() {
        if (layingOut) {
            return;
        }
        layingOut = true;
        try {
            if (layout != null) {
                IlvGraphic[] ch = getChildren();
                IlvAttachable[] att = new IlvAttachable[ch.length];
                for (int i = 0; i < ch.length; i++) {
                    att[i] = new IlvAttachableGraphic(ch[i], null, getConstraints(i));
                }
                layout.layoutGroup(new IlvAttachableGraphic(this, att, null));
            }
            laidOutBase = getCardinal() == 0 ? null : getChildren(0).boundingBox(null);
            valid = true;
        } finally {
            layingOut = false;
        }
    }

    private void validate() {
        if ((!valid || (laidOutBase != null && !laidOutBase.equals(getChildren(0).boundingBox(null)))) && !layingOut) {
            doLayout();
        }
    }

    /** The base (child 0) and the visible children: a hidden child takes no room. */
    public IlvRect boundingBox(IlvTransformer t) {
        validate();
        IlvRect r = null;
        for (int i = 0; i < getCardinal(); i++) {
            IlvGraphic g = getChildren(i);
            if (i > 0 && !g.isVisible()) {
                continue;
            }
            IlvRect b = g.boundingBox(t);
            if (i > 0 && b.width == 0 && b.height == 0) {
                continue;
            }
            if (r == null) {
                r = new IlvRect(b);
            } else {
                r.add(b);
            }
        }
        return r != null ? r : super.boundingBox(t);
    }

    public void draw(Graphics dst, IlvTransformer t) {
        validate();
        super.draw(dst, t);
    }

    public void applyTransform(IlvTransformer t) {
        super.applyTransform(t);
        invalidate();
    }
}
