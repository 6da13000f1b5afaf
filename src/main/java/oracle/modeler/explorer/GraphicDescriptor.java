/*
 * Gives the modeler packages a descriptor of a graphic's icon, name and type name, all passed
 * unchanged to the framework class.
 */
package oracle.modeler.explorer;

import javax.swing.Icon;

/**
 * Identifies a graphic to the user, for example in a confirmation list: its icon, its name and the
 * name of its type. The modeler's name for the framework's descriptor.
 */
public class GraphicDescriptor extends oracle.diagram.framework.graphic.GraphicDescriptor {
    public GraphicDescriptor(Icon icon, String name, String type) {
        super(icon, name, type);
    }
}
