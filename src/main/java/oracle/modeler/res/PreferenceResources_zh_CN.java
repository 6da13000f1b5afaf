/*
 * Supplies simplified Chinese display text for a diagram editor's preference groups, preference
 * names, descriptions and choice labels, as a ListResourceBundle. getContents hands the static
 * contents table to the ResourceBundle machinery, which turns its key/value rows into a lookup
 * map. Keys absent here fall through to any parent bundle in the usual locale chain. The public
 * String constants repeat the table keys so callers can pass a named constant to getString instead
 * of a literal. Keys follow three shapes: <pref>.name.text for a label, <pref>.description.text
 * for longer text, and <pref>.values.<n>.text for the label of choice index n.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the zh_CN locale because of the _zh_CN suffix on
 * its name. It holds no instance state, so every instance serves the same static table.
 */
public class PreferenceResources_zh_CN
    
    extends ListResourceBundle 
{
 
	/**
	 * ListResourceBundle calls this when it builds its lookup map, so the array it returns decides
	 * every key this bundle can answer. Access is widened from protected to public, which lets
	 * other code read the raw rows directly as well.
	 */
	@Override
	public Object[][] getContents(){
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle reads exactly the same rows.
		return contents;
	}
	
    /**
     * Each row is a two-element {key, value} pair; row order does not matter because lookup goes
     * by key. Keys are case-sensitive, so "ShowParamPref..." and "showParamPref..." would be
     * different entries. ListResourceBundle rejects a null key or value with a
     * NullPointerException when it loads the rows. A repeated key would let the later row replace
     * the earlier one in the map. Several values repeat the same Chinese text under different
     * keys, which is allowed; keys must stay unique. The field is package-private, so only this
     * package can reach it except through getContents.
     */
    static final Object[][] contents = {
    { "DiagramGroup.name.text", "图表选项" },

    { "DisplayOptionsGroup.name.text", "显示选项" },

    { "AttributesGroup.name.text", "属性" },

    { "OperationsGroup.name.text", "操作" },

    { "EdgeTypePref.name.text", "线型" },

    { "EdgeTypePref.description.text", "线型" },

    { "EdgeTypePref.values.0.text", "倾斜" },

    { "EdgeTypePref.values.1.text", "直线" },

    { "EdgeCrossPref.name.text", "交叉样式" },

    { "EdgeCrossPref.description.text", "交叉样式" },

    { "EdgeCrossPref.values.0.text", "无" },

    { "EdgeCrossPref.values.1.text", "隧道" },

    { "EdgeCrossPref.values.2.text", "桥接程序" },

    { "showPackagePref.name.text", "显示程序包" },

    { "showPackagePref.description.text", "显示程序包名称" },

    { "showStereotypePref.name.text", "显示构造型" },

    { "showStereotypePref.description.text", "显示构造型" },

    { "showAssocNamePref.name.text", "显示名称" },

    { "showAssocNamePref.description.text", "显示名称" },

    { "showDependencyNamePref.name.text", "显示名称" },

    { "showDependencyNamePref.description.text", "显示相关性的名称" },

    { "showRoleNamesPref.name.text", "显示结束名称" },

    { "showRoleNamesPref.description.text", "显示角色名称" },

    { "showCardinalityPref.name.text", "显示多样性" },

    { "showCardinalityPref.description.text", "显示基数" },

    { "showAttributesPref.name.text", "显示属性" },

    { "showAttributesPref.description.text", "显示分类符形状上的属性" },

    { "showStereotypeAttributesPref.name.text", "显示构造型属性" },

    { "showStereotypeAttributesPref.description.text", "显示分类符形状上的构造型属性" },

    { "showOperationsPref.name.text", "显示操作" },

    { "showOperationsPref.description.text", "显示对分类符形状执行的操作" },

    { "showInnerClassesPref.name.text", "显示嵌套分类符" },

    { "showInnerClassesPref.description.text", "显示分类符形状上的嵌套分类符" },

    { "showEnumerationPref.name.text", "显示枚举文字" },

    { "showEnumerationPref.description.text", "在枚举形状上显示枚举文字" },

    { "showAttributeVisibilityPref.name.text", "显示可见性" },

    { "showAttributeVisibilityPref.description.text", "显示属性的可见性" },

    { "showAttributeStaticPref.name.text", "显示静态项" },

    { "showAttributeStaticPref.description.text", "显示静态指示符" },

    { "showAttributeTypePref.name.text", "显示类型" },

    { "showAttributeTypePref.description.text", "显示属性的类型" },

    { "showAttributeConstraintPref.name.text", "显示约束条件" },

    { "showAttributeConstraintPref.description.text", "显示属性的约束条件文本" },

    { "showMethodVisibilityPref.name.text", "显示可见性" },

    { "showMethodVisibilityPref.description.text", "显示操作的可见性" },

    { "showMethodStaticPref.name.text", "显示静态项" },

    { "showMethodStaticPref.description.text", "显示静态指示符" },

    { "showMethodTypePref.name.text", "显示返回类型" },

    { "showMethodTypePref.description.text", "显示属性的类型" },

    { "showMethodConstraintPref.name.text", "显示约束条件" },

    { "showMethodConstraintPref.description.text", "显示操作的约束条件文本" },

    { "DiagramLayoutStylePref.name.text", "布局样式" },

    { "DiagramLayoutStylePref.description.text", "图表的布局样式" },

    { "ContainerLayoutStylePref.name.text", "容器布局样式" },

    { "ContainerLayoutStylePref.description.text", "容器形状的布局样式" },

    { "LayoutStylePref.values.0.text", "分层 (从上到下)" },

    { "LayoutStylePref.values.1.text", "分层 (从下到上)" },

    { "LayoutStylePref.values.2.text", "分层 (从左到右)" },

    { "LayoutStylePref.values.3.text", "分层 (从右到左)" },

    { "LayoutStylePref.values.4.text", "对称" },

    { "LayoutStylePref.values.5.text", "网格" },

    { "presentationPref.name.text", "外观" },

    { "presentationPref.description.text", "外观" },

    { "presentationPref.values.0.text", "简略" },

    { "presentationPref.values.1.text", "符号" },

    { "presentationPref.values.2.text", "展开" },

    { "PageOrientationPref.name.text", "页面方向" },

    { "PageOrientationPref.description.text", "页面方向" },

    { "PageOrientationPref.values.1.text", "纵向" },

    { "PageOrientationPref.values.0.text", "横向" },

    { "SortAttributeAlphaPref.name.text", "按字母顺序排序" },

    { "SortAttributeAlphaPref.description.text", "按字母顺序对属性进行排序" },

    { "VizFilterAttrPref.name.text", "可见性过滤器" },

    { "VizFilterAttrPref.description.text", "根据可见性过滤属性" },

    { "ExcludeAttrFilterPref.name.text", "名称过滤器" },

    { "ExcludeAttrFilterPref.description.text", "排除属性过滤器" },

    { "SortMethodAlphaPref.name.text", "按字母顺序排序" },

    { "SortMethodAlphaPref.description.text", "按字母顺序对属性进行排序" },

    { "VizFilterMethodPref.name.text", "可见性过滤器" },

    { "VizFilterMethodPref.description.text", "根据可见性过滤操作" },

    { "ExcludeMethodFilterPref.name.text", "名称过滤器" },

    { "ExcludeMethodFilterPref.description.text", "排除操作过滤器" },

    { "ShowParamPref.name.text", "参数样式" },

    { "ShowParamPref.description.text", "用于显示参数的样式" },

    { "showPageBreaksPref.name.text", "分页符" },

    { "showPageBreaksPref.description.text", "在图表上显示分页符" },

    { "showGridPref.name.text", "显示网格" },

    { "showGridPref.description.text", "在图表上显示网格" },

    { "showAlignmentRulersPref.name.text", "显示对齐标尺" },

    { "showAlignmentRulersPref.description.text", "移动形状时显示对齐标尺" },

    { "alignmentRulersColorPref.name.text", "对齐标尺颜色" },

    { "alignmentRulersColorPref.description.text", "对齐标尺的颜色" },

    { "snapToGridPref.name.text", "对齐网格线" },

    { "snapToGridPref.description.text", "将形状位置与网格对齐" },

    { "antialiasTextPref.name.text", "消除文本锯齿" },

    { "antialiasTextPref.description.text", "以消除锯齿的方式绘制文本" },

    { "gridSizePref.name.text", "网格大小" },

    { "gridSizePref.description.text", "控制图表网格的大小" },

    { "maxEntriesInShapePref.name.text", "最大划分条目数" },

    { "maxEntriesInShapePref.description.text", "控制形状划分中的最大条目数" },

    { "maxShapeWidthPref.name.text", "最大形状宽度" },

    { "maxShapeWidthPref.description.text", "控制形状的最大宽度" },

    { "minLayoutDistancePref.name.text", "布局间隔" },

    { "minLayoutDistancePref.description.text", "控制布局时形状之间的距离" },

    { "showTitlePref.name.text", "显示标题" },

    { "showTitlePref.description.text", "显示组的标题" },

    { "titleAlignmentPref.name.text", "标题对齐" },

    { "titleAlignmentPref.description.text", "控制组标题的对齐" },

    { "titleAlignmentPref.values.0.text", "左对齐" },

    { "titleAlignmentPref.values.1.text", "居中" },

    { "titleAlignmentPref.values.2.text", "右对齐" },

    { "anchorPref.values.0.text", "左对齐" },

    { "anchorPref.values.1.text", "居中" },

    { "anchorPref.values.2.text", "右对齐" },

    { "tableGridColor.name.text", "表网格颜色" },

    { "tableGridColor.description.text", "列分隔符颜色" },

    { "tableOddRowColor.name.text", "表奇数行颜色" },

    { "tableOddRowColor.description.text", "索引号为奇数的行的颜色" },

    { "tableEvenRowColor.name.text", "表偶数行颜色" },

    { "tableEvenRowColor.description.text", "索引号为偶数的行的颜色" },

    { "tableAlternateRowColors.name.text", "交替行颜色" },

    { "tableAlternateRowColors.description.text", "使用交替行颜色" },

    { "tableUseColumnBackground.name.text", "使用列颜色" },

    { "tableUseColumnBackground.description.text", "使用列的背景色" },

    { "tableShowHeader.name.text", "显示表头" },

    { "tableShowHeader.description.text", "显示表头" },

    { "tableResizeLastColumnOnly.name.text", "只调整最后一列的大小" },

    { "tableResizeLastColumnOnly.description.text", "只调整最后一列的大小" },

    { "tableShowHorizontalGrid.name.text", "显示水平网格线" },

    { "tableShowHorizontalGrid.description.text", "显示水平网格线" },

    { "tableShowVerticalGrid.name.text", "显示垂直网格线" },

    { "tableShowVerticalGrid.description.text", "显示垂直网格线" },

    { "tableHeaderColor.name.text", "表头颜色" },

    { "tableHeaderColor.description.text", "表头颜色" },

    { "leftMargin.name.text", "左边距" },

    { "leftMargin.description.text", "左边距" },

    { "rightMargin.name.text", "右边距" },

    { "rightMargin.description.text", "右边距" },

    { "topMargin.name.text", "上边距" },

    { "topMargin.description.text", "上边距" },

    { "bottomMargin.name.text", "下边距" },

    { "bottomMargin.description.text", "下边距" },

    { "laneLineWidth.name.text", "边框宽度" },

    { "laneLineWidth.description.text", "边框宽度" },

    { "poolLineWidth.name.text", "边框宽度" },

    { "poolLineWidth.description.text", "边框宽度" },

    { "poolDividerWidth.name.text", "分割器宽度" },

    { "poolDividerWidth.description.text", "分割器宽度" },

    { "isAutoExpand.name.text", "自动展开" },

    { "isAutoExpand.description.text", "自动展开" },

    { "dividerColor.name.text", "分割器颜色" },

    { "dividerColor.description.text", "分割器颜色" },

    { "multipresentationPreference.name.text", "外观" },

    { "multipresentationPreference.description.text", "切换节点表示" },

    };


      /**
       * The constants are ordered alphabetically by constant name. Each is its key upper-cased
       * with dots turned into underscores. For example, "EdgeCrossPref.values.2.text" becomes
       * EDGECROSSPREF_VALUES_2_TEXT. The camel-case humps are lost in the name, but the string
       * keeps the exact case the table needs.
       */
      public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT = "alignmentRulersColorPref.description.text";

      public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT = "alignmentRulersColorPref.name.text";

      /**
       * The table gives anchorPref only choice labels for indices 0 to 2, with no name or
       * description row. Asking for the name or description key of anchorPref here therefore
       * misses, and it must come from a parent bundle or fail.
       */
      public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";

      public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";

      public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

      /**
       * A name/description pair like this one is the common shape. The name is the short label,
       * and the description is the longer text shown beside or under it.
       */
      public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";

      public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";

      /**
       * Group keys such as this one have only a name row and no description row. That matches how
       * the table defines the four group entries.
       */
      public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";

      public static final String BOTTOMMARGIN_DESCRIPTION_TEXT = "bottomMargin.description.text";

      public static final String BOTTOMMARGIN_NAME_TEXT = "bottomMargin.name.text";

      /**
       * This key starts with an upper-case letter, unlike most keys. The constant preserves that
       * case, which a hand-typed lower-case literal would not.
       */
      public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";

      public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";

      public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";

      public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";

      public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";

      /**
       * One of the four group-name keys, alongside DiagramGroup, AttributesGroup and
       * OperationsGroup.
       */
      public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";

      public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";

      public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";

      /**
       * EdgeCrossPref has three choice labels in the table, indices 0, 1 and 2. Index 3 has no
       * row, so its key would miss here.
       */
      public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";

      public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";

      public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";

      public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";

      public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";

      public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";

      public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";

      /**
       * EdgeTypePref has two choice labels, indices 0 and 1.
       */
      public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";

      public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";

      public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";

      public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";

      public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";

      public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";

      public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";

      public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";

      /**
       * This key has no "Pref" suffix. The constant still follows the same upper-case,
       * dots-to-underscores rule.
       */
      public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";

      public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";

      public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";

      public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";

      /**
       * LayoutStylePref appears in the table only through its six choice labels, indices 0 to 5.
       * No name or description row exists for it, so those lookups would miss here. Index 6 has no
       * row either.
       */
      public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";

      public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";

      public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";

      public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";

      public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";

      public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

      /**
       * The four margin keys each map name and description to the same Chinese text.
       */
      public static final String LEFTMARGIN_DESCRIPTION_TEXT = "leftMargin.description.text";

      public static final String LEFTMARGIN_NAME_TEXT = "leftMargin.name.text";

      public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";

      public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";

      public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";

      public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";

      public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";

      public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";

      /**
       * The constant spells out the full key word, so it is MULTIPRESENTATIONPREFERENCE rather
       * than a shortened form.
       */
      public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";

      public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";

      public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

      public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";

      public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";

      /**
       * In the table, index 1 of PageOrientationPref is listed before index 0. This has no effect,
       * because each label is fetched by its own key. Index 0 still resolves to its own row.
       */
      public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";

      public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";

      /**
       * poolDividerWidth, poolLineWidth and laneLineWidth are separate keys. Two of them carry
       * identical text, so each can be retranslated on its own.
       */
      public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";

      public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";

      public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";

      public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";

      public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";

      public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";

      /**
       * presentationPref has three choice labels, indices 0 to 2.
       */
      public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";

      public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";

      public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";

      public static final String RIGHTMARGIN_DESCRIPTION_TEXT = "rightMargin.description.text";

      public static final String RIGHTMARGIN_NAME_TEXT = "rightMargin.name.text";

      public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT = "showAlignmentRulersPref.description.text";

      public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT = "showAlignmentRulersPref.name.text";

      /**
       * showAssocNamePref and showDependencyNamePref share the same name text. Their keys differ,
       * so a caller must use the constant for the preference it shows.
       */
      public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";

      public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";

      public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT = "showAttributeConstraintPref.description.text";

      public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT = "showAttributeConstraintPref.name.text";

      public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";

      public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";

      public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";

      public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";

      public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";

      public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";

      public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";

      public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";

      public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";

      public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";

      public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";

      public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";

      public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";

      public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";

      public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";

      public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";

      public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";

      public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";

      public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT = "showMethodConstraintPref.description.text";

      public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT = "showMethodConstraintPref.name.text";

      public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";

      public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";

      public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";

      public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";

      public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";

      public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";

      public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";

      public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";

      public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";

      public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";

      public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";

      public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";

      /**
       * This key begins with a capital S, while its neighbours such as showPageBreaksPref begin
       * with a lower-case s. The constant carries that difference without showing it in its name.
       */
      public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

      public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";

      public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";

      public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";

      public static final String SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT = "showStereotypeAttributesPref.description.text";

      public static final String SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT = "showStereotypeAttributesPref.name.text";

      public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";

      public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";

      public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";

      public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";

      /**
       * The description row for this key differs from its name row. Callers that show both get two
       * distinct strings.
       */
      public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";

      public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";

      public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";

      public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";

      public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";

      public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";

      /**
       * The table-related keys carry no "Pref" suffix. Their constants are derived by the same
       * rule as all the others.
       */
      public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";

      public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";

      public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";

      public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";

      public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";

      public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";

      public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";

      public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";

      /**
       * The odd-row and even-row keys are separate rows. Each has its own name and description
       * text.
       */
      public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";

      public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";

      public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizeLastColumnOnly.description.text";

      public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizeLastColumnOnly.name.text";

      public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";

      public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";

      public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";

      public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";

      public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";

      public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";

      public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT = "tableUseColumnBackground.description.text";

      public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT = "tableUseColumnBackground.name.text";

      public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";

      public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";

      /**
       * titleAlignmentPref's three choice labels use the same Chinese text as anchorPref's indices
       * 0 to 2. They remain separate keys, so one set can change without the other.
       */
      public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";

      public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";

      public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";

      public static final String TOPMARGIN_DESCRIPTION_TEXT = "topMargin.description.text";

      public static final String TOPMARGIN_NAME_TEXT = "topMargin.name.text";

      public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";

      public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";

      public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";

      /**
       * This is the last constant. A new preference needs both a row in contents and a constant
       * here whose string matches the row's key exactly; otherwise getString finds nothing in this
       * table for that constant.
       */
      public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";

}
