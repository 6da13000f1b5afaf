package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

/**
 * Config extension that describes the elements of a config for the structure explorer and for any
 * place that shows an element's name.
 */
public interface StructureDataCreator {

    /**
     * @param context        the IDE context used to resolve the reference
     * @param ref            the reference of the element
     * @param graphic        the graphic of the element, or null when built from the stored diagram
     * @param diagramElement the diagram element, or null when only the graphic is known
     * @return the structure data, or null if the element is not to be shown
     */
    StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                      DiagramElement diagramElement);
}
