/*
 * Gives the Traditional Chinese texts for the explorer's item labels, ordering and visibility
 * actions, annotation types and lookup errors. ListResourceBundle reads them from the contents
 * table via getContents, and the String constants mirror the keys. Keys absent here fall back to a
 * parent bundle through ResourceBundle's lookup chain.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_zh_TW extends ListResourceBundle {
    /**
     * Public and parameterless, so ResourceBundle's default loading can create this class
     * reflectively for the zh_TW locale.
     */
    public ExplorerResources_zh_TW() {
        super();
    }

    @Override
    public Object[][] getContents() {
        // Returns the static array without copying. ListResourceBundle loads it once into a map
        // where a duplicate key keeps the later text and a null key or value raises
        // NullPointerException.
        return contents;
    }

    /**
     * Each row holds a key and its text. In InvisibleExplorerItem.text, the arguments "X" and "Y"
     * become "X : Y (隱藏)" through MessageFormat's numbered slots.
     */
    static final Object[][] contents = {
            { "VisibleExplorerItem.text", "{0} : {1}" },
            { "InvisibleExplorerItem.text", "{0} : {1} (隱藏)" },
            { "OrderByName.text", "依名稱排列" },
            { "OrderByType.text", "依類型排列" },
            { "OrderByVisibility.text", "依可見性排列" },
            { "GoToGraphic.text", "尋找圖表上的元素" },
            { "HideShape.text", "隱藏圖形" },
            { "HideShapes.text", "隱藏圖形" },
            { "ShowShapes.text", "顯示隱藏的圖形" },
            { "Note.Type.text", "附註" },
            { "Note.Empty.text", "<<空白文字>>" },
            { "Note.Body.presentablename", "主體" },
            { "Attachment.Type.text", "附件" },
            { "AttachmentItem.text", "{0} 附加至 {1}" },
            { "DependencyItem.Type.text", "相依性" },
            { "DependencyItem.text", "{0} 相依於 {1}" },
            { "URLLink.Type.text", "連結" },
            { "Group.Type.text", "群組" },
            { "UnknownTypeException.text", "{0} 不是 {1} 中可辨識的類別." },
            { "UnknownReferenceException.text", 
              "無法辨識某個「圖形」, 因為它的參照為空值或不明. 這通常是因為遺漏擴充套件或使用限制可用技術的角色而造成的." },
            { "UnknownDomainException.text", "{0} 不是 {1} 中可辨識的網域." }
    };

    /**
     * Every constant matches one table key exactly. They are compile-time constants inlined into
     * callers, so a key edit must touch both this field and the table row.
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
    /**
     * HideShapes.text shares its text with HideShape.text here, while the two keys remain distinct
     * for callers that pick one by count.
     */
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
     * This message has no argument slots, so the formatted result is the stored sentence whatever
     * arguments are given.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
                                "UnknownReferenceException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT =
                                "UnknownDomainException.text";
}
