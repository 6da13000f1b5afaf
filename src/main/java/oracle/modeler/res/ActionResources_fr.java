/*
 * Supplies the French strings for the modeler's actions through the standard ListResourceBundle
 * lookup, where getContents hands a table of key/value rows to the ResourceBundle machinery, which
 * answers getString and getObject calls by key. Most actions come as a pair of rows: a ".text"
 * label and a ".mnemonic" single letter. Confirmation dialogs have a title plus a single-item
 * prompt and a many-item prompt. Copy, cut and paste each have a title and a message for running
 * out of memory. The public constants at the end repeat every key, so callers can name a key
 * without spelling the literal, and a constant and its row must hold the identical string or the
 * lookup misses.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its "_fr" suffix when asked for the base name
 * oracle.modeler.res.ActionResources with a French locale. A key absent here is looked up in the
 * parent bundle of the chain, if there is one, and a key found nowhere makes getString throw
 * MissingResourceException. Apart from getContents, the class adds only string constants, so it
 * holds no per-instance state.
 */
public class ActionResources_fr extends ListResourceBundle {

  /**
   * Each row is {key, value}, and the key is matched exactly and case-sensitively, so
   * "oracle.modeler.layOutShapes.text" will not answer a request for
   * "oracle.modeler.layoutShapes.text". The prompt values containing {0} are patterns whose slot
   * the caller must fill with an item name before display; a caller that shows them unformatted
   * prints the braces literally. Several values carry an ampersand inside a word, for example
   * "Enleve&r", and a translation must keep it as it stands because the code reading these values
   * is what interprets it. Two keys, showUsages and hideUsages, have no ".text" suffix, unlike the
   * others.
   */
  static final Object[][]
    contents = {
      { "oracle.modeler.navigate.text", "Naviguer" },
      { "oracle.modeler.show.text", "Afficher" },
      { "oracle.modeler.show.mnemonic", "H" },
      { "oracle.modeler.viewAs.text", "Visualiser comme" },
      { "oracle.modeler.viewAs.mnemonic", "I" },
      { "oracle.modeler.optimizeShapeSize.text", "Optimiser la taille de la forme" },
      { "oracle.modeler.optimizeShapeSize.mnemonic", "O" },
      { "oracle.modeler.lineStyle.text", "Style de trait" },
      { "oracle.modeler.lineStyle.mnemonic", "Y" },
      { "oracle.modeler.layOutShapes.text", "Mettre en page les formes" },
      { "oracle.modeler.layOutShapes.mnemonic", "M" },
      { "oracle.modeler.eraseFromDisk.confirm.title.text", "Supprimer" },
      { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Voulez-vous supprimer {0} ?" },
      { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Supprimer les &éléments sélectionnés :" },
      { "oracle.modeler.deleteFromDiagram.confirm.title.text", "Enlever du diagramme" },
      { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Voulez-vous enlever {0} ?" },
      { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "Enleve&r les éléments sélectionnés :" },
      { "oracle.modeler.locate.text", "Localiser..." },
      { "oracle.modeler.locate.mnemonic", "L"},
      { "oracle.modeler.moveChildren.text", "Faire sortir les enfants" },
      { "oracle.modeler.moveChildren.mnemonic", "R" },
      { "oracle.modeler.manageChildren.text", "Gérer les enfants..." },
      { "oracle.modeler.manageChildren.mnemonic", "G" },
      { "oracle.modeler.showAllHiddenEdges.text", "Afficher tous les bords masqués" },
      { "oracle.modeler.showAllHiddenEdges.mnemonic", "A" },
      { "oracle.modeler.showAllHiddenMembers.text", "Afficher tous les membres masqués" },
      { "oracle.modeler.showAllHiddenMembers.mnemonic", "M" },
      { "oracle.modeler.transform.text", "Transformer" },
      { "oracle.modeler.transform.mnemonic", "N" },
      { "oracle.modeler.transformModelOnly.text", "Modèle uniquement" },
      { "oracle.modeler.transformSameDiagram.text", "Même diagramme" },
      { "oracle.modeler.transformNewDiagram.text", "Nouveau diagramme" },
      { "oracle.modeler.transformModelOnly.mnemonic", "U" },
      { "oracle.modeler.transformSameDiagram.mnemonic", "M" },
      { "oracle.modeler.transformNewDiagram.mnemonic", "N" },
      { "oracle.modeler.generate.text", "Générer des business objects" },
      { "oracle.modeler.generate.mnemonic", "G" },
      { "oracle.modeler.zoom.text", "Zoom" },
      { "oracle.modeler.zoom.mnemonic", "Z" },
      { "oracle.modeler.addDomain.text", "Ajouter une fonctionnalité de diagramme..." },
      { "oracle.modeler.addDomain.mnemonic", "D" },
      { "oracle.modeler.editInlineSecond.text", "Corps de modification incorporée" },
      { "oracle.modeler.editInlineSecond.mnemonic", "B" },
      { "oracle.modeler.showUsages", "Afficher les &utilisations" },
      { "oracle.modeler.hideUsages", "Masquer les &utilisations" },
      { "oracle.modeler.copyVisualProperties.text", "Copier les options graphiques" },
      { "oracle.modeler.pasteVisualProperties.text", "Coller les options graphiques" },
      { "oracle.modeler.editVisualProperties.text", "Modifier les propriétés visuelles" },
      {"oracle.modeler.copy.error.outOfMemory.text",
      "Mémoire insuffisante pour effectuer l'opération de copie. Une partie du contenu peut ne pas être disponible pour le collage"},
      {"oracle.modeler.copy.error.outOfMemory.title",
      "Erreur de copie"},
      {"oracle.modeler.paste.error.outOfMemory.text",
      "Mémoire insuffisante pour exécuter l'opération de collage."},
      {"oracle.modeler.paste.error.outOfMemory.title",
      "Erreur de collage"},
      {"oracle.modeler.cut.error.outOfMemory.text",
      "Mémoire insuffisante pour effectuer l'opération de coupe. Une partie du contenu peut ne pas être disponible pour le collage"},
      {"oracle.modeler.cut.error.outOfMemory.title",
      "Erreur de coupe"}

    };

  /**
   * ListResourceBundle calls this to build its key lookup and returns the shared static array
   * itself, so every call yields the same object. For example,
   * getString("oracle.modeler.zoom.text") on a French bundle reaches the row
   * {"oracle.modeler.zoom.text", "Zoom"} and returns "Zoom".
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each name is its key upper-cased with dots turned into underscores. For example,
   * "oracle.modeler.zoom.mnemonic" becomes ORACLE_MODELER_ZOOM_MNEMONIC, which resolves to "Z".
   * These are compile-time constants, so Java copies their values into the classes that use them.
   * Renaming a key here therefore needs those callers recompiled, and the matching row in contents
   * must change too. Otherwise, old callers keep asking for the old string and fall through to
   * MissingResourceException.
   */
  public static final String
    ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text",
    ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text",
    ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic",
    ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text",
    ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic",
    ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text",
    ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic",
    ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text",
    ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic",
    ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text",
    ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic",
    ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text",
    ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text",
    ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text",
    ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text",
    ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text",
    ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text",
    ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text",
    ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic",
    ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text",
    ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic",
    ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text",
    ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic",
    ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text",
    ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic",
    ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text",
    ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic",
    ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text",
    ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic",
    ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text",
    ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text",
    ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text",
    ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic",
    ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic",
    ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic",
    ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text",
    ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic",
    ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text",
    ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic",
    ORACLE_MODELER_ADDDOMAIN_TEXT = "oracle.modeler.addDomain.text",
    ORACLE_MODELER_ADDDOMAIN_MNEMONIC = "oracle.modeler.addDomain.mnemonic",
    ORACLE_MODELER_EDITINLINESECOND_TEXT = "oracle.modeler.editInlineSecond.text",
    ORACLE_MODELER_EDITINLINESECOND_MNEMONIC = "oracle.modeler.editInlineSecond.mnemonic",
    ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages",
    ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages",
    ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text",
    ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text",
    ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text",
    ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text",
    ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title",
    ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text",
    ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title",
    ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text",
    ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
