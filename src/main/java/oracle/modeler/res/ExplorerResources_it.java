/*
 * Provides the Italian texts keyed by explorer item, sort, shape visibility, note, attachment,
 * dependency, link, group and error keys. As a ListResourceBundle it hands its table to the base
 * class through getContents, and ResourceBundle.getBundle picks it for an Italian locale by the
 * _it suffix. The public constants give each key a compile-time name.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_it extends ListResourceBundle {
  
  @Override
  public Object[][] getContents() {
    // Hands back the static array directly. Because the base class builds its lookup from that
    // array, adding a key means adding a row there, not changing this method.
    return contents;
  }

  /**
   * Texts with two placeholders take the first argument as {0} and the second as {1}, so
   * AttachmentItem with A and B reads "A è associato a B". Only the first column of each row is
   * matched against lookup keys.
   */
  static final Object[][] contents = {

    {"VisibleExplorerItem.text", "{0} : {1}"}, 
    {"InvisibleExplorerItem.text", "{0} : {1} (Nascosto)"}, 
    {"OrderByName.text", "Ordina in base al nome"}, 
    {"OrderByType.text", "Ordina in base al tipo"}, 
    {"OrderByVisibility.text", "Ordina in base alla visibilità"}, 
    {"GoToGraphic.text", "Trova elemento nel diagramma"}, 
    {"HideShape.text", "Nascondi forma"}, 
    {"HideShapes.text", "Nascondi forme"}, 
    {"ShowShapes.text", "Mostra forme nascoste"}, 
    {"Note.Type.text", "Nota"}, 
    {"Note.Empty.text", "<<testo vuoto>>"}, 
    {"Note.Body.presentablename", "Corpo"}, 
    {"Attachment.Type.text", "Allegato"}, 
    {"AttachmentItem.text", "{0} è associato a {1}"}, 
    {"DependencyItem.Type.text", "Dipendenza"}, 
    {"DependencyItem.text", "{0} dipende da {1}."}, 
    {"URLLink.Type.text", "Collegamento"}, 
    {"Group.Type.text", "Gruppo"}, 
    {"UnknownTypeException.text", "{0} non è un tipo riconosciuto in {1}."}, 
    {"UnknownReferenceException.text",
     "Impossibile riconoscere una forma poiché il relativo riferimento è nullo o sconosciuto. Questo problema è spesso dovuto a un'estensione mancante o all'uso di un ruolo che limita le tecnologie disponibili."
    }, 
    {"UnknownDomainException.text", "{0} non è un dominio riconosciuto in {1}."},
  };

  /**
   * Keep this list and the table's keys in step. A constant whose key has no row here finds no
   * Italian text, so the lookup falls back to a parent bundle or throws MissingResourceException.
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
