// Stand-in for the host's oracle.diagram.framework.swimlanes.features.SwimlanesDistributePlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.swimlanes.features;

public class SwimlanesDistributePlugin {
}
