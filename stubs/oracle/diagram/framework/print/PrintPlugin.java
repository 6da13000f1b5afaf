// Stand-in for the host's oracle.diagram.framework.print.PrintPlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.print;

public interface PrintPlugin {
}
