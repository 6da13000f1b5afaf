/*
 * Supplies the English display strings for diagram preference settings as a list-based resource
 * bundle keyed by dotted strings. The strings cover group titles, preference names, descriptions,
 * help ids and choice labels. All static accessors share one lazily loaded bundle: getBundle
 * resolves it on first use through the platform ResourceBundle lookup, and get, res and format
 * read from that cached instance. The JDK pulls the entries from the static two-column table
 * through getContents and turns them into a map, so the row order in the table has no effect on
 * lookup. The constants at the end repeat each key, so callers can name an entry without typing
 * the literal string.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

/**
 * Wrapper to access resources in PreferenceResources program element.
 */
public class PreferenceResources extends ListResourceBundle {
    /**
     * Holds the bundle resolved by the first getBundle call. It starts null, and nothing in this
     * class clears or replaces it once set, so every later accessor call reads the same bundle
     * object and the same locale choice.
     */
    private static ResourceBundle instance;

    /**
     * Returns the resource bundle for PreferenceResources.
     */
    public static final ResourceBundle getBundle() {
        // The null test makes the expensive lookup happen only on the first call. Afterwards the
        // cached bundle is returned even if the JVM default locale has changed in the meantime, so
        // a locale switch at run time does not reach these strings.
        if (instance == null) {
            // The base name equals this class's fully qualified name, so for the root locale the
            // lookup can resolve to this class itself. With the standard search, a bundle for a
            // more specific locale is tried first and falls back to the base bundle as its parent.
            // This two-argument getBundle uses the default locale at the moment of the call, and
            // the control object decides which candidate formats and locales are searched. If
            // nothing is found the call throws MissingResourceException, the field stays null, and
            // the next call tries again.
            instance = ResourceBundle.getBundle("oracle.modeler.res.PreferenceResources", TranslationControl.getClassFormatTranslationControl() );
        }
        // The declared return type is plain ResourceBundle, so callers see only the generic lookup
        // API. The object may be a bundle for a more specific locale rather than an instance of
        // this class.
        return instance;
    }

    /**
     * Translate key into String.
     * 
     * @param pKey key.
     * 
     * @return String resource for the key.
     */
    public static String get(String pKey) {
        // getString asks the cached bundle for the key and, when it is absent there, walks the
        // parent chain, which ends in this class's table. An unknown key throws
        // MissingResourceException and a null key throws NullPointerException. Every value in
        // contents is a String literal, so no ClassCastException can come from this table. For
        // example, get("EdgeCrossPref.values.2.text") yields "Bridge" from the root table.
        return getBundle().getString(pKey);
    }

    /**
     * Translate key into String.
     * 
     * @param pKey key.
     * 
     * @return String resource for the key.
     */
   public static String res(String pKey) {
    // This is an alias with the same result and exceptions as get. For example,
    // res(GRIDSIZEPREF_NAME_TEXT) and get("gridSizePref.name.text") both return "Grid Size" from
    // the root table.
    return get(pKey);
   }

    /**
     * Translate key into formatted String.
     * 
     * @param pKey key.
     * @param pArguments message arguments passed to MessageFormat formatter.
     * 
     * @return formatted String resource for the key.
     */
    public static String format(String pKey, Object... pArguments) {
        // The looked-up text is treated as a MessageFormat pattern: each {n} is replaced by the
        // n-th argument, and a single quote acts as an escape marker, so a translation that needs
        // an apostrophe must double it. Text with no placeholders passes through unchanged. For
        // example, format("ShowParamPref.values.0.text") returns "foo(bar int) : int", because
        // parentheses and colons have no special meaning. A missing key fails inside get before
        // any formatting, and the static MessageFormat.format call parses the pattern again on
        // every call.
        return MessageFormat.format(get(pKey), pArguments);
    }

    /**
     * Return contents for this resource bundle (key-value pairs).
     * 
     * @return two dimensional Object array containing the key-value pairs for all resource
     * strings.
     */
    @Override
    public Object[][] getContents() {
        // The JDK calls this when the bundle needs its entries. Each row must be a String key
        // followed by a non-null value, or loading fails. The method returns the same shared
        // static array on every call, not a copy.
        return contents;
    }

    /**
     * Each row is a key followed by its English text. Keys follow the forms prefix.name.text,
     * prefix.description.text, prefix.helpId and prefix.values.N.text, with N a zero-based choice
     * position. For example, "LayoutStylePref.values." + 4 + ".text" resolves to "Symmetric". Some
     * prefixes have choice rows but no name row, such as LayoutStylePref, VizFilter and
     * anchorPref. The table, margin, lane, pool, divider, auto-expand and multipresentation rows
     * have no helpId, so asking get for one throws MissingResourceException.
     */
    static final Object[][] contents = new Object[][] {
                    { "DiagramGroup.name.text", "Diagram Options" },
                    { "DisplayOptionsGroup.name.text", "Display Options" },
                    { "AttributesGroup.name.text", "Attributes" },
                    { "OperationsGroup.name.text", "Operations" },
                    { "EdgeTypePref.name.text",
                      "Line Style" },
                    { "EdgeTypePref.description.text",
                      "Line Style" },
                    { "EdgeTypePref.helpId", "" },
                    { "EdgeTypePref.values.0.text",
                      "Oblique" },
                    { "EdgeTypePref.values.1.text",
                      "Rectilinear" },
                    { "EdgeCrossPref.name.text",
                      "Crossing Style" },
                    { "EdgeCrossPref.description.text",
                      "Crossing Style" },
                    { "EdgeCrossPref.helpId", "" },
                    { "EdgeCrossPref.values.0.text",
                      "None" },
                    { "EdgeCrossPref.values.1.text",
                      "Tunnel" },
                    { "EdgeCrossPref.values.2.text",
                      "Bridge" },
                    { "showPackagePref.name.text",
                      "Show Package" },
                    { "showPackagePref.description.text",
                      "Display the package name" },
                    { "showPackagePref.helpId", "" },
                    { "showStereotypePref.name.text",
                      "Show Stereotype" },
                    { "showStereotypePref.description.text",
                      "Display the stereotype" },
                    { "showStereotypePref.helpId", "" },
                    { "showAssocNamePref.name.text",
                      "Show Name" },
                    { "showAssocNamePref.description.text",
                      "Display the name" },
                    { "showAssocNamePref.helpId", "" },
                    { "showDependencyNamePref.name.text",
                      "Show Name" },
                    { "showDependencyNamePref.description.text",
                      "Display the name of a dependency" },
                    { "showDependencyNamePref.helpId", "" },
                    { "showRoleNamesPref.name.text",
                      "Show End Names" },
                    { "showRoleNamesPref.description.text",
                      "Display the role names name" },
                    { "showRoleNamesPref.helpId", "" },
                    { "showCardinalityPref.name.text",
                      "Show Multiplicities" },
                    { "showCardinalityPref.description.text",
                      "Display the cardinality" },
                    { "showCardinalityPref.helpId", "" },
                    { "showAttributesPref.name.text",
                      "Show Attributes" },
                    { "showAttributesPref.description.text",
                      "Display the attributes on the classifier shape" },
                    { "showAttributesPref.helpId", "" },
                    { "showStereotypeAttributesPref.name.text",
                      "Show Stereotype Attributes" },
                    { "showStereotypeAttributesPref.description.text",
                      "Display the stereotype attributes on the classifier shape" },
                    { "showStereotypeAttributesPref.helpId", "" },
                    { "showOperationsPref.name.text",
                      "Show Operations" },
                    { "showOperationsPref.description.text",
                      "Display the operations on the classifier shape" },
                    { "showOperationsPref.helpId", "" },
                    { "showInnerClassesPref.name.text",
                      "Show Nested Classifiers" },
                    { "showInnerClassesPref.description.text",
                      "Display the nested classifiers on the classifier shape" },
                    { "showInnerClassesPref.helpId", "" },
                    { "showEnumerationPref.name.text",
                      "Show Enumeration Literals" },
                    { "showEnumerationPref.description.text",
                      "Display the Enumeration Literals on the enumeration shape" },
                    { "showEnumerationPref.helpId", "" },
                    { "showAttributeVisibilityPref.name.text",
                      "Show Visibility" },
                    { "showAttributeVisibilityPref.description.text",
                      "Display the visibility of an attribute" },
                    { "showAttributeVisibilityPref.helpId", "" },
                    { "showAttributeStaticPref.name.text",
                      "Show Static" },
                    { "showAttributeStaticPref.description.text",
                      "Display static indicator" },
                    { "showAttributeStaticPref.helpId", "" },
                    { "showAttributeTypePref.name.text",
                      "Show Type" },
                    { "showAttributeTypePref.description.text",
                      "Display types of the Attributes" },
                    { "showAttributeTypePref.helpId", "" },
                    { "showAttributeConstraintPref.name.text",
                      "Show Constraint" },
                    { "showAttributeConstraintPref.description.text",
                      "Display constraint text of the Attributes" },
                    { "showAttributeConstraintPref.helpId", "" },
                    { "showMethodVisibilityPref.name.text",
                      "Show Visibility" },
                    { "showMethodVisibilityPref.description.text",
                      "Display the visibility of an operation" },
                    { "showMethodVisibilityPref.helpId", "" },
                    { "showMethodStaticPref.name.text",
                      "Show Statics" },
                    { "showMethodStaticPref.description.text",
                      "Display static indicator" },
                    { "showMethodStaticPref.helpId", "" },
                    { "showMethodTypePref.name.text",
                      "Show Return Type" },
                    { "showMethodTypePref.description.text",
                      "Display types of the Attributes" },
                    { "showMethodTypePref.helpId", "" },
                    { "showMethodConstraintPref.name.text",
                      "Show Constraint" },
                    { "showMethodConstraintPref.description.text",
                      "Display constraint text of the Operations" },
                    { "showMethodConstraintPref.helpId", "" },
                    { "DiagramLayoutStylePref.name.text",
                      "Layout Style" },
                    { "DiagramLayoutStylePref.description.text",
                      "Layout Style for the diagram" },
                    { "DiagramLayoutStylePref.helpId", "" },
                    { "ContainerLayoutStylePref.name.text",
                      "Container Layout Style" },
                    { "ContainerLayoutStylePref.description.text",
                      "Layout Style for the container shape" },
                    { "ContainerLayoutStylePref.helpId", "" },
                    { "LayoutStylePref.values.0.text",
                      "Hierarchical ( Top to Bottom )" },
                    { "LayoutStylePref.values.1.text",
                      "Hierarchical ( Bottom to Top )" },
                    { "LayoutStylePref.values.2.text",
                      "Hierarchical ( Left to Right )" },
                    { "LayoutStylePref.values.3.text",
                      "Hierarchical ( Right to Left )" },
                    { "LayoutStylePref.values.4.text",
                      "Symmetric" },
                    { "LayoutStylePref.values.5.text",
                      "Grid" },
                    { "presentationPref.name.text",
                      "Presentation" },
                    { "presentationPref.description.text",
                      "Presentation" },
                    { "presentationPref.helpId", "" },
                    { "presentationPref.values.0.text",
                      "Compact" },
                    { "presentationPref.values.1.text",
                      "Symbolic" },
                    { "presentationPref.values.2.text",
                      "Expanded" },
                    { "PageOrientationPref.name.text",
                      "Page Orientation" },
                    { "PageOrientationPref.description.text",
                      "Page Orientation" },
                    { "PageOrientationPref.helpId", "" },
                    { "PageOrientationPref.values.1.text",
                      "Portrait" },
                    { "PageOrientationPref.values.0.text",
                      "Landscape" },
                    { "SortAttributeAlphaPref.name.text",
                      "Sort Alphabetically" },
                    { "SortAttributeAlphaPref.description.text",
                      "Sort Attributes Alphabetically" },
                    { "SortAttributeAlphaPref.helpId", "" },
                    { "VizFilterAttrPref.name.text",
                      "Visibility Filter" },
                    { "VizFilterAttrPref.description.text",
                      "Filter Attributes by Visibility" },
                    { "VizFilterAttrPref.helpId", "" },
                    { "VizFilter.values.0.text",
                      "PUBLIC PROTECTED PACKAGE PRIVATE" },
                    { "VizFilter.values.1.text",
                      "PUBLIC PROTECTED PACKAGE" },
                    { "VizFilter.values.2.text",
                      "PUBLIC PROTECTED" },
                    { "VizFilter.values.3.text",
                      "PUBLIC" },
                    { "ExcludeAttrFilterPref.name.text",
                      "Name Filter" },
                    { "ExcludeAttrFilterPref.description.text",
                      "Exclude Attributes Filter" },
                    { "ExcludeAttrFilterPref.helpId", "" },
                    { "SortMethodAlphaPref.name.text",
                      "Sort Alphabetically" },
                    { "SortMethodAlphaPref.description.text",
                      "Sort Attributes Alphabetically" },
                    { "SortMethodAlphaPref.helpId", "" },
                    { "VizFilterMethodPref.name.text",
                      "Visibility Filter" },
                    { "VizFilterMethodPref.description.text",
                      "Filter Operations by Visibility" },
                    { "VizFilterMethodPref.helpId", "" },
                    { "ExcludeMethodFilterPref.name.text",
                      "Name Filter" },
                    { "ExcludeMethodFilterPref.description.text",
                      "Exclude Operations Filter" },
                    { "ExcludeMethodFilterPref.helpId", "" },
                    { "ShowParamPref.name.text",
                      "Parameter Style" },
                    { "ShowParamPref.description.text",
                      "The style used to display parameters" },
                    { "ShowParamPref.helpId", "" },
                    { "ShowParamPref.values.0.text",
                      "foo(bar int) : int" },
                    { "ShowParamPref.values.1.text",
                      "foo(int) : int" },
                    { "ShowParamPref.values.2.text",
                      "foo(...) : int" },
                    { "showPageBreaksPref.name.text",
                      "Page Breaks" },
                    { "showPageBreaksPref.description.text",
                      "Show Page Breaks on the diagram" },
                    { "showPageBreaksPref.helpId", "" },
                    { "showGridPref.name.text",
                      "Show Grid" },
                    { "showGridPref.description.text",
                      "Show the Grid on the diagram" },
                    { "showGridPref.helpId", "" },
                    { "showAlignmentRulersPref.name.text",
                      "Show Alignment Rulers" },
                    { "showAlignmentRulersPref.description.text",
                      "Show the Alignment Rulers while moving Shapes" },
                    { "showAlignmentRulersPref.helpId", "" },
                    { "alignmentRulersColorPref.name.text",
                      "Alignment Rulers Color" },
                    { "alignmentRulersColorPref.description.text",
                      "Color of the Alignment Rulers" },
                    { "alignmentRulersColorPref.helpId", "" },
                    { "snapToGridPref.name.text",
                      "Snap to Grid" },
                    { "snapToGridPref.description.text",
                      "Snap Shape Positions to the Grid" },
                    { "snapToGridPref.helpId", "" },
                    { "antialiasTextPref.name.text",
                      "Antialias Text" },
                    { "antialiasTextPref.description.text",
                      "Draw Text with Antialiasing" },
                    { "antialiasTextPref.helpId", "" },
                    { "gridSizePref.name.text",
                      "Grid Size" },
                    { "gridSizePref.description.text",
                      "Controls the Size of the Diagram Grid" },
                    { "gridSizePref.helpId", "" },
                    { "maxEntriesInShapePref.name.text",
                      "Max Compartment Entries" },
                    { "maxEntriesInShapePref.description.text",
                      "Controls the Maximum number of Entries in a Shape Compartment" },
                    { "maxEntriesInShapePref.helpId", "" },
                    { "maxShapeWidthPref.name.text",
                      "Max Shape Width" },
                    { "maxShapeWidthPref.description.text",
                      "Controls the Maximum Width of a Shape" },
                    { "maxShapeWidthPref.helpId", "" },
                    { "minLayoutDistancePref.name.text",
                      "Layout Separation" },
                    { "minLayoutDistancePref.description.text",
                      "Controls the Distance between Shapes during Layout" },
                    { "minLayoutDistancePref.helpId", "" },
                    { "showTitlePref.name.text",
                      "Show Title" },
                    { "showTitlePref.description.text",
                      "Show the Title of the Group" },
                    { "showTitlePref.helpId", "" },
                    { "titleAlignmentPref.name.text",
                      "Title Alignment" },
                    { "titleAlignmentPref.description.text",
                      "Controls the alignment of the Group Title" },
                    { "titleAlignmentPref.helpId", "" },
                    { "titleAlignmentPref.values.0.text",
                      "Left" },
                    { "titleAlignmentPref.values.1.text",
                      "Center" },
                    { "titleAlignmentPref.values.2.text",
                      "Right" },
                    { "anchorPref.values.0.text",
                      "Left" },
                    { "anchorPref.values.1.text",
                      "Center" },
                    { "anchorPref.values.2.text",
                      "Right" },
                    { "tableGridColor.name.text",
                     "Table Grid Color" },
                    { "tableGridColor.description.text",
                     "Color of the column separators" },
                    { "tableOddRowColor.name.text",
                     "Table Odd Row Color" },
                    { "tableOddRowColor.description.text",
                     "Color of the rows with odd index number" },
                    { "tableEvenRowColor.name.text",
                     "Table Even Row Color" },
                    { "tableEvenRowColor.description.text",
                     "Color of the rows with even index number" },
                    { "tableAlternateRowColors.name.text",
                     "Alternating Row Colors" },
                    { "tableAlternateRowColors.description.text",
                     "Use alternate row colors" },
                    { "tableUseColumnBackground.name.text",
                     "Use Column Colors" },
                    { "tableUseColumnBackground.description.text",
                     "Use the background colors of the columns" },
                    { "tableShowHeader.name.text",
                     "Show Table Header" },
                    { "tableShowHeader.description.text",
                     "Show the header of the table" },
                    { "tableResizeLastColumnOnly.name.text",
                     "Resize Last Column Only" },
                    { "tableResizeLastColumnOnly.description.text",
                     "Resize only the last column" },
                    { "tableShowHorizontalGrid.name.text",
                     "Show Horizontal Grid Lines" },
                    { "tableShowHorizontalGrid.description.text",
                     "Show Horizontal Grid Lines" },
                    { "tableShowVerticalGrid.name.text",
                     "Show Vertical Grid Lines" },
                    { "tableShowVerticalGrid.description.text",
                     "Show Vertical Grid Lines" },
                    { "tableHeaderColor.name.text",
                     "Table Header Color" },
                    { "tableHeaderColor.description.text",
                     "Table Header Color" },
                    { "leftMargin.name.text",
                     "Left Margin" },
                    { "leftMargin.description.text",
                     "Left Margin" },
                    { "rightMargin.name.text",
                     "Right Margin" },
                    { "rightMargin.description.text",
                     "Right Margin" },
                    { "topMargin.name.text",
                     "Top Margin" },
                    { "topMargin.description.text",
                     "Top Margin" },
                    { "bottomMargin.name.text",
                     "Bottom Margin" },
                    { "bottomMargin.description.text",
                     "bottom Margin" },
                    { "laneLineWidth.name.text",
                     "Border Width" },
                    { "laneLineWidth.description.text",
                     "Border Width" },
                    { "poolLineWidth.name.text",
                     "Border Width" },
                    { "poolLineWidth.description.text",
                     "Border Width" },
                    { "poolDividerWidth.name.text",
                     "Divider Width" },
                    { "poolDividerWidth.description.text",
                     "Divider Width" },
                    { "isAutoExpand.name.text",
                     "Auto Expand" },
                    { "isAutoExpand.description.text",
                     "Auto Expand" },
                    { "dividerColor.name.text",
                     "Divider Color" },
                    { "dividerColor.description.text",
                     "Divider Color" },
                    { "multipresentationPreference.name.text",
                     "Presentation" },
                    { "multipresentationPreference.description.text",
                     "Switches node presentation" },
            };

    /* Keys -- Do NOT remove or modify any lines below this line. */
    /* Corresponds to String in contents table. */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    /**
     * Each constant below holds exactly the key of one row in contents, so passing it to get, res
     * or format returns that row's text. A constant whose string drifts from its row still
     * compiles but throws MissingResourceException at lookup time. The group keys have only a name
     * row, with no description, helpId or choices.
     */
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
    /**
     * Line style keys come as a name, description and helpId triple followed by two choice labels:
     * index 0 resolves to "Oblique" and index 1 to "Rectilinear" in the root table.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
    public static final String EDGETYPEPREF_HELPID = "EdgeTypePref.helpId";
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
    /**
     * Crossing style offers three choices, so valid indexes run from 0 to 2. For example,
     * EDGECROSSPREF_VALUES_1_TEXT resolves to "Tunnel".
     */
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
    public static final String EDGECROSSPREF_HELPID = "EdgeCrossPref.helpId";
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
    /**
     * From here the showXxxPref keys each come as a name, description and helpId triple with no
     * choice rows. Their prefixes begin in lowercase, unlike EdgeTypePref, and key lookup is
     * case-sensitive, so the exact capitalization inside each string matters.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
    public static final String SHOWPACKAGEPREF_HELPID = "showPackagePref.helpId";
    /**
     * The stereotype toggle's name key resolves to "Show Stereotype" and its description key to
     * "Display the stereotype".
     */
    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
    public static final String SHOWSTEREOTYPEPREF_HELPID = "showStereotypePref.helpId";
    /**
     * The association and dependency name toggles both have the name text "Show Name" but use
     * separate keys, so a translation can word them differently without affecting each other.
     */
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
    public static final String SHOWASSOCNAMEPREF_HELPID = "showAssocNamePref.helpId";
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
    public static final String SHOWDEPENDENCYNAMEPREF_HELPID = "showDependencyNamePref.helpId";
    /**
     * The role-name toggle's name key resolves to "Show End Names", so the key wording and the
     * displayed wording differ. Callers must go by the key, not by the text.
     */
    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
    public static final String SHOWROLENAMESPREF_HELPID = "showRoleNamesPref.helpId";
    /**
     * The cardinality toggle's name key resolves to "Show Multiplicities", again differing in
     * wording from its key.
     */
    public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
    public static final String SHOWCARDINALITYPREF_HELPID = "showCardinalityPref.helpId";
    /**
     * These are the classifier compartment toggles, each with name, description and helpId keys:
     * attributes, stereotype attributes, operations, nested classifiers and enumeration literals.
     */
    public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
    public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";
    public static final String SHOWATTRIBUTESPREF_HELPID = "showAttributesPref.helpId";
    public static final String SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT = "showStereotypeAttributesPref.name.text";
    public static final String SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT = "showStereotypeAttributesPref.description.text";
    public static final String SHOWSTEREOTYPEATTRIBUTESPREF_HELPID = "showStereotypeAttributesPref.helpId";
    public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
    public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
    public static final String SHOWOPERATIONSPREF_HELPID = "showOperationsPref.helpId";
    /**
     * The inner-classes key resolves to "Show Nested Classifiers", so searching the code for the
     * displayed text will not find this constant by name.
     */
    public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
    public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
    public static final String SHOWINNERCLASSESPREF_HELPID = "showInnerClassesPref.helpId";
    public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
    public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";
    public static final String SHOWENUMERATIONPREF_HELPID = "showEnumerationPref.helpId";
    /**
     * These are the attribute detail toggles for visibility, static marker, type and constraint.
     * The operation block below follows the same layout, and several texts such as "Show
     * Visibility" appear in both blocks under distinct keys.
     */
    public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
    public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
    public static final String SHOWATTRIBUTEVISIBILITYPREF_HELPID = "showAttributeVisibilityPref.helpId";
    public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
    public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
    public static final String SHOWATTRIBUTESTATICPREF_HELPID = "showAttributeStaticPref.helpId";
    public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
    public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
    public static final String SHOWATTRIBUTETYPEPREF_HELPID = "showAttributeTypePref.helpId";
    public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT = "showAttributeConstraintPref.name.text";
    public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT = "showAttributeConstraintPref.description.text";
    public static final String SHOWATTRIBUTECONSTRAINTPREF_HELPID = "showAttributeConstraintPref.helpId";
    /**
     * These are the operation detail toggles, laid out like the attribute block above. For
     * example, SHOWMETHODTYPEPREF_NAME_TEXT resolves to "Show Return Type".
     */
    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
    public static final String SHOWMETHODVISIBILITYPREF_HELPID = "showMethodVisibilityPref.helpId";
    public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
    public static final String SHOWMETHODSTATICPREF_HELPID = "showMethodStaticPref.helpId";
    public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
    public static final String SHOWMETHODTYPEPREF_HELPID = "showMethodTypePref.helpId";
    public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT = "showMethodConstraintPref.name.text";
    public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT = "showMethodConstraintPref.description.text";
    public static final String SHOWMETHODCONSTRAINTPREF_HELPID = "showMethodConstraintPref.helpId";
    /**
     * The diagram and container layout style keys carry a name, description and helpId but no
     * choice rows of their own. Their choice labels sit under the separate LayoutStylePref prefix
     * below.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_HELPID = "DiagramLayoutStylePref.helpId";
    /**
     * The container variant's description resolves to "Layout Style for the container shape",
     * while the diagram variant's resolves to "Layout Style for the diagram".
     */
    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_HELPID = "ContainerLayoutStylePref.helpId";
    /**
     * There are six layout style choice labels with indexes 0 to 5. For example, index 2 resolves
     * to "Hierarchical ( Left to Right )" and index 5 to "Grid". No name, description or helpId
     * key exists under LayoutStylePref.
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
    /**
     * The presentation keys have three choices: index 0 resolves to "Compact", 1 to "Symbolic" and
     * 2 to "Expanded".
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
    public static final String PRESENTATIONPREF_HELPID = "presentationPref.helpId";
    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
    /**
     * The page orientation keys are a name, description and helpId triple, followed by two choice
     * labels declared in reverse index order.
     */
    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
    public static final String PAGEORIENTATIONPREF_HELPID = "PageOrientationPref.helpId";
    /**
     * The index 1 constant is declared before index 0, matching the table rows. Declaration order
     * has no effect on lookup: index 0 resolves to "Landscape" and index 1 to "Portrait".
     */
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
    /**
     * These are the attribute sorting, visibility filter and name filter keys, each with name,
     * description and helpId only.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
    public static final String SORTATTRIBUTEALPHAPREF_HELPID = "SortAttributeAlphaPref.helpId";
    /**
     * The attribute visibility filter has no choice rows under its own prefix. The visibility
     * labels exist only under the VizFilter prefix.
     */
    public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
    public static final String VIZFILTERATTRPREF_HELPID = "VizFilterAttrPref.helpId";
    /**
     * These are the four visibility filter labels. Each later index omits one more level from the
     * end of the list, so index 0 lists all four levels and index 3 resolves to "PUBLIC" alone.
     */
    public static final String VIZFILTER_VALUES_0_TEXT = "VizFilter.values.0.text";
    public static final String VIZFILTER_VALUES_1_TEXT = "VizFilter.values.1.text";
    public static final String VIZFILTER_VALUES_2_TEXT = "VizFilter.values.2.text";
    public static final String VIZFILTER_VALUES_3_TEXT = "VizFilter.values.3.text";
    /**
     * The attribute name filter's description resolves to "Exclude Attributes Filter".
     */
    public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
    public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
    public static final String EXCLUDEATTRFILTERPREF_HELPID = "ExcludeAttrFilterPref.helpId";
    /**
     * These are the operation-side sorting, visibility filter and name filter keys, laid out like
     * the attribute-side block.
     */
    public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
    public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
    public static final String SORTMETHODALPHAPREF_HELPID = "SortMethodAlphaPref.helpId";
    public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
    public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
    public static final String VIZFILTERMETHODPREF_HELPID = "VizFilterMethodPref.helpId";
    /**
     * The operation name filter's description resolves to "Exclude Operations Filter", the
     * counterpart of the attribute name filter.
     */
    public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
    public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
    public static final String EXCLUDEMETHODFILTERPREF_HELPID = "ExcludeMethodFilterPref.helpId";
    /**
     * The parameter style keys are a name, description and helpId triple followed by three choice
     * labels whose texts are sample signatures rather than words.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
    public static final String SHOWPARAMPREF_HELPID = "ShowParamPref.helpId";
    /**
     * Index 0 resolves to "foo(bar int) : int", 1 to "foo(int) : int" and 2 to "foo(...) : int".
     * None of these texts contains a brace or a single quote, so passing them through format
     * returns them unchanged.
     */
    public static final String SHOWPARAMPREF_VALUES_0_TEXT = "ShowParamPref.values.0.text";
    public static final String SHOWPARAMPREF_VALUES_1_TEXT = "ShowParamPref.values.1.text";
    public static final String SHOWPARAMPREF_VALUES_2_TEXT = "ShowParamPref.values.2.text";
    /**
     * These are the canvas display toggles: page breaks, grid, alignment rulers, ruler color,
     * snapping and text antialiasing, each with name, description and helpId keys.
     */
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
    public static final String SHOWPAGEBREAKSPREF_HELPID = "showPageBreaksPref.helpId";
    public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
    public static final String SHOWGRIDPREF_HELPID = "showGridPref.helpId";
    /**
     * The alignment ruler toggle's description resolves to "Show the Alignment Rulers while moving
     * Shapes".
     */
    public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT = "showAlignmentRulersPref.name.text";
    public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT = "showAlignmentRulersPref.description.text";
    public static final String SHOWALIGNMENTRULERSPREF_HELPID = "showAlignmentRulersPref.helpId";
    public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT = "alignmentRulersColorPref.name.text";
    public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT = "alignmentRulersColorPref.description.text";
    public static final String ALIGNMENTRULERSCOLORPREF_HELPID = "alignmentRulersColorPref.helpId";
    /**
     * The snapping toggle's name key resolves to "Snap to Grid" and its description to "Snap Shape
     * Positions to the Grid".
     */
    public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
    public static final String SNAPTOGRIDPREF_HELPID = "snapToGridPref.helpId";
    public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
    public static final String ANTIALIASTEXTPREF_HELPID = "antialiasTextPref.helpId";
    /**
     * These are the numeric settings for grid size, maximum compartment entries, maximum shape
     * width and layout separation. Only their labels live here, not limits or defaults.
     */
    public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
    public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
    public static final String GRIDSIZEPREF_HELPID = "gridSizePref.helpId";
    public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
    public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
    public static final String MAXENTRIESINSHAPEPREF_HELPID = "maxEntriesInShapePref.helpId";
    public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
    public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
    public static final String MAXSHAPEWIDTHPREF_HELPID = "maxShapeWidthPref.helpId";
    /**
     * The minimum layout distance key resolves to "Layout Separation", so the displayed name
     * differs from the key wording.
     */
    public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
    public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
    public static final String MINLAYOUTDISTANCEPREF_HELPID = "minLayoutDistancePref.helpId";
    /**
     * The group title visibility and alignment keys each have name, description and helpId rows,
     * and alignment also has choice rows.
     */
    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
    public static final String SHOWTITLEPREF_HELPID = "showTitlePref.helpId";
    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
    public static final String TITLEALIGNMENTPREF_HELPID = "titleAlignmentPref.helpId";
    /**
     * The title alignment choices are index 0 "Left", 1 "Center" and 2 "Right".
     */
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
    /**
     * The anchor choice labels repeat the three title alignment texts under separate keys. The
     * anchorPref prefix has no name, description or helpId row.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
    /**
     * From here the table appearance keys through tableHeaderColor come only as name and
     * description pairs. There is no helpId row, so building a helpId key for them fails with
     * MissingResourceException.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
    /**
     * The odd and even row color keys pair with the alternating-row toggle; their descriptions
     * refer to rows with odd or even index numbers.
     */
    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
    public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT = "tableUseColumnBackground.name.text";
    public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT = "tableUseColumnBackground.description.text";
    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizeLastColumnOnly.name.text";
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizeLastColumnOnly.description.text";
    /**
     * The horizontal and vertical grid line keys each use the same text for name and description.
     */
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
    /**
     * These are the margin keys for all four sides, again with name and description rows only.
     */
    public static final String LEFTMARGIN_NAME_TEXT = "leftMargin.name.text";
    public static final String LEFTMARGIN_DESCRIPTION_TEXT = "leftMargin.description.text";
    public static final String RIGHTMARGIN_NAME_TEXT = "rightMargin.name.text";
    public static final String RIGHTMARGIN_DESCRIPTION_TEXT = "rightMargin.description.text";
    public static final String TOPMARGIN_NAME_TEXT = "topMargin.name.text";
    public static final String TOPMARGIN_DESCRIPTION_TEXT = "topMargin.description.text";
    public static final String BOTTOMMARGIN_NAME_TEXT = "bottomMargin.name.text";
    public static final String BOTTOMMARGIN_DESCRIPTION_TEXT = "bottomMargin.description.text";
    /**
     * These are the border and divider width keys for lanes and pools. The lane and pool border
     * keys are distinct but both resolve to "Border Width".
     */
    public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
    public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
    public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
    public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
    public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
    public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
    /**
     * The auto-expand and divider color keys have name and description rows only, with matching
     * texts.
     */
    public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
    public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
    public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
    public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
    /**
     * This last pair shares the name text "Presentation" with PRESENTATIONPREF_NAME_TEXT, but its
     * description resolves to "Switches node presentation", and it has no helpId or choice rows.
     */
    public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
    public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";

}
