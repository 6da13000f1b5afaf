package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

/**
 * An interface that can be implemented to return the names of attributes and operations in a classifier.
 *
 */
public interface CompartmentNameProvider
{
    /**
     * Returns the name of the provided attribute or operation shapes.
     *
     * @param compartmentItem shape for an attribute or an operation
     * @return The name of the attribute. Returns the empty string if the provided graphic does
     * not represent Class attribute or operation.
     */
    public String getCompartmentName( IlvGraphic compartmentItem );
}
