/*
 * Builds structure data from what an element reference resolves to; the graphic and diagram
 * element arguments are not used.
 */
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.modeler.ref.ElementReference;

/**
 * Describes an element by the object its reference resolves to: an IDE <code>Element</code> gives
 * its icon and short label; any other object its text. The type is the reference's type.
 */
public class DefaultStructureDataCreator implements StructureDataCreator {

    public DefaultStructureDataCreator() {
    }

    @Override
    public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                             DiagramElement diagramElement) {
        if (ref == null) {
            // No reference means nothing to show.
            return null;
        }
        Object target = ref.get(context);
        Icon icon = null;
        String name;
        if (target instanceof Element) {
            icon = ((Element)target).getIcon();
            name = ((Element)target).getShortLabel();
        } else {
            // Fallback order: the resolved object's text, then the reference's id, where a null id
            // becomes "null" through String.valueOf. A non-Element target gets no icon.
            name = target != null ? target.toString() : String.valueOf(ref.getId());
        }
        Object type = ref.getType();
        // The type name is the text of the reference's type, or null when it has none.
        return new StructureData(icon, name, type != null ? type.toString() : null);
    }
}
