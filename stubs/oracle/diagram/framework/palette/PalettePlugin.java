// Stand-in for the host's oracle.diagram.framework.palette.PalettePlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette;

public interface PalettePlugin {
}
