package oracle.modeler.explorer;

/**
 * Element container that also reports whether its element is always backed by a real diagram.
 */
public interface ExplorerDiagramContainer extends ExplorerElementContainer {

    // Returns true iff this container represents an element that is always
    // based on an actual diagram.
    boolean isNestedExplorer();

}
