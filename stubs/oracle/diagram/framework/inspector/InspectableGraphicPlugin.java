// Stand-in for the host's oracle.diagram.framework.inspector.InspectableGraphicPlugin; holds only the
// members that oracle.modeler calls or implements: the element the inspector shows for a graphic.
package oracle.diagram.framework.inspector;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.model.Element;

public interface InspectableGraphicPlugin {
    Element getInspectableElement(DiagramContext context, IlvGraphic graphic);
}
