/*
 * Supplies the Japanese text for the modeler's dialogs, wizard pages, drop handlers, error
 * messages and hint texts as a Java ListResourceBundle. The contents array pairs each string key
 * with its translated text. getContents hands that array to the ListResourceBundle machinery,
 * which turns it into a lookup table the first time a key is requested. The public String
 * constants repeat the keys so callers can name an entry without spelling out the literal. Many
 * values are message patterns with positional placeholders such as {0} and {1}, which callers fill
 * in when the text is shown.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what ResourceBundle.getBundle matches against a Japanese locale when it
 * searches this bundle family. The class must stay public with a public no-argument constructor
 * (here the implicit one) so getBundle can instantiate it by reflection.
 */
public class ModelerResources_ja extends ListResourceBundle {

  /**
   * Returns the same static array on every call. ListResourceBundle reads it when it first builds
   * its key table, so the array is read once per loaded bundle instance rather than on each
   * lookup.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its value. A null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the table, and a key that appears twice keeps only the
   * later row's value. Values containing {n} follow MessageFormat pattern syntax, where a doubled
   * apostrophe stands for one literal quote. Formatted with x, ''{0}'' gives x wrapped in single
   * quotes; a lone apostrophe would instead quote the placeholder and print {0} literally.
   */
  static final Object[][] contents = {
    { "NewModelerDialog.title","{0}の作成" },
    { "NewModelerPanel.Header.title","ダイアグラム" },
    { "NewModelerPanel.Header.description","新規ダイアグラムの詳細を入力します。" },
    { "NewModelerPanel.NameLabel.text","名前:" },
    { "NewModelerPanel.NameLabel.mnemonic","N" },
    { "NewModelerPanel.Name.tooltip","新規ダイアグラムの名前を入力します" },
    { "NewModelerPanel.PackageLabel.text","パッケージ:" },
    { "NewModelerPanel.PackageLabel.mnemonic","P" },
    { "NewModelerPanel.Package.tooltip","新規ダイアグラムのパッケージを入力します" },
    { "NewModelerPanel.Browse.text","参照..." },
    { "NewModelerPanel.Browse.mnemonic","B" },
    { "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text","オプションで、下のリストから追加のダイアグラム機能を選択して、対応するページをコンポーネント・パレットに追加します" },
    { "DomainPanel.bordertitle","追加のダイアグラム機能" },
    { "NewModelerPanel.InvalidName.text","ダイアグラム名またはパッケージ名が有効なファイル名部分ではありません" },
    { "NewModelerPanel.AlreadyExists.text","ダイアグラムはすでにこの場所に存在します" },
    { "ModelerEditor.label","ダイアグラム" },
    { "DiagramInspector.label","ダイアグラム" },
    { "ModelerIOExceptionOpenError.text","''{0}''をロードできません" },
    { "ProjectNotOpenError.text","ダイアグラムを所有するプロジェクトが開いていないため、ダイアグラムを開けません。最初にプロジェクトを開いてからダイアグラムを再度開いてください。" },
    { "URLLinkDialog.title","URLリンク - プロパティ" },
    { "DiagramType.text","ダイアグラム" },
    { "URLLinkNavigationError.title","リンクURLが無効です" },
    { "URLLinkNavigationError.text","''{0}''を開けません。リンクが無効です。プロパティ・ダイアログを使用してURLを修正してください。" },
    { "URLLinkIncompatibleProjectError.title","リンクURLは互換性がありません" },
    { "URLLinkIncompatibleProjectError.text","''{1}''のモデル・パスにないため''{0}''を開けません。" },
    { "URLLinkDropHandler.name","ダイアグラム・リンク" },
    { "URLLinkDropHandler.description","削除したダイアグラムへのリンクを作成します" },
    { "DiagramExplorerDropHandler.name","図形の作成" },
    { "DiagramExplorerDropHandler.description","削除したアイテムから図形を作成します" },
    { "ExplorerDropError.title","ダイアグラムに追加" },
    { "ExplorerDropError.text","図形{0}を追加できませんでした。ターゲット・ダイアグラムのコンテキストで解決できなかったことが原因です。" },
    { "AddToDiagramAlreadyExist.title","ダイアグラムに追加" },
    { "AddToDiagramAlreadyExist.text","ダイアグラム上にすでに存在しているため、{0}図形を追加できません" },
    { "AddToDiagramAlreadyExistList.text","図形はダイアグラム上にすでに存在しています" },
    { "ShapesNotPasted.title","ダイアグラムに追加" },
    { "ShapesNotPasted.text","ダイアグラム上にすでに存在しているか、このコンテキストで表示できないか、または削除されているため、{0}図形を貼付けられません。" },
    { "ElementNotLocated.title","特定" },
    { "ElementNotLocated.text","要素がダイアグラム上にすでに存在しているか、このコンテキストで表示できないため、未解決の図形に要素を添付できません。" },
    { "AddingShapeToDiagram.text","図形をダイアグラムに追加中" },
    { "CreatingShapes.text","図形の作成中" },
    { "LayingOutShapes.text","図形のレイアウト中" },
    { "LayoutError.title","ダイアグラムのレイアウト" },
    { "LayoutError.text","{0}のレイアウトを実行できませんでした: {1}" },
    { "SymmetricLayout.text","対称" },
    { "HierarchicalLayout.text","階層" },
    { "GridLayout.text","グリッド" },
    { "UnresolvedRef.text","特定されていません" },
    { "AttributeToolTip.text","新規属性を追加するにはこのコンパートメントを使用してください" },
    { "OperationToolTip.text","新規操作を追加するにはこのコンパートメントを使用してください" },
    { "ClassifierToolTip.text","新規のネストされたクラスまたはネストされたインタフェースを追加するには、このコンパートメントを使用してください" },
    { "DiagramHintText.text","オブジェクトをナビゲータからここにドラッグしてモデルにします。または、コンポーネント・パレットを使用してオブジェクトを新規作成してください。" },
    { "ClassifierHintText.text","パレットを使用するか既存図形をドラッグして新規のネストされた図形を作成します" },
    { "GroupShapeHintText.text","パレットを使用するか既存図形を[Shift]を押しながらドラッグして新規図形を内部に作成します" },
    { "DnDProgress.title","ドロップの進行状況" },
    { "DnDProgress.progress.text","オブジェクトをダイアグラムにドロップ中..." },
    { "DnDProgress.step.text","ドロップするオブジェクトの数: {0}" },
    { "DnDNoObjectDropped.message.text","「別名で作成」ダイアログで選択したテクノロジが正しくない可能性があるため、オブジェクトはダイアグラムにドロップされませんでした。別のテクノロジを選択し直してください。" },
    { "DnDNoObjectDropped.title.text","ドラッグ・アンド・ドロップ情報" },
    { "ManageGroupMenuItem.text","グループの管理(&R)..." },
    { "RemoveFromGroupMenuItem.text","コンテンツのグループ解除(&U)" },
    { "ManageGroupDialogTitle.text","グループの管理" },
    { "ManageGroupDialogHint.text","選択したノードは{0}に移動されます。" },
    { "ManageGroupDialogTargetLabel.text","{0}から移動されるノードの親(&P):" },
    { "UnGroupDialogTitle.text","コンテンツのグループ解除" },
    { "UnGroupSinglePrompt.text","{0}を削除し、かつダイアグラムにコンテンツを保持しますか。" },
    { "UnGroupMultiplePrompt.text","削除されるグループを選択します。グループのコンテンツはダイアグラムに保持されます。" },
    { "IncompatibleProjectsPasteError.text","ダイアグラムと同じプロジェクトの図形ではないため、1つ以上の図形を貼付けできません。" },
    { "UnableToRevertDiagramErrorTitle.text","{0}を元に戻せません" },
    { "UnableToRevertDiagramErrorMessage.text","ダイアグラムを元に戻そうとして次のエラーが発生しました:\n\n{0}\n\n現在開いているダイアグラムは更新されていません。" },
    { "UnknownReferenceException.text","''{0}''には認識できない形状が含まれるため、開けません。これらの形状には''{1}''が含まれます。これは多くの場合、拡張子が欠落していたり、使用可能なテクノロジを制限するロールを使用したことが原因です。" },
    { "oracle.modeler.res.openMessage.text","ダイアグラムをロードしています..." },
    { "oracle.modeler.res.refreshMessage.text","ダイアグラムをリフレッシュしています..." },
    { "AddDomain.title","ダイアグラム機能の追加" },
    { "AddDomain.description","ダイアグラムで使用可能になる追加のダイアグラム機能を追加および初期化します" },
    { "FileNotFoundException.text","ファイルを開くことができませんでした: {0}" },
    { "DefaultSwimlaneHeader.text","レーン{0}" },
    { "ModelerWizard.DetailsPage.label.text","名前" },
    { "ModelerWizard.DetailsPage.pageTitle.text","新規ダイアグラムの詳細を入力します。" },
    { "ModelerWizard.stepString.text","ステップ{0}/{1}" },
    { "ModelerNode.resolveError.text","プロセスを解決する要素は正常に完了できませんでした" }
  };

  /**
   * Each constant below must equal its key in the contents array character for character, because
   * lookups compare exact strings. A mismatch surfaces as MissingResourceException from getString
   * when no parent bundle has the key. These are compile-time constants, so their values are
   * copied into the class files that use them, and changing a value also requires recompiling
   * those callers.
   */
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * The mnemonic entries hold a single character each, kept as a Latin letter in this locale. The
   * label text and its mnemonic are therefore fetched through two separate keys.
   */
  public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic";
  public static final String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip";
  public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text";
  public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic";
  public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip";
  public static final String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text";
  public static final String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic";
  /**
   * Only exact string equality matters for a key. Its length and dotted structure carry no meaning
   * to ResourceBundle, which treats the dots as plain characters.
   */
  public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT = "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
  public static final String DOMAINPANEL_BORDERTITLE = "DomainPanel.bordertitle";
  public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
  public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";
  public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
  public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
  /**
   * The pattern takes one argument, the item that failed to load, and places it inside doubled
   * quotes so it prints between single quotes.
   */
  public static final String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text";
  public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";
  public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
  public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
  public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * This pattern uses {1} before {0}. Arguments are positional, so a translation can reorder them
   * while callers pass the same array. With arguments x and y, the text names y first.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  /**
   * The ExplorerDropError, AddToDiagramAlreadyExist and ShapesNotPasted title entries have
   * identical values. Each is still a separate key, so editing one row leaves the other two
   * unchanged.
   */
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
  public static final String ADDTODIAGRAMALREADYEXIST_TITLE = "AddToDiagramAlreadyExist.title";
  public static final String ADDTODIAGRAMALREADYEXIST_TEXT = "AddToDiagramAlreadyExist.text";
  public static final String ADDTODIAGRAMALREADYEXISTLIST_TEXT = "AddToDiagramAlreadyExistList.text";
  public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";
  public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";
  public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";
  public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE = "LayoutError.title";
  /**
   * The layout error pattern takes two arguments, {0} and {1}, so callers must supply both. If
   * MessageFormat formats it with only one argument, the literal {1} stays in the output.
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  public static final String SYMMETRICLAYOUT_TEXT = "SymmetricLayout.text";
  public static final String HIERARCHICALLAYOUT_TEXT = "HierarchicalLayout.text";
  public static final String GRIDLAYOUT_TEXT = "GridLayout.text";
  public static final String UNRESOLVEDREF_TEXT = "UnresolvedRef.text";
  public static final String ATTRIBUTETOOLTIP_TEXT = "AttributeToolTip.text";
  public static final String OPERATIONTOOLTIP_TEXT = "OperationToolTip.text";
  public static final String CLASSIFIERTOOLTIP_TEXT = "ClassifierToolTip.text";
  public static final String DIAGRAMHINTTEXT_TEXT = "DiagramHintText.text";
  public static final String CLASSIFIERHINTTEXT_TEXT = "ClassifierHintText.text";
  public static final String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text";
  /**
   * The progress title, progress text and step text form one set used together while objects are
   * dropped. Only the step text carries a placeholder.
   */
  public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
  public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";
  /**
   * With argument 3, this pattern yields the drop count text ending in 3. If MessageFormat formats
   * it, a Number argument is rendered with locale grouping, so 1200 appears as 1,200.
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT = "DnDNoObjectDropped.message.text";
  public static final String DNDNOOBJECTDROPPED_TITLE_TEXT = "DnDNoObjectDropped.title.text";
  /**
   * The two menu texts carry an ampersand marker before a letter, (&R) and (&U), inside the value
   * itself. The panel labels instead keep their mnemonic in a separate entry.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  /**
   * The single prompt takes one argument, the group to remove. The multiple prompt takes none, so
   * it can be shown without formatting.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  /**
   * The message pattern embeds \n\n escapes, so the formatted error {0} sits in its own paragraph,
   * with a blank line before and after it.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
  /**
   * These two keys carry a package-style prefix, unlike their neighbours. A lookup still matches
   * only the full string, prefix included.
   */
  public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT = "oracle.modeler.res.openMessage.text";
  public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT = "oracle.modeler.res.refreshMessage.text";
  public static final String ADDDOMAIN_TITLE = "AddDomain.title";
  public static final String ADDDOMAIN_DESCRIPTION = "AddDomain.description";
  public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";
  /**
   * The swimlane header pattern fills {0}, so argument 2 renders the lane label followed by 2.
   */
  public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
  public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
  public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
  /**
   * Pattern with {0} and {1}. Arguments 2 and 5 yield ステップ2/5, the current step before the slash
   * and the total after it.
   */
  public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
  /**
   * To add an entry, add a row to the contents array. If callers should use a constant, also add
   * one here whose value is the identical key string.
   */
  public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";

}
