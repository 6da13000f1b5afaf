/*
 * Provides the Korean texts for explorer item labels, sort and visibility commands, type names and
 * error messages as a ListResourceBundle, which ResourceBundle.getBundle selects for a Korean
 * locale by the _ko suffix. getContents supplies the table, the base class builds its lookup from
 * it on first use, and the constants name each key for callers.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_ko extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // Returns the static array without copying it; the base class reads it when it first needs
        // its lookup map.
        return contents;
    }

    /**
     * Only the first column is matched against lookup keys, and a null in either column stops the
     * lookup build with NullPointerException. With the arguments A and B, UnknownTypeException
     * yields "A은(는) B에서 인식되는 유형이 아닙니다."
     */
    static final Object[][] contents = {

        {"VisibleExplorerItem.text", "{0} : {1}"},
        {"InvisibleExplorerItem.text", "{0}: {1}(숨김)"},
        {"OrderByName.text", "이름을 기준으로 정렬"},
        {"OrderByType.text", "유형을 기준으로 정렬"},
        {"OrderByVisibility.text", "표시 여부를 기준으로 정렬"},
        {"GoToGraphic.text", "다이어그램에서 요소 찾기"},
        {"HideShape.text", "모양 숨기기"},
        {"HideShapes.text", "모양 숨기기"},
        {"ShowShapes.text", "숨겨진 모양 표시"},
        {"Note.Type.text", "메모"},
        {"Note.Empty.text", "<<빈 텍스트>>"},
        {"Note.Body.presentablename", "본문"},
        {"Attachment.Type.text", "첨부"},
        {"AttachmentItem.text", "{0}은(는) {1}에 첨부됩니다."},
        {"DependencyItem.Type.text", "종속성"},
        {"DependencyItem.text", "{0}은(는) {1}에 종속됩니다."},
        {"URLLink.Type.text", "링크"},
        {"Group.Type.text", "그룹"},
        {"UnknownTypeException.text", "{0}은(는) {1}에서 인식되는 유형이 아닙니다."},
        {"UnknownReferenceException.text",
         "관련 참조가 널이거나 확인되지 않아 모양을 인식할 수 없습니다. 이 오류는 확장자가 누락되었거나 사용 가능한 기술을 제한하는 롤을 사용하여 발생하는 경우가 많습니다."},
        {"UnknownDomainException.text",
         "{0}은(는) {1}에서 인식되는 도메인이 아닙니다."},
    };

    /**
     * These values repeat the table keys exactly. A constant that differs makes getString miss
     * this bundle and either fall back to a parent bundle or throw MissingResourceException.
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

    /**
     * Wrapped onto two lines only for width; the value is still the single key string.
     */
    public static final String UNKNOWNTYPEEXCEPTION_TEXT =
        "UnknownTypeException.text";

    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
        "UnknownReferenceException.text";

    public static final String UNKNOWNDOMAINEXCEPTION_TEXT =
        "UnknownDomainException.text";

}
