/*
 * Declares the UML modeler's display preferences for shapes and links as static
 * PreferenceDefinition constants, then gathers them into one array per diagram element kind. Each
 * on/off option is created once through PreferenceUtil.createPreferenceDefinition with
 * Boolean.TRUE. It is then offered as a _TRUE alias, which is the very same object, and as a
 * _FALSE sibling built by createPreferenceDefinitionAs with Boolean.FALSE, so each array can pick
 * the form that suits its element. Per-element colors are derived in the same way from
 * Preferences.FILL_COLOR or Preferences.FONT_COLOR. Java initializes these static fields from top
 * to bottom, so every array must stay below the definitions it lists.
 */
package oracle.modeler.uml.preference;

import java.awt.Color;

import oracle.bali.inspector.PropertyGroup;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.StandardPropertyGroup;
import oracle.diagram.framework.preference.ValueMarshaller;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.StringPropertyEditor;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.propertyeditor.AnchorPropertyEditor;
import oracle.modeler.preference.propertyeditor.FeatureVisibilityFilterPropertyEditor;
import oracle.modeler.preference.propertyeditor.ShowParametersPropertyEditor;

public class UMLPreferences extends BasePreferences {
    /**
     * No instance state is kept here, because every definition and array is static; the
     * constructor does nothing beyond the implicit BasePreferences constructor call.
     */
    public UMLPreferences() {
    }

    /**
     * Property group built from RESOURCES and the "AttributesGroup" key. The attribute visibility,
     * static, type, constraint, sort and filter definitions below pass this group instead of
     * Preferences.DISPLAY_OPTIONS_GROUP, so they are grouped apart from the general display
     * options.
     */
    public static final PropertyGroup ATTRIBUTES_GROUP = new StandardPropertyGroup(RESOURCES,
                                                                                             "AttributesGroup");
    /**
     * Counterpart group for operation options. SHOW_OPERATION_*, SORT_OPERATIONS_ALPHA, the two
     * operation filters and SHOW_PARAMETERS use it, while SHOW_OPERATIONS itself stays in
     * Preferences.DISPLAY_OPTIONS_GROUP.
     */
    public static final PropertyGroup OPERATIONS_GROUP = new StandardPropertyGroup(RESOURCES,
                                                                                             "OperationsGroup");

    // Shared shape display options
    public static final PreferenceDefinition SHOW_STEREOTYPE =
        PreferenceUtil.createPreferenceDefinition("showStereotype", RESOURCES, "showStereotypePref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_STEREOTYPE, not a copy. The alias only lets an array name the value it
     * wants; for example, DATATYPE_PREFERENCES lists SHOW_STEREOTYPE_TRUE while
     * PACKAGE_PREFERENCES lists SHOW_STEREOTYPE_FALSE.
     */
    public static final PreferenceDefinition SHOW_STEREOTYPE_TRUE = SHOW_STEREOTYPE;
    /**
     * Sibling of SHOW_STEREOTYPE produced by createPreferenceDefinitionAs with Boolean.FALSE in
     * place of Boolean.TRUE. The same pair of a _TRUE alias and a _FALSE sibling is repeated for
     * every boolean option below except GROUP_SHOW_TITLE, ASSOCIATION_SHOW_ROLE_NAMES and
     * ASSOCIATION_SHOW_CARDINALITY.
     */
    public static final PreferenceDefinition SHOW_STEREOTYPE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.FALSE);

    /**
     * Only PACKAGE_PREFERENCES picks the TRUE form. The constraint, datatype, class, interface,
     * use case, actor and subject arrays all take SHOW_PACKAGE_FALSE.
     */
    public static final PreferenceDefinition SHOW_PACKAGE =
        PreferenceUtil.createPreferenceDefinition("showPackage", RESOURCES, "showPackagePref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_PACKAGE_TRUE = SHOW_PACKAGE;
    public static final PreferenceDefinition SHOW_PACKAGE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_PACKAGE, Boolean.FALSE);

    /**
     * Stored under the key "showAssocName" even though the field is named SHOW_NAME.
     * ASSOCIATION_PREFERENCES is the only array here that lists it, and it uses the FALSE form.
     */
    public static final PreferenceDefinition SHOW_NAME =
        PreferenceUtil.createPreferenceDefinition("showAssocName", RESOURCES, "showAssocNamePref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_NAME_TRUE = SHOW_NAME;
    public static final PreferenceDefinition SHOW_NAME_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_NAME, Boolean.FALSE);

    public static final PreferenceDefinition SHOW_DEPENDENCY_NAME =
        PreferenceUtil.createPreferenceDefinition("showDependencyName", RESOURCES,
                                   "showDependencyNamePref", Preferences.DISPLAY_OPTIONS_GROUP,
                                   BooleanPropertyEditor.class, Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_DEPENDENCY_NAME_TRUE = SHOW_DEPENDENCY_NAME;
    public static final PreferenceDefinition SHOW_DEPENDENCY_NAME_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_DEPENDENCY_NAME, Boolean.FALSE);

    // Package Shapes
    public static final PreferenceDefinition PACKAGE_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 214, 165));

    /**
     * Package shape set: its own fill color (RGB 255, 214, 165, a variant of
     * Preferences.FILL_COLOR) plus the node line color, line width, font color and font used
     * across the node arrays, with the stereotype hidden and the package shown.
     */
    public static PreferenceDefinition[] PACKAGE_PREFERENCES = new PreferenceDefinition[] {
        PACKAGE_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT,
        SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_TRUE
    };

    // Constraint shape
    public static final PreferenceDefinition CONSTRAINT_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 255, 204));

    /**
     * Constraint shapes differ from packages only in their fill color (RGB 255, 255, 204) and in
     * taking SHOW_PACKAGE_FALSE instead of SHOW_PACKAGE_TRUE.
     */
    public static final PreferenceDefinition[] CONSTRAINT_PREFERENCES = {
        CONSTRAINT_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR,
        MODELER_FONT, SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_FALSE
    };

    // Note Shape
    public static final String NOTE_SETTINGS_KEY = "modeler-note";
    /**
     * Note fill uses the same RGB 255, 255, 204 as constraints and groups but is a separate
     * definition object, so changing the color literal of one leaves the others alone.
     */
    public static final PreferenceDefinition NOTE_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 255, 204));

    /**
     * Notes carry only appearance settings (fill, line color and width, font color and font) and
     * have no stereotype or package options.
     */
    public static final PreferenceDefinition[] NOTE_PREFERENCES = new PreferenceDefinition[] {
        NOTE_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT
    };

    // Group Shape
    public static final String GROUP_SETTINGS_KEY = "modeler-group";
    public static final PreferenceDefinition GROUP_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 255, 204));
    /**
     * Title-visibility option for groups. Unlike the other booleans it has no _TRUE/_FALSE
     * siblings, so GROUP_PREFERENCES lists it directly with its Boolean.TRUE value.
     */
    public static final PreferenceDefinition GROUP_SHOW_TITLE =
        PreferenceUtil.createPreferenceDefinition("showTitle", RESOURCES, "showTitlePref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);

    /**
     * Anchor-valued option edited with AnchorPropertyEditor that starts at Anchor.CENTER. Because
     * its value is neither a Boolean nor a String, it passes its own ValueMarshaller to convert
     * between the Anchor and its stored text.
     */
    public static final PreferenceDefinition GROUP_TITLE_ALIGNMENT =
        PreferenceUtil.createPreferenceDefinition("titleAlignment", RESOURCES, "titleAlignmentPref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, AnchorPropertyEditor.class,
                                   Anchor.CENTER, Anchor.class, new ValueMarshaller() {

                    // Writes the anchor as its toString text. A null value throws
                    // NullPointerException here, so only non-null anchors can be encoded.
                    public String encodeValue(Object value) {
                        return value.toString();
                    }

                    // Rebuilds the anchor with Anchor.valueOf and ignores the type argument. This
                    // works only while Anchor.valueOf accepts exactly the text that encodeValue
                    // wrote, so the two methods must stay inverses of each other.
                    public Object decodeValue(Class type, String value) {
                        return Anchor.valueOf(value);
                    }
                });

    /**
     * Group shapes list the two title options first, then the group fill and the node appearance
     * settings, and end with EXPANDED_PRESENTATION.
     */
    public static final PreferenceDefinition[] GROUP_PREFERENCES = new PreferenceDefinition[] {
        GROUP_SHOW_TITLE, GROUP_TITLE_ALIGNMENT, GROUP_FILL_COLOR, NODE_LINE_COLOR,
        MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT, EXPANDED_PRESENTATION
    };
    // Classifier shapes

    public static final PreferenceDefinition CLASSIFIER_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 182, 101));

    /**
     * Placed in the general display group rather than ATTRIBUTES_GROUP. CLASS_PREFERENCES uses its
     * FALSE form, and INTERFACE_PREFERENCES does not list it at all.
     */
    public static final PreferenceDefinition SHOW_STEREOTYPE_ATTRIBUTES =
        PreferenceUtil.createPreferenceDefinition("showStereotypeAttributes", RESOURCES,
                                   "showStereotypeAttributesPref", Preferences.DISPLAY_OPTIONS_GROUP,
                                   BooleanPropertyEditor.class, Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_STEREOTYPE_ATTRIBUTES_TRUE =
        SHOW_STEREOTYPE_ATTRIBUTES;
    public static final PreferenceDefinition SHOW_STEREOTYPE_ATTRIBUTES_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE_ATTRIBUTES, Boolean.FALSE);

    /**
     * Switch for the attribute compartment, kept in the display group. Classes take the TRUE form
     * and interfaces the FALSE form, yet both still list the detailed attribute options that sit
     * in ATTRIBUTES_GROUP.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTES =
        PreferenceUtil.createPreferenceDefinition("showAttributes", RESOURCES, "showAttributesPref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_ATTRIBUTES_TRUE = SHOW_ATTRIBUTES;
    public static final PreferenceDefinition SHOW_ATTRIBUTES_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTES, Boolean.FALSE);

    /**
     * First of the attribute detail options. Visibility, static, type, constraint and alphabetical
     * sort all start from Boolean.TRUE, and both classifier arrays switch only the constraint
     * option to its FALSE form.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY =
        PreferenceUtil.createPreferenceDefinition("showAttributeVisibility", RESOURCES,
                                   "showAttributeVisibilityPref", ATTRIBUTES_GROUP,
                                   BooleanPropertyEditor.class, Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY_TRUE =
        SHOW_ATTRIBUTE_VISIBILITY;
    public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_VISIBILITY, Boolean.FALSE);

    public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC =
        PreferenceUtil.createPreferenceDefinition("showAttributeStatic", RESOURCES, "showAttributeStaticPref",
                                   ATTRIBUTES_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC_TRUE = SHOW_ATTRIBUTE_STATIC;
    public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_STATIC, Boolean.FALSE);

    public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE =
        PreferenceUtil.createPreferenceDefinition("showAttributeType", RESOURCES, "showAttributeTypePref",
                                   ATTRIBUTES_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE_TRUE = SHOW_ATTRIBUTE_TYPE;
    public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_TYPE, Boolean.FALSE);

    public static final PreferenceDefinition SHOW_ATTRIBUTE_CONSTRAINT =
        PreferenceUtil.createPreferenceDefinition("showAttributeConstraint", RESOURCES,
                                   "showAttributeConstraintPref", ATTRIBUTES_GROUP,
                                   BooleanPropertyEditor.class, Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_ATTRIBUTE_CONSTRAINT_TRUE =
        SHOW_ATTRIBUTE_CONSTRAINT;
    public static final PreferenceDefinition SHOW_ATTRIBUTE_CONSTRAINT_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_CONSTRAINT, Boolean.FALSE);

    public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA =
        PreferenceUtil.createPreferenceDefinition("sortAttributesAlpha", RESOURCES, "SortAttributeAlphaPref",
                                   ATTRIBUTES_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA_TRUE = SORT_ATTRIBUTES_ALPHA;
    public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SORT_ATTRIBUTES_ALPHA, Boolean.FALSE);

    /**
     * Its initial value is the text returned by RESOURCES.getString("VizFilter.values.0.text")
     * when the class is initialized, so the starting filter follows the resource bundle rather
     * than a fixed constant.
     */
    public static final PreferenceDefinition ATTRIBUTE_VISIBILITY_FILTER =
        PreferenceUtil.createPreferenceDefinition("filterAttrViz", RESOURCES, "VizFilterAttrPref",
                                   ATTRIBUTES_GROUP, FeatureVisibilityFilterPropertyEditor.class,
                                   RESOURCES.getString("VizFilter.values.0.text"), //$NON-NLS-1$
                                   String.class);
    /**
     * String-valued exclusion filter, edited with StringPropertyEditor and starting from an empty
     * string.
     */
    public static final PreferenceDefinition ATTRIBUTE_EXCLUDE_FILTER =
        PreferenceUtil.createPreferenceDefinition("excludeAttrFilter", RESOURCES, "ExcludeAttrFilterPref",
                                   ATTRIBUTES_GROUP, StringPropertyEditor.class, "", String.class);

    /**
     * Switch for the operation compartment, kept in the display group; both classifier arrays take
     * the TRUE form.
     */
    public static final PreferenceDefinition SHOW_OPERATIONS =
        PreferenceUtil.createPreferenceDefinition("showOperations", RESOURCES, "showOperationsPref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    public static final PreferenceDefinition SHOW_OPERATIONS_TRUE = SHOW_OPERATIONS;
    public static final PreferenceDefinition SHOW_OPERATIONS_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATIONS, Boolean.FALSE);

    /**
     * The operation detail options mirror the attribute ones but use "Method" in their keys, as in
     * "showMethodVisibility". Both classifier arrays take TRUE for visibility, static, type and
     * sort, and FALSE for constraint.
     */
    public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY =
        PreferenceUtil.createPreferenceDefinition("showMethodVisibility", RESOURCES, "showMethodVisibilityPref",
                                   OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY_TRUE =
        SHOW_OPERATION_VISIBILITY;
    public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_VISIBILITY, Boolean.FALSE);

    public static final PreferenceDefinition SHOW_OPERATION_STATIC =
        PreferenceUtil.createPreferenceDefinition("showMethodStatic", RESOURCES, "showMethodStaticPref",
                                   OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SHOW_OPERATION_STATIC_TRUE = SHOW_OPERATION_STATIC;
    public static final PreferenceDefinition SHOW_OPERATION_STATIC_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_STATIC, Boolean.FALSE);


    public static final PreferenceDefinition SHOW_OPERATION_TYPE =
        PreferenceUtil.createPreferenceDefinition("showMethodType", RESOURCES, "showMethodTypePref",
                                   OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SHOW_OPERATION_TYPE_TRUE = SHOW_OPERATION_TYPE;
    public static final PreferenceDefinition SHOW_OPERATION_TYPE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_TYPE, Boolean.FALSE);

    public static final PreferenceDefinition SHOW_OPERATION_CONSTRAINT =
        PreferenceUtil.createPreferenceDefinition("showMethodConstraint", RESOURCES, "showMethodConstraintPref",
                                   OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SHOW_OPERATION_CONSTRAINT_TRUE =
        SHOW_OPERATION_CONSTRAINT;
    public static final PreferenceDefinition SHOW_OPERATION_CONSTRAINT_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_CONSTRAINT, Boolean.FALSE);

    public static final PreferenceDefinition SORT_OPERATIONS_ALPHA =
        PreferenceUtil.createPreferenceDefinition("sortMethodsAlpha", RESOURCES, "SortMethodAlphaPref",
                                   OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                   Boolean.class);
    public static final PreferenceDefinition SORT_OPERATIONS_ALPHA_TRUE = SORT_OPERATIONS_ALPHA;
    public static final PreferenceDefinition SORT_OPERATIONS_ALPHA_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SORT_OPERATIONS_ALPHA, Boolean.FALSE);

    /**
     * Reads the same resource entry as ATTRIBUTE_VISIBILITY_FILTER, with a separate call. The two
     * filters therefore start with equal values but remain distinct definitions under the keys
     * "filterAttrViz" and "filterMethodViz".
     */
    public static final PreferenceDefinition OPERATION_VISIBILITY_FILTER =
        PreferenceUtil.createPreferenceDefinition("filterMethodViz", RESOURCES, "VizFilterMethodPref",
                                   OPERATIONS_GROUP, FeatureVisibilityFilterPropertyEditor.class,
                                   RESOURCES.getString("VizFilter.values.0.text"), //$NON-NLS-1$
                                   String.class);

    /**
     * Operation exclusion filter, also a plain string that starts empty.
     */
    public static final PreferenceDefinition OPERATION_EXCLUDE_FILTER =
        PreferenceUtil.createPreferenceDefinition("excludeMethodFilter", RESOURCES, "ExcludeMethodFilterPref",
                                   OPERATIONS_GROUP, StringPropertyEditor.class, "", String.class);

    /**
     * Integer-valued option edited with ShowParametersPropertyEditor, starting at Integer 0.
     * Because it is not a Boolean it has no _TRUE/_FALSE siblings, and both classifier arrays list
     * it as it is.
     */
    public static final PreferenceDefinition SHOW_PARAMETERS =
        PreferenceUtil.createPreferenceDefinition("operationShowParameters", RESOURCES, "ShowParamPref",
                                   OPERATIONS_GROUP, ShowParametersPropertyEditor.class,
                                   new Integer(0), Integer.class);
    /**
     * Inner-class option in the display group; both classifier arrays take
     * SHOW_INNER_CLASSES_FALSE.
     */
    public static final PreferenceDefinition SHOW_INNER_CLASSES =
        PreferenceUtil.createPreferenceDefinition("showInnerClasses", RESOURCES, "showInnerClassesPref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);

    public static final PreferenceDefinition SHOW_INNER_CLASSES_TRUE = SHOW_INNER_CLASSES;
    public static final PreferenceDefinition SHOW_INNER_CLASSES_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_INNER_CLASSES, Boolean.FALSE);


    /**
     * Datatypes get the classifier fill and appearance settings, with the stereotype shown and the
     * package hidden, but no attribute or operation options.
     */
    public static final PreferenceDefinition[] DATATYPE_PREFERENCES = new PreferenceDefinition[] {
        CLASSIFIER_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR,
        MODELER_FONT, SHOW_STEREOTYPE_TRUE, SHOW_PACKAGE_FALSE
    };

    /**
     * Class shapes use 27 definitions. They cover appearance, PRESENTATION, a hidden stereotype
     * and package, the full attribute and operation option sets, and hidden inner classes.
     */
    public static final PreferenceDefinition[] CLASS_PREFERENCES = new PreferenceDefinition[] {
        CLASSIFIER_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR,
        MODELER_FONT, PRESENTATION, SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_FALSE,
        SHOW_ATTRIBUTES_TRUE, SHOW_STEREOTYPE_ATTRIBUTES_FALSE, SHOW_ATTRIBUTE_VISIBILITY_TRUE,
        SHOW_ATTRIBUTE_STATIC_TRUE, SHOW_ATTRIBUTE_TYPE_TRUE, SHOW_ATTRIBUTE_CONSTRAINT_FALSE,
        SORT_ATTRIBUTES_ALPHA_TRUE, ATTRIBUTE_VISIBILITY_FILTER, ATTRIBUTE_EXCLUDE_FILTER,
        SHOW_OPERATIONS_TRUE, SHOW_OPERATION_VISIBILITY_TRUE, SHOW_OPERATION_STATIC_TRUE,
        SHOW_OPERATION_TYPE_TRUE, SHOW_OPERATION_CONSTRAINT_FALSE, SORT_OPERATIONS_ALPHA_TRUE,
        OPERATION_VISIBILITY_FILTER, OPERATION_EXCLUDE_FILTER, SHOW_PARAMETERS,
        SHOW_INNER_CLASSES_FALSE
    };

    /**
     * Interface shapes use 26 definitions. Compared with CLASS_PREFERENCES they show the
     * stereotype, hide attributes, omit SHOW_STEREOTYPE_ATTRIBUTES and list MODELER_FONT_COLOR
     * before NODE_LINE_COLOR.
     */
    public static final PreferenceDefinition[] INTERFACE_PREFERENCES = new PreferenceDefinition[] {
        CLASSIFIER_FILL_COLOR, MODELER_FONT_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH,
        MODELER_FONT, PRESENTATION, SHOW_STEREOTYPE_TRUE, SHOW_PACKAGE_FALSE, SHOW_ATTRIBUTES_FALSE,
        SHOW_ATTRIBUTE_VISIBILITY_TRUE, SHOW_ATTRIBUTE_STATIC_TRUE, SHOW_ATTRIBUTE_TYPE_TRUE,
        SHOW_ATTRIBUTE_CONSTRAINT_FALSE, SORT_ATTRIBUTES_ALPHA_TRUE, ATTRIBUTE_VISIBILITY_FILTER,
        ATTRIBUTE_EXCLUDE_FILTER, SHOW_OPERATIONS_TRUE, SHOW_OPERATION_VISIBILITY_TRUE,
        SHOW_OPERATION_STATIC_TRUE, SHOW_OPERATION_TYPE_TRUE, SHOW_OPERATION_CONSTRAINT_FALSE,
        SORT_OPERATIONS_ALPHA_TRUE, OPERATION_VISIBILITY_FILTER, OPERATION_EXCLUDE_FILTER,
        SHOW_PARAMETERS, SHOW_INNER_CLASSES_FALSE
    };

    /**
     * Role-name option with no FALSE sibling. Only ASSOCIATION_PREFERENCES lists it, with its
     * Boolean.TRUE value.
     */
    public static final PreferenceDefinition ASSOCIATION_SHOW_ROLE_NAMES =
        PreferenceUtil.createPreferenceDefinition("showRoleNames", RESOURCES, "showRoleNamesPref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    /**
     * Cardinality option following the same pattern as role names, and likewise listed only by
     * ASSOCIATION_PREFERENCES.
     */
    public static final PreferenceDefinition ASSOCIATION_SHOW_CARDINALITY =
        PreferenceUtil.createPreferenceDefinition("showCardinality", RESOURCES, "showCardinalityPref",
                                   Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                   Boolean.TRUE, Boolean.class);
    /**
     * Association links start from the common edge set (line color, width, font, font color and
     * EDGE_TYPE_RECTILINEAR). They then add a hidden stereotype and name, and shown role names and
     * cardinality.
     */
    public static final PreferenceDefinition[] ASSOCIATION_PREFERENCES =
        new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR, SHOW_STEREOTYPE_FALSE, SHOW_NAME_FALSE,
        ASSOCIATION_SHOW_ROLE_NAMES, ASSOCIATION_SHOW_CARDINALITY
    };
    /**
     * Generalization, realization, constraint usage, attachment, dependency and unlabelled links
     * each list the same five edge definitions. Each set is a separate array object, so editing
     * one array leaves the others unchanged.
     */
    public static final PreferenceDefinition[] GENERALIZATION_PREFERENCES =
        new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR
    };
    public static final PreferenceDefinition[] REALIZATION_PREFERENCES =
        new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR
    };

    public static final PreferenceDefinition[] CONSTRAINT_USAGE_PREFERENCES =
        new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR
    };

    public static final String ATTACHMENT_SETTINGS_KEY = "modeler-attachment";
    public static final PreferenceDefinition[] ATTACHMENT_PREFERENCES =
        new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR
    };

    public static final String DEPENDENCY_SETTINGS_KEY = "modeler-dependency";
    public static final PreferenceDefinition[] DEPENDENCY_PREFERENCES = new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR
    };

    public static final String URL_LINK_SETTINGS_KEY = "modeler-urllink";
    /**
     * URL links derive their font color from Preferences.FONT_COLOR, set to pure blue (RGB 0, 0,
     * 255).
     */
    public static final PreferenceDefinition URL_LINK_FONT_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FONT_COLOR, new Color(0, 0, 255));

    /**
     * URL link shapes have line color, line width and font but no fill. URL_LINK_FONT_COLOR takes
     * the place of MODELER_FONT_COLOR rather than being added beside it.
     */
    public static final PreferenceDefinition[] URL_LINK_PREFERENCES = new PreferenceDefinition[] {
        NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, URL_LINK_FONT_COLOR
    };


    // Use case shapes
    public static final PreferenceDefinition USE_CASE_SHAPES_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(181, 231, 255));

    /**
     * Actor fill is RGB 214, 247, 255, while the use case fill is 181, 231, 255.
     * SUBJECT_PREFERENCES reuses this actor fill instead of defining its own.
     */
    public static final PreferenceDefinition ACTOR_SHAPES_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(214, 247, 255));

    /**
     * Use case shapes take COMPACT_PRESENTATION, with the package and stereotype hidden.
     */
    public static final PreferenceDefinition[] USECASE_PREFERENCES = new PreferenceDefinition[] {
        USE_CASE_SHAPES_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT,
        MODELER_FONT_COLOR, COMPACT_PRESENTATION, SHOW_PACKAGE_FALSE, SHOW_STEREOTYPE_FALSE
    };

    /**
     * Actors match use cases in every entry except their fill color.
     */
    public static final PreferenceDefinition[] ACTOR_PREFERENCES = new PreferenceDefinition[] {
        ACTOR_SHAPES_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT,
        MODELER_FONT_COLOR, COMPACT_PRESENTATION, SHOW_PACKAGE_FALSE, SHOW_STEREOTYPE_FALSE
    };

    /**
     * Subjects reuse the actor fill but take EXPANDED_PRESENTATION instead of
     * COMPACT_PRESENTATION.
     */
    public static final PreferenceDefinition[] SUBJECT_PREFERENCES = new PreferenceDefinition[] {
        ACTOR_SHAPES_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT,
        MODELER_FONT_COLOR, EXPANDED_PRESENTATION, SHOW_PACKAGE_FALSE, SHOW_STEREOTYPE_FALSE
    };

    /**
     * Plain five-definition edge set, which also serves as the base for
     * SIMPLE_STEREOTYPED_LINK_PREFERENCES.
     */
    public static final PreferenceDefinition[] UNLABELLED_LINK_PREFERENCES =
        new PreferenceDefinition[] {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EDGE_TYPE_RECTILINEAR
    };

    /**
     * Built by PreferenceUtil.addPreferenceDefinitions from UNLABELLED_LINK_PREFERENCES and a
     * one-element array holding SHOW_STEREOTYPE_TRUE. It must stay below both, because referring
     * to a later static field by its simple name in an initializer is an illegal forward
     * reference.
     */
    public static final PreferenceDefinition[] SIMPLE_STEREOTYPED_LINK_PREFERENCES =
        PreferenceUtil.addPreferenceDefinitions(UNLABELLED_LINK_PREFERENCES,
                                                         new PreferenceDefinition[] {
        SHOW_STEREOTYPE_TRUE }
    );
}
