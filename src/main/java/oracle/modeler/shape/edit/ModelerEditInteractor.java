/*
 * Picks the in-place editor by walking from the edited main object to its nearest ModelerConfig
 * and asking that config's InPlaceEditorProvider extension, falling back to EditInteractor's own
 * editor.
 */
package oracle.modeler.shape.edit;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerConfig;

/**
 * Edit interactor of the modeler's in-place edits: the editor comes from the InPlaceEditorProvider
 * of the edited main object's config. Graphics whose config has no provider get the default
 * editor.
 */
public class ModelerEditInteractor
  extends EditInteractor
{
  public ModelerEditInteractor(InPlaceEditContext context)
  {
    super(context);
  }

  @Override
  protected InPlaceEditor createInPlaceEditor(InPlaceEditContext context)
  {
    IlvGraphic main = context.getMainObject();
    ModelerConfig config = main != null ? ModelerConfig.getNearestConfig(main) : null;
    InPlaceEditorProvider provider = config != null ? config.getExtension(InPlaceEditorProvider.class) : null;
    // Once a provider is found its answer is final: if it returns null there is no editor, and the
    // default editor is not tried.
    if (provider != null)
    {
      return provider.getInPlaceEditorForGraphic(this, context);
    }
    return super.createInPlaceEditor(context);
  }
}
