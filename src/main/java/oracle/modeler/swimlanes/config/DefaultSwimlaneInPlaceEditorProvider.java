/*
 * Supplies an in-place editor for swimlane headers. The edited text is saved in the DIF header
 * property of the edit context's sub-object, the lane, and not of the graphic passed in. The lane
 * then gets the new title and is laid out again, followed by its pool.
 */
package oracle.modeler.swimlanes.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;
import oracle.diagram.framework.swimlanes.graphic.PoolGraphic;
import oracle.modeler.res.ModelerUndoResources;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.uml.graphic.interactor.DIFPropertyInPlaceEditor;

public class DefaultSwimlaneInPlaceEditorProvider implements InPlaceEditorProvider {
    /**
     * DefaultSwimlaneStructureDataCreator reads the same property key when it names lanes.
     */
    public static final String DIF_HEADER_PROPERTY = "header";

    @Override
    public InPlaceEditor getInPlaceEditorForGraphic( EditInteractor editInteractor, InPlaceEditContext context ) {
        return new DIFPropertyInPlaceEditor( editInteractor, context, DIF_HEADER_PROPERTY, ModelerUndoResources.getBundle().getString( "swimlaneHeader.text" ) ){
            protected boolean setObjectLabel( IlvGraphic graphic, String label ) {
                // The graphic argument is ignored, so the label always goes to the lane in the
                // edit context.
                return super.setObjectLabel( getContext().getSubObject(), label );
            }

            protected void updateLabelGraphic( IlvGraphic graphic, String label ) {
                PoolGraphic pool = (PoolGraphic)getContext().getMainObject();
                ExtendedSwimlaneGraphic lane = (ExtendedSwimlaneGraphic)getContext().getSubObject();
                // The header keeps its current text anchor. The casts above require the main
                // object to be a PoolGraphic and the sub-object to be an ExtendedSwimlaneGraphic.
                // The lane is laid out before the pool that contains it.
                lane.setTitle( label, lane.getHeader().getTextAnchor() );
                lane.invalidate( true );
                lane.doLayout();
                pool.doLayout();
            }
        };
    }
}
