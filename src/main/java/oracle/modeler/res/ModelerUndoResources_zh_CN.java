/*
 * Provides Simplified Chinese labels for undoable diagram edits through ListResourceBundle, chosen
 * by ResourceBundle.getBundle for the zh_CN locale. The framework pulls the table from getContents
 * and indexes it by key. Callers use the public constants, whose values repeat the table's keys
 * one for one, to fetch a label such as the one under move.text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_zh_CN extends ListResourceBundle {

  /**
   * Gives ListResourceBundle the shared static array. The framework copies its pairs into a map
   * before answering the first getString or getObject call.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair a String key with its label. A null in either position makes ListResourceBundle
   * throw NullPointerException when it loads the table, and a missing row defers to the parent
   * bundle.
   */
  static final Object[][] contents =
  {
      {"move.text", "移动"},
      {"labelMove.text", "标签移动"},
      {"resize.text", "调整大小"},
      {"scroll.text", "滚动"},
      {"addPoint.text", "添加点"},
      {"removePoint.text", "删除点"},
      {"movePoint.text", "移动点"},
      {"cut.text", "剪切"},
      {"paste.text", "粘贴"},
      {"align.text", "对齐"},
      {"distribute.text", "分布"},
      {"straightenLink.text", "直线化"},
      {"moveSegment.text", "移动段"},
      {"hide.text", "隐藏"},
      {"show.text", "显示"},
      
      {"autoLayout.text", "布局"},
      {"optimizeWidthHeight.text", "优化宽度和高度"},
      {"optimizeWidth.text", "优化宽度"},
      {"optimizeHeight.text", "优化高度"},
      {"noteText.text", "编辑注释"},

      {"groupName.text", "编辑组名"},

      {"swimlaneHeader.text", "编辑 Swimlane 标题"},
    {"moveSwimlane.text", "移动 Swimlane"},
    {"resizeSwimlane.text", "调整 Swimlane 大小"},
    {"resizeColumn.text", "调整列大小"},
    
    {"linkText.text", "编辑 URL 链接"}
  };

  /**
   * Exported key names. Each must equal the first element of one row, since a mismatch, say
   * MOVE_TEXT against move.text, leaves that label unresolved here.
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

  /**
   * Five keys for swimlane, column and link edits, mirroring the final table rows.
   */
  public static final String SWIMLANEHEADER_TEXT = "swimlaneHeader.text";
  public static final String MOVESWIMLANE_TEXT = "moveSwimlane.text";
  public static final String RESIZESWIMLANE_TEXT = "resizeSwimlane.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";

}
