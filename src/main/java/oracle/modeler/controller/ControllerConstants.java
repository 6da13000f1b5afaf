/*
 * Declares the command IDs and lazily created IDE actions for modeler commands. Each ID is
 * obtained from the IDE by its string name. The paired action is built through ActionUtil with
 * this class's loader, the oracle.modeler.res.ActionResources bundle and the command's registered
 * name. The two removal entries reuse the IDE's standard delete and remove-from-disk actions
 * instead. Static fields initialise in declaration order, so each command ID exists before the
 * action that is built from it.
 */
package oracle.modeler.controller;

import oracle.diagram.framework.action.ActionUtil;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;

/**
 * Command constants for controller activation.
 */
public class ControllerConstants extends CommonControllerConstants {
	
	/**
	 * Each pair below takes its ID from Ide.findOrCreateCmdID with a fixed string name. That name
	 * is also what Ide.findCmdName returns when the action is created.
	 */
	public static final int CMD_LOCATE_ELEMENT = Ide.findOrCreateCmdID("oracle.modeler.locate");
	/**
	 * Actions are filed under the diagram category from ActionUtil or the modeler category
	 * inherited from the superclass.
	 */
	public static final IdeAction LOCATE_ELEMENT = findOrCreateLazyAction(CMD_LOCATE_ELEMENT, ActionUtil.ACTION_CATEGORY_DIAGRAM);

	public static final int CMD_MOVE_CHILDREN = Ide.findOrCreateCmdID("oracle.modeler.moveChildren");
	public static final IdeAction MOVE_CHILDREN = findOrCreateLazyAction(CMD_MOVE_CHILDREN, ACTION_CATEGORY_MODELER);

	public static final int CMD_MANAGE_CHILDREN = Ide.findOrCreateCmdID("oracle.modeler.manageChildren");
	public static final IdeAction MANAGE_CHILDREN = findOrCreateLazyAction(CMD_MANAGE_CHILDREN, ACTION_CATEGORY_MODELER);

	public static final int CMD_SHOW_ALL_HIDDEN_MEMBERS = Ide.findOrCreateCmdID("oracle.modeler.showAllHiddenMembers");
	public static final IdeAction SHOW_ALL_HIDDEN_MEMBERS = findOrCreateLazyAction(CMD_SHOW_ALL_HIDDEN_MEMBERS, ActionUtil.ACTION_CATEGORY_DIAGRAM);

	public static final int CMD_SHOW_ALL_HIDDEN_EDGES = Ide.findOrCreateCmdID("oracle.modeler.showAllHiddenEdges");
	public static final IdeAction SHOW_ALL_HIDDEN_EDGES = findOrCreateLazyAction(CMD_SHOW_ALL_HIDDEN_EDGES, ActionUtil.ACTION_CATEGORY_DIAGRAM);

	/**
	 * Removing from the diagram is bound to the IDE's edit-delete action instead of a modeler
	 * command ID.
	 */
	public static final IdeAction REMOVE_FROM_DIAGRAM = IdeActions.getEditDeleteAction();
	/**
	 * Deleting from the model is bound to the IDE's file remove-from-disk action.
	 */
	public static final IdeAction DELETE_FROM_MODEL = IdeActions.getFileRemoveFromDiskAction();
	
	/**
	 * The three transform commands follow the same pattern and are placed in the diagram category.
	 */
	public static int CMD_TRANSFORM_MODEL_ONLY = Ide.findOrCreateCmdID("oracle.modeler.transformModelOnly");
	public static IdeAction TRANSFORM_MODEL_ONLY = findOrCreateLazyAction(CMD_TRANSFORM_MODEL_ONLY, ActionUtil.ACTION_CATEGORY_DIAGRAM);

	public static int CMD_TRANSFORM_SAME_DIAGRAM = Ide.findOrCreateCmdID("oracle.modeler.transformSameDiagram");
	public static IdeAction TRANSFORM_SAME_DIAGRAM = findOrCreateLazyAction(CMD_TRANSFORM_SAME_DIAGRAM, ActionUtil.ACTION_CATEGORY_DIAGRAM);

	public static int CMD_TRANSFORM_NEW_DIAGRAM = Ide.findOrCreateCmdID("oracle.modeler.transformNewDiagram");
	public static IdeAction TRANSFORM_NEW_DIAGRAM = findOrCreateLazyAction(CMD_TRANSFORM_NEW_DIAGRAM, ActionUtil.ACTION_CATEGORY_DIAGRAM);

	/**
	 * The copy and paste visual-property commands are placed in the modeler category.
	 */
	public static int CMD_COPY_VISUAL_PROPERTIES = Ide.findOrCreateCmdID("oracle.modeler.copyVisualProperties");
	public static final IdeAction COPY_VISUAL_PROPERTIES = findOrCreateLazyAction(CMD_COPY_VISUAL_PROPERTIES, ACTION_CATEGORY_MODELER);

	public static int CMD_PASTE_VISUAL_PROPERTIES = Ide.findOrCreateCmdID("oracle.modeler.pasteVisualProperties");
	public static final IdeAction PASTE_VISUAL_PROPERTIES = findOrCreateLazyAction(CMD_PASTE_VISUAL_PROPERTIES, ACTION_CATEGORY_MODELER);

	/**
	 * The add-domain command is in the diagram category.
	 */
	public static final int CMD_ADD_DOMAIN = Ide.findOrCreateCmdID("oracle.modeler.addDomain");
	public static final IdeAction ADD_DOMAIN = findOrCreateLazyAction(CMD_ADD_DOMAIN, ActionUtil.ACTION_CATEGORY_DIAGRAM);
	
	/**
	 * A second inline-edit command, placed in the modeler category.
	 */
	public static final int CMD_EDIT_INLINE_SECOND = Ide.findOrCreateCmdID("oracle.modeler.editInlineSecond");
	public static final IdeAction EDIT_INLINE_SECOND = findOrCreateLazyAction(CMD_EDIT_INLINE_SECOND, ACTION_CATEGORY_MODELER);

	/**
	 * Creates a plain lazy action. Its resources come from the ActionResources bundle, loaded
	 * through this class's loader and keyed by the name registered for cmdId.
	 */
	public static IdeAction findOrCreateLazyAction(int cmdId, String category) {
		return ActionUtil.findOrCreateLazyAction(cmdId, category, ControllerConstants.class.getClassLoader(), "oracle.modeler.res.ActionResources", Ide.findCmdName(cmdId));
	}
	
	/**
	 * Overload that takes a group name and builds a radio action, so actions given the same group
	 * act as one set of choices.
	 */
	public static IdeAction findOrCreateLazyAction(int cmdId, String category, String group) {
		return ActionUtil.findOrCreateLazyRadioAction(cmdId, category, group, ControllerConstants.class.getClassLoader(), "oracle.modeler.res.ActionResources", Ide.findCmdName(cmdId));
	}
}
