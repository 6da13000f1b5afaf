/*
 * Adds the items related to the current selection to the diagram. handle wraps the batch dispatch
 * inherited from BatchSelectionController in a Runnable, which it passes to a GraphicAdder from
 * the diagram's AutoLayoutProvider. handleImpl is called back for each ShowRelatedHandler
 * extension and asks it to show the related items at the centre of the visible view. The action is
 * available only while the main selection holds at least one graphic.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.dif.GraphicAdder;

public class ShowRelatedController extends BatchSelectionController<ShowRelatedHandler> {
    public ShowRelatedController() {
        super(ShowRelatedHandler.class);
    }

    @Override
    protected void handle(final Context context, final GraphicGrouper grouper) {
        IlvGrapher grapher = 
            (IlvGrapher)grouper.getContext().getExtension(IlvManager.class);
        AutoLayoutProvider alp = 
            ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
        // The adder is obtained for the grapher behind the grouper's context, and its post-layout
        // is cleared before addSelectAndLayout is called.
        GraphicAdder adder = alp.getDiagramGraphicAdder(grapher, null);
        adder.setPostLayout(null);
        adder.addSelectAndLayout(getDiagramContext(context).getManagerView(), new Runnable() {
            public void run() {
                // Calling super.handle rather than handle reaches the dispatcher directly; calling
                // handle would re-enter this override and wrap the dispatch again.
                ShowRelatedController.super.handle(context, grouper);
            }
        });
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, ShowRelatedHandler extension) {
        IlvGrapher grapher = 
            (IlvGrapher)grouper.getContext().getExtension(IlvManager.class);
        // Every handler gets the same location: the centre of the current manager view, as
        // computed for this grapher.
        IlvPoint location = 
            ViewUtil.getCenterOfView(grapher, getDiagramContext(context).getManagerView());
        extension.showRelated(context, grouper, location);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, ShowRelatedHandler extension) {
        return extension.canShowRelated(context, grouper);
    }
    
    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        return grouper.getGraphicCount( GraphicGrouper.GroupType.MAIN_SELECTION) > 0;
    }
}
