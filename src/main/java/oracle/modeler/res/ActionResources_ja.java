/*
 * Supplies Japanese strings for the modeler's actions through the standard ListResourceBundle
 * lookup: ResourceBundle asks getContents for the static contents table, and each row pairs one of
 * the key constants declared below with its localized value. Keys ending in text hold menu labels,
 * dialog titles, prompts or error messages, and keys ending in mnemonic hold a single Latin
 * letter. Two prompts contain a {0} argument slot in java.text.MessageFormat pattern syntax, and
 * some values carry an ampersand marker such as (&U) inside the string itself. All of the state is
 * static and fixed at class load, so every instance serves the same table.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the inherited getString and getObject calls look keys up in the
 * table returned by getContents, and any key missing here falls through to the parent bundle of
 * the family.
 */
public class ActionResources_ja extends ListResourceBundle{
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
     * classes reflectively through their accessible no-argument constructor.
     */
    public ActionResources_ja() {
    }
  
  /**
   * ListResourceBundle calls this when it first builds its key map, putting each row's first
   * element as the key and its second as the value.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so each instance's lookup map
    // is filled from the same rows.
    return  contents;
  }
  
  /**
   * Each row must be a two-element pair of a non-null String key and a non-null value, since
   * ListResourceBundle throws NullPointerException on a null key or value. A repeated key would
   * keep only the later row's value. The keys are read through constants declared further down,
   * which works because they are compile-time constant Strings and are inlined. A key computed at
   * run time would still be null when this initializer runs.
   */
  static final Object[][] contents =
  {
      {ActionResources_ja.ORACLE_MODELER_NAVIGATE_TEXT, "ナビゲート"}, 
      {ActionResources_ja.ORACLE_MODELER_SHOW_TEXT, "表示"}, 
      {ActionResources_ja.ORACLE_MODELER_SHOW_MNEMONIC, "H"}, 
      {ActionResources_ja.ORACLE_MODELER_VIEWAS_TEXT, "表示モード"}, 
      {ActionResources_ja.ORACLE_MODELER_VIEWAS_MNEMONIC, "I"}, 
      {ActionResources_ja.ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT, "図形サイズの最適化"}, 
      {ActionResources_ja.ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC, "O"}, 
      {ActionResources_ja.ORACLE_MODELER_LINESTYLE_TEXT, "線のスタイル"}, 
      {ActionResources_ja.ORACLE_MODELER_LINESTYLE_MNEMONIC, "Y"}, 
      {ActionResources_ja.ORACLE_MODELER_LAYOUTSHAPES_TEXT, "図形のレイアウト"}, 
      {ActionResources_ja.ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC, "L"}, 
      {ActionResources_ja.ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT, "削除"}, 
      {ActionResources_ja.ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT, "{0}を削除しますか。"}, 
      {ActionResources_ja.ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT, "選択した要素の削除(&E):"}, 
      {ActionResources_ja.ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT, "ダイアグラムから削除"}, 
      {ActionResources_ja.ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT, "{0}を削除しますか。"}, 
      {ActionResources_ja.ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT, "選択した要素の削除(&R):"}, 
      {ActionResources_ja.ORACLE_MODELER_LOCATE_TEXT, "特定..."}, 
      {ActionResources_ja.ORACLE_MODELER_LOCATE_MNEMONIC, "L"}, 
      {ActionResources_ja.ORACLE_MODELER_MOVECHILDREN_TEXT, "子を外に移動"}, 
      {ActionResources_ja.ORACLE_MODELER_MOVECHILDREN_MNEMONIC, "R"}, 
      {ActionResources_ja.ORACLE_MODELER_MANAGECHILDREN_TEXT, "子の管理..."}, 
      {ActionResources_ja.ORACLE_MODELER_MANAGECHILDREN_MNEMONIC, "M"}, 
      {ActionResources_ja.ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT, "非表示の端をすべて表示"}, 
      {ActionResources_ja.ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC, "W"}, 
      {ActionResources_ja.ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT, "非表示のメンバーをすべて表示"}, 
      {ActionResources_ja.ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC, "N"}, 
      //oracle.modeler.transform nested actions
      {ActionResources_ja.ORACLE_MODELER_TRANSFORM_TEXT, "変換"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORM_MNEMONIC, "N"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORMMODELONLY_TEXT, "モデルのみ"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT, "同一ダイアグラム"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT, "新規ダイアグラム"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC, "M"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC, "S"}, 
      {ActionResources_ja.ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC, "N"}, 
      //oracle.modeler
      {ActionResources_ja.ORACLE_MODELER_GENERATE_TEXT, "ビジネス・オブジェクトの生成"}, 
      {ActionResources_ja.ORACLE_MODELER_GENERATE_MNEMONIC, "G"}, 
      {ActionResources_ja.ORACLE_MODELER_ZOOM_TEXT, "ズーム"}, 
      {ActionResources_ja.ORACLE_MODELER_ZOOM_MNEMONIC, "Z"}, 
      {ActionResources_ja.ORACLE_MODELER_ADDDOMAIN_TEXT, "ダイアグラム機能の追加..."}, 
      {ActionResources_ja.ORACLE_MODELER_ADDDOMAIN_MNEMONIC, "D"}, 
      {ActionResources_ja.ORACLE_MODELER_EDITINLINESECOND_TEXT, "本文のインプレース編集"}, 
      {ActionResources_ja.ORACLE_MODELER_EDITINLINESECOND_MNEMONIC, "B"},
      {ActionResources_ja.ORACLE_MODELER_SHOWUSAGES, "使用方法の表示(&U)"},
      {ActionResources_ja.ORACLE_MODELER_HIDEUSAGES, "使用方法の非表示(&U)"},
      {ActionResources_ja.ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT,"グラフィック・オプションのコピー"},
      {ActionResources_ja.ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT,"グラフィック・オプションの貼付け"},      
      {ActionResources_ja.ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT,"ビジュアル・プロパティの編集"},
      {ActionResources_ja.ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT, "メモリー不足のためコピー操作を実行できません。一部のコンテンツが貼付けに使用できない可能性があります"},
      {ActionResources_ja.ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE, "コピー・エラー"},
      {ActionResources_ja.ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT, "メモリー不足のため貼付け操作を実行できません。"},
      {ActionResources_ja.ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE, "貼付けエラー"},
      {ActionResources_ja.ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT, "メモリー不足のため切取り操作を実行できません。一部のコンテンツが貼付けに使用できない可能性があります" },
      {ActionResources_ja.ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE, "切取りエラー"}    
  };
  /**
   * Each constant's value is the exact key looked up in the table. Renaming a constant is safe,
   * but changing its string changes which key the bundle answers to.
   */
  public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text"/*_noi18n_*/;
  /**
   * Paired with the show label, and its value is the single letter H.
   */
  public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic"/*_noi18n_*/;
  /**
   * Title of the erase confirmation. Its single and many prompts follow as separate keys.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text"/*_noi18n_*/;
  /**
   * Its value contains {0}, so a single-element prompt is meant to be filled with one argument,
   * for example an element name, before it is shown.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text"/*_noi18n_*/; 
  /**
   * This prompt for several elements has no {0} slot. Instead its value embeds the (&E) marker
   * where a separate mnemonic key would otherwise be used.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text"/*_noi18n_*/;
  /**
   * Its Japanese value is the same string as the erase single prompt, including {0}. It is kept
   * under a different key, so each can be changed on its own.
   */
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text"/*_noi18n_*/;
  /**
   * The matching many prompt carries (&R) rather than the (&E) of the erase prompt, which keeps
   * the two dialogs' values apart.
   */
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text"/*_noi18n_*/;
  /**
   * Its value ends in an ellipsis, and its mnemonic value below is L, the same letter as the
   * layout-shapes mnemonic.
   */
  public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic"/*_noi18n_*/;
  //oracle.modeler.transform nested actions
  public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text"/*_noi18n_*/;
  /**
   * The transform parent's mnemonic value is N. The new-diagram and hidden-members mnemonics also
   * map to N.
   */
  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic"/*_noi18n_*/;
  /**
   * The three transform choices each have a text key, and their mnemonics, M, S and N, follow
   * after all three texts rather than beside them.
   */
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic"/*_noi18n_*/;
  //oracle.modeler
  public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_ADDDOMAIN_TEXT = "oracle.modeler.addDomain.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_ADDDOMAIN_MNEMONIC = "oracle.modeler.addDomain.mnemonic"/*_noi18n_*/;
  public static final String ORACLE_MODELER_EDITINLINESECOND_TEXT = "oracle.modeler.editInlineSecond.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_EDITINLINESECOND_MNEMONIC = "oracle.modeler.editInlineSecond.mnemonic"/*_noi18n_*/;
  /**
   * Unlike most keys it has no .text suffix, so callers must use this exact string. Its value
   * embeds (&U).
   */
  public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";
  /**
   * Shares the (&U) marker with the show-usages value, so the two labels use the same letter.
   */
  public static final String ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages";
  /**
   * Together with the paste and edit keys below, it has no mnemonic entry and holds a label only.
   */
  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
  /**
   * Each out-of-memory error has a text and a title key. Copy and cut messages add a second
   * sentence about content that may be unavailable for pasting, and the paste message does not.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text"/*_noi18n_*/;
  /**
   * Holds the dialog title that goes with the copy error text above.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title"/*_noi18n_*/;
  /**
   * The paste error text has only one sentence, ending with a Japanese full stop.
   */
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text"/*_noi18n_*/;
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title"/*_noi18n_*/;
  /**
   * Its value mirrors the copy out-of-memory text, with the operation word changed to cut.
   */
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text"/*_noi18n_*/;
  /**
   * Last key of the table. Any new constant also needs a matching row in contents, or lookups for
   * it fall through to the parent bundle.
   */
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title"/*_noi18n_*/;
}
