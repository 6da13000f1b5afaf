/*
 * Wraps a single shape in a new ModelerShapeElement each time the property inspector asks for a
 * graphic's inspectable element; nothing is cached or shared between requests.
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.ide.model.Element;

/**
 * Config extension that gives the property inspector a <code>ModelerShapeElement</code> for a shape.
 */
public class ModelerInspectableGraphicPlugin implements InspectableGraphicPlugin {

    public ModelerInspectableGraphicPlugin() {
    }

    @Override
    public Element getInspectableElement(DiagramContext context, IlvGraphic graphic) {
        return new ModelerShapeElement(context, graphic);
    }
}
