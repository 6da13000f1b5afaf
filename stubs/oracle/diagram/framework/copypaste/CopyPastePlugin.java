// Stand-in for the host's oracle.diagram.framework.copypaste.CopyPastePlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.copypaste;

public interface CopyPastePlugin {
}
