/*
 * Supplies Korean display text for undoable diagram edits as a ListResourceBundle, which
 * ResourceBundle.getBundle picks when the requested locale is Korean. The framework calls
 * getContents to build its key lookup. Callers then ask for strings using the public key constants
 * declared below, each of which equals the first element of exactly one row in the table.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_ko extends ListResourceBundle {

  /**
   * Returns the static table itself, not a copy. ListResourceBundle reads it to fill its lookup
   * map before the first key is resolved, so all instances of this bundle share one array.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, localized text} pair, 26 rows in all. A key absent here makes the lookup
   * fall through to a parent bundle. A null key or value makes ListResourceBundle throw
   * NullPointerException while loading.
   */
  static final Object[][] contents =
  {
      {"move.text", "이동"},
      {"labelMove.text", "레이블 이동"},
      {"resize.text", "크기 조정"},
      {"scroll.text", "이동"},
      {"addPoint.text", "포인트 추가"},
      {"removePoint.text", "포인트 제거"},
      {"movePoint.text", "포인트 이동"},
      {"cut.text", "잘라내기"},
      {"paste.text", "붙여넣기"},
      {"align.text", "맞춤"},
      {"distribute.text", "분산"},
      {"straightenLink.text", "똑바르게 하기"},
      {"moveSegment.text", "세그먼트 이동"},
      {"hide.text", "숨기기"},
      {"show.text", "표시"},
      
      {"autoLayout.text", "레이아웃"},
      {"optimizeWidthHeight.text", "너비 및 높이 최적화"},
      {"optimizeWidth.text", "너비 최적화"},
      {"optimizeHeight.text", "높이 최적화"},
      {"noteText.text", "메모 편집"},

      {"groupName.text", "그룹 이름 편집"},
      
      {"swimlaneHeader.text", "스윔레인 헤더 편집"},
    {"moveSwimlane.text", "스윔레인 이동"},
    {"resizeSwimlane.text", "스윔레인 크기 조정"},
    {"resizeColumn.text", "열 크기 조정"},

    {"linkText.text", "URL 링크 편집"}
    
  };

  /**
   * Key names used by callers. Renaming one without renaming its row, for example MOVE_TEXT and
   * the row move.text, sends that lookup to a parent bundle or ends in MissingResourceException.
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
   * Swimlane, column and link keys, matching the last five rows of the table.
   */
  public static final String SWIMLANEHEADER_TEXT = "swimlaneHeader.text";
  public static final String MOVESWIMLANE_TEXT = "moveSwimlane.text";
  public static final String RESIZESWIMLANE_TEXT = "resizeSwimlane.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";

}
