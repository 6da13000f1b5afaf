/*
 * Routes the cut, copy and paste commands to the diagram's copy-paste plugin. Each shared instance
 * fills in the two plugin-level hooks. The context-level handle and canHandle look up the plugin
 * and delegate to those hooks. Enablement is therefore false whenever the diagram has no such
 * plugin.
 */
package oracle.modeler.controller;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.copypaste.CopyPastePlugin;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

public abstract class ClipboardController extends ModelerController {
	
	/**
	 * Cut is enabled only when the plugin's canCut allows it.
	 */
	public static final ClipboardController CUT_CONTROLLER = new ClipboardController() {

		@Override
		protected void handle(CopyPastePlugin plugin) {
			plugin.cut();
		}

		@Override
		protected boolean canHandle(CopyPastePlugin plugin) {
			return plugin.canCut();
		}
	};
	
	public static final ClipboardController COPY_CONTROLLER = new ClipboardController() {

		@Override
		protected void handle(CopyPastePlugin plugin) {
			plugin.copy();
		}

		@Override
		protected boolean canHandle(CopyPastePlugin plugin) {
			return plugin.canCopy();
		}
	};

	/**
	 * Paste enablement is left entirely to the plugin's canPaste.
	 */
	public static final ClipboardController PASTE_CONTROLLER = new ClipboardController() {

		@Override
		protected void handle(CopyPastePlugin plugin) {
			plugin.paste();
		}

		@Override
		protected boolean canHandle(CopyPastePlugin plugin) {
			return plugin.canPaste();
		}
	};

	public ClipboardController() {
		super(ControllerType.ANY);
	}
	
	protected abstract void handle(CopyPastePlugin plugin);

	protected abstract boolean canHandle(CopyPastePlugin plugin);

	
	@Override
	protected void handle(Context c, GraphicGrouper grouper) {
		// Expects a plugin to be present. Only canHandle tests for null.
		handle(getCopyPastePlugin(c));
	}

	@Override
	protected boolean canHandle(Context c, GraphicGrouper grouper) {
		CopyPastePlugin plugin = getCopyPastePlugin(c);
		// A missing plugin disables the command instead of calling the hook.
		return plugin != null ? canHandle(plugin) : false;
	}
	
	protected CopyPastePlugin getCopyPastePlugin(Context context) {
		DiagramContext dc = getDiagramContext(context);
		// The plugin is looked up on every call, so it always matches the diagram that the given
		// context points to.
		return (CopyPastePlugin)dc.getPlugin(CopyPastePlugin.class);
	}
}
