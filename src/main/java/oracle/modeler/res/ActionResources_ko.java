/*
 * Supplies Korean display strings for modeler actions through Java's standard ListResourceBundle
 * mechanism. The contents table pairs each dotted key with its Korean text or with a single Latin
 * mnemonic letter. The public String constants further down spell out those same keys, so callers
 * can name an entry without retyping the literal. When ResourceBundle.getBundle is asked for a
 * Korean locale, it picks this class by its _ko suffix and reads the table through getContents;
 * any key absent here is looked up in the parent bundle chain instead.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Adds no state beyond the static table, so every instance that getBundle creates serves the same
 * pairs; lookups go through the inherited getString or getObject, which return Object values cast
 * as needed.
 */
public class ActionResources_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a key is requested and copies the pairs into
     * its own lookup map. An entry with a null key or null value makes that load fail with a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every call and every
        // instance sees the same rows.
        return contents;
    }

    /**
     * Each row is a two-element array: the key first, the localized value second. Keys ending in
     * .text hold menu or dialog wording, and keys ending in .mnemonic hold one uppercase letter
     * for the matching .text key. Some keys, such as navigate.text and the three visual-properties
     * keys, have no mnemonic partner. The promptmany, showUsages and hideUsages values instead
     * embed an ampersand before a letter, for example (&E) in the erase prompt. The promptsingle
     * values contain a {0} slot, which must be filled with one argument by a formatter before
     * display. In "{0}을(를) 삭제하겠습니까?" the particle is written as 을(를) so the sentence reads
     * correctly whichever final sound the inserted name has. The trailing comma after the last row
     * is legal Java and adds no empty entry.
     */
    static final Object[][] contents =
    {
        { "oracle.modeler.navigate.text",                           "이동" },
        { "oracle.modeler.show.text",                               "표시"},
        { "oracle.modeler.show.mnemonic",                           "H" },

        { "oracle.modeler.viewAs.text",                             "보기 형식" },
        { "oracle.modeler.viewAs.mnemonic",                         "I" },

        { "oracle.modeler.optimizeShapeSize.text",                  "모양 크기 최적화" },
        { "oracle.modeler.optimizeShapeSize.mnemonic",              "O" },

        { "oracle.modeler.lineStyle.text",                          "선 스타일" },
        { "oracle.modeler.lineStyle.mnemonic",                      "Y" },

        { "oracle.modeler.layOutShapes.text",                       "레이아웃 형태" },
        { "oracle.modeler.layOutShapes.mnemonic",                   "L" },

        { "oracle.modeler.eraseFromDisk.confirm.title.text",        "삭제" },
        { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "{0}을(를) 삭제하겠습니까?" },
        { "oracle.modeler.eraseFromDisk.confirm.promptmany.text",   "선택된 요소 삭제(&E):"},

        { "oracle.modeler.deleteFromDiagram.confirm.title.text",        "다이어그램에서 제거" },
        { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "{0}을(를) 제거하겠습니까?" },
        { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text",   "선택된 요소 제거(&R):"},

        { "oracle.modeler.locate.text",                             "찾기..." },
        { "oracle.modeler.locate.mnemonic",                         "L" },

        { "oracle.modeler.moveChildren.text",                       "하위 항목 이동" },
        { "oracle.modeler.moveChildren.mnemonic",                   "R" },

        { "oracle.modeler.manageChildren.text",                     "하위 항목 관리..." },
        { "oracle.modeler.manageChildren.mnemonic",                 "M" },

        { "oracle.modeler.showAllHiddenEdges.text",                 "숨은 경계선 모두 표시" },
        { "oracle.modeler.showAllHiddenEdges.mnemonic",             "W" },

        { "oracle.modeler.showAllHiddenMembers.text",               "숨겨진 요소 모두 표시" },
        { "oracle.modeler.showAllHiddenMembers.mnemonic",           "N" },

        { "oracle.modeler.transform.text",                          "변환" },
        { "oracle.modeler.transform.mnemonic",                      "N" },

        { "oracle.modeler.transformModelOnly.text",                 "모델만" },
        { "oracle.modeler.transformSameDiagram.text",               "동일한 다이어그램" },
        { "oracle.modeler.transformNewDiagram.text",                "새 다이어그램" },

        { "oracle.modeler.transformModelOnly.mnemonic",             "M" },
        { "oracle.modeler.transformSameDiagram.mnemonic",           "S" },
        { "oracle.modeler.transformNewDiagram.mnemonic",            "N" },

        { "oracle.modeler.generate.text",                           "업무 객체 생성" },
        { "oracle.modeler.generate.mnemonic",                       "G" },

        { "oracle.modeler.zoom.text",                               "확대/축소" },
        { "oracle.modeler.zoom.mnemonic",                           "Z" },

        { "oracle.modeler.addDomain.text",                          "다이어그램 기능 추가..." },
        { "oracle.modeler.addDomain.mnemonic",                      "D" },

        { "oracle.modeler.editInlineSecond.text",                   "현재 위치에서 본문 편집" },
        { "oracle.modeler.editInlineSecond.mnemonic",               "B" },

        { "oracle.modeler.showUsages",                              "사용법 표시(&U)" },
        { "oracle.modeler.hideUsages",                              "사용법 숨기기(&U)" },

        { "oracle.modeler.copyVisualProperties.text",               "그래픽 옵션 복사" },
        { "oracle.modeler.pasteVisualProperties.text",              "그래픽 옵션 붙여넣기" },
        { "oracle.modeler.editVisualProperties.text",               "시각적 속성 편집" },

        { "oracle.modeler.copy.error.outOfMemory.text",             "복사 작업을 완료하기 위한 메모리가 부족합니다. 일부 콘텐츠를 붙여 넣지 못할 수 있습니다." },
        { "oracle.modeler.copy.error.outOfMemory.title",            "복사 오류" },
        //paste
        { "oracle.modeler.paste.error.outOfMemory.text",            "붙여넣기 작업을 완료하기 위한 메모리가 부족합니다." },
        { "oracle.modeler.paste.error.outOfMemory.title",           "붙여넣기 오류" },
        //cut
        { "oracle.modeler.cut.error.outOfMemory.text",              "잘라내기 작업을 완료하기 위한 메모리가 부족합니다. 일부 콘텐츠를 붙여 넣지 못할 수 있습니다." },
        { "oracle.modeler.cut.error.outOfMemory.title",             "잘라내기 오류" },
    };

    /**
     * Each constant repeats one key from the contents table character for character, including its
     * mixed case, such as viewAs or layOutShapes. A lookup with ORACLE_MODELER_VIEWAS_TEXT
     * therefore returns "보기 형식". Because these are compile-time constant Strings, the compiler
     * copies their values into any class that uses them. Renaming a key in the table without
     * updating the constant, or the reverse, makes getString throw MissingResourceException unless
     * a parent bundle supplies the key.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT                         = "oracle.modeler.navigate.text";
    public static final String ORACLE_MODELER_SHOW_TEXT                             = "oracle.modeler.show.text";
    public static final String ORACLE_MODELER_SHOW_MNEMONIC                         = "oracle.modeler.show.mnemonic";

    public static final String ORACLE_MODELER_VIEWAS_TEXT                           = "oracle.modeler.viewAs.text";
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC                       = "oracle.modeler.viewAs.mnemonic";

    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT                = "oracle.modeler.optimizeShapeSize.text";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC            = "oracle.modeler.optimizeShapeSize.mnemonic";

    public static final String ORACLE_MODELER_LINESTYLE_TEXT                        = "oracle.modeler.lineStyle.text";
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC                    = "oracle.modeler.lineStyle.mnemonic";

    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT                     = "oracle.modeler.layOutShapes.text";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC                 = "oracle.modeler.layOutShapes.mnemonic";

    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT      = "oracle.modeler.eraseFromDisk.confirm.title.text";
    /**
     * The key is long enough that its value is continued on the next line; it still forms one
     * compile-time constant.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT
                                                                                    = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";

    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT  = "oracle.modeler.deleteFromDiagram.confirm.title.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT
                                                                                    = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT
                                                                                    = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";

    /**
     * The locate and layOutShapes entries share the mnemonic letter L, as do the three entries
     * around transform that share N. Keep this in mind when one menu shows several of them at
     * once.
     */
    public static final String ORACLE_MODELER_LOCATE_TEXT                           = "oracle.modeler.locate.text";
    public static final String ORACLE_MODELER_LOCATE_MNEMONIC                       = "oracle.modeler.locate.mnemonic";

    public static final String ORACLE_MODELER_MOVECHILDREN_TEXT                     = "oracle.modeler.moveChildren.text";
    public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC                 = "oracle.modeler.moveChildren.mnemonic";

    public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT                   = "oracle.modeler.manageChildren.text";
    public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC               = "oracle.modeler.manageChildren.mnemonic";

    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT               = "oracle.modeler.showAllHiddenEdges.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC           = "oracle.modeler.showAllHiddenEdges.mnemonic";

    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT             = "oracle.modeler.showAllHiddenMembers.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC         = "oracle.modeler.showAllHiddenMembers.mnemonic";

    public static final String ORACLE_MODELER_TRANSFORM_TEXT                        = "oracle.modeler.transform.text";
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC                    = "oracle.modeler.transform.mnemonic";

    /**
     * The three transform targets each have a text key in this group and a mnemonic key in the
     * group below, with the letters M, S and N. This keeps each label next to its letter in the
     * table.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT               = "oracle.modeler.transformModelOnly.text";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT             = "oracle.modeler.transformSameDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT              = "oracle.modeler.transformNewDiagram.text";

    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC           = "oracle.modeler.transformModelOnly.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC         = "oracle.modeler.transformSameDiagram.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC          = "oracle.modeler.transformNewDiagram.mnemonic";

    public static final String ORACLE_MODELER_GENERATE_TEXT                         = "oracle.modeler.generate.text";
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC                     = "oracle.modeler.generate.mnemonic";

    public static final String ORACLE_MODELER_ZOOM_TEXT                             = "oracle.modeler.zoom.text";
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC                         = "oracle.modeler.zoom.mnemonic";

    public static final String ORACLE_MODELER_ADDDOMAIN_TEXT                        = "oracle.modeler.addDomain.text";
    public static final String ORACLE_MODELER_ADDDOMAIN_MNEMONIC                    = "oracle.modeler.addDomain.mnemonic";

    public static final String ORACLE_MODELER_EDITINLINESECOND_TEXT                 = "oracle.modeler.editInlineSecond.text";
    public static final String ORACLE_MODELER_EDITINLINESECOND_MNEMONIC             = "oracle.modeler.editInlineSecond.mnemonic";

    /**
     * These two keys have no .text suffix, and their values carry the ampersand letter inline
     * rather than a separate mnemonic entry, so callers read them directly as labels.
     */
    public static final String ORACLE_MODELER_SHOWUSAGES                            = "oracle.modeler.showUsages";
    public static final String ORACLE_MODELER_HIDEUSAGES                            = "oracle.modeler.hideUsages";

    /**
     * The copy, paste and edit visual-properties keys have no mnemonic constants because the table
     * defines no mnemonic values for them.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT             = "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT            = "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT             = "oracle.modeler.editVisualProperties.text";
    //copy
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT           = "oracle.modeler.copy.error.outOfMemory.text";
    /**
     * The copy and cut out-of-memory messages both warn that some content may fail to be pasted,
     * while the paste message only reports the memory shortage. Each text key has a matching title
     * key, so a dialog can take both its heading and its body from one prefix.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE          = "oracle.modeler.copy.error.outOfMemory.title";
    //paste
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT          = "oracle.modeler.paste.error.outOfMemory.text";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE         = "oracle.modeler.paste.error.outOfMemory.title";
    //cut
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT            = "oracle.modeler.cut.error.outOfMemory.text";
    /**
     * The last constant matches the last table row, so the constants and the table list the same
     * keys in the same order.
     */
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE           = "oracle.modeler.cut.error.outOfMemory.title";
}
