/*
 * Pastes visual properties from the clipboard onto the main selection, for the one data flavor
 * fixed at construction. canHandle requires that flavor to be on offer and the selection to be
 * non-empty. handle reads the transfer data for that flavor and applies its property map to the
 * selected graphics as one undoable edit, named from the action resources. Two handlers are equal
 * when their flavors are equal, so handlers can be kept in hashed collections keyed by flavor.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;
import oracle.modeler.controller.VisualPropertyPasteHandler;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.res.ActionResources;
import oracle.modeler.shape.preference.ShapeVisualPropertyTransferData;

/**
 * Default implementation for VisualPropertyPasteHandler.
 * 
 */
public final class DefaultVisualPropertyPasteHandler implements VisualPropertyPasteHandler {
    /**
     * Never null, because the constructor rejects null; equals and hashCode both rely on that.
     */
    private DataFlavor m_flavor;

    /**
     * Constructor. {@code flavor} must be supported in order for this to do any works.
     * @param flavor the {@code flavor} to paste.
     */
    public DefaultVisualPropertyPasteHandler(DataFlavor flavor) {
        if (flavor == null) {
            throw new IllegalArgumentException("flavor is null");
        }
        m_flavor = flavor;
    }

    /**
     * 
     * @see VisualPropertyPasteHandler#canHandle(Clipboard, Set, Context, GraphicGrouper)
     */
    @Override
    public boolean canHandle(Clipboard clipboard, Set<DataFlavor> flavors, Context context, GraphicGrouper grouper) {
        if (flavors.contains(m_flavor)) {
            Collection<IlvGraphic> graphics = 
                grouper.getExtensionGraphics(this, GroupType.MAIN_SELECTION);
            return !graphics.isEmpty();
        }
        return false;
    }
    
    @Override
    public void handle(Clipboard clipboard, Set<DataFlavor> flavors, Context context, GraphicGrouper grouper) {
        if (flavors.contains(m_flavor)) {
            try {
                // The data read for this flavor must be a ShapeVisualPropertyTransferData; a
                // ClassCastException is not caught here.
                ShapeVisualPropertyTransferData td = (ShapeVisualPropertyTransferData)clipboard.getData(m_flavor);
                Collection<IlvGraphic> graphics = 
                    grouper.getExtensionGraphics(this, GroupType.MAIN_SELECTION);
                Map<PreferenceDefinition, Object> props = td.getVisualProperties();
                ResourceBundle resBundle = ActionResources.getBundle();
                String resString = resBundle.getString("oracle.modeler.pasteVisualProperties.text");
                ModelerPreferenceUtil.setVisualPropertiesWithUndo(graphics, props, resString);
            } catch (UnsupportedFlavorException e) {
                return;
            } catch (IOException e) {
                return;
            }
        }
    }
    
    
    @Override
    public boolean equals(Object o) {
        // Compares only the flavor, which keeps equals consistent with hashCode.
        return o instanceof DefaultVisualPropertyPasteHandler && 
               ((DefaultVisualPropertyPasteHandler)o).m_flavor.equals(m_flavor);
    }
    
    @Override
    public int hashCode() {
        return m_flavor.hashCode();
    }
}
