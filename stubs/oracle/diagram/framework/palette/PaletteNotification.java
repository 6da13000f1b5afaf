// Stand-in for the host's oracle.diagram.framework.palette.PaletteNotification; holds only the members that oracle.modeler calls.
package oracle.diagram.framework.palette;

public class PaletteNotification {
}
