/*
 * Supplies the Brazilian Portuguese texts for explorer item labels, sort and show/hide actions,
 * annotation type names and unknown-type, -reference and -domain errors. The texts sit in a
 * key/value table that ListResourceBundle serves through getContents, and the String constants
 * repeat those keys for callers. Keys missing from this table resolve through the bundle's parent
 * chain.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_pt_BR extends ListResourceBundle {
    /**
     * Public and without arguments, because ResourceBundle's default loading creates bundle
     * classes reflectively when it picks this one for the pt_BR locale.
     */
    public ExplorerResources_pt_BR() {
        super();
    }

    @Override
    public Object[][] getContents() {
        // Returns the shared static table. ListResourceBundle copies it once into its lookup map,
        // where a null key or value throws NullPointerException and a repeated key keeps the later
        // row.
        return contents;
    }

    /**
     * Each row is a key and its text, and {0} and {1} are MessageFormat argument slots. For
     * example, AttachmentItem.text with "Nota" and "Classe" gives "Nota anexado a Classe".
     * MessageFormat treats a single quote as an escape, so an apostrophe added to a formatted text
     * must be written twice.
     */
    static final Object[][] contents = {
            { "VisibleExplorerItem.text", "{0} : {1}" },
            { "InvisibleExplorerItem.text", "{0} : {1} (Oculto)" },
            { "OrderByName.text", "Classificar por Nome" },
            { "OrderByType.text", "Classificar por Tipo" },
            { "OrderByVisibility.text", "Classificar por Visibilidade" },
            { "GoToGraphic.text", "Encontrar Elemento no Diagrama" },
            { "HideShape.text", "Ocultar Forma" },
            { "HideShapes.text", "Ocultar Formas" },
            { "ShowShapes.text", "Mostrar Formas Ocultas" },
            { "Note.Type.text", "Observação" },
            { "Note.Empty.text", "<<texto vazio>>" },
            { "Note.Body.presentablename", "Corpo" },
            { "Attachment.Type.text", "Anexo" },
            { "AttachmentItem.text", "{0} anexado a {1}" },
            { "DependencyItem.Type.text", "Dependência" },
            { "DependencyItem.text", "{0} depende de {1}" },
            { "URLLink.Type.text", "Link" },
            { "Group.Type.text", "Grupo" },
            { "UnknownTypeException.text",
              "{0} não é um tipo reconhecido em {1}." },
            { "UnknownReferenceException.text",
              "Um Formato não foi reconhecido porque sua referência é nula ou desconhecida. Normalmente isso é causado por uma extensão não encontrada ou pelo uso de uma atribuição que restrinja as tecnologias disponíveis." },
            { "UnknownDomainException.text",
              "{0} não é um domínio reconhecido em {1}." }
    };

    /**
     * Each constant equals one key of the table letter for letter. Compile-time constants are
     * inlined into callers, so a key change must be made here and in the table together.
     */
    public static final String VISIBLEEXPLORERITEM_TEXT =
                                "VisibleExplorerItem.text";
    public static final String INVISIBLEEXPLORERITEM_TEXT =
                                "InvisibleExplorerItem.text";
    public static final String ORDERBYNAME_TEXT = "OrderByName.text";
    public static final String ORDERBYTYPE_TEXT = "OrderByType.text";
    public static final String ORDERBYVISIBILITY_TEXT =
                                "OrderByVisibility.text";
    public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";
    public static final String HIDESHAPE_TEXT = "HideShape.text";
    public static final String HIDESHAPES_TEXT = "HideShapes.text";
    public static final String SHOWSHAPES_TEXT = "ShowShapes.text";
    public static final String NOTE_TYPE_TEXT = "Note.Type.text";
    public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";
    public static final String NOTE_BODY_PRESENTABLENAME =
                                "Note.Body.presentablename";
    public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
    public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";
    public static final String DEPENDENCYITEM_TYPE_TEXT =
                                "DependencyItem.Type.text";
    public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";
    public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";
    public static final String GROUP_TYPE_TEXT = "Group.Type.text";
    public static final String UNKNOWNTYPEEXCEPTION_TEXT =
                                "UnknownTypeException.text";
    /**
     * This text has no argument slots, so formatting it with any arguments returns the sentence
     * unchanged.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
                                "UnknownReferenceException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT =
                                "UnknownDomainException.text";
}
