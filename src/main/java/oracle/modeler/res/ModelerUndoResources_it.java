/*
 * Holds the Italian texts for the same twenty-six editing-action keys as the base undo resource
 * table, as a list-backed resource bundle. The base class's getBundle can select it for an Italian
 * locale, and ResourceBundle falls back to the parent chain for any key absent here. The constants
 * below copy the base class's key names and values.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_it extends ListResourceBundle {
  
  /**
   * Hands ListResourceBundle the static table from which all lookups in this bundle are served.
   */
  @Override
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Keys must match the base table exactly, and a duplicated key would keep only one of its texts.
   * The autoLayout.text value and the swimlane entries keep the English words Layout and Swimlane,
   * so those words read the same as in the English bundle.
   */
  static final Object[][] contents = {
    { "move.text", "Sposta" }, 
    { "labelMove.text", "Spostamento etichetta" }, 
    { "resize.text", "Ridimensiona" }, 
    { "scroll.text", "Scorri" }, 
    { "addPoint.text", "Aggiungi punto" }, 
    { "removePoint.text", "Rimuovi punto" }, 
    { "movePoint.text", "Sposta punto" }, 
    { "cut.text", "Taglia" }, 
    { "paste.text", "Incolla" }, 
    { "align.text", "Allinea" }, 
    { "distribute.text", "Distribuisci" }, 
    { "straightenLink.text", "Raddrizza" }, 
    { "moveSegment.text", "Sposta segmento" }, 
    { "hide.text", "Nascondi" }, 
    { "show.text", "Mostra" }, 
    { "autoLayout.text", "Layout" }, 
    { "optimizeWidthHeight.text", "Ottimizza larghezza e altezza" }, 
    { "optimizeWidth.text", "Ottimizza larghezza" }, 
    { "optimizeHeight.text", "Ottimizza altezza" },
    { "noteText.text", "Modifica nota" }, 
    { "groupName.text", "Modifica nome gruppo" }, 
    { "swimlaneHeader.text", "Modifica intestazione Swimlane" }, 
    { "moveSwimlane.text", "Sposta Swimlane" }, 
    { "resizeSwimlane.text", "Ridimensiona Swimlane" }, 
    { "resizeColumn.text", "Ridimensiona colonna" }, 
    { "linkText.text", "Modifica collegamento URL" }
  };
  

  /**
   * Constant values equal the base class's; since lookup uses only the string, callers may pass
   * either class's constants to the base class's get.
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
