package oracle.modeler.swimlanes.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.accessibility.ModelerNavigableGraphicPlugin;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.ModelerGrapher;
import oracle.modeler.swimlanes.config.ManagerSwimlanesExtension;

/**
 * Provides support for swimlanes.
 */
public class SwimlanesNavigableGraphicPlugin extends ModelerNavigableGraphicPlugin {

    public SwimlanesNavigableGraphicPlugin() {
    }

    /**
     * Implemented to return the swimlane containing a graphic when the
     * graphic has no other navigable parent than the diagram itself.
     * @param graphic The graphic for which to return the parent, if any.
     * @return see {@link oracle.diagram.framework.accessibility.NavigableGraphicPlugin#getNavigableParent}
     */
    @Override
    public IlvGraphic getNavigableParent( IlvGraphic graphic ) {
        // A swimlane never gets a swimlane parent here. When no containing swimlane is found, the
        // result of the super class is kept: null or the diagram.
        IlvGraphic parent = super.getNavigableParent( graphic );
        if ( (parent == null ||
              parent instanceof ModelerGrapher) &&
             !(graphic instanceof SwimlaneGraphic) ){
            // get the hold of the top manager to retrieve a reference
            // to the ManagerSwimlanesExtension
            IlvManager topManager = ManagerUtil.getTopManager( graphic );        
            ModelerConfig config = ModelerConfig.getConfig( topManager );
            ManagerSwimlanesExtension mse =
                config.getExtension( ManagerSwimlanesExtension.class );
            if ( mse != null ){
                SwimlaneGraphic sg = mse.getSwimlaneForGraphic( graphic );
                if ( sg != null ){
                    parent = sg;
                }
            }
        }
        return parent;
    }

    /**
     * Implemented to deal with a SwimlaneGraphic.
     * @param graphic The graphic to navigate to.
     * @param andSelect Whether or not the graphic should be selected a well.
     */
    @Override
    public void navigateTo( IlvManagerView view, IlvGraphic graphic,
                            boolean andSelect ){
        // Graphics that are not swimlanes use the default navigation.
        if ( !( graphic instanceof SwimlaneGraphic )){
            super.navigateTo( view, graphic, andSelect );
            return;
        }

        IlvManager mgr = view.getManager();

        // initReDraws is paired with reDrawViews in the finally block, so the views are redrawn
        // even when selecting or scrolling throws.
        try{
            mgr.initReDraws();
            if ( andSelect ) {
                // Both the manager and the SubSelectionManager are put into adjusting mode for the
                // batch of selection changes. The finally block resets them in reverse order, and
                // only when they were set.
                mgr.setSelectionAdjusting( true );
                SubSelectionManager.getInstance().setAdjusting( mgr, true );
                IlvGraphicBag bag = graphic.getGraphicBag();
                // Both the regular selection and the sub-selection are cleared, so that the
                // swimlane ends up as the only selected graphic.
                mgr.deSelectAll( true, true );
                SubSelectionManager.getInstance().deselectAll( mgr, true );
                if ( bag instanceof IlvManager &&
                     ( (IlvManager)bag ).isSelectable( graphic ) ){
                    ( (IlvManager)bag ).setSelected( graphic, true, true );
                } else {
                    // If the managed ancestor is not a SubSelectableShape, nothing is selected,
                    // but the swimlane is still scrolled into view.
                    IlvGraphic owner = ManagerUtil.getManagedAncestor( graphic );
                    // sub-select the swimlane within its managed owner
                    if ( owner instanceof SubSelectableShape ) {
                        SubSelectionManager.getInstance().select( owner, graphic, true, true );
                    }
                }
            }
            // The bounding box is taken through the view's transformer, in view coordinates.
            view.ensureVisible( graphic.boundingBox( view.getTransformer() ) );
        } finally {
            if ( andSelect ) {
                SubSelectionManager.getInstance().setAdjusting( mgr, false );
                mgr.setSelectionAdjusting( false );
            }
            mgr.reDrawViews();
        }
    }

    /**
     * Implemented to return <code>true</code> for a SwimlaneGraphic not
     * yet attached to a manager. 
     *
     * @param graphic The graphic for which to determine navigability.
     * @return <code>true</code> if the graphic is navigable,
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean isSelectable( IlvGraphic graphic ) {
        // A swimlane in a manager that manages it is selectable if either the manager or the
        // SubSelectionManager allows it. A swimlane inside a SubSelectableShape follows the
        // SubSelectionManager. Any other swimlane is treated as not yet managed and counts as
        // selectable.
        if ( ! (graphic instanceof SwimlaneGraphic ) ){
            return super.isSelectable( graphic );
        }
        IlvGraphicBag bag = graphic.getGraphicBag();
        if ( bag instanceof IlvManager && ((IlvManager)bag).isManaged( graphic ) ) {
            if ( !( ( (IlvManager)bag ).isSelectable( graphic ) ||
                     SubSelectionManager.getInstance().isSelectable( graphic ) ) ) {
                return false;
            }
            return true;
        } else if ( bag instanceof SubSelectableShape ){
            return SubSelectionManager.getInstance().isSelectable( graphic );
        } else {
            // a not-yet-managed swimlane graphic
            return true;
        }
    }
}
