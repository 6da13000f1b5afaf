/*
 * Declares the check and the action a config provides for pasting visual properties, given the
 * clipboard, its flavors, the context and the selection.
 */
package oracle.modeler.controller;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;

import java.util.Set;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A config's extension that applies visual properties found on the clipboard to its selected
 * graphics ("Paste Visual Properties").
 */
public interface VisualPropertyPasteHandler
{
    /**
     * @param flavors the flavors on the clipboard
     */
    public boolean canHandle(Clipboard clipboard, Set<DataFlavor> flavors, Context context, GraphicGrouper grouper);

    /**
     * Takes the same arguments as canHandle.
     */
    public void handle(Clipboard clipboard, Set<DataFlavor> flavors, Context context, GraphicGrouper grouper);
}
