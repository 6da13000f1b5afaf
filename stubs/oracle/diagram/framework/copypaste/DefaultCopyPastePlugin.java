// Stand-in for the host's oracle.diagram.framework.copypaste.DefaultCopyPastePlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.copypaste;

public class DefaultCopyPastePlugin {
}
