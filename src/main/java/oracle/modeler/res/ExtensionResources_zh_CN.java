/*
 * Supplies the Simplified Chinese strings for the modeler extension. getBundle matches it to the
 * zh_CN locale by its suffix and answers getString calls from the rows that getContents returns,
 * each row pairing one key constant with its text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_zh_CN extends ListResourceBundle {
  /**
   * Returns the static table, from which the base class builds its key map on the first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * A caller may pass either the constant or the literal key string, and both find the same row
   * because lookup compares string contents.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME = "modeler.diagrams_preference_root.name";
  public static final String MODELER_ANNOTATION_PREFERENCE_GROUP_NAME = "modeler.annotation_preference_group.name";
  public static final String MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME = "modeler.attachment_preference_item.name";
  public static final String MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME = "modeler.dependency_preference_item.name";
  public static final String MODELER_NOTE_PREFERENCE_ITEM_NAME = "modeler.note_preference_item.name";
  public static final String MODELER_GROUP_PREFERENCE_ITEM_NAME = "modeler.group_preference_item.name";
  public static final String MODELER_URLLINK_PREFERENCE_ITEM_NAME = "modeler.urllink_preference_item.name";
  public static final String MODELERNODE_DOCUMENTTYPE = "ModelerNode.documentType";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";

  /**
   * The values are literal Chinese characters, so the compiler must read this file in its saved
   * encoding for the stored text to match what is written here.
   */
  static final Object[][] contents = {
    { EXTENSION_NAME, "Modeler Framework" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "图表"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "注解"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "附件"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "相关性"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "注释"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "组"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "链接"},
    {MODELERNODE_DOCUMENTTYPE, "Modeler 图表"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "创建形状"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "从删除的项创建形状"},
    {URLLINKDROPHANDLER_NAME, "图表链接"},
    {URLLINKDROPHANDLER_DESCRIPTION, "创建指向已删除图表的链接"},
  };
}
