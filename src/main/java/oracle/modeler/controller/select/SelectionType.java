package oracle.modeler.controller.select;

import ilog.views.IlvGraphic;

/**
 * A config's extension telling which graphics are of the same type as its own, for "Select All
 * This Type". Configs that register equal selection types are of one type.
 */
public interface SelectionType
{
    /**
     * @return true if the graphic is of this type
     */
    public boolean isOfType(IlvGraphic graphic);
}
