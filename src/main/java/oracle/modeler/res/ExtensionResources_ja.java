/*
 * Supplies the Japanese display strings for the modeler extension to ResourceBundle.getBundle,
 * which finds this class by its _ja suffix. It answers key lookups from the contents table that
 * getContents returns. The constants give callers fixed key names, and every table row pairs one
 * of them with its text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_ja extends ListResourceBundle {
  /**
   * Returns the shared static array. The base class turns its rows into a key lookup the first
   * time a string is requested.
   */
  public Object[][] getContents() {
    return contents;
  }

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  /**
   * Keys with dots in them are plain strings to ResourceBundle, and the dots mark no hierarchy in
   * lookup.
   */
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

  static final Object[][] contents = {
    { EXTENSION_NAME, "Modeler\u30D5\u30EC\u30FC\u30E0\u30EF\u30FC\u30AF" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "\u6CE8\u91C8"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "\u6DFB\u4ED8"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "\u4F9D\u5B58\u6027"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "\u30ce\u30fc\u30c8"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "\u30B0\u30EB\u30FC\u30D7"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "\u30EA\u30F3\u30AF"},
    {MODELERNODE_DOCUMENTTYPE, "\u30E2\u30C7\u30E9\u30FC\u30FB\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "\u56F3\u5F62\u306E\u4F5C\u6210"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "\u524A\u9664\u3057\u305F\u30A2\u30A4\u30C6\u30E0\u304B\u3089\u56F3\u5F62\u3092\u4F5C\u6210\u3057\u307E\u3059"},
    {URLLINKDROPHANDLER_NAME, "\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u30FB\u30EA\u30F3\u30AF"},
    {URLLINKDROPHANDLER_DESCRIPTION, "\u524A\u9664\u3057\u305F\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u3078\u306E\u30EA\u30F3\u30AF\u3092\u4F5C\u6210\u3057\u307E\u3059"},
  };
}
