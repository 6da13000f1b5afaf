/*
 * Supplies the French display text for the modeler extension as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _fr suffix, calls getContents once, and then
 * serves each value by its key. The key constants and the contents table work as a pair, since
 * each table row joins one constant with its translated text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_fr extends ListResourceBundle {
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once to
   * build its lookup map, and a null key or value in any row raises NullPointerException at that
   * point.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Key values must match those in the other locale classes of this package character for
   * character, because lookup goes by exact string.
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
   * Rows may come in any order because lookup goes by key alone. The trailing comma after the last
   * row adds no empty row.
   */
  static final Object[][] contents = {
    { EXTENSION_NAME, "Structure de modélisation" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "Diagrammes"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "Annotation"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "Pièce jointe"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "Dépendance"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "Note"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "Groupe"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "Lien"},
    {MODELERNODE_DOCUMENTTYPE, "Diagramme de modélisation"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "Créer une forme"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "Crée des formes à partir des éléments déplacés"},
    {URLLINKDROPHANDLER_NAME, "Lien de diagramme"},
    {URLLINKDROPHANDLER_DESCRIPTION, "Crée des liens vers les diagrammes déplacés"},
  };
}
