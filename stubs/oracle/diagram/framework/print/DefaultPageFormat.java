// Stand-in for the host's oracle.diagram.framework.print.DefaultPageFormat; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.print;

public class DefaultPageFormat {
}
