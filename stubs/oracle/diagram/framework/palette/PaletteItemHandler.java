// Stand-in for the host's oracle.diagram.framework.palette.PaletteItemHandler; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette;

public interface PaletteItemHandler {
}
