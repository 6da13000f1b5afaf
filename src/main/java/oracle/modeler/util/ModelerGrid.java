/*
 * Types the diagram view's grid, adding no behaviour to the DecoratedGrid it extends.
 */
package oracle.modeler.util;

import oracle.diagram.framework.view.DecoratedGrid;

/**
 * The grid of a modeler diagram view. It is a decorated grid, so a diagram adds its decorations
 * (hint text, print area) to it; its spacing, visibility and snapping follow the diagram
 * preferences (DiagramViewPropertyUpdater).
 */
public class ModelerGrid extends DecoratedGrid
{
    public ModelerGrid()
    {
    }
}
