// Stand-in for the host's oracle.diagram.framework.interaction.SelectInteractorMoveSelection: the
// move interactor that a SelectInteractor pushes while the selection is dragged. The move itself
// (targets, feedback, undo) is the core CoreSelectInteractorMoveSelection's.
package oracle.diagram.framework.interaction;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;

public class SelectInteractorMoveSelection extends CoreSelectInteractorMoveSelection {
    private final SelectInteractor _selectInteractor;

    public SelectInteractorMoveSelection(SelectInteractor inter) {
        super();
        _selectInteractor = inter;
    }

    public SelectInteractor getSelectInteractor() {
        return _selectInteractor;
    }
}
