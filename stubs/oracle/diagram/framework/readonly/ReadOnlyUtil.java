// Stand-in for the host's oracle.diagram.framework.readonly.ReadOnlyUtil; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.readonly;

public class ReadOnlyUtil {
}
