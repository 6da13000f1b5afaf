/*
 * Holds the English text for the diagram preference panels as a ListResourceBundle, and serves it
 * through static lookup helpers. The contents table pairs each key with a label, a single-letter
 * mnemonic, an indexed choice string, an accessible name or a help value. Callers pass one of the
 * public String constants to get, res or format. The first such call loads the bundle once through
 * ResourceBundle.getBundle, and every later call reuses that cached instance. getContents hands
 * the same table to the ResourceBundle machinery, so the constants and the table keys must stay
 * identical for lookups to succeed.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

/**
 * Serves as the bundle class itself and also as the holder of its key constants and static
 * accessors. ListResourceBundle answers getString by reading the pairs from getContents, so no
 * lookup logic lives here.
 */
public class DiagramPrefPanelResource extends ListResourceBundle {


  /**
   * Public and without arguments, because ResourceBundle's class-based loading creates a bundle
   * class reflectively through a public nullary constructor. Removing it or narrowing its access
   * would stop getBundle from creating this class by that route.
   */
  public DiagramPrefPanelResource() {
    // Nothing is set up here, since ListResourceBundle builds its lookup table lazily from
    // getContents rather than in the constructor.
    super();
  }
  /**
   * Cached result of the first getBundle call, shared by every static accessor. It stays null
   * until that call and is never reset, so the bundle resolved on the first call is used for the
   * rest of the run.
   */
  private static ResourceBundle instance;
  /**
   * Returns the cached bundle, loading it on first use, and every other static helper in this
   * class goes through it. The locale used is whatever the default locale is at the moment of that
   * first call. Changing the default locale later has no effect on what this method returns.
   */
  public static final ResourceBundle getBundle() {
    // The null test is the only guard, so the load runs only while no bundle has been stored yet.
    if (instance==null){
      // The base name is this class's fully qualified name, so ResourceBundle can find this class,
      // or a locale-specific class beside it, as the bundle. The second argument is a
      // ResourceBundle.Control from TranslationControl, which decides how candidate bundles are
      // looked up and created. If no bundle can be found, getBundle throws
      // MissingResourceException and instance stays null, so the next call tries again.
      instance= ResourceBundle.getBundle("oracle.modeler.res.DiagramPrefPanelResource",TranslationControl.getClassFormatTranslationControl());
    }
    // Returns the same object on every call after the first successful load.
    return instance;
  }
  /**
   * Looks up a key in the cached bundle and returns its text. getString throws
   * MissingResourceException for a key that is absent from the table and NullPointerException for
   * a null key. It throws ClassCastException if the stored value is not a String, although every
   * value in this table is a String.
   */
  public static String get(String key) {
    // For example, get(SHOWGRID_TEXT) looks up "ShowGrid.text" and returns "Show Grid".
    // get(GRIDSIZELABEL_MNEMONIC) looks up "GridSizeLabel.mnemonic" and returns "G".
    return getBundle().getString(key);
  }

  /**
   * A second name for get with the same result and the same exceptions, so callers may use either
   * one.
   */
  public static String res(String key) {
    return get(key);
  }
  /**
   * Fetches the stored text for the key and uses it as a MessageFormat pattern filled from the
   * arguments. Any failure from get propagates before formatting starts. MessageFormat throws
   * IllegalArgumentException for a malformed pattern.
   */
  public static String format(String key, Object... arguments) {
    // MessageFormat treats braces as placeholders and single quotes as quoting. None of the values
    // in this table contain either, so format with no arguments returns the same text as get. For
    // example, format(EDGECROSSINGTYPE_2) returns "Bridge". If a value later gains a placeholder
    // such as {0}, the arguments fill it in order. Any literal apostrophe in such a value must
    // then be doubled, or it will be lost.
    return MessageFormat.format(get(key), arguments);
  }


  /**
   * Called by ListResourceBundle when it first needs to answer a lookup; it then copies the pairs
   * into its own map. Each row must have exactly two elements: a String key and its value.
   */
  public Object[][] getContents() {
      // Returns the static array itself rather than a copy. Once ListResourceBundle has built its
      // map, later changes to the array are not seen by lookups on that bundle.
      return contents;
  }

  /**
   * Each row is one key and its value. The order of rows does not affect lookups, because
   * ListResourceBundle indexes them by key. Keys ending in ".text" hold visible labels,
   * ".mnemonic" a single letter, and ".0", ".1" and so on the entries of a choice list by
   * position. Values starting with "@>" are followed by another key from this table, and nothing
   * in this class resolves them, so get returns that raw string. The section markers inside the
   * array group the rows by the panel that reads them.
   */
  static final Object[][] contents = {
       //BEGIN: SHARED KEYS
        {"DiagramsNode.text", "Diagrams"},
        {"Diagram.text", "Diagram"},
        {"DisplayOptions.text", "Display"},
        {"AllNodes.text", "All Nodes"},
        {"AllEdges.text", "All Edges"},
        {"AllDiagrams.text", "All Diagrams"},
        {"ColorFont.text", "Color / Font"},
        {"ShowPackage.text", "Show Package"},
        {"ShowPackage.mnemonic", "P"},
        {"ShowStereotype.text", "Show Stereotype"},
        {"ShowStereotype.mnemonic", "S"},
        {"ShowStereotypeAttributes.text", "Show Stereotype Attributes"},
        {"ShowStereotypeAttributes.mnemonic", "t"},
        {"Presentation.text", "Presentation:"},
        {"Presentation.mnemonic", "r"},
        {"Presentation.0", "Compact"},
        {"Presentation.1", "Symbolic"},
        {"Presentation.2", "Expanded"},
        {"ShowOperations.text", "Show Operations"},
        {"ShowOperations.mnemonic", "o"},
        {"ShowAttributes.text", "Show Attributes"},
        {"ShowAttributes.mnemonic", "A"},
        {"ShowInnerClasses.text", "Show Nested Classifiers"},
        {"ShowInnerClasses.mnemonic", "N"},
        {"ShowEnumerationLiterals.text", "Show Enumeration Literals"},
        {"ShowEnumerationLiterals.mnemonic", "L"},
        {"ShowVisibility.text", "Show Visibility"},
        {"ShowVisibility.mnemonic", "V"},
        {"SortAlpha.text", "Sort Alphabetically"},
        {"SortAlpha.mnemonic", "B"},
        {"EdgeTypeLabel.text", "Line Style:"},
        {"EdgeTypeLabel.mnemonic", "y"},
        {"EdgeType.0", "Oblique"},
        {"EdgeType.1", "Rectilinear"},
        {"EdgeCrossingTypeLabel.text", "Crossing Style:"},
        {"EdgeCrossingTypeLabel.mnemonic", "r"},
        {"EdgeCrossingType.0", "None"},
        {"EdgeCrossingType.1", "Tunnel"},
        {"EdgeCrossingType.2", "Bridge"},
        {"ShowAssociationName.text", "Show Name"},
        {"ShowAssociationName.mnemonic", "A"},
        {"ShowRoleNames.text", "Show End Names"},
        {"ShowRoleNames.mnemonic", "E"},
        {"ShowCardinality.text", "Show Multiplicities"},
        {"ShowCardinality.mnemonic", "C"},
        {"ShowPageBorders.text", "Show Page Breaks"},
        {"ShowPageBorders.mnemonic", "B"},
        {"EnableGrid.text", "Snap to Grid"},
        {"EnableGrid.mnemonic", "p"},
        {"ShowGrid.text", "Show Grid"},
        {"ShowGrid.mnemonic", "S"},
        {"GridSizeLabel.text", "Grid Size:"},
        {"GridSizeLabel.mnemonic", "G"},
        {"AntialiasText.text", "Antialias Text"},
        {"AntialiasText.mnemonic", "A"},
        {"ShowAlignmentRulers.text", "Show Alignment Rulers"},
        {"ShowAlignmentRulers.mnemonic", "U"},
        {"AlignmentRulerColorLabel.text", "Alignment Ruler Color:"},
        {"AlignmentRulerColorLabel.mnemonic", "C"},
        {"MaxEntriesShownInListLabel.text", "Max Compartment Entries:"},
        {"MaxEntriesShownInListLabel.mnemonic", "x"},
        {"MaxWidthLabel.text", "Max Shape Width:"},
        {"MaxWidthLabel.mnemonic", "w"},
        {"DiagramLayoutStyleLabel.text", "Layout Style:"},
        {"DiagramLayoutStyleLabel.mnemonic", "L"},
        {"DiagramLayoutStyle.0", "Hierarchical ( Top to Bottom)"},
        {"DiagramLayoutStyle.1", "Hierarchical ( Bottom to Top )"},
        {"DiagramLayoutStyle.2", "Hierarchical ( Left to Right )"},
        {"DiagramLayoutStyle.3", "Hierarchical ( Right to Left )"},
        {"DiagramLayoutStyle.4", "Symmetric"},
        {"DiagramLayoutStyle.5", "Grid"},
        {"ContainerLayoutStyleLabel.text", "Container Layout Style:"},
        {"ContainerLayoutStyleLabel.mnemonic", "C"},
        {"ContainerLayoutStyle.0", "Hierarchical ( Top to Bottom)"},
        {"ContainerLayoutStyle.1", "Hierarchical ( Bottom to Top )"},
        {"ContainerLayoutStyle.2", "Hierarchical ( Left to Right )"},
        {"ContainerLayoutStyle.3", "Hierarchical ( Right to Left )"},
        {"ContainerLayoutStyle.4", "Symmetric"},
        {"ContainerLayoutStyle.5", "Grid"},
        {"LayoutDistanceLabel.text", "Layout Separation:"},
        {"LayoutDistanceLabel.mnemonic", "y"},
        {"OrientationLabel.text", "Page Orientation:"},
        {"OrientationLabel.mnemonic", "O"},
        {"Orientation.1", "Portrait"},
        {"Orientation.0", "Landscape"},
        {"FilterByVisbility.0", "PUBLIC PROTECTED PACKAGE PRIVATE"},
        {"FilterByVisbility.1", "PUBLIC PROTECTED PACKAGE"},
        {"FilterByVisbility.2", "PUBLIC PROTECTED"},
        {"FilterByVisbility.3", "PUBLIC"},
        //END: SHARED KEYS
        {"ColorFontOptionsPanel.HintText.text",
          "Specify color and font display properties for this diagram element " +
          "or diagram element type."},
        {"ColorFontOptionsPanel.help", "f1_mcomdcolorproperties_html"},
        {"ColorFontOptionsPanel.LineColorLabel.text", "Line Color: "},
        {"ColorFontOptionsPanel.LineColor.accessibleName", "@>ColorFontOptionsPanel.LineColorLabel.text"},
        {"ColorFontOptionsPanel.LineColorLabel.mnemonic", "L"},
        {"ColorFontOptionsPanel.FillColorLabel.text", "Fill Color: "},
        {"ColorFontOptionsPanel.FillColor.accessibleName", "@>ColorFontOptionsPanel.FillColorLabel.text"},
        {"ColorFontOptionsPanel.FillColorLabel.mnemonic", "i"},
        {"ColorFontOptionsPanel.SecondaryColorLabel.text", "Secondary Color: "},
        {"ColorFontOptionsPanel.SecondaryColor.accessibleName", "@>ColorFontOptionsPanel.SecondaryColorLabel.text"},
        {"ColorFontOptionsPanel.SecondaryColorLabel.mnemonic", "c"},
        {"ColorFontOptionsPanel.FontColorLabel.text", "Font Color:"},
        {"ColorFontOptionsPanel.FontColor.accessibleName", "@>ColorFontOptionsPanel.FontColorLabel.text"},
        {"ColorFontOptionsPanel.FontColorLabel.mnemonic", "O"},
        {"ColorFontOptionsPanel.FontPanel.text", "Style:"},
        {"ColorFontOptionsPanel.FontPanel.accessibleName", "@>ColorFontOptionsPanel.FontPanel.text"},
        {"ColorFontOptionsPanel.FontPanel.mnemonic", "Y"},
        {"ColorFontOptionsPanel.FontPreviewLabel.text", "Preview:"},
        {"ColorFontOptionsPanel.FontPreviewPanel.accessibleName", "@>ColorFontOptionsPanel.FontPreviewLabel.text"},
        {"ColorFontOptionsPanel.FontPreviewLabel.mnemonic", "P"},
        {"GroupPanel.ElementComboLabel.text", "Edit Preferences for:"},
        {"GroupPanel.ElementComboLabel.mnemonic", "t"},
        {"GroupPanel.help",
          "f1_mcomddiagramdisplay_html"},
       //END: GROUPPANEL KEYS
       //BEGIN: CONSTRAINTOPTIONPANEL KEYS
        {"ConstraintOptionsPanel.HintText.text",
          "Specify diagram display properties for constraints."},
       //END: CONSTRAINTOPTIONPANEL KEYS
       //BEGIN: CLASSIFIEROPTIONSPANEL KEYS
       {"ClassifierOptionsPanel.HintText.text",
        "Specify diagram display properties for classes."},
       //END: CLASSIFIEROPTIONSPANEL KEYS
       //BEGIN: DATATYPEOPTIONSPANEL KEYS
       {"DatatypeOptionsPanel.HintText.text",
        "Specify diagram display properties for datatypes."},
       //END: DATATYPEOPTIONSPANEL KEYS
       //BEGIN: ATTRIBUTEOPTIONSPANEL KEYS
        {"AttributeOptionsPanel.ShowAttributeType.text", "Show Types of the Attributes"},
        {"AttributeOptionsPanel.ShowAttributeType.mnemonic", "T"},
        {"AttributeOptionsPanel.ShowAttributeConstraint.text",  "Show Constraint Text of the Attributes"},
        {"AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C"},
        {"AttributeOptionsPanel.ShowStaticAttributes.text", "Show Static Attributes"},
        {"AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S"},
        {"AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filter Attributes by Visibility:"},
        {"AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A"},
        {"AttributeOptionsPanel.FilterByTextLabel.text", "Exclude Attributes Filter:"},
        {"AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E"},
        {"Attributes.text", "Attributes"},
      //END: ATTRIBUTEOPTIONSPANEL KEYS
      //BEGIN: OPERATIONOPTIONPANEL KEYS
        {"OperationOptionsPanel.help", "f1_cmdclassopdisplayprops_html"},
        {"OperationOptionsPanel.HintText.text", "Specify diagram display properties for class operations."},
        {"OperationOptionsPanel.ShowReturnType.text", "Show Return Type of Operation"},
        {"OperationOptionsPanel.ShowReturnType.mnemonic", "R"},
        {"OperationOptionsPanel.ShowStatic.text", "Show Static Operations"},
        {"OperationOptionsPanel.ShowStatic.mnemonic", "S"},
        {"OperationOptionsPanel.ShowParametersLabel.text", "Show Parameters Preference:"},
        {"OperationOptionsPanel.ShowParametersLabel.mnemonic", "P"},
        {"OperationOptionsPanel.FilterByVisbilityLabel.text", "Filter Operations by Visibility:"},
        {"OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O"},
        {"OperationOptionsPanel.FilterByTextLabel.text", "Exclude Operations Filter:"},
        {"OperationOptionsPanel.FilterByTextLabel.mnemonic", "E"},
        {"OperationOptionsPanel.ShowConstraint.text", "Show Constraint Text of the Operations"},
        {"OperationOptionsPanel.ShowConstraint.mnemonic", "C"},
        {"Operations.text", "Operations"},
        {"OperationOptionsPanel.ShowParameters.0", "foo(bar int) : int"},
        {"OperationOptionsPanel.ShowParameters.1", "foo(int) : int"},
        {"OperationOptionsPanel.ShowParameters.2", "foo(...) : int"},
      //END: OPERATIONOPTIONPANEL KEYS
      //BEGIN: ASSOCIATIONTOPTIONPANEL KEYS
        {"AssociationOptionsPanel.help", "f1_cmdassocdisplayprops_html"},
        {"AssociationOptionsPanel.HintText.text", "Specify diagram display properties for associations."},
      //END: ASSOCIATIONTOPTIONPANEL KEYS
      //BEGIN: PACKAGEOPTIONSPANEL KEYS
        {"PackageOptionsPanel.help", ""},
        {"PackageOptionsPanel.HintText.text", "Specify diagram display properties for packages."},
      //END: PACKAGEOPTIONPANEL KEYS
      //BEGIN: GROUPDISPLAYOPTIONSPANEL KEYS
        {"GroupDisplayOptionsPanel.help", ""},
        {"GroupDisplayOptionsPanel.HintText.text", "Specify diagram display properties for groups."},
       /***** SWIMLANE PREFERENCES *****/
        {"ShowTitle.text", "Show Title"},
        {"ShowTitle.mnemonic", "i"},
        {"TitleAlignment.text", "Title Alignment:"},
        {"TitleAlignment.mnemonic", "A"},
        {"TitleAlignment.0", "Left"},
        {"TitleAlignment.1", "Center"},
        {"TitleAlignment.2", "Right"},
        {"PoolColorOptions.text", "Color"},
        //BEGIN: POOLCOLOROPTIONPANEL KEYS
        {"PoolColorOptionsPanel.HintText.text", "Specify color properties for this Swimlane Pool"},
        {"PoolColorOptionsPanel.help", "f1_mcomdcolorproperties_html"},
        {"PoolColorOptionsPanel.LineColorLabel.text", "Line Color: "},
        {"PoolColorOptionsPanel.LineColor.accessibleName", "@>PoolColorOptionsPanel.LineColorLabel.text"},
        {"PoolColorOptionsPanel.LineColorLabel.mnemonic", "L"},
        {"PoolColorOptionsPanel.FillColorLabel.text", "Fill Color: "},
        {"PoolColorOptionsPanel.FillColor.accessibleName", "@>PoolColorOptionsPanel.FillColorLabel.text"},
        {"PoolColorOptionsPanel.FillColorLabel.mnemonic", "i"},
        {"PoolColorOptionsPanel.DividerColorLabel.text", "Divider Color: "},
        {"PoolColorOptionsPanel.DividerColor.accessibleName", "@>PoolColorOptionsPanel.DividerColorLabel.text"},
        {"PoolColorOptionsPanel.DividerColorLabel.mnemonic", "d"},
        //END: POOLCOLOROPTIONPANEL KEYS
        {"PoolDisplayOptions.text", "Display"},
        //BEGIN: POOLDISPLAYOPTIONPANEL KEYS
        {"PoolDisplayOptionsPanel.HintText.text", "Specify Display properties for this Swimlane Pool"},
        {"PoolDisplayOptionsPanel.help", ""},
        {"PoolDisplayOptionsPanel.AutoExpand.text", "Auto Expand "},
        {"PoolDisplayOptionsPanel.AutoExpand.accessibleName", "@>PoolDisplayOptionsPanel.AutoExpand.text"},
        {"PoolDisplayOptionsPanel.AutoExpand.mnemonic", "a"},
        {"PoolDisplayOptionsPanel.LineSizeLabel.text", "Border Width: "},
        {"PoolDisplayOptionsPanel.LineSize.accessibleName", "@>PoolDisplayOptionsPanel.LineSizeLabel.text"},
        {"PoolDisplayOptionsPanel.LineSizeLabel.mnemonic", "w"},
        {"PoolDisplayOptionsPanel.DividerSizeLabel.text", "Divider Width: "},
        {"PoolDisplayOptionsPanel.DividerSize.accessibleName", "@>PoolDisplayOptionsPanel.DividerSizeLabel.text"},
        {"PoolDisplayOptionsPanel.DividerSizeLabel.mnemonic", "d"},
        {"PoolDisplayOptionsPanel.LeftMarginLabel.text", "Left Margin: "},
        {"PoolDisplayOptionsPanel.LeftMargin.accessibleName", "@>PoolDisplayOptionsPanel.LeftMarginLabel.text"},
        {"PoolDisplayOptionsPanel.LeftMarginLabel.mnemonic", "l"},
        {"PoolDisplayOptionsPanel.RightMarginLabel.text", "Right Margin: "},
        {"PoolDisplayOptionsPanel.RightMargin.accessibleName", "@>PoolDisplayOptionsPanel.RightMarginLabel.text"},
        {"PoolDisplayOptionsPanel.RightMarginLabel.mnemonic", "r"},
        {"PoolDisplayOptionsPanel.TopMarginLabel.text", "Top Margin: "},
        {"PoolDisplayOptionsPanel.TopMargin.accessibleName", "@>PoolDisplayOptionsPanel.TopMarginLabel.text"},
        {"PoolDisplayOptionsPanel.TopMarginLabel.mnemonic", "t"},
        {"PoolDisplayOptionsPanel.BottomMarginLabel.text", "Bottom Margin: "},
        {"PoolDisplayOptionsPanel.BottomMargin.accessibleName", "@>PoolDisplayOptionsPanel.BottomMarginLabel.text"},
        {"PoolDisplayOptionsPanel.BottomMarginLabel.mnemonic", "b"},
        //END: POOLDISPLAYOPTIONPANEL KEYS
        {"LaneDisplayOptions.text", "Display"},
        //BEGIN: LANEDISPLAYOPTIONPANEL KEYS
        {"LaneDisplayOptionsPanel.HintText.text", "Specify Display properties for this Swimlane"},
        {"LaneDisplayOptionsPanel.help", ""},
        {"LaneDisplayOptionsPanel.LineSizeLabel.text", "Border Width: "},
        {"LaneDisplayOptionsPanel.LineSize.accessibleName", "@>LaneDisplayOptionsPanel.LineSizeLabel.text"},
        {"LaneDisplayOptionsPanel.LineSizeLabel.mnemonic", "w"},
        //END: LANEDISPLAYOPTIONPANEL KEYS
    };
  /**
   * Each public constant below repeats one key from the contents table character for character, so
   * callers can refer to a key without a string literal. Renaming a key requires changing both the
   * row and its constant; otherwise get throws MissingResourceException at run time instead of
   * failing at compile time.
   */
  public static final String DIAGRAMSNODE_TEXT="DiagramsNode.text";
  public static final String DIAGRAM_TEXT="Diagram.text";
  public static final String DISPLAYOPTIONS_TEXT="DisplayOptions.text";
  public static final String ALLNODES_TEXT="AllNodes.text";
  public static final String ALLEDGES_TEXT="AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT="AllDiagrams.text";
  public static final String COLORFONT_TEXT="ColorFont.text";
  /**
   * Each _MNEMONIC constant is paired with a _TEXT constant. For example, SHOWPACKAGE_MNEMONIC
   * gives "P", which occurs in "Show Package" from SHOWPACKAGE_TEXT.
   */
  public static final String SHOWPACKAGE_TEXT="ShowPackage.text";
  public static final String SHOWPACKAGE_MNEMONIC="ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT="ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC="ShowStereotype.mnemonic";
  public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT="ShowStereotypeAttributes.text";
  public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC="ShowStereotypeAttributes.mnemonic";
  /**
   * The Presentation keys are a label and mnemonic followed by three indexed choices.
   */
  public static final String PRESENTATION_TEXT="Presentation.text";
  public static final String PRESENTATION_MNEMONIC="Presentation.mnemonic";
  /**
   * The numbered constants give choice entries by position, so PRESENTATION_0 through
   * PRESENTATION_2 yield "Compact", "Symbolic" and "Expanded". A caller that builds keys from an
   * index can only use 0 to 2 here. Index 3 has no row and would raise MissingResourceException.
   */
  public static final String PRESENTATION_0="Presentation.0";
  public static final String PRESENTATION_1="Presentation.1";
  public static final String PRESENTATION_2="Presentation.2";
  public static final String SHOWOPERATIONS_TEXT="ShowOperations.text";
  public static final String SHOWOPERATIONS_MNEMONIC="ShowOperations.mnemonic";
  public static final String SHOWATTRIBUTES_TEXT="ShowAttributes.text";
  public static final String SHOWATTRIBUTES_MNEMONIC="ShowAttributes.mnemonic";
  public static final String SHOWINNERCLASSES_TEXT="ShowInnerClasses.text";
  public static final String SHOWINNERCLASSES_MNEMONIC="ShowInnerClasses.mnemonic";
  public static final String SHOWENUMERATIONLITERALS_TEXT="ShowEnumerationLiterals.text";
  public static final String SHOWENUMERATIONLITERALS_MNEMONIC="ShowEnumerationLiterals.mnemonic";
  public static final String SHOWVISIBILITY_TEXT="ShowVisibility.text";
  public static final String SHOWVISIBILITY_MNEMONIC="ShowVisibility.mnemonic";
  public static final String SORTALPHA_TEXT="SortAlpha.text";
  public static final String SORTALPHA_MNEMONIC="SortAlpha.mnemonic";
  /**
   * The line-style label and its two choices: index 0 is "Oblique" and index 1 is "Rectilinear".
   */
  public static final String EDGETYPELABEL_TEXT="EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC="EdgeTypeLabel.mnemonic";
  public static final String EDGETYPE_0="EdgeType.0";
  public static final String EDGETYPE_1="EdgeType.1";
  /**
   * The crossing-style label, followed by three choices from "None" at index 0 to "Bridge" at
   * index 2.
   */
  public static final String EDGECROSSINGTYPELABEL_TEXT="EdgeCrossingTypeLabel.text";
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC="EdgeCrossingTypeLabel.mnemonic";
  public static final String EDGECROSSINGTYPE_0="EdgeCrossingType.0";
  public static final String EDGECROSSINGTYPE_1="EdgeCrossingType.1";
  public static final String EDGECROSSINGTYPE_2="EdgeCrossingType.2";
  /**
   * These constants hold the labels and mnemonics for association display; the row for the name
   * label is "ShowAssociationName.text", whose value is "Show Name".
   */
  public static final String SHOWASSOCIATIONNAME_TEXT="ShowAssociationName.text";
  public static final String SHOWASSOCIATIONNAME_MNEMONIC="ShowAssociationName.mnemonic";
  public static final String SHOWROLENAMES_TEXT="ShowRoleNames.text";
  public static final String SHOWROLENAMES_MNEMONIC="ShowRoleNames.mnemonic";
  public static final String SHOWCARDINALITY_TEXT="ShowCardinality.text";
  public static final String SHOWCARDINALITY_MNEMONIC="ShowCardinality.mnemonic";
  /**
   * These constants hold the page, grid and rendering toggles. Each is a "Show", "Enable" or
   * "Antialias" label paired with its mnemonic.
   */
  public static final String SHOWPAGEBORDERS_TEXT="ShowPageBorders.text";
  public static final String SHOWPAGEBORDERS_MNEMONIC="ShowPageBorders.mnemonic";
  public static final String ENABLEGRID_TEXT="EnableGrid.text";
  public static final String ENABLEGRID_MNEMONIC="EnableGrid.mnemonic";
  public static final String SHOWGRID_TEXT="ShowGrid.text";
  public static final String SHOWGRID_MNEMONIC="ShowGrid.mnemonic";
  /**
   * The grid size label is a plain text field label, not a choice list, so it has no numbered
   * keys.
   */
  public static final String GRIDSIZELABEL_TEXT="GridSizeLabel.text";
  public static final String GRIDSIZELABEL_MNEMONIC="GridSizeLabel.mnemonic";
  public static final String ANTIALIASTEXT_TEXT="AntialiasText.text";
  public static final String ANTIALIASTEXT_MNEMONIC="AntialiasText.mnemonic";
  public static final String SHOWALIGNMENTRULERS_TEXT="ShowAlignmentRulers.text";
  public static final String SHOWALIGNMENTRULERS_MNEMONIC="ShowAlignmentRulers.mnemonic";
  /**
   * These constants hold the alignment ruler color label and the two size limit labels, for
   * compartment entries and shape width.
   */
  public static final String ALIGNMENTRULERCOLORLABEL_TEXT="AlignmentRulerColorLabel.text";
  public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC="AlignmentRulerColorLabel.mnemonic";
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT="MaxEntriesShownInListLabel.text";
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC="MaxEntriesShownInListLabel.mnemonic";
  public static final String MAXWIDTHLABEL_TEXT="MaxWidthLabel.text";
  public static final String MAXWIDTHLABEL_MNEMONIC="MaxWidthLabel.mnemonic";
  /**
   * The diagram layout label is followed by six choices, indices 0 to 5.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT="DiagramLayoutStyleLabel.text";
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC="DiagramLayoutStyleLabel.mnemonic";
  /**
   * Index order matters: 0 to 3 are the four hierarchical directions, 4 is "Symmetric" and 5 is
   * "Grid". A caller mapping a stored index to this text relies on that order.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0="DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1="DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2="DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3="DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4="DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5="DiagramLayoutStyle.5";
  /**
   * The container layout keys repeat the six diagram layout values under their own key family, so
   * each label can be translated or changed without affecting the other.
   */
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT="ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC="ContainerLayoutStyleLabel.mnemonic";
  public static final String CONTAINERLAYOUTSTYLE_0="ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1="ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2="ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3="ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4="ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5="ContainerLayoutStyle.5";
  /**
   * These constants hold the layout separation label and its mnemonic.
   */
  public static final String LAYOUTDISTANCELABEL_TEXT="LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC="LayoutDistanceLabel.mnemonic";
  /**
   * The orientation keys are indexed like the other choices, but index 0 is "Landscape" and index
   * 1 is "Portrait". The constants happen to be declared 1 before 0, which does not change the
   * mapping.
   */
  public static final String ORIENTATIONLABEL_TEXT="OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC="OrientationLabel.mnemonic";
  public static final String ORIENTATION_1="Orientation.1";
  public static final String ORIENTATION_0="Orientation.0";
  /**
   * Four visibility filter values, each one a space-separated list that drops one more level than
   * the one before. Index 0 lists all four levels and index 3 lists only PUBLIC. The key spelling
   * "FilterByVisbility" must be kept exactly as written in the table.
   */
  public static final String FILTERBYVISBILITY_0="FilterByVisbility.0";
  public static final String FILTERBYVISBILITY_1="FilterByVisbility.1";
  public static final String FILTERBYVISBILITY_2="FilterByVisbility.2";
  public static final String FILTERBYVISBILITY_3="FilterByVisbility.3";
  /**
   * These constants hold the keys for the color and font panel: hint text, a help value, and a
   * label, accessible name and mnemonic for each color and font control.
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT="ColorFontOptionsPanel.HintText.text";
  public static final String COLORFONTOPTIONSPANEL_HELP="ColorFontOptionsPanel.help";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT="ColorFontOptionsPanel.LineColorLabel.text";
  /**
   * Each _ACCESSIBLENAME constant names a row whose value is "@>" followed by the matching label
   * key. For example, this one gives "@>ColorFontOptionsPanel.LineColorLabel.text" through get,
   * not "Line Color: ".
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.LineColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC="ColorFontOptionsPanel.LineColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT="ColorFontOptionsPanel.FillColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.FillColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC="ColorFontOptionsPanel.FillColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT="ColorFontOptionsPanel.SecondaryColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.SecondaryColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC="ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT="ColorFontOptionsPanel.FontColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.FontColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC="ColorFontOptionsPanel.FontColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT="ColorFontOptionsPanel.FontPanel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME="ColorFontOptionsPanel.FontPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC="ColorFontOptionsPanel.FontPanel.mnemonic";
  /**
   * The preview keys pair the preview label with the preview panel's accessible name, which points
   * back to that label key.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT="ColorFontOptionsPanel.FontPreviewLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME="ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC="ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
  /**
   * These constants hold the keys for the element selector label and the help value of the group
   * panel.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT="GroupPanel.ElementComboLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC="GroupPanel.ElementComboLabel.mnemonic";
  public static final String GROUPPANEL_HELP="GroupPanel.help";
  /**
   * One hint text key for each options panel that has no other keys of its own here: constraints,
   * classifiers and datatypes.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT="ConstraintOptionsPanel.HintText.text";
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT="ClassifierOptionsPanel.HintText.text";
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT="DatatypeOptionsPanel.HintText.text";
  /**
   * These constants hold the attribute panel keys: type, constraint and static toggles, then the
   * visibility and text filter labels, each with its own mnemonic.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT="AttributeOptionsPanel.ShowAttributeType.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC="AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT="AttributeOptionsPanel.ShowAttributeConstraint.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC="AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT="AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC="AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT="AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC="AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT="AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC="AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * The section heading for attributes; it has no mnemonic row, so only get(ATTRIBUTES_TEXT) is
   * valid for it.
   */
  public static final String ATTRIBUTES_TEXT="Attributes.text";
  /**
   * These constants hold the operation panel keys. They mirror the attribute set and add return
   * type and parameter display options.
   */
  public static final String OPERATIONOPTIONSPANEL_HELP="OperationOptionsPanel.help";
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT="OperationOptionsPanel.HintText.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT="OperationOptionsPanel.ShowReturnType.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC="OperationOptionsPanel.ShowReturnType.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT="OperationOptionsPanel.ShowStatic.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC="OperationOptionsPanel.ShowStatic.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT="OperationOptionsPanel.ShowParametersLabel.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC="OperationOptionsPanel.ShowParametersLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT="OperationOptionsPanel.FilterByVisbilityLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC="OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT="OperationOptionsPanel.FilterByTextLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC="OperationOptionsPanel.FilterByTextLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT="OperationOptionsPanel.ShowConstraint.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC="OperationOptionsPanel.ShowConstraint.mnemonic";
  /**
   * The section heading for operations; like the attributes heading, it has only a text row.
   */
  public static final String OPERATIONS_TEXT="Operations.text";
  /**
   * Three parameter display styles by index, each written as a sample signature. Index 0 shows
   * names and types, 1 shows types only, and 2 shows "..." in place of the parameters.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERS_0="OperationOptionsPanel.ShowParameters.0";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERS_1="OperationOptionsPanel.ShowParameters.1";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERS_2="OperationOptionsPanel.ShowParameters.2";
  /**
   * These constants hold the keys for the association panel's help value and hint text.
   */
  public static final String ASSOCIATIONOPTIONSPANEL_HELP="AssociationOptionsPanel.help";
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT="AssociationOptionsPanel.HintText.text";
  /**
   * The package and group panel help constants map to rows whose value is an empty string. get
   * returns that empty string instead of throwing.
   */
  public static final String PACKAGEOPTIONSPANEL_HELP="PackageOptionsPanel.help";
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT="PackageOptionsPanel.HintText.text";
  public static final String GROUPDISPLAYOPTIONSPANEL_HELP="GroupDisplayOptionsPanel.help";
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT="GroupDisplayOptionsPanel.HintText.text";
  /**
   * These constants hold the swimlane title toggle and alignment keys, shared by the pool and lane
   * panels.
   */
  public static final String SHOWTITLE_TEXT="ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC="ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT="TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC="TitleAlignment.mnemonic";
  /**
   * The title alignment choices run from "Left" at index 0 through "Center" to "Right" at index 2.
   */
  public static final String TITLEALIGNMENT_0="TitleAlignment.0";
  public static final String TITLEALIGNMENT_1="TitleAlignment.1";
  public static final String TITLEALIGNMENT_2="TitleAlignment.2";
  /**
   * This constant is the tab label for pool color options. The pool color panel keys that follow
   * repeat the color panel's label, accessible name and mnemonic pattern.
   */
  public static final String POOLCOLOROPTIONS_TEXT="PoolColorOptions.text";
  public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT="PoolColorOptionsPanel.HintText.text";
  public static final String POOLCOLOROPTIONSPANEL_HELP="PoolColorOptionsPanel.help";
  public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT="PoolColorOptionsPanel.LineColorLabel.text";
  public static final String POOLCOLOROPTIONSPANEL_LINECOLOR_ACCESSIBLENAME="PoolColorOptionsPanel.LineColor.accessibleName";
  public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_MNEMONIC="PoolColorOptionsPanel.LineColorLabel.mnemonic";
  public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT="PoolColorOptionsPanel.FillColorLabel.text";
  public static final String POOLCOLOROPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME="PoolColorOptionsPanel.FillColor.accessibleName";
  public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_MNEMONIC="PoolColorOptionsPanel.FillColorLabel.mnemonic";
  /**
   * The divider color keys follow the same pattern as the line and fill color keys: a label, an
   * accessible name pointing at that label key, and a mnemonic.
   */
  public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT="PoolColorOptionsPanel.DividerColorLabel.text";
  public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLOR_ACCESSIBLENAME="PoolColorOptionsPanel.DividerColor.accessibleName";
  public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_MNEMONIC="PoolColorOptionsPanel.DividerColorLabel.mnemonic";
  /**
   * This constant is the tab label for pool display options; like the lane tab label, its value is
   * "Display".
   */
  public static final String POOLDISPLAYOPTIONS_TEXT="PoolDisplayOptions.text";
  public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT="PoolDisplayOptionsPanel.HintText.text";
  public static final String POOLDISPLAYOPTIONSPANEL_HELP="PoolDisplayOptionsPanel.help";
  /**
   * The auto-expand accessible name points back at the auto-expand label key itself, since this
   * control has no separate Label key.
   */
  public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT="PoolDisplayOptionsPanel.AutoExpand.text";
  public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_ACCESSIBLENAME="PoolDisplayOptionsPanel.AutoExpand.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_MNEMONIC="PoolDisplayOptionsPanel.AutoExpand.mnemonic";
  /**
   * These constants hold the border and divider width keys; each has a label, an accessible name
   * that points at the label, and a mnemonic.
   */
  public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT="PoolDisplayOptionsPanel.LineSizeLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_LINESIZE_ACCESSIBLENAME="PoolDisplayOptionsPanel.LineSize.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_MNEMONIC="PoolDisplayOptionsPanel.LineSizeLabel.mnemonic";
  public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT="PoolDisplayOptionsPanel.DividerSizeLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZE_ACCESSIBLENAME="PoolDisplayOptionsPanel.DividerSize.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_MNEMONIC="PoolDisplayOptionsPanel.DividerSizeLabel.mnemonic";
  /**
   * The four margin keys, left, right, top and bottom, each form the same three-key set: label,
   * accessible name and mnemonic.
   */
  public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT="PoolDisplayOptionsPanel.LeftMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGIN_ACCESSIBLENAME="PoolDisplayOptionsPanel.LeftMargin.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_MNEMONIC="PoolDisplayOptionsPanel.LeftMarginLabel.mnemonic";
  public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT="PoolDisplayOptionsPanel.RightMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGIN_ACCESSIBLENAME="PoolDisplayOptionsPanel.RightMargin.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_MNEMONIC="PoolDisplayOptionsPanel.RightMarginLabel.mnemonic";
  public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT="PoolDisplayOptionsPanel.TopMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGIN_ACCESSIBLENAME="PoolDisplayOptionsPanel.TopMargin.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_MNEMONIC="PoolDisplayOptionsPanel.TopMarginLabel.mnemonic";
  public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT="PoolDisplayOptionsPanel.BottomMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGIN_ACCESSIBLENAME="PoolDisplayOptionsPanel.BottomMargin.accessibleName";
  public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_MNEMONIC="PoolDisplayOptionsPanel.BottomMarginLabel.mnemonic";
  /**
   * The lane display keys are a smaller copy of the pool display set: a tab label, hint, help
   * value and border width control only.
   */
  public static final String LANEDISPLAYOPTIONS_TEXT="LaneDisplayOptions.text";
  public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT="LaneDisplayOptionsPanel.HintText.text";
  public static final String LANEDISPLAYOPTIONSPANEL_HELP="LaneDisplayOptionsPanel.help";
  public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT="LaneDisplayOptionsPanel.LineSizeLabel.text";
  public static final String LANEDISPLAYOPTIONSPANEL_LINESIZE_ACCESSIBLENAME="LaneDisplayOptionsPanel.LineSize.accessibleName";
  /**
   * This is the last key constant; it maps to the final row of the contents table, "w", the border
   * width mnemonic for the lane panel.
   */
  public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_MNEMONIC="LaneDisplayOptionsPanel.LineSizeLabel.mnemonic";
}
