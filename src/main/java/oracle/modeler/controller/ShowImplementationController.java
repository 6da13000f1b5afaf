/*
 * Runs the ShowImplementationHandler extensions for the main selection. When the diagram's config
 * has an AutoLayoutProvider, the run is wrapped in that provider's graphic adder; otherwise it
 * runs directly. Each handler receives the centre of the current view as the place for the new
 * elements.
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

/**
 * Controller for Show &gt; Implementation Elements, the sibling of ShowRelatedController: the
 * ShowImplementationHandler extensions that accept the selection add the implementation elements
 * around the centre of the view, and the added graphics are selected and laid out together.
 */
public class ShowImplementationController extends BatchSelectionController<ShowImplementationHandler>
{
    public ShowImplementationController()
    {
        super(ShowImplementationHandler.class);
    }

    @Override
    protected void handle(final Context context, final GraphicGrouper grouper)
    {
        // The cast requires the diagram's manager to be an IlvGrapher.
        IlvGrapher grapher = (IlvGrapher)grouper.getContext().getExtension(IlvManager.class);
        AutoLayoutProvider alp = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
        // Without a layout provider the handlers still run, but nothing selects or lays out what
        // they add.
        if (alp == null)
        {
            super.handle(context, grouper);
            return;
        }
        GraphicAdder adder = alp.getDiagramGraphicAdder(grapher, null);
        adder.setPostLayout(null);
        adder.addSelectAndLayout(getDiagramContext(context).getManagerView(), new Runnable()
        {
            public void run()
            {
                // The qualified super call reaches BatchSelectionController.handle; a bare super
                // here would refer to the anonymous Runnable's superclass.
                ShowImplementationController.super.handle(context, grouper);
            }
        });
    }

    @Override
    protected void handleImpl(Context context, GraphicGrouper grouper, ShowImplementationHandler extension)
    {
        IlvGrapher grapher = (IlvGrapher)grouper.getContext().getExtension(IlvManager.class);
        // Computed for each handler from the view as it is when that handler runs.
        IlvPoint location = ViewUtil.getCenterOfView(grapher, getDiagramContext(context).getManagerView());
        extension.showImplementation(context, grouper, location);
    }

    @Override
    protected boolean canHandleImpl(Context context, GraphicGrouper grouper, ShowImplementationHandler extension)
    {
        return extension.canShowImplementation(context, grouper);
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper)
    {
        // Only the main selection counts, so sub-selected members alone leave the action
        // unavailable.
        return grouper.getGraphicCount(GraphicGrouper.GroupType.MAIN_SELECTION) > 0;
    }
}
