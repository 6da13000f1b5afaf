// Stand-in for the host's oracle.diagram.framework.controller.modular.ModularControllerPlugin; holds
// only the members that oracle.modeler calls. Keeps a diagram's action handlers per command id in
// its ModularController, which the diagram's view uses as its controller.
package oracle.diagram.framework.controller.modular;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ModularControllerPlugin extends AbstractPlugin {
    private final DiagramContext _context;
    private final ModularController _controller;

    public ModularControllerPlugin(DiagramContext context) {
        this(context, new ModularController());
    }

    public ModularControllerPlugin(DiagramContext context, ModularController controller) {
        _context = context;
        _controller = controller;
    }

    public ModularController getController() {
        return _controller;
    }

    public void registerHandler(int commandId, Controller handler) {
        _controller.register(commandId, handler);
    }

    /** The handler registered for the command id, or null. */
    public Controller getHandler(int commandId) {
        return _controller.getController(commandId);
    }

    /** Acts on the action through its handler; false if none handles it. */
    public boolean handleEvent(IdeAction action, Context context) {
        return _controller.handleEvent(action, context);
    }

    /** Updates the action's availability through its handler; false if none handles it. */
    public boolean update(IdeAction action, Context context) {
        return _controller.update(action, context);
    }
}
