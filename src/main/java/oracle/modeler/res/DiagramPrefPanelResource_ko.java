/*
 * Supplies the Korean-locale strings for a diagram preferences user interface as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its "_ko" suffix when
 * the requested locale is Korean. The base class calls getContents to build its key-to-value
 * lookup. Callers then fetch labels, mnemonic letters and numbered choice names with the public
 * String constants declared after the table. Keys ending in ".text" hold display text, keys ending
 * in ".mnemonic" hold a one-character mnemonic, and keys ending in a number name one choice of a
 * multi-choice setting.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods such as getString and getObject. A key
 * not found in this table is looked up in the parent bundle when the family has a base bundle. If
 * no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class DiagramPrefPanelResource_ko extends ListResourceBundle
{
  /**
   * The default ResourceBundle.Control creates the bundle reflectively, so this class needs a
   * public no-argument constructor. Removing or hiding it would stop getBundle from loading the
   * Korean strings. The constructor does no setup because all data sits in the static table.
   */
  public DiagramPrefPanelResource_ko()
  {
  }
  /**
   * Returns the two-column table that ListResourceBundle turns into its internal lookup map the
   * first time a key is requested or the keys are listed. Each row must be a String key followed
   * by its value. A null key or a null value makes that loading step throw NullPointerException.
   * If a key appeared twice, the later row would replace the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself. Code outside the bundle should treat it as
    // read-only, because the class keeps no private copy.
    return contents;
  }
  /**
   * Each inner array is one {key, value} pair, and every value here is a String. Row order has no
   * effect on lookup, since the base class indexes the rows by key. Blank lines and the inline
   * grouping comments inside the initializer only help readers. A key added here without a
   * matching constant below still works, but callers would have to spell the key literally.
   */
  static final Object[][] contents =
  {
  {"DiagramsNode.text" , "다이어그램"},
  {"Diagram.text" , "다이어그램"},
  {"DisplayOptions.text" , "표시"},
  {"AllNodes.text" , "모든 노드"},
  {"AllEdges.text" , "모든 경계선"},
  {"AllDiagrams.text" , "모든 다이어그램"},
  {"ColorFont.text" , "색상/글꼴"},
  {"ShowPackage.text" , "패키지 표시"},
  {"ShowPackage.mnemonic" , "P"},
  {"ShowStereotype.text" , "스테레오타입 표시"},
  {"ShowStereotype.mnemonic" , "S"},
  {"ShowStereotypeAttributes.text" , "스테레오타입 속성 표시"},
  {"ShowStereotypeAttributes.mnemonic" , "t"},
  {"Presentation.text" , "프리젠테이션:"},
  {"Presentation.mnemonic" , "r"},
  {"Presentation.0" , "간단히"},
  {"Presentation.1" , "심볼"},
  {"Presentation.2" , "넓게"},
  {"ShowOperations.text" , "작업 표시"},
  {"ShowOperations.mnemonic" , "o"},
  {"ShowAttributes.text" , "속성 표시"},
  {"ShowAttributes.mnemonic" , "A"},
  {"ShowInnerClasses.text" , "중첩된 분류자 표시"},
  {"ShowInnerClasses.mnemonic" , "N"},
  {"ShowEnumerationLiterals.text" , "목록 리터럴 표시"},
  {"ShowEnumerationLiterals.mnemonic" , "L"},
  {"ShowVisibility.text" , "표시 여부 표시"},
  {"ShowVisibility.mnemonic" , "V"},
  {"SortAlpha.text" , "문자순 정렬"},
  {"SortAlpha.mnemonic" , "B"},  
  {"EdgeTypeLabel.text" , "선 스타일:"},
  {"EdgeTypeLabel.mnemonic" , "y"},
  {"EdgeType.0" , "기울임꼴"},
  {"EdgeType.1" , "직선"},
  {"EdgeCrossingTypeLabel.text" , "교차 스타일:"},
  {"EdgeCrossingTypeLabel.mnemonic" , "r"},
  {"EdgeCrossingType.0" , "없음"},
  {"EdgeCrossingType.1" , "터널"},
  {"EdgeCrossingType.2" , "브리지"},
  {"ShowAssociationName.text" , "이름 표시"},
  {"ShowAssociationName.mnemonic" , "A"},
  {"ShowRoleNames.text" , "끝 이름 표시"},
  {"ShowRoleNames.mnemonic" , "E"},
  {"ShowCardinality.text" , "다중성 표시"},
  {"ShowCardinality.mnemonic" , "C"},
  
  {"ShowPageBorders.text" , "페이지 구분 표시"},
  {"ShowPageBorders.mnemonic" , "B"},
  {"EnableGrid.text" , "격자에 고정"},
  {"EnableGrid.mnemonic" , "p"},
  {"ShowGrid.text" , "격자 표시"},
  {"ShowGrid.mnemonic" , "S"},
  {"GridSizeLabel.text" , "격자 크기:"},
  {"GridSizeLabel.mnemonic" , "G"},  
  {"AntialiasText.text" , "안티알리어스 텍스트"},
  {"AntialiasText.mnemonic" , "A"},  
  {"ShowAlignmentRulers.text" , "정렬 눈금자 표시"},
  {"ShowAlignmentRulers.mnemonic" , "U"},
  {"AlignmentRulerColorLabel.text" , "정렬 눈금자 색상:"}, 
  {"AlignmentRulerColorLabel.mnemonic" , "C"},
  {"MaxEntriesShownInListLabel.text" , "최대 구획 항목:"},
  {"MaxEntriesShownInListLabel.mnemonic" , "x"},
  {"MaxWidthLabel.text" , "최대 모양 너비:"},
  {"MaxWidthLabel.mnemonic" , "w"},
  {"DiagramLayoutStyleLabel.text" , "레이아웃 스타일:"}, 
  {"DiagramLayoutStyleLabel.mnemonic" , "L"},
  {"DiagramLayoutStyle.0" , "계층(위쪽에서 아래쪽으로)"},
  {"DiagramLayoutStyle.1" , "계층(아래쪽에서 위쪽으로)"},
  {"DiagramLayoutStyle.2" , "계층(왼쪽에서 오른쪽으로)"},
  {"DiagramLayoutStyle.3" , "계층(오른쪽에서 왼쪽으로)"},
  {"DiagramLayoutStyle.4" , "대칭"},
  {"DiagramLayoutStyle.5" , "격자"},  
  {"ContainerLayoutStyleLabel.text" , "컨테이너 레이아웃 스타일:"},
  {"ContainerLayoutStyleLabel.mnemonic" , "C"},
  {"ContainerLayoutStyle.0" , "계층(위쪽에서 아래쪽으로)"},
  {"ContainerLayoutStyle.1" , "계층(아래쪽에서 위쪽으로)"},
  {"ContainerLayoutStyle.2" , "계층(왼쪽에서 오른쪽으로)"},
  {"ContainerLayoutStyle.3" , "계층(오른쪽에서 왼쪽으로)"},
  {"ContainerLayoutStyle.4" , "대칭"},
  {"ContainerLayoutStyle.5" , "격자"},  
  {"LayoutDistanceLabel.text" , "레이아웃 간격:"},
  {"LayoutDistanceLabel.mnemonic" , "y"},
  {"OrientationLabel.text" , "페이지 방향:"}, 
  {"OrientationLabel.mnemonic" , "O"},
  {"Orientation.1" , "세로"},
  {"Orientation.0" , "가로"},   

  {"ColorFontOptionsPanel.HintText.text","이 다이어그램 요소 또는 다이어그램 요소 유형에 대한 색상 및 글꼴 표시 속성을 지정하십시오." },
  {"ColorFontOptionsPanel.LineColorLabel.text" , "선 색상: "},
  {"ColorFontOptionsPanel.FillColorLabel.text" , "채우기 색상: "},
  {"ColorFontOptionsPanel.SecondaryColorLabel.text" , "보조 색상: "},
  {"ColorFontOptionsPanel.FontColorLabel.text" , "글꼴 색상:"},
  {"ColorFontOptionsPanel.FontPanel.text" , "스타일:"},
  {"ColorFontOptionsPanel.FontPreviewLabel.text" , "미리보기:"},
  
  {"GroupPanel.ElementComboLabel.text"  , "다음에 대한 환경설정 편집:" },
  {"GroupPanel.ElementComboLabel.mnemonic"  , "t" },
 
  {"ConstraintOptionsPanel.HintText.text" , "제약 조건에 대한 다이어그램 표시 속성을 지정하십시오." },

  {"ClassifierOptionsPanel.HintText.text" , "클래스에 대한 다이어그램 표시 속성을 지정하십시오." },

  {"DatatypeOptionsPanel.HintText.text" , "데이터 유형에 대한 다이어그램 표시 속성을 지정하십시오." },

  {"AttributeOptionsPanel.ShowAttributeType.text" , "속성의 유형 표시"},
  {"AttributeOptionsPanel.ShowAttributeType.mnemonic" , "T"},
  
  {"AttributeOptionsPanel.ShowAttributeConstraint.text" , "속성의 제약 조건 텍스트 표시"},
  {"AttributeOptionsPanel.ShowAttributeConstraint.mnemonic" , "C"},
  
  {"AttributeOptionsPanel.ShowStaticAttributes.text" , "정적 속성 표시"},
  {"AttributeOptionsPanel.ShowStaticAttributes.mnemonic" , "S"},
  
  {"AttributeOptionsPanel.FilterByVisbilityLabel.text" , "표시 여부를 기준으로 속성 필터링:"},
  {"AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic" , "A"},
  {"AttributeOptionsPanel.FilterByTextLabel.text" , "속성 제외 필터:"},
  {"AttributeOptionsPanel.FilterByTextLabel.mnemonic" , "E"},
  
  {"Attributes.text" , "속성"},
  
  {"OperationOptionsPanel.HintText.text" , "클래스 작업에 대한 다이어그램 표시 속성을 지정하십시오." },

  {"OperationOptionsPanel.ShowReturnType.text" , "작업의 반환 유형 표시"},
  {"OperationOptionsPanel.ShowReturnType.mnemonic" , "R"},
  
  {"OperationOptionsPanel.ShowStatic.text" , "정적 작업 표시"},
  {"OperationOptionsPanel.ShowStatic.mnemonic" , "S"},  
   
  {"OperationOptionsPanel.ShowParametersLabel.text" , "매개변수 환경설정 표시:"},
  {"OperationOptionsPanel.ShowParametersLabel.mnemonic" , "P"},
  
  {"OperationOptionsPanel.FilterByVisbilityLabel.text" , "표시 여부를 기준으로 작업 필터링:"},
  {"OperationOptionsPanel.FilterByVisbilityLabel.mnemonic" , "O"},
  {"OperationOptionsPanel.FilterByTextLabel.text" , "작업 제외 필터:"},
  {"OperationOptionsPanel.FilterByTextLabel.mnemonic" , "E"},  
  
  {"OperationOptionsPanel.ShowConstraint.text", "작업의 제약 조건 텍스트 표시"},
  {"OperationOptionsPanel.ShowConstraint.mnemonic", "C"},
  
  {"Operations.text" , "작업"},

  {"AssociationOptionsPanel.HintText.text" , "연관에 대한 다이어그램 표시 속성을 지정하십시오." },
  
  {"PackageOptionsPanel.HintText.text" , "패키지에 대한 다이어그램 표시 속성을 지정하십시오." },

  {"GroupDisplayOptionsPanel.HintText.text" , "그룹에 대한 다이어그램 표시 속성을 지정하십시오."},
  
  {"ShowTitle.text", "제목 표시"},
  {"ShowTitle.mnemonic" , "i"},
  
  {"TitleAlignment.text" , "제목 맞춤:"},
  {"TitleAlignment.mnemonic" , "A"},
  {"TitleAlignment.0" , "왼쪽"},
  {"TitleAlignment.1" , "가운데"},
  {"TitleAlignment.2" , "오른쪽"},

  // PoolColorOptions resource bundle
  {"PoolColorOptions.text" , "색상"},
  {"PoolColorOptionsPanel.HintText.text" , "이 스윔레인 풀에 대한 색상 속성을 지정하십시오." },
  {"PoolColorOptionsPanel.LineColorLabel.text" , "선 색상: "},
  {"PoolColorOptionsPanel.FillColorLabel.text" , "채우기 색상: "},
  {"PoolColorOptionsPanel.DividerColorLabel.text" , "구분 기호 색상: "},
  
  // PoolDisplayOptions resource bundle
  {"PoolDisplayOptions.text" , "표시"},
  {"PoolDisplayOptionsPanel.HintText.text" , "이 스윔레인 풀에 대한 표시 속성을 지정하십시오."},
  {"PoolDisplayOptionsPanel.AutoExpand.text" , "자동 확장 "},
  {"PoolDisplayOptionsPanel.LineSizeLabel.text" , "테두리 너비: "},
  {"PoolDisplayOptionsPanel.DividerSizeLabel.text" , "구분 기호 너비: "},
  {"PoolDisplayOptionsPanel.LeftMarginLabel.text" , "왼쪽 여백: "},
  {"PoolDisplayOptionsPanel.RightMarginLabel.text" , "오른쪽 여백: "},
  {"PoolDisplayOptionsPanel.TopMarginLabel.text" , "위쪽 여백: "},
  {"PoolDisplayOptionsPanel.BottomMarginLabel.text" , "아래쪽 여백: "},
  
  // LaneDisplayOptions resource bundle
  
  {"LaneDisplayOptions.text" , "표시"},
  {"LaneDisplayOptionsPanel.HintText.text" , "이 스윔레인에 대한 표시 속성을 지정하십시오."},
  {"LaneDisplayOptionsPanel.LineSizeLabel.text" , "테두리 너비: "}
 
 };
 /**
  * Each constant holds exactly the key string of one table row, so callers can look values up
  * without retyping key literals. The name is the key in upper case, with dots turned into
  * underscores. For example, "DiagramsNode.text" becomes DIAGRAMSNODE_TEXT. Changing a constant's
  * value without changing the row makes getString throw MissingResourceException for that key.
  */
 public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
 public static final String DIAGRAM_TEXT = "Diagram.text";
 public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
 public static final String ALLNODES_TEXT = "AllNodes.text";
 public static final String ALLEDGES_TEXT = "AllEdges.text";
 public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
 /**
  * The key for the heading of the color and font preferences. It is separate from the
  * ColorFontOptionsPanel keys further down, which label the controls inside that panel.
  */
 public static final String COLORFONT_TEXT = "ColorFont.text";
 /**
  * Checkbox-style options come in pairs: a ".text" key for the label and a ".mnemonic" key whose
  * value is a single letter. In the table, ShowPackage.mnemonic maps to "P".
  */
 public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
 public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
 public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
 public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
 public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
 public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";
 /**
  * PRESENTATION_TEXT is the label of a multi-choice setting, and PRESENTATION_0 to PRESENTATION_2
  * name its three choices. The numeric suffixes are zero-based and run without gaps, so a key can
  * be built as "Presentation." + i for i from 0 to 2.
  */
 public static final String PRESENTATION_TEXT = "Presentation.text";
 public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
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
 /**
  * SortAlpha has its own label and mnemonic pair. Its mnemonic value "B" is stored here as a plain
  * one-character String.
  */
 public static final String SORTALPHA_TEXT = "SortAlpha.text";
 public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
 /**
  * Edge line style has two numbered choices, 0 and 1, while the crossing style that follows has
  * three, 0 to 2. Each label key is kept separate from its choice keys, so the label and the list
  * entries can be fetched on their own.
  */
 public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
 public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
 public static final String EDGETYPE_0 = "EdgeType.0";
 public static final String EDGETYPE_1 = "EdgeType.1";
 public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
 public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
 public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
 public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
 public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
 /**
  * The association display options use the key names ShowAssociationName, ShowRoleNames and
  * ShowCardinality. The strings shown to the user are whatever the table maps them to, so the key
  * names and the displayed wording do not have to match.
  */
 public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
 public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";
 public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
 public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
 public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
 public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
 /**
  * Page border and grid options. GridSizeLabel ends in "Label.text" because its value is a field
  * caption ending in a colon, not a checkbox label.
  */
 public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
 public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
 public static final String ENABLEGRID_TEXT = "EnableGrid.text";
 public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
 public static final String SHOWGRID_TEXT = "ShowGrid.text";
 public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
 public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
 public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
 /**
  * Text antialiasing and alignment ruler options. ALIGNMENTRULERCOLORLABEL has its own mnemonic
  * entry, "C", in the table.
  */
 public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
 public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
 public static final String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";
 public static final String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";
 public static final String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";
 public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";
 /**
  * Captions for two numeric limits, the maximum number of compartment entries and the maximum
  * shape width. Only the captions and mnemonics live here; the limit values themselves are not
  * stored in this bundle.
  */
 public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
 public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
 public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
 public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
 /**
  * The diagram layout style and the container layout style each have six numbered choices, 0 to 5.
  * Their texts are identical in this locale, but they use separate keys, so the two lists can be
  * translated or changed on their own.
  */
 public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
 public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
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
  * The caption and mnemonic for the layout spacing value.
  */
 public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
 public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
 /**
  * ORIENTATION_1 is declared before ORIENTATION_0, matching the row order in the table. Order does
  * not matter, because each value is found by its key string, not by its position.
  */
 public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
 public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
 public static final String ORIENTATION_1 = "Orientation.1";
 public static final String ORIENTATION_0 = "Orientation.0";
 /**
  * Keys prefixed with ColorFontOptionsPanel belong to one panel: a hint sentence, then captions
  * for the line, fill, secondary and font colors, the font style and the preview. Some values end
  * with a space, and that space is part of the returned String.
  */
 public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
 public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
 public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
 public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
 public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
 public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
 public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
 /**
  * The caption and mnemonic for the element selector that picks which diagram element's
  * preferences are being edited.
  */
 public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
 public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
 /**
  * Hint sentences for each kind of options panel: constraints, classifiers and datatypes here, and
  * later operations, associations, packages, groups, pools and lanes. Each is a single
  * ".HintText.text" key with no mnemonic.
  */
 public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
 public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
 public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
 /**
  * Attribute panel keys combine the panel prefix with an option name. A key must match its table
  * row character for character, including the spelling of FilterByVisbilityLabel.
  */
 public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
 public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
 public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
 public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
 public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
 public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
 public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
 public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
 /**
  * The caption for the text filter that excludes attributes, with its mnemonic "E". The operation
  * panel below has an equivalent pair under its own prefix.
  */
 public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
 public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
 /**
  * The plain section names for attributes and operations. These keys sit outside the panel
  * prefixes and are found by key like any other row.
  */
 public static final String ATTRIBUTES_TEXT = "Attributes.text";
 public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
 /**
  * Operation panel options for the return type, static operations, parameter display, visibility
  * and text filtering, and constraint text. Each has a ".text" and ".mnemonic" pair under the
  * OperationOptionsPanel prefix.
  */
 public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
 public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
 public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
 public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
 public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
 public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
 public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
 public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
 public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
 public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
 public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT = "OperationOptionsPanel.ShowConstraint.text";
 public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC = "OperationOptionsPanel.ShowConstraint.mnemonic";
 public static final String OPERATIONS_TEXT = "Operations.text";
 public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
 public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
 public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
 /**
  * Title display options. TITLEALIGNMENT_0 to TITLEALIGNMENT_2 are the three alignment choices
  * under the zero-based numbering used by the other choice lists.
  */
 public static final String SHOWTITLE_TEXT = "ShowTitle.text";
 public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
 public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
 public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
 public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
 public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
 public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
 /**
  * Swimlane pool color keys. POOLCOLOROPTIONS_TEXT is the heading, and the PoolColorOptionsPanel
  * keys are a hint plus captions for the line, fill and divider colors. None of them has a
  * mnemonic entry.
  */
 public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";
 public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
 public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
 public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
 public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";
 /**
  * Swimlane pool display keys: a heading, a hint, the auto-expand option, and captions for border
  * width, divider width and the four margins. The captions end with a space that is kept in the
  * returned value.
  */
 public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";
 public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";
 public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";
 public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";
 public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
 public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";
 public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";
 public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
 public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
 /**
  * Swimlane lane display keys: a heading, a hint and a border-width caption. The last one matches
  * the final row of the table.
  */
 public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";
 public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";
 public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
