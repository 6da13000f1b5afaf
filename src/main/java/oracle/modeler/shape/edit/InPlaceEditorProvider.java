package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

/**
 * Config extension that gives the in-place editor for a graphic of the config (or one of its
 * sub-objects).
 */
public interface InPlaceEditorProvider
{
  /**
   * The editor for the edit described by the context, or null when the graphic cannot be edited.
   */
  InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext context);
}
