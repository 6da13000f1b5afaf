/*
 * Holds the French texts for the same twenty-six editing-action keys as the base undo resource
 * table, as a list-backed resource bundle. The base class's getBundle can choose it for a French
 * locale, and any key missing here is answered from the parent bundle chain. The constants repeat
 * the base class's key names with the same values.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_fr extends ListResourceBundle {
  
  /**
   * ListResourceBundle obtains every pair of this bundle from the array returned here.
   */
  @Override
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Keys must match the base table letter for letter. The swimlaneHeader.text value contains an
   * apostrophe: get and res return it as written, but passed through the base class's format it
   * would be read as a MessageFormat quote character and not appear in the result. Here the
   * swimlane keys are rendered with the word ligne, so these entries differ in wording from the
   * English swimlane entries.
   */
  static final Object[][] contents = {
    { "move.text", "Déplacer" }, 
    { "labelMove.text", "Déplacement de libellé" }, 
    { "resize.text", "Redimensionner" }, 
    { "scroll.text", "Faire défiler" }, 
    { "addPoint.text", "Ajouter un point" }, 
    { "removePoint.text", "Supprimer un point" }, 
    { "movePoint.text", "Déplacer un point" }, 
    { "cut.text", "Couper" }, 
    { "paste.text", "Coller" }, 
    { "align.text", "Aligner" }, 
    { "distribute.text", "Distribuer" }, 
    { "straightenLink.text", "Redresser" }, 
    { "moveSegment.text", "Déplacer un segment" }, 
    { "hide.text", "Masquer" }, 
    { "show.text", "Afficher" }, 
    { "autoLayout.text", "Mise en page" }, 
    { "optimizeWidthHeight.text", "Optimiser la largeur et la hauteur" }, 
    { "optimizeWidth.text", "Optimiser la largeur" }, 
    { "optimizeHeight.text", "Optimiser la hauteur" },
    { "noteText.text", "Modifier une note" },
    { "groupName.text", "Modifier un nom de groupe" },
    { "swimlaneHeader.text", "Modifier l'en-tête de ligne" },
    { "moveSwimlane.text", "Déplacer la ligne" },
    { "resizeSwimlane.text", "Redimensionner la ligne" },
    { "resizeColumn.text", "Redimensionner la colonne" },
    { "linkText.text", "Modifier un lien URL" }
  };
  

  /**
   * Same strings as the constants in the base class; lookups depend only on the string value, so
   * either set of constants serves.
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
