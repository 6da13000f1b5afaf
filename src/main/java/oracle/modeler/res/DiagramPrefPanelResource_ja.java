/*
 * Supplies Japanese display strings for diagram preference panels as a ListResourceBundle. The
 * static contents table pairs each lookup key with its translated label, hint or one-letter
 * mnemonic. getContents hands that table to the ResourceBundle machinery, which builds its own key
 * map from it the first time a value is requested. The public String constants repeat the same key
 * strings so callers can name a key through a field instead of a literal; nothing in this class
 * reads them. The _ja suffix follows the ResourceBundle naming convention, which is how
 * ResourceBundle.getBundle can choose this class for a Japanese locale.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied. Key lookup, getKeys, handleGetObject and the internal map
 * all come from ListResourceBundle, so changing a translation means editing a row of contents and
 * nothing else.
 */
public class DiagramPrefPanelResource_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per bundle instance, when the first lookup happens, and
   * copies each pair into its own map. Later lookups go to that map rather than back to this
   * method. The same static array is returned on every call, so every instance of this class reads
   * identical rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is a two-element pair, key first and Japanese value second. While building its map,
   * the superclass throws NullPointerException if either element is null. If two rows ever shared
   * a key, the later row would win because it is put into the map last. Row order otherwise has no
   * effect on lookup, which is why Orientation.1 can sit before Orientation.0. Values are returned
   * exactly as written, so the trailing space after several labels is kept.
   */
  static final Object[][] contents =
  {
      { "DiagramsNode.text", "ダイアグラム" },
      { "Diagram.text", "ダイアグラム" },
      { "DisplayOptions.text", "表示" },
      { "AllNodes.text", "すべてのノード" },
      { "AllEdges.text", "すべての端" },
      { "AllDiagrams.text", "すべてのダイアグラム" },
      { "ColorFont.text", "色/フォント" },
      { "ShowPackage.text", "パッケージの表示" },
      { "ShowPackage.mnemonic", "P" },
      { "ShowStereotype.text", "ステレオタイプの表示" },
      { "ShowStereotype.mnemonic", "S" },
      { "ShowStereotypeAttributes.text", "ステレオタイプ属性の表示" },
      { "ShowStereotypeAttributes.mnemonic", "t" },
      { "Presentation.text", "プレゼンテーション:" },
      { "Presentation.mnemonic", "r" },
      { "Presentation.0", "圧縮" },
      { "Presentation.1", "シンボル" },
      { "Presentation.2", "拡張済" },
      { "ShowOperations.text", "操作の表示" },
      { "ShowOperations.mnemonic", "o" },
      { "ShowAttributes.text", "属性の表示" },
      { "ShowAttributes.mnemonic", "A" },
      { "ShowInnerClasses.text", "ネストされた分類子の表示" },
      { "ShowInnerClasses.mnemonic", "N" },
      { "ShowEnumerationLiterals.text", "列挙リテラルの表示" },
      { "ShowEnumerationLiterals.mnemonic", "L" },
      { "ShowVisibility.text", "可視性の表示" },
      { "ShowVisibility.mnemonic", "V" },
      { "SortAlpha.text", "アルファベット順でソート" },
      { "SortAlpha.mnemonic", "B" },
      { "EdgeTypeLabel.text", "線のスタイル:" },
      { "EdgeTypeLabel.mnemonic", "y" },
      { "EdgeType.0", "斜線" },
      { "EdgeType.1", "直線" },
      { "EdgeCrossingTypeLabel.text", "交差スタイル:" },
      { "EdgeCrossingTypeLabel.mnemonic", "r" },
      { "EdgeCrossingType.0", "なし" },
      { "EdgeCrossingType.1", "トンネル" },
      { "EdgeCrossingType.2", "ブリッジ" },
      { "ShowAssociationName.text", "名前の表示" },
      { "ShowAssociationName.mnemonic", "A" },
      { "ShowRoleNames.text", "終了名の表示" },
      { "ShowRoleNames.mnemonic", "E" },
      { "ShowCardinality.text", "多重度の表示" },
      { "ShowCardinality.mnemonic", "C" },
      { "ShowPageBorders.text", "改ページの表示" },
      { "ShowPageBorders.mnemonic", "B" },
      { "EnableGrid.text", "グリッドに合せる" },
      { "EnableGrid.mnemonic", "p" },
      { "ShowGrid.text", "グリッドの表示" },
      { "ShowGrid.mnemonic", "S" },
      { "GridSizeLabel.text", "グリッド・サイズ:" },
      { "GridSizeLabel.mnemonic", "G" },
      { "AntialiasText.text", "アンチエイリアス・テキスト" },
      { "AntialiasText.mnemonic", "A" },
      { "ShowAlignmentRulers.text", "位置合せルーラーの表示" },
      { "ShowAlignmentRulers.mnemonic", "U" },
      { "AlignmentRulerColorLabel.text", "位置合せルーラーの色:" },
      { "AlignmentRulerColorLabel.mnemonic", "C" },
      { "MaxEntriesShownInListLabel.text", "最大コンパートメント・エントリ:" },
      { "MaxEntriesShownInListLabel.mnemonic", "x" },
      { "MaxWidthLabel.text", "最大図形幅:" },
      { "MaxWidthLabel.mnemonic", "w" },
      { "DiagramLayoutStyleLabel.text", "レイアウト・スタイル:" },
      { "DiagramLayoutStyleLabel.mnemonic", "L" },
      { "DiagramLayoutStyle.0", "階層(上から下)" },
      { "DiagramLayoutStyle.1", "階層(下から上)" },
      { "DiagramLayoutStyle.2", "階層(左から右)" },
      { "DiagramLayoutStyle.3", "階層(右から左)" },
      { "DiagramLayoutStyle.4", "対称" },
      { "DiagramLayoutStyle.5", "グリッド" },
      { "ContainerLayoutStyleLabel.text", "コンテナ・レイアウト・スタイル:" },
      { "ContainerLayoutStyleLabel.mnemonic", "C" },
      { "ContainerLayoutStyle.0", "階層(上から下)" },
      { "ContainerLayoutStyle.1", "階層(下から上)" },
      { "ContainerLayoutStyle.2", "階層(左から右)" },
      { "ContainerLayoutStyle.3", "階層(右から左)" },
      { "ContainerLayoutStyle.4", "対称" },
      { "ContainerLayoutStyle.5", "グリッド" },
      { "LayoutDistanceLabel.text", "レイアウト分割:" },
      { "LayoutDistanceLabel.mnemonic", "y" },
      { "OrientationLabel.text", "ページ印刷の方向:" },
      { "OrientationLabel.mnemonic", "O" },
      { "Orientation.1", "縦" },
      { "Orientation.0", "横" },
      { "ColorFontOptionsPanel.HintText.text", "このダイアグラムの要素またはダイアグラムの要素タイプに対する色およびフォントの表示プロパティを指定します。" },
      { "ColorFontOptionsPanel.LineColorLabel.text", "線の色: " },
      { "ColorFontOptionsPanel.FillColorLabel.text", "塗りつぶしの色: " },
      { "ColorFontOptionsPanel.SecondaryColorLabel.text", "第2の色: " },
      { "ColorFontOptionsPanel.FontColorLabel.text", "フォントの色:" },
      { "ColorFontOptionsPanel.FontPanel.text", "スタイル:" },
      { "ColorFontOptionsPanel.FontPreviewLabel.text", "プレビュー:" },
      { "GroupPanel.ElementComboLabel.text", "次のプリファレンスを編集:" },
      { "GroupPanel.ElementComboLabel.mnemonic", "t" },
      { "ConstraintOptionsPanel.HintText.text", "制約のダイアグラム表示プロパティを指定します。" },
      { "ClassifierOptionsPanel.HintText.text", "クラスのダイアグラム表示プロパティを指定します。" },
      { "DatatypeOptionsPanel.HintText.text", "データ型のダイアグラム表示プロパティを指定します。" },
      { "AttributeOptionsPanel.ShowAttributeType.text", "属性のタイプの表示" },
      { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
      { "AttributeOptionsPanel.ShowAttributeConstraint.text", "属性の制約テキストを表示" },
      { "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C" },
      { "AttributeOptionsPanel.ShowStaticAttributes.text", "static属性の表示" },
      { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
      { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "可視性による属性のフィルタ:" },
      { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
      { "AttributeOptionsPanel.FilterByTextLabel.text", "対象外の属性フィルタ:" },
      { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" },
      { "Attributes.text", "属性" },
      { "OperationOptionsPanel.HintText.text", "クラス操作のダイアグラム表示プロパティを指定します。" },
      { "OperationOptionsPanel.ShowReturnType.text", "操作の戻りタイプの表示" },
      { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
      { "OperationOptionsPanel.ShowStatic.text", "static操作の表示" },
      { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
      { "OperationOptionsPanel.ShowParametersLabel.text", "パラメータ・プリファレンスの表示:" },
      { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
      { "OperationOptionsPanel.FilterByVisbilityLabel.text", "可視性による操作のフィルタ:" },
      { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
      { "OperationOptionsPanel.FilterByTextLabel.text", "対象外の操作フィルタ:" },
      { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
      { "OperationOptionsPanel.ShowConstraint.text", "操作の制約テキストを表示" },
      { "OperationOptionsPanel.ShowConstraint.mnemonic", "C" },
      { "Operations.text", "操作" },
      { "AssociationOptionsPanel.HintText.text", "アソシエーションのダイアグラム表示プロパティを指定します。" },
      { "PackageOptionsPanel.HintText.text", "パッケージのダイアグラム表示プロパティを指定します。" },
      { "GroupDisplayOptionsPanel.HintText.text", "グループのダイアグラム表示プロパティを指定します。" },
      { "ShowTitle.text", "タイトルの表示" },
      { "ShowTitle.mnemonic", "i" },
      { "TitleAlignment.text", "タイトル位置合せ:" },
      { "TitleAlignment.mnemonic", "A" },
      { "TitleAlignment.0", "左" },
      { "TitleAlignment.1", "中央" },
      { "TitleAlignment.2", "右" },
      { "PoolColorOptions.text", "色" },
      { "PoolColorOptionsPanel.HintText.text", "このスイムレーン・プールの色プロパティを指定します" },
      { "PoolColorOptionsPanel.LineColorLabel.text", "線の色: " },
      { "PoolColorOptionsPanel.FillColorLabel.text", "塗りつぶしの色: " },
      { "PoolColorOptionsPanel.DividerColorLabel.text", "区切りの色: " },
      { "PoolDisplayOptions.text", "表示" },
      { "PoolDisplayOptionsPanel.HintText.text", "このスイムレーン・プールの表示プロパティを指定します" },
      { "PoolDisplayOptionsPanel.AutoExpand.text", "自動拡張 " },
      { "PoolDisplayOptionsPanel.LineSizeLabel.text", "境界線の幅: " },
      { "PoolDisplayOptionsPanel.DividerSizeLabel.text", "区切りの幅: " },
      { "PoolDisplayOptionsPanel.LeftMarginLabel.text", "左マージン: " },
      { "PoolDisplayOptionsPanel.RightMarginLabel.text", "右マージン: " },
      { "PoolDisplayOptionsPanel.TopMarginLabel.text", "上マージン: " },
      { "PoolDisplayOptionsPanel.BottomMarginLabel.text", "下マージン: " },
      { "LaneDisplayOptions.text", "表示" },
      { "LaneDisplayOptionsPanel.HintText.text", "このスイムレーンの表示プロパティを指定します" },
      { "LaneDisplayOptionsPanel.LineSizeLabel.text", "境界線の幅: " }
  };

  //APPEARANCE
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
  /**
   * Each constant holds exactly the key of one row in contents, so getString(DIAGRAM_TEXT) yields
   * that row's text. If a key is renamed in the table but not here, or the reverse, getString
   * throws MissingResourceException unless some parent bundle happens to hold the old key. The
   * match is an exact, case-sensitive string comparison.
   */
  public static final String DIAGRAM_TEXT = "Diagram.text";
  /**
   * DisplayOptions.text, PoolDisplayOptions.text and LaneDisplayOptions.text all map to the same
   * Japanese word. They stay three separate keys, so each can be retranslated on its own without
   * touching the others.
   */
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  public static final String ALLNODES_TEXT = "AllNodes.text";
  public static final String ALLEDGES_TEXT = "AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
  public static final String COLORFONT_TEXT = "ColorFont.text";
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  /**
   * Most settings in this file come as a pair: a .text key for the label and a .mnemonic key whose
   * value is a single Latin letter held as a String. For ShowPackage the letter P does not occur
   * in the Japanese label, so nothing in the label text marks which letter is the mnemonic.
   */
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
  public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";
  public static final String PRESENTATION_TEXT = "Presentation.text";
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
  /**
   * The presentation choices are keyed Presentation.0 to Presentation.2, three rows that differ
   * only in the trailing digit. PRESENTATION_TEXT and PRESENTATION_MNEMONIC belong to the label in
   * front of the choices, not to any one choice.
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
  /**
   * SortAlpha.mnemonic and ShowPageBorders.mnemonic both hold B. The bundle stores each mnemonic
   * under its own key and does nothing to keep letters distinct within a panel.
   */
  public static final String SORTALPHA_TEXT = "SortAlpha.text";
  public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
  //EDGE
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
  /**
   * Edge line styles have only two rows, EdgeType.0 and EdgeType.1, so these two constants cover
   * every key with that prefix in contents.
   */
  public static final String EDGETYPE_0 = "EdgeType.0";
  public static final String EDGETYPE_1 = "EdgeType.1";
  public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
  /**
   * EdgeCrossingTypeLabel.mnemonic holds r, the same letter as Presentation.mnemonic. The two are
   * separate keys, and each lookup returns its own row.
   */
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
  /**
   * Crossing styles run from EdgeCrossingType.0 to EdgeCrossingType.2, three rows. A request for
   * EdgeCrossingType.3 finds no row here, so getString throws MissingResourceException unless a
   * parent bundle supplies that key.
   */
  public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
  public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
  public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
  //DIAGRAM OPTIONS
  public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
  public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";
  public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
  public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
  public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
  public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
  public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
  public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
  /**
   * EnableGrid and ShowGrid are independent keys with independent mnemonics, p and S.
   * Retranslating one leaves the other unchanged.
   */
  public static final String ENABLEGRID_TEXT = "EnableGrid.text";
  public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
  public static final String SHOWGRID_TEXT = "ShowGrid.text";
  public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
  /**
   * Every key in contents that ends in Label.text has a value ending in a colon, sometimes
   * followed by a space. Checkbox-style keys such as ShowGrid.text carry no colon.
   */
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
   * Diagram layout styles have six rows, indices 0 to 5. Their values match ContainerLayoutStyle.0
   * to ContainerLayoutStyle.5 one for one, but the keys are separate. For example, editing
   * DiagramLayoutStyle.3 leaves ContainerLayoutStyle.3 as it is.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
  /**
   * Container layout styles also span indices 0 to 5. A lookup such as ContainerLayoutStyle.6 has
   * no row in this table.
   */
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
  public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
  /**
   * ORIENTATION_1 is declared before ORIENTATION_0, mirroring the row order in contents. Fields
   * are bound by name, so this order changes nothing at run time.
   */
  public static final String ORIENTATION_1 = "Orientation.1";
  public static final String ORIENTATION_0 = "Orientation.0";
  /* ColorFontOptionsPanel */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
  /**
   * The color and font panel keys carry the panel name as a prefix and come with no .mnemonic
   * keys. A lookup such as ColorFontOptionsPanel.LineColorLabel.mnemonic finds no row here. The
   * line and fill color labels end in a space, while the font color label does not.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
  /* group dialog */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
  /**
   * GroupPanel.ElementComboLabel.mnemonic holds a lowercase t. Mnemonic values in this table mix
   * upper and lower case, and the bundle returns each one as written.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
  /* constraint options panel */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
  /* classifier options panel */
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
  /* data type options panel */
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
  /* attribute options panel */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
  /**
   * The attribute panel keys pair each .text entry with a .mnemonic entry. Each constant must
   * match its key character for character, including spelling, because lookup is an exact string
   * match.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  /**
   * Both the FilterByVisbility and FilterByTextLabel keys are spelled here exactly as in contents,
   * so the text and mnemonic lookups for these labels resolve to their rows.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * Attributes.text is a top-level key without the AttributeOptionsPanel prefix, even though it is
   * declared with that group. Its constant therefore points at the short key, not at a
   * panel-prefixed one.
   */
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
  /* operation options panel */
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
  /**
   * The operation panel keys follow the same text-and-mnemonic pairing as the attribute group.
   * They include ShowParametersLabel, whose value ends in a colon like the other Label keys.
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
  /**
   * Operations.text, like Attributes.text, is a top-level key with no panel prefix, so it must be
   * looked up by the short string.
   */
  public static final String OPERATIONS_TEXT = "Operations.text";
  /* association options panel */
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
  /* package options panel */
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
  /* group display options panel */
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
  /**
   * ShowTitle and TitleAlignment keys have no panel prefix, although they are declared after the
   * group display hint. TitleAlignment.0 to TitleAlignment.2 form three choice rows, looked up
   * separately from the TitleAlignment.text label.
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
  
  /* pool color options */
  public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";
  /**
   * The pool color panel has a hint and three color labels, with no mnemonic keys. Its line and
   * fill color labels hold the same values as the ColorFontOptionsPanel labels but under different
   * keys.
   */
  public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
  public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
  public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
  public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";
  
  /* pool display options panel */
  public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";
  /**
   * The pool display keys supply a hint plus seven labels: AutoExpand, line and divider widths,
   * and four margins. Each value except the hint ends in a space, and getString keeps that space.
   */
  public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";
  public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";
  public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
  
  /* lane display options panel */
  public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";
  /**
   * The lane display group defines only a hint and a line size label. Its LaneDisplayOptions.text
   * key maps to the same value as PoolDisplayOptions.text but is looked up on its own.
   */
  public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";
  public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
