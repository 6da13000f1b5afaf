package oracle.modeler.shape.graphic;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.graphic.layout.LayoutListener;

/**
 * A graphic that shows a window onto a list of rows (members of a compartment, rows of a table)
 * and can scroll that window.
 */
public interface ScrollableGraphic {

    /**
     * The index of the first row shown.
     */
    int getFirstVisibleIndex();

    /**
     * Scrolls so that the row at index is the first one shown.
     */
    void setFirstVisibleIndex(int index);

    /**
     * The number of rows shown at once.
     */
    int getVisibleExtent();

    /**
     * The number of rows.
     */
    int getSize();

    void addLayoutListener(LayoutListener listener);

    void removeLayoutListener(LayoutListener listener);

    /**
     * The area the rows are shown in, in the coordinates of the graphic's manager.
     */
    IlvRect getScrollableRect();

    /**
     * Whether the point tp (transformed by t) is inside the graphic.
     */
    boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t);

    /**
     * Whether the point, in the coordinates of the top manager, is inside the scrollable graphic.
     */
    boolean contains(IlvPoint p);

    /**
     * Whether the graphic scrolls at all.
     */
    boolean isScrollable();
}
