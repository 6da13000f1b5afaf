// Stand-in for the host's oracle.diagram.framework.palette.PaletteTask; holds only the members that
// oracle.modeler calls: one use of a chosen palette item on a diagram.
package oracle.diagram.framework.palette;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.palette2.PaletteItem;

public class PaletteTask {
    private final DiagramContext _context;
    private final PaletteItem _item;
    private boolean _done;

    public PaletteTask(DiagramContext context, PaletteItem item) {
        _context = context;
        _item = item;
    }

    public PaletteItem getPaletteItem() {
        return _item;
    }

    /** Marks the task finished; the palette item is then released. */
    public void done() {
        if (_done)
            return;
        _done = true;
        PalettePlugin p = _context == null ? null : (PalettePlugin) _context.getPlugin(PalettePlugin.class);
        if (p != null)
            p.taskDone(this);
    }

}
