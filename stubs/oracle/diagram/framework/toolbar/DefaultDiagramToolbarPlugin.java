// Stand-in for the host's oracle.diagram.framework.toolbar.DefaultDiagramToolbarPlugin; holds only
// the members that oracle.modeler calls or overrides. Makes the diagram's toolbar (zoom in and out
// buttons) once, after registering its controllers with the diagram's ModularController.
package oracle.diagram.framework.toolbar;

import javax.swing.Action;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.controller.modular.ModularController;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public class DefaultDiagramToolbarPlugin extends AbstractPlugin implements ToolbarPlugin {
    private final DiagramContext _context;
    private Toolbar _toolbar;
    private IdeAction[] _actions = new IdeAction[0];
    private boolean _controllersInstalled;

    public DefaultDiagramToolbarPlugin(DiagramContext context) {
        _context = context;
    }

    public DiagramContext getDiagramContext() {
        return _context;
    }

    @Override
    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        super.attach(pluginManager, pluginType);
        installControllers();
    }

    @Override
    public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        dispose();
        super.detach(pluginManager, pluginType);
    }

    private void installControllers() {
        if (_controllersInstalled)
            return;
        ModularControllerPlugin mcp = (ModularControllerPlugin) _context.getPlugin(ModularControllerPlugin.class);
        if (mcp != null) {
            _controllersInstalled = true;
            installControllerItems(mcp.getController());
        }
    }

    /** Registers the controllers of the toolbar's own commands. */
    protected void installControllerItems(ModularController mc) {
    }

    public Toolbar getToolbar(View view) {
        if (_toolbar == null) {
            installControllers();
            _toolbar = createToolbarImpl(view);
        }
        return _toolbar;
    }

    protected Toolbar createToolbarImpl(View view) {
        Toolbar tb = new Toolbar();
        _actions = new IdeAction[] { Actions.ZOOM_IN.newLocalAction(view), Actions.ZOOM_OUT.newLocalAction(view) };
        for (Action a : _actions)
            tb.add(a);
        return tb;
    }

    public void update(Context context) {
        for (IdeAction a : _actions)
            a.updateAction(context);
    }

    public final void dispose() {
        disposeImpl();
    }

    protected void disposeImpl() {
        _toolbar = null;
        _actions = new IdeAction[0];
    }
}
