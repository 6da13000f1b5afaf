/*
 * Declares the layout service and its layout types. Each LayoutType constant overrides layout to
 * call the matching provider method, so a stored preference index maps through Util.getLayoutType
 * to a constant, and from there to one of the seven layout methods. The three-argument overload
 * passes true for withUndo. Besides running layouts, the provider keeps three settings per grapher
 * (container layout, diagram layout and minimum distance) and hands out GraphicAdders that place
 * new graphics.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.Collection;

import oracle.modeler.dif.GraphicAdder;

/**
 * The diagram's extension that lays out shapes automatically (the "Lay Out Shapes" commands, and
 * the placement of shapes added to the diagram or to a container). It also keeps, per grapher,
 * the layout used for new graphics and the minimum distance between shapes.
 */
public interface AutoLayoutProvider
{
    /**
     * The layouts a user can pick. The first six are, in order, the choices of the diagram
     * preferences' layout style (see Util.getLayoutType).
     */
    public enum LayoutType
    {
        /**
         * Declaration order matters: ordinals are the preference indices that getLayoutType reads,
         * so inserting or reordering constants shifts what stored choices mean.
         */
        HIER_TB
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                // Each constant is a one-line dispatch to its provider method, so a new layout
                // type needs both a constant here and a matching method on the interface.
                provider.layoutHierTB(grapher, graphics, withUndo);
            }
        },
        HIER_BT
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                provider.layoutHierBT(grapher, graphics, withUndo);
            }
        },
        HIER_LR
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                provider.layoutHierLR(grapher, graphics, withUndo);
            }
        },
        HIER_RL
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                provider.layoutHierRL(grapher, graphics, withUndo);
            }
        },
        SYMM
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                provider.layoutSymm(grapher, graphics, withUndo);
            }
        },
        GRID
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                provider.layoutGrid(grapher, graphics, withUndo);
            }
        },
        /**
         * getLayoutType(6) returns ROW as well, because the range check is against
         * values().length, which is seven.
         */
        ROW
        {
            public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                               boolean withUndo)
            {
                provider.layoutRow(grapher, graphics, withUndo);
            }
        };

        /**
         * Lays out the graphics with this layout through the provider.
         * @param graphics the graphics to lay out; null or empty for the selection, or the whole
         *        diagram when nothing is selected
         */
        public abstract void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics,
                                    boolean withUndo);

        /**
         * Same as layout(grapher, provider, graphics, true): the layout can be undone.
         */
        public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics)
        {
            layout(grapher, provider, graphics, true);
        }
    }

    /**
     * Helpers for the layout preferences.
     */
    public static final class Util
    {
        private Util()
        {
        }

        /**
         * @param index the index of a layout style preference (0 hierarchical top to bottom, 1
         *        bottom to top, 2 left to right, 3 right to left, 4 symmetric, 5 grid)
         * @return its layout type, or null for null or an index out of range
         */
        public static LayoutType getLayoutType(Integer index)
        {
            if (index == null)
                return null;
            // values() returns a new array on each call; its length of seven bounds the accepted
            // index range to 0 through 6.
            LayoutType[] types = LayoutType.values();
            int i = index.intValue();
            // Example: 2 gives HIER_LR, 5 gives GRID, and -1 or 7 give null rather than throwing
            // ArrayIndexOutOfBoundsException.
            return (i >= 0 && i < types.length) ? types[i] : null;
        }
    }

    /**
     * The seven layout methods share one contract: grapher is the grapher being laid out, graphics
     * the subset to lay out, and withUndo whether the layout can be undone. LayoutType.layout
     * dispatches to them.
     */
    public void layoutHierTB(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    public void layoutHierBT(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    public void layoutHierLR(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    public void layoutHierRL(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    public void layoutSymm(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    public void layoutGrid(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    public void layoutRow(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo);

    /**
     * @return the layout used for graphics added inside the grapher (a container), or null
     */
    public LayoutType getContainerLayout(IlvGrapher grapher);

    /**
     * The container layout is kept per grapher, so nested containers can each hold a different
     * layout type.
     */
    public void setContainerLayout(IlvGrapher grapher, LayoutType type);

    /**
     * @return the layout used for graphics added to the diagram's grapher, or null
     */
    public LayoutType getDiagramLayout(IlvGrapher grapher);

    public void setDiagramLayout(IlvGrapher grapher, LayoutType type);

    /**
     * Like the two layouts, the distance is stored per grapher; the interface fixes no unit or
     * range for it.
     */
    public int getMinimumLayoutDistance(IlvGrapher grapher);

    public void setMinimumLayoutDistance(IlvGrapher grapher, int distance);

    /**
     * @return an adder placing graphics added inside the container grapher at location (or where
     *         the container layout puts them when location is null)
     */
    public GraphicAdder getContainerGraphicAdder(IlvGrapher grapher, IlvPoint location);

    /**
     * @return an adder placing graphics added to the diagram's grapher at location (or where the
     *         diagram layout puts them when location is null)
     */
    public GraphicAdder getDiagramGraphicAdder(IlvGrapher grapher, IlvPoint location);
}
