/*
 * Declares the check and the action a config provides for adding its selected shapes'
 * implementation elements at a given point.
 */
package oracle.modeler.controller;

import ilog.views.IlvPoint;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that adds to the diagram the elements implementing its selected shapes
 * (Show &gt; Implementation Elements). ShowImplementationController selects and lays out what it
 * adds.
 */
public interface ShowImplementationHandler
{
    /**
     * Whether the selection holds shapes whose implementation elements this handler can add.
     */
    public boolean canShowImplementation(Context context, GraphicGrouper grouper);

    /**
     * Adds the implementation elements to the diagram.
     * @param location where to add them (the centre of the visible view)
     */
    public void showImplementation(Context context, GraphicGrouper grouper, IlvPoint location);
}
