/*
 * Creates, as static fields, one command id and one IdeAction for each common command. Each id is
 * obtained from its dotted name. Each action is built through a private createAction overload,
 * which looks up the same name with Ide.findCmdName to find the label in the resource bundle.
 * Commands given a group get radio actions, so one view-as choice and one line-style choice are
 * selected at a time. Static fields initialise in declaration order, so each action is created
 * right after its id.
 */
package oracle.modeler.controller;

import oracle.diagram.framework.action.ActionUtil;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

/**
 * Command ids and actions of the modeler's common diagram commands (those a diagram type gets
 * from StandardActionsConfig and the toolbar). Each id is found or created from its name; its
 * action is created lazily, labelled from CommonControllerResources by the command's name.
 * ControllerConstants adds the remaining modeler commands.
 */
public class CommonControllerConstants
{
    /**
     * Action category of the modeler's own commands.
     */
    public static final String ACTION_CATEGORY_MODELER = "Modeler";

    /**
     * Bundle base name passed, with this class's loader, for every action, so labels come from the
     * modeler's own resources by command name.
     */
    private static final String RESOURCES = "oracle.modeler.controller.CommonControllerResources";
    /**
     * Group names tie radio actions together: the three view-as commands share one group and the
     * two line-style commands share the other.
     */
    private static final String GROUP_VIEW_AS = "oracle.modeler.viewAs";
    private static final String GROUP_LINE_STYLE = "oracle.modeler.lineStyle";

    /**
     * The id is obtained from the command's name; the action on the next line is keyed by this id
     * and labelled through the same name.
     */
    public static final int CMD_ADD_TO_DIAGRAM = Ide.findOrCreateCmdID("oracle.modeler.addToDiagram");
    /**
     * Add to diagram, select all of this type and hide selected shapes use the diagram category
     * from ActionUtil, while the other commands use ACTION_CATEGORY_MODELER.
     */
    public static final IdeAction ADD_TO_DIAGRAM = createAction(CMD_ADD_TO_DIAGRAM, ActionUtil.ACTION_CATEGORY_DIAGRAM);

    public static final int CMD_EDIT_INLINE = Ide.findOrCreateCmdID("oracle.modeler.editInline");
    public static final IdeAction EDIT_INLINE = createAction(CMD_EDIT_INLINE, ACTION_CATEGORY_MODELER);

    public static final int CMD_DRILL_DOWN = Ide.findOrCreateCmdID("oracle.modeler.drillDown");
    public static final IdeAction DRILL_DOWN = createAction(CMD_DRILL_DOWN, ACTION_CATEGORY_MODELER);

    /** Duplicate has a handler (DuplicateController) but no menu item. */
    public static final int CMD_DUPLICATE = Ide.findOrCreateCmdID("oracle.modeler.duplicate");

    public static final int CMD_GO_TO_SOURCE = Ide.findOrCreateCmdID("oracle.modeler.goToSource");
    public static final IdeAction GO_TO_SOURCE = createAction(CMD_GO_TO_SOURCE, ACTION_CATEGORY_MODELER);

    public static final int CMD_SELECT_ALL_THIS_TYPE = Ide.findOrCreateCmdID("oracle.modeler.selectAllThisType");
    public static final IdeAction SELECT_ALL_THIS_TYPE = createAction(CMD_SELECT_ALL_THIS_TYPE, ActionUtil.ACTION_CATEGORY_DIAGRAM);

    public static final int CMD_HIDE_SELECTED_SHAPES = Ide.findOrCreateCmdID("oracle.modeler.hideSelectedShapes");
    public static final IdeAction HIDE_SELECTED_SHAPES = createAction(CMD_HIDE_SELECTED_SHAPES, ActionUtil.ACTION_CATEGORY_DIAGRAM);

    public static final int CMD_SHOW_RELATED_ELEMENTS = Ide.findOrCreateCmdID("oracle.modeler.showRelatedElements");
    public static final IdeAction SHOW_RELATED_ELEMENTS = createAction(CMD_SHOW_RELATED_ELEMENTS, ACTION_CATEGORY_MODELER);

    public static final int CMD_SHOW_IMPLEMENTATION_ELEMENTS = Ide.findOrCreateCmdID("oracle.modeler.showImplementationElements");
    public static final IdeAction SHOW_IMPLEMENTATION_ELEMENTS = createAction(CMD_SHOW_IMPLEMENTATION_ELEMENTS, ACTION_CATEGORY_MODELER);

    // View as: one of a radio group, the selected one being the presentation of the selection.
    public static final int CMD_VIEW_SYMBOLIC = Ide.findOrCreateCmdID("oracle.modeler.viewSymbolic");
    /**
     * The three-argument createAction makes a radio action in GROUP_VIEW_AS; the three view-as
     * actions must share this group for the choice to stay exclusive.
     */
    public static final IdeAction VIEW_SYMBOLIC = createAction(CMD_VIEW_SYMBOLIC, ACTION_CATEGORY_MODELER, GROUP_VIEW_AS);

    public static final int CMD_VIEW_ICONIC = Ide.findOrCreateCmdID("oracle.modeler.viewIconic");
    public static final IdeAction VIEW_ICONIC = createAction(CMD_VIEW_ICONIC, ACTION_CATEGORY_MODELER, GROUP_VIEW_AS);

    public static final int CMD_VIEW_EXPANDED = Ide.findOrCreateCmdID("oracle.modeler.viewExpanded");
    public static final IdeAction VIEW_EXPANDED = createAction(CMD_VIEW_EXPANDED, ACTION_CATEGORY_MODELER, GROUP_VIEW_AS);

    // Line style: one of a radio group.
    public static final int CMD_LINE_STYLE_OBLIQUE = Ide.findOrCreateCmdID("oracle.modeler.lineStyleOblique");
    /**
     * Oblique and rectilinear form the second radio group, separate from the view-as group.
     */
    public static final IdeAction LINE_STYLE_OBLIQUE = createAction(CMD_LINE_STYLE_OBLIQUE, ACTION_CATEGORY_MODELER, GROUP_LINE_STYLE);

    public static final int CMD_LINE_STYLE_RECTILINEAR = Ide.findOrCreateCmdID("oracle.modeler.lineStyleRectilinear");
    public static final IdeAction LINE_STYLE_RECTILINEAR = createAction(CMD_LINE_STYLE_RECTILINEAR, ACTION_CATEGORY_MODELER, GROUP_LINE_STYLE);

    /**
     * Each optimize variant has its own id and action, so a menu can offer both dimensions, height
     * only or width only.
     */
    public static final int CMD_OPTIMIZE_HEIGHT_AND_WIDTH = Ide.findOrCreateCmdID("oracle.modeler.optimizeHeightAndWidth");
    public static final IdeAction OPTIMIZE_HEIGHT_AND_WIDTH = createAction(CMD_OPTIMIZE_HEIGHT_AND_WIDTH, ACTION_CATEGORY_MODELER);

    public static final int CMD_OPTIMIZE_HEIGHT = Ide.findOrCreateCmdID("oracle.modeler.optimizeHeight");
    public static final IdeAction OPTIMIZE_HEIGHT = createAction(CMD_OPTIMIZE_HEIGHT, ACTION_CATEGORY_MODELER);

    public static final int CMD_OPTIMIZE_WIDTH = Ide.findOrCreateCmdID("oracle.modeler.optimizeWidth");
    public static final IdeAction OPTIMIZE_WIDTH = createAction(CMD_OPTIMIZE_WIDTH, ACTION_CATEGORY_MODELER);

    /**
     * The seven lay-out commands line up by name, and in the same order, with the seven
     * AutoLayoutProvider.LayoutType constants: TB, BT, LR, RL, symmetric, grid and row.
     */
    public static final int CMD_LAY_OUT_HIERARCHICAL_TB = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalTB");
    public static final IdeAction LAY_OUT_HIERARCHICAL_TB = createAction(CMD_LAY_OUT_HIERARCHICAL_TB, ACTION_CATEGORY_MODELER);

    public static final int CMD_LAY_OUT_HIERARCHICAL_BT = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalBT");
    public static final IdeAction LAY_OUT_HIERARCHICAL_BT = createAction(CMD_LAY_OUT_HIERARCHICAL_BT, ACTION_CATEGORY_MODELER);

    public static final int CMD_LAY_OUT_HIERARCHICAL_LR = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalLR");
    public static final IdeAction LAY_OUT_HIERARCHICAL_LR = createAction(CMD_LAY_OUT_HIERARCHICAL_LR, ACTION_CATEGORY_MODELER);

    public static final int CMD_LAY_OUT_HIERARCHICAL_RL = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalRL");
    public static final IdeAction LAY_OUT_HIERARCHICAL_RL = createAction(CMD_LAY_OUT_HIERARCHICAL_RL, ACTION_CATEGORY_MODELER);

    public static final int CMD_LAY_OUT_SYMMETRICAL = Ide.findOrCreateCmdID("oracle.modeler.layOutSymmetrical");
    public static final IdeAction LAY_OUT_SYMMETRICAL = createAction(CMD_LAY_OUT_SYMMETRICAL, ACTION_CATEGORY_MODELER);

    public static final int CMD_LAY_OUT_GRID = Ide.findOrCreateCmdID("oracle.modeler.layOutGrid");
    public static final IdeAction LAY_OUT_GRID = createAction(CMD_LAY_OUT_GRID, ACTION_CATEGORY_MODELER);

    public static final int CMD_LAY_OUT_ROW = Ide.findOrCreateCmdID("oracle.modeler.layOutRow");
    public static final IdeAction LAY_OUT_ROW = createAction(CMD_LAY_OUT_ROW, ACTION_CATEGORY_MODELER);

    // Toolbar: fill colour and font of the selected shapes.
    public static final int CMD_FILL_COLOR = Ide.findOrCreateCmdID("oracle.modeler.fillColor");
    /**
     * Created with the two-argument overload, so these toolbar actions are plain actions rather
     * than members of a radio group.
     */
    public static final IdeAction FILL_COLOR = createAction(CMD_FILL_COLOR, ACTION_CATEGORY_MODELER);

    public static final int CMD_FONT = Ide.findOrCreateCmdID("oracle.modeler.font");
    public static final IdeAction FONT = createAction(CMD_FONT, ACTION_CATEGORY_MODELER);

    public static final int CMD_FONT_SIZE = Ide.findOrCreateCmdID("oracle.modeler.fontSize");
    public static final IdeAction FONT_SIZE = createAction(CMD_FONT_SIZE, ACTION_CATEGORY_MODELER);

    /**
     * RESOURCES is a compile-time constant, so its value is available to these calls during static
     * initialisation regardless of where it is declared.
     */
    private static IdeAction createAction(int cmdId, String category)
    {
        // Passes the id, category, this class's loader, the bundle name and the command name found
        // for the id, for example "oracle.modeler.fillColor" for CMD_FILL_COLOR, which the class
        // comment says is the key the label is read under.
        return ActionUtil.findOrCreateLazyAction(cmdId, category, CommonControllerConstants.class.getClassLoader(),
                                                 RESOURCES, Ide.findCmdName(cmdId));
    }

    private static IdeAction createAction(int cmdId, String category, String group)
    {
        // Same arguments as the plain overload plus a group name; actions that share a group form
        // one radio set.
        return ActionUtil.findOrCreateLazyRadioAction(cmdId, category, group,
                                                      CommonControllerConstants.class.getClassLoader(), RESOURCES,
                                                      Ide.findCmdName(cmdId));
    }
}
