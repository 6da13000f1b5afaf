/*
 * Supplies the Traditional Chinese strings for the modeler extension, which
 * ResourceBundle.getBundle selects through the _zh_TW suffix. Lookups read the key-value rows that
 * getContents returns. Keys not present here are resolved by the parent bundles that getBundle
 * links in.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_zh_TW extends ListResourceBundle {
  /**
   * The base class calls this method, so callers use getString or getObject with a key instead of
   * reading the array directly.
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
   * Adding a key means declaring a constant here and a row below with the same value. A constant
   * without a row makes getString throw MissingResourceException unless a parent bundle has that
   * key.
   */
  public static final String MODELERNODE_DOCUMENTTYPE = "ModelerNode.documentType";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";

  /**
   * Each row holds a key and a String value. getString casts the value to String, so a value of
   * any other type in a row would fail there with ClassCastException.
   */
  static final Object[][] contents = {
    { EXTENSION_NAME, "Modeler Framework" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "圖表"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "註解"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "附件"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "相依性"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "附註"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "群組"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "連結"},
    {MODELERNODE_DOCUMENTTYPE, "模型製作器圖表"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "建立圖形"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "從拖放的項目建立圖形"},
    {URLLINKDROPHANDLER_NAME, "圖表連結"},
    {URLLINKDROPHANDLER_DESCRIPTION, "建立拖放之圖表的連結"},
  };
}
