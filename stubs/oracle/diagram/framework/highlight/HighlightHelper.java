// Stand-in for the host's oracle.diagram.framework.highlight.HighlightHelper; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.highlight;

public interface HighlightHelper {
}
