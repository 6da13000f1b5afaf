/*
 * Loads and caches the modeler explorer's string bundle and gives static helpers that read and
 * format its entries. The class is also the root bundle, holding the default English values under
 * the keys named by its constants. getBundle loads the bundle once through
 * ResourceBundle.getBundle, get and res read a String from it, and format passes that String to
 * MessageFormat.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

public class ExplorerResources extends ListResourceBundle {
    /**
     * Set on the first getBundle call and never reset, so the locale in effect at that call
     * decides the language for the rest of the run.
     */
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle() {
        if (instance == null) {
            // The second argument is a ResourceBundle.Control taken from TranslationControl, and
            // it governs how candidate bundles such as ExplorerResources_de are found and loaded.
            instance = ResourceBundle.getBundle(ExplorerResources.class.getName(), TranslationControl.getClassFormatTranslationControl());
        }
        return instance;
    }
    
    public static String get(final String key) {
        // Throws MissingResourceException when neither the loaded bundle nor any of its parents
        // has the key, and ClassCastException when the value is not a String.
        return getBundle().getString(key);
    }

    public static String res(final String key) {
        return get(key);
    }
    
    public static String format(final String key, final Object... arguments) {
        // For example, format(DEPENDENCYITEM_TEXT, "A", "B") gives "A depends on B" from the
        // English rows. MessageFormat treats a single quote as an escape, so any value that
        // contains an apostrophe needs it doubled.
        return MessageFormat.format(get(key), arguments);
    }
    
    /**
     * Returns a two-dimensional array of Objects. The first element of each <code>Object</code>
     * array contains a key to be used by the <code>java.util.ResourceBundle</code> methods
     * for looking up the corresponding locale-dependent value, which is contained in
     * the second element of the array. You use the <code>getContents</code> method
     * to retrieve the contents of the resource list, and you can update the contents
     * by overriding it in a subclass.
     */

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows with {0} and {1} slots are patterns that expect two arguments through format, while the
     * other rows are plain labels.
     */
    static final Object[][] contents =

    {
        {"VisibleExplorerItem.text","{0} : {1}"},
        {"InvisibleExplorerItem.text","{0} : {1} (Hidden)"},
        {"OrderByName.text","Order by Name"},
        {"OrderByType.text","Order by Type"},
        {"OrderByVisibility.text","Order by Visibility"},
        {"GoToGraphic.text","Find Element on Diagram"},
        {"HideShape.text","Hide Shape"},
        {"HideShapes.text","Hide Shapes"},
        {"ShowShapes.text","Show Hidden Shapes"},
        {"Note.Type.text","Note"},
        {"Note.Empty.text","<<empty text>>"},
        {"Note.Body.presentablename","Body"},
        {"Attachment.Type.text","Attachment"},
        {"AttachmentItem.text","{0} attaches to {1}"},
        {"DependencyItem.Type.text","Dependency"},
        {"DependencyItem.text","{0} depends on {1}"},
        {"URLLink.Type.text","Link"},
        {"Group.Type.text","Group"},
        {"UnknownTypeException.text","{0} is not a recognised type in {1}."},
        {"UnknownReferenceException.text", "A Shape is not recognised because its reference is null or unknown. This is often caused by a missing extension or using a role that restricts the available technologies."},
        {"UnknownDomainException.text","{0} is not a recognised domain in {1}."}
    };

    /**
     * Each constant equals the key of one row above, and ExplorerResources_de declares the same
     * names with the same values.
     */
    public static final String VISIBLEEXPLORERITEM_TEXT =
        "VisibleExplorerItem.text";
    public static final String INVISIBLEEXPLORERITEM_TEXT =
        "InvisibleExplorerItem.text";
    public static final String ORDERBYNAME_TEXT =
        "OrderByName.text";
    public static final String ORDERBYTYPE_TEXT =
        "OrderByType.text";
    public static final String ORDERBYVISIBILITY_TEXT =
        "OrderByVisibility.text";
    public static final String GOTOGRAPHIC_TEXT =
        "GoToGraphic.text";
    public static final String HIDESHAPE_TEXT = "HideShape.text";
    public static final String HIDESHAPES_TEXT = "HideShapes.text";
    public static final String SHOWSHAPES_TEXT = "ShowShapes.text";

    public static final String NOTE_TYPE_TEXT = "Note.Type.text";
    public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";
    public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";
    public static final String ATTACHMENT_TYPE_TEXT ="Attachment.Type.text";
    public static final String ATTACHMENTITEM_TEXT ="AttachmentItem.text";
    
    public static final String DEPENDENCYITEM_TYPE_TEXT =
        "DependencyItem.Type.text";
    public static final String DEPENDENCYITEM_TEXT =
        "DependencyItem.text";
    public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";
    public static final String GROUP_TYPE_TEXT = "Group.Type.text";
    public static final String UNKNOWNTYPEEXCEPTION_TEXT =
        "UnknownTypeException.text";
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
        "UnknownReferenceException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT =
        "UnknownDomainException.text";
}
