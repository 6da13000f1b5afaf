/*
 * Supplies Korean-language display text for diagram preference settings through Java's
 * ResourceBundle mechanism. The static contents table pairs each string key with its text, and
 * getContents hands that table to ListResourceBundle, which turns it into its own key lookup the
 * first time a key is requested. Keys follow a fixed scheme: an identifier, then name.text for a
 * label, description.text for a longer hint, or values.N.text for the label of choice N. The
 * public constants at the end repeat every key as a compile-time String, so callers can name a key
 * without typing the literal.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ko suffix when the requested locale's language
 * is Korean, and it creates the instance by reflection, which relies on the implicit public
 * no-argument constructor. Any key not found here is looked up in the parent bundle chain (for
 * example the base PreferenceResources bundle, if present); if no bundle in the chain has it,
 * getString throws MissingResourceException.
 */
public class PreferenceResources_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle expects each row to be a two-element array of a String key and its value,
   * reads the rows into a hash map when it first needs them, and throws NullPointerException if a
   * key or value is null. Keep keys unique: when rows are loaded into a map, a repeated key leaves
   * only one of its values reachable.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table instead of building a new array on each call. Static
    // initialisation finishes before any instance method can run, so the table is always fully
    // populated by the time ListResourceBundle reads it.
    return contents;
  }
  
  /**
   * Rows are matched by key, not by position, so their order does not change any lookup. For
   * example, PageOrientationPref lists values.1 before values.0, yet getString with the key
   * PageOrientationPref.values.0.text still returns the row written second. Some identifiers have
   * only value rows: anchorPref has three, and LayoutStylePref has six (indices 0 to 5) with no
   * name or description of its own. Every value is a String, so both getString and getObject
   * return it. The field has package access, so other classes in this package can read it
   * directly.
   */
  static final Object[][] contents = {
      {"DiagramGroup.name.text", "다이어그램 옵션"},
      {"DisplayOptionsGroup.name.text", "표시 옵션"},
      {"AttributesGroup.name.text", "속성"},
      {"OperationsGroup.name.text", "작업"},
      {"EdgeTypePref.name.text", "선 스타일"},
      {"EdgeTypePref.description.text", "선 스타일입니다."},
      {"EdgeTypePref.values.0.text", "기울임꼴"},
      {"EdgeTypePref.values.1.text", "직선"},
      {"EdgeCrossPref.name.text", "교차 스타일"},
      {"EdgeCrossPref.description.text", "교차 스타일입니다."},
      {"EdgeCrossPref.values.0.text", "없음"},
      {"EdgeCrossPref.values.1.text", "터널"},
      {"EdgeCrossPref.values.2.text", "브리지"},
      {"showPackagePref.name.text", "패키지 표시"},
      {"showPackagePref.description.text", "패키지 이름을 표시합니다."},
      {"showStereotypePref.name.text", "스테레오타입 표시"},
      {"showStereotypePref.description.text", "스테레오타입을 표시합니다."},
      {"showAssocNamePref.name.text", "이름 표시"},
      {"showAssocNamePref.description.text", "이름을 표시합니다."},
      {"showDependencyNamePref.name.text", "이름 표시"},
      {"showDependencyNamePref.description.text", "종속성 이름을 표시합니다."},
      {"showRoleNamesPref.name.text", "끝 이름 표시"},
      {"showRoleNamesPref.description.text", "롤 이름을 표시합니다."},
      {"showCardinalityPref.name.text", "다중성 표시"},
      {"showCardinalityPref.description.text", "기수성을 표시합니다."},
      {"showAttributesPref.name.text", "속성 표시"},
      {"showAttributesPref.description.text", "분류자 모양에 속성을 표시합니다."},
      {"showStereotypeAttributesPref.name.text", "스테레오타입 속성 표시"},
      {"showStereotypeAttributesPref.description.text", "분류자 모양에 스테레오타입 속성을 표시합니다."},
      {"showOperationsPref.name.text", "작업 표시"},
      {"showOperationsPref.description.text", "분류자 모양에 작업을 표시합니다."},
      {"showInnerClassesPref.name.text", "중첩된 분류자 표시"},
      {"showInnerClassesPref.description.text", "분류자 모양에 중첩된 분류자를 표시합니다."},
      {"showEnumerationPref.name.text", "목록 리터럴 표시"},
      {"showEnumerationPref.description.text", "목록 형태로 목록 리터럴 표시"},
      {"showAttributeVisibilityPref.name.text", "표시 여부 표시"},
      {"showAttributeVisibilityPref.description.text", "속성의 표시 여부를 표시합니다."},
      {"showAttributeStaticPref.name.text", "정적 표시"},
      {"showAttributeStaticPref.description.text", "정적 표시자를 표시합니다."},
      {"showAttributeTypePref.name.text", "유형 표시"},
      {"showAttributeTypePref.description.text", "속성의 유형을 표시합니다."},
      {"showAttributeConstraintPref.name.text", "제약 조건 표시"},
      {"showAttributeConstraintPref.description.text", "속성의 제약 조건 텍스트를 표시합니다."},
      {"showMethodVisibilityPref.name.text", "표시 여부 표시"},
      {"showMethodVisibilityPref.description.text", "작업의 표시 여부를 표시합니다."},
      {"showMethodStaticPref.name.text", "정적 표시"},
      {"showMethodStaticPref.description.text", "정적 표시자를 표시합니다."},
      {"showMethodTypePref.name.text", "반환 유형 표시"},
      {"showMethodTypePref.description.text", "속성의 유형을 표시합니다."},
      {"showMethodConstraintPref.name.text", "제약 조건 표시"},
      {"showMethodConstraintPref.description.text", "작업의 제약 조건 텍스트를 표시합니다."},
      {"DiagramLayoutStylePref.name.text", "레이아웃 스타일"},
      {"DiagramLayoutStylePref.description.text", "다이어그램의 레이아웃 스타일입니다."},
      {"ContainerLayoutStylePref.name.text", "컨테이너 레이아웃 스타일"},
      {"ContainerLayoutStylePref.description.text", "컨테이너 모양의 레이아웃 스타일입니다."},
      {"LayoutStylePref.values.0.text", "계층(위쪽에서 아래쪽으로)"},
      {"LayoutStylePref.values.1.text", "계층(아래쪽에서 위쪽으로)"},
      {"LayoutStylePref.values.2.text", "계층(왼쪽에서 오른쪽으로)"},
      {"LayoutStylePref.values.3.text", "계층(오른쪽에서 왼쪽으로)"},
      {"LayoutStylePref.values.4.text", "대칭"},
      {"LayoutStylePref.values.5.text", "격자"},
      {"presentationPref.name.text", "프리젠테이션"},
      {"presentationPref.description.text", "프리젠테이션입니다."},
      {"presentationPref.values.0.text", "간단히"},
      {"presentationPref.values.1.text", "심볼"},
      {"presentationPref.values.2.text", "넓게"},
      {"PageOrientationPref.name.text", "페이지 방향"},
      {"PageOrientationPref.description.text", "페이지 방향입니다."},
      {"PageOrientationPref.values.1.text", "세로"},
      {"PageOrientationPref.values.0.text", "가로"},
      {"SortAttributeAlphaPref.name.text", "문자순 정렬"},
      {"SortAttributeAlphaPref.description.text", "속성을 문자순으로 정렬합니다."},
      {"VizFilterAttrPref.name.text", "표시 여부 필터"},
      {"VizFilterAttrPref.description.text", "표시 여부를 기준으로 속성을 필터링합니다."},
      {"ExcludeAttrFilterPref.name.text", "이름 필터"},
      {"ExcludeAttrFilterPref.description.text", "속성 제외 필터입니다."},
      {"SortMethodAlphaPref.name.text", "문자순 정렬"},
      {"SortMethodAlphaPref.description.text", "속성을 문자순으로 정렬합니다."},
      {"VizFilterMethodPref.name.text", "표시 여부 필터"},
      {"VizFilterMethodPref.description.text", "표시 여부를 기준으로 작업을 필터링합니다."},
      {"ExcludeMethodFilterPref.name.text", "이름 필터"},
      {"ExcludeMethodFilterPref.description.text", "작업 제외 필터입니다."},
      {"ShowParamPref.name.text", "매개변수 스타일"},
      {"ShowParamPref.description.text", "매개변수 표시에 사용되는 스타일입니다."},
      {"showPageBreaksPref.name.text", "페이지 구분"},
      {"showPageBreaksPref.description.text", "다이어그램에 페이지 구분을 표시합니다."},
      {"showGridPref.name.text", "격자 표시"},
      {"showGridPref.description.text", "다이어그램에 격자를 표시합니다."},
      {"showAlignmentRulersPref.name.text", "정렬 눈금자 표시"},
      {"showAlignmentRulersPref.description.text", "모양을 이동할 때 정렬 눈금자를 표시합니다."},
      {"alignmentRulersColorPref.name.text", "정렬 눈금자 색상"},
      {"alignmentRulersColorPref.description.text", "정렬 눈금자 색상"},
      {"snapToGridPref.name.text", "격자에 고정"},
      {"snapToGridPref.description.text", "격자에 모양 위치를 고정합니다."},
      {"antialiasTextPref.name.text", "안티알리어스 텍스트"},
      {"antialiasTextPref.description.text", "안티알리어싱으로 텍스트를 그립니다."},
      {"gridSizePref.name.text", "격자 크기"},
      {"gridSizePref.description.text", "다이어그램 격자의 크기를 조정합니다."},
      {"maxEntriesInShapePref.name.text", "최대 구획 항목"},
      {"maxEntriesInShapePref.description.text", "모양 구획의 최대 항목 수를 조정합니다."},
      {"maxShapeWidthPref.name.text", "최대 모양 너비"},
      {"maxShapeWidthPref.description.text", "최대 모양 너비를 조정합니다."},
      {"minLayoutDistancePref.name.text", "레이아웃 간격"},
      {"minLayoutDistancePref.description.text", "배치 중 모양 간 간격을 조정합니다."},
      {"showTitlePref.name.text", "제목 표시"},
      {"showTitlePref.description.text", "그룹의 제목을 표시합니다."},
      {"titleAlignmentPref.name.text", "제목 맞춤"},
      {"titleAlignmentPref.description.text", "그룹 제목의 맞춤을 조정합니다."},
      {"titleAlignmentPref.values.0.text", "왼쪽"},
      {"titleAlignmentPref.values.1.text", "가운데"},
      {"titleAlignmentPref.values.2.text", "오른쪽"},
      {"anchorPref.values.0.text", "왼쪽"},
      {"anchorPref.values.1.text", "가운데"},
      {"anchorPref.values.2.text", "오른쪽"},
      {"tableGridColor.name.text", "테이블 격자 색상"},
      {"tableGridColor.description.text", "열 구분 기호 색상"},
      {"tableOddRowColor.name.text", "테이블 홀수 행 색상"},
      {"tableOddRowColor.description.text", "홀수 인덱스 번호의 행 색상"},
      {"tableEvenRowColor.name.text", "테이블 짝수 행 색상"},
      {"tableEvenRowColor.description.text", "짝수 인덱스 번호의 행 색상"},
      {"tableAlternateRowColors.name.text", "대체 행 색상"},
      {"tableAlternateRowColors.description.text", "대체 행 색상 사용"},
      {"tableUseColumnBackground.name.text", "열 색상 사용"},
      {"tableUseColumnBackground.description.text", "열의 배경색 사용"},
      {"tableShowHeader.name.text", "테이블 머리글 표시"},
      {"tableShowHeader.description.text", "테이블 머리글을 표시합니다."},
      {"tableResizeLastColumnOnly.name.text", "마지막 열만 크기 조정"},
      {"tableResizeLastColumnOnly.description.text", "마지막 열만 크기를 조정합니다."},
      {"tableShowHorizontalGrid.name.text", "가로 격자선 표시"},
      {"tableShowHorizontalGrid.description.text", "가로 격자선 표시"},
      {"tableShowVerticalGrid.name.text", "세로 격자선 표시"},
      {"tableShowVerticalGrid.description.text", "세로 격자선 표시"},
      {"tableHeaderColor.name.text", "테이블 머리글 색상"},
      {"tableHeaderColor.description.text", "테이블 머리글 색상"},
      {"leftMargin.name.text", "왼쪽 여백"},
      {"leftMargin.description.text", "왼쪽 여백"},
      {"rightMargin.name.text", "오른쪽 여백"},
      {"rightMargin.description.text", "오른쪽 여백"},
      {"topMargin.name.text", "위쪽 여백"},
      {"topMargin.description.text", "위쪽 여백"},
      {"bottomMargin.name.text", "아래쪽 여백"},
      {"bottomMargin.description.text", "아래쪽 여백"},
      {"laneLineWidth.name.text", "테두리 너비"},
      {"laneLineWidth.description.text", "테두리 너비"},
      {"poolLineWidth.name.text", "테두리 너비"},
      {"poolLineWidth.description.text", "테두리 너비"},
      {"poolDividerWidth.name.text", "구분 기호 너비"},
      {"poolDividerWidth.description.text", "구분 기호 너비"},
      {"isAutoExpand.name.text", "자동 확장"},
      {"isAutoExpand.description.text", "자동 확장"},
      {"dividerColor.name.text", "구분 기호 색상"},
      {"dividerColor.description.text", "구분 기호 색상"},
      {"multipresentationPreference.name.text", "프리젠테이션"},
      {"multipresentationPreference.description.text", "스위치 노드 표시"}
  };
  
  /**
   * Each constant holds exactly one key from the table, never the display text, and the constants
   * follow the same order as the rows. A name is formed by upper-casing the key and turning each
   * dot into an underscore, so DiagramGroup.name.text becomes DIAGRAMGROUP_NAME_TEXT. Because
   * these are compile-time constant Strings, Java copies their values into the classes that use
   * them; if a key is renamed, those callers keep the old string until they are recompiled.
   */
  public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
  public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
  public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
  public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
  /**
   * The EdgeTypePref pair is followed by values 0 and 1, giving a two-choice label set. The index
   * in the key is the only link between a choice and its text.
   */
  public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
  public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
  public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
  public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
  public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
  public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
  /**
   * EdgeCrossPref has three choice labels, indices 0, 1 and 2. The constants repeat that
   * numbering, so EDGECROSSPREF_VALUES_2_TEXT resolves the third choice.
   */
  public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
  public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
  public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
  /**
   * Upper-casing drops the lower-case start of keys such as showPackagePref, yet bundle lookup is
   * case-sensitive. The constant value keeps the exact key, so looking up
   * SHOWPACKAGEPREF_NAME_TEXT still matches the row.
   */
  public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
  public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
  public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
  public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
  /**
   * showAssocNamePref and showDependencyNamePref have the same name text in the table but stay
   * separate keys. Changing one label therefore leaves the other untouched.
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
  /**
   * The attribute settings (visibility, static, type, constraint) have parallel method settings
   * further down. The parallel keys differ only by Attribute or Method in the identifier, and
   * several of the pairs share the same label text.
   */
  public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
  public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
  public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
  public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
  public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
  public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
  public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT = "showAttributeConstraintPref.name.text";
  public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT = "showAttributeConstraintPref.description.text";
  /**
   * showMethodVisibilityPref repeats the label of showAttributeVisibilityPref; only the
   * description text distinguishes the two.
   */
  public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
  public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
  public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
  public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
  public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
  public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
  public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT = "showMethodConstraintPref.name.text";
  public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT = "showMethodConstraintPref.description.text";
  /**
   * DiagramLayoutStylePref and ContainerLayoutStylePref each have only a name and a description.
   * The six layout choice labels sit under the separate LayoutStylePref prefix below and are not
   * repeated under either of these two identifiers.
   */
  public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
  public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
  /**
   * LayoutStylePref has values 0 through 5. A lookup built from index 6 or above finds no row in
   * this bundle and falls back to the parent chain.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
  public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
  public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
  public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
  public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
  public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
  /**
   * presentationPref has three choice labels, 0 to 2. Its name text matches the name of
   * multipresentationPreference at the end of the table, although the two keys are distinct.
   */
  public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
  public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
  public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
  public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
  public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
  public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
  public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
  /**
   * As in the table, value 1 is declared before value 0. Field order has no effect on lookup,
   * because each constant only holds its key string.
   */
  public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
  public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
  /**
   * The attribute sort, visibility filter and exclude filter keys start with an upper-case letter.
   * The method variants follow the same pattern with Method in place of Attribute or Attr.
   */
  public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
  public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
  public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
  public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
  public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
  public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
  public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
  public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
  public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
  public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
  public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
  public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
  /**
   * ShowParamPref starts with an upper-case S, unlike the showXxxPref keys around it. Because
   * lookup is case-sensitive, a key written as showParamPref.name.text would not match this row.
   */
  public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
  public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
  public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
  public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
  public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
  public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
  /**
   * showAlignmentRulersPref switches a behaviour on or off, and alignmentRulersColorPref below
   * names the colour. The colour entry's name and description texts are identical.
   */
  public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT = "showAlignmentRulersPref.name.text";
  public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT = "showAlignmentRulersPref.description.text";
  public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT = "alignmentRulersColorPref.name.text";
  public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT = "alignmentRulersColorPref.description.text";
  public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
  public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
  public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
  public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
  /**
   * gridSizePref, maxEntriesInShapePref, maxShapeWidthPref and minLayoutDistancePref have only a
   * name and a description with no values rows. Any choice labels for these settings come from
   * outside this table.
   */
  public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
  public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
  public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
  public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
  public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
  public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
  public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
  public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
  public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
  public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
  /**
   * titleAlignmentPref has three choices, 0 to 2, whose labels are the same as the three
   * anchorPref labels. Both sets are kept as separate rows, so each can be changed on its own.
   */
  public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
  public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
  public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
  public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
  public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
  /**
   * anchorPref has no name or description rows here, so only these three value constants exist for
   * it. A lookup of anchorPref.name.text would go to the parent chain.
   */
  public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
  public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
  public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
  /**
   * The table-related keys drop the Pref suffix but still use the name.text and description.text
   * endings. The naming rule for constants is applied the same way, for example
   * tableGridColor.name.text becomes TABLEGRIDCOLOR_NAME_TEXT.
   */
  public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
  public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
  /**
   * The odd-row and even-row colour descriptions refer to a row's index number, and
   * tableAlternateRowColors names the option that turns alternating colours on.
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
   * In each grid-line entry the description text is the same as the name text. The key is still
   * separate, so the two can diverge later without any code change.
   */
  public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
  public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
  public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
  public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
  public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
  public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
  /**
   * Each of the four margin keys has identical name and description text. The constants follow the
   * order left, right, top, bottom, the same order as the table rows.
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
   * laneLineWidth and poolLineWidth share one label text, and poolDividerWidth has its own label.
   * Only the key prefix tells these settings apart.
   */
  public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
  public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
  public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
  public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
  public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
  public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
  /**
   * The isAutoExpand key keeps its is prefix, and upper-casing it gives ISAUTOEXPAND. Its name and
   * description texts are the same.
   */
  public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
  public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
  public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
  public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
  /**
   * This last pair closes both lists. Adding a key means adding a row to contents and a matching
   * constant here, so that both stay in the same order and each constant keeps exactly one key.
   */
  public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
  public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";
}
