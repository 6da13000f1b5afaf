// Stand-in for the host's oracle.diagram.framework.publish.AbstractPublishPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.publish;

public abstract class AbstractPublishPlugin {
}
