/*
 * Supplies Italian display strings for the modeler's actions, menus, confirmation dialogs and
 * out-of-memory messages as a ListResourceBundle. ResourceBundle.getBundle picks this class by its
 * _it suffix when the locale is Italian and reads the key/value pairs through getContents. A key
 * absent from the table is looked up in the parent bundle if the bundle chain has one. The String
 * constants hold the same key text as the first column of the table, so callers can look entries
 * up without spelling the keys by hand. No state changes after class loading.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Each row of the table pairs a key with its text, and ListResourceBundle turns the rows into its
 * lookup structure on first use, so the order of the rows has no effect on the result.
 */
public class ActionResources_it extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Both the returned table and its inner rows are plain arrays and stay writable to any code
    // that holds them.
    return contents;
  }

  /**
   * Each row is {key, value}. Keys ending in .text give a label or message, keys ending in
   * .mnemonic give a single letter, and keys ending in .title give a dialog caption. The three
   * promptmany values and the showUsages and hideUsages values carry an & before one letter inside
   * the label itself and have no separate .mnemonic row. The two promptsingle values contain {0},
   * a MessageFormat-style slot that the caller fills, so with eraseFromDisk and an argument "Foo"
   * the text would become "Eliminare Foo?". If a value is ever formatted that way, any apostrophe
   * in it must be written as two single quotes. The trailing commas inside some rows are legal in
   * Java array initializers and add no element, so every row still has exactly two entries.
   */
  static final Object[][] contents = { { "oracle.modeler.navigate.text", "Naviga" },{ "oracle.modeler.show.text", "Mostra" },{ "oracle.modeler.show.mnemonic", "H" },{ "oracle.modeler.viewAs.text", "Visualizza come" },{ "oracle.modeler.viewAs.mnemonic", "I" },{ "oracle.modeler.optimizeShapeSize.text", "Ottimizza dimensione forma" },{ "oracle.modeler.optimizeShapeSize.mnemonic", "O" },{ "oracle.modeler.lineStyle.text", "Stile linea" },{ "oracle.modeler.lineStyle.mnemonic", "Y" },{ "oracle.modeler.layOutShapes.text", "Layout forme" },{ "oracle.modeler.layOutShapes.mnemonic", "L" },{ "oracle.modeler.eraseFromDisk.confirm.title.text", "Elimina" },{ "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Eliminare {0}?" },{ "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "&Elimina gli elementi selezionati:" },{ "oracle.modeler.deleteFromDiagram.confirm.title.text", "Rimuovi da diagramma" },{ "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Rimuovere {0}?" },{ "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "&Rimuovi elementi selezionati:" },{ "oracle.modeler.locate.text", "Individua..." },{ "oracle.modeler.locate.mnemonic", "L" },{ "oracle.modeler.moveChildren.text", "Sposta figli fuori" },{ "oracle.modeler.moveChildren.mnemonic", "R" },{ "oracle.modeler.manageChildren.text", "Gestisci figli..." },{ "oracle.modeler.manageChildren.mnemonic", "M" },{ "oracle.modeler.showAllHiddenEdges.text", "Mostra tutti i bordi nascosti" },{ "oracle.modeler.showAllHiddenEdges.mnemonic", "W" },{ "oracle.modeler.showAllHiddenMembers.text", "Mostra tutti i membri nascosti" },{ "oracle.modeler.showAllHiddenMembers.mnemonic", "N" },{ "oracle.modeler.transform.text", "Trasforma" },{ "oracle.modeler.transform.mnemonic", "N" },{ "oracle.modeler.transformModelOnly.text", "Solo modello" },{ "oracle.modeler.transformSameDiagram.text", "Stesso diagramma" },{ "oracle.modeler.transformNewDiagram.text", "Nuovo diagramma" },{ "oracle.modeler.transformModelOnly.mnemonic", "M" },{ "oracle.modeler.transformSameDiagram.mnemonic", "S" },{ "oracle.modeler.transformNewDiagram.mnemonic", "N" },{ "oracle.modeler.generate.text", "Genera business object" },{ "oracle.modeler.generate.mnemonic", "G" },{ "oracle.modeler.zoom.text", "Zoom" },{ "oracle.modeler.zoom.mnemonic", "Z" },{ "oracle.modeler.addDomain.text", "Aggiungi funzione diagramma..." },{ "oracle.modeler.addDomain.mnemonic", "D" },{ "oracle.modeler.editInlineSecond.text", "Modifica in loco corpo", },{ "oracle.modeler.editInlineSecond.mnemonic", "B", },{ "oracle.modeler.showUsages", "Mostra &usi", },{ "oracle.modeler.hideUsages", "Nascondi &usi", },{ "oracle.modeler.copyVisualProperties.text", "Copia opzioni grafiche"},{ "oracle.modeler.pasteVisualProperties.text", "Incolla opzioni grafiche"},{ "oracle.modeler.editVisualProperties.text", "Modifica proprietà visive", },{ "oracle.modeler.copy.error.outOfMemory.text", "Memoria insufficiente per completare l'operazione Copia. È possibile che parte del contenuto non sia disponibile per l'operazione Incolla.", },{ "oracle.modeler.copy.error.outOfMemory.title", "Errore nell'operazione Copia", },{ "oracle.modeler.paste.error.outOfMemory.text", "Memoria insufficiente per completare l'operazione Incolla.", },{ "oracle.modeler.paste.error.outOfMemory.title", "Errore nell'operazione Incolla", },{ "oracle.modeler.cut.error.outOfMemory.text", "Memoria insufficiente per completare l'operazione Taglia. È possibile che parte del contenuto non sia disponibile per l'operazione Incolla.", },{ "oracle.modeler.cut.error.outOfMemory.title", "Errore nell'operazione Taglia"} };

  /**
   * Each constant's value must match its row's key character for character, including case, as in
   * layOutShapes and viewAs. Renaming one side only would make the lookup miss this table.
   */
  public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
  public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
  public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
  public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
  public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
  public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
  public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
  public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
  public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
  /**
   * Key for the single-item delete prompt, whose text holds the {0} argument that the caller
   * supplies.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  /**
   * Key for the many-item delete prompt. Its text ends with a colon and has no argument slot.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
  public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
  public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
  public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
  public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";
  public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
  public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
  /**
   * The transform keys form two groups of three, text then mnemonic, for the model-only,
   * same-diagram and new-diagram choices. In the table the texts also come first and the mnemonics
   * after.
   */
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
  public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
  public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
  public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
  public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
  public static final String ORACLE_MODELER_ADDDOMAIN_TEXT = "oracle.modeler.addDomain.text";
  public static final String ORACLE_MODELER_ADDDOMAIN_MNEMONIC = "oracle.modeler.addDomain.mnemonic";
  public static final String ORACLE_MODELER_EDITINLINESECOND_TEXT = "oracle.modeler.editInlineSecond.text";
  public static final String ORACLE_MODELER_EDITINLINESECOND_MNEMONIC = "oracle.modeler.editInlineSecond.mnemonic";
  /**
   * showUsages and hideUsages break the .text/.mnemonic naming used elsewhere. The key carries no
   * suffix, and the mnemonic letter sits inside the value after the &.
   */
  public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";
  public static final String ORACLE_MODELER_HIDEUSAGES ="oracle.modeler.hideUsages";
  /**
   * The copy, paste and edit visual-properties keys have only .text entries here, with no matching
   * mnemonic rows.
   */
  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
  /**
   * The out-of-memory keys come in .text/.title pairs for copy, paste and cut. Each title is the
   * caption of the error dialog and each text is its body. The copy and cut texts add a sentence
   * saying that some content may not be available for a later paste.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
  /**
   * Last key in the table. Rows added to the table should get a matching constant here, or the
   * constant list and the table will no longer line up.
   */
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
