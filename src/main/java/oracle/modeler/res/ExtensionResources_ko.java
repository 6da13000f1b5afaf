/*
 * Holds the Korean text for the modeler extension's display keys. ResourceBundle.getBundle selects
 * it by the _ko suffix, and the ListResourceBundle base reads the contents table through
 * getContents to answer lookups. Each table row pairs one of the key constants with its text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_ko extends ListResourceBundle {
  /**
   * Called by the base class, not usually by callers, when the bundle is first queried. It returns
   * the same static array each time, so no array is allocated per call.
   */
  public Object[][] getContents() {
    return contents;
  }

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME = "modeler.diagrams_preference_root.name";
  public static final String MODELER_ANNOTATION_PREFERENCE_GROUP_NAME = "modeler.annotation_preference_group.name";
  public static final String MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME = "modeler.attachment_preference_item.name";
  public static final String MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME = "modeler.dependency_preference_item.name";
  public static final String MODELER_NOTE_PREFERENCE_ITEM_NAME = "modeler.note_preference_item.name";
  public static final String MODELER_GROUP_PREFERENCE_ITEM_NAME = "modeler.group_preference_item.name";
  public static final String MODELER_URLLINK_PREFERENCE_ITEM_NAME = "modeler.urllink_preference_item.name";
  /**
   * This key and the drop-handler keys below use a ClassName.property form, unlike the dotted
   * modeler keys above. To the lookup, both forms are exact-match strings.
   */
  public static final String MODELERNODE_DOCUMENTTYPE = "ModelerNode.documentType";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";

  /**
   * The Korean characters appear as literals, so the compiler must read this file in the encoding
   * it was saved in for the values to come out as written.
   */
  static final Object[][] contents = {
    { EXTENSION_NAME, "Modeler Framework" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "다이어그램"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "주석"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "첨부"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "종속성"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "메모"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "그룹"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "링크"},
    {MODELERNODE_DOCUMENTTYPE, "Modeler 다이어그램"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "모양 생성"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "끌어 놓은 항목에서 모양을 생성합니다."},
    {URLLINKDROPHANDLER_NAME, "다이어그램 링크"},
    {URLLINKDROPHANDLER_DESCRIPTION, "끌어 놓은 다이어그램에 대한 링크를 생성합니다."},
  };
}
