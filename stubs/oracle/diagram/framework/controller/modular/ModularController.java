// Stand-in for the host's oracle.diagram.framework.controller.modular.ModularController; holds only
// the members that oracle.modeler calls. A controller that hands each IDE action to the controller
// registered for its command id.
package oracle.diagram.framework.controller.modular;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.action.ActionAvailability;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ModularController implements Controller, ActionAvailability {
    private final Map<Integer, Controller> _controllers = new LinkedHashMap<Integer, Controller>();

    public ModularController() {
    }

    public void register(int commandId, Controller controller) {
        synchronized (_controllers) {
            _controllers.put(commandId, controller);
        }
    }

    public Controller getController(int commandId) {
        synchronized (_controllers) {
            return _controllers.get(commandId);
        }
    }

    public boolean handleEvent(IdeAction action, Context context) {
        Controller c = action == null ? null : getController(action.getCommandId());
        return c != null && c.handleEvent(action, context);
    }

    public boolean update(IdeAction action, Context context) {
        Controller c = action == null ? null : getController(action.getCommandId());
        return c != null && c.update(action, context);
    }

    /** An action is available when a controller is registered for it and does not refuse it. */
    public boolean isAvailable(IdeAction action, Context context) {
        Controller c = action == null ? null : getController(action.getCommandId());
        if (c == null)
            return false;
        return !(c instanceof ActionAvailability) || ((ActionAvailability) c).isAvailable(action, context);
    }
}
