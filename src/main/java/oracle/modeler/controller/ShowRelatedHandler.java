/*
 * Declares the check and the action a config provides for adding its selected shapes' related
 * elements at a given point.
 */
package oracle.modeler.controller;

import ilog.views.IlvPoint;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that adds to the diagram the elements related to its selected shapes
 * (Show &gt; Related Elements). ShowRelatedController selects and lays out what it adds.
 */
public interface ShowRelatedHandler
{
    /**
     * Whether the selection holds shapes whose related elements this handler can add.
     */
    public boolean canShowRelated(Context context, GraphicGrouper grouper);

    /**
     * Adds the related elements to the diagram.
     * @param location where to add them (the centre of the visible view)
     */
    public void showRelated(Context context, GraphicGrouper grouper, IlvPoint location);
}
