/*
 * Supplies the English user-visible strings for the modeler's diagram actions, such as menu
 * labels, mnemonic letters, confirmation prompts and out-of-memory error messages, as a
 * class-format resource bundle. Callers pass one of the public key constants to get, res or
 * format. These all go through a lazily loaded, statically cached ResourceBundle whose base name
 * is this class's own qualified name. The Java lookup then loads this class, or a locale-specific
 * variant if one exists, and reads its key/value table through getContents.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

/**
 * Key/value table for the action strings, plus static helpers that look up strings through the
 * localized bundle rather than reading the contents array directly.
 */
public class ActionResources extends ListResourceBundle {
    /**
     * Holds the bundle after the first getBundle call; it starts null. There is no
     * synchronization, so concurrent first calls may each load a bundle and the last assignment
     * wins. Either bundle comes from the same base name and control.
     */
    private static ResourceBundle instance = null;

    /**
     * Loads the bundle on first use with the base name "oracle.modeler.res.ActionResources" and
     * the control from TranslationControl, then returns the cached value on every later call. The
     * locale is the JVM default at the time of that first call. A later change of the default
     * locale is not seen, because the cached bundle is reused.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance =
                    ResourceBundle.getBundle("oracle.modeler.res.ActionResources",
                                             TranslationControl.getClassFormatTranslationControl());
        }
        return instance;
    }

    /**
     * Looks the key up in the cached bundle. ResourceBundle.getString throws
     * MissingResourceException for a key that is in none of the bundles in the chain, and
     * NullPointerException for a null key. Every value in contents is a String, so the cast inside
     * getString succeeds for the keys listed here.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Alias of get with identical behaviour and exceptions, for callers that use the shorter name.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * Treats the looked-up string as a MessageFormat pattern and fills its {n} placeholders from
     * arguments. For example, passing the delete-from-diagram single prompt key with "Order" turns
     * "Do you want to remove {0}?" into "Do you want to remove Order?". MessageFormat treats
     * single quotes as quoting characters, so a value with an apostrophe would need it doubled.
     * None of the current values contain one.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * ListResourceBundle calls this to build its lookup table. It returns the same static array on
     * every call, not a copy.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and a key must match its public constant below exactly. The
     * ".mnemonic" values are single letters paired with the ".text" entry of the same prefix.
     * Other values carry an inline "&" before a letter instead, as in "Show &Usages". Values
     * containing "{0}" are meant to be read through format so the placeholder is replaced. Read
     * through get, they come back with the braces as written.
     */
    static final Object[][] contents =
    {{ "oracle.modeler.navigate.text", "Navigate" },
        { "oracle.modeler.show.text", "Show" },
        { "oracle.modeler.show.mnemonic", "H" },
        { "oracle.modeler.viewAs.text", "View As" },
        { "oracle.modeler.viewAs.mnemonic", "I" },
        
        { "oracle.modeler.optimizeShapeSize.text", "Optimize Shape Size" },
        { "oracle.modeler.optimizeShapeSize.mnemonic", "O" },
        
        { "oracle.modeler.lineStyle.text", "Line Style" },
        { "oracle.modeler.lineStyle.mnemonic", "Y" },
        
        { "oracle.modeler.layOutShapes.text", "Lay Out Shapes" },
        { "oracle.modeler.layOutShapes.mnemonic", "L" },

                  // Confirmation Dialogs
                  // Delete from Disk
        { "oracle.modeler.eraseFromDisk.confirm.title.text", "Delete" },
                  { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Do you want to delete {0} ?" },
                  { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Delete the Selected &Elements:" },

                  // Delete from Diagram
                  { "oracle.modeler.deleteFromDiagram.confirm.title.text", "Remove from Diagram" },
                  { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Do you want to remove {0}?" },
                  { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "&Remove Selected Elements:" },

        { "oracle.modeler.locate.text", "Locate..." },
                  { "oracle.modeler.locate.mnemonic", "L" },
                  
                  { "oracle.modeler.moveChildren.text", "Move Out Children" },
                  { "oracle.modeler.moveChildren.mnemonic", "R" },

                  { "oracle.modeler.manageChildren.text", "Manage Children..." },
                  { "oracle.modeler.manageChildren.mnemonic", "M" },

                  { "oracle.modeler.showAllHiddenEdges.text", "Show All Hidden Edges" },
                  { "oracle.modeler.showAllHiddenEdges.mnemonic", "W" },

        { "oracle.modeler.showAllHiddenMembers.text", "Show All Hidden Members" },
                  { "oracle.modeler.showAllHiddenMembers.mnemonic", "N" },
                  
                  { "oracle.modeler.transform.text", "Transform"},
                  { "oracle.modeler.transform.mnemonic", "N" },
        { "oracle.modeler.transformModelOnly.text", "Model Only" },
        { "oracle.modeler.transformSameDiagram.text", "Same Diagram" },
        { "oracle.modeler.transformNewDiagram.text", "New Diagram" },
                  { "oracle.modeler.transformModelOnly.mnemonic", "M" },
                  { "oracle.modeler.transformSameDiagram.mnemonic", "S" },
                  { "oracle.modeler.transformNewDiagram.mnemonic", "N" },
                  
                  { "oracle.modeler.generate.text", "Generate Business Objects" },
                  { "oracle.modeler.generate.mnemonic", "G" },
                  
                  { "oracle.modeler.zoom.text", "Zoom" },
                  { "oracle.modeler.zoom.mnemonic", "Z" },
                  
                  { "oracle.modeler.addDomain.text", "Add Diagram Feature..." },
                  { "oracle.modeler.addDomain.mnemonic", "D" },
                  
                  { "oracle.modeler.editInlineSecond.text", "In Place Edit Body" },
                  { "oracle.modeler.editInlineSecond.mnemonic", "B" },

                  { "oracle.modeler.showUsages", "Show &Usages" },
                  { "oracle.modeler.hideUsages", "Hide &Usages" },
        { "oracle.modeler.copyVisualProperties.text", "Copy Graphical Options" },
        { "oracle.modeler.pasteVisualProperties.text", "Paste Graphical Options" },
        { "oracle.modeler.editVisualProperties.text", "Edit Visual Properties" },
        { "oracle.modeler.copy.error.outOfMemory.text", "There is not enough memory to complete the Copy operation. Some content might not be available to Paste" },
        { "oracle.modeler.copy.error.outOfMemory.title", "Copy Error" },
        { "oracle.modeler.paste.error.outOfMemory.text", "There is not enough memory to complete the Paste operation." },
        { "oracle.modeler.paste.error.outOfMemory.title", "Paste Error" },
        { "oracle.modeler.cut.error.outOfMemory.text", "There is not enough memory to complete the Cut operation. Some content might not be available to Paste" },
        { "oracle.modeler.cut.error.outOfMemory.title", "Cut Error" }

    };

    /**
     * Public names for the keys in contents. Lookups compare the key strings, so a constant and
     * its row must be renamed together. Otherwise get throws MissingResourceException at run time
     * instead of failing at compile time.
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

    /**
     * Keys for the delete-from-disk confirmation. The title is plain text. The single prompt
     * expects one argument through format, and the many-element prompt has no placeholder but
     * marks a mnemonic with "&".
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";

    /**
     * Keys for the remove-from-diagram confirmation, laid out the same way as the delete-from-disk
     * group: a title, a single prompt with {0}, and a many-element prompt with an inline "&".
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
    
    /**
     * Keys for a parent Transform entry and its three choices: model only, same diagram and new
     * diagram. Each has a text key and a separate mnemonic key.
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
     * These two keys have no ".text" suffix and no separate mnemonic key. Their values put the
     * mnemonic inline with "&" before "U".
     */
    public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";
    public static final String ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages";
    /**
     * Labels for copying, pasting and editing graphical options. These three have text keys only,
     * with no mnemonic entries.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";

    /**
     * Out-of-memory error strings in text/title pairs, one pair each for copy, paste and cut. The
     * copy and cut messages add that some content might not be available to paste.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
    
}
