/*
 * Provides the Brazilian Portuguese text for the modeler extension. The _pt_BR suffix makes it the
 * first candidate getBundle tries for that locale, and keys it lacks are resolved from the more
 * general bundles in the parent chain. Lookups go through getContents, whose rows pair each key
 * constant with its translated value.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_pt_BR extends ListResourceBundle {
  /**
   * The base class wraps this array into its lookup map on first access. A null in any row throws
   * NullPointerException there, not here.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The constants are repeated in every locale class of this package. Renaming one means changing
   * the matching key everywhere; otherwise lookups for it stop finding this translation.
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
   * Row order does not matter for lookups, which go by key alone.
   */
  static final Object[][] contents = {
    { EXTENSION_NAME, "Estrutura do Modelador" },
    { EXTENSION_OWNER, "Oracle" },
    {MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME, "Diagramas"},
    {MODELER_ANNOTATION_PREFERENCE_GROUP_NAME, "Anotação"},
    {MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME, "Anexo"},
    {MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME, "Dependência"},
    {MODELER_NOTE_PREFERENCE_ITEM_NAME, "Observação"},
    {MODELER_GROUP_PREFERENCE_ITEM_NAME, "Grupo"},
    {MODELER_URLLINK_PREFERENCE_ITEM_NAME, "Link"},
    {MODELERNODE_DOCUMENTTYPE, "Diagrama do Modeler"},
    {DIAGRAMEXPLORERDROPHANDLER_NAME, "Criar forma"},
    {DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "Cria formas para os itens eliminados"},
    {URLLINKDROPHANDLER_NAME, "Link do Diagrama"},
    {URLLINKDROPHANDLER_DESCRIPTION, "Cria links para os diagramas eliminados"},
  };
}
