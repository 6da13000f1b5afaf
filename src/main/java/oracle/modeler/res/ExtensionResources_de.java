/*
 * Supplies the German texts for the extension's name, its preference tree labels, the diagram
 * document type and the two drop handlers. ExtensionResources.getBundle caches the first bundle it
 * loads for the ExtensionResources base name. Under ResourceBundle's naming convention, this class
 * answers get, res and format only when the locale at that first call is German. Keys not listed
 * here fall back to the ExtensionResources table.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The German translation.
 */
public class ExtensionResources_de extends ListResourceBundle {
    /**
     * ResourceBundle's loading creates the class through this public no-argument constructor.
     */
    public ExtensionResources_de() {
        super();
    }

    @Override
    public Object[][] getContents() {
        // Passes the static table to ListResourceBundle, which builds its lookup map from it once.
        // A null key or value there throws NullPointerException.
        return contents;
    }

    /**
     * None of these texts has a MessageFormat slot, so ExtensionResources.format returns them
     * unchanged. A single quote added later would need doubling to survive format.
     */
    static final Object[][] contents = {
            { "EXTENSION_NAME", "Modeler Framework" },
            { "EXTENSION_OWNER", "Example Vendor" },
            { "modeler.diagrams_preference_root.name", "Diagramme" },
            { "modeler.annotation_preference_group.name", "Anmerkung" },
            { "modeler.attachment_preference_item.name", "Anhang" },
            { "modeler.dependency_preference_item.name", "Abhängigkeit" },
            { "modeler.note_preference_item.name", "Hinweis" },
            { "modeler.group_preference_item.name", "Gruppe" },
            { "modeler.urllink_preference_item.name", "Link" },
            { "ModelerNode.documentType", "Modeler-Diagramm" },
            { "DiagramExplorerDropHandler.name", "Form erstellen" },
            { "DiagramExplorerDropHandler.description", "Erstellt Formen aus den gelöschten Elementen" },
            { "URLLinkDropHandler.name", "Diagrammlink" },
            { "URLLinkDropHandler.description", "Erstellt Links zu den gelöschten Diagrammen" }
    };

    /**
     * Each constant equals one key of the table. Being inlined at compile time, a renamed key
     * needs this constant and the table row changed together.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String MODELER_DIAGRAMS_PREFERENCE_ROOT_NAME =
                                "modeler.diagrams_preference_root.name";
    public static final String MODELER_ANNOTATION_PREFERENCE_GROUP_NAME =
                                "modeler.annotation_preference_group.name";
    public static final String MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME =
                                "modeler.attachment_preference_item.name";
    public static final String MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME =
                                "modeler.dependency_preference_item.name";
    public static final String MODELER_NOTE_PREFERENCE_ITEM_NAME =
                                "modeler.note_preference_item.name";
    public static final String MODELER_GROUP_PREFERENCE_ITEM_NAME =
                                "modeler.group_preference_item.name";
    public static final String MODELER_URLLINK_PREFERENCE_ITEM_NAME =
                                "modeler.urllink_preference_item.name";
    public static final String MODELERNODE_DOCUMENTTYPE =
                                "ModelerNode.documentType";
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME =
                                "DiagramExplorerDropHandler.name";
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION =
                                "DiagramExplorerDropHandler.description";
    /**
     * Like the other keys, this one resolves to the ExtensionResources default text if its row is
     * removed here.
     */
    public static final String URLLINKDROPHANDLER_NAME =
                                "URLLinkDropHandler.name";
    public static final String URLLINKDROPHANDLER_DESCRIPTION =
                                "URLLinkDropHandler.description";
}
