// Stand-in for the host's oracle.diagram.framework.interaction.EditInteractor: the interactor that
// runs one in-place edit. When attached it starts the editor that createInPlaceEditor gives; when
// the editor ends it pops itself off the view. A press on the view outside the editor commits it.
package oracle.diagram.framework.interaction;

import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;

import java.awt.event.MouseEvent;

public class EditInteractor extends IlvManagerViewInteractor {
    private final InPlaceEditContext _context;
    private InPlaceEditor _editor;

    public EditInteractor(InPlaceEditContext context) {
        _context = context;
    }

    /** The editor for the context's graphic; a LabelInPlaceEditor by default. */
    protected InPlaceEditor createInPlaceEditor(InPlaceEditContext context) {
        return new LabelInPlaceEditor(this, context);
    }

    /** Makes the editor before the interactor is pushed; false when the graphic has none. */
    boolean prepare() {
        _editor = createInPlaceEditor(_context);
        return _editor != null;
    }

    @Override
    protected void attach(IlvManagerView view) {
        super.attach(view);
        if (_editor == null)
            _editor = createInPlaceEditor(_context);
        if (_editor == null)
            editingStopped();
        else
            _editor.edit();
    }

    @Override
    protected void detach() {
        if (_editor != null && _editor.isEditing())
            _editor.abort();
        super.detach();
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED && _editor != null && _editor.isEditing())
            _editor.commit(0);
    }

    /** Called by the editor when the edit is over. */
    public void editingStopped() {
        IlvManagerView view = getManagerView();
        if (view != null && view.getInteractor() == this)
            view.popInteractor();
    }
}
