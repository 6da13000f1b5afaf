/*
 * Extends the default graphic navigator so that swimlane graphics, which may not be attached to a
 * manager as children, still give contents and parents during keyboard navigation. getContents
 * uses the default result and, for a swimlane only when that result is null or empty, asks the top
 * manager config's ManagerSwimlanesExtension instead. getParent climbs the chain of graphic bags
 * until it meets a graphic that is selectable either through its manager or as a sub-selection.
 */
package oracle.modeler.swimlanes.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.swimlanes.config.ManagerSwimlanesExtension;

/**
 * A swimlane specific specialization of a
 * {@link oracle.modeler.accessibility.GraphicNavigator}
 * that can deal with swimlane graphics that are not yet attached to a
 * manager as children.
 */
public class SwimlaneGraphicNavigator extends DefaultGraphicNavigator {

    @SuppressWarnings("unchecked")
    @Override
    public List<IlvGraphic> getContents( IlvGraphic graphic ) {
        List<IlvGraphic> contents = super.getContents( graphic );
        // Non-swimlane graphics, and swimlanes the default navigator already finds contents for,
        // get the superclass result unchanged, even when it is null.
        if ((graphic instanceof SwimlaneGraphic) &&
            (contents == null || contents.isEmpty()) ) {
            IlvManager topManager = ManagerUtil.getTopManager( graphic );
            ModelerConfig config = ModelerConfig.getConfig( topManager );
            ManagerSwimlanesExtension mse =
                config.getExtension( ManagerSwimlanesExtension.class );
            if ( mse != null ){
                Collection<IlvGraphic> graphics =
                    mse.getGraphicsInSwimlane( (SwimlaneGraphic)graphic );
                if (graphics != null){
                    // The collection is copied into a new list so a List can be returned. If the
                    // extension is missing or returns null, the superclass result stays.
                    contents = new ArrayList<IlvGraphic>( graphics );
                }
            }
        }
        return contents;
    }

    @Override
    public IlvGraphic getParent( IlvGraphic graphic ) {
        // The walk starts at the graphic's own bag, so the graphic itself is never returned as its
        // parent.
        IlvGraphic parent = (IlvGraphic)graphic.getGraphicBag();
        while ( parent != null ){
            IlvManager mgr = ManagerUtil.getManager( parent );
            // A managed graphic is accepted when its manager lets it be selected. Otherwise a
            // sub-selectable graphic is accepted only if it is a swimlane or sits inside a
            // SubSelectableShape.
            if( mgr != null && mgr.isManaged( parent ) && mgr.isSelectable( parent ) ) {
                return parent;
            } else if( SubSelectionManager.getInstance().isSelectable( parent ) &&
                       (parent instanceof SwimlaneGraphic ||
                        parent.getGraphicBag() instanceof SubSelectableShape ) ) {
                return parent;
            }
            IlvGraphicBag bag = parent.getGraphicBag(); 
            parent = bag == null ? null : (IlvGraphic)bag;
        }
        // Reached when no ancestor qualifies and the walk runs out of bags at the top.
        return null;
    }
}
