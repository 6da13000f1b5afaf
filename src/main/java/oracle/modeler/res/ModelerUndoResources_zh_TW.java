/*
 * Supplies Traditional Chinese captions for undoable diagram edits as a ListResourceBundle, which
 * ResourceBundle.getBundle returns for the zh_TW locale. getContents hands the framework a table
 * of key and caption pairs. The static String constants carry the same keys, so code naming an
 * undo step passes, for example, CUT_TEXT and receives the caption stored under cut.text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_zh_TW extends ListResourceBundle {

  /**
   * Exposes the single static array rather than a fresh one. ListResourceBundle turns its rows
   * into a lookup map on first use.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Twenty-six {key, caption} rows. Keys must be non-null Strings and values non-null, or loading
   * fails with NullPointerException. Any key not listed falls back to a parent bundle.
   */
  static final Object[][] contents =
  {
      {"move.text", "移動"},
      {"labelMove.text", "標籤移動"},
      {"resize.text", "重新調整大小"},
      {"scroll.text", "捲動"},
      {"addPoint.text", "新增點"},
      {"removePoint.text", "移除點"},
      {"movePoint.text", "移動點"},
      {"cut.text", "剪下"},
      {"paste.text", "貼上"},
      {"align.text", "對齊"},
      {"distribute.text", "分散"},
      {"straightenLink.text", "直線"},
      {"moveSegment.text", "移動區段"},
      {"hide.text", "隱藏"},
      {"show.text", "顯示"},
      
      {"autoLayout.text", "版面配置"},
      {"optimizeWidthHeight.text", "最佳化寬度和高度"},
      {"optimizeWidth.text", "最佳化寬度"},
      {"optimizeHeight.text", "最佳化高度"},
      {"noteText.text", "編輯附註"},

      {"groupName.text", "編輯群組名稱"},
      
      {"swimlaneHeader.text", "編輯泳道標頭"},
    {"moveSwimlane.text", "移動泳道"},
    {"resizeSwimlane.text", "重新調整泳道"},
    {"resizeColumn.text", "重新調整資料欄大小"},

    {"linkText.text", "編輯 URL 連結"}
  };

  /**
   * Callers' handles on the table keys. A constant whose value differs from every row key cannot
   * be found in this bundle.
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
  
  /**
   * Keys for layout, width and height optimization, note and group-name edits, matching the
   * table's middle section.
   */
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
