package oracle.modeler.swimlanes.preference;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.IntegerPropertyEditor;
import oracle.modeler.preference.BasePreferences;

/**
 * Preference definitions for the Swimlanes extension module.
 *
 */
public class SwimlanesPreferences 
  extends BasePreferences
{
  /*
   * Pool node preferences:
   *   - top, bottom, right and left margins
   *   - line's width
   *   - divider's width
   *   - fill color
   *   - line color
   *   - divider's color
   *   - auto-expand: on/off
   */
  /** Pool margins preferences constraints */
  public static final int POOL_MARGIN_VALUE_MIN = 0;
  /**
   * Margins range from 0 to 100 inclusive. The definitions below carry only a default, so any
   * range check has to use these bounds directly.
   */
  public static final int POOL_MARGIN_VALUE_MAX = 100;
  /**
   * Margins default to the minimum, so every margin starts at 0.
   */
  public static final int POOL_MARGIN_VALUE_DEFAULT = POOL_MARGIN_VALUE_MIN;
  /** Pool line width preferences constraints */
  public static final int POOL_LINE_WIDTH_VALUE_MIN = 0;
  /**
   * Pool line width ranges from 0 to 10, so a width of 0 is within range.
   */
  public static final int POOL_LINE_WIDTH_VALUE_MAX = 10;
  /**
   * A new pool line is 1 wide, unlike lane lines, which default to 0.
   */
  public static final int POOL_LINE_WIDTH_VALUE_DEFAULT = 1;

  /** Pool divider's width preferences constraints */
  public static final int POOL_DIVIDER_WIDTH_VALUE_MIN = 1;
  /**
   * Divider width starts at 1, not 0, so the range never allows a zero-width divider.
   */
  public static final int POOL_DIVIDER_WIDTH_VALUE_MAX = 20;
  /**
   * POOL_DIVIDER_WIDTH below is created with this value plus one, so its stored default is 2, not
   * 1.
   */
  public static final int POOL_DIVIDER_WIDTH_VALUE_DEFAULT = 1;

  /** Pool fill color preference definition. */
  public static final PreferenceDefinition POOL_FILL_COLOR = 
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, Color.WHITE);
  
  /** Pool divider color preference definition. */
  public static final PreferenceDefinition POOL_DIVIDER_COLOR = PreferenceUtil.createPreferenceDefinition( 
    "dividerColor",
    RESOURCES,
    "dividerColor",
    Preferences.GRAPHICAL_GROUP,
    ColorPropertyEditor.class, 
    new Color(165, 165, 165), 
    Color.class );
  
  /** Pool node left margin preference definition */
  public static final PreferenceDefinition POOL_LEFT_MARGIN = PreferenceUtil.createPreferenceDefinition(
    "leftMargin",
    RESOURCES,
    "leftMargin",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(POOL_MARGIN_VALUE_DEFAULT),
    Integer.class);

  /** Pool node right margin preference definition */
  public static final PreferenceDefinition POOL_RIGHT_MARGIN = PreferenceUtil.createPreferenceDefinition(
    "rightMargin",
    RESOURCES,
    "rightMargin",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(POOL_MARGIN_VALUE_DEFAULT),
    Integer.class);

  /** Pool node top margin preference definition */
  public static final PreferenceDefinition POOL_TOP_MARGIN = PreferenceUtil.createPreferenceDefinition( 
    "topMargin",
    RESOURCES,
    "topMargin",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(POOL_MARGIN_VALUE_DEFAULT),
    Integer.class);

  /** Pool node bottom margin preference definition */
  public static final PreferenceDefinition POOL_BOTTOM_MARGIN = PreferenceUtil.createPreferenceDefinition(
    "bottomMargin",
    RESOURCES,
    "bottomMargin",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(POOL_MARGIN_VALUE_DEFAULT),
    Integer.class);

  /** Pool line width preference definition */
  public static final PreferenceDefinition POOL_LINE_WIDTH = PreferenceUtil.createPreferenceDefinition( 
    "poolLineWidth",
    RESOURCES,
    "poolLineWidth",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(POOL_LINE_WIDTH_VALUE_DEFAULT),
    Integer.class);

  /** Pool divider's width preference definition */
  public static final PreferenceDefinition POOL_DIVIDER_WIDTH = PreferenceUtil.createPreferenceDefinition(
    "poolDividerWidth",
    RESOURCES,
    "poolDividerWidth",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(POOL_DIVIDER_WIDTH_VALUE_DEFAULT+1),
    Integer.class);
  
  /** Pool auto-expand preference definition */
  public static final PreferenceDefinition POOL_IS_AUTO_EXPAND = PreferenceUtil.createPreferenceDefinition( 
    "isAutoExpand",
    RESOURCES,
    "isAutoExpand",
    Preferences.DISPLAY_OPTIONS_GROUP,
    BooleanPropertyEditor.class,
    Boolean.FALSE,
    Boolean.class);
  
  /**
   * This is the full set of pool preferences; a definition left out of this array is not part of
   * the pool set. NODE_LINE_COLOR is inherited, not declared here, and lanes share it.
   * POOL_FILL_COLOR and LANE_FILL_COLOR both derive from Preferences.FILL_COLOR and differ only in
   * default.
   */
  public static final PreferenceDefinition POOL_PREFERENCES[] = new PreferenceDefinition[] {
    POOL_LEFT_MARGIN,
    POOL_RIGHT_MARGIN,
    POOL_TOP_MARGIN,
    POOL_BOTTOM_MARGIN,
    POOL_DIVIDER_WIDTH,
    POOL_DIVIDER_COLOR,
    POOL_IS_AUTO_EXPAND,
    POOL_FILL_COLOR,
    NODE_LINE_COLOR,
    POOL_LINE_WIDTH
    }; 
  
  /*
   * Lane node preferences:
   *   - line's width
   *   - fill color
   *   - line color
   */

  /** Lane line width preferences constraints */
  public static final int LANE_LINE_WIDTH_VALUE_MIN = 0;
  /**
   * Lane line width ranges from 0 to 10, matching the pool line range.
   */
  public static final int LANE_LINE_WIDTH_VALUE_MAX = 10;
  /**
   * Lane lines default to 0, while pool lines default to 1.
   */
  public static final int LANE_LINE_WIDTH_VALUE_DEFAULT = 0;

  /** Lane fill color preference definition. */
  public static final PreferenceDefinition LANE_FILL_COLOR = PreferenceUtil.createPreferenceDefinitionAs( 
    Preferences.FILL_COLOR, 
    new Color(255,255,204));  

  /** Lane line width preference definition */
  public static final PreferenceDefinition LANE_LINE_WIDTH = PreferenceUtil.createPreferenceDefinition(
    "laneLineWidth",
    RESOURCES,
    "laneLineWidth",
    Preferences.DISPLAY_OPTIONS_GROUP,
    IntegerPropertyEditor.class,
    new Integer(LANE_LINE_WIDTH_VALUE_DEFAULT),
    Integer.class);

  /**
   * Only fill color and line width are lane specific; line color and the font settings are
   * inherited. The lane fill defaults to RGB 255,255,204, where the pool fill defaults to white.
   */
  public static final PreferenceDefinition LANE_PREFERENCES[] = new PreferenceDefinition[] {
    LANE_FILL_COLOR, 
    NODE_LINE_COLOR,
    LANE_LINE_WIDTH, 
    MODELER_FONT_COLOR,
    MODELER_FONT
    }; 

}
