/*
 * Configures a modeler diagram in two phases. initConfig contributes a diagram extension, then
 * builds the context menu through MenuExtension and marks a subset of its ids with
 * registerDynamic. install takes a DiagramContext and binds command ids to controllers and
 * handlers on its ModularControllerPlugin, then adds toolbar and copy/paste plugins. Menu entries
 * use ids from ControllerConstants, CommonControllerConstants and Actions, while the handler side
 * uses the correspondingly named CMD_ constants or literal integers. The nested combiner reduces
 * several PanelContentHandler extensions to one, preferring any non-default one over the built-in
 * DefaultDiagramOptions.
 */
package oracle.modeler.controller;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.action.handler.PublishHandler;
import oracle.diagram.framework.action.handler.ZoomFitToWindowHandler;
import oracle.diagram.framework.action.handler.ZoomInHandler;
import oracle.diagram.framework.action.handler.ZoomOutHandler;
import oracle.diagram.framework.action.handler.ZoomPercentageHandler;
import oracle.diagram.framework.action.handler.ZoomSelectedHandler;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.copypaste.CopyPastePlugin;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.MenuExtension;
import oracle.modeler.controller.delete.DeleteRemoveLabelStrategy;
import oracle.modeler.controller.delete.EraseFromDiskController;
import oracle.modeler.controller.delete.RemoveFromDiagramController;
import oracle.modeler.controller.delete.SimpleDeleteRemoveLabelStrategy;
import oracle.modeler.controller.edit.EditInlineController;
import oracle.modeler.controller.edit.EditInlineSecondController;
import oracle.modeler.controller.edit.EditPropertiesController;
import oracle.modeler.controller.edit.EditVisualPropertiesController;
import oracle.modeler.controller.edit.GoToSourceController;
import oracle.modeler.controller.presentation.ViewAsController;
import oracle.modeler.controller.select.SelectAllController;
import oracle.modeler.controller.select.SelectAllThisTypeController;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.diagram.DiagramOptions;

/**
 * Implements a configuration to install default generic controllers into a
 * diagram at initialization time of a modeler application:<br>
 * <br>
 * <b>Command handlers:</b><br>
 *
 * <pre>
 * - undo (UndoRedoController)
 * - redo (UndoRedoController)
 * - add to diagram (AddToDiagramController)
 * - add domain (AddDomainController)
 * - publish diagram (PublishHandler)
 * - align (ModelerAlignController)
 * - distribute (ModelerDistributeController)
 * - straighten link (StraightenLinesController)
 * - send to back (SendToBackController)
 * - bring to front (BringToFrontController)
 * - rename inline (EditInlineController)
 * - show related elements (ShowRelatedController)
 * - duplicate (DuplicateController)
 * - remove from diagram (RemoveFromDiagramController)
 * - delete from model (EraseFromDiskController)
 * - view as symbolic (ViewAsController)
 * - view as iconic (ViewAsController)
 * - line style rectilinear (LineStyleController)
 * - line style oblique (LineStyleController)
 * - go to source (GoToSourceController)
 * - hide selected shapes (HideShapeController)
 * - show all hidden edges (ShowHiddenShapeController)
 * - select all (SelectAllController)
 * - select all this type (SelectAllThisTypeController)
 * - cut (ClipboardController)
 * - paste (ClipboardController)
 * - copy (ClipboardController)
 * - lay out hierarchical going top to bottom (AutoLayoutController)
 * - lay out hierarchical going bottom to top (AutoLayoutController)
 * - lay out hierarchical going left to right (AutoLayoutController)
 * - lay out hierarchical going right to left (AutoLayoutController)
 * - lay out symmetrical (AutoLayoutController)
 * - lay out linked shapes in a grid (AutoLayoutController)
 * - lay out linked shapes in a row (AutoLayoutController)
 * - drill down (DrillDownController)
 * - optimize shape height and width (OptimizeShapeSizeController)
 * - optimize shape height (OptimizeShapeSizeController)
 * - optimize shape width (OptimizeShapeSizeController)
 * - zoom in (ZoomInHandler)
 * - zoom out (ZoomOutHandler)
 * - zoom selected (ZoomSelectedHandler)
 * - zoom fit to window (ZoomFitToWindowHandler)
 * - zoom 400% (ZoomPercentageHandler)
 * - zoom 200% (ZoomPercentageHandler)
 * - zoom 150% (ZoomPercentageHandler)
 * - zoom 125% (ZoomPercentageHandler)
 * - zoom 100% (ZoomPercentageHandler)
 * - zoom 75% (ZoomPercentageHandler)
 * - zoom 50% (ZoomPercentageHandler)
 * - zoom 40% (ZoomPercentageHandler)
 * - zoom 25% (ZoomPercentageHandler)
 * - zoom 15% (ZoomPercentageHandler)
 * - zoom 10% (ZoomPercentageHandler)
 * - zoom 5% (ZoomPercentageHandler)
 * - copy visual properties (VisualPropertyCopyController)
 * - paste visual properties (VisualPropertyPasteController)
 * - revert (RevertController)
 * </pre>
 *
 * <b>Menu extensions:</b><br>
 * <pre>
 * - context menu
 *   - add to diagram
 *   - add domain
 *   - show >><br>
 *     - show related elements
 *     - show implementation elements
 *   - view as >><br>
 *     - view as iconic shape
 *     - view as symbolic shape
 *     - view as expanded shape
 *   - optimize shape size >><br>
 *     - optimize height and width
 *     - optimize height
 *     - optimize width
 *   - line style >><br>
 *     - oblique
 *     - rectilinear
 *   - lay out shapes >><br>
 *     - vertical hierarchical top to bottom
 *     - vertical hierarchical bottom to top
 *     - horizontal hierarchical left to right
 *     - horizontal hierarchical right to left
 *     - symmetrical
 *     - in a grid
 *     - in a row
 *   - zoom >><br>
 *     - in
 *     - out
 *   - zoom >><br>
 *     - selected
 *     - fit to window
 *   - zoom >><br>
 *     - 400%
 *     - 200%
 *     - 150%
 *     - 125%
 *     - 100%
 *     - 75%
 *     - 50%
 *     - 40%
 *     - 25%
 *     - 15%
 *     - 10%
 *     - 5%
 *   - align
 *   - distribute
 *   - straighten links
 *   - bring to front
 *   - send to back
 *   - rename
 *   - go to source
 *   - hide selected shapes
 *   - show all hidden edges
 *   - show all hidden members
 *   - select all this type
 *   - remove from diagram
 *   - delete from model
 *   - publish diagram
 * </pre>
 */
public class StandardActionsConfig extends ModelerConfig {

    /**
     * The class implements a configuration unit to setup the configuration
     * of a modeler application.
     */
    public StandardActionsConfig() {
    }

    /**
     * Runs the base configuration, contributes this config's diagram extension, then lays out the
     * default context menu. Every registerMenuItem call takes a parent submenu id, an item id, a
     * section and a weight. registerSubmenu also takes a display label and an optional mnemonic.
     * Each submenu here is registered before the items that name it as parent; keeping that order
     * avoids depending on how MenuExtension treats an unknown parent id.
     */
    @Override
    public void initConfig() {
        // Runs before this method's putExtension and getExtension calls, so whatever the base
        // initConfig contributes is in place when the resource bundle and menu extension are
        // looked up below.
        super.initConfig();

        // Contributes SACDiagramExtension under the DiagramExtension key. That object supplies
        // DefaultDiagramOptions as the PanelContentHandler, plus the combiner that lets any other
        // PanelContentHandler replace it.
        putExtension(DiagramExtension.class, new SACDiagramExtension());

        // Labels and mnemonics for every submenu come from this bundle. It is dereferenced without
        // a null check, so a ResourceBundle extension must be available at this point. Each
        // getString below throws MissingResourceException when its key is absent, which aborts
        // initConfig.
        ResourceBundle bundle = getExtension(ResourceBundle.class);
        // All menu registration in this method goes through this one MenuExtension, which likewise
        // must be present because it is used unchecked.
        MenuExtension menuExtension = getExtension(MenuExtension.class);

        // Top-level entries pass null as the parent.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.ADD_TO_DIAGRAM,
                                       ModelerMenuConstants.SECTION_PROFILE_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_ADD_TO_DIAGRAM);

        // Add domain sits in the domain-specific section, apart from the profile-specific section
        // used by add to diagram, so each is grouped with its own neighbours rather than with the
        // other.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.ADD_DOMAIN,
                                       ModelerMenuConstants.SECTION_DOMAIN_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_ADD_DOMAIN);

        // Publish diagram uses an id from Actions rather than ControllerConstants; install binds
        // Actions.CMD_PUBLISH_DIAGRAM to the framework's PublishHandler.
        menuExtension.registerMenuItem(null,
                                       Actions.PUBLISH_DIAGRAM,
                                       ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_PUBLISH_DIAGRAM);

        // Rename inline takes its id from CommonControllerConstants, and install binds
        // CMD_EDIT_INLINE from that same class, so a change to one of the pair must be made to
        // both.
        menuExtension.registerMenuItem(null,
                                       CommonControllerConstants.EDIT_INLINE,
                                       ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_EDIT_INLINE);

        // The second inline-edit item shares the shape-specific section with the first and is told
        // apart from it only by its weight constant.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.EDIT_INLINE_SECOND,
                                       ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_EDIT_INLINE_SECOND);

        // Drill down is bound in install to DrillDownController under CMD_DRILL_DOWN, and it is
        // not among the ids passed to registerDynamic at the end of this method.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.DRILL_DOWN,
                                       ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_DRILL_DOWN);

        // Unlike the other submenus, navigate gets a null mnemonic, so only its text key has to
        // exist in the bundle. This method adds no items under this submenu id.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.navigate",
                                      bundle.getString("oracle.modeler.navigate.text"),
                                      null,
                                      ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_NAVIGATE);

        // The two show items below name this submenu by the literal "oracle.modeler.show", so the
        // literal must stay identical in all three places or the items lose their parent.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.show",
                                      bundle.getString("oracle.modeler.show.text"),
                                      getMnemonic(bundle, "oracle.modeler.show.mnemonic"),
                                      ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_SHOW);

        // Children of this submenu pass Float.MAX_VALUE as both section and weight. This item and
        // show implementation elements therefore carry identical ordering values, and nothing here
        // ranks one above the other.
        menuExtension.registerMenuItem("oracle.modeler.show",
                                       ControllerConstants.SHOW_RELATED_ELEMENTS,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        // install binds this id's command to ShowImplementationController, and both show ids are
        // passed to registerDynamic.
        menuExtension.registerMenuItem("oracle.modeler.show",
                                       ControllerConstants.SHOW_IMPLEMENTATION_ELEMENTS,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        // Remove from diagram and delete from model share the edit-delete section. install binds
        // their handlers to literal command numbers, both sharing one label strategy.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.REMOVE_FROM_DIAGRAM,
                                       ModelerMenuConstants.SECTION_EDIT_DELETE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_REMOVE_FROM_DIAGRAM);

        menuExtension.registerMenuItem(null,
                                       ControllerConstants.DELETE_FROM_MODEL,
                                       ModelerMenuConstants.SECTION_EDIT_DELETE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_DELETE_FROM_MODEL);

        // Move children is grouped with the delete items in the edit-delete section, while manage
        // children below goes to the shape-specific section.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.MOVE_CHILDREN,
                                       ModelerMenuConstants.SECTION_EDIT_DELETE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_MOVE_CHILDREN);

        // Manage children is bound in install to ManageChildrenController under
        // CMD_MANAGE_CHILDREN. It is not among the ids passed to registerDynamic.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.MANAGE_CHILDREN,
                                       ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_MANAGE_CHILDREN);

        // Hide selected shapes, the two show-hidden items, select all this type and both
        // visual-property items all land in the edit-paste section, so their weights alone order
        // them within it.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.HIDE_SELECTED_SHAPES,
                                       ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_HIDE_SELECTED_SHAPES);

        // Show all hidden edges maps in install to ShowHiddenShapeController, while show all
        // hidden members below maps to ShowHiddenMembersController.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.SHOW_ALL_HIDDEN_EDGES,
                                       ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_SHOW_ALL_HIDDEN_EDGES);

        menuExtension.registerMenuItem(null,
                                       ControllerConstants.SHOW_ALL_HIDDEN_MEMBERS,
                                       ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_SHOW_ALL_HIDDEN_MEMBERS);

        menuExtension.registerMenuItem(null,
                                       ControllerConstants.SELECT_ALL_THIS_TYPE,
                                       ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_SELECT_ALL_SAME_TYPE);

        // View as and optimize shape size are the two submenus in the shape-change section,
        // ordered against each other by their weight constants.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.viewAs",
                                      bundle.getString("oracle.modeler.viewAs.text"),
                                      getMnemonic(bundle, "oracle.modeler.viewAs.mnemonic"),
                                      ModelerMenuConstants.SECTION_SHAPE_CHANGE_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_VIEW_AS);

        // The three view-as items tie on section and weight, all Float.MAX_VALUE. In install,
        // VIEW_ICONIC's command builds its ViewAsController with Presentation.COMPACT, while
        // symbolic and expanded use the same-named presentations.
        menuExtension.registerMenuItem("oracle.modeler.viewAs",
                                       ControllerConstants.VIEW_ICONIC,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        menuExtension.registerMenuItem("oracle.modeler.viewAs",
                                       ControllerConstants.VIEW_SYMBOLIC,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        // View expanded maps to Presentation.EXPANDED in install and, like the other two view-as
        // ids, is passed to registerDynamic.
        menuExtension.registerMenuItem("oracle.modeler.viewAs",
                                       ControllerConstants.VIEW_EXPANDED,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.optimizeShapeSize",
                                      bundle.getString("oracle.modeler.optimizeShapeSize.text"),
                                      getMnemonic(bundle, "oracle.modeler.optimizeShapeSize.mnemonic"),
                                      ModelerMenuConstants.SECTION_SHAPE_CHANGE_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_OPTIMIZE_SHAPE_SIZE);

        // In install each optimize id gets its own OptimizeShapeSizeController with two boolean
        // flags: both true for this combined entry, false then true for height, and true then
        // false for width.
        menuExtension.registerMenuItem("oracle.modeler.optimizeShapeSize",
                                       ControllerConstants.OPTIMIZE_HEIGHT_AND_WIDTH,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        menuExtension.registerMenuItem("oracle.modeler.optimizeShapeSize",
                                       ControllerConstants.OPTIMIZE_HEIGHT,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        menuExtension.registerMenuItem("oracle.modeler.optimizeShapeSize",
                                       ControllerConstants.OPTIMIZE_WIDTH,
                                       Float.MAX_VALUE,
                                       Float.MAX_VALUE);

        // Align, distribute, straighten links, the line-style submenu and the lay-out submenu all
        // share the layout section; their relative positions come from the weight constants.
        menuExtension.registerMenuItem(null,
                                       Actions.ALIGN,
                                       ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_ALIGN);

        menuExtension.registerMenuItem(null,
                                       Actions.DISTRIBUTE,
                                       ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_DISTRIBUTE);

        menuExtension.registerMenuItem(null,
                                       Actions.STRAIGHTEN_LINK,
                                       ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_STRAIGHTEN_LINES);

        // The two children below map in install to LineStyleController instances built with
        // LineStyleHandler.Style values of the same names.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.lineStyle",
                                      bundle.getString("oracle.modeler.lineStyle.text"),
                                      getMnemonic(bundle, "oracle.modeler.lineStyle.mnemonic"),
                                      ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_LINE_STYLE);

        // Both line-style items sit in section Float.MAX_VALUE. Unlike the view-as items, they
        // differ in weight: WEIGHT_OBLIQUE here against WEIGHT_RECTILINEAR below.
        menuExtension.registerMenuItem("oracle.modeler.lineStyle",
                                       ControllerConstants.LINE_STYLE_OBLIQUE,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_OBLIQUE);

        menuExtension.registerMenuItem("oracle.modeler.lineStyle",
                                       ControllerConstants.LINE_STYLE_RECTILINEAR,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_RECTILINEAR);

        // The seven items below are bound in install to AutoLayoutController instances, each with
        // its own AutoLayoutProvider.LayoutType, for example LAY_OUT_HIERARCHICAL_TB to HIER_TB.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.layOutShapes",
                                      bundle.getString("oracle.modeler.layOutShapes.text"),
                                      getMnemonic(bundle, "oracle.modeler.layOutShapes.mnemonic"),
                                      ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_LAY_OUT_SHAPES);

        // All lay-out items share section Float.MAX_VALUE and differ only by weight.
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_HIERARCHICAL_TB,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_TB);

        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_HIERARCHICAL_BT,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_BT);

        // Left-to-right is registered here before right-to-left, while install binds RL before LR.
        // Each id still maps to its own LayoutType, HIER_LR or HIER_RL.
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_HIERARCHICAL_LR,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_LR);

        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_HIERARCHICAL_RL,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_RL);

        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_SYMMETRICAL,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_SYMMETRICAL);

        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_GRID,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_GRID);

        // Row is the last lay-out entry; its command maps to LayoutType.ROW, and all seven lay-out
        // ids appear in the registerDynamic list.
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes",
                                       ControllerConstants.LAY_OUT_ROW,
                                       Float.MAX_VALUE,
                                       ModelerMenuConstants.WEIGHT_LAY_OUT_ROW);

        // Bring to front and send to back are the two items in the shape-order section.
        menuExtension.registerMenuItem(null,
                                       Actions.BRING_TO_FRONT,
                                       ModelerMenuConstants.SECTION_SHAPE_ORDER_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_BRING_TO_FRONT);

        menuExtension.registerMenuItem(null,
                                       Actions.SEND_TO_BACK,
                                       ModelerMenuConstants.SECTION_SHAPE_ORDER_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_SEND_TO_BACK);

        // The generate submenu gets the generate section and weight, but this method adds no items
        // under its id.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.generate",
                                      bundle.getString("oracle.modeler.generate.text"),
                                      getMnemonic(bundle, "oracle.modeler.generate.mnemonic"),
                                      ModelerMenuConstants.SECTION_GENERATE_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_GENERATE);

        // One zoom submenu holds three groups chosen by section: SECTION_ZOOM_1 for in and out,
        // SECTION_ZOOM_2 for the twelve fixed percentages, and SECTION_ZOOM_3 for selected and fit
        // to window.
        menuExtension.registerSubmenu(null,
                                      "oracle.modeler.zoom",
                                      bundle.getString("oracle.modeler.zoom.text"),
                                      getMnemonic(bundle, "oracle.modeler.zoom.mnemonic"),
                                      ModelerMenuConstants.SECTION_ZOOM_CTXT_MENU,
                                      ModelerMenuConstants.WEIGHT_ZOOM);

        // Zoom in and zoom out form the first zoom section; install binds them to the framework's
        // ZoomInHandler and ZoomOutHandler.
        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_IN,
                                       ModelerMenuConstants.SECTION_ZOOM_1,
                                       ModelerMenuConstants.WEIGHT_ZOOM_IN);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_OUT,
                                       ModelerMenuConstants.SECTION_ZOOM_1,
                                       ModelerMenuConstants.WEIGHT_ZOOM_OUT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_SELECTED,
                                       ModelerMenuConstants.SECTION_ZOOM_3,
                                       ModelerMenuConstants.WEIGHT_ZOOM_SELECTED);

        // Selected and fit to window share the third zoom section and are bound to
        // ZoomSelectedHandler and ZoomFitToWindowHandler.
        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_FIT_TO_WINDOW,
                                       ModelerMenuConstants.SECTION_ZOOM_3,
                                       ModelerMenuConstants.WEIGHT_ZOOM_FIT_TO_WINDOW);

        // The percentages are registered from largest to smallest, each with its own weight
        // constant. In install each is bound to a separate ZoomPercentageHandler built without
        // arguments, so the command id is the only thing that tells those registrations apart.
        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_400_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_400_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_200_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_200_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_150_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_150_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_125_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_125_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_100_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_100_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_75_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_75_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_50_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_50_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_40_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_40_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_25_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_25_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_15_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_15_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_10_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_10_PERCENT);

        menuExtension.registerMenuItem("oracle.modeler.zoom",
                                       Actions.ZOOM_5_PERCENT,
                                       ModelerMenuConstants.SECTION_ZOOM_2,
                                       ModelerMenuConstants.WEIGHT_ZOOM_5_PERCENT);

        // Edit properties heads the edit-properties section, which also holds edit visual
        // properties, locate element and go to source.
        menuExtension.registerMenuItem(null,
                                       Actions.EDIT_PROPERTIES,
                                       ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_EDIT_PROPERTIES);

        // Edit visual properties uses the literal weight 1.0f instead of a ModelerMenuConstants
        // weight, so its position among its section's items depends on how 1.0f compares with
        // their constants.
        menuExtension.registerMenuItem(null,
                                       Actions.EDIT_VISUAL_PROPERTIES,
                                       ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU,
                                       1.0f);

        // Locate element is bound in install to LocateController under CMD_LOCATE_ELEMENT.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.LOCATE_ELEMENT,
                                       ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_LOCATE_ELEMENT);

        menuExtension.registerMenuItem(null,
                                       ControllerConstants.GO_TO_SOURCE,
                                       ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_GO_TO_SOURCE);

        // Copy and paste of visual properties get separate controllers in install,
        // VisualPropertyCopyController and VisualPropertyPasteController.
        menuExtension.registerMenuItem(null,
                                       ControllerConstants.COPY_VISUAL_PROPERTIES,
                                       ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_COPY_VISUAL_PROPERTIES);

        menuExtension.registerMenuItem(null,
                                       ControllerConstants.PASTE_VISUAL_PROPERTIES,
                                       ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU,
                                       ModelerMenuConstants.WEIGHT_PASTE_VISUAL_PROPERTIES);

        // Marks a subset of the ids registered above. It takes the add, align, distribute,
        // straighten, line-style, optimize, ordering, view-as, publish, lay-out, show and all zoom
        // ids, and each id passed here was registered as a menu item earlier in this method. The
        // edit, delete, child-management, hide and show-hidden, select, locate, go-to-source and
        // visual-property ids are left out, so any new id that needs this treatment must be added
        // to this list explicitly.
        menuExtension.registerDynamic(ControllerConstants.ADD_TO_DIAGRAM,
                                      ControllerConstants.ADD_DOMAIN,
                                      Actions.ALIGN,
                                      Actions.DISTRIBUTE,
                                      Actions.STRAIGHTEN_LINK,
                                      ControllerConstants.LINE_STYLE_OBLIQUE,
                                      ControllerConstants.LINE_STYLE_RECTILINEAR,
                                      ControllerConstants.OPTIMIZE_HEIGHT_AND_WIDTH,
                                      ControllerConstants.OPTIMIZE_HEIGHT,
                                      ControllerConstants.OPTIMIZE_WIDTH,
                                      Actions.BRING_TO_FRONT,
                                      Actions.SEND_TO_BACK,
                                      ControllerConstants.VIEW_ICONIC,
                                      ControllerConstants.VIEW_SYMBOLIC,
                                      ControllerConstants.VIEW_EXPANDED,
                                      Actions.PUBLISH_DIAGRAM,
                                      ControllerConstants.LAY_OUT_GRID,
                                      ControllerConstants.LAY_OUT_HIERARCHICAL_BT,
                                      ControllerConstants.LAY_OUT_HIERARCHICAL_LR,
                                      ControllerConstants.LAY_OUT_HIERARCHICAL_RL,
                                      ControllerConstants.LAY_OUT_HIERARCHICAL_TB,
                                      ControllerConstants.LAY_OUT_ROW,
                                      ControllerConstants.LAY_OUT_SYMMETRICAL,
                                      ControllerConstants.SHOW_RELATED_ELEMENTS,
                                      ControllerConstants.SHOW_IMPLEMENTATION_ELEMENTS,
                                      Actions.ZOOM_IN,
                                      Actions.ZOOM_OUT,
                                      Actions.ZOOM_SELECTED,
                                      Actions.ZOOM_FIT_TO_WINDOW,
                                      Actions.ZOOM_400_PERCENT,
                                      Actions.ZOOM_200_PERCENT,
                                      Actions.ZOOM_150_PERCENT,
                                      Actions.ZOOM_125_PERCENT,
                                      Actions.ZOOM_100_PERCENT,
                                      Actions.ZOOM_75_PERCENT,
                                      Actions.ZOOM_50_PERCENT,
                                      Actions.ZOOM_40_PERCENT,
                                      Actions.ZOOM_25_PERCENT,
                                      Actions.ZOOM_15_PERCENT,
                                      Actions.ZOOM_10_PERCENT,
                                      Actions.ZOOM_5_PERCENT);
    }

    /**
     * Reads key from bundle and returns the character code of the value's first character as an
     * Integer; a value "S" yields 83, and any characters after the first are ignored. A missing
     * key throws MissingResourceException, and an empty value throws
     * StringIndexOutOfBoundsException, either of which ends initConfig.
     */
    private Integer getMnemonic(ResourceBundle bundle, String key){
        String mnemonicStr = bundle.getString(key);
        int mnemonic = mnemonicStr.charAt(0);
        return new Integer(mnemonic);
    }

    /**
     * Binds each command this config handles to a controller on the diagram's
     * ModularControllerPlugin, and adds the toolbar and copy/paste plugins to the context. Most
     * commands get a fresh controller. Undo and redo share one UndoRedoController, remove and
     * erase share one label strategy, and cut, copy and paste use ClipboardController's static
     * instances. Some commands are registered by literal integers rather than named constants.
     */
    @Override
    public void install(DiagramContext context) {
        // The plugin returned by getPlugin is cast without a check. A plugin of another type
        // throws ClassCastException here, and a null result makes the first registerHandler call
        // fail with NullPointerException.
        ModularControllerPlugin controllerPlugin = (ModularControllerPlugin) context.getPlugin(ModularControllerPlugin.class);

        // This single instance is registered under both the undo and the redo command ids below,
        // so any state it keeps is shared between the two commands.
        UndoRedoController undoRedoController = new UndoRedoController();

        // undo
        controllerPlugin.registerHandler(5,
                                         undoRedoController);
        // redo
        controllerPlugin.registerHandler(6,
                                         undoRedoController);

        // add to diagram
        controllerPlugin.registerHandler(ControllerConstants.CMD_ADD_TO_DIAGRAM,
                                         new AddToDiagramController());

        // add domain
        controllerPlugin.registerHandler(ControllerConstants.CMD_ADD_DOMAIN,
                                         new AddDomainController());

        // locate element
        controllerPlugin.registerHandler(ControllerConstants.CMD_LOCATE_ELEMENT,
                                         new LocateController());

        // move children
        controllerPlugin.registerHandler(ControllerConstants.CMD_MOVE_CHILDREN,
                new MoveChildrenController());

        // manage children
        controllerPlugin.registerHandler(ControllerConstants.CMD_MANAGE_CHILDREN,
                                         new ManageChildrenController());

        // publish diagram
        controllerPlugin.registerHandler(Actions.CMD_PUBLISH_DIAGRAM,
                                         new PublishHandler());

        // align shapes
        controllerPlugin.registerHandler(Actions.CMD_ALIGN,
                                         new ModelerAlignController());

        // distribute shapes
        controllerPlugin.registerHandler(Actions.CMD_DISTRIBUTE,
                                         new ModelerDistributeController());

        // straighten links
        controllerPlugin.registerHandler(Actions.CMD_STRAIGHTEN_LINK,
                                         new StraightenLinesController());

        // send to back
        controllerPlugin.registerHandler(Actions.CMD_SEND_TO_BACK,
                                         new SendToBackController());

        // bring to front
        controllerPlugin.registerHandler(Actions.CMD_BRING_TO_FRONT,
                                         new BringToFrontController());

        // rename inline
        controllerPlugin.registerHandler(CommonControllerConstants.CMD_EDIT_INLINE,
                                         new EditInlineController());
        // The second inline-edit handler uses ControllerConstants while the first uses
        // CommonControllerConstants; each pairs with the menu id from the same class in
        // initConfig.
        controllerPlugin.registerHandler(ControllerConstants.CMD_EDIT_INLINE_SECOND,
                                         new EditInlineSecondController());

        // show related
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_RELATED_ELEMENTS,
                                         new ShowRelatedController());

        // show implementation
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_IMPLEMENTATION_ELEMENTS,
                new ShowImplementationController());

        // duplicate
        controllerPlugin.registerHandler(ControllerConstants.CMD_DUPLICATE,
                                         new DuplicateController());

        // Created once and passed to both RemoveFromDiagramController and EraseFromDiskController,
        // so both commands take their labels from this same instance, and replacing it here
        // changes both.
        DeleteRemoveLabelStrategy labelStrategy = new SimpleDeleteRemoveLabelStrategy();

        // remove from diagram
        controllerPlugin.registerHandler(20,
                                         new RemoveFromDiagramController(labelStrategy));

        // erase from disk (delete)
        controllerPlugin.registerHandler(47,
                                         new EraseFromDiskController(labelStrategy));

        // view as symbolic
        controllerPlugin.registerHandler(ControllerConstants.CMD_VIEW_SYMBOLIC,
                                         new ViewAsController(Presentation.SYMBOLIC));

        // view as iconic
        controllerPlugin.registerHandler(ControllerConstants.CMD_VIEW_ICONIC,
                                         new ViewAsController(Presentation.COMPACT));
        // view as expanded
        controllerPlugin.registerHandler(ControllerConstants.CMD_VIEW_EXPANDED,
                                         new ViewAsController(Presentation.EXPANDED));

        // line style rectilinear
        controllerPlugin.registerHandler(ControllerConstants.CMD_LINE_STYLE_RECTILINEAR,
                                         new LineStyleController(LineStyleHandler.Style.RECTILINEAR));

        // line style oblique
        controllerPlugin.registerHandler(ControllerConstants.CMD_LINE_STYLE_OBLIQUE,
                                         new LineStyleController(LineStyleHandler.Style.OBLIQUE));

        // go to source
        controllerPlugin.registerHandler(ControllerConstants.CMD_GO_TO_SOURCE,
                                         new GoToSourceController());

        // edit properties
        controllerPlugin.registerHandler(Actions.CMD_EDIT_PROPERTIES,
                                         new EditPropertiesController());

        // edit visual properties
        controllerPlugin.registerHandler(Actions.CMD_EDIT_VISUAL_PROPERTIES,
                                         new EditVisualPropertiesController());

        // hide shapes
        controllerPlugin.registerHandler(ControllerConstants.CMD_HIDE_SELECTED_SHAPES,
                                         new HideShapeController());

        // show (un-hide) shapes
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_ALL_HIDDEN_EDGES,
                                         new ShowHiddenShapeController());

        // show (un-hide) child shapes
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_ALL_HIDDEN_MEMBERS,
                                         new ShowHiddenMembersController());

        // select all
        controllerPlugin.registerHandler(22,
                                         new SelectAllController());

        // select all this type
        controllerPlugin.registerHandler(ControllerConstants.CMD_SELECT_ALL_THIS_TYPE,
                                         new SelectAllThisTypeController());

        // cut
        controllerPlugin.registerHandler(17,
                                         ClipboardController.CUT_CONTROLLER);
        // copy
        controllerPlugin.registerHandler(18,
                                         ClipboardController.COPY_CONTROLLER);

        // paste
        controllerPlugin.registerHandler(19,
                                         ClipboardController.PASTE_CONTROLLER);

        // lay out hierarchical top-to-bottom
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_TB));

        // lay out hierarchical bottom-to-top
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_BT,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_BT));

        // lay out hierarchical right-to-left
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_RL));

        // lay out hierarchical left-to-right
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_LR));

        // lay out symmetrical
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_SYMMETRICAL,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.SYMM));

        // lay out grid
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_GRID,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.GRID));

        // lay out row
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_ROW,
                                         new AutoLayoutController(AutoLayoutProvider.LayoutType.ROW));

        // drill down
        controllerPlugin.registerHandler(ControllerConstants.CMD_DRILL_DOWN,
                                         new DrillDownController());

        // optimize shape size
        controllerPlugin.registerHandler(ControllerConstants.CMD_OPTIMIZE_HEIGHT_AND_WIDTH,
                                         new OptimizeShapeSizeController(true, true));

        // The height-only variant passes false then true, the mirror of the width-only
        // registration below, while the combined entry above passes true for both.
        controllerPlugin.registerHandler(ControllerConstants.CMD_OPTIMIZE_HEIGHT,
                                         new OptimizeShapeSizeController(false, true));

        // The width-only variant passes true then false; together the three registrations cover
        // three of the four flag combinations, and none passes false for both.
        controllerPlugin.registerHandler(ControllerConstants.CMD_OPTIMIZE_WIDTH,
                                         new OptimizeShapeSizeController(true, false));

        // register toolbar
        ModelerToolbarPlugin toolbarPlugin = new ModelerToolbarPlugin(context);
        // The toolbar plugin is built from this context and stored under the ToolbarPlugin base
        // class key rather than under its own class.
        context.addPlugin(ToolbarPlugin.class, toolbarPlugin);

        // zoom in
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_IN,
                                         new ZoomInHandler());

        // zoom out
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_OUT,
                                         new ZoomOutHandler());

        // zoom selected
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_SELECTED,
                                         new ZoomSelectedHandler());

        // zoom fit to window
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_FIT_TO_WINDOW,
                                         new ZoomFitToWindowHandler());

        // zoom 100%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_100_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 10%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_10_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 125%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_125_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 150%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_150_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 15%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_15_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 200%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_200_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 25%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_25_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 400%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_400_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 40%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_40_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 50%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_50_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 5%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_5_PERCENT,
                                         new ZoomPercentageHandler());

        // zoom 75%
        controllerPlugin.registerHandler(Actions.CMD_ZOOM_75_PERCENT,
                                         new ZoomPercentageHandler());

        // The two visual-property commands get separate controller instances, matching the
        // separate copy and paste items placed in the edit-paste section by initConfig.
        controllerPlugin.registerHandler(ControllerConstants.CMD_COPY_VISUAL_PROPERTIES,
                                         new VisualPropertyCopyController());

        controllerPlugin.registerHandler(ControllerConstants.CMD_PASTE_VISUAL_PROPERTIES,
                                         new VisualPropertyPasteController());

        // register copy/paste plugin
        ModelerCopyPastePlugin copyPastePlugin = new ModelerCopyPastePlugin(context);
        // Like the toolbar plugin, this plugin is built from the same context and stored under its
        // framework base class, CopyPastePlugin; only the revert handler is registered after it.
        context.addPlugin(CopyPastePlugin.class, copyPastePlugin);

        // revert
        controllerPlugin.registerHandler(52,
                                         new RevertController());
    }

    /**
     * Supplies this config's diagram-level extensions: one combiner and one default
     * PanelContentHandler. Both methods build new collections on every call, so changing a
     * returned set or map does not affect later calls.
     */
    private static class SACDiagramExtension implements DiagramExtension {
        public SACDiagramExtension() {
        }

        /**
         * Returns a set holding only a PanelContentHandlerCombiner, which is what lets another
         * PanelContentHandler replace the DefaultDiagramOptions contributed by getExtensions.
         */
        @Override
        public Set<ExtensionCombiner<?>> getCombiners() {
            Set<ExtensionCombiner<?>> combiners = new HashSet<ExtensionCombiner<?>>();
            combiners.add(new PanelContentHandlerCombiner());
            return combiners;
        }

        /**
         * Every call, whatever diagramConfig is passed, maps PanelContentHandler.class to a newly
         * created DefaultDiagramOptions.
         */
        @Override
        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            Map<Class<?>, Object> extensions = new HashMap<Class<?>, Object>();
            // The key is the same class that PanelContentHandlerCombiner reports from
            // getExtensionClass.
            extensions.put(PanelContentHandler.class,
                           new DefaultDiagramOptions());
            return extensions;
        }
    }

    /**
     * OverrideCombiner recognises the built-in default by an instanceof DefaultDiagramOptions
     * test. Only instances of this class yield to other extensions, and a plain DiagramOptions
     * supplied elsewhere counts as an override.
     */
    private static class DefaultDiagramOptions extends DiagramOptions {
        public DefaultDiagramOptions() {
            // Passes the string "diagram" to the DiagramOptions constructor, and that is the only
            // thing this subclass adds besides its type.
            super("diagram");
        }
    }


    /**
     * Fixes OverrideCombiner to PanelContentHandler, so getExtensionClass reports that type and
     * the IllegalStateException message names it.
     */
    private static class PanelContentHandlerCombiner extends OverrideCombiner<PanelContentHandler> {
        public PanelContentHandlerCombiner() {
            super(PanelContentHandler.class);
        }
    }

    /**
     * Combines the extensions. A default extension provided by the base
     * configuration unit will be overriden by all other extensions.
     * This ensures that only one extension is used for a diagram according
     * to the current logic of registering unique combiners.
     * @param <T> a configuration extension
     */
    private static class OverrideCombiner<T> implements ExtensionCombiner<T> {
        /**
         * The class token, returned by getExtensionClass and used in the message when a second
         * override is found.
         */
        private Class<T> m_clazz;

        public OverrideCombiner(Class<T> clazz) {
            m_clazz = clazz;
        }

        /**
         * Scans the collection once, keeping the last DefaultDiagramOptions seen and the first
         * other extension. For [default, custom] it returns custom, and for [default] alone it
         * returns the default. An empty collection leaves both null, so null is returned. For
         * [custom1, default, custom2], reaching custom2 throws IllegalStateException. The default
         * test does not depend on T.
         */
        @Override
        public T createExtension(Collection<T> extensions) {
            T defaultExtension = null;
            T overrideExtension = null;
            for (T h : extensions) {
                // Each DefaultDiagramOptions overwrites the previous one, so with several the last
                // in iteration order is kept, and duplicates of the default never raise an
                // exception.
                if (h instanceof DefaultDiagramOptions) {
                    defaultExtension = h;
                } else {
                    // At most one non-default extension is accepted: the first one is kept, and
                    // any second one aborts the combination.
                    if (overrideExtension == null) {
                        overrideExtension = h;
                    } else {
                        throw new IllegalStateException("There should only be a single instance of the " +
                                                        m_clazz.getName() + " extension");
                    }
                }
            }
            // A non-default extension wins whenever one is present, the default is the fallback,
            // and null results when the collection held neither.
            return overrideExtension != null ? overrideExtension : defaultExtension;
        }

        /**
         * Reports the class this combiner merges, which is the token given to the constructor.
         */
        @Override
        public Class<T> getExtensionClass() {
            return m_clazz;
        }
    }
}
