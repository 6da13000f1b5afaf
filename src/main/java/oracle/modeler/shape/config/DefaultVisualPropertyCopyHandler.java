/*
 * Copies a graphic's visual properties to the IDE clipboard. canHandle accepts only graphics that
 * implement VisualProperty, and handle wraps the graphic in a VisualPropertyTransferable and sets
 * it as the clipboard contents.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.datatransfer.Clipboard;

import oracle.diagram.framework.preference.VisualProperty;
import oracle.ide.Context;
import oracle.ide.IdeClipboard;
import oracle.javatools.clipboard.ClipboardStack;
import oracle.modeler.controller.VisualPropertyCopyHandler;
import oracle.modeler.shape.preference.VisualPropertyTransferable;

/**
 * Default implementation for VisualPropertyCopyHandler.
 */
public class DefaultVisualPropertyCopyHandler implements VisualPropertyCopyHandler {


    /**
     * @see VisualPropertyCopyHandler#canHandle(Context, IlvGraphic)
     */
    @Override
    public boolean canHandle(Context context, IlvGraphic graphic) {
        return (graphic instanceof VisualProperty);
    }


    /**
     * @see VisualPropertyCopyHandler#handle(Context, IlvGraphic)
     */
    @Override
    public void handle(Context context, IlvGraphic graphic) {
        VisualProperty vp = (VisualProperty)graphic;
        VisualPropertyTransferable vpt = new VisualPropertyTransferable(vp);
        copyToClipboard(vpt);
    }

    private void copyToClipboard(VisualPropertyTransferable transferable) {
        Clipboard clipboard = IdeClipboard.getClipboard();
        // The current clipboard contents are pushed onto the clipboard stack before they are
        // replaced.
        ClipboardStack.pushCurrentClipboard();
        try {
            // No clipboard owner is passed, so nothing is told when the contents are replaced. Any
            // exception is only printed, so the caller never sees a failed copy.
            clipboard.setContents(transferable, null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
