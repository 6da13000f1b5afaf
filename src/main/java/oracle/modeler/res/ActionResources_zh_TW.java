/*
 * Supplies the zh_TW values for the modeler's action labels, menu mnemonics, delete and remove
 * confirmations, and the copy, cut and paste out-of-memory errors, as a java.util.ResourceBundle.
 * The class name adds the zh_TW suffix to the base name oracle.modeler.res.ActionResources, which
 * is how ResourceBundle lookup finds it for that locale. ListResourceBundle calls getContents
 * once, on first lookup, to build its key map. Each row in contents has a matching public String
 * constant holding its key, so a key that is renamed must be changed in both places.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it needs only getContents. The inherited handleGetObject and
 * getKeys answer lookups from the map built out of that array, and a key missing here falls
 * through to whatever parent bundle ResourceBundle.getBundle links above it.
 */
public class ActionResources_zh_TW extends ListResourceBundle {
    /**
     * Returns a two-dimensional array of Objects. The first element of each <code>Object</code>
     * array contains a key to be used by the <code>java.util.ResourceBundle</code> methods
     * for looking up the corresponding locale-dependent value, which is contained in
     * the second element of the array. You use the <code>getContents</code> method
     * to retrieve the contents of the resource list, and you can update the contents
     * by overriding it in a subclass.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. If any row had a null key or value,
        // ListResourceBundle would throw NullPointerException when it loads its lookup map from
        // this array.
        return contents;
    }
    
    /**
     * Each row is a {key, value} pair, mostly grouped as an action's .text label followed by its
     * .mnemonic letter. ListResourceBundle loads the rows into a hash map, so a repeated key would
     * quietly keep only the later row. Values are written as Unicode escapes, which Java resolves
     * before parsing, so the file's encoding cannot change them. Some values contain a literal {0}
     * slot or a letter after an ampersand in parentheses, and those ASCII characters must stay as
     * they are in any new translation.
     */
    static final Object[][] contents = {
        {
        "oracle.modeler.navigate.text", "\u700F\u89BD"},
        {
        "oracle.modeler.show.text", "\u986F\u793A"},
        {
        "oracle.modeler.show.mnemonic", "H"},
        {
        "oracle.modeler.viewAs.text", "\u6AA2\u8996\u65B9\u5F0F"},
        {
        "oracle.modeler.viewAs.mnemonic", "I"},
        {
        "oracle.modeler.optimizeShapeSize.text", "\u6700\u4F73\u5316\u5716\u5F62\u5927\u5C0F"},
        {
        "oracle.modeler.optimizeShapeSize.mnemonic", "O"},
        {
        "oracle.modeler.lineStyle.text", "\u7DDA\u689D\u6A23\u5F0F"},
        {
        "oracle.modeler.lineStyle.mnemonic", "Y"},
        {
        "oracle.modeler.layOutShapes.text", "\u914D\u7F6E\u5716\u5F62"},
        {
        "oracle.modeler.layOutShapes.mnemonic", "L"},
        {
        "oracle.modeler.eraseFromDisk.confirm.title.text", "\u522A\u9664"},
        {
        "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "\u8981\u5C07 {0} \u522A\u9664?"},
        {
        "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "\u522A\u9664\u9078\u53D6\u7684\u5143\u7D20(&E):"},
        {
        "oracle.modeler.deleteFromDiagram.confirm.title.text", "\u81EA\u5716\u8868\u79FB\u9664"},
        {
        "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "\u8981\u5C07 {0} \u79FB\u9664?"},
        {
        "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "\u79FB\u9664\u9078\u53D6\u7684\u5143\u7D20(&R):"},
        {
        "oracle.modeler.locate.text", "\u5C0B\u627E..."},
        {
        "oracle.modeler.locate.mnemonic", "L"},
        {
        "oracle.modeler.moveChildren.text", "\u79FB\u51FA\u5B50\u9805"},
        {
        "oracle.modeler.moveChildren.mnemonic", "R"},
        {
        "oracle.modeler.manageChildren.text", "\u7BA1\u7406\u5B50\u9805..."},
        {
        "oracle.modeler.manageChildren.mnemonic", "M"},
        {
        "oracle.modeler.showAllHiddenEdges.text", "\u986F\u793A\u6240\u6709\u96B1\u85CF\u7684\u908A\u8EF8"},
        {
        "oracle.modeler.showAllHiddenEdges.mnemonic", "W"},
        {
        "oracle.modeler.showAllHiddenMembers.text", "\u986F\u793A\u6240\u6709\u96B1\u85CF\u7684\u6210\u54E1"},
        {
        "oracle.modeler.showAllHiddenMembers.mnemonic", "N"},
        {
        "oracle.modeler.transform.text", "\u8F49\u63DB"},
        {
        "oracle.modeler.transform.mnemonic", "N"},
        {
        "oracle.modeler.transformModelOnly.text", "\u50C5\u6A21\u578B"},
        {
        "oracle.modeler.transformSameDiagram.text", "\u76F8\u540C\u5716\u8868"},
        {
        "oracle.modeler.transformNewDiagram.text", "\u65B0\u5716\u8868"},
        {
        "oracle.modeler.transformModelOnly.mnemonic", "M"},
        {
        "oracle.modeler.transformSameDiagram.mnemonic", "S"},
        {
        "oracle.modeler.transformNewDiagram.mnemonic", "N"},
        {
        "oracle.modeler.generate.text", "\u7522\u751F\u5546\u696D\u7269\u4EF6"},
        {
        "oracle.modeler.generate.mnemonic", "G"},
        {
        "oracle.modeler.zoom.text", "\u7E2E\u653E"},
        {
        "oracle.modeler.zoom.mnemonic", "Z"},
        {
        "oracle.modeler.addDomain.text", "\u65B0\u589E\u5716\u8868\u529F\u80FD..."},
        {
        "oracle.modeler.addDomain.mnemonic", "D"},
        {
        "oracle.modeler.editInlineSecond.text", "\u5C31\u5730\u7DE8\u8F2F\u4E3B\u9AD4"},
        {
        "oracle.modeler.editInlineSecond.mnemonic", "B"},
        {
        "oracle.modeler.showUsages", "\u986F\u793A\u4F7F\u7528\u65B9\u5F0F(&U)"},
        {
        "oracle.modeler.hideUsages", "\u96B1\u85CF\u4F7F\u7528\u65B9\u5F0F(&U)"},
        {
        "oracle.modeler.copyVisualProperties.text", "\u8907\u88FD\u5716\u5F62\u9078\u9805"},
        {
        "oracle.modeler.pasteVisualProperties.text", "\u8CBC\u4E0A\u5716\u5F62\u9078\u9805"},
        {
        "oracle.modeler.editVisualProperties.text", "\u7DE8\u8F2F\u8996\u89BA\u7279\u6027"},
        {
        "oracle.modeler.copy.error.outOfMemory.text", "\u6C92\u6709\u8DB3\u5920\u7684\u8A18\u61B6\u9AD4\u4F86\u5B8C\u6210\u8907\u88FD\u4F5C\u696D. \u90E8\u5206\u5167\u5BB9\u53EF\u80FD\u7121\u6CD5\u8CBC\u4E0A"},
        {
        "oracle.modeler.copy.error.outOfMemory.title", "\u8907\u88FD\u932F\u8AA4"},
        {
        "oracle.modeler.paste.error.outOfMemory.text", "\u6C92\u6709\u8DB3\u5920\u7684\u8A18\u61B6\u9AD4\u4F86\u5B8C\u6210\u4F5C\u696D."},
        {
        "oracle.modeler.paste.error.outOfMemory.title", "\u8CBC\u4E0A\u932F\u8AA4"},
        {
        "oracle.modeler.cut.error.outOfMemory.text", "\u6C92\u6709\u8DB3\u5920\u7684\u8A18\u61B6\u9AD4\u4F86\u5B8C\u6210\u526A\u4E0B\u4F5C\u696D. \u90E8\u5206\u5167\u5BB9\u53EF\u80FD\u7121\u6CD5\u8CBC\u4E0A"},
        {
        "oracle.modeler.cut.error.outOfMemory.title", "\u526A\u4E0B\u932F\u8AA4"}
    };
    
    /**
     * Each constant from here to the end holds exactly one key from contents, written in upper
     * case with dots turned into underscores. They are compile-time constants and are copied into
     * the classes that use them, so changing a value here means recompiling those callers too.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT = 
        "oracle.modeler.navigate.text"; 
      
    public static final String ORACLE_MODELER_SHOW_TEXT = 
        "oracle.modeler.show.text"; 
      
    /**
     * A mnemonic key pairs with the .text key of the same action and holds a one-letter String.
     * The navigate action has a .text row but no mnemonic row.
     */
    public static final String ORACLE_MODELER_SHOW_MNEMONIC = 
        "oracle.modeler.show.mnemonic"; 
      
    public static final String ORACLE_MODELER_VIEWAS_TEXT = 
        "oracle.modeler.viewAs.text"; 
      
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = 
        "oracle.modeler.viewAs.mnemonic"; 
      
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = 
        "oracle.modeler.optimizeShapeSize.text"; 
      
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = 
        "oracle.modeler.optimizeShapeSize.mnemonic"; 
      
    public static final String ORACLE_MODELER_LINESTYLE_TEXT = 
        "oracle.modeler.lineStyle.text"; 
      
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = 
        "oracle.modeler.lineStyle.mnemonic"; 
      
    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = 
        "oracle.modeler.layOutShapes.text"; 
      
    public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = 
        "oracle.modeler.layOutShapes.mnemonic"; 
      
    /**
     * The erase group and the delete group each have three rows: a title, a single-item prompt
     * with a {0} slot for the item's name, and a prompt for several items that has no slot.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = 
        "oracle.modeler.eraseFromDisk.confirm.title.text"; 
      
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = 
        "oracle.modeler.eraseFromDisk.confirm.promptsingle.text"; 
      
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = 
        "oracle.modeler.eraseFromDisk.confirm.promptmany.text"; 
      
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = 
        "oracle.modeler.deleteFromDiagram.confirm.title.text"; 
      
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = 
        "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text"; 
      
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = 
        "oracle.modeler.deleteFromDiagram.confirm.promptmany.text"; 
      
    public static final String ORACLE_MODELER_LOCATE_TEXT = 
        "oracle.modeler.locate.text"; 
      
    public static final String ORACLE_MODELER_LOCATE_MNEMONIC = 
        "oracle.modeler.locate.mnemonic"; 
      
    public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = 
        "oracle.modeler.moveChildren.text"; 
      
    public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = 
        "oracle.modeler.moveChildren.mnemonic"; 
      
    public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = 
        "oracle.modeler.manageChildren.text"; 
      
    public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = 
        "oracle.modeler.manageChildren.mnemonic"; 
      
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = 
        "oracle.modeler.showAllHiddenEdges.text"; 
      
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = 
        "oracle.modeler.showAllHiddenEdges.mnemonic"; 
      
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = 
        "oracle.modeler.showAllHiddenMembers.text"; 
      
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = 
        "oracle.modeler.showAllHiddenMembers.mnemonic"; 
      
    /**
     * The transform group has a parent label plus three choice labels, each with its own mnemonic.
     * Here the three mnemonic constants follow the three text constants instead of alternating
     * with them, which matches the order of the rows in contents.
     */
    public static final String ORACLE_MODELER_TRANSFORM_TEXT = 
        "oracle.modeler.transform.text"; 
      
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = 
        "oracle.modeler.transform.mnemonic"; 
      
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = 
        "oracle.modeler.transformModelOnly.text"; 
      
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = 
        "oracle.modeler.transformSameDiagram.text"; 
      
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = 
        "oracle.modeler.transformNewDiagram.text"; 
      
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = 
        "oracle.modeler.transformModelOnly.mnemonic"; 
      
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = 
        "oracle.modeler.transformSameDiagram.mnemonic"; 
      
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = 
        "oracle.modeler.transformNewDiagram.mnemonic"; 
      
    public static final String ORACLE_MODELER_GENERATE_TEXT = 
        "oracle.modeler.generate.text"; 
      
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC = 
        "oracle.modeler.generate.mnemonic"; 
      
    public static final String ORACLE_MODELER_ZOOM_TEXT = 
        "oracle.modeler.zoom.text"; 
      
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC = 
        "oracle.modeler.zoom.mnemonic"; 
      
    public static final String ORACLE_MODELER_ADDDOMAIN_TEXT = 
        "oracle.modeler.addDomain.text"; 
      
    public static final String ORACLE_MODELER_ADDDOMAIN_MNEMONIC = 
        "oracle.modeler.addDomain.mnemonic"; 
      
    public static final String ORACLE_MODELER_EDITINLINESECOND_TEXT = 
        "oracle.modeler.editInlineSecond.text"; 
      
    public static final String ORACLE_MODELER_EDITINLINESECOND_MNEMONIC = 
        "oracle.modeler.editInlineSecond.mnemonic"; 
      
    /**
     * These two keys lack the .text suffix that the other labels carry, so code that builds a key
     * by appending .text to an action name would not find them. Neither has a mnemonic row.
     */
    public static final String ORACLE_MODELER_SHOWUSAGES = 
        "oracle.modeler.showUsages"; 
      
    public static final String ORACLE_MODELER_HIDEUSAGES = 
        "oracle.modeler.hideUsages"; 
    
    /**
     * The three visual-property labels have no mnemonic rows, so looking up a matching .mnemonic
     * key throws MissingResourceException unless a parent bundle supplies it.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT =
        "oracle.modeler.copyVisualProperties.text";
    
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT =
        "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT =
        "oracle.modeler.editVisualProperties.text";
    
    /**
     * The out-of-memory messages come as a text and title pair for each of copy, paste and cut.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = 
        "oracle.modeler.copy.error.outOfMemory.text";
    
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = 
        "oracle.modeler.copy.error.outOfMemory.title";
    
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = 
        "oracle.modeler.paste.error.outOfMemory.text";
    
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = 
        "oracle.modeler.paste.error.outOfMemory.title";
    
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = 
        "oracle.modeler.cut.error.outOfMemory.text";
    
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = 
        "oracle.modeler.cut.error.outOfMemory.title";
    
}
