/*
 * Puts one visual-property snapshot on the clipboard under a single flavor chosen from the source.
 * Edge properties get EDGE_VP_FLAVOR and all others SHAPE_VP_FLAVOR. The snapshot is taken at
 * construction and handed out by getTransferData until ownership is lost.
 */
package oracle.modeler.shape.preference;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.diagram.framework.preference.VisualProperty;

/**
 * Generic {@link Transferable} for edge and shape visual properties.
 *
 * @see ShapeVisualPropertyTransferData
 */
public class VisualPropertyTransferable implements Transferable, ClipboardOwner {

    /**
     * Specific flavor for edge visual properties.
     */
    public static final DataFlavor EDGE_VP_FLAVOR = new DataFlavor(EdgeVisualProperty.class, null);
    /**
     * Specific flavor for shape visual properties with extensions.
     */
    public static final DataFlavor SHAPE_VP_FLAVOR = new DataFlavor(VisualProperty.class, null);

    private DataFlavor m_flavor;
    private ShapeVisualPropertyTransferData m_transferData;

    public VisualPropertyTransferable(VisualProperty visProp) {
        // Tested first because every EdgeVisualProperty is also a VisualProperty; anything else
        // falls to the shape branch.
        if (visProp instanceof EdgeVisualProperty) {
            m_flavor = EDGE_VP_FLAVOR;
            m_transferData = new EdgeVisualPropertyTransferData((EdgeVisualProperty) visProp);
        } else {
            m_flavor = SHAPE_VP_FLAVOR;
            m_transferData = new ShapeVisualPropertyTransferData(visProp);
        }
    }
    
    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { m_flavor };
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // Matches only the one flavor chosen at construction; after lostOwnership the null flavor
        // makes this false.
        return (m_flavor != null) ? m_flavor.equals(flavor) : false;
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (isDataFlavorSupported(flavor)) {
            return m_transferData;
        }
        throw new UnsupportedFlavorException(flavor);
    }

    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // Once both fields are cleared, a later getTransferData call throws
        // UnsupportedFlavorException instead of returning the data.
        m_transferData = null;
        m_flavor = null;
    }
}
