// Stand-in for the host's type ilog.views.IlvGraphic: holds only the members that oracle.modeler calls.
package ilog.views;

import ilog.views.io.IlvSingleValueNamedProperty;

import java.awt.Color;
import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;

public abstract class IlvGraphic {
    private IlvGraphicBag bag;
    private String name;
    private boolean visible = true;
    private boolean selectable = true;
    private String toolTipText;
    private IlvObjectInteractor interactor;
    private Map<String, Object> properties;
    private Map<String, IlvSingleValueNamedProperty> namedProperties;

    public IlvGraphic() {
    }

    public IlvGraphic(IlvGraphic source) {
        if (source != null) {
            visible = source.visible;
            selectable = source.selectable;
            toolTipText = source.toolTipText;
            interactor = source.interactor;
            if (source.properties != null) {
                properties = new HashMap<>(source.properties);
            }
        }
    }

    public abstract IlvGraphic copy();

    public abstract void draw(Graphics dst, IlvTransformer t);

    public abstract IlvRect boundingBox(IlvTransformer t);

    public abstract void applyTransform(IlvTransformer t);

    public IlvRect boundingBox() {
        return boundingBox(null);
    }

    public boolean zoomable() {
        return true;
    }

    /** Hit test: p is in manager coordinates, tp the same point in view coordinates. */
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return boundingBox(t).contains(tp);
    }

    public boolean intersects(IlvRect rect, IlvRect trect, IlvTransformer t) {
        return boundingBox(t).intersects(trect);
    }

    public void move(float x, float y) {
        IlvRect r = boundingBox(null);
        translate(x - r.x, y - r.y);
    }

    public void move(IlvPoint p) {
        move(p.x, p.y);
    }

    public void translate(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            applyTransform(new IlvTransformer(1, 0, 0, 1, dx, dy));
        }
    }

    public void resize(float width, float height) {
        IlvRect r = boundingBox(null);
        moveResize(new IlvRect(r.x, r.y, width, height));
    }

    /** Maps the current bounding box onto size, scaling and translating. */
    public void moveResize(IlvRect size) {
        IlvRect r = boundingBox(null);
        double sx = r.width == 0 ? 1 : size.width / r.width;
        double sy = r.height == 0 ? 1 : size.height / r.height;
        applyTransform(new IlvTransformer(sx, 0, 0, sy, size.x - r.x * sx, size.y - r.y * sy));
        if (r.width == 0 || r.height == 0) {
            IlvRect after = boundingBox(null);
            if (after.x != size.x || after.y != size.y) {
                applyTransform(new IlvTransformer(1, 0, 0, 1, size.x - after.x, size.y - after.y));
            }
        }
    }

    public IlvGraphicBag getGraphicBag() {
        return bag;
    }

    public void setGraphicBag(IlvGraphicBag bag) {
        this.bag = bag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        return getToolTipText();
    }

    public void setToolTipText(String text) {
        this.toolTipText = text;
    }

    public void setForeground(Color c) {
    }

    public void setBackground(Color c) {
    }

    public IlvObjectInteractor getObjectInteractor() {
        return interactor;
    }

    public void setObjectInteractor(IlvObjectInteractor interactor) {
        this.interactor = interactor;
    }

    public IlvSelection makeSelection() {
        return new IlvDrawSelection(this);
    }

    public void reDraw() {
        if (bag != null) {
            bag.reDrawObj(this);
        }
    }

    public Object getProperty(String key) {
        return properties == null ? null : properties.get(key);
    }

    public void setProperty(String key, Object value) {
        if (value == null) {
            removeProperty(key);
            return;
        }
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(key, value);
    }

    public boolean hasProperty(String key, Object value) {
        return properties != null && properties.containsKey(key)
            && java.util.Objects.equals(properties.get(key), value);
    }

    public boolean removeProperty(String key) {
        return properties != null && properties.remove(key) != null;
    }

    public IlvSingleValueNamedProperty getNamedProperty(String name) {
        return namedProperties == null ? null : namedProperties.get(name);
    }

    public void setNamedProperty(IlvSingleValueNamedProperty property) {
        if (namedProperties == null) {
            namedProperties = new HashMap<>();
        }
        namedProperties.put(property.getName(), property);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (name != null ? "[" + name + "]" : "");
    }
}
