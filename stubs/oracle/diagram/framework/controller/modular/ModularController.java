// Stand-in for the host's oracle.diagram.framework.controller.modular.ModularController; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.controller.modular;

public class ModularController {
}
