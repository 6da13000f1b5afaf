/*
 * Supplies the Spanish texts for explorer item labels, sort and shape visibility commands, type
 * names and three error messages as a ListResourceBundle. ResourceBundle.getBundle picks this
 * class for a Spanish locale by its _es suffix and calls getContents once to build its key lookup,
 * which then answers later getString calls. The constants at the end give callers a compile-time
 * name for each key.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_es extends ListResourceBundle {
  
  @Override
  public Object[][] getContents() {
    // Returns the static table itself rather than a copy; ListResourceBundle reads it when it
    // first builds its lookup map, and that map, not this array, serves later lookups.
    return contents;
  }

  /**
   * Each row is a key followed by its text. A null key or value makes the lookup build fail with
   * NullPointerException, and a repeated key keeps the later row. Texts with {0} and {1} are
   * placeholder patterns: formatting VisibleExplorerItem with MessageFormat and the arguments A
   * and B gives "A : B".
   */
  static final Object[][] contents = {

    {"VisibleExplorerItem.text", "{0} : {1}"}, 
    {"InvisibleExplorerItem.text", "{0} : {1} (Oculto)"}, 
    {"OrderByName.text", "Ordenar por Nombre"}, 
    {"OrderByType.text", "Ordenar por Tipo"}, 
    {"OrderByVisibility.text", "Ordenar por Visibilidad"}, 
    {"GoToGraphic.text", "Buscar Elemento en Diagrama"}, 
    {"HideShape.text", "Ocultar Forma"}, 
    {"HideShapes.text", "Ocultar Formas"}, 
    {"ShowShapes.text", "Mostrar Formas Ocultas"}, 
    {"Note.Type.text", "Nota"}, 
    {"Note.Empty.text", "<<vacío>>"}, 
    {"Note.Body.presentablename", "Cuerpo"}, 
    {"Attachment.Type.text", "Anexo"}, 
    {"AttachmentItem.text", "{0} se adjunta a {1}"}, 
    {"DependencyItem.Type.text", "Dependencia"}, 
    {"DependencyItem.text", "{0} depende de {1}"}, 
    {"URLLink.Type.text", "Enlace"}, 
    {"Group.Type.text", "Grupo"}, 
    {"UnknownTypeException.text", "{0} no es un tipo reconocido en {1}."}, 
    {"UnknownReferenceException.text",
     "No se ha reconocido una forma, porque su referencia es nula o desconocida. Esto suele ocurrir porque falta una extensión o se usa un rol que restringe las tecnologías disponibles."
    }, 
    {"UnknownDomainException.text", "{0} no es un dominio reconocido en {1}."},
  };

  /**
   * Each constant repeats a table key exactly. If the two drift apart, a lookup by the constant
   * misses this bundle and falls back to a parent bundle or throws MissingResourceException.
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
