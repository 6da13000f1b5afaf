/*
 * Finds the name of the compartment that holds an attribute or operation shape by walking up the
 * graphic containment. A table row climbs two levels, from row to TableShape to TableGraphic, and
 * takes the TableGraphic's name. A list member resolves to its nearest ListShape's name, but only
 * when it is a create-member shape. Every other input, or a missing level, yields the empty
 * string.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

/**
 * Default implementation that returns the name of the compartment holding an attribute or an operation.
 *
 */
public class DefaultCompartmentNameProvider implements CompartmentNameProvider
{
    @Override
    public String getCompartmentName( IlvGraphic compartmentItem )
    {
        if( compartmentItem instanceof TableRow )
        {
            TableRow tableRow = ( TableRow )compartmentItem;
            // The casts assume a TableRow always sits in a TableShape inside a TableGraphic; a bag
            // of any other type would throw instead of falling through to the empty string.
            TableShape tableShape = ( TableShape )tableRow.getGraphicBag();
            if( tableShape != null )
            {
                TableGraphic tableGraphic = ( TableGraphic )tableShape.getGraphicBag();
                if( tableGraphic != null )
                {
                    return tableGraphic.getName();
                }
            }
        }
        else if( compartmentItem instanceof ListShapeMember )
        {
            ListShapeMember lsm = ListShapeMember.getNearestListShapeMember( compartmentItem );
            // A list member that is not a create-member shape gets the empty string even when a
            // ListShape encloses it.
            if( lsm != null && ListShape.isCreateMemberShape( lsm ) )
            {
                ListShape ls = ListShape.getNearestListShape( lsm );
                if( ls != null )
                {
                    return ls.getName();
                }
            }
        }
        return "";
    }
}
