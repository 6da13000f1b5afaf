/*
 * Holds the Brazilian Portuguese text for undoable diagram edits, loaded by
 * ResourceBundle.getBundle when the locale is pt_BR. getContents exposes the key-to-text table to
 * ListResourceBundle. The string constants below name those same keys, so code that labels an undo
 * step passes a constant and gets back the text from the row whose first element matches.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_pt_BR extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to build its internal map on first lookup. Because it returns
   * the static field, every instance shares one table.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The first element of each row must be a String key and the second is the text returned for it;
   * for instance, resize.text yields Redimensionar. Keys are matched by exact, case-sensitive
   * equality.
   */
  static final Object[][] contents =
  {
      {"move.text", "Mover"},
      {"labelMove.text", "Label Mover"},
      {"resize.text", "Redimensionar"},
      {"scroll.text", "Rolar"},
      {"addPoint.text", "Adicionar Ponto"},
      {"removePoint.text", "Remover Ponto"},
      {"movePoint.text", "Mover Ponto"},
      {"cut.text", "Recortar"},
      {"paste.text", "Colar"},
      {"align.text", "Alinhar"},
      {"distribute.text", "Distribuir"},
      {"straightenLink.text", "Endireitar"},
      {"moveSegment.text", "Mover Segmento"},
      {"hide.text", "Ocultar"},
      {"show.text", "Mostrar"},
      
      {"autoLayout.text", "Layout"},
      {"optimizeWidthHeight.text", "Otimizar Largura e Altura"},
      {"optimizeWidth.text", "Otimizar Largura"},
      {"optimizeHeight.text", "Otimizar Altura"},
      {"noteText.text", "Editar Observação"},

      {"groupName.text", "Editar Nome do Grupo"},
      
      {"swimlaneHeader.text", "Editar Cabeçalho do Diagrama Funcional"},
    {"moveSwimlane.text", "Mover Diagrama Funcional"},
    {"resizeSwimlane.text", "Redimensionar Diagrama Funcional"},
    {"resizeColumn.text", "Redimensionar Coluna"},

    {"linkText.text", "Editar Link do URL"}
  };

  /**
   * Constants for the fifteen keys at the head of the table. Each value must stay identical to its
   * row's key, or the lookup misses this bundle.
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
  
  /**
   * Keys for layout, sizing, note and group-name edits, one per middle row of the table.
   */
  public static final String AUTOLAYOUT_TEXT = "autoLayout.text";
  public static final String OPTIMIZEWIDTHHEIGHT_TEXT = "optimizeWidthHeight.text";
  public static final String OPTIMIZEWIDTH_TEXT = "optimizeWidth.text";
  public static final String OPTIMIZEHEIGHT_TEXT = "optimizeHeight.text";
  public static final String NOTETEXT_TEXT = "noteText.text";
  public static final String GROUPNAME_TEXT = "groupName.text";

  /**
   * Keys for swimlane, column and link edits. A key here with no row would be resolved from a
   * parent bundle, or raise MissingResourceException if none has it.
   */
  public static final String SWIMLANEHEADER_TEXT = "swimlaneHeader.text";
  public static final String MOVESWIMLANE_TEXT = "moveSwimlane.text";
  public static final String RESIZESWIMLANE_TEXT = "resizeSwimlane.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";

}
