/*
 * Holds the French texts for the same explorer keys as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a French locale by the _fr suffix. getContents hands the
 * table to the base class, and the key constants at the end mirror the table's first column so
 * callers can look entries up by name.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_fr extends ListResourceBundle {
  
  @Override
  public Object[][] getContents() {
    // Returns the shared static array; the bundle machinery turns it into its own key map on first
    // use.
    return contents;
  }

  /**
   * Rows are key and text pairs. The messages about unknown types and domains write n''est with a
   * doubled apostrophe, which MessageFormat pattern syntax turns into a single apostrophe when {0}
   * and {1} are filled. For example, "{0} n''est pas un type reconnu dans {1}." with X and Y reads
   * "X n'est pas un type reconnu dans Y."
   */
  static final Object[][] contents = {

    {"VisibleExplorerItem.text", "{0} : {1}"}, 
    {"InvisibleExplorerItem.text", "{0} : {1} (masqué)"}, 
    {"OrderByName.text", "Trier par nom"}, 
    {"OrderByType.text", "Trier par type"}, 
    {"OrderByVisibility.text", "Trier par visibilité"}, 
    {"GoToGraphic.text", "Rechercher un élément dans le diagramme"}, 
    {"HideShape.text", "Masquer la forme"},
    {"HideShapes.text", "Masquer les formes"},
    {"ShowShapes.text", "Afficher les formes masquées"},
    {"Note.Type.text", "Note"}, 
    {"Note.Empty.text", "<<texte vide>>"},
    {"Note.Body.presentablename", "Corps"}, 
    {"Attachment.Type.text", "Pièce jointe"}, 
    {"AttachmentItem.text", "{0} est joint à {1}"},
    {"DependencyItem.Type.text", "Dépendance"}, 
    {"DependencyItem.text", "{0} dépend de {1}"}, 
    {"URLLink.Type.text", "Lien"},
    {"Group.Type.text", "Groupe"},
    {"UnknownTypeException.text", "{0} n''est pas un type reconnu dans {1}."}, 
    {"UnknownReferenceException.text",
     "Une forme n'est pas reconnue car sa référence est NULL ou inconnue. Cela est souvent dû à une extension manquante ou à l'utilisation d'un rôle qui restreint les technologies disponibles."
    }, 
    {"UnknownDomainException.text", "{0} n''est pas un domaine reconnu dans {1}."},
  };

  /**
   * The constants must equal the table keys character for character. A key that no longer matches
   * makes getString miss this bundle and fall back to a parent bundle or throw
   * MissingResourceException.
   */
  public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";

  public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";

  public static final String ORDERBYNAME_TEXT = "OrderByName.text";

  public static final String ORDERBYTYPE_TEXT = "OrderByType.text";

  public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";

  public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";

  public static final String HIDESHAPE_TEXT = "HideShape.text";
  
  public static final String HIDESHAPES_TEXT = "HideShapes.text";

  public static final String SHOWSHAPES_TEXT = "ShowShapes.text";

  public static final String NOTE_TYPE_TEXT = "Note.Type.text";

  public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";

  public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";

  public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
  
  public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";

  public static final String DEPENDENCYITEM_TYPE_TEXT = "DependencyItem.Type.text";

  public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";

  public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";

  public static final String GROUP_TYPE_TEXT = "Group.Type.text";

  public static final String UNKNOWNTYPEEXCEPTION_TEXT = "UnknownTypeException.text";

  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";

  public static final String UNKNOWNDOMAINEXCEPTION_TEXT = "UnknownDomainException.text";

}
