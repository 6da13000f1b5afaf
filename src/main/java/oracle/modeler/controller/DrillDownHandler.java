/*
 * DrillDownController consults this interface: canDrillDown decides whether Drill Down is offered
 * for the grouper's selection, and drillDown performs it.
 */
package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that opens what lies beneath its selected shape ("Drill Down"), for
 * instance the diagram or the definition the shape stands for.
 */
public interface DrillDownHandler
{
    public boolean canDrillDown(Context context, GraphicGrouper grouper);

    public void drillDown(Context context, GraphicGrouper grouper);
}
