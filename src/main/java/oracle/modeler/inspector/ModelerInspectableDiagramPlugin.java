/*
 * Wraps the diagram in a ModelerDiagramElement for the property inspector, making a new element on
 * each request.
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.ide.model.Element;

/**
 * Diagram extension that gives the property inspector a <code>ModelerDiagramElement</code> for the
 * diagram itself (its top manager).
 */
public class ModelerInspectableDiagramPlugin implements InspectableGraphicPlugin {

    public ModelerInspectableDiagramPlugin() {
    }

    @Override
    public Element getInspectableElement(DiagramContext context, IlvGraphic graphic) {
        // A graphic that is itself a manager is inspected as that manager; any other graphic
        // stands for the context's manager.
        IlvManager manager = graphic instanceof IlvManager ? (IlvManager)graphic : context.getManager();
        return new ModelerDiagramElement(context, manager);
    }
}
