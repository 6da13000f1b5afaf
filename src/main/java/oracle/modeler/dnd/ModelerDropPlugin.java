/*
 * Supplies the modeler diagrams' drop plugin, adding no behaviour of its own to DefaultDropPlugin.
 */
package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.DefaultDropPlugin;

/**
 * The modeler diagrams' drop plugin, holding the drop handlers that CoreModelerConfig registers:
 * the transferable-context handler and the selection handler.
 */
public class ModelerDropPlugin extends DefaultDropPlugin {

    public ModelerDropPlugin() {
        super();
    }
}
