/*
 * Inspector element for the diagram itself. It passes the diagram's IlvManager to the shape
 * wrapper as its graphic and always shows a fixed label from the resource bundle.
 */
package oracle.modeler.inspector;

import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.modeler.res.ModelerResources;

/**
 * Modeler-specific DiagramElement wrapper.
 */
public class ModelerDiagramElement extends ModelerShapeElement {

    private static final String DIAGRAM_NAME =
        ModelerResources.getBundle().getString("DiagramInspector.label");

    public ModelerDiagramElement(DiagramContext context, IlvManager mgr) {
        super(context, mgr);
    }

    @Override
    public String getShortLabel()
    {
        return DIAGRAM_NAME;
    }

}
