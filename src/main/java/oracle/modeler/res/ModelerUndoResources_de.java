/*
 * Holds the German texts for the same twenty-six editing-action keys as the base undo resource
 * table, as a list-backed resource bundle. Callers do not read it directly: the base class's
 * getBundle can select it for a German locale, and ResourceBundle then consults its parent chain
 * for any key missing here. The string constants repeat the base class's key names with identical
 * values.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_de extends ListResourceBundle {
  
  /**
   * ListResourceBundle takes its key-value pairs from the array returned here, so every lookup in
   * this bundle is answered from the static contents table.
   */
  @Override
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Keys must be spelled exactly as in the base table; a mistyped key adds a row nobody asks for
   * and leaves the intended key to the parent's text. A duplicated key would keep only one of its
   * two texts. For autoLayout.text the German value is the English word Layout, so both bundles
   * show the same text for that key.
   */
  static final Object[][] contents = {
    { "move.text", "Verschieben" }, 
    { "labelMove.text", "Beschriftung verschieben" }, 
    { "resize.text", "Skalieren" }, 
    { "scroll.text", "Scrollen" }, 
    { "addPoint.text", "Punkt hinzufügen" }, 
    { "removePoint.text", "Punkt entfernen" }, 
    { "movePoint.text", "Punkt verschieben" }, 
    { "cut.text", "Ausschneiden" }, 
    { "paste.text", "Einfügen" }, 
    { "align.text", "Ausrichten" }, 
    { "distribute.text", "Verteilen" }, 
    { "straightenLink.text", "Strecken" }, 
    { "moveSegment.text", "Segment verschieben" }, 
    { "hide.text", "Ausblenden" }, 
    { "show.text", "Einblenden" }, 
    { "autoLayout.text", "Layout" }, 
    { "optimizeWidthHeight.text", "Breite und Höhe optimieren" }, 
    { "optimizeWidth.text", "Breite optimieren" }, 
    { "optimizeHeight.text", "Höhe optimieren" },
    { "noteText.text", "Hinweis bearbeiten" }, 
    { "groupName.text", "Gruppenname bearbeiten" }, 
    { "swimlaneHeader.text", "Swimlane Header bearbeiten" },
    { "moveSwimlane.text", "Swimlane verschieben" },
    { "resizeSwimlane.text", "Swimlane skalieren" },
    { "resizeColumn.text", "Spalte skalieren" },
    { "linkText.text", "URL-Link bearbeiten" }
  };
  

  /**
   * Same strings as the constants in the base class; lookups depend only on the string value, so
   * either set of constants works with the base class's get.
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
