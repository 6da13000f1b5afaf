// Stand-in for the host's oracle.diagram.framework.interaction.DefaultInPlaceEditPlugin; holds only
// the members that oracle.modeler calls or overrides. An edit pushes the interactor that
// createEditInteractor makes on the diagram's view; it pops itself when the edit ends. A swimlane
// header is edited as its lane within the lane's pool.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.swimlanes.graphic.AbstractHeaderGraphic;
import oracle.diagram.framework.swimlanes.graphic.ExtendedSwimlaneGraphic;

public class DefaultInPlaceEditPlugin extends AbstractPlugin implements InPlaceEditPlugin {
    private final DiagramContext _context;

    public DefaultInPlaceEditPlugin(DiagramContext context) {
        _context = context;
    }

    public boolean performInPlaceEdit(IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject) {
        IlvManagerView view = _context.getManagerView();
        if (view == null || mainObject == null || !ReadOnlyUtil.checkWritable(_context))
            return false;
        // A swimlane header is edited as its lane, within the lane's pool.
        if (subObject instanceof AbstractHeaderGraphic && subObject.getGraphicBag() instanceof ExtendedSwimlaneGraphic) {
            ExtendedSwimlaneGraphic lane = (ExtendedSwimlaneGraphic) subObject.getGraphicBag();
            if (lane.getPool() != null) {
                mainObject = lane.getPool();
                subObject = lane;
            }
        }
        InPlaceEditContext ctx = new InPlaceEditContext(view, manager, mainObject, subObject);
        IlvManagerViewInteractor interactor = createEditInteractor(ctx);
        // a graphic without an editor leaves a running edit alone
        if (interactor == null || interactor instanceof EditInteractor && !((EditInteractor) interactor).prepare())
            return false;
        view.pushInteractor(interactor);
        // an interactor that found no editor for the graphic has already popped itself
        return view.getInteractor() == interactor;
    }

    /** The interactor that runs the edit; by default an EditInteractor. */
    protected IlvManagerViewInteractor createEditInteractor(InPlaceEditContext context) {
        IlvGraphic g = context.getEditedObject();
        return g instanceof IlvLabelInterface ? new EditInteractor(context) : null;
    }
}
