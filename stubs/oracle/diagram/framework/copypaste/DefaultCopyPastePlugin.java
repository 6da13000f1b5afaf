// Stand-in for the host's oracle.diagram.framework.copypaste.DefaultCopyPastePlugin; holds only the
// members that oracle.modeler calls or overrides. Copy puts copies of the selected graphics on the
// IDE clipboard, cut also removes them, paste adds fresh copies to the diagram, shifted a little.
package oracle.diagram.framework.copypaste;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGraphicVector;
import ilog.views.IlvManager;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.IdeClipboard;

public class DefaultCopyPastePlugin extends AbstractPlugin implements CopyPastePlugin {
    /** The flavor under which copied graphics travel. */
    public static final DataFlavor GRAPHICS_FLAVOR = new DataFlavor(GraphicsSelection.class, "Diagram graphics");
    private static final float PASTE_OFFSET = 10f;

    private final DiagramContext _context;

    public DefaultCopyPastePlugin(DiagramContext context) {
        _context = context;
    }

    public DiagramContext getDiagramContext() {
        return _context;
    }

    private IlvManager manager() {
        return _context.getManagerView() != null ? _context.getManagerView().getManager() : null;
    }

    public IlvGraphicEnumeration getSelection() {
        return manager().getSelectedObjects();
    }

    public boolean hasSelection() {
        IlvManager mgr = manager();
        return mgr != null && mgr.getSelectedObjects().hasMoreElements();
    }

    public boolean canCopy() {
        return hasSelection();
    }

    public boolean canCut() {
        return hasSelection() && !ReadOnlyUtil.isPermanentReadOnlyContext(_context);
    }

    public boolean canPaste() {
        Clipboard c = IdeClipboard.getClipboard();
        return c != null && c.isDataFlavorAvailable(GRAPHICS_FLAVOR) && !ReadOnlyUtil.isPermanentReadOnlyContext(_context);
    }

    public void copy() {
        if (!hasSelection())
            return;
        List<IlvGraphic> copies = new ArrayList<IlvGraphic>();
        for (IlvGraphicEnumeration e = getSelection(); e.hasMoreElements();)
            copies.add(e.nextElement().copy());
        IdeClipboard.getClipboard().setContents(new GraphicsSelection(copies), null);
    }

    public void cut() {
        if (!hasSelection())
            return;
        IlvGraphicVector sel = new IlvGraphicVector(getSelection());
        List<IlvGraphic> list = new ArrayList<IlvGraphic>();
        for (int i = 0; i < sel.size(); i++)
            list.add(sel.elementAt(i));
        if (!ReadOnlyUtil.checkWritableCut(_context, list.toArray(new IlvGraphic[list.size()])))
            return;
        copy();
        IlvManager mgr = manager();
        for (IlvGraphic g : list)
            if (g.getGraphicBag() instanceof IlvManager)
                ((IlvManager) g.getGraphicBag()).removeObject(g, true);
            else
                mgr.removeObject(g, true);
    }

    public void paste() {
        Clipboard c = IdeClipboard.getClipboard();
        if (c == null || !c.isDataFlavorAvailable(GRAPHICS_FLAVOR))
            return;
        try {
            Transferable t = c.getContents(this);
            if (!ReadOnlyUtil.checkWritablePaste(_context, t))
                return;
            GraphicsSelection gs = (GraphicsSelection) t.getTransferData(GRAPHICS_FLAVOR);
            IlvManager mgr = manager();
            mgr.deSelectAll(true);
            for (IlvGraphic g : gs.getGraphics()) {
                IlvGraphic copy = g.copy();
                copy.translate(PASTE_OFFSET, PASTE_OFFSET);
                mgr.addObject(copy, true);
                mgr.setSelected(copy, true, true);
            }
        } catch (UnsupportedFlavorException e) {
            return;
        } catch (java.io.IOException e) {
            return;
        }
    }

    /** Copies of graphics on the clipboard. */
    public static class GraphicsSelection implements Transferable {
        private final List<IlvGraphic> _graphics;

        public GraphicsSelection(List<IlvGraphic> graphics) {
            _graphics = Collections.unmodifiableList(new ArrayList<IlvGraphic>(graphics));
        }

        public List<IlvGraphic> getGraphics() {
            return _graphics;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] { GRAPHICS_FLAVOR };
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return GRAPHICS_FLAVOR.equals(flavor);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            if (!isDataFlavorSupported(flavor))
                throw new UnsupportedFlavorException(flavor);
            return this;
        }
    }
}
