/*
 * Supplies the Simplified Chinese texts for the diagram preference panels as a ListResourceBundle:
 * getContents hands back the static key/value table, and the base ResourceBundle class turns it
 * into a lookup map the first time any key is requested. Callers do not index the table directly;
 * they pass one of the public String constants below to getString or getObject, and each
 * constant's value is the exact key of one table row. The table and the constants must therefore
 * stay in step. A row that no constant names can be reached only with a literal string. A constant
 * whose key has no row here makes the lookup fall through to a parent bundle if getBundle attached
 * one, and otherwise throw MissingResourceException. Keys end in .text for a label or message,
 * .mnemonic for a one-letter value, or a number for one choice in a numbered series.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is zh_CN, because the class
 * name is a base name plus the _zh_CN suffix. getBundle instantiates it reflectively, which needs
 * a public class and a public no-argument constructor; the implicit default constructor supplies
 * that.
 */
public class DiagramPrefPanelResource_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy, so every instance exposes the
	 * same rows. ListResourceBundle calls this only while building its lookup map, which it does
	 * once per instance on the first key request, copying each pair into the map. Edits made to
	 * the array after that point are therefore not seen by an instance that has already answered a
	 * lookup.
	 */
	@Override
	public Object[][] getContents()
	{
		// No per-instance state is involved, so two instances of this bundle always start from
		// identical rows.
		return contents;
	}

	/**
	 * Each inner array is a {key, value} pair. ListResourceBundle casts element 0 to String and
	 * uses element 1 as the value, so a non-String key fails with ClassCastException and a null in
	 * either slot fails with NullPointerException, both on the first lookup rather than at class
	 * load. Row order has no meaning because the rows end up in a map: Orientation.1 is listed
	 * before Orientation.0 and both still resolve. If a key appeared twice, the later row would
	 * replace the earlier one in that map. The field is package-private, so other classes in the
	 * same package can read or alter the array directly.
	 */
	static final Object[][] contents =
	{
			{ "DiagramsNode.text", "图表" }, { "Diagram.text", "图表" }, { "DisplayOptions.text", "显示" }, { "AllNodes.text", "所有节点" },
			{ "AllEdges.text", "所有维边" }, { "AllDiagrams.text", "所有图表" }, { "ColorFont.text", "颜色/字体" },
			{ "ShowPackage.text", "显示程序包" }, { "ShowPackage.mnemonic", "P" }, { "ShowStereotype.text", "显示构造型" }, { "ShowStereotype.mnemonic", "S" },
			{ "ShowStereotypeAttributes.text", "显示构造型属性" }, { "ShowStereotypeAttributes.mnemonic", "T" }, { "Presentation.text", "外观:" },
			{ "Presentation.mnemonic", "R" }, { "Presentation.0", "简略" }, { "Presentation.1", "符号" }, { "Presentation.2", "展开" },
			{ "ShowOperations.text", "显示操作" }, { "ShowOperations.mnemonic", "O" }, { "ShowAttributes.text", "显示属性" },
			{ "ShowAttributes.mnemonic", "A" }, { "ShowInnerClasses.text", "显示嵌套分类符" }, { "ShowInnerClasses.mnemonic", "N" }, { "ShowEnumerationLiterals.text",
					"显示枚举文字" }, { "ShowEnumerationLiterals.mnemonic", "L" }, { "ShowVisibility.text", "显示可见性" },
			{ "ShowVisibility.mnemonic", "V" }, { "SortAlpha.text", "按字母顺序排序" }, { "SortAlpha.mnemonic", "B" }, { "EdgeTypeLabel.text", "线型:" },
			{ "EdgeTypeLabel.mnemonic", "Y" }, { "EdgeType.0", "倾斜" }, { "EdgeType.1", "直线" }, { "EdgeCrossingTypeLabel.text", "交叉样式:" },
			{ "EdgeCrossingTypeLabel.mnemonic", "R" }, { "EdgeCrossingType.0", "无" }, { "EdgeCrossingType.1", "隧道" }, { "EdgeCrossingType.2", "桥接程序" },
			{ "ShowAssociationName.text", "显示名称" }, { "ShowAssociationName.mnemonic", "A" }, { "ShowRoleNames.text", "显示结束名称" },
			{ "ShowRoleNames.mnemonic", "E" }, { "ShowCardinality.text", "显示多样性" }, { "ShowCardinality.mnemonic", "C" }, { "ShowPageBorders.text", "显示分页符" },
			{ "ShowPageBorders.mnemonic", "B" }, { "EnableGrid.text", "对齐网格线" }, { "EnableGrid.mnemonic", "P" }, { "ShowGrid.text", "显示网格" },
			{ "ShowGrid.mnemonic", "S" }, { "GridSizeLabel.text", "网格大小:" }, { "GridSizeLabel.mnemonic", "G" }, { "AntialiasText.text", "消除文本锯齿" },
			{ "AntialiasText.mnemonic", "A" }, { "ShowAlignmentRulers.text", "显示对齐标尺" }, { "ShowAlignmentRulers.mnemonic", "U" },
			{ "AlignmentRulerColorLabel.text", "对齐标尺颜色:" }, { "AlignmentRulerColorLabel.mnemonic", "C" }, { "MaxEntriesShownInListLabel.text", "最大划分条目数:" },
			{ "MaxEntriesShownInListLabel.mnemonic", "X" }, { "MaxWidthLabel.text", "最大形状宽度:" }, { "MaxWidthLabel.mnemonic", "W" }, { "DiagramLayoutStyleLabel.text",
					"布局样式:" }, { "DiagramLayoutStyleLabel.mnemonic", "L" }, { "DiagramLayoutStyle.0", "分层 (从上到下)" },
			{ "DiagramLayoutStyle.1", "分层 (从下到上)" }, { "DiagramLayoutStyle.2", "分层 (从左到右)" }, { "DiagramLayoutStyle.3", "分层 (从右到左)" },
			{ "DiagramLayoutStyle.4", "对称" }, { "DiagramLayoutStyle.5", "网格" }, { "ContainerLayoutStyleLabel.text", "容器布局样式:" },
			{ "ContainerLayoutStyleLabel.mnemonic", "C" }, { "ContainerLayoutStyle.0", "分层 (从上到下)" }, { "ContainerLayoutStyle.1", "分层 (从下到上)" },
			{ "ContainerLayoutStyle.2", "分层 (从左到右)" }, { "ContainerLayoutStyle.3", "分层 (从右到左)" }, { "ContainerLayoutStyle.4", "对称" },
			{ "ContainerLayoutStyle.5", "网格" }, { "LayoutDistanceLabel.text", "布局间隔:" }, { "LayoutDistanceLabel.mnemonic", "Y" },
			{ "OrientationLabel.text", "页面方向:" }, { "OrientationLabel.mnemonic", "O" }, { "Orientation.1", "纵向" }, { "Orientation.0", "横向" },
			// /////////////////////////////////////////////////////////////////////
			// Color and font options
			// /////////////////////////////////////////////////////////////////////
			{ "ColorFontOptionsPanel.HintText.text", "指定此图表元素或图表元素类型的颜色和字体显示属性。" },
			{ "ColorFontOptionsPanel.LineColorLabel.text", "线条颜色:" }, { "ColorFontOptionsPanel.FillColorLabel.text", "填充颜色:" },
			{ "ColorFontOptionsPanel.SecondaryColorLabel.text", "辅助颜色: " }, { "ColorFontOptionsPanel.FontColorLabel.text", "字体颜色:" },
			{ "ColorFontOptionsPanel.FontPanel.text", "样式:" }, { "ColorFontOptionsPanel.FontPreviewLabel.text", "预览:" },
			// /////////////////////////////////////////////////////////////////////
			// Preference Panel
			// /////////////////////////////////////////////////////////////////////
			{ "GroupPanel.ElementComboLabel.text", "编辑以下项的首选项:" }, { "GroupPanel.ElementComboLabel.mnemonic", "T" },
			{ "ConstraintOptionsPanel.HintText.text", "指定约束条件的图表显示属性。" },
			{ "ClassifierOptionsPanel.HintText.text", "指定类的图表显示属性。" },
			{ "DatatypeOptionsPanel.HintText.text", "指定数据类型的图表显示属性。" },
			{ "AttributeOptionsPanel.ShowAttributeType.text", "显示属性的类型" },
			{ "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" }, { "AttributeOptionsPanel.ShowAttributeConstraint.text",
					"显示属性的约束条件文本" }, { "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C" },
			{ "AttributeOptionsPanel.ShowStaticAttributes.text", "显示静态属性" }, { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
			{ "AttributeOptionsPanel.FilterByVisbilityLabel.text", "根据可见性过滤属性:" },
			{ "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" }, { "AttributeOptionsPanel.FilterByTextLabel.text", "排除属性过滤器:" },
			{ "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" }, { "Attributes.text", "属性" },
			{ "OperationOptionsPanel.HintText.text", "指定类操作的图表显示属性。" },
			{ "OperationOptionsPanel.ShowReturnType.text", "显示操作的返回类型" }, { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
			{ "OperationOptionsPanel.ShowStatic.text", "显示静态操作" }, { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
			{ "OperationOptionsPanel.ShowParametersLabel.text", "显示参数首选项:" },
			{ "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" }, { "OperationOptionsPanel.FilterByVisbilityLabel.text", "根据可见性过滤操作:" },
			{ "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" }, { "OperationOptionsPanel.FilterByTextLabel.text", "排除操作过滤器:" },
			{ "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" }, { "OperationOptionsPanel.ShowConstraint.text", "显示操作的约束条件文本" },
			{ "OperationOptionsPanel.ShowConstraint.mnemonic", "C" }, { "Operations.text", "操作" },
			{ "AssociationOptionsPanel.HintText.text", "指定用于关联的图表显示属性。" },
			{ "PackageOptionsPanel.HintText.text", "指定用于程序包的图表显示属性。" },
			{ "GroupDisplayOptionsPanel.HintText.text", "指定用于组的图表显示属性。" },
			{ "ShowTitle.text", "显示标题" }, { "ShowTitle.mnemonic", "I" }, { "TitleAlignment.text", "标题对齐:" }, { "TitleAlignment.mnemonic", "A" },
			{ "TitleAlignment.0", "左对齐" }, { "TitleAlignment.1", "居中" }, { "TitleAlignment.2", "右对齐" }, { "PoolColorOptions.text", "颜色" },
			{ "PoolColorOptionsPanel.HintText.text", "指定此 Swimlane 池的颜色属性" }, { "PoolColorOptionsPanel.LineColorLabel.text", "线条颜色:" },
			{ "PoolColorOptionsPanel.FillColorLabel.text", "填充颜色:" }, { "PoolColorOptionsPanel.DividerColorLabel.text", "分割器颜色: " },
			{ "PoolDisplayOptions.text", "显示" }, { "PoolDisplayOptionsPanel.HintText.text", "指定此 Swimlane 池的显示属性" },
			{ "PoolDisplayOptionsPanel.AutoExpand.text", "自动展开 " }, { "PoolDisplayOptionsPanel.LineSizeLabel.text", "边框宽度: " },
			{ "PoolDisplayOptionsPanel.DividerSizeLabel.text", "分割器宽度: " }, { "PoolDisplayOptionsPanel.LeftMarginLabel.text", "左边距: " },
			{ "PoolDisplayOptionsPanel.RightMarginLabel.text", "右边距: " }, { "PoolDisplayOptionsPanel.TopMarginLabel.text", "上边距: " },
			{ "PoolDisplayOptionsPanel.BottomMarginLabel.text", "下边距: " }, { "LaneDisplayOptions.text", "显示" },
			{ "LaneDisplayOptionsPanel.HintText.text", "指定此 Swimlane 的显示属性" }, { "LaneDisplayOptionsPanel.LineSizeLabel.text", "边框宽度: " } };
	// DisplayOptionsPanel constants
	public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
	/**
	 * Every constant in this class is a compile-time String constant, so the compiler copies its
	 * value into each class that uses it. Renaming a key means changing the constant and its table
	 * row together and recompiling those callers; otherwise they keep requesting the old key.
	 * Diagram.text and DiagramsNode.text currently map to the same text but remain separate keys,
	 * so each can be given its own wording by editing only its row.
	 */
	public static final String DIAGRAM_TEXT = "Diagram.text";
	public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
	public static final String ALLNODES_TEXT = "AllNodes.text";
	public static final String ALLEDGES_TEXT = "AllEdges.text";
	public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
	public static final String COLORFONT_TEXT = "ColorFont.text";
	public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
	/**
	 * Mnemonic rows hold one uppercase Latin letter even in this Chinese bundle, stored as a
	 * one-character String rather than a char. For example, ShowPackage.mnemonic yields the String
	 * P, and turning that into a key code is left to whoever reads it.
	 */
	public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
	public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
	public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
	public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
	public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";
	public static final String PRESENTATION_TEXT = "Presentation.text";
	public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
	/**
	 * Presentation.0 to Presentation.2 form a three-entry series. The numeric suffix is part of
	 * the key text, so an entry is found only when the full key, digit included, matches a row.
	 * For example, Presentation.2 resolves, but Presentation.3 has no row here.
	 */
	public static final String PRESENTATION_0 = "Presentation.0";
	public static final String PRESENTATION_1 = "Presentation.1";
	public static final String PRESENTATION_2 = "Presentation.2";
	public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";
	public static final String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";
	public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
	public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
	public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";
	public static final String SHOWINNERCLASSES_MNEMONIC = "ShowInnerClasses.mnemonic";
	public static final String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";
	public static final String SHOWENUMERATIONLITERALS_MNEMONIC = "ShowEnumerationLiterals.mnemonic";
	public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
	public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
	public static final String SORTALPHA_TEXT = "SortAlpha.text";
	public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
	public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
	public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
	/**
	 * EdgeType has two numbered entries, .0 and .1, while EdgeCrossingType below has three, .0
	 * through .2. Each index a caller may request needs its own row in the table.
	 */
	public static final String EDGETYPE_0 = "EdgeType.0";
	public static final String EDGETYPE_1 = "EdgeType.1";
	public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
	public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
	public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
	public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
	public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
	public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
	public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";
	public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
	public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
	public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
	public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
	public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
	public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
	/**
	 * Grid-related labels each come as a .text and .mnemonic pair. Adding a new option of this
	 * kind takes two rows and two constants to keep the pattern.
	 */
	public static final String ENABLEGRID_TEXT = "EnableGrid.text";
	public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
	public static final String SHOWGRID_TEXT = "ShowGrid.text";
	public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
	public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
	public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
	public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
	public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
	public static final String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";
	public static final String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";
	public static final String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";
	public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";
	public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
	public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
	public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
	public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
	public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
	public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
	/**
	 * DiagramLayoutStyle.0 through .5 and ContainerLayoutStyle.0 through .5 are two six-entry
	 * series whose texts are identical index by index. Because the keys are distinct, either
	 * series can be reworded without affecting the other.
	 */
	public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
	public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
	public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
	public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
	public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
	public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
	public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
	public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
	public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
	public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
	public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
	public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
	public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
	public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
	/**
	 * LayoutDistanceLabel and OrientationLabel follow the label-plus-mnemonic pattern. Only the
	 * labels, not their numeric settings, come from this bundle.
	 */
	public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
	public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
	public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
	public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
	/**
	 * Declared with index 1 ahead of index 0, mirroring the table rows. Declaration order of the
	 * constants has no effect on which text a key returns.
	 */
	public static final String ORIENTATION_1 = "Orientation.1";
	public static final String ORIENTATION_0 = "Orientation.0";
	// ColorFontOptionsPanel constants
	public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
	/**
	 * The ColorFontOptionsPanel keys are all .text labels with no .mnemonic partner. A lookup
	 * built by pattern, such as ColorFontOptionsPanel.LineColorLabel.mnemonic, finds no row here.
	 */
	public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
	// Preferences Panel
	public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
	/**
	 * GroupPanel.ElementComboLabel pairs its label with the mnemonic T. Its text invites the user
	 * to pick which element's preferences to edit.
	 */
	public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
	public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
	public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
	public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
	/**
	 * The constant's value must equal the table key character for character, because lookup
	 * compares whole strings. This applies to the attribute FilterByVisbilityLabel keys here and
	 * to the operation ones further down.
	 */
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
	/**
	 * Attributes.text and Operations.text carry no panel prefix, unlike the AttributeOptionsPanel
	 * and OperationOptionsPanel keys around them. Code must request exactly these short keys.
	 */
	public static final String ATTRIBUTES_TEXT = "Attributes.text";
	public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
	/**
	 * ShowParametersLabel is the only OperationOptionsPanel label here that ends in a colon in its
	 * text, marking it as a label placed before a separate control rather than a checkbox caption.
	 */
	public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT = "OperationOptionsPanel.ShowConstraint.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC = "OperationOptionsPanel.ShowConstraint.mnemonic";
	public static final String OPERATIONS_TEXT = "Operations.text";
	/**
	 * The Association, Package and GroupDisplay hint keys have only a HintText row each in this
	 * class, with no option labels under the same prefix.
	 */
	public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
	public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
	public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
	/**
	 * ShowTitle, TitleAlignment and its .0 to .2 series also have no panel prefix, although they
	 * sit among the group and pool entries. TitleAlignment.0, .1 and .2 give three choices, so an
	 * index outside 0 to 2 has no row.
	 */
	public static final String SHOWTITLE_TEXT = "ShowTitle.text";
	public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
	public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
	public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
	public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
	public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
	public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
	/**
	 * PoolColorOptions.text, PoolDisplayOptions.text and LaneDisplayOptions.text are short section
	 * labels. Each is followed by keys of its matching Panel prefix, and the pool and lane groups
	 * define .text keys only, never a .mnemonic.
	 */
	public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";
	public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
	public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
	public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
	public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";
	public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";
	public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";
	public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";
	/**
	 * The pool and lane groups each have their own LineSizeLabel key even where the texts match.
	 * The lane group defines only HintText and LineSizeLabel, so a LaneDisplayOptionsPanel margin
	 * or divider key would resolve only through a parent bundle or fail.
	 */
	public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
	public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";
	public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";
	/**
	 * This last constant matches the last table row. Constants are listed in the same order as the
	 * rows, which keeps each key next to its text when editing, though lookups do not depend on
	 * that order.
	 */
	public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
