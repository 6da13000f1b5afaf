// Stand-in for the host's oracle.diagram.framework.highlight.ShapeHighlighter; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.highlight;

public class ShapeHighlighter {
}
