// Stand-in for the host's oracle.diagram.framework.interaction.InPlaceEditContext; holds only the
// members that oracle.modeler calls: what an in-place edit works on.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

public class InPlaceEditContext {
    private final IlvManagerView _view;
    private final IlvManager _manager;
    private final IlvGraphic _mainObject;
    private final IlvGraphic _subObject;

    public InPlaceEditContext(IlvManagerView view, IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject) {
        _view = view;
        _manager = manager;
        _mainObject = mainObject;
        _subObject = subObject;
    }

    public IlvManagerView getManagerView() {
        return _view;
    }

    public IlvManager getManager() {
        return _manager;
    }

    public IlvGraphic getMainObject() {
        return _mainObject;
    }

    public IlvGraphic getSubObject() {
        return _subObject;
    }

    /** The graphic whose label is edited: the sub-object when there is one. */
    public IlvGraphic getEditedObject() {
        return _subObject != null ? _subObject : _mainObject;
    }
}
