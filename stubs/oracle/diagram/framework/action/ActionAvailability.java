// Stand-in for the host's oracle.diagram.framework.action.ActionAvailability; holds only the members
// that oracle.modeler calls or implements: whether an action is offered at all in a context.
package oracle.diagram.framework.action;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public interface ActionAvailability {
    boolean isAvailable(IdeAction action, Context context);
}
