// Stand-in for the host's oracle.diagram.framework.interaction.ReshapeSelectionHelper; holds only
// the members that oracle.modeler calls or implements: hooks around one interactive reshape.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.framework.undo.UndoableStep;

/**
 * ReshapeSelectionInteractor calls reshapeInitiated on press, the reshape hooks on each reshape
 * and reshapeComplete on release.
 */
public interface ReshapeSelectionHelper {
    void reshapeInitiated(IlvGraphic graphic);

    UndoableStep createUndoableStep(IlvGraphic graphic);

    void constrainReshapeRect(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                              IlvRect reshapeRect);

    void preReshapeObject(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                          IlvRect reshapeRect);

    void postReshapeObject(IlvGraphic graphic, int handle, boolean isPivotAllowed, IlvRect originalRect,
                           IlvRect reshapeRect);

    void reshapeComplete(IlvGraphic graphic);
}
