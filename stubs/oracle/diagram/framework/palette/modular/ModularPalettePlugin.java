// Stand-in for the host's oracle.diagram.framework.palette.modular.ModularPalettePlugin; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette.modular;

public class ModularPalettePlugin {
}
