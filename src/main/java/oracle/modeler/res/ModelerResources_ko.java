/*
 * Supplies the Korean strings for the diagram modeler's dialogs, wizards, drag-and-drop feedback,
 * layout, grouping and error messages as a Java resource bundle. ResourceBundle.getBundle picks
 * this class by its _ko suffix when asked for the oracle.modeler.res.ModelerResources base name
 * under a Korean locale. It then reads the key/value rows through getContents. Keys missing here
 * are looked up in the parent bundle chain. The string constants at the end repeat each key so
 * callers can name an entry without typing the literal.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with its implicit public
 * no-argument constructor. It holds no instance state; every instance reads the same static
 * contents table.
 */
public class ModelerResources_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily, on the first key lookup or key listing, and copies the
     * rows into its own lookup map. Later lookups are served from that map rather than from the
     * array.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the table for every instance. Once an instance has built its lookup map, such
        // edits no longer show up in that instance's getString results.
        return contents;
    }

    /**
     * Each row is a two-element pair: the key first, then the Korean value. ListResourceBundle
     * rejects a null key or value with a NullPointerException when it builds its map. If a key
     * appears twice, the later row silently replaces the earlier one, so keys must stay unique.
     * The {0} and {1} markers are placeholders left for the caller's formatting step. For example,
     * "DefaultSwimlaneHeader.text" formatted with 2 gives "레인 2", and
     * "ModelerWizard.stepString.text" with 1 and 3 gives "단계 1/3". Doubled apostrophes such as
     * ''{0}'' are java.text.MessageFormat's escape for a literal quote, so formatting with "a.dia"
     * yields 'a.dia'. The \n and \" sequences are ordinary Java escapes for a newline and a double
     * quote.
     */
    static final Object[][] contents =
    {
        { "NewModelerDialog.title", "{0} 생성" },
        { "NewModelerPanel.Header.title", "다이어그램" },
        { "NewModelerPanel.Header.description", "새 다이어그램의 세부정보를 입력하십시오." },
        { "NewModelerPanel.NameLabel.text", "이름:" },
        { "NewModelerPanel.NameLabel.mnemonic", "N" },
        { "NewModelerPanel.Name.tooltip", "새 다이어그램에 대한 이름 입력" },
        { "NewModelerPanel.PackageLabel.text", "패키지:" },
        { "NewModelerPanel.PackageLabel.mnemonic", "P" },
        { "NewModelerPanel.Package.tooltip", "새 다이어그램에 대한 패키지 입력" },
        { "NewModelerPanel.Browse.text", "찾아보기..." },
        { "NewModelerPanel.Browse.mnemonic", "B" },
        { "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text", "필요에 따라 아래 목록에서 추가 다이어그램 기능을 선택하여 구성요소 팔레트에 해당 페이지를 추가합니다." },
        { "DomainPanel.bordertitle", "추가 다이어그램 기능" },
        { "NewModelerPanel.InvalidName.text", "다이어그램 또는 패키지 이름이 파일 이름 부분으로 부적합합니다." },
        { "NewModelerPanel.AlreadyExists.text", "이 위치에 다이어그램이 존재합니다." },
        { "ModelerEditor.label", "다이어그램" },
        { "DiagramInspector.label", "다이어그램" },
        { "ModelerIOExceptionOpenError.text", "''{0}''을(를) 로드할 수 없습니다." },
        { "ProjectNotOpenError.text", "다이어그램을 소유한 프로젝트가 열려 있지 않아서 다이어그램을 열 수 없습니다. 먼저 프로젝트를 연 후 다이어그램을 다시 여십시오." },
        { "URLLinkDialog.title", "URL 링크 - 속성" },
        { "DiagramType.text", "다이어그램" },
        { "URLLinkNavigationError.title", "부적합한 링크 URL" },
        { "URLLinkNavigationError.text", "''{0}''을(를) 열 수 없습니다. 링크가 부적합합니다. 속성 대화상자에서 URL을 수정하십시오." },
        { "URLLinkIncompatibleProjectError.title", "호환되지 않는 링크 URL" },
        { "URLLinkIncompatibleProjectError.text", "''{0}''은(는) ''{1}''의 모델 경로에 없으므로 열 수 없습니다." },
        { "URLLinkDropHandler.name", "다이어그램 링크" },
        { "URLLinkDropHandler.description", "끌어 놓은 다이어그램에 대한 링크를 생성합니다." },
        { "DiagramExplorerDropHandler.name", "모양 생성" },
        { "DiagramExplorerDropHandler.description", "끌어 놓은 항목에서 모양을 생성합니다." },
        { "ExplorerDropError.title", "다이어그램에 추가" },
        { "ExplorerDropError.text", "{0} 모양을 대상 다이어그램 컨텍스트에서 분석할 수 없으므로 추가할 수 없습니다." },
        { "AddToDiagramAlreadyExist.title", "다이어그램에 추가" },
        { "AddToDiagramAlreadyExist.text", "{0} 모양은 다이어그램에 이미 있으므로 추가할 수 없습니다." },
        { "AddToDiagramAlreadyExistList.text", "이미 다이어그램에 있는 모양입니다." },
        { "ShapesNotPasted.title", "다이어그램에 추가" },
        { "ShapesNotPasted.text", "{0} 모양은 다이어그램에 이미 있거나, 이 컨텍스트에서 표시될 수 없거나, 삭제된 경우이므로 붙여 넣을 수 없습니다." },
        { "ElementNotLocated.title", "찾기" },
        { "ElementNotLocated.text", "요소가 다이어그램에 존재하거나 이 컨텍스트에서 표시될 수 없으므로 분석되지 않은 모양에 요소를 추가할 수 없습니다." },
        { "AddingShapeToDiagram.text", "다이어그램에 모양을 추가하는 중" },
        { "CreatingShapes.text", "모양 생성 중" },
        { "LayingOutShapes.text", "모양 배치 중" },
        { "LayoutError.title", "다이어그램 레이아웃" },
        { "LayoutError.text", "{0} 레이아웃을 수행할 수 없음: {1}" },
        { "SymmetricLayout.text", "대칭" },
        { "HierarchicalLayout.text", "계층" },
        { "GridLayout.text", "격자" },
        { "UnresolvedRef.text", "찾을 수 없음" },
        { "AttributeToolTip.text", "이 구획을 사용하여 새 속성 추가" },
        { "OperationToolTip.text", "이 구획을 사용하여 새 작업 추가" },
        { "ClassifierToolTip.text", "이 구획을 사용하여 새 중첩된 클래스 또는 중첩된 인터페이스 추가" },
        { "DiagramHintText.text", "네비게이터에서 객체를 끌어 모델링하십시오. 또는 구성요소 팔레트를 사용하여 새 객체를 생성하십시오." },
        { "ClassifierHintText.text", "팔레트를 사용하여 새 중첩된 모양을 생성하거나 기존 모양을 끌어 오십시오." },
        { "GroupShapeHintText.text", "팔레트를 사용하여 새 내부 모양을 생성하거나 Shift 키를 누른 상태로 기존 모양을 끌어 오십시오." },
        { "DnDProgress.title", "끌어 놓기 진행률" },
        { "DnDProgress.progress.text", "다이어그램에 객체를 끌어 놓는 중..." },
        { "DnDProgress.step.text", "끌어 놓은 객체 수: {0}" },
        { "DnDNoObjectDropped.message.text", "\"다른 이름으로 생성\" 대화상자에서 선택된 기술이 올바르지 않아 다이어그램에서 객체를 끌어 놓지 못하는 것일 수 있습니다. 다른 기술을 다시 선택해 보십시오." },
        { "DnDNoObjectDropped.title.text", "끌어 놓기 정보" },
        { "ManageGroupMenuItem.text", "그룹 관리(&R)..." },
        { "RemoveFromGroupMenuItem.text", "콘텐츠 그룹화 해제(&U)" },
        { "ManageGroupDialogTitle.text", "그룹 관리" },
        { "ManageGroupDialogHint.text", "선택된 노드가 {0}(으)로 이동됩니다." },
        { "ManageGroupDialogTargetLabel.text", "{0}에서 이동된 노드의 상위(&P):" },
        { "UnGroupDialogTitle.text", "콘텐츠 그룹화 해제" },
        { "UnGroupSinglePrompt.text", "{0}을(를) 삭제하되 해당 콘텐츠를 다이어그램에 유지하겠습니까?" },
        { "UnGroupMultiplePrompt.text", "삭제할 그룹을 선택하십시오. 그룹의 콘텐츠는 다이어그램에 유지됩니다." },
        { "IncompatibleProjectsPasteError.text", "하나 이상의 모양이 다이어그램과 동일한 프로젝트에서 온 것이 아니어서 붙여 넣을 수 없습니다." },
        { "UnableToRevertDiagramErrorTitle.text", "{0}을(를) 복원할 수 없습니다." },
        { "UnableToRevertDiagramErrorMessage.text", "다이어그램을 복원하려고 시도하는 중 다음 오류가 발생했습니다.\n\n{0}\n\n현재 열려 있는 다이어그램이 업데이트되지 않았습니다." },
        { "UnknownReferenceException.text", "알 수 없는 모양을 포함하고 있어 ''{0}''을(를) 열 수 없습니다. 여기에는 ''{1}''이(가) 포함됩니다. 이 예외사항은 확장자가 누락되었거나 사용 가능한 기술이 제한되는 롤을 사용할 경우 자주 발생합니다." },
        { "oracle.modeler.res.openMessage.text", "다이어그램 로드 중..." },
        { "oracle.modeler.res.refreshMessage.text", "다이어그램을 새로고침하는 중..." },
        { "AddDomain.title", "다이어그램 기능 추가" },
        { "AddDomain.description", "다이어그램에서 사용할 수 있도록 설정할 추가 다이어그램 기능 추가 및 초기화" },
        { "FileNotFoundException.text", "파일 열기 실패: {0}" },
        { "DefaultSwimlaneHeader.text", "레인 {0}" },
        { "ModelerWizard.DetailsPage.label.text", "이름" },
        { "ModelerWizard.DetailsPage.pageTitle.text", "새 다이어그램의 세부정보를 입력하십시오." },
        { "ModelerWizard.stepString.text", "단계 {0}/{1}" },
        { "ModelerNode.resolveError.text", "요소 분석 프로세스를 성공적으로 완료할 수 없습니다." },
    };

    /**
     * From here down, each constant holds exactly the key of one row in contents. Renaming a key
     * therefore means changing both the row and its constant, or lookups through the constant fail
     * with MissingResourceException unless a parent bundle defines the old key. These are
     * compile-time constants, so javac copies their values into calling classes, and callers must
     * be recompiled when a value changes. Reading one also does not trigger this class's
     * initialization.
     */
    public static final java.lang.String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text"; // NOI18N
    /**
     * The mnemonic keys hold a single letter, which callers read separately from the matching
     * label text.
     */
    public static final java.lang.String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic"; // NOI18N
    /**
     * This is the longest key in the bundle. Its value is the only entry that explains the
     * diagram-feature list on the new-diagram panel.
     */
    public static final java.lang.String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT = "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text"; // NOI18N
    public static final java.lang.String DOMAINPANEL_BORDERTITLE = "DomainPanel.bordertitle"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text"; // NOI18N
    public static final java.lang.String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text"; // NOI18N
    public static final java.lang.String MODELEREDITOR_LABEL = "ModelerEditor.label"; // NOI18N
    public static final java.lang.String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label"; // NOI18N
    /**
     * The value behind this key quotes its {0} argument with doubled apostrophes. Formatting it
     * with a file name wraps that name in single quotes inside the Korean sentence.
     */
    public static final java.lang.String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text"; // NOI18N
    public static final java.lang.String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text"; // NOI18N
    public static final java.lang.String URLLINKDIALOG_TITLE = "URLLinkDialog.title"; // NOI18N
    public static final java.lang.String DIAGRAMTYPE_TEXT = "DiagramType.text"; // NOI18N
    public static final java.lang.String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title"; // NOI18N
    public static final java.lang.String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text"; // NOI18N
    public static final java.lang.String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title"; // NOI18N
    /**
     * The value for this key takes two arguments, {0} and {1}. Callers must supply both in that
     * order, or the second placeholder stays unreplaced in the shown message.
     */
    public static final java.lang.String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text"; // NOI18N
    public static final java.lang.String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name"; // NOI18N
    public static final java.lang.String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description"; // NOI18N
    public static final java.lang.String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name"; // NOI18N
    public static final java.lang.String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description"; // NOI18N
    public static final java.lang.String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title"; // NOI18N
    public static final java.lang.String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text"; // NOI18N
    public static final java.lang.String ADDTODIAGRAMALREADYEXIST_TITLE = "AddToDiagramAlreadyExist.title"; // NOI18N
    public static final java.lang.String ADDTODIAGRAMALREADYEXIST_TEXT = "AddToDiagramAlreadyExist.text"; // NOI18N
    public static final java.lang.String ADDTODIAGRAMALREADYEXISTLIST_TEXT = "AddToDiagramAlreadyExistList.text"; // NOI18N
    public static final java.lang.String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title"; // NOI18N
    public static final java.lang.String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text"; // NOI18N
    public static final java.lang.String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title"; // NOI18N
    public static final java.lang.String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text"; // NOI18N
    public static final java.lang.String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text"; // NOI18N
    public static final java.lang.String CREATINGSHAPES_TEXT = "CreatingShapes.text"; // NOI18N
    public static final java.lang.String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text"; // NOI18N
    public static final java.lang.String LAYOUTERROR_TITLE = "LayoutError.title"; // NOI18N
    /**
     * The layout error pattern takes two arguments, {0} then {1}. Argument order matters because
     * the Korean value places both before the failure wording.
     */
    public static final java.lang.String LAYOUTERROR_TEXT = "LayoutError.text"; // NOI18N
    public static final java.lang.String SYMMETRICLAYOUT_TEXT = "SymmetricLayout.text"; // NOI18N
    public static final java.lang.String HIERARCHICALLAYOUT_TEXT = "HierarchicalLayout.text"; // NOI18N
    public static final java.lang.String GRIDLAYOUT_TEXT = "GridLayout.text"; // NOI18N
    public static final java.lang.String UNRESOLVEDREF_TEXT = "UnresolvedRef.text"; // NOI18N
    public static final java.lang.String ATTRIBUTETOOLTIP_TEXT = "AttributeToolTip.text"; // NOI18N
    public static final java.lang.String OPERATIONTOOLTIP_TEXT = "OperationToolTip.text"; // NOI18N
    public static final java.lang.String CLASSIFIERTOOLTIP_TEXT = "ClassifierToolTip.text"; // NOI18N
    public static final java.lang.String DIAGRAMHINTTEXT_TEXT = "DiagramHintText.text"; // NOI18N
    public static final java.lang.String CLASSIFIERHINTTEXT_TEXT = "ClassifierHintText.text"; // NOI18N
    public static final java.lang.String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text"; // NOI18N
    public static final java.lang.String DNDPROGRESS_TITLE = "DnDProgress.title"; // NOI18N
    public static final java.lang.String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text"; // NOI18N
    /**
     * The value behind this key shows one count argument, {0}. Any number passed there is
     * formatted by the caller's formatter, so MessageFormat would add locale grouping separators
     * to large counts.
     */
    public static final java.lang.String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text"; // NOI18N
    /**
     * The value for this key contains escaped double quotes and no placeholders. A caller can show
     * it directly without a formatting step.
     */
    public static final java.lang.String DNDNOOBJECTDROPPED_MESSAGE_TEXT = "DnDNoObjectDropped.message.text"; // NOI18N
    public static final java.lang.String DNDNOOBJECTDROPPED_TITLE_TEXT = "DnDNoObjectDropped.title.text"; // NOI18N
    public static final java.lang.String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text"; // NOI18N
    /**
     * The menu item values keep an ampersand and a letter in parentheses as part of their text,
     * for example "(&U)" here. Any processing of that marker happens in the caller, not in this
     * bundle.
     */
    public static final java.lang.String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text"; // NOI18N
    public static final java.lang.String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text"; // NOI18N
    public static final java.lang.String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text"; // NOI18N
    /**
     * The value behind this key contains a {0} placeholder followed by a parenthesised marker. The
     * caller must format it before the marker is handled, or the placeholder remains literal.
     */
    public static final java.lang.String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text"; // NOI18N
    public static final java.lang.String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text"; // NOI18N
    public static final java.lang.String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text"; // NOI18N
    public static final java.lang.String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text"; // NOI18N
    public static final java.lang.String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text"; // NOI18N
    public static final java.lang.String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text"; // NOI18N
    /**
     * The value for this key embeds blank lines around {0} through \n\n escapes. The caller's
     * error text is therefore shown on its own paragraph between the two Korean sentences.
     */
    public static final java.lang.String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text"; // NOI18N
    /**
     * The value behind this key quotes both of its arguments, {0} and {1}, with doubled
     * apostrophes. This matches the quoting rule used for the load-error entries above.
     */
    public static final java.lang.String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text"; // NOI18N
    /**
     * This key and the next carry a package-style prefix, unlike the other keys. The constant
     * names repeat that prefix, so the keys must be used exactly as written.
     */
    public static final java.lang.String ORACLE_MODELER_RES_OPENMESSAGE_TEXT = "oracle.modeler.res.openMessage.text"; // NOI18N
    public static final java.lang.String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT = "oracle.modeler.res.refreshMessage.text"; // NOI18N
    public static final java.lang.String ADDDOMAIN_TITLE = "AddDomain.title"; // NOI18N
    public static final java.lang.String ADDDOMAIN_DESCRIPTION = "AddDomain.description"; // NOI18N
    public static final java.lang.String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text"; // NOI18N
    /**
     * The default swimlane header value is a word followed by {0}. Passing a lane number yields
     * headers such as "레인 1" and "레인 2".
     */
    public static final java.lang.String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text"; // NOI18N
    public static final java.lang.String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text"; // NOI18N
    public static final java.lang.String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text"; // NOI18N
    /**
     * The wizard step value takes the current step as {0} and the total as {1}. For a three-page
     * wizard on its first page, that gives "단계 1/3".
     */
    public static final java.lang.String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text"; // NOI18N
    /**
     * This is the last key constant, and no further entries follow it. New rows added to contents
     * need a matching constant here only if callers reference them by name.
     */
    public static final java.lang.String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text"; // NOI18N
    }
