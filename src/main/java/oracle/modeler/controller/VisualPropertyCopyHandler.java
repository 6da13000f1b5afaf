/*
 * Declares the per-graphic check and action a config provides for copying one graphic's visual
 * properties.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.ide.Context;

/**
 * A config's extension that copies the visual properties (colours, font) of one of its graphics
 * to the clipboard ("Copy Visual Properties").
 */
public interface VisualPropertyCopyHandler
{
    public boolean canHandle(Context context, IlvGraphic graphic);

    public void handle(Context context, IlvGraphic graphic);
}
