/*
 * Supplies the simplified-Chinese (zh_CN) entries for the modeler's action labels, mnemonics,
 * confirmation prompts and out-of-memory error messages, as a ListResourceBundle. Each key is
 * published as a public String constant so callers can look values up without retyping the
 * literal, and the static contents table pairs each constant with its localized value.
 * ResourceBundle.getBundle picks this class when the requested locale matches the _zh_CN suffix,
 * then calls getContents to build its key map. Keys absent here fall through to any parent bundle
 * in the standard lookup chain.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ActionResources_zh_CN 
  extends ListResourceBundle
{
  /**
   * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes
   * reflectively through a no-arg constructor, and loading fails if that constructor cannot be
   * reached.
   */
  public ActionResources_zh_CN()
  {
  }

  /**
   * ListResourceBundle reads this array to build its lookup table, using each row's first element
   * as the key and its second as the value; a null key or value in any row makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents() 
  {
    // Hands back the static table itself rather than a copy, so every instance of this bundle
    // shares the same rows.
    return contents;
  }

  /**
   * Every constant's value must match the key string used by the other bundles for the same
   * action, or a lookup through this locale misses and falls back to a parent bundle.
   */
  public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
  public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
  /**
   * Labels and mnemonics come in text/mnemonic pairs that share a prefix, so a menu item can fetch
   * both from the same stem; each mnemonic value in the table is a single Latin letter.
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
   * Confirmation keys come in title, single-item prompt and many-item prompt triples; the single
   * prompts contain a {0} argument slot, so they must pass through a formatter that fills argument
   * 0, or the braces appear literally.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
  /**
   * Parallels the disk-erase triple above; here the many-item prompt carries an (&R) marker where
   * the erase version carries (&E).
   */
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
   * The three transform variants declare all their text keys before any mnemonic key; row order in
   * contents does not affect lookup, so these groupings are only for reading.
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
   * These two keys lack the .text or .mnemonic suffix the other entries use; instead each value
   * embeds its own (&U) marker inside the label string.
   */
  public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";
  public static final String ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages";
  /**
   * The three visual-property keys have no mnemonic counterpart, so nothing here supplies a
   * mnemonic for those actions.
   */
  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
  /**
   * Out-of-memory messages come as text/title pairs for copy, paste and cut; the copy and cut
   * texts are longer than the paste text because they carry an extra second sentence.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";

  /**
   * Rows are key/value pairs resolved by key, not by position; if a key appeared twice, only one
   * of its values would remain reachable after the lookup table is built. Values are written as
   * Unicode escapes, which the compiler turns into the same characters regardless of the source
   * file's encoding.
   */
  static final Object[][] contents = 
    {
      {ORACLE_MODELER_NAVIGATE_TEXT, "\u5BFC\u822A"},
      {ORACLE_MODELER_SHOW_TEXT, "\u663E\u793A"},
      {ORACLE_MODELER_SHOW_MNEMONIC, "H"},
      {ORACLE_MODELER_VIEWAS_TEXT, "\u67E5\u770B\u65B9\u5F0F"},
      {ORACLE_MODELER_VIEWAS_MNEMONIC, "I"},
      {ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT, "\u4F18\u5316\u5F62\u72B6\u5927\u5C0F"},
      {ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC, "O"},
      {ORACLE_MODELER_LINESTYLE_TEXT, "\u7EBF\u578B"},
      {ORACLE_MODELER_LINESTYLE_MNEMONIC, "Y"},
      {ORACLE_MODELER_LAYOUTSHAPES_TEXT, "\u5E03\u5C40\u5F62\u72B6"},
      {ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC, "L"},
      {ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT, "\u5220\u9664"},
      {ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT, "\u662F\u5426\u8981\u5220\u9664{0}?"},
      {ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT, "\u5220\u9664\u6240\u9009\u5143\u7D20(&E):"},
      {ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT, "\u4ECE\u56FE\u8868\u4E2D\u5220\u9664"},
      {ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT, "\u662F\u5426\u8981\u5220\u9664{0}?"},
      {ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT, "\u5220\u9664\u6240\u9009\u5143\u7D20(&R):"},
      {ORACLE_MODELER_LOCATE_TEXT, "\u5B9A\u4F4D..."},
      {ORACLE_MODELER_LOCATE_MNEMONIC, "L"},
      {ORACLE_MODELER_MOVECHILDREN_TEXT, "\u79FB\u51FA\u5B50\u7EA7"},
      {ORACLE_MODELER_MOVECHILDREN_MNEMONIC, "R"},
      {ORACLE_MODELER_MANAGECHILDREN_TEXT, "\u7BA1\u7406\u5B50\u7EA7..."},
      {ORACLE_MODELER_MANAGECHILDREN_MNEMONIC, "M"},
      {ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT, "\u663E\u793A\u6240\u6709\u9690\u85CF\u7EF4\u8FB9"},
      {ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC, "W"},
      {ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT, "\u663E\u793A\u6240\u6709\u9690\u85CF\u6210\u5458"},
      {ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC, "N"},
      {ORACLE_MODELER_TRANSFORM_TEXT, "\u8F6C\u6362"},
      {ORACLE_MODELER_TRANSFORM_MNEMONIC, "N"},
      {ORACLE_MODELER_TRANSFORMMODELONLY_TEXT, "\u4EC5\u6A21\u578B"},
      {ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT, "\u76F8\u540C\u7684\u56FE\u8868"},
      {ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT, "\u65B0\u56FE\u8868"},
      {ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC, "M"},
      {ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC, "S"},
      {ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC, "N"},
      {ORACLE_MODELER_GENERATE_TEXT, "\u751F\u6210\u4E1A\u52A1\u5BF9\u8C61"},
      {ORACLE_MODELER_GENERATE_MNEMONIC, "G"},
      {ORACLE_MODELER_ZOOM_TEXT, "\u7F29\u653E"},
      {ORACLE_MODELER_ZOOM_MNEMONIC, "Z"},
      {ORACLE_MODELER_ADDDOMAIN_TEXT, "\u6DFB\u52A0\u56FE\u8868\u529F\u80FD..."},
      {ORACLE_MODELER_ADDDOMAIN_MNEMONIC, "D"},
      {ORACLE_MODELER_EDITINLINESECOND_TEXT, "\u73B0\u573A\u7F16\u8F91\u6B63\u6587"},
      {ORACLE_MODELER_EDITINLINESECOND_MNEMONIC, "B"},
      {ORACLE_MODELER_SHOWUSAGES, "\u663E\u793A\u7528\u6CD5(&U)"},
      {ORACLE_MODELER_HIDEUSAGES, "\u9690\u85CF\u7528\u6CD5(&U)"},
      {ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT, "\u590D\u5236\u56FE\u5F62\u9009\u9879"},
      {ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT, "\u7C98\u8D34\u56FE\u5F62\u9009\u9879"},
      {ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT, "\u7F16\u8F91\u89C6\u89C9\u5C5E\u6027"},
      {ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT, "\u6CA1\u6709\u8DB3\u591F\u5185\u5B58, \u4E0D\u80FD\u5B8C\u6210\u590D\u5236\u64CD\u4F5C\u3002\u67D0\u4E9B\u5185\u5BB9\u53EF\u80FD\u4E0D\u53EF\u7528\u4E8E\u7C98\u8D34"},
      {ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE, "\u590D\u5236\u9519\u8BEF"},
      {ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT, "\u6CA1\u6709\u8DB3\u591F\u5185\u5B58, \u4E0D\u80FD\u5B8C\u6210\u7C98\u8D34\u64CD\u4F5C\u3002"},
      {ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE, "\u7C98\u8D34\u9519\u8BEF"},
      {ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT, "\u6CA1\u6709\u8DB3\u591F\u5185\u5B58, \u4E0D\u80FD\u5B8C\u6210\u526A\u5207\u64CD\u4F5C\u3002\u67D0\u4E9B\u5185\u5BB9\u53EF\u80FD\u4E0D\u53EF\u7528\u4E8E\u7C98\u8D34"},
      {ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE, "\u526A\u5207\u9519\u8BEF"},
      
    };
}
