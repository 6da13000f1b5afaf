/*
 * Hands back a new NoteInPlaceEditor for each request, bound to the given interactor and edit
 * context; nothing is kept between calls.
 */
package oracle.modeler.uml.graphic.interactor;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

/**
 * Gives the editor of a note's text.
 */
public class NoteInPlaceEditorProvider implements InPlaceEditorProvider {

    public NoteInPlaceEditorProvider() {
    }

    @Override
    public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext context) {
        return new NoteInPlaceEditor(editInteractor, context);
    }
}
