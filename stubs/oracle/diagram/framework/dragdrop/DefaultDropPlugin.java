// Stand-in for the host's oracle.diagram.framework.dragdrop.DefaultDropPlugin; holds only the
// members that oracle.modeler calls. Keeps the drop handlers by weight (higher first) and hands
// each drag and drop on the diagram to the first one that takes the dragged flavor; its
// DropTargetListener turns the view's AWT drag events into diagram events.
package oracle.diagram.framework.dragdrop;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;

public class DefaultDropPlugin extends AbstractPlugin implements DiagramDropPlugin {
    private final List<CommonDropHandler> _handlers = new ArrayList<CommonDropHandler>();
    private final List<Float> _weights = new ArrayList<Float>();
    private DiagramContext _context;
    private CommonDropHandler _current;

    public DefaultDropPlugin() {
    }

    @Override
    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        super.attach(pluginManager, pluginType);
        if (pluginManager instanceof DiagramContext)
            _context = (DiagramContext) pluginManager;
    }

    public void registerDropHandler(CommonDropHandler handler, float weight) {
        int i = 0;
        while (i < _weights.size() && _weights.get(i) >= weight)
            i++;
        _handlers.add(i, handler);
        _weights.add(i, weight);
    }

    public CommonDropHandler findDropHandler(Transferable t) {
        for (CommonDropHandler h : _handlers)
            if (h.canHandle(t))
                return h;
        return null;
    }

    public void dragOver(DiagramDropTargetDragEvent event) {
        CommonDropHandler h = findDropHandler(event.getTransferable());
        if (h != _current) {
            if (_current != null)
                _current.dragExit();
            _current = h;
            if (h != null) {
                h.dragEnter(event);
                return;
            }
        }
        if (h == null)
            event.rejectDrag();
        else
            h.dragOver(event);
    }

    public void drop(DiagramDropTargetDropEvent event) {
        _current = null;
        CommonDropHandler h = findDropHandler(event.getTransferable());
        if (h == null) {
            event.rejectDrop();
            return;
        }
        h.drop(event);
    }

    /** A listener for the diagram view's DropTarget that drives this plugin. */
    public DropTargetListener createDropTargetListener() {
        return new DropTargetAdapter() {
            public void dragEnter(DropTargetDragEvent e) {
                dragOver(e);
            }

            public void dragOver(DropTargetDragEvent e) {
                if (_context == null) {
                    e.rejectDrag();
                    return;
                }
                DefaultDropPlugin.this.dragOver(new DiagramDropTargetDragEvent(_context, e.getTransferable(),
                                                                               e.getLocation(), e.getDropAction(),
                                                                               false, e));
            }

            public void dropActionChanged(DropTargetDragEvent e) {
                dragOver(e);
            }

            public void dragExit(DropTargetEvent e) {
                if (_current != null)
                    _current.dragExit();
                _current = null;
            }

            public void drop(DropTargetDropEvent e) {
                if (_context == null) {
                    e.rejectDrop();
                    return;
                }
                e.acceptDrop(e.getDropAction());
                final DiagramDropTargetDropEvent de =
                    new DiagramDropTargetDropEvent(_context, e.getTransferable(), e.getLocation(), e.getDropAction(),
                                                   false, e);
                DefaultDropPlugin.this.drop(de);
                if (de.getDropSuccess() == null)
                    de.dropComplete(true);
            }
        };
    }
}
