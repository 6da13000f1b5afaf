// Stand-in for the host's oracle.diagram.framework.palette.modular.ModularPalettePlugin; holds only
// the members that oracle.modeler calls or overrides. Handlers are registered per item type id; the
// handler of a chosen item comes from getHandler, which subclasses override, and its interactor is
// pushed on the diagram's view until the task is done.
package oracle.diagram.framework.palette.modular;

import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public class ModularPalettePlugin extends AbstractPlugin implements PalettePlugin {
    private final DiagramContext _context;
    private final Map<String, PaletteItemHandler> _handlers = new LinkedHashMap<String, PaletteItemHandler>();
    private final List<PaletteItem> _items = new ArrayList<PaletteItem>();
    private PaletteTask _task;
    private IlvManagerViewInteractor _interactor;

    public ModularPalettePlugin(DiagramContext context) {
        _context = context;
    }

    public DiagramContext getContext() {
        return _context;
    }

    public void registerPaletteItemTypeHandler(String typeId, PaletteItemHandler handler) {
        _handlers.put(typeId, handler);
    }

    public PaletteItemHandler getPaletteItemTypeHandler(String typeId) {
        return _handlers.get(typeId);
    }

    /** The handler for an item: by default the one registered under the item's "type" data. */
    protected PaletteItemHandler getHandler(PaletteItem paletteItem) {
        Object type = paletteItem.getData("type");
        return type == null ? null : _handlers.get(type.toString());
    }

    public void addPaletteItem(PaletteItem item) {
        if (item != null && !_items.contains(item))
            _items.add(item);
    }

    public List<PaletteItem> getPaletteItems() {
        return Collections.unmodifiableList(new ArrayList<PaletteItem>(_items));
    }

    public boolean paletteItemSelected(PaletteItem item) {
        cancelTask();
        PaletteItemHandler handler = item == null ? null : getHandler(item);
        IlvManagerView view = _context.getManagerView();
        if (handler == null || view == null)
            return false;
        PaletteTask task = new PaletteTask(_context, item);
        IlvManagerViewInteractor interactor = handler.createInteractor(task);
        if (interactor == null)
            return false;
        _task = task;
        _interactor = interactor;
        view.pushInteractor(interactor);
        return true;
    }

    public boolean paletteItemDefaultCreate(PaletteItem item) {
        cancelTask();
        PaletteItemHandler handler = item == null ? null : getHandler(item);
        if (handler == null)
            return false;
        handler.performDefaultCreate(_context, item);
        return true;
    }

    public void taskDone(PaletteTask task) {
        if (task != _task)
            return;
        _task = null;
        IlvManagerViewInteractor interactor = _interactor;
        _interactor = null;
        IlvManagerView view = _context.getManagerView();
        if (interactor != null && view != null && interactor.getManagerView() == view)
            view.popInteractor();
    }

    private void cancelTask() {
        if (_task != null)
            _task.done();
    }
}
