/*
 * Supplies the German values for the explorer keys, and its name makes it the candidate that a de
 * locale lookup of the ExplorerResources base name finds. It holds the same twenty-one keys as the
 * root bundle, in the same order, so no lookup falls through to the English rows. A key added to
 * the root must be added here as well, or German users get the English text for it.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_de extends ListResourceBundle {
     /**
     * Returns a two-dimensional array of Objects. The first element of each <code>Object</code>
     * array contains a key to be used by the <code>java.util.ResourceBundle</code> methods
     * for looking up the corresponding locale-dependent value, which is contained in
     * the second element of the array. You use the <code>getContents</code> method
     * to retrieve the contents of the resource list, and you can update the contents
     * by overriding it in a subclass.
     */
    
    public Object[][] getContents()
  {
    // Returns the shared static array itself, which ListResourceBundle reads once when it first
    // builds its lookup map.
    return contents;
  }

    /**
     * MessageFormat fills placeholders by their index, so a translation may move {0} and {1}
     * within a sentence as long as each number still refers to the same argument.
     * VisibleExplorerItem and URLLink keep the same values as the root bundle.
     */
    static final Object[][] contents =

    {
        {"VisibleExplorerItem.text","{0} : {1}"},
        {"InvisibleExplorerItem.text","{0} : {1} (Ausgeblendet)"},
        {"OrderByName.text","Nach Name sortieren"},
        {"OrderByType.text","Nach Typ sortieren"},
        {"OrderByVisibility.text","Nach Sichtbarkeit sortieren"},
        {"GoToGraphic.text","Element in Diagramm suchen"},
        {"HideShape.text","Form ausblenden"},
        {"HideShapes.text","Formen ausblenden"},
        {"ShowShapes.text","Ausgeblendete Formen anzeigen"},
        {"Note.Type.text","Hinweis"},
        {"Note.Empty.text","<<leerer Text>>"},
        {"Note.Body.presentablename","Hauptteil"},
        {"Attachment.Type.text","Anhang"},
        {"AttachmentItem.text","{0} wird an {1} angehängt"},
        {"DependencyItem.Type.text","Abhängigkeit"},
        {"DependencyItem.text","{0} ist abhängig von {1}"},
        {"URLLink.Type.text","Link"},
        {"Group.Type.text","Gruppe"},
        {"UnknownTypeException.text","{0} wird in {1} nicht als Typ erkannt."},
        {"UnknownReferenceException.text", "Eine Form wird nicht erkannt, da ihre Referenz null oder unbekannt ist. Ursache hierfür ist oft eine fehlende Erweiterung oder die Verwendung einer Rolle, die die verfügbaren Technologien beschränkt."},
        {"UnknownDomainException.text","{0} wird in {1} nicht als Domain erkannt."}
    };
  
    /**
     * These constants repeat the root bundle's key names and values one for one, so a constant
     * from either class can be passed to ExplorerResources.get.
     */
    public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";
    public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";
    public static final String ORDERBYNAME_TEXT = "OrderByName.text";
    public static final String ORDERBYTYPE_TEXT = "OrderByType.text";
    public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";
    public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";
    public static final String HIDESHAPE_TEXT = "HideShape.text";
    public static final String HIDESHAPES_TEXT = "HideShapes.text";
    public static final String SHOWSHAPES_TEXT = "ShowShapes.text";
    public static final String NOTE_TYPE_TEXT = "Note.Type.text";
    public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";
    public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";
    public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
    public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";
    public static final String DEPENDENCYITEM_TYPE_TEXT = "DependencyItem.Type.text";
    public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";
    public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";
    public static final String GROUP_TYPE_TEXT = "Group.Type.text";
    public static final String UNKNOWNTYPEEXCEPTION_TEXT = "UnknownTypeException.text";
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT = "UnknownDomainException.text";
}
