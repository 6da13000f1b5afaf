/*
 * Supplies Traditional Chinese (Taiwan) texts for a diagram modeler's user interface as a
 * java.util.ListResourceBundle. One static two-column table pairs each lookup key with its
 * translated message, and a list of public string constants names every key so callers need not
 * type key literals. ResourceBundle.getBundle picks this class for the zh_TW locale by its name
 * suffix and answers each getString call from the table. A key absent here falls back to a parent
 * bundle, if one is found, before MissingResourceException is thrown. Many values are patterns
 * whose numbered placeholders such as {0} callers fill in.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its public no-argument constructor, which is the implicit
 * one here, because ResourceBundle.getBundle loads it by name through reflection; renaming the
 * class or its package breaks the zh_TW lookup.
 */
public class ModelerResources_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this and copies the pairs into its own lookup map on first access;
     * it returns the same static array on every call rather than building a new one. A null key or
     * value in any row makes that load throw NullPointerException, and a key that is not a String
     * fails with ClassCastException. When a key appears twice, the later row replaces the earlier
     * one.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, value}. The key column must match the corresponding constant below
     * exactly, since lookups compare strings. Every value is a String, so getString can return
     * each one without a ClassCastException. Values that contain {n} are patterns: with
     * java.text.MessageFormat, for example, "無法新增 {0} 個圖形..." given the argument 3 puts 3 in place
     * of {0}. Row order carries no meaning, because the rows end up in a map.
     */
    final static Object[][] contents = {
        {"NewModelerDialog.title", "建立 {0}"},
        {"NewModelerPanel.Header.title", "圖表"},
        {"NewModelerPanel.Header.description", "輸入您新圖表的詳細資訊."},
        {"NewModelerPanel.NameLabel.text", "名稱:"},
        {"NewModelerPanel.NameLabel.mnemonic", "N"},
        {"NewModelerPanel.Name.tooltip", "輸入新圖表的名稱"},
        {"NewModelerPanel.PackageLabel.text", "套裝程式:"},
        {"NewModelerPanel.PackageLabel.mnemonic", "P"},
        {"NewModelerPanel.Package.tooltip", "輸入新圖表的套裝程式"},
        {"NewModelerPanel.Browse.text", "瀏覽..."},
        {"NewModelerPanel.Browse.mnemonic", "B"},
        {"NewModelerPanel.DomainPanel.AdditionalDomainDescription.text", "從下方清單中選擇性地選取其他圖表功能, 以將對應的頁面加到「元件選用區」"},
        {"DomainPanel.bordertitle", "其他圖表功能"},
        {"NewModelerPanel.InvalidName.text", "圖表或套裝程式名稱不是檔案名稱的有效部分"},
        {"NewModelerPanel.AlreadyExists.text", "此位置已經有圖表"},
        {"ModelerEditor.label", "圖表"},
        {"DiagramInspector.label", "圖表"},
        {"ModelerIOExceptionOpenError.text", "無法載入 ''{0}''"},
        {"ProjectNotOpenError.text", "無法開啟圖表, 因為未開啟擁有該圖表的專案.  請先開啟專案, 然後再次開啟圖表."},
        {"URLLinkDialog.title", "URL 連結 - 特性"},
        {"DiagramType.text", "圖表"},
        {"URLLinkNavigationError.title", "無效的連結 URL"},
        {"URLLinkNavigationError.text", "無法開啟 ''{0}''. 連結無效. 請使用特性對話方塊更正 URL."},
        {"URLLinkIncompatibleProjectError.title", "不相容的連結 URL"},
        {"URLLinkIncompatibleProjectError.text", "無法開啟 ''{0}'', 因為它不在 ''{1}'' 的模型路徑中."},
        {"URLLinkDropHandler.name", "圖表連結"},
        {"URLLinkDropHandler.description", "建立拖放之圖表的連結"},
        {"DiagramExplorerDropHandler.name", "建立圖形"},
        {"DiagramExplorerDropHandler.description", "從拖放的項目建立圖形"},
        {"ExplorerDropError.title", "新增至圖表"},
        {"ExplorerDropError.text", "無法新增 {0} 個圖形, 因為在目標圖表的相關資訊環境中無法解析它們."},
        {"AddToDiagramAlreadyExist.title", "新增至圖表"},
        {"AddToDiagramAlreadyExist.text", "無法新增 {0} 個圖形, 因為它們已經在圖表中"},
        {"AddToDiagramAlreadyExistList.text", "圖形已經在圖表中"},
        {"ShapesNotPasted.title", "新增至圖表"},
        {"ShapesNotPasted.text", "無法貼上 {0} 個圖形, 因為它們已經在圖表上, 無法在此相關資訊環境中顯示, 或是它們已經被刪除."},
        {"ElementNotLocated.title", "尋找"},
        {"ElementNotLocated.text", "無法將元素連附至未解析的圖形, 因為該元素已經在圖表上, 或是無法在此相關資訊環境中顯示."},
        {"AddingShapeToDiagram.text", "將圖形新增至圖表"},
        {"CreatingShapes.text", "正在建立圖形"},
        {"LayingOutShapes.text", "正在配置圖形"},
        {"LayoutError.title", "圖表版面配置"},
        {"LayoutError.text", "無法執行 {0} 版面配置: {1}"},
        {"SymmetricLayout.text", "對稱"},
        {"HierarchicalLayout.text", "階層"},
        {"GridLayout.text", "格線"},
        {"UnresolvedRef.text", "找不到"},
        {"AttributeToolTip.text", "使用這個區間來新增屬性"},
        {"OperationToolTip.text", "使用這個區間來新增作業"},
        {"ClassifierToolTip.text", "使用這個區間來新增巢狀類別或巢狀介面"},
        {"DiagramHintText.text", "從導覽器將物件拖曳到此處來建立模型. 您也可以使用元件選用區來建立新的物件."},
        {"ClassifierHintText.text", "使用選用區或拖曳現有圖形來建立新的巢狀圖形"},
        {"GroupShapeHintText.text", "使用選用區或按住 Shift 鍵並拖曳現有的圖形, 即可在內部建立新圖形"},
        {"DnDProgress.title", "拖放進度"},
        {"DnDProgress.progress.text", "正在將物件拖放到圖表上..."},
        {"DnDProgress.step.text", "已拖放的物件數目: {0}"},
        {"DnDNoObjectDropped.message.text", "無法將物件拖放到圖表上, 因為在「建立為」對話方塊中選擇的技術不正確. 請嘗試選擇不同的技術."},
        {"DnDNoObjectDropped.title.text", "拖放資訊"},
        {"ManageGroupMenuItem.text", "管理群組(&R)..."},
        {"RemoveFromGroupMenuItem.text", "將內容取消群組(&U)"},
        {"ManageGroupDialogTitle.text", "管理群組"},
        {"ManageGroupDialogHint.text", "選取的節點將會移到 {0} 中."},
        {"ManageGroupDialogTargetLabel.text", "自 {0} 移出之節點的父項(&P):"},
        {"UnGroupDialogTitle.text", "將內容取消群組"},
        {"UnGroupSinglePrompt.text", "要刪除 {0}, 但將其內容保留在圖表上嗎?"},
        {"UnGroupMultiplePrompt.text", "選取要刪除的群組.  群組的內容將會保留在圖表上."},
        {"IncompatibleProjectsPasteError.text", "無法貼上一或多個圖形, 因為它們不是來自與圖表相同的專案."},
        {"UnableToRevertDiagramErrorTitle.text", "無法回復 {0}"},
        {"UnableToRevertDiagramErrorMessage.text", "嘗試回復圖表時發生下列錯誤:\n\n{0}\n\n目前開啟的圖表未更新."},
        {"UnknownReferenceException.text", "無法開啟 ''{0}'', 因為它包含無法辨識的圖形. 這些包括 ''{1}''. 這通常都是因為遺漏副檔名或者使用限制可用技術的角色造成的."},
        {"oracle.modeler.res.openMessage.text","正在載入圖表..."},
        {"oracle.modeler.res.refreshMessage.text","正在重新整理圖表..."},
        {"AddDomain.title", "新增圖表功能"},
        {"AddDomain.description", "新增並起始將可在圖表中使用的其他圖表功能"},
        {"FileNotFoundException.text", "無法開啟檔案: {0}"},
        {"DefaultSwimlaneHeader.text", "泳道 {0}"},
        {"ModelerWizard.DetailsPage.label.text", "名稱"},
        {"ModelerWizard.DetailsPage.pageTitle.text", "輸入您新圖表的詳細資訊."},
        {"ModelerWizard.stepString.text", "步驟 {1} 之 {0}"},
        {"ModelerNode.resolveError.text", "無法順利完成元素解析處理作業"}
    };

    /**
     * Each constant holds a key string from the table above, so a misspelled key at a call site
     * becomes a compile error instead of a missing-resource failure at run time. Because they are
     * static final String literals, these are compile-time constants that the compiler copies into
     * every class that uses them. A changed value here therefore takes effect there only after
     * those classes are recompiled.
     */
    public static final java.lang.String NEWMODELERDIALOG_TITLE="NewModelerDialog.title";
    public static final java.lang.String NEWMODELERPANEL_HEADER_TITLE="NewModelerPanel.Header.title";
    public static final java.lang.String NEWMODELERPANEL_HEADER_DESCRIPTION="NewModelerPanel.Header.description";
    public static final java.lang.String NEWMODELERPANEL_NAMELABEL_TEXT="NewModelerPanel.NameLabel.text";
    /**
     * The mnemonic values are single Latin letters rather than translated text: N, P and B stay
     * the same in this locale as keys the user presses.
     */
    public static final java.lang.String NEWMODELERPANEL_NAMELABEL_MNEMONIC="NewModelerPanel.NameLabel.mnemonic";
    public static final java.lang.String NEWMODELERPANEL_NAME_TOOLTIP="NewModelerPanel.Name.tooltip";
    public static final java.lang.String NEWMODELERPANEL_PACKAGELABEL_TEXT="NewModelerPanel.PackageLabel.text";
    public static final java.lang.String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC="NewModelerPanel.PackageLabel.mnemonic";
    public static final java.lang.String NEWMODELERPANEL_PACKAGE_TOOLTIP="NewModelerPanel.Package.tooltip";
    public static final java.lang.String NEWMODELERPANEL_BROWSE_TEXT="NewModelerPanel.Browse.text";
    public static final java.lang.String NEWMODELERPANEL_BROWSE_MNEMONIC="NewModelerPanel.Browse.mnemonic";
    public static final java.lang.String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT="NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
    public static final java.lang.String DOMAINPANEL_BORDERTITLE="DomainPanel.bordertitle";
    public static final java.lang.String NEWMODELERPANEL_INVALIDNAME_TEXT="NewModelerPanel.InvalidName.text";
    public static final java.lang.String NEWMODELERPANEL_ALREADYEXISTS_TEXT="NewModelerPanel.AlreadyExists.text";
    public static final java.lang.String MODELEREDITOR_LABEL="ModelerEditor.label";
    public static final java.lang.String DIAGRAMINSPECTOR_LABEL="DiagramInspector.label";
    /**
     * The value wraps {0} in doubled apostrophes. MessageFormat reads '' as one literal
     * apostrophe, so the formatted text shows the argument between single quotes. A lone
     * apostrophe would instead start a quoted section and stop {0} from being replaced.
     */
    public static final java.lang.String MODELERIOEXCEPTIONOPENERROR_TEXT="ModelerIOExceptionOpenError.text";
    public static final java.lang.String PROJECTNOTOPENERROR_TEXT="ProjectNotOpenError.text";
    public static final java.lang.String URLLINKDIALOG_TITLE="URLLinkDialog.title";
    public static final java.lang.String DIAGRAMTYPE_TEXT="DiagramType.text";
    public static final java.lang.String URLLINKNAVIGATIONERROR_TITLE="URLLinkNavigationError.title";
    public static final java.lang.String URLLINKNAVIGATIONERROR_TEXT="URLLinkNavigationError.text";
    public static final java.lang.String URLLINKINCOMPATIBLEPROJECTERROR_TITLE="URLLinkIncompatibleProjectError.title";
    /**
     * This text takes two arguments, {0} and {1}, each wrapped in doubled apostrophes. The caller
     * must supply both, with the argument for {0} first.
     */
    public static final java.lang.String URLLINKINCOMPATIBLEPROJECTERROR_TEXT="URLLinkIncompatibleProjectError.text";
    public static final java.lang.String URLLINKDROPHANDLER_NAME="URLLinkDropHandler.name";
    public static final java.lang.String URLLINKDROPHANDLER_DESCRIPTION="URLLinkDropHandler.description";
    public static final java.lang.String DIAGRAMEXPLORERDROPHANDLER_NAME="DiagramExplorerDropHandler.name";
    public static final java.lang.String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION="DiagramExplorerDropHandler.description";
    public static final java.lang.String EXPLORERDROPERROR_TITLE="ExplorerDropError.title";
    public static final java.lang.String EXPLORERDROPERROR_TEXT="ExplorerDropError.text";
    public static final java.lang.String ADDTODIAGRAMALREADYEXIST_TITLE="AddToDiagramAlreadyExist.title";
    public static final java.lang.String ADDTODIAGRAMALREADYEXIST_TEXT="AddToDiagramAlreadyExist.text";
    public static final java.lang.String ADDTODIAGRAMALREADYEXISTLIST_TEXT="AddToDiagramAlreadyExistList.text";
    public static final java.lang.String SHAPESNOTPASTED_TITLE="ShapesNotPasted.title";
    public static final java.lang.String SHAPESNOTPASTED_TEXT="ShapesNotPasted.text";
    public static final java.lang.String ELEMENTNOTLOCATED_TITLE="ElementNotLocated.title";
    public static final java.lang.String ELEMENTNOTLOCATED_TEXT="ElementNotLocated.text";
    public static final java.lang.String ADDINGSHAPETODIAGRAM_TEXT="AddingShapeToDiagram.text";
    public static final java.lang.String CREATINGSHAPES_TEXT="CreatingShapes.text";
    public static final java.lang.String LAYINGOUTSHAPES_TEXT="LayingOutShapes.text";
    public static final java.lang.String LAYOUTERROR_TITLE="LayoutError.title";
    public static final java.lang.String LAYOUTERROR_TEXT="LayoutError.text";
    public static final java.lang.String SYMMETRICLAYOUT_TEXT="SymmetricLayout.text";
    public static final java.lang.String HIERARCHICALLAYOUT_TEXT="HierarchicalLayout.text";
    public static final java.lang.String GRIDLAYOUT_TEXT="GridLayout.text";
    public static final java.lang.String UNRESOLVEDREF_TEXT="UnresolvedRef.text";
    public static final java.lang.String ATTRIBUTETOOLTIP_TEXT="AttributeToolTip.text";
    public static final java.lang.String OPERATIONTOOLTIP_TEXT="OperationToolTip.text";
    public static final java.lang.String CLASSIFIERTOOLTIP_TEXT="ClassifierToolTip.text";
    public static final java.lang.String DIAGRAMHINTTEXT_TEXT="DiagramHintText.text";
    public static final java.lang.String CLASSIFIERHINTTEXT_TEXT="ClassifierHintText.text";
    public static final java.lang.String GROUPSHAPEHINTTEXT_TEXT="GroupShapeHintText.text";
    public static final java.lang.String DNDPROGRESS_TITLE="DnDProgress.title";
    public static final java.lang.String DNDPROGRESS_PROGRESS_TEXT="DnDProgress.progress.text";
    public static final java.lang.String DNDPROGRESS_STEP_TEXT="DnDProgress.step.text";
    public static final java.lang.String DNDNOOBJECTDROPPED_MESSAGE_TEXT="DnDNoObjectDropped.message.text";
    public static final java.lang.String DNDNOOBJECTDROPPED_TITLE_TEXT="DnDNoObjectDropped.title.text";
    /**
     * This entry and RemoveFromGroupMenuItem carry their mnemonic inside the text, as &R and &U,
     * instead of using a separate .mnemonic key as the new-diagram panel does.
     * ManageGroupDialogTargetLabel does the same with &P. An edit to these texts should keep the
     * marker in its parenthesized suffix.
     */
    public static final java.lang.String MANAGEGROUPMENUITEM_TEXT="ManageGroupMenuItem.text";
    public static final java.lang.String REMOVEFROMGROUPMENUITEM_TEXT="RemoveFromGroupMenuItem.text";
    public static final java.lang.String MANAGEGROUPDIALOGTITLE_TEXT="ManageGroupDialogTitle.text";
    public static final java.lang.String MANAGEGROUPDIALOGHINT_TEXT="ManageGroupDialogHint.text";
    public static final java.lang.String MANAGEGROUPDIALOGTARGETLABEL_TEXT="ManageGroupDialogTargetLabel.text";
    public static final java.lang.String UNGROUPDIALOGTITLE_TEXT="UnGroupDialogTitle.text";
    public static final java.lang.String UNGROUPSINGLEPROMPT_TEXT="UnGroupSinglePrompt.text";
    public static final java.lang.String UNGROUPMULTIPLEPROMPT_TEXT="UnGroupMultiplePrompt.text";
    public static final java.lang.String INCOMPATIBLEPROJECTSPASTEERROR_TEXT="IncompatibleProjectsPasteError.text";
    public static final java.lang.String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT="UnableToRevertDiagramErrorTitle.text";
    /**
     * The value puts \n\n before and after {0}, so the error detail stands as its own paragraph
     * between the lead sentence and the closing note.
     */
    public static final java.lang.String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT="UnableToRevertDiagramErrorMessage.text";
    public static final java.lang.String UNKNOWNREFERENCEEXCEPTION_TEXT="UnknownReferenceException.text";
    /**
     * Unlike the other keys, these two carry the package name as a prefix, and their constant
     * names repeat it. The key text in the table and the constant value must be changed together.
     */
    public static final java.lang.String ORACLE_MODELER_RES_OPENMESSAGE_TEXT="oracle.modeler.res.openMessage.text";
    public static final java.lang.String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT="oracle.modeler.res.refreshMessage.text";
    public static final java.lang.String ADDDOMAIN_TITLE="AddDomain.title";
    public static final java.lang.String ADDDOMAIN_DESCRIPTION="AddDomain.description";
    public static final java.lang.String FILENOTFOUNDEXCEPTION_TEXT="FileNotFoundException.text";
    /**
     * The only argument is the number or label placed after the fixed word: argument 2 gives "泳道
     * 2".
     */
    public static final java.lang.String DEFAULTSWIMLANEHEADER_TEXT="DefaultSwimlaneHeader.text";
    public static final java.lang.String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT="ModelerWizard.DetailsPage.label.text";
    public static final java.lang.String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT="ModelerWizard.DetailsPage.pageTitle.text";
    /**
     * The pattern lists {1} before {0}. Placeholders are matched by index, not by position, so
     * callers pass their arguments in one fixed order while this translation places them in its
     * own order.
     */
    public static final java.lang.String MODELERWIZARD_STEPSTRING_TEXT="ModelerWizard.stepString.text";
    public static final java.lang.String MODELERNODE_RESOLVEERROR_TEXT="ModelerNode.resolveError.text";

}
