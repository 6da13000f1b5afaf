/*
 * Holds the Simplified Chinese texts under the same keys as the other explorer bundles, served by
 * ListResourceBundle from the contents table. The public constants name each key so lookups avoid
 * literals. Any key left out here is answered by a parent bundle, if the lookup chain has one.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_zh_CN extends ListResourceBundle {
    /**
     * A public no-argument constructor is what ResourceBundle's default class loading calls when
     * it instantiates the zh_CN candidate.
     */
    public ExplorerResources_zh_CN() {
        super();
    }

    @Override
    public Object[][] getContents() {
        // Hands the static table itself to ListResourceBundle, which builds its lookup map from it
        // on first use. A null entry there throws NullPointerException.
        return contents;
    }

    /**
     * Rows pair a key with its text. Placeholders {0} and {1} are filled in order by
     * MessageFormat, so DependencyItem.text with "A" and "B" yields "A 依赖于 B".
     */
    static final Object[][] contents = {
            { "VisibleExplorerItem.text", "{0} : {1}" },
            { "InvisibleExplorerItem.text", "{0} : {1} (隐藏)" },
            { "OrderByName.text", "按名称排序" },
            { "OrderByType.text", "按类型排序" },
            { "OrderByVisibility.text", "按可见性排序" },
            { "GoToGraphic.text", "在图表上查找元素" },
            { "HideShape.text", "隐藏形状" },
            { "HideShapes.text", "隐藏形状" },
            { "ShowShapes.text", "显示隐藏形状" },
            { "Note.Type.text", "注释" },
            { "Note.Empty.text", "<<空文本>>" },
            { "Note.Body.presentablename", "正文" },
            { "Attachment.Type.text", "附件" },
            { "AttachmentItem.text", "{0} 附加到 {1}" },
            { "DependencyItem.Type.text", "相关性" },
            { "DependencyItem.text", "{0} 依赖于 {1}" },
            { "URLLink.Type.text", "链接" },
            { "Group.Type.text", "组" },
            { "UnknownTypeException.text", "{0} 不是 {1} 中的可识别类型。" },
            { "UnknownReferenceException.text", 
              "无法识别形状, 因为其引用为空值或未知。这通常是由于缺少扩展名或使用限制可用技术的角色引起的。" },
            { "UnknownDomainException.text", "{0} 不是 {1} 中的可识别域。" }
    };

    /**
     * Each constant repeats one key of the table exactly. Since these are inlined at compile time,
     * renaming a key needs the table row and this constant changed together.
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
     * HideShapes.text carries the same text as HideShape.text in this locale, but the keys stay
     * separate so callers can still choose by count.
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
     * Its text has no placeholders, so any arguments passed when formatting it are ignored.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
                                "UnknownReferenceException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT =
                                "UnknownDomainException.text";
}
