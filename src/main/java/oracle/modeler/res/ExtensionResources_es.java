/*
 * Holds the Spanish texts for the extension's name, preference labels, diagram document type and
 * drop handler names and descriptions. ExtensionResources.getBundle keeps the first bundle
 * resolved for its base name. Under ResourceBundle's naming convention, this table serves get and
 * format only when the locale at that first call is Spanish. Missing keys are looked up in the
 * ExtensionResources parent table.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The Spanish translation.
 */
public class ExtensionResources_es extends ListResourceBundle {
    /**
     * Public and argument-free, because ResourceBundle instantiates bundle classes reflectively
     * through such a constructor.
     */
    public ExtensionResources_es() {
        super();
    }

    @Override
    public Object[][] getContents() {
        // Gives ListResourceBundle the static table as is. It is read once into a lookup map,
        // where a repeated key keeps its later text.
        return contents;
    }

    /**
     * The texts carry no {n} slots, so ExtensionResources.format yields each exactly as written.
     * Any apostrophe added to them would have to be doubled for MessageFormat.
     */
    static final Object[][] contents = {
            { "EXTENSION_NAME", "Marco de Modelador" },
            { "EXTENSION_OWNER", "Example Vendor" },
            { "modeler.diagrams_preference_root.name", "Diagramas" },
            { "modeler.annotation_preference_group.name", "Anotación" },
            { "modeler.attachment_preference_item.name", "Anexo" },
            { "modeler.dependency_preference_item.name", "Dependencia" },
            { "modeler.note_preference_item.name", "Nota" },
            { "modeler.group_preference_item.name", "Grupo" },
            { "modeler.urllink_preference_item.name", "Enlace" },
            { "ModelerNode.documentType", "Diagrama de Modelador" },
            { "DiagramExplorerDropHandler.name", "Crear Forma" },
            { "DiagramExplorerDropHandler.description", "Crea formas de los elementos borrados" },
            { "URLLinkDropHandler.name", "Enlace de Diagrama" },
            { "URLLinkDropHandler.description", "Crea enlaces a los diagramas borrados" }
    };

    /**
     * Each constant holds exactly one key from the table. The constants are inlined into callers,
     * so keys must change here and in the table in step.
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
    public static final String URLLINKDROPHANDLER_NAME =
                                "URLLinkDropHandler.name";
    /**
     * If this row is dropped, the key is still found in the ExtensionResources default table
     * through the parent chain.
     */
    public static final String URLLINKDROPHANDLER_DESCRIPTION =
                                "URLLinkDropHandler.description";
}
