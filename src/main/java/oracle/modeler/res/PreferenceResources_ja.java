/*
 * Supplies Japanese display text for diagram preference settings through the standard
 * resource-bundle mechanism. The contents table pairs each key with its label, and getContents
 * hands that table to ListResourceBundle, which builds its own lookup map from it the first time
 * any key is requested. The public String constants repeat the key strings so callers can name a
 * key through a compile-time constant instead of a literal. Keys follow the patterns
 * prefix.name.text, prefix.description.text and prefix.values.N.text, where N is the position of
 * one choice of a multi-choice preference.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Diagram preferences.
 */
public class PreferenceResources_ja
    extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates bundle instances by reflection, so it needs this public
     * no-argument constructor. It does nothing, because all data comes from the static contents
     * table.
     */
    public PreferenceResources_ja() {
    }

    /**
     * Each row is a two-element pair: element 0 is the String key and element 1 is the Japanese
     * value that getString returns for it. Lookup is by exact, case-sensitive key, so
     * "DiagramGroup.name.text" and "diagramGroup.name.text" would be different keys, and row order
     * has no effect on which value is found. If two rows shared a key, the map built by
     * ListResourceBundle would keep the later row's value. A null key or value in any row makes
     * the first lookup fail with a NullPointerException. A key absent here is searched in the
     * parent bundle, if there is one, before MissingResourceException is thrown.
     */
    static final Object[][] contents =
        { { "DiagramGroup.name.text", "ダイアグラム・オプション" },
        { "DisplayOptionsGroup.name.text", "表示オプション" },
        { "AttributesGroup.name.text", "属性" },
        { "OperationsGroup.name.text", "操作" },
        { "EdgeTypePref.name.text", "線のスタイル" },
        { "EdgeTypePref.description.text", "線のスタイル" },
        { "EdgeTypePref.values.0.text", "斜線" },
        { "EdgeTypePref.values.1.text", "直線" },
        { "EdgeCrossPref.name.text", "交差スタイル" },
        { "EdgeCrossPref.description.text", "交差スタイル" },
        { "EdgeCrossPref.values.0.text", "なし" },
        { "EdgeCrossPref.values.1.text", "トンネル" },
        { "EdgeCrossPref.values.2.text", "ブリッジ" },
        { "showPackagePref.name.text", "パッケージの表示" },
        { "showPackagePref.description.text", "パッケージ名を表示します" },
        { "showStereotypePref.name.text", "ステレオタイプの表示" },
        { "showStereotypePref.description.text", "ステレオタイプを表示します" },
        { "showAssocNamePref.name.text", "名前の表示" },
        { "showAssocNamePref.description.text", "名前を表示します" },
        { "showDependencyNamePref.name.text", "名前の表示" },
        { "showDependencyNamePref.description.text", "依存性の名前を表示します" },
        { "showRoleNamesPref.name.text", "終了名の表示" },
        { "showRoleNamesPref.description.text", "ロール名を表示します" },
        { "showCardinalityPref.name.text", "多重度の表示" },
        { "showCardinalityPref.description.text", "カーディナリティを表示します" },
        { "showAttributesPref.name.text", "属性の表示" },
        { "showAttributesPref.description.text", "分類子図形の属性を表示します" },
        { "showStereotypeAttributesPref.name.text", "ステレオタイプ属性の表示" },
        { "showStereotypeAttributesPref.description.text", "分類子図形のステレオタイプ属性を表示します" },
        { "showOperationsPref.name.text", "操作の表示" },
        { "showOperationsPref.description.text", "分類子図形の操作を表示します" },
        { "showInnerClassesPref.name.text", "ネストされた分類子の表示" },
        { "showInnerClassesPref.description.text", "分類子図形のネストされた分類子を表示します" },
        { "showEnumerationPref.name.text", "列挙リテラルの表示" },
        { "showEnumerationPref.description.text", "列挙リテラルを列挙形状に表示します" },
        { "showAttributeVisibilityPref.name.text", "可視性の表示" },
        { "showAttributeVisibilityPref.description.text", "属性の可視性を表示します" },
        { "showAttributeStaticPref.name.text", "staticの表示" },
        { "showAttributeStaticPref.description.text", "staticインジケータを表示します" },
        { "showAttributeTypePref.name.text", "タイプの表示" },
        { "showAttributeTypePref.description.text", "属性のタイプを表示します" },
        { "showAttributeConstraintPref.name.text", "制約の表示" },
        { "showAttributeConstraintPref.description.text", "属性の制約テキストを表示します" },
        { "showMethodVisibilityPref.name.text", "可視性の表示" },
        { "showMethodVisibilityPref.description.text", "操作の可視性を表示します" },
        { "showMethodStaticPref.name.text", "staticの表示" },
        { "showMethodStaticPref.description.text", "staticインジケータを表示します" },
        { "showMethodTypePref.name.text", "戻りタイプの表示" },
        { "showMethodTypePref.description.text", "属性のタイプを表示します" },
        { "showMethodConstraintPref.name.text", "制約の表示" },
        { "showMethodConstraintPref.description.text", "操作の制約テキストを表示します" },
        { "DiagramLayoutStylePref.name.text", "レイアウト・スタイル" },
        { "DiagramLayoutStylePref.description.text", "ダイアグラムのレイアウト・スタイルです" },
        { "ContainerLayoutStylePref.name.text", "コンテナ・レイアウト・スタイル" },
        { "ContainerLayoutStylePref.description.text", "コンテナ図形のレイアウト・スタイルです" },
        { "LayoutStylePref.values.0.text", "階層(上から下)" },
        { "LayoutStylePref.values.1.text", "階層(下から上)" },
        { "LayoutStylePref.values.2.text", "階層(左から右)" },
        { "LayoutStylePref.values.3.text", "階層(右から左)" },
        { "LayoutStylePref.values.4.text", "対称" },
        { "LayoutStylePref.values.5.text", "グリッド" },
        { "presentationPref.name.text", "プレゼンテーション" },
        { "presentationPref.description.text", "プレゼンテーション" },
        { "presentationPref.values.0.text", "圧縮" },
        { "presentationPref.values.1.text", "シンボル" },
        { "presentationPref.values.2.text", "拡張済" },
        { "PageOrientationPref.name.text", "ページの向き" },
        { "PageOrientationPref.description.text", "ページの向き" },
        { "PageOrientationPref.values.1.text", "縦" },
        { "PageOrientationPref.values.0.text", "横" },
        { "SortAttributeAlphaPref.name.text", "アルファベット順でソート" },
        { "SortAttributeAlphaPref.description.text", "属性をアルファベット順でソート" },
        { "VizFilterAttrPref.name.text", "可視性フィルタ" },
        { "VizFilterAttrPref.description.text", "可視性による属性のフィルタ" },
        { "ExcludeAttrFilterPref.name.text", "名前フィルタ" },
        { "ExcludeAttrFilterPref.description.text", "対象外の属性フィルタ" },
        { "SortMethodAlphaPref.name.text", "アルファベット順でソート" },
        { "SortMethodAlphaPref.description.text", "属性をアルファベット順でソート" },
        { "VizFilterMethodPref.name.text", "可視性フィルタ" },
        { "VizFilterMethodPref.description.text", "可視性による操作のフィルタ" },
        { "ExcludeMethodFilterPref.name.text", "名前フィルタ" },
        { "ExcludeMethodFilterPref.description.text", "対象外の操作フィルタ" },
        { "ShowParamPref.name.text", "パラメータ・スタイル" },
        { "ShowParamPref.description.text", "パラメータの表示に使用されるスタイルです" },
        { "showPageBreaksPref.name.text", "改ページ" },
        { "showPageBreaksPref.description.text", "ダイアグラムの改ページを表示します" },
        { "showGridPref.name.text", "グリッドの表示" },
        { "showGridPref.description.text", "ダイアグラムのグリッドを表示します" },
        { "showAlignmentRulersPref.name.text", "位置合せルーラーの表示" },
        { "showAlignmentRulersPref.description.text", "図形の移動時に位置合せルーラーを表示します" },
        { "alignmentRulersColorPref.name.text", "位置合せルーラーの色" },
        { "alignmentRulersColorPref.description.text", "位置合せルーラーの色" },
        { "snapToGridPref.name.text", "グリッドに合せる" },
        { "snapToGridPref.description.text", "図形の位置をグリッドに合せます" },
        { "antialiasTextPref.name.text", "アンチエイリアス・テキスト" },
        { "antialiasTextPref.description.text", "アンチエイリアス処理によりテキストを描画します" },
        { "gridSizePref.name.text", "グリッド・サイズ" },
        { "gridSizePref.description.text", "ダイアグラム・グリッドのサイズを制御します" },
        { "maxEntriesInShapePref.name.text", "最大コンパートメント・エントリ" },
        { "maxEntriesInShapePref.description.text", "図形コンパートメントの最大エントリ数を制御します" },
        { "maxShapeWidthPref.name.text", "最大図形幅" },
        { "maxShapeWidthPref.description.text", "図形の最大幅を制御します" },
        { "minLayoutDistancePref.name.text", "レイアウト分割" },
        { "minLayoutDistancePref.description.text", "レイアウト時の図形間の距離を制御します" },
        { "showTitlePref.name.text", "タイトルの表示" },
        { "showTitlePref.description.text", "グループのタイトルを表示します" },
        { "titleAlignmentPref.name.text", "タイトル位置合せ" },
        { "titleAlignmentPref.description.text", "グループ・タイトルの位置合せを制御します" },
        { "titleAlignmentPref.values.0.text", "左" },
        { "titleAlignmentPref.values.1.text", "中央" },
        { "titleAlignmentPref.values.2.text", "右" },
        { "anchorPref.values.0.text", "左" },
        { "anchorPref.values.1.text", "中央" },
        { "anchorPref.values.2.text", "右" },
        { "tableGridColor.name.text", "表のグリッドの色" },
        { "tableGridColor.description.text", "列セパレータの色" },
        { "tableOddRowColor.name.text", "表の奇数行の色" },
        { "tableOddRowColor.description.text", "奇数索引番号の行の色" },
        { "tableEvenRowColor.name.text", "表の偶数行の色" },
        { "tableEvenRowColor.description.text", "偶数索引番号の行の色" },
        { "tableAlternateRowColors.name.text", "交互する行の色" },
        { "tableAlternateRowColors.description.text", "交互する行の色を使用" },
        { "tableUseColumnBackground.name.text", "列の色の使用" },
        { "tableUseColumnBackground.description.text", "列の背景色を使用" },
        { "tableShowHeader.name.text", "表ヘッダーの表示" },
        { "tableShowHeader.description.text", "表のヘッダーを表示" },
        { "tableResizeLastColumnOnly.name.text", "最終列のみサイズ変更" },
        { "tableResizeLastColumnOnly.description.text", "最終列のみをサイズ変更" },
        { "tableShowHorizontalGrid.name.text", "水平グリッド線の表示" },
        { "tableShowHorizontalGrid.description.text", "水平グリッド線の表示" },
        { "tableShowVerticalGrid.name.text", "垂直グリッド線の表示" },
        { "tableShowVerticalGrid.description.text", "垂直グリッド線の表示" },
        { "tableHeaderColor.name.text", "表ヘッダーの色" },
        { "tableHeaderColor.description.text", "表ヘッダーの色" },
        { "leftMargin.name.text", "左マージン" },
        { "leftMargin.description.text", "左マージン" },
        { "rightMargin.name.text", "右マージン" },
        { "rightMargin.description.text", "右マージン" },
        { "topMargin.name.text", "上マージン" },
        { "topMargin.description.text", "上マージン" },
        { "bottomMargin.name.text", "下マージン" },
        { "bottomMargin.description.text", "下マージン" },
        { "laneLineWidth.name.text", "境界線の幅" },
        { "laneLineWidth.description.text", "境界線の幅" },
        { "poolLineWidth.name.text", "境界線の幅" },
        { "poolLineWidth.description.text", "境界線の幅" },
        { "poolDividerWidth.name.text", "区切りの幅" },
        { "poolDividerWidth.description.text", "区切りの幅" },
        { "isAutoExpand.name.text", "自動拡張" },
        { "isAutoExpand.description.text", "自動拡張" },
        { "dividerColor.name.text", "区切りの色" },
        { "dividerColor.description.text", "区切りの色" },
        { "multipresentationPreference.name.text", "プレゼンテーション" },
        { "multipresentationPreference.description.text", "ノード表示を切り替えます" }
    };

    /**
     * Each constant's value is identical to a key in contents, and its name is that key
     * upper-cased with dots turned into underscores. For example, "DiagramGroup.name.text" becomes
     * DIAGRAMGROUP_NAME_TEXT. Because these are static final String constants, the compiler copies
     * the literal into every class that uses them. Renaming a key therefore means editing both the
     * constant and its row in contents, then recompiling every user of the constant.
     */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    /**
     * Group keys such as this one and the two that follow have only a name entry and no
     * description entry, unlike the individual preferences below them.
     */
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";

    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";

    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

    /**
     * From here on, most preferences have a NAME_TEXT key for the label and a DESCRIPTION_TEXT key
     * for the explanation. In several rows of contents, such as this edge type pair, both keys map
     * to the same Japanese string, yet they remain separate keys and can be changed one at a time.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";

    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";

    /**
     * The digit in a values key is the index of a choice, so the edge type preference has labels
     * for choices 0 and 1 only. A lookup of "EdgeTypePref.values.2.text" finds no row in this
     * table and falls through to the parent bundle.
     */
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";

    /**
     * The edge crossing keys follow the same name, description and indexed-values layout as the
     * edge type keys above.
     */
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";

    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";

    /**
     * The edge crossing preference has three indexed choices, 0 through 2, and each is a separate
     * key with its own row in contents.
     */
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";

    /**
     * Every show* preference shares one key prefix between its .name.text and .description.text
     * suffixes, so both texts for a preference can be formed from that prefix.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";

    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";

    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";

    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";

    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";

    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";

    /**
     * The dependency name key is separate from the association name key above. Both name rows
     * carry the same Japanese label, and only their descriptions differ, so the key is the only
     * thing that tells them apart.
     */
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";

    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";

    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";

    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";

    public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";

    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";

    /**
     * The following show* keys cover compartments inside classifier shapes: attributes, stereotype
     * attributes, operations, nested classifiers and enumeration literals. Each has one label row
     * and one description row.
     */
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
     * The attribute display keys (showAttribute...) and the operation display keys further down
     * (showMethod...) form parallel sets. Several members of each set map to identical Japanese
     * text, so code must pick the key, not the text, to tell them apart.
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
     * The operation keys use Method in the key spelling, and the constants keep that spelling
     * exactly, because a lookup succeeds only when the key string matches a row character for
     * character.
     */
    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";

    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";

    public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";

    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";

    /**
     * The description row for this key holds the same Japanese string as the showAttributeTypePref
     * description row. The two rows are looked up independently, so editing one leaves the other
     * unchanged.
     */
    public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";

    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";

    public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT = "showMethodConstraintPref.name.text";

    public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT = "showMethodConstraintPref.description.text";

    /**
     * Two layout preferences, one for the whole diagram and one for container shapes, each have
     * their own name and description keys. Neither has values keys of its own: the only layout
     * choice labels in this bundle are the LayoutStylePref.values keys below.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";

    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";

    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";

    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
    /**
     * There are six layout choices, indexes 0 to 5, and the index is part of the key. For example,
     * choice 3 is looked up as "LayoutStylePref.values.3.text", and an index of 6 would have no
     * row here.
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

    /**
     * The presentation preference has three choices, 0 through 2. The multipresentationPreference
     * keys at the end of the table are distinct keys with their own rows and share nothing with
     * these.
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";

    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";

    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";

    /**
     * The name and description rows for page orientation carry the same text, as with several
     * other preferences.
     */
    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";

    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
    /**
     * Index 1 is declared before index 0, here and in contents. Every lookup is by key, so this
     * order changes nothing, and "PageOrientationPref.values.0.text" still resolves to its own
     * row.
     */
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
    /**
     * Sorting, visibility filter and name filter keys exist once for attributes (Attr/Attribute)
     * and once for operations (Method). In contents, the SortMethodAlphaPref description row
     * carries the same text as the SortAttributeAlphaPref description row.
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
     * ShowParamPref has only name and description keys in this bundle, with no indexed values keys
     * for it.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";

    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

    /**
     * Canvas-level display keys follow: page breaks, grid, alignment rulers and their color,
     * snapping and antialiased text. Each has exactly one name row and one description row.
     */
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";

    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";

    public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";

    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";

    public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT = "showAlignmentRulersPref.name.text";

    public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT = "showAlignmentRulersPref.description.text";

    public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT = "alignmentRulersColorPref.name.text";

    public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT = "alignmentRulersColorPref.description.text";

    public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";

    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";

    public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";

    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";

    /**
     * Numeric settings such as grid size, maximum compartment entries, maximum shape width and
     * layout distance get only label and description text here. Their values, defaults and limits
     * are not held in this bundle.
     */
    public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";

    public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";

    public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";

    public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";

    public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";

    public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";

    public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";

    public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";

    /**
     * Group title keys control whether the title is shown and how it is aligned. Only the
     * alignment preference has indexed choice labels.
     */
    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";

    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";

    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";

    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
    /**
     * Title alignment has three choices, indexes 0 to 2, each looked up by its own key.
     */
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";

    /**
     * anchorPref has only values keys in this bundle. Its labels at indexes 0, 1 and 2 are the
     * same strings as titleAlignmentPref's labels at the same indexes.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

    /**
     * Table appearance keys follow: grid, row, header and column colors, alternating rows, header
     * visibility, column resizing and grid lines. Each has a name row and a description row.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";

    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";

    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";

    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";

    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";

    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";

    /**
     * The alternating-row and column-background keys are separate from the odd and even row color
     * keys above. Each has its own row in contents.
     */
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";

    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";

    public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT = "tableUseColumnBackground.name.text";

    public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT = "tableUseColumnBackground.description.text";

    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";

    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";

    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizeLastColumnOnly.name.text";

    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizeLastColumnOnly.description.text";

    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";

    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";

    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";

    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";

    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";

    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";

    /**
     * The four margin keys (left, right, top and bottom) each map their name and description to
     * the same text.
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
     * The lane and pool line width name rows carry the same label and are told apart only by key.
     * The same holds for their description rows.
     */
    public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";

    public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";

    public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";

    public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";

    public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";

    public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";

    /**
     * The isAutoExpand key keeps its is prefix, and its constant follows the same upper-casing
     * rule, giving ISAUTOEXPAND_NAME_TEXT.
     */
    public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";

    public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";

    public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";

    public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";

    /**
     * multipresentationPreference is the final pair in contents. A new preference needs its rows
     * added to contents, and a matching constant here only if callers refer to it by constant.
     */
    public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
    public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";

    /**
     * ListResourceBundle calls this when it first needs a value and builds its own key map from
     * the returned pairs. Because that map is built once, changes made to the contents array after
     * the first lookup would not show through getString.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so every call yields the same object rather than
        // a fresh copy.
        return contents;
    }
}
