/*
 * Defines, as static constants, the preferences that modeler diagrams read for fonts, colors, line
 * width, presentation, edge routing, grid, shape limits, layout and page orientation. Base
 * definitions come from PreferenceUtil.createPreferenceDefinition with a key, the RESOURCES
 * bundle, a resource key, the display options group, a property editor class, a default and a
 * value class. Variants such as EXPANDED_PRESENTATION or EDGE_BRIDGE_CROSSINGS copy a base
 * definition and change only its default. Static fields initialize in textual order, so each
 * definition must be declared after RESOURCES and after any base it copies, or it would read null.
 */
package oracle.modeler.preference;

import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.ValueMarshaller;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.propertyeditor.EdgeCrossingPropertyEditor;
import oracle.modeler.preference.propertyeditor.EdgeTypePropertyEditor;
import oracle.modeler.preference.propertyeditor.GridSizePropertyEditor;
import oracle.modeler.preference.propertyeditor.LayoutStylePropertyEditor;
import oracle.modeler.preference.propertyeditor.MaxEntriesInShapePropertyEditor;
import oracle.modeler.preference.propertyeditor.MaxShapeWidthPropertyEditor;
import oracle.modeler.preference.propertyeditor.MinLayoutDistancePropertyEditor;
import oracle.modeler.preference.propertyeditor.PageOrientationPropertyEditor;
import oracle.modeler.preference.propertyeditor.PresentationPropertyEditor;
import oracle.modeler.res.PreferenceResources;

/**
 * Base preferences used by modeler diagrams.
 *
 */
public class BasePreferences {
  /** Localized resources for the preference. */
  public static final ResourceBundle RESOURCES = PreferenceResources.getBundle();

  /** Default font. */
  public static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 11);

  /** Preference for all label font. */
  public static final PreferenceDefinition MODELER_FONT =
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.FONT, DEFAULT_FONT);
  /** Preference for all label font color. */
  public static final PreferenceDefinition MODELER_FONT_COLOR =
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.FONT_COLOR, Color.BLACK);


  /** Line width for all diagrams. */
  public static final PreferenceDefinition MODELER_LINE_WIDTH = 
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.LINE_WIDTH, new Float(1.0));

  /** Line color for all nodes. */
  public static final PreferenceDefinition NODE_LINE_COLOR = 
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.LINE_COLOR, new Color(165, 165, 165));

  /** Line color for all edges. */
  public static final PreferenceDefinition EDGE_LINE_COLOR = 
    PreferenceUtil.createPreferenceDefinitionAs(Preferences.LINE_COLOR, new Color(100, 100, 100));

  /** Presentation options. */
  public static final PreferenceDefinition PRESENTATION = PreferenceUtil.createPreferenceDefinition("presentation",
                                                                                                    RESOURCES,
                                                                                                    "presentationPref",
                                                                                                    Preferences.DISPLAY_OPTIONS_GROUP,
                                                                                                    PresentationPropertyEditor.class,
                                                                                                    Presentation.SYMBOLIC,
                                                                                                    Presentation.class,
                                                                                                    new ValueMarshaller() {
      // This anonymous marshaller is what lets PRESENTATION keep a Presentation value while
      // storing it as text. encodeValue and decodeValue must stay exact inverses: a stored string
      // that decodeValue cannot map back would lose the user's choice when the preference is read
      // again. For example, a value saved as SYMBOLIC must come back as Presentation.SYMBOLIC.
      @Override
      public String encodeValue(Object value) {
        // The text written is whatever toString returns, and decodeValue hands that text to
        // Presentation.valueOf. The round trip therefore works only while toString yields the same
        // name valueOf expects, e.g. COMPACT stored as "COMPACT". A null value is dereferenced
        // here and throws NullPointerException before anything is written.
        return value.toString();
      }

      // The requested class argument is ignored. Every string is decoded as a Presentation,
      // whatever type the caller passes, because this marshaller serves only the PRESENTATION
      // definition and the variants built from it.
      @Override
      public Object decodeValue(Class type, String value) {
        // The stored text is mapped by name, so "EXPANDED" yields Presentation.EXPANDED. No
        // fallback to the SYMBOLIC default happens here. Whatever valueOf does with an unknown,
        // misspelled or differently cased name goes straight back to the caller of decodeValue.
        return Presentation.valueOf(value);
      }
    });
  /** Compact presentation option. */
  public static final PreferenceDefinition COMPACT_PRESENTATION =
    PreferenceUtil.createPreferenceDefinitionAs(PRESENTATION, Presentation.COMPACT);
  /** Symbolic presentation option. */
  public static final PreferenceDefinition SYMBOLIC_PRESENTATION = PRESENTATION;
  /** Expanded presentation option. */
  public static final PreferenceDefinition EXPANDED_PRESENTATION = PreferenceUtil.createPreferenceDefinitionAs(PRESENTATION,
                                                                                                             Presentation.EXPANDED);


  /** Preference type enumerating compact. */
  public static final PreferenceType C_PRESENTATION_TYPE =
      new EnumPreferenceType<Presentation>(PRESENTATION, new Presentation[] { Presentation.COMPACT });
  /** Preference type enumerating compact, symbolic. */
  public static final PreferenceType CS_PRESENTATION_TYPE =
      new EnumPreferenceType<Presentation>(PRESENTATION,
                                           new Presentation[] { Presentation.COMPACT, Presentation.SYMBOLIC });
  /** Preference type enumerating compact, symbolic, expanded. */
  public static final PreferenceType CSE_PRESENTATION_TYPE =
      new EnumPreferenceType<Presentation>(PRESENTATION, new Presentation[] { Presentation.COMPACT,
                                                                             Presentation.SYMBOLIC, Presentation.EXPANDED });
  /** Preference type enumerating compact, expanded. */
  public static final PreferenceType CE_PRESENTATION_TYPE =
    new EnumPreferenceType<Presentation>(PRESENTATION, new Presentation[] { Presentation.COMPACT,
                                                                           Presentation.EXPANDED });


  /** Edge type options. */
  public static final PreferenceDefinition EDGE_TYPE =
    PreferenceUtil.createPreferenceDefinition("EdgeType", RESOURCES, "EdgeTypePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, EdgeTypePropertyEditor.class,
                                              EdgeType.OBLIQUE.getPreferenceValue(), Integer.class);
  /** Oblique edge type. */
  public static final PreferenceDefinition EDGE_TYPE_OBLIQUE = EDGE_TYPE;
  /** Rectilinear edge type. */
  public static final PreferenceDefinition EDGE_TYPE_RECTILINEAR =
    PreferenceUtil.createPreferenceDefinitionAs(EDGE_TYPE, EdgeType.RECTILINEAR.getPreferenceValue());

  /** Edge type options for crossing. */
  public static final PreferenceDefinition EDGE_CROSSING_TYPE =
    PreferenceUtil.createPreferenceDefinition("EdgeCrossingType", RESOURCES, "EdgeCrossPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, EdgeCrossingPropertyEditor.class,
                                              EdgeCrossingType.NO_CROSSINGS.getPreferenceValue(), Integer.class);
  /** No crossing edge type. */
  public static final PreferenceDefinition EDGE_NO_CROSSINGS = EDGE_CROSSING_TYPE;
  /** Tunnel edge type. */
  public static final PreferenceDefinition EDGE_TUNNEL_CROSSINGS =
    PreferenceUtil.createPreferenceDefinitionAs(EDGE_CROSSING_TYPE,
                                                EdgeCrossingType.TUNNEL_CROSSINGS.getPreferenceValue());
  /** Bridge edge type. */
  public static final PreferenceDefinition EDGE_BRIDGE_CROSSINGS =
    PreferenceUtil.createPreferenceDefinitionAs(EDGE_CROSSING_TYPE,
                                                EdgeCrossingType.BRIDGE_CROSSINGS.getPreferenceValue());

  /** Show page breaks. */
  public static final PreferenceDefinition DIAGRAM_SHOW_PAGE_BREAKS =
    PreferenceUtil.createPreferenceDefinition("showPageBreaks", RESOURCES, "showPageBreaksPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                              Boolean.TRUE, Boolean.class);
  /** Show alignment rulers. */
  public static final PreferenceDefinition DIAGRAM_SHOW_ALIGNMENT_RULERS =
    PreferenceUtil.createPreferenceDefinition("showAlignmentRulers", RESOURCES, "showAlignmentRulersPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                              Boolean.FALSE, Boolean.class);
  /** Default alignment rulers color. */
  public static final Color DEFAULT_ALIGNMENT_RULERS_COLOR = new Color(153, 217, 234);
  /** Alignment rulers color. */
  public static final PreferenceDefinition DIAGRAM_ALIGNMENT_RULERS_COLOR =
    PreferenceUtil.createPreferenceDefinition("alignmentRulersColor", RESOURCES, "alignmentRulersColorPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, ColorPropertyEditor.class,
                                              DEFAULT_ALIGNMENT_RULERS_COLOR, Color.class);
  /** Show grid lines. */
  public static final PreferenceDefinition DIAGRAM_SHOW_GRID =
    PreferenceUtil.createPreferenceDefinition("showGrid", RESOURCES, "showGridPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                              Boolean.TRUE, Boolean.class);
  /** Snap to grid. */
  public static final PreferenceDefinition DIAGRAM_SNAP_TO_GRID =
    PreferenceUtil.createPreferenceDefinition("snapToGrid", RESOURCES, "snapToGridPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                              Boolean.TRUE, Boolean.class);
  /** Allow text to be anti-aliased. */
  public static final PreferenceDefinition DIAGRAM_ANTIALIAS_TEXT =
    PreferenceUtil.createPreferenceDefinition("antialiasText", RESOURCES, "antialiasTextPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                              Boolean.TRUE, Boolean.class);
  /** Grid size. */
  public static final PreferenceDefinition DIAGRAM_GRID_SIZE =
    PreferenceUtil.createPreferenceDefinition("gridSize", RESOURCES, "gridSizePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, GridSizePropertyEditor.class,
                                              new Integer(BasePreferenceConstants.DIAGRAM_GRID_SIZE_VALUE_DEFAULT), Integer.class);


  /** Maximum number of entries to display in a single shape. */
  public static final PreferenceDefinition DIAGRAM_MAX_ENTRIES_IN_SHAPE =
    PreferenceUtil.createPreferenceDefinition("maxEntriesInShape", RESOURCES, "maxEntriesInShapePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, MaxEntriesInShapePropertyEditor.class,
                                              new Integer(BasePreferenceConstants.DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_DEFAULT), Integer.class);
  /** Maximum width of the shape. */
  public static final PreferenceDefinition DIAGRAM_MAX_SHAPE_WIDTH =
    PreferenceUtil.createPreferenceDefinition("maxShapeWidth", RESOURCES, "maxShapeWidthPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, MaxShapeWidthPropertyEditor.class,
                                              new Integer(BasePreferenceConstants.DIAGRAM_MAX_SHAPE_WIDTH_VALUE_DEFAULT), Integer.class);
  /** Minimum layout distance between shapes. */
  public static final PreferenceDefinition DIAGRAM_MIN_LAYOUT_DISTANCE =
    PreferenceUtil.createPreferenceDefinition("minLayoutDistance", RESOURCES, "minLayoutDistancePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, MinLayoutDistancePropertyEditor.class,
                                              new Integer(BasePreferenceConstants.DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_DEFAULT), Integer.class);
  /** Diagram layout style. */
  public static final PreferenceDefinition DIAGRAM_LAYOUT =
    PreferenceUtil.createPreferenceDefinition("DiagramLayoutStyle", RESOURCES, "DiagramLayoutStylePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, LayoutStylePropertyEditor.class,
                                              new Integer(1), Integer.class);
  /** Container layout style. */
  public static final PreferenceDefinition DIAGRAM_CONTAINER_LAYOUT =
    PreferenceUtil.createPreferenceDefinition("ContainerLayoutStyle", RESOURCES, "ContainerLayoutStylePref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, LayoutStylePropertyEditor.class,
                                              new Integer(1), Integer.class);
  /** Page orientation. */
  public static final PreferenceDefinition DIAGRAM_PAGE_ORIENTATION =
    PreferenceUtil.createPreferenceDefinition("PageOrientation", RESOURCES, "PageOrientationPref",
                                              Preferences.DISPLAY_OPTIONS_GROUP, PageOrientationPropertyEditor.class,
                                              new Integer(1), Integer.class);


  /** List of the modeler diagram preferences. */
  public static final PreferenceDefinition[] MODELER_DIAGRAM_PREFERENCES = {
    DIAGRAM_SHOW_GRID, DIAGRAM_SNAP_TO_GRID, DIAGRAM_GRID_SIZE, DIAGRAM_MAX_ENTRIES_IN_SHAPE,
    DIAGRAM_MAX_SHAPE_WIDTH, DIAGRAM_MIN_LAYOUT_DISTANCE, DIAGRAM_LAYOUT, DIAGRAM_CONTAINER_LAYOUT,
    DIAGRAM_PAGE_ORIENTATION, EDGE_NO_CROSSINGS, DIAGRAM_SHOW_ALIGNMENT_RULERS, DIAGRAM_ALIGNMENT_RULERS_COLOR
  };


  /**
   * Enumeration of the types of edges, indicating their value in the preferences.  When the
   * value is written out, it needs to be an integer in the preferences, not an Enum
   * value.
   */
  public enum EdgeType {
    /**
     * Declaration order fixes the integers written to preferences: OBLIQUE is 0 and RECTILINEAR is
     * 1. EDGE_TYPE's default is therefore 0, and EDGE_TYPE_RECTILINEAR's default is 1. Reordering
     * these constants, or inserting one before an existing constant, would change the meaning of
     * values already saved.
     */
    OBLIQUE, RECTILINEAR;

    /**
     * Get the value for this enum to use in a preference.
     * @return the value to write to a preference
     */
    public Object getPreferenceValue() {
      // Boxing the ordinal gives an Integer, which matches the Integer.class that EDGE_TYPE
      // declares as its value class. For example, RECTILINEAR.getPreferenceValue() returns 1. The
      // return type is Object, yet the value is always an Integer. This enum offers only the
      // enum-to-integer direction; it has no lookup from an integer back to a constant.
      return Integer.valueOf(ordinal());
    }
  }

  /**
   * Enumeration of the types of edge crossings, indicating their value in
   * the preferences.  When the value is written out, it needs to be an
   * integer in the preferences, not an Enum value.
   */
  public enum EdgeCrossingType {
    /**
     * As with EdgeType, position defines the stored integer: NO_CROSSINGS is 0, TUNNEL_CROSSINGS
     * is 1 and BRIDGE_CROSSINGS is 2. EDGE_CROSSING_TYPE, and its alias EDGE_NO_CROSSINGS, default
     * to 0. New constants belong at the end so that existing saved values keep their meaning.
     */
    NO_CROSSINGS, TUNNEL_CROSSINGS, BRIDGE_CROSSINGS;

    /**
     * Get the value for this enum to use in a preference.
     * @return the value to write to a preference
     */
    public Object getPreferenceValue() {
      // Returns the ordinal boxed as an Integer to match EDGE_CROSSING_TYPE's Integer.class. For
      // example, BRIDGE_CROSSINGS gives 2, which becomes the default of EDGE_BRIDGE_CROSSINGS, and
      // TUNNEL_CROSSINGS gives 1 for EDGE_TUNNEL_CROSSINGS.
      return Integer.valueOf(ordinal());
    }
  }

}
