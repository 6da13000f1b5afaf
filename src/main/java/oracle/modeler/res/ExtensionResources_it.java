/*
 * Provides the Italian strings for the modeler extension. The _it suffix in the class name is what
 * lets ResourceBundle.getBundle select it for an Italian locale, and lookups by key then read from
 * the contents table through getContents. Keys missing here fall through to the parent bundles in
 * the chain that getBundle builds.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_it extends ListResourceBundle {
  /**
   * The ListResourceBundle base class calls this when the first lookup arrives, and the map it
   * builds then serves every later getString call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each constant is a compile-time constant, so code that refers to it gets the string inlined
   * when it is compiled.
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
   * The trailing comma after the last row is legal Java and adds no empty row. Each row must stay
   * a two-element array of key and value.
   */
  static final Object[][] contents = {
    { EXTENSION_NAME, "Modeler Framework" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "Diagrammi"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "Annotazione"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "Allegato"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "Dipendenza"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "Nota"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "Gruppo"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "Collegamento"},
    {MODELERNODE_DOCUMENTTYPE, "Diagramma Modeler"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "Crea forma"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "Crea forme in base agli elementi rilasciati"},
    {URLLINKDROPHANDLER_NAME, "Collegamento diagramma"},
    {URLLINKDROPHANDLER_DESCRIPTION, "Crea collegamenti ai diagrammi rilasciati"},
  };
}
