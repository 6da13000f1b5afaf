/*
 * Declares the table-graphic preference definitions in the graphical group. Color settings use a
 * color editor and on/off switches use a boolean editor, each with a default value. The DEFAULT_
 * color constants supply the defaults for the grid and row color definitions.
 */
package oracle.modeler.shape.preference;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor;
import oracle.modeler.preference.BasePreferences;

/**
 * Container class that defines all the preference definitions related to table graphics and providing an extension for
 * alternate row color.
 */
public class TableGraphicPreferences {

    /**
     * Default value of TABLE_EVEN_ROW_COLOR; TABLE_ODD_ROW_COLOR defaults to white.
     */
    public static final Color DEFAULT_EVEN_ROW_COLOR = new Color(238, 242, 245);
    public static final Color DEFAULT_ODD_ROW_COLOR = Color.WHITE;
    public static final Color DEFAULT_GRID_COLOR = Color.LIGHT_GRAY;
    public static final Color DEFAULT_HEADER_COLOR = Color.LIGHT_GRAY;

    /**
     * Each definition passes a name, the shared resources from BasePreferences, a key string, the
     * graphical group, an editor class, a default value and a value class. The default here is a
     * Color, matching the Color value class, just as the boolean definitions pair a Boolean
     * default with Boolean.class.
     */
    public static final PreferenceDefinition TABLE_GRID_COLOR = PreferenceUtil.createPreferenceDefinition("GridColor", BasePreferences.RESOURCES,
                    "tableGridColor", Preferences.GRAPHICAL_GROUP, ColorPropertyEditor.class, DEFAULT_GRID_COLOR,
                    Color.class);

    public static final PreferenceDefinition TABLE_ODD_ROW_COLOR = PreferenceUtil.createPreferenceDefinition("OddRowColor",
                    BasePreferences.RESOURCES, "tableOddRowColor", Preferences.GRAPHICAL_GROUP, ColorPropertyEditor.class,
                    DEFAULT_ODD_ROW_COLOR, Color.class);

    public static final PreferenceDefinition TABLE_EVEN_ROW_COLOR = PreferenceUtil.createPreferenceDefinition("EvenRowColor",
                    BasePreferences.RESOURCES, "tableEvenRowColor", Preferences.GRAPHICAL_GROUP, ColorPropertyEditor.class,
                    DEFAULT_EVEN_ROW_COLOR, Color.class);

    /**
     * The only switch that defaults to Boolean.TRUE; every other boolean definition here defaults
     * to Boolean.FALSE.
     */
    public static final PreferenceDefinition TABLE_ALTERNATE_ROW_COLORS = PreferenceUtil.createPreferenceDefinition("alternatingRowColor",
                    BasePreferences.RESOURCES, "tableAlternateRowColors", Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class,
                    Boolean.TRUE, Boolean.class);

    public static final PreferenceDefinition TABLE_USE_COLUMN_BACKGROUND = PreferenceUtil.createPreferenceDefinition("UseColumnBackground",
                    BasePreferences.RESOURCES, "tableUseColumnBackground", Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class,
                    Boolean.FALSE, Boolean.class);

    public static final PreferenceDefinition TABLE_SHOW_HEADER = PreferenceUtil.createPreferenceDefinition("HeaderVisible",
                    BasePreferences.RESOURCES, "tableShowHeader", Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class,
                    Boolean.FALSE, Boolean.class);

    public static final PreferenceDefinition TABLE_RESIZE_LAST_COLUMN_ONLY = PreferenceUtil.createPreferenceDefinition("ResizeLastColumnOnly",
                    BasePreferences.RESOURCES, "tableResizeLastColumnOnly", Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class,
                    Boolean.FALSE, Boolean.class);

    public static final PreferenceDefinition TABLE_SHOW_HORIZONTAL_GRID = PreferenceUtil.createPreferenceDefinition("ShowHorizontalGridLines",
                    BasePreferences.RESOURCES, "tableShowHorizontalGrid", Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class,
                    Boolean.FALSE, Boolean.class);

    public static final PreferenceDefinition TABLE_SHOW_VERTICAL_GRID = PreferenceUtil.createPreferenceDefinition("ShowVerticalGridLines",
                    BasePreferences.RESOURCES, "tableShowVerticalGrid", Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class,
                    Boolean.FALSE, Boolean.class);

    /**
     * Its default is Color.LIGHT_GRAY passed directly rather than DEFAULT_HEADER_COLOR. The value
     * is the same today, but changing that constant leaves this definition's default as it is.
     */
    public static final PreferenceDefinition TABLE_HEADER_COLOR = PreferenceUtil.createPreferenceDefinition("HeaderColor", BasePreferences.RESOURCES,
                    "tableHeaderColor", Preferences.GRAPHICAL_GROUP, ColorPropertyEditor.class, Color.LIGHT_GRAY,
                    Color.class);

}
