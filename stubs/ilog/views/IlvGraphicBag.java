// Stand-in for the host's type ilog.views.IlvGraphicBag: holds only the members that oracle.modeler calls.
package ilog.views;

public interface IlvGraphicBag {
    void addObject(IlvGraphic graphic, boolean redraw);

    void removeObject(IlvGraphic graphic, boolean redraw);

    IlvGraphicEnumeration getObjects();

    void reDrawObj(IlvGraphic graphic);

    void reDrawRegion(IlvRegion region);

    void reshapeObject(IlvGraphic graphic, IlvRect newrect, boolean redraw);

    void moveObject(IlvGraphic graphic, float x, float y, boolean redraw);

    void applyToObject(IlvGraphic graphic, IlvApplyObject f, Object arg, boolean redraw);

    boolean setObjectName(IlvGraphic graphic, String name);

    IlvGraphic getObject(String name);

    IlvGraphicBag getGraphicBag();
}
