// Stand-in for the host's oracle.diagram.framework.print.PrintAreaGridDecoration; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.print;

public class PrintAreaGridDecoration {
}
