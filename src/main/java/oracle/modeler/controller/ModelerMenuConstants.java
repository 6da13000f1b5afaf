/*
 * Holds float weights that order context-menu sections and the items within each section, plus
 * string ids for submenus. Sections are placed relative to one another by next, which adds 1.0, or
 * relative to the IDE's MenuConstants. Items in most sections restart at 1.0 and step by 1.0, so a
 * weight orders items only within its own sequence. Each derived constant uses only constants
 * declared above it, as Java's textual static initialization order requires.
 */
package oracle.modeler.controller;

import oracle.ide.controller.MenuConstants;

/**
 * Holds only static constants and the next helper.
 */
public class ModelerMenuConstants {
  
  ///////////////////////////////////////////////////////////////
  // Main menu initial items

  public static final float SECTION_PROFILE_SPECIFIC_CTXT_MENU = 1.0f;
  /**
   * The profile section is 1.0 and the domain section 2.0. Likewise, WEIGHT_ADD_TO_DIAGRAM is 1.0
   * and WEIGHT_ADD_DOMAIN is 2.0.
   */
  public static final float WEIGHT_ADD_TO_DIAGRAM = 1.0f;
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_DOMAIN_SPECIFIC_CTXT_MENU = next(SECTION_PROFILE_SPECIFIC_CTXT_MENU);
  public static final float WEIGHT_ADD_DOMAIN = next(WEIGHT_ADD_TO_DIAGRAM);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_SHAPE_SPECIFIC_CTXT_MENU = MenuConstants.decrement(MenuConstants.SECTION_EDIT_CTXT_MENU);
  /**
   * The shape section is one IDE step below the IDE edit section, so it sorts just before it. Its
   * items run publish 1.0, edit inline 2.0, and then a second edit-inline entry one IDE increment
   * later.
   */
  public static final float WEIGHT_PUBLISH_DIAGRAM = 1.0f;
  public static final float WEIGHT_EDIT_INLINE = next(WEIGHT_PUBLISH_DIAGRAM);
  public static final float WEIGHT_EDIT_INLINE_SECOND = MenuConstants.increment(WEIGHT_EDIT_INLINE);
  /**
   * Navigate, show, drill down and manage children each add 1.0 to the entry above, starting from
   * the value produced by MenuConstants.increment.
   */
  public static final float WEIGHT_NAVIGATE = next(WEIGHT_EDIT_INLINE_SECOND);
  public static final float WEIGHT_SHOW = next(WEIGHT_NAVIGATE);
  public static final float WEIGHT_DRILL_DOWN = next(WEIGHT_SHOW);
  public static final float WEIGHT_MANAGE_CHILDREN = next(WEIGHT_DRILL_DOWN);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_EDIT_PASTE_CTXT_MENU = MenuConstants.SECTION_EDIT_CTXT_MENU;
  /**
   * These items join the IDE's own edit section. Copy visual properties sits 1.0 after the IDE
   * paste weight, and each later item moves up by MenuConstants.increment.
   */
  public static final float WEIGHT_COPY_VISUAL_PROPERTIES =
    next(MenuConstants.WEIGHT_EDIT_PASTE);
  public static final float WEIGHT_PASTE_VISUAL_PROPERTIES =
    MenuConstants.increment(WEIGHT_COPY_VISUAL_PROPERTIES );
  public static final float WEIGHT_DUPLICATE = MenuConstants.increment(WEIGHT_PASTE_VISUAL_PROPERTIES);
  public static final float WEIGHT_HIDE_SELECTED_SHAPES = MenuConstants.increment(WEIGHT_DUPLICATE);
  public static final float WEIGHT_SHOW_ALL_HIDDEN_EDGES = MenuConstants.increment(WEIGHT_HIDE_SELECTED_SHAPES);
  public static final float WEIGHT_SHOW_ALL_HIDDEN_MEMBERS = MenuConstants.increment(WEIGHT_SHOW_ALL_HIDDEN_EDGES);
  public static final float WEIGHT_SELECT_ALL_SAME_TYPE = MenuConstants.increment(WEIGHT_SHOW_ALL_HIDDEN_MEMBERS);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_EDIT_DELETE_CTXT_MENU = next(SECTION_EDIT_PASTE_CTXT_MENU);
  /**
   * The following sections chain from the IDE edit section by whole steps: delete +1, shape change
   * +2, layout +3, shape order +4, transform +5, generate +6, sequence +7 and zoom +8. Within
   * delete, the items run remove 1.0, delete from model 2.0 and move children 3.0.
   */
  public static final float WEIGHT_REMOVE_FROM_DIAGRAM = 1.0f;
  public static final float WEIGHT_DELETE_FROM_MODEL = next(WEIGHT_REMOVE_FROM_DIAGRAM);
  public static final float WEIGHT_MOVE_CHILDREN = next(WEIGHT_DELETE_FROM_MODEL);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_SHAPE_CHANGE_CTXT_MENU = next(SECTION_EDIT_DELETE_CTXT_MENU);
  /**
   * View as is 1.0 and optimize shape size is 2.0.
   */
  public static final float WEIGHT_VIEW_AS = 1.0f;
  public static final float WEIGHT_OPTIMIZE_SHAPE_SIZE = next(WEIGHT_VIEW_AS);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_LAYOUT_CTXT_MENU = next(SECTION_SHAPE_CHANGE_CTXT_MENU);
  public static final float WEIGHT_ALIGN = 1.0f;
  public static final float WEIGHT_DISTRIBUTE = next(WEIGHT_ALIGN);
  public static final float WEIGHT_STRAIGHTEN_LINES = next(WEIGHT_DISTRIBUTE);
  public static final float WEIGHT_LINE_STYLE = next(WEIGHT_STRAIGHTEN_LINES);
  /**
   * Oblique and rectilinear restart at 1.0 as their own sequence (1.0, 2.0).
   */
  public static final float WEIGHT_OBLIQUE = 1.0f;
  public static final float WEIGHT_RECTILINEAR = next(WEIGHT_OBLIQUE);
  
  /**
   * Declared after the oblique pair but derived from WEIGHT_LINE_STYLE, so it is 5.0.
   */
  public static final float WEIGHT_LAY_OUT_SHAPES = next(WEIGHT_LINE_STYLE);
  /**
   * Another restarted sequence: grid 1.0, the four hierarchical directions 2.0 to 5.0, row 6.0 and
   * symmetrical 7.0.
   */
  public static final float WEIGHT_LAY_OUT_GRID = 1.0f;
  public static final float WEIGHT_LAY_OUT_HIERARCHICAL_BT = next(WEIGHT_LAY_OUT_GRID);
  public static final float WEIGHT_LAY_OUT_HIERARCHICAL_LR = next(WEIGHT_LAY_OUT_HIERARCHICAL_BT);
  public static final float WEIGHT_LAY_OUT_HIERARCHICAL_RL = next(WEIGHT_LAY_OUT_HIERARCHICAL_LR);
  public static final float WEIGHT_LAY_OUT_HIERARCHICAL_TB = next(WEIGHT_LAY_OUT_HIERARCHICAL_RL);
  public static final float WEIGHT_LAY_OUT_ROW = next(WEIGHT_LAY_OUT_HIERARCHICAL_TB);
  public static final float WEIGHT_LAY_OUT_SYMMETRICAL = next(WEIGHT_LAY_OUT_ROW);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_SHAPE_ORDER_CTXT_MENU = next(SECTION_LAYOUT_CTXT_MENU);
  /**
   * Bring to front is 1.0 and send to back is 2.0.
   */
  public static final float WEIGHT_BRING_TO_FRONT = 1.0f;
  public static final float WEIGHT_SEND_TO_BACK = next(WEIGHT_BRING_TO_FRONT);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_TRANSFORM_CTXT_MENU = next(SECTION_SHAPE_ORDER_CTXT_MENU);
  public static final float WEIGHT_TRANSFORM = 1.0f;
  /**
   * WEIGHT_TRANSFORM and WEIGHT_TRANSFORM_MODEL_ONLY are both 1.0. From the latter, same diagram
   * is 2.0 and new diagram 3.0.
   */
  public static final float WEIGHT_TRANSFORM_MODEL_ONLY = 1.0f;
  public static final float WEIGHT_TRANSFORM_SAME_DIAGRAM = next(WEIGHT_TRANSFORM_MODEL_ONLY);
  public static final float WEIGHT_TRANSFORM_NEW_DIAGRAM = next(WEIGHT_TRANSFORM_SAME_DIAGRAM);
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_GENERATE_CTXT_MENU = next(SECTION_TRANSFORM_CTXT_MENU);
  public static final float WEIGHT_GENERATE = 1.0f;
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_SEQUENCE_CTXT_MENU = next(SECTION_GENERATE_CTXT_MENU);
  public static final float WEIGHT_SEQUENCE = 1.0f;
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_ZOOM_CTXT_MENU = next(SECTION_SEQUENCE_CTXT_MENU);
  /**
   * The zoom subsections are the zoom section +1, +2 and +3. Item weights step by 10.0, from zoom
   * in at 10.0 to fit to window at 160.0, and run on across those subsections instead of
   * restarting.
   */
  public static final float WEIGHT_ZOOM = 1.0f;
  public static final float SECTION_ZOOM_1 = next(SECTION_ZOOM_CTXT_MENU);
  public static final float WEIGHT_ZOOM_IN = 10.0f;
  public static final float WEIGHT_ZOOM_OUT = 20.0f;
  public static final float SECTION_ZOOM_2 = next(SECTION_ZOOM_1);
  public static final float WEIGHT_ZOOM_400_PERCENT = 30.0f;
  public static final float WEIGHT_ZOOM_200_PERCENT = 40.0f;
  public static final float WEIGHT_ZOOM_150_PERCENT = 50.0f;
  public static final float WEIGHT_ZOOM_125_PERCENT = 60.0f;
  public static final float WEIGHT_ZOOM_100_PERCENT = 70.0f;
  public static final float WEIGHT_ZOOM_75_PERCENT = 80.0f;
  public static final float WEIGHT_ZOOM_50_PERCENT = 90.0f;
  public static final float WEIGHT_ZOOM_40_PERCENT = 100.0f;
  public static final float WEIGHT_ZOOM_25_PERCENT = 110.0f;
  public static final float WEIGHT_ZOOM_15_PERCENT = 120.0f;
  public static final float WEIGHT_ZOOM_10_PERCENT = 130.0f;
  public static final float WEIGHT_ZOOM_5_PERCENT = 140.0f;
  public static final float SECTION_ZOOM_3 = next(SECTION_ZOOM_2);
  public static final float WEIGHT_ZOOM_SELECTED = 150.0f;
  public static final float WEIGHT_ZOOM_FIT_TO_WINDOW = 160.0f;
  ///////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////
  public static final float SECTION_EDIT_PROPERTIES_CTXT_MENU = MenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU;
  /**
   * This group uses the IDE's own properties section. Edit properties is 1.0, locate element 2.0
   * and go to source 3.0.
   */
  public static final float WEIGHT_EDIT_PROPERTIES = 1.0f;
  public static final float WEIGHT_LOCATE_ELEMENT = next(WEIGHT_EDIT_PROPERTIES);
  public static final float WEIGHT_GO_TO_SOURCE = next(WEIGHT_LOCATE_ELEMENT);
  ///////////////////////////////////////////////////////////////

  public static float next(float f) {
    // Adds exactly 1.0; float addition stays exact while the values are whole numbers below 2^24.
    return f+1.0f;
  }


  ///////////////////////////////////////////////////////////////
  // Submenus
  
  public static final String NAVIGATE_SUBMENU = "oracle.modeler.navigate";
  /**
   * String ids for submenus, each under the "oracle.modeler." prefix.
   */
  public static final String SHOW_SUBMENU = "oracle.modeler.show";
  public static final String VIEW_AS_SUBMENU = "oracle.modeler.viewAs";
  public static final String OPTIMIZE_SHAPE_SIZE_SUBMENU = "oracle.modeler.optimizeShapeSize";
  public static final String LINE_STYLE_SUBMENU = "oracle.modeler.lineStyle";
  public static final String LAY_OUT_SHAPES_SUBMENU = "oracle.modeler.layOutShapes";
  public static final String TRANSFORM_SUBMENU = "oracle.modeler.transform";
  public static final String GENERATE_SUBMENU = "oracle.modeler.generate";
  public static final String ZOOM_SUBMENU = "oracle.modeler.zoom";

  /**
   * Private so the class cannot be instantiated.
   */
  private ModelerMenuConstants() {}
}
