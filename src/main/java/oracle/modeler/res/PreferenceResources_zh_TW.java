/*
 * Supplies one locale's display strings for diagram, display, attribute and operation preferences
 * as a ListResourceBundle keyed by dotted strings such as "EdgeTypePref.name.text".
 * ResourceBundle.getBundle selects this class for the zh_TW locale by its name suffix and calls
 * getContents to read the key/value rows in the static contents array. The public String constants
 * at the bottom repeat each key literally, so callers can write
 * bundle.getString(EDGETYPEPREF_NAME_TEXT) rather than typing the key. A preference's label
 * usually uses a ".name.text" key and its tooltip a ".description.text" key, while fixed choices
 * use ".values.N.text" keys numbered from zero.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state: every lookup goes through the inherited ListResourceBundle
 * machinery, which reads the static contents table. Because the name ends in _zh_TW,
 * ResourceBundle.getBundle treats it as the variant for that locale of the base name
 * oracle.modeler.res.PreferenceResources. Bundles for broader locales and the base name become its
 * parents in the lookup chain. A key missing here is therefore searched for in those parents
 * before getString throws MissingResourceException.
 */
public class PreferenceResources_zh_TW extends ListResourceBundle {
    /**
     * ListResourceBundle declares getContents as protected and abstract, and this override widens
     * it to public, which Java allows. The library calls it the first time a key is looked up or
     * the key set is requested, and builds its lookup table from the rows it returns. Outside code
     * may also call it directly and receive the raw two-column array.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, so nothing is rebuilt per call. The static
        // field is initialised when the class is initialised, which happens before any instance
        // exists. The forward reference to contents, which is declared below this method, is
        // therefore never null here.
        return contents;
    }

    /**
     * Each row has exactly two elements: a String key first and its localized text second.
     * ListResourceBundle casts the first element to String and throws NullPointerException if
     * either element is null. It stores rows in a hash map, so a key that appears twice resolves
     * to the later row, and row order has no effect on lookups. For example, PageOrientationPref's
     * values.1 row comes before values.0 and both still resolve. A new preference needs a row here
     * and, for callers that use constants, a matching constant below.
     */
    static final Object[][] contents = {
        {"DiagramGroup.name.text", "\u5716\u8868\u9078\u9805"},
        {"DisplayOptionsGroup.name.text", "\u986F\u793A\u9078\u9805"},
        {"AttributesGroup.name.text", "\u5C6C\u6027"},
        {"OperationsGroup.name.text", "\u4F5C\u696D"},
    
    // EdgeTypePref
        {"EdgeTypePref.name.text", "\u7DDA\u689D\u6A23\u5F0F"},
        {"EdgeTypePref.description.text", "\u7DDA\u689D\u6A23\u5F0F"},
        {"EdgeTypePref.values.0.text", "\u659C\u7DDA"},
        {"EdgeTypePref.values.1.text", "\u76F4\u7DDA"},

    // EdgeCrossPref
        {"EdgeCrossPref.name.text", "\u4EA4\u53C9\u6A23\u5F0F"},
        {"EdgeCrossPref.description.text", "\u4EA4\u53C9\u6A23\u5F0F"},
        {"EdgeCrossPref.values.0.text", "\u7121"},
        {"EdgeCrossPref.values.1.text", "\u901A\u9053"},
        {"EdgeCrossPref.values.2.text", "\u6A4B\u63A5\u5668"},

    // showPackagePref
        {"showPackagePref.name.text", "\u986F\u793A\u5957\u88DD\u7A0B\u5F0F"},
        {"showPackagePref.description.text", "\u986F\u793A\u5957\u88DD\u7A0B\u5F0F\u540D\u7A31"},

    // showStereotypePref
        {"showStereotypePref.name.text", "\u986F\u793A\u6A21\u677F"},
        {"showStereotypePref.description.text", "\u986F\u793A\u6A21\u677F"},

     // showAssocName
        {"showAssocNamePref.name.text", "\u986F\u793A\u540D\u7A31"},
        {"showAssocNamePref.description.text", "\u986F\u793A\u540D\u7A31"},
        
    // showDependencyName
        {"showDependencyNamePref.name.text", "\u986F\u793A\u540D\u7A31"},
        {"showDependencyNamePref.description.text", "\u986F\u793A\u76F8\u4F9D\u9805\u76EE\u7684\u540D\u7A31"},

    // showRoleNamesPref
        {"showRoleNamesPref.name.text", "\u986F\u793A\u7AEF\u9EDE\u540D\u7A31"},
        {"showRoleNamesPref.description.text", "\u986F\u793A\u89D2\u8272\u540D\u7A31"},

    // showCardinalityPref
        {"showCardinalityPref.name.text", "\u986F\u793A\u591A\u91CD\u6027"},
        {"showCardinalityPref.description.text", "\u986F\u793A\u57FA\u6578"},
    
    // showAttributesPref
        {"showAttributesPref.name.text", "\u986F\u793A\u5C6C\u6027"},
        {"showAttributesPref.description.text", "\u986F\u793A\u5206\u985E\u5668\u5716\u5F62\u4E0A\u7684\u5C6C\u6027"},

    // showStereotypeAttributesPref
        {"showStereotypeAttributesPref.name.text", "\u986F\u793A\u6A21\u677F\u5C6C\u6027"},
        {"showStereotypeAttributesPref.description.text", "\u986F\u793A\u5206\u985E\u5668\u5716\u5F62\u4E0A\u7684\u6A21\u677F\u5C6C\u6027"},

    // showOperationsPref
        {"showOperationsPref.name.text", "\u986F\u793A\u4F5C\u696D"},
        {"showOperationsPref.description.text", "\u986F\u793A\u5206\u985E\u5668\u5716\u5F62\u4E0A\u7684\u4F5C\u696D"},

    // showInnerClassesPref
        {"showInnerClassesPref.name.text", "\u986F\u793A\u5DE2\u72C0\u5206\u985E\u5668"},
        {"showInnerClassesPref.description.text", "\u986F\u793A\u5206\u985E\u5668\u5716\u5F62\u4E0A\u7684\u5DE2\u72C0\u5206\u985E\u5668"},

    // showEnumerationPref
        {"showEnumerationPref.name.text", "\u986F\u793A\u5217\u8209\u6587\u5B57"},
        {"showEnumerationPref.description.text", "\u986F\u793A\u5217\u8209\u5716\u5F62\u4E0A\u7684\u300C\u5217\u8209\u6587\u5B57\u300D"},

    // showAttributeVisibilityPref
        {"showAttributeVisibilityPref.name.text", "\u986F\u793A\u53EF\u898B\u6027"},
        {"showAttributeVisibilityPref.description.text", "\u986F\u793A\u5C6C\u6027\u7684\u53EF\u898B\u6027"},

    // showAttributeStaticPref
        {"showAttributeStaticPref.name.text", "\u986F\u793A\u975C\u614B"},
        {"showAttributeStaticPref.description.text", "\u986F\u793A\u975C\u614B\u6307\u793A"},

    // showAttributeTypePref
        {"showAttributeTypePref.name.text", "\u986F\u793A\u985E\u578B"},
         {"showAttributeTypePref.description.text", "\u986F\u793A\u5C6C\u6027\u7684\u985E\u578B"},

    // showAttributeConstraintPref
        {"showAttributeConstraintPref.name.text", "\u986F\u793A\u9650\u5236\u689D\u4EF6"},
        {"showAttributeConstraintPref.description.text", "\u986F\u793A\u300C\u5C6C\u6027\u300D\u7684\u9650\u5236\u689D\u4EF6\u6587\u5B57"},

    // showMethodVisibilityPref
        {"showMethodVisibilityPref.name.text", "\u986F\u793A\u53EF\u898B\u6027"},
        {"showMethodVisibilityPref.description.text", "\u986F\u793A\u4F5C\u696D\u7684\u53EF\u898B\u6027"},

    // showMethodStaticPref
        {"showMethodStaticPref.name.text", "\u986F\u793A\u975C\u614B"},
        {"showMethodStaticPref.description.text", "\u986F\u793A\u975C\u614B\u6307\u793A"},

    // showMethodTypePref
        {"showMethodTypePref.name.text", "\u986F\u793A\u50B3\u56DE\u985E\u578B"},
        {"showMethodTypePref.description.text", "\u986F\u793A\u5C6C\u6027\u7684\u985E\u578B"},

    // showMethodConstraintPref
        {"showMethodConstraintPref.name.text", "\u986F\u793A\u9650\u5236\u689D\u4EF6"},
        {"showMethodConstraintPref.description.text", "\u986F\u793A\u300C\u4F5C\u696D\u300D\u7684\u9650\u5236\u689D\u4EF6\u6587\u5B57"},

    // DiagramLayoutStyle
        {"DiagramLayoutStylePref.name.text", "\u7248\u9762\u914D\u7F6E\u6A23\u5F0F"},
        {"DiagramLayoutStylePref.description.text", "\u5716\u8868\u7684\u7248\u9762\u914D\u7F6E\u6A23\u5F0F"},

    // ContainerLayoutStylePref
        {"ContainerLayoutStylePref.name.text", "\u5BB9\u5668\u7248\u9762\u914D\u7F6E\u6A23\u5F0F"},
        {"ContainerLayoutStylePref.description.text", "\u5BB9\u5668\u5716\u5F62\u7684\u7248\u9762\u914D\u7F6E\u6A23\u5F0F"},

    // LayoutStylePref
        {"LayoutStylePref.values.0.text", "\u968E\u5C64 (\u7531\u4E0A\u81F3\u4E0B)"},
        {"LayoutStylePref.values.1.text", "\u968E\u5C64 (\u7531\u4E0B\u81F3\u4E0A)"},
        {"LayoutStylePref.values.2.text", "\u968E\u5C64 (\u7531\u5DE6\u81F3\u53F3)"},
        {"LayoutStylePref.values.3.text", "\u968E\u5C64 (\u7531\u53F3\u81F3\u5DE6)"},
        {"LayoutStylePref.values.4.text", "\u5C0D\u7A31"},
        {"LayoutStylePref.values.5.text", "\u683C\u7DDA"},

    // presentationPref
        {"presentationPref.name.text", "\u5448\u73FE\u65B9\u5F0F"},
        {"presentationPref.description.text", "\u5448\u73FE\u65B9\u5F0F"},
        {"presentationPref.values.0.text", "\u58D3\u7E2E"},
        {"presentationPref.values.1.text", "\u7B26\u865F"},
        {"presentationPref.values.2.text", "\u5C55\u958B"},

        //ORIENTATION PREFERENCE
        {"PageOrientationPref.name.text", "\u9801\u9762\u65B9\u5411"},
        {"PageOrientationPref.description.text", "\u9801\u9762\u65B9\u5411"},
        {"PageOrientationPref.values.1.text", "\u76F4\u5370"},
        {"PageOrientationPref.values.0.text", "\u6A6B\u5370"},
        // sortAttributeAlphaPref
        {"SortAttributeAlphaPref.name.text", "\u4F9D\u5B57\u6BCD\u9806\u5E8F\u6392\u5E8F"},
        {"SortAttributeAlphaPref.description.text", "\u4F9D\u5B57\u6BCD\u9806\u5E8F\u6392\u5E8F\u5C6C\u6027"},

    // VizFilterAttrPref
        {"VizFilterAttrPref.name.text", "\u53EF\u898B\u6027\u7BE9\u9078"},
        {"VizFilterAttrPref.description.text", "\u4F9D\u53EF\u898B\u6027\u7BE9\u9078\u5C6C\u6027"},

    // excludeAttrFilterPref
        {"ExcludeAttrFilterPref.name.text", "\u540D\u7A31\u7BE9\u9078"},
        {"ExcludeAttrFilterPref.description.text", "\u6392\u9664\u5C6C\u6027\u7BE9\u9078"},

    // sortMethodAlphaPref
        {"SortMethodAlphaPref.name.text", "\u4F9D\u5B57\u6BCD\u9806\u5E8F\u6392\u5E8F"},
        {"SortMethodAlphaPref.description.text", "\u4F9D\u5B57\u6BCD\u9806\u5E8F\u6392\u5E8F\u5C6C\u6027"},

    // vizFilterMethodPref
        {"VizFilterMethodPref.name.text", "\u53EF\u898B\u6027\u7BE9\u9078"},
        {"VizFilterMethodPref.description.text", "\u4F9D\u53EF\u898B\u6027\u7BE9\u9078\u4F5C\u696D"},

    // excludeMethodFilterPref
        {"ExcludeMethodFilterPref.name.text", "\u540D\u7A31\u7BE9\u9078"},
        {"ExcludeMethodFilterPref.description.text", "\u6392\u9664\u4F5C\u696D\u7BE9\u9078"},

    // ShowParamPref
        {"ShowParamPref.name.text", "\u53C3\u6578\u6A23\u5F0F"},
        {"ShowParamPref.description.text", "\u7528\u4F86\u986F\u793A\u53C3\u6578\u7684\u6A23\u5F0F"},

    // showPageBreaksPref
        {"showPageBreaksPref.name.text", "\u5206\u9801\u7B26\u865F"},
        {"showPageBreaksPref.description.text", "\u5728\u5716\u8868\u4E0A\u986F\u793A\u300C\u5206\u9801\u7B26\u865F\u300D"},

    // showGridPref
        {"showGridPref.name.text", "\u986F\u793A\u683C\u7DDA"},
        {"showGridPref.description.text", "\u5728\u5716\u8868\u4E0A\u986F\u793A\u683C\u7DDA"},

    // showAlignmentRulersPref
        {"showAlignmentRulersPref.name.text", "\u986F\u793A\u5C0D\u9F4A\u5C3A\u898F"},
        {"showAlignmentRulersPref.description.text", "\u79FB\u52D5\u5716\u5F62\u6642\u986F\u793A\u5C0D\u9F4A\u5C3A\u898F"},

    // alignmentRulersColorPref
        {"alignmentRulersColorPref.name.text", "\u5C0D\u9F4A\u5C3A\u898F\u984F\u8272"},
        {"alignmentRulersColorPref.description.text", "\u5C0D\u9F4A\u5C3A\u898F\u7684\u984F\u8272"},

    // snapToGridPref
        {"snapToGridPref.name.text", "\u8CBC\u9F4A\u683C\u7DDA"},
        {"snapToGridPref.description.text", "\u5C07\u5716\u5F62\u4F4D\u7F6E\u8CBC\u9F4A\u683C\u7DDA"},

    // antialiasTextPref
        {"antialiasTextPref.name.text", "\u5E73\u6ED1\u6587\u5B57"},
        {"antialiasTextPref.description.text", "\u6D88\u9664\u6587\u5B57\u92F8\u9F52"},

    // gridSizePref
        {"gridSizePref.name.text", "\u683C\u7DDA\u5927\u5C0F"},
        {"gridSizePref.description.text", "\u63A7\u5236\u5716\u8868\u683C\u7DDA\u7684\u5927\u5C0F"},

    // maxEntriesInShapePref
        {"maxEntriesInShapePref.name.text", "\u5340\u9593\u9805\u76EE\u4E0A\u9650"},
        {"maxEntriesInShapePref.description.text", "\u63A7\u5236\u5716\u5F62\u5340\u9593\u4E2D\u7684\u9805\u76EE\u6578\u76EE\u4E0A\u9650"},

    // maxShapeWidthPref
        {"maxShapeWidthPref.name.text", "\u5716\u5F62\u6700\u5927\u5BEC\u5EA6"},
        {"maxShapeWidthPref.description.text", "\u63A7\u5236\u5716\u5F62\u7684\u6700\u5927\u5BEC\u5EA6"},

    // minLayoutDistancePref
        {"minLayoutDistancePref.name.text", "\u7248\u9762\u914D\u7F6E\u5206\u9694"},
        {"minLayoutDistancePref.description.text", "\u63A7\u5236\u914D\u7F6E\u6642\u5716\u5F62\u4E4B\u9593\u7684\u8DDD\u96E2"},

    // showTitlePref
        {"showTitlePref.name.text", "\u986F\u793A\u6A19\u984C"},
        {"showTitlePref.description.text", "\u986F\u793A\u7FA4\u7D44\u7684\u6A19\u984C"},

    // titleAlignmentPref
        {"titleAlignmentPref.name.text", "\u6A19\u984C\u5C0D\u9F4A\u65B9\u5F0F"},
        {"titleAlignmentPref.description.text", "\u63A7\u5236\u300C\u7FA4\u7D44\u6A19\u984C\u300D\u7684\u5C0D\u9F4A\u65B9\u5F0F"},
        {"titleAlignmentPref.values.0.text", "\u9760\u5DE6\u5C0D\u9F4A"},
        {"titleAlignmentPref.values.1.text", "\u7F6E\u4E2D\u5C0D\u9F4A"},
        {"titleAlignmentPref.values.2.text", "\u9760\u53F3\u5C0D\u9F4A"},

    // anchorPref
        {"anchorPref.values.0.text", "\u9760\u5DE6\u5C0D\u9F4A"},
        {"anchorPref.values.1.text", "\u7F6E\u4E2D\u5C0D\u9F4A"},
        {"anchorPref.values.2.text", "\u9760\u53F3\u5C0D\u9F4A"},

    // tableGridColor
        {"tableGridColor.name.text", "\u8868\u683C\u683C\u7DDA\u984F\u8272"},
        {"tableGridColor.description.text", "\u8CC7\u6599\u6B04\u5340\u9694\u7B26\u865F\u984F\u8272"},

    // tableOddRowColor
        {"tableOddRowColor.name.text", "\u8868\u683C\u5947\u6578\u8CC7\u6599\u5217\u984F\u8272"},
        {"tableOddRowColor.description.text", "\u7D22\u5F15\u7DE8\u865F\u70BA\u5947\u6578\u7684\u8CC7\u6599\u5217\u984F\u8272"},

    // tableEvenRowColor
        {"tableEvenRowColor.name.text", "\u8868\u683C\u5076\u6578\u8CC7\u6599\u5217\u984F\u8272"},
        {"tableEvenRowColor.description.text", "\u7D22\u5F15\u7DE8\u865F\u70BA\u5076\u6578\u7684\u8CC7\u6599\u5217\u984F\u8272"},

    // tableAlternateRowColors
        {"tableAlternateRowColors.name.text", "\u66FF\u4EE3\u8CC7\u6599\u5217\u984F\u8272"},
        {"tableAlternateRowColors.description.text", "\u4F7F\u7528\u66FF\u4EE3\u8CC7\u6599\u5217\u984F\u8272"},

    // tableUseColumnBackground
        {"tableUseColumnBackground.name.text", "\u4F7F\u7528\u8CC7\u6599\u6B04\u984F\u8272"},
        {"tableUseColumnBackground.description.text", "\u4F7F\u7528\u8CC7\u6599\u6B04\u7684\u80CC\u666F\u984F\u8272"},

    // tableShowHeader
        {"tableShowHeader.name.text", "\u986F\u793A\u8868\u683C\u6A19\u982D"},
        {"tableShowHeader.description.text", "\u986F\u793A\u8868\u683C\u7684\u6A19\u982D"},

    // tableResizeLastColumnOnly
        {"tableResizeLastColumnOnly.name.text", "\u53EA\u91CD\u65B0\u8ABF\u6574\u6700\u5F8C\u4E00\u500B\u8CC7\u6599\u6B04\u7684\u5927\u5C0F"},
        {"tableResizeLastColumnOnly.description.text", "\u53EA\u91CD\u65B0\u8ABF\u6574\u6700\u5F8C\u4E00\u500B\u8CC7\u6599\u6B04\u7684\u5927\u5C0F"},

    // tableShowHorizontalGrid
        {"tableShowHorizontalGrid.name.text", "\u986F\u793A\u6C34\u5E73\u683C\u7DDA"},
        {"tableShowHorizontalGrid.description.text", "\u986F\u793A\u6C34\u5E73\u683C\u7DDA"},

    // tableShowVerticalGrid
        {"tableShowVerticalGrid.name.text", "\u986F\u793A\u5782\u76F4\u683C\u7DDA"},
        {"tableShowVerticalGrid.description.text", "\u986F\u793A\u5782\u76F4\u683C\u7DDA"},

    // tableHeaderColor
        {"tableHeaderColor.name.text", "\u8868\u683C\u6A19\u982D\u984F\u8272"},
        {"tableHeaderColor.description.text", "\u8868\u683C\u6A19\u982D\u984F\u8272"},

    // leftMargin
        {"leftMargin.name.text", "\u5DE6\u908A\u754C"},
        {"leftMargin.description.text", "\u5DE6\u908A\u754C"},

    // rightMargin
        {"rightMargin.name.text", "\u53F3\u908A\u754C"},
        {"rightMargin.description.text", "\u53F3\u908A\u754C"},

    // topMargin
        {"topMargin.name.text", "\u4E0A\u908A\u754C"},
        {"topMargin.description.text", "\u4E0A\u908A\u754C"},

    // bottomMargin
        {"bottomMargin.name.text", "\u4E0B\u908A\u754C"},
        {"bottomMargin.description.text", "\u4E0B\u908A\u754C"},   
    
    // laneLineWidth
        {"laneLineWidth.name.text", "\u6846\u7DDA\u5BEC\u5EA6"},
        {"laneLineWidth.description.text", "\u6846\u7DDA\u5BEC\u5EA6"},

    // poolLineWidth
        {"poolLineWidth.name.text", "\u6846\u7DDA\u5BEC\u5EA6"},
        {"poolLineWidth.description.text", "\u6846\u7DDA\u5BEC\u5EA6"},
        
    // poolDividerWidth
        {"poolDividerWidth.name.text", "\u5206\u9694\u7DDA\u5BEC\u5EA6"},
        {"poolDividerWidth.description.text", "\u5206\u9694\u7DDA\u5BEC\u5EA6"},

    // isAutoExpand
        {"isAutoExpand.name.text", "\u81EA\u52D5\u5C55\u958B"},
        {"isAutoExpand.description.text", "\u81EA\u52D5\u5C55\u958B"},

    // dividerColor
        {"dividerColor.name.text", "\u5206\u9694\u7DDA\u984F\u8272"},
        {"dividerColor.description.text", "\u5206\u9694\u7DDA\u984F\u8272"},
        
    //multipresentation
        {"multipresentationPreference.name.text", "\u5448\u73FE\u65B9\u5F0F"},
        {"multipresentationPreference.description.text", "\u5207\u63DB\u7BC0\u9EDE\u5448\u73FE\u65B9\u5F0F"},         
    };

    /**
     * The keys are compile-time constants (static final String initialised from literals), so
     * javac copies their values into every class that references them. Changing a literal here
     * therefore does not reach callers until those callers are recompiled. Each literal must equal
     * a key in contents character for character, because the lookup is an exact String match.
     */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
    /**
     * EdgeTypePref has a name, a description and two choice entries, values.0 and values.1. A
     * request for values.2 finds nothing in this bundle and falls through to the parent bundles.
     * If no parent has that key either, getString throws MissingResourceException. Any code that
     * turns a choice index into a key must therefore stay within 0 to 1 for this preference.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
    /**
     * EdgeCrossPref has three choice entries numbered 0, 1 and 2, so valid indices for its
     * ".values.N.text" keys run from 0 to 2 in this bundle. The numbering is only part of the key
     * text. Nothing in the class checks that the indices are contiguous or match any count kept
     * elsewhere.
     */
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
    /**
     * Key literals mix their leading case: this key starts with lowercase "showPackagePref", while
     * others such as "EdgeTypePref" or "SortAttributeAlphaPref" start with uppercase. The all-caps
     * constant name hides that difference. The String literal alone decides the match, so
     * "ShowPackagePref.name.text" with a capital S would not be found in this bundle.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
    /**
     * The array comment before these rows reads "showAssocName", but the key itself is
     * "showAssocNamePref". Lookups use only the literal, so this constant and its row must carry
     * the Pref suffix.
     */
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
    public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
    public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
    public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";
    public static final String SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT = "showStereotypeAttributesPref.name.text";
    public static final String SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT = "showStereotypeAttributesPref.description.text";
    public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
    public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
    public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
    public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
    public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
    public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";
    public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
    /**
     * The initializer continues on the next line only for layout. The value is still the single
     * literal "showAttributeVisibilityPref.description.text", and the constant stays a
     * compile-time constant.
     */
    public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT =
        "showAttributeVisibilityPref.description.text";
    /**
     * Distinct keys may carry identical text. The showAttributeStaticPref and showMethodStaticPref
     * rows hold the same strings but are separate map entries. Removing either row breaks lookups
     * of that key only, and editing one leaves the other unchanged.
     */
    public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
    public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT =
        "showAttributeStaticPref.description.text";
    public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
    public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT =
        "showAttributeTypePref.description.text";
    public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT =
        "showAttributeConstraintPref.name.text";
    public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT =
        "showAttributeConstraintPref.description.text";
    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT =
        "showMethodVisibilityPref.description.text";
    public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT =
        "showMethodStaticPref.description.text";
    public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT =
        "showMethodTypePref.description.text";
    public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT =
        "showMethodConstraintPref.name.text";
    public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT =
        "showMethodConstraintPref.description.text";
    /**
     * DiagramLayoutStylePref and ContainerLayoutStylePref each have only name and description
     * entries. Their choice texts are not filed under their own prefixes in this bundle. A lookup
     * such as "DiagramLayoutStylePref.values.0.text" is not answered here and goes to the parent
     * bundles.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT =
        "DiagramLayoutStylePref.name.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
        "DiagramLayoutStylePref.description.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT =
        "ContainerLayoutStylePref.name.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
        "ContainerLayoutStylePref.description.text";
    /**
     * LayoutStylePref has six choice entries, values.0 through values.5, and no name or
     * description row or constant in this class. Asking for "LayoutStylePref.name.text" therefore
     * depends entirely on the parent bundles. The highest valid choice index here is 5, one less
     * than the six rows.
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
    /**
     * presentationPref has three choice entries, numbered 0 to 2, along with its name and
     * description. Those keys begin with a lowercase "p". The later multipresentationPreference
     * keys are a separate set with their own prefix and suffix, and a lookup for one never returns
     * the other's text.
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT =
        "PageOrientationPref.description.text";
    /**
     * The constants for values.1 and values.0 are declared in that order, matching the rows in
     * contents. Field order has no effect on what either constant holds or on how the bundle
     * resolves them. Index 0 and index 1 resolve to different rows no matter which is listed
     * first.
     */
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT =
        "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT =
        "PageOrientationPref.values.0.text";
    /**
     * SortAttributeAlphaPref and the filter keys that follow start with an uppercase letter, as do
     * VizFilterAttrPref and ExcludeAttrFilterPref. A caller that builds a key with a lowercase
     * first letter, such as "sortAttributeAlphaPref.name.text", gets no match in this bundle even
     * though the array comment above the rows uses that spelling.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT =
        "SortAttributeAlphaPref.description.text";
    public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT =
        "VizFilterAttrPref.description.text";
    public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
    public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT =
        "ExcludeAttrFilterPref.description.text";
    /**
     * The method-side sort, visibility-filter and name-filter keys have their own rows separate
     * from the attribute-side ones. For example, SortMethodAlphaPref and SortAttributeAlphaPref
     * are different map entries. A text change for one side must be made in its own rows, because
     * no row refers to another.
     */
    public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
    public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT =
        "SortMethodAlphaPref.description.text";
    public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
    public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT =
        "VizFilterMethodPref.description.text";
    public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT =
        "ExcludeMethodFilterPref.name.text";
    public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT =
        "ExcludeMethodFilterPref.description.text";
    /**
     * ShowParamPref begins with an uppercase "S", unlike showPageBreaksPref and showGridPref that
     * follow. Only the exact literal is found.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT =
        "showPageBreaksPref.description.text";
    public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
    /**
     * The alignment-ruler keys are split across lines like several others above. The literal on
     * the continuation line is the whole value, with no concatenation.
     */
    public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT =
        "showAlignmentRulersPref.name.text";
    public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT =
        "showAlignmentRulersPref.description.text";
    public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT =
        "alignmentRulersColorPref.name.text";
    public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT =
        "alignmentRulersColorPref.description.text";
    public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
    public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT =
        "antialiasTextPref.description.text";
    /**
     * gridSizePref, maxEntriesInShapePref, maxShapeWidthPref and minLayoutDistancePref supply only
     * label and description text. The numeric settings those labels name are not stored in this
     * bundle.
     */
    public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
    public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
    public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
    public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT =
        "maxEntriesInShapePref.description.text";
    public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
    public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT =
        "maxShapeWidthPref.description.text";
    public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
    public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT =
        "minLayoutDistancePref.description.text";
    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
    /**
     * titleAlignmentPref has a name, a description and three choice entries numbered 0 to 2.
     */
    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT =
        "titleAlignmentPref.description.text";
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT =
        "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT =
        "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT =
        "titleAlignmentPref.values.2.text";
    /**
     * anchorPref has three choice entries, values.0 to values.2, and no name or description row.
     * Its row texts match the titleAlignmentPref choice rows, but they are separate keys, so a
     * lookup under either prefix does not depend on the other's rows.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
    /**
     * The table, margin, lane, pool and divider keys end without the "Pref" suffix, for example
     * "tableGridColor.name.text". Code that builds keys by appending "Pref" to a base name would
     * miss these entries. The literals must be used exactly as written.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT =
        "tableOddRowColor.description.text";
    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT =
        "tableEvenRowColor.description.text";
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT =
        "tableAlternateRowColors.name.text";
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT =
        "tableAlternateRowColors.description.text";
    public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT =
        "tableUseColumnBackground.name.text";
    public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT =
        "tableUseColumnBackground.description.text";
    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT =
        "tableResizeLastColumnOnly.name.text";
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT =
        "tableResizeLastColumnOnly.description.text";
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT =
        "tableShowHorizontalGrid.name.text";
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT =
        "tableShowHorizontalGrid.description.text";
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT =
        "tableShowVerticalGrid.description.text";
    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT =
        "tableHeaderColor.description.text";
    /**
     * The four margin preferences each reuse one text for both name and description in the array.
     * They are still separate keys, so both the ".name.text" and the ".description.text" row must
     * exist for getString to succeed in this bundle without reaching the parents.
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
     * laneLineWidth and poolLineWidth share the same text but are distinct keys, so each resolves
     * independently. poolDividerWidth and dividerColor follow the same two-key pattern of a name
     * and a description.
     */
    public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
    public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
    public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
    public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
    public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
    public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
    public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
    public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
    public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
    public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
    /**
     * multipresentationPreference ends in "Preference", not "Pref", and its rows are the last ones
     * in contents. A new entry may go anywhere in the array, because lookup does not depend on
     * position, but each row must keep its two-element shape and its String key.
     */
    public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT =
        "multipresentationPreference.name.text";
    public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT =
        "multipresentationPreference.description.text";
}
