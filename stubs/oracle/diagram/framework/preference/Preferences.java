// Stand-in for the host's oracle.diagram.framework.preference.Preferences; holds only the members
// that oracle.modeler reads: the framework's common groups and visual preferences.
package oracle.diagram.framework.preference;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.inspector.PropertyGroup;
import oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor;

public final class Preferences {
    private Preferences() {
    }

    public static final PropertyGroup DISPLAY_OPTIONS_GROUP = new StandardPropertyGroup("Display Options");
    public static final PropertyGroup GRAPHICAL_GROUP = new StandardPropertyGroup("Graphical");

    public static final PreferenceDefinition FONT =
        PreferenceUtil.createPreferenceDefinition("font", null, null, GRAPHICAL_GROUP, null,
                                                  new Font("SansSerif", Font.PLAIN, 11), Font.class);
    public static final PreferenceDefinition FONT_COLOR =
        PreferenceUtil.createPreferenceDefinition("fontColor", null, null, GRAPHICAL_GROUP, ColorPropertyEditor.class,
                                                  Color.BLACK, Color.class);
    public static final PreferenceDefinition LINE_COLOR =
        PreferenceUtil.createPreferenceDefinition("lineColor", null, null, GRAPHICAL_GROUP, ColorPropertyEditor.class,
                                                  Color.BLACK, Color.class);
    public static final PreferenceDefinition FILL_COLOR =
        PreferenceUtil.createPreferenceDefinition("fillColor", null, null, GRAPHICAL_GROUP, ColorPropertyEditor.class,
                                                  Color.WHITE, Color.class);
    public static final PreferenceDefinition LINE_WIDTH =
        PreferenceUtil.createPreferenceDefinition("lineWidth", null, null, GRAPHICAL_GROUP, null, Float.valueOf(1f),
                                                  Float.class);
}
