package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

/**
 * Default translation.
 */
public class ExtensionResources extends ListResourceBundle {
    /**
     * Holds the first bundle loaded and is never reset. The locale in effect on the first
     * getBundle call therefore decides the language for every later call.
     */
    private static ResourceBundle instance;

    /**
     * Obtain the resource bundle for the platform.
     * @return The current translation.
     * @see oracle.javatools.util.TranslationControl
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            // The base name must equal this class's fully qualified name. Locale variants such as
            // ExtensionResources_de are found by appending the locale suffix to it, and keys they
            // lack are taken from this class.
            instance =
 ResourceBundle.getBundle("oracle.modeler.res.ExtensionResources",
                                           TranslationControl.getClassFormatTranslationControl());
        }
        return instance;
    }

    /**
     * Obtain the message with the specified key from the current resources.
     * @param key The string key of a message in the resources.
     * @return The already localized message.
     */
    public static String get(String key) {
        // getString throws MissingResourceException for an unknown key and NullPointerException
        // for a null key, and neither is caught here.
        return getBundle().getString(key);
    }

    /**
     * Obtain the message with the specified key from the current resources.
     * @param key The string key of a message in the resources.
     * @return The already localized message.
     */
    public static String res(String key) {
        // Same lookup as get under a second name, with identical results and exceptions.
        return get(key);
    }

    /**
     * Obtain the message with the specified key from the current resources.
     * @param key The string key of a message in the resources.
     * @param arguments The arguments provided to {@link MessageFormat}.
     * @return The already localized message.
     */
    public static String format(String key, Object... arguments) {
        // Placeholders pick arguments by index, so the pattern "{0} : {1}" with "A" and "B" gives
        // "A : B". A placeholder without an argument stays as literal text and extra arguments are
        // ignored. Numbers and dates are formatted for the default locale rather than the
        // bundle's.
        return MessageFormat.format(get(key), arguments);
    }

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Default texts, used when no variant exists for the locale or a variant lacks a key. None
     * contains a placeholder or quote, so format returns them unchanged.
     */
    static final Object[][] contents = {
            { "EXTENSION_NAME", "Modeler Framework" },
            { "EXTENSION_OWNER", "Example Vendor" },
            { "modeler.diagrams_preference_root.name", "Diagrams" },
            { "modeler.annotation_preference_group.name", "Annotation" },
            { "modeler.attachment_preference_item.name", "Attachment" },
            { "modeler.dependency_preference_item.name", "Dependency" },
            { "modeler.note_preference_item.name", "Note" },
            { "modeler.group_preference_item.name", "Group" },
            { "modeler.urllink_preference_item.name", "Link" },
            { "ModelerNode.documentType", "Modeler Diagram" },
            { "DiagramExplorerDropHandler.name", "Create shape" },
            { "DiagramExplorerDropHandler.description", "Creates shapes from the dropped items" },
            { "URLLinkDropHandler.name", "Diagram Link" },
            { "URLLinkDropHandler.description", "Creates links to the dropped diagrams" }
    };

    /**
     * Constants for callers of get and format. Each must equal a key in contents, otherwise lookup
     * throws MissingResourceException.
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
    public static final String URLLINKDROPHANDLER_DESCRIPTION =
                                "URLLinkDropHandler.description";
}
