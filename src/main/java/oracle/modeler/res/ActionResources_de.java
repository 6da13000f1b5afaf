/*
 * Supplies the German text for modeler menu actions, confirmation dialogs and clipboard error
 * messages through the standard Java resource-bundle mechanism. Public string constants name each
 * key, and the static contents table pairs every key with its German value.
 * ResourceBundle.getBundle picks this class for a German locale and asks getContents for the
 * table, so callers fetch text by passing one of these constants to getString instead of typing
 * the key string.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to German locales in ResourceBundle lookup. A key missing
 * from this table falls back to a parent bundle, if one is present, so leaving an entry out does
 * not break the lookup.
 */
public class ActionResources_de
  extends ListResourceBundle {
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it on the first
   * lookup and builds its own key map, so changes to the array after that point are not seen. A
   * null key or value in the table makes that load throw a NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each constant's value is the exact lookup key, so renaming a constant is harmless but editing
   * its string breaks the link with the matching entry in other language bundles.
   */
  public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
  public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
  /**
   * Mnemonic keys hold one letter, which should appear in the matching text value (here "A" in
   * "Anzeigen"). When a translation changes, the letter must still occur in the new wording.
   */
  public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
  public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
  public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
  public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
  public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
  public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
  public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";

  /**
   * The erase-from-disk and remove-from-diagram dialogs each use three keys: a title, a prompt for
   * one item and a prompt for several.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
  /**
   * The single-item prompt carries a {0} placeholder in java.text.MessageFormat syntax. The caller
   * must fill it with one argument, or the braces show up literally.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  /**
   * The multi-item prompts, like the show and hide usages entries, mark their mnemonic with an
   * ampersand inside the text ("&Elemente") and have no separate mnemonic key.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";

  /**
   * Mirrors the erase-from-disk group, and the {0} placeholder follows the same one-argument rule.
   */
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";


  /**
   * The mnemonic "S" here is also used for the same-diagram transform entry further down. Menus
   * that show both entries together would get two items with the same letter.
   */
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
  /**
   * The transform entry has three variants (model only, same diagram, new diagram), and each has a
   * text key and a mnemonic key. Their declaration order here does not match their order in the
   * table, which is harmless because lookup is by key.
   */
  public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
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
   * These two keys drop the .text and .mnemonic suffixes. Their values are toggle labels that
   * carry an inline ampersand mnemonic on the same letter.
   */
  public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";
  public static final String ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages";

  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
  /**
   * Each clipboard operation (copy, paste, cut) has a message text and a dialog title for when it
   * runs out of memory. The copy and cut messages warn that some content may not be available for
   * pasting, while the paste message does not.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";

  /**
   * Each row is a two-element {key, value} pair. For example, {ORACLE_MODELER_ZOOM_TEXT, "Zoom"}
   * means getString("oracle.modeler.zoom.text") returns "Zoom". If a key appeared twice, the later
   * row would replace the earlier one when ListResourceBundle builds its map. The constants above
   * are compile-time constants, so it does not matter that this table is declared after them.
   */
  static final Object[][] contents =
  {
    { ORACLE_MODELER_NAVIGATE_TEXT, "Navigieren" },
    { ORACLE_MODELER_SHOW_TEXT, "Anzeigen" },
    { ORACLE_MODELER_SHOW_MNEMONIC,  "A" },
    { ORACLE_MODELER_VIEWAS_TEXT, "Anzeigen als" },
    { ORACLE_MODELER_VIEWAS_MNEMONIC,  "l" },
    { ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT, "Formgröße optimieren" },
    { ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC,  "O" },
    { ORACLE_MODELER_LINESTYLE_TEXT, "Linienstil" },
    { ORACLE_MODELER_LINESTYLE_MNEMONIC,  "N" },
    { ORACLE_MODELER_LAYOUTSHAPES_TEXT, "Layout von Formen gestalten" },
    { ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC,  "F" },
    { ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT,"Löschen" },
    { ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT,"Möchten Sie {0} löschen?" },
    { ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT,"Gewählte &Elemente löschen:" },
    { ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT,"Aus Diagramm entfernen" },
    { ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT,"Möchten Sie {0} entfernen?" },
    { ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT,"Gewählte Elemente entfe&rnen:" },
    { ORACLE_MODELER_LOCATE_TEXT, "Suchen..." },
    { ORACLE_MODELER_LOCATE_MNEMONIC,  "S" },
    { ORACLE_MODELER_MOVECHILDREN_TEXT, "Untergeordnete Objekte nach außen verschieben" },
    { ORACLE_MODELER_MOVECHILDREN_MNEMONIC,  "U" },
    { ORACLE_MODELER_MANAGECHILDREN_TEXT, "Untergeordnete Objekte verwalten..." },
    { ORACLE_MODELER_MANAGECHILDREN_MNEMONIC,  "V" },
    { ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT, "Alle ausgeblendeten Ränder anzeigen" },
    { ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC,  "R" },
    { ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT, "Alle ausgeblendeten Elemente anzeigen" },
    { ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC,  "E" },
    { ORACLE_MODELER_TRANSFORM_TEXT, "Transformieren" },
    { ORACLE_MODELER_TRANSFORM_MNEMONIC,  "T" },
    { ORACLE_MODELER_TRANSFORMMODELONLY_TEXT, "Nur Modell" },
    { ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT, "Selbes Diagramm" },
    { ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT, "Neues Diagramm" },
    { ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC,  "M" },
    { ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC,  "S" },
    { ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC,  "N" },
    { ORACLE_MODELER_GENERATE_TEXT, "Business Objects generieren" },
    { ORACLE_MODELER_GENERATE_MNEMONIC,  "G" },
    { ORACLE_MODELER_ZOOM_TEXT, "Zoom" },
    { ORACLE_MODELER_ZOOM_MNEMONIC,  "Z" },
    { ORACLE_MODELER_ADDDOMAIN_TEXT, "Diagrammfeature hinzufügen..." },
    { ORACLE_MODELER_ADDDOMAIN_MNEMONIC,  "D" },
    { ORACLE_MODELER_EDITINLINESECOND_TEXT, "Interne Bearbeitung des Hauptteils" },
    { ORACLE_MODELER_EDITINLINESECOND_MNEMONIC,  "B" },
    { ORACLE_MODELER_SHOWUSAGES, "Verwend&ungen anzeigen" },
    { ORACLE_MODELER_HIDEUSAGES, "Verwend&ungen ausblenden" },

    { ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT, "Grafische Optionen kopieren" },
    { ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT, "Grafische Optionen einfügen" },
    { ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT, "Visuelle Eigenschaften bearbeiten" },
    { ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT, "Nicht genügend Speicher zum Durchführen des Kopiervorgangs. Möglicherweise sind einige Inhalte nicht zum Einfügen verfügbar" },
    { ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE, "Fehler beim Kopieren" },
    { ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT, "Nicht genügend Speicher zum Durchführen des Einfügevorgangs." },
    { ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE, "Fehler beim Einfügen" },
    { ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT, "Nicht genügend Speicher zum Durchführen des Ausschneidevorgangs. Möglicherweise sind einige Inhalte nicht zum Einfügen verfügbar" },
    { ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE, "Fehler beim Ausschneiden" }
  };
}
