/*
 * Holds the Japanese texts for the same twenty-six editing-action keys as the base undo resource
 * table, as a list-backed resource bundle. The base class's getBundle can choose it for a Japanese
 * locale, and ResourceBundle looks up any key missing here in the parent chain. The constants
 * duplicate the base class's key names and values.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_ja extends ListResourceBundle {
  
  /**
   * ListResourceBundle reads every key-value pair of this bundle from the array returned here.
   */
  @Override
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Values are Japanese strings written directly in the source, so the file must be compiled with
   * a matching source encoding or the texts will be garbled. Keys must match the base table letter
   * for letter; a mistyped key leaves the intended key to the parent's text. None of the texts
   * contains an apostrophe or braces, so the base class's format returns them unchanged.
   */
  static final Object[][] contents = {
    { "move.text", "移動" }, 
    { "labelMove.text", "ラベルの移動" }, 
    { "resize.text", "サイズ変更" }, 
    { "scroll.text", "スクロール" }, 
    { "addPoint.text", "ポイントの追加" }, 
    { "removePoint.text", "ポイントの削除" }, 
    { "movePoint.text", "ポイントの移動" }, 
    { "cut.text", "切取り" }, 
    { "paste.text", "貼付け" }, 
    { "align.text", "位置合せ" }, 
    { "distribute.text", "配置" }, 
    { "straightenLink.text", "整列" }, 
    { "moveSegment.text", "セグメントの移動" }, 
    { "hide.text", "非表示" }, 
    { "show.text", "表示" }, 
    { "autoLayout.text", "レイアウト" }, 
    { "optimizeWidthHeight.text", "幅および高さの最適化" }, 
    { "optimizeWidth.text", "幅の最適化" }, 
    { "optimizeHeight.text", "高さの最適化" },
    { "noteText.text", "ノートの編集" }, 
    { "groupName.text", "グループ名の編集" }, 
    { "swimlaneHeader.text", "スイムレーン・ヘッダーの編集" }, 
    { "moveSwimlane.text", "スイムレーンの移動" }, 
    { "resizeSwimlane.text", "スイムレーンのサイズ変更" }, 
    { "resizeColumn.text", "列のサイズ変更" }, 
    { "linkText.text", "URLリンクの編集" }
  };
  

  /**
   * Same values as the base class's constants; lookup depends only on the string, so either set
   * works with get.
   */
  public static final String MOVE_TEXT = "move.text";
  public static final String LABELMOVE_TEXT = "labelMove.text";
  public static final String RESIZE_TEXT = "resize.text";
  public static final String SCROLL_TEXT = "scroll.text";
  public static final String ADDPOINT_TEXT = "addPoint.text";
  public static final String REMOVEPOINT_TEXT = "removePoint.text";
  public static final String MOVEPOINT_TEXT = "movePoint.text";
  public static final String CUT_TEXT = "cut.text";
  public static final String PASTE_TEXT = "paste.text";
  public static final String ALIGN_TEXT = "align.text";
  public static final String DISTRIBUTE_TEXT = "distribute.text";
  public static final String STRAIGHTENLINK_TEXT = "straightenLink.text";
  public static final String MOVESEGMENT_TEXT = "moveSegment.text";
  public static final String HIDE_TEXT = "hide.text";
  public static final String SHOW_TEXT = "show.text";
  public static final String AUTOLAYOUT_TEXT = "autoLayout.text";
  public static final String OPTIMIZEWIDTHHEIGHT_TEXT = "optimizeWidthHeight.text";
  public static final String OPTIMIZEWIDTH_TEXT = "optimizeWidth.text";
  public static final String OPTIMIZEHEIGHT_TEXT = "optimizeHeight.text";
  public static final String NOTETEXT_TEXT = "noteText.text";
  public static final String GROUPNAME_TEXT = "groupName.text";
  public static final String SWIMLANEHEADER_TEXT = "swimlaneHeader.text";
  public static final String MOVESWIMLANE_TEXT = "moveSwimlane.text";
  public static final String RESIZESWIMLANE_TEXT = "resizeSwimlane.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";
  
}
