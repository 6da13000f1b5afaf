/*
 * Holds the Spanish texts for the same twenty-six editing-action keys as the base undo resource
 * table, as a list-backed resource bundle. The base class's getBundle can pick it for a Spanish
 * locale, and ResourceBundle answers a key missing here from the parent chain. The constants below
 * mirror the base class's key names and values.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_es extends ListResourceBundle {
  
  /**
   * Returns the shared static table, from which ListResourceBundle draws every key-value pair of
   * this bundle.
   */
  @Override
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Rows follow the base table's order and keys, which makes side-by-side comparison easy,
   * although lookup does not depend on row order. Key spelling must match the base table exactly;
   * values may hold accented letters such as the ñ in Diseño and Tamaño. Unlike the German and
   * Italian tables, autoLayout.text is translated here rather than left as Layout.
   */
  static final Object[][] contents = {
    { "move.text", "Mover" }, 
    { "labelMove.text", "Movimiento de Etiqueta" }, 
    { "resize.text", "Cambiar Tamaño" }, 
    { "scroll.text", "Desplazar" }, 
    { "addPoint.text", "Agregar Punto" }, 
    { "removePoint.text", "Eliminar Punto" }, 
    { "movePoint.text", "Mover Punto" }, 
    { "cut.text", "Cortar" }, 
    { "paste.text", "Pegar" }, 
    { "align.text", "Alinear" }, 
    { "distribute.text", "Distribuir" }, 
    { "straightenLink.text", "Enderezar" }, 
    { "moveSegment.text", "Mover Segmento" }, 
    { "hide.text", "Ocultar" }, 
    { "show.text", "Mostrar" }, 
    { "autoLayout.text", "Diseño" }, 
    { "optimizeWidthHeight.text", "Optimizar Ancho y Altura" }, 
    { "optimizeWidth.text", "Optimizar Ancho" }, 
    { "optimizeHeight.text", "Optimizar Altura" },
    { "noteText.text", "Editar Nota" }, 
    { "groupName.text", "Editar Nombre de Grupo" },
    { "swimlaneHeader.text", "Editar Cabecera de Carril" },
    { "moveSwimlane.text", "Mover Carril" },
    { "resizeSwimlane.text", "Cambiar Tamaño de Carril" },
    { "resizeColumn.text", "Cambiar Tamaño de Columna" },
    { "linkText.text", "Editar Enlace de URL" }
  };
  

  /**
   * Identical in value to the base class's constants; because lookup uses only the string, callers
   * may pass either set to the base class's get or format.
   */
  public static final String MOVE_TEXT = "move.text";
  public static final String LABELMOVE_TEXT = "labelMove.text";
  public static final String RESIZE_TEXT = "resize.text";
  public static final String SCROLL_TEXT = "scroll.text";
  public static final String ADDPOINT_TEXT = "addPoint.text";
  public static final String REMOVEPOINT_TEXT = "removePoint.text";
  public static final String MOVEPOINT_TEXT = "movePoint.text";
  public static final String CUT_TEXT = "cut.text";
  public static final String PASTE_TEXT = "paste.text";
  public static final String ALIGN_TEXT = "align.text";
  public static final String DISTRIBUTE_TEXT = "distribute.text";
  public static final String STRAIGHTENLINK_TEXT = "straightenLink.text";
  public static final String MOVESEGMENT_TEXT = "moveSegment.text";
  public static final String HIDE_TEXT = "hide.text";
  public static final String SHOW_TEXT = "show.text";
  public static final String AUTOLAYOUT_TEXT = "autoLayout.text";
  public static final String OPTIMIZEWIDTHHEIGHT_TEXT = "optimizeWidthHeight.text";
  public static final String OPTIMIZEWIDTH_TEXT = "optimizeWidth.text";
  public static final String OPTIMIZEHEIGHT_TEXT = "optimizeHeight.text";
  public static final String NOTETEXT_TEXT = "noteText.text";
  public static final String GROUPNAME_TEXT = "groupName.text";
  public static final String SWIMLANEHEADER_TEXT = "swimlaneHeader.text";
  public static final String MOVESWIMLANE_TEXT = "moveSwimlane.text";
  public static final String RESIZESWIMLANE_TEXT = "resizeSwimlane.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";
  
}
