/*
 * Editor controller that lets the user pick components in a dialog and then initialises each
 * chosen entry in the configuration for the current diagram type. The diagram suffix from the
 * context selects both what the dialog shows and which config manager receives the entries. The
 * project's technology scope is passed to the dialog when the context has a project.
 */
package oracle.modeler.controller;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.javatools.data.HashStructure;
import oracle.modeler.addin.ModelerHook;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ui.AddDomainDialog;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.util.ContextUtil;

public class AddDomainController extends ModelerController {

	public AddDomainController() {
		super(ControllerType.EDITOR);
	}

	/**
	 * Always enabled. No selection or diagram state is required.
	 */
	@Override
	protected boolean canHandle(Context context, GraphicGrouper grouper) {
		return true;
	}

	@Override
	protected void handle(Context context, GraphicGrouper grouper) {
		Project p = context.getProject();
		// Stays null when the context has no project, and the dialog then receives a null scope.
		final TechnologyScope tScope;
		if (p != null) {
			tScope = TechnologyScopeConfiguration.getInstance(p).getTechnologyScope();
		} else {
			tScope = null;
		}

		AddDomainDialog d = new AddDomainDialog(Ide.getMainWindow());
		String suffix = ContextUtil.getDiagramSuffix(context);
		// When showDialog returns false, nothing is initialised.
		if (d.showDialog(suffix, tScope)) {
			ConfigManager cManager = ModelerHook.getHook().getConfigManager(suffix);
			List<HashStructure> selectedComponents = d.getSelectedComponents();
			for (HashStructure selected : selectedComponents) {
				// Each selected structure is identified by its "id" string, which is passed on to
				// initialiseComponentsOrGroup.
				cManager.initialiseComponentsOrGroup(selected.getString("id"));
			}
		}

	}

}
