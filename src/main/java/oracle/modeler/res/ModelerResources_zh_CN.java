/*
 * Supplies Simplified Chinese (zh_CN) text for the modeler through Java's ListResourceBundle
 * mechanism. getContents hands the library the static contents table of key/value rows, and the
 * library builds its lookup map from that table the first time a key is requested. The public
 * String constants after the table hold the same key strings, so callers can name a key without
 * retyping the literal. A constant whose string matches no row, here or in a parent bundle, makes
 * getString throw MissingResourceException. Many values carry {0} or {1} placeholders that are
 * filled in when the text is formatted.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_CN to the base
 * name, so the suffix must stay exactly as written. The class must also stay public with an
 * accessible no-argument constructor (here the implicit default), because the library creates it
 * reflectively.
 */
public class ModelerResources_zh_CN extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once per bundle instance, on its first lookup, and copies the
     * rows into a map. A null key or value in any row throws NullPointerException at that point. A
     * key that is not a String throws ClassCastException at that point.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every call and every bundle
        // instance sees the same rows.
        return contents;
    }

    static final Object[][] contents = { { "NewModelerDialog.title",
                                           "\u521B\u5EFA {0}" },
                                         { "NewModelerPanel.Header.title",
                                           "\u56fe\u8868" },
                                         { "NewModelerPanel.Header.description",
                                           "\u8f93\u5165\u65b0\u56fe\u8868\u7684\u8be6\u7ec6\u8d44\u6599\u3002" },
                                         { "NewModelerPanel.NameLabel.text",
                                           "\u540D\u79F0:" },
                                         { "NewModelerPanel.NameLabel.mnemonic",
                                           "N" },
                                         { "NewModelerPanel.Name.tooltip",
                                           "\u8f93\u5165\u65b0\u56fe\u8868\u7684\u540d\u79f0" },
                                         { "NewModelerPanel.PackageLabel.text",
                                           "\u7A0B\u5E8F\u5305:" },
                                         { "NewModelerPanel.PackageLabel.mnemonic",
                                           "P" },
                                         { "NewModelerPanel.Package.tooltip",
                                           "\u8f93\u5165\u65b0\u56fe\u8868\u7684\u7a0b\u5e8f\u5305" },
                                         { "NewModelerPanel.Browse.text",
                                           "\u6D4F\u89C8..." },
                                         { "NewModelerPanel.Browse.mnemonic",
                                           "B" },
                                         { "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text",
                                           "(\u53ef\u9009) \u4ece\u4ee5\u4e0b\u5217\u8868\u4e2d\u9009\u62e9\u5176\u4ed6\u56fe\u8868\u529f\u80fd, \u4ee5\u5c06\u76f8\u5e94\u7684\u9875\u6dfb\u52a0\u5230\u7ec4\u4ef6\u8c03\u8272\u677f" },
                                         { "DomainPanel.bordertitle",
                                           "\u5176\u4ED6\u56FE\u8868\u529F\u80FD" },
                                         { "NewModelerPanel.InvalidName.text",
                                           "\u56fe\u8868\u6216\u7a0b\u5e8f\u5305\u540d\u79f0\u4e0d\u662f\u6709\u6548\u7684\u6587\u4ef6\u540d\u90e8\u5206" },
                                         { "NewModelerPanel.AlreadyExists.text",
                                           "\u6b64\u4f4d\u7f6e\u5df2\u5b58\u5728\u56fe\u8868" },
                                         { "ModelerEditor.label", "\u56fe\u8868" },
                                         { "DiagramInspector.label",
                                           "\u56FE\u8868" },
                                         { "ModelerIOExceptionOpenError.text",
                                           "\u65E0\u6CD5\u52A0\u8F7D ''{0}''" },
                                         { "ProjectNotOpenError.text",
                                           "\u7531\u4e8e\u62e5\u6709\u56fe\u8868\u7684\u9879\u76ee\u672a\u6253\u5f00, \u56e0\u6b64\u65e0\u6cd5\u6253\u5f00\u56fe\u8868\u3002\u8bf7\u5148\u6253\u5f00\u9879\u76ee, \u7136\u540e\u518d\u6b21\u6253\u5f00\u56fe\u8868\u3002" },
                                         { "URLLinkDialog.title",
                                           "URL \u94FE\u63A5 - \u5C5E\u6027" },
                                         { "DiagramType.text", "\u56FE\u8868" },
                                         { "URLLinkNavigationError.title",
                                           "\u94FE\u63A5 URL \u65E0\u6548" },
                                         { "URLLinkNavigationError.text",
                                           "\u65E0\u6CD5\u6253\u5F00 ''{0}''\u3002\u94FE\u63A5\u65E0\u6548\u3002\u8BF7\u4F7F\u7528\u201C\u5C5E\u6027\u201D\u5BF9\u8BDD\u6846\u66F4\u6B63 URL\u3002" },
                                         { "URLLinkIncompatibleProjectError.title",
                                           "\u4E0D\u517C\u5BB9\u7684\u94FE\u63A5 URL" },
                                         { "URLLinkIncompatibleProjectError.text",
                                           "\u4e0d\u80fd\u6253\u5f00 ''{0}'', \u56e0\u4e3a\u5b83\u4e0d\u5728 ''{1}'' \u7684\u6a21\u578b\u8def\u5f84\u4e2d\u3002" },
                                         { "URLLinkDropHandler.name",
                                           "\u56fe\u8868\u94fe\u63a5" },
                                         { "URLLinkDropHandler.description",
                                           "\u521b\u5efa\u6307\u5411\u5df2\u5220\u9664\u56fe\u8868\u7684\u94fe\u63a5" },
                                         { "DiagramExplorerDropHandler.name",
                                           "\u521B\u5EFA\u5F62\u72B6" },
                                         { "DiagramExplorerDropHandler.description",
                                           "\u4ECE\u5220\u9664\u7684\u9879\u521B\u5EFA\u5F62\u72B6" },
                                         { "ExplorerDropError.title",
                                           "\u6dfb\u52a0\u5230\u56fe\u8868" },
                                         { "ExplorerDropError.text",
                                           "\u65e0\u6cd5\u6dfb\u52a0 {0} \u5f62\u72b6, \u56e0\u4e3a\u65e0\u6cd5\u5728\u76ee\u6807\u56fe\u8868\u7684\u4e0a\u4e0b\u6587\u4e2d\u89e3\u6790\u8fd9\u4e9b\u5f62\u72b6\u3002" },
                                         { "AddToDiagramAlreadyExist.title",
                                           "\u6dfb\u52a0\u5230\u56fe\u8868" },
                                         { "AddToDiagramAlreadyExist.text",
                                           "\u65e0\u6cd5\u6dfb\u52a0{0}\u5f62\u72b6, \u56e0\u4e3a\u8fd9\u4e9b\u5f62\u72b6\u5df2\u5b58\u5728\u4e8e\u56fe\u8868\u4e0a" },
                                         { "AddToDiagramAlreadyExistList.text",
                                           "\u5f62\u72b6\u5df2\u5b58\u5728\u4e8e\u56fe\u8868\u4e0a" },
                                         { "ShapesNotPasted.title",
                                           "\u6dfb\u52a0\u5230\u56fe\u8868" },
                                         { "ShapesNotPasted.text",
                                           "\u65e0\u6cd5\u7c98\u8d34 {0} \u5f62\u72b6, \u56e0\u4e3a\u8fd9\u4e9b\u5f62\u72b6\u5df2\u5b58\u5728\u4e8e\u56fe\u8868\u4e0a, \u65e0\u6cd5\u5728\u6b64\u4e0a\u4e0b\u6587\u4e2d\u663e\u793a\u6216\u8005\u5df2\u5220\u9664\u8fd9\u4e9b\u5f62\u72b6\u3002" },
                                         { "ElementNotLocated.title",
                                           "\u5B9A\u4F4D" },
                                         { "ElementNotLocated.text",
                                           "\u65e0\u6cd5\u5c06\u5143\u7d20\u9644\u52a0\u5230\u672a\u89e3\u6790\u7684\u5f62\u72b6, \u56e0\u4e3a\u8be5\u5143\u7d20\u5df2\u5b58\u5728\u4e8e\u56fe\u8868\u4e0a\u6216\u8005\u65e0\u6cd5\u5728\u6b64\u4e0a\u4e0b\u6587\u4e2d\u663e\u793a\u3002" },
                                         { "AddingShapeToDiagram.text",
                                           "\u6b63\u5728\u5c06\u5f62\u72b6\u6dfb\u52a0\u5230\u56fe\u8868" },
                                         { "CreatingShapes.text",
                                           "\u6B63\u5728\u521B\u5EFA\u5F62\u72B6" },
                                         { "LayingOutShapes.text",
                                           "\u6B63\u5728\u5BF9\u5F62\u72B6\u8FDB\u884C\u5E03\u5C40" },
                                         { "LayoutError.title", "\u56fe\u8868\u5e03\u5c40" },
                                         { "LayoutError.text",
                                           "\u65E0\u6CD5\u6267\u884C {0} \u5E03\u5C40: {1}" },
                                         { "SymmetricLayout.text", "\u5BF9\u79F0\u7684" },
                                         { "HierarchicalLayout.text",
                                           "\u5206\u5C42" },
                                         { "GridLayout.text", "\u7F51\u683C" },
                                         { "UnresolvedRef.text", "\u672A\u5B9A\u4F4D" },
                                         { "AttributeToolTip.text",
                                           "\u4F7F\u7528\u6B64\u5212\u5206\u6DFB\u52A0\u65B0\u5C5E\u6027" },
                                         { "OperationToolTip.text",
                                           "\u4F7F\u7528\u6B64\u5212\u5206\u6DFB\u52A0\u65B0\u64CD\u4F5C" },
                                         { "ClassifierToolTip.text",
                                           "\u4F7F\u7528\u6B64\u5212\u5206\u6DFB\u52A0\u65B0\u5D4C\u5957\u7C7B\u6216\u5D4C\u5957\u63A5\u53E3" },
                                         { "DiagramHintText.text",
                                           "\u5c06\u5bf9\u8c61\u4ece\u5bfc\u822a\u5668\u62d6\u52a8\u5230\u6b64\u5904\u4ee5\u5bf9\u5176\u5efa\u6a21\u3002\u6b64\u5916, \u4e5f\u53ef\u4ee5\u4f7f\u7528\u7ec4\u4ef6\u8c03\u8272\u677f\u521b\u5efa\u65b0\u5bf9\u8c61\u3002" },
                                         { "ClassifierHintText.text",
                                           "\u901a\u8fc7\u4f7f\u7528\u8c03\u8272\u677f\u521b\u5efa\u65b0\u7684\u5d4c\u5957\u5f62\u72b6, \u6216\u8005\u62d6\u52a8\u73b0\u6709\u5f62\u72b6" },
                                         { "GroupShapeHintText.text",
                                           "\u901a\u8fc7\u4f7f\u7528\u8c03\u8272\u677f\u5728\u5185\u90e8\u521b\u5efa\u65b0\u5f62\u72b6, \u6216\u8005\u5728\u6309\u4f4f Shift \u952e\u7684\u540c\u65f6\u62d6\u52a8\u73b0\u6709\u5f62\u72b6" },
                                         { "DnDProgress.title", "\u5220\u9664\u8FDB\u5EA6" },
                                         { "DnDProgress.progress.text",
                                           "\u6b63\u5728\u5c06\u5bf9\u8c61\u5220\u9664\u5230\u56fe\u8868..." },
                                         { "DnDProgress.step.text",
                                           "\u5DF2\u5220\u9664\u5BF9\u8C61\u6570: {0}" },
                                         { "DnDNoObjectDropped.message.text",
                                           "\u65e0\u6cd5\u5c06\u4efb\u4f55\u5bf9\u8c61\u653e\u7f6e\u5230\u56fe\u8868\u4e0a, \u53ef\u80fd\u662f\u56e0\u4e3a\u5728 \"\u521b\u5efa\u4e3a\" \u5bf9\u8bdd\u6846\u4e2d\u9009\u62e9\u7684\u6280\u672f\u4e0d\u6b63\u786e\u3002\u8bf7\u91cd\u65b0\u5c1d\u8bd5\u9009\u62e9\u5176\u4ed6\u6280\u672f\u3002" },
                                         { "DnDNoObjectDropped.title.text",
                                           "\u62D6\u653E\u4FE1\u606F" },
                                         { "ManageGroupMenuItem.text",
                                           "\u7BA1\u7406\u7EC4(&R)..." },
                                         { "RemoveFromGroupMenuItem.text",
                                           "\u5C06\u5185\u5BB9\u53D6\u6D88\u5206\u7EC4(&U)" },
                                         { "ManageGroupDialogTitle.text",
                                           "\u7BA1\u7406\u7EC4" },
                                         { "ManageGroupDialogHint.text",
                                           "\u6240\u9009\u8282\u70B9\u5C06\u79FB\u5230 {0} \u4E2D\u3002" },
                                         { "ManageGroupDialogTargetLabel.text",
                                           "\u79FB\u51FA {0} \u7684\u8282\u70B9\u7684\u7236\u7EA7(&P):" },
                                         { "UnGroupDialogTitle.text",
                                           "\u5C06\u5185\u5BB9\u53D6\u6D88\u5206\u7EC4" },
                                         { "UnGroupSinglePrompt.text",
                                           "\u662f\u5426\u8981\u5220\u9664 {0} \u4f46\u5728\u56fe\u8868\u4e0a\u4fdd\u7559\u5176\u5185\u5bb9?" },
                                         { "UnGroupMultiplePrompt.text",
                                           "\u9009\u62e9\u5c06\u5220\u9664\u7684\u7ec4\u3002\u7ec4\u7684\u5185\u5bb9\u5c06\u4fdd\u7559\u5728\u56fe\u8868\u4e0a\u3002" },
                                         { "IncompatibleProjectsPasteError.text",
                                           "\u65e0\u6cd5\u7c98\u8d34\u4e00\u4e2a\u6216\u591a\u4e2a\u5f62\u72b6, \u56e0\u4e3a\u5176\u6765\u81ea\u7684\u9879\u76ee\u4e0e\u56fe\u8868\u4e0d\u540c\u3002" },
                                         { "UnableToRevertDiagramErrorTitle.text",
                                           "\u65E0\u6CD5\u8FD8\u539F{0}" },
                                         { "UnableToRevertDiagramErrorMessage.text",
                                           "\u5c1d\u8bd5\u8fd8\u539f\u56fe\u8868\u65f6\u51fa\u73b0\u4ee5\u4e0b\u9519\u8bef:\n\n{0}\n\n\u5c1a\u672a\u66f4\u65b0\u5f53\u524d\u5904\u4e8e\u6253\u5f00\u72b6\u6001\u7684\u56fe\u8868\u3002" },
                                         { "UnknownReferenceException.text",
                                           "''{0}'' \u65e0\u6cd5\u6253\u5f00, \u56e0\u4e3a\u5b83\u5305\u542b\u65e0\u6cd5\u8bc6\u522b\u7684\u5f62\u72b6\u3002\u8fd9\u4e9b\u5f62\u72b6\u5305\u62ec ''{1}''\u3002\u8fd9\u901a\u5e38\u662f\u7531\u4e8e\u7f3a\u5c11\u6269\u5c55\u540d\u6216\u4f7f\u7528\u9650\u5236\u53ef\u7528\u6280\u672f\u7684\u89d2\u8272\u5f15\u8d77\u7684\u3002" },
                                         { "oracle.modeler.res.openMessage.text",
                                           "\u6b63\u5728\u52a0\u8f7d\u56fe\u8868..." },
                                         { "oracle.modeler.res.refreshMessage.text",
                                           "\u6b63\u5728\u5237\u65b0\u56fe\u8868..." },
                                         { "AddDomain.title", "\u6DFB\u52A0\u56FE\u8868\u529F\u80FD" },
                                         { "AddDomain.description",
                                           "\u6dfb\u52a0\u5e76\u521d\u59cb\u5316\u5c06\u5728\u56fe\u8868\u4e0a\u53ef\u7528\u7684\u5176\u4ed6\u56fe\u8868\u529f\u80fd" },
                                         { "FileNotFoundException.text",
                                           "\u65E0\u6CD5\u6253\u5F00\u6587\u4EF6: {0}" },
                                         { "DefaultSwimlaneHeader.text",
                                           "\u6CF3\u9053 {0}" },
                                         { "ModelerWizard.DetailsPage.label.text", "\u540D\u79F0" },
                                         { "ModelerWizard.DetailsPage.pageTitle.text", "\u8f93\u5165\u65b0\u56fe\u8868\u7684\u8be6\u7ec6\u8d44\u6599\u3002" },
                                         { "ModelerWizard.stepString.text", "\u6b65\u9aa4 {0} (\u5171 {1} \u6b65)" },
                                         { "ModelerNode.resolveError.text", "\u65E0\u6CD5\u6210\u529F\u5B8C\u6210\u5143\u7D20\u89E3\u6790\u8FDB\u7A0B" },
    };

    /** Title for New Modeler dialog */
    public static final String NEWMODELERDIALOG_TITLE                                                    =
        "NewModelerDialog.title";
    /** Header title for the new model option panel */
    public static final String NEWMODELERPANEL_HEADER_TITLE                                              =
        "NewModelerPanel.Header.title";
    /** Header description for the new model option panel */
    public static final String NEWMODELERPANEL_HEADER_DESCRIPTION                                        =
        "NewModelerPanel.Header.description";
    /** The label for locating the name text field */
    public static final String NEWMODELERPANEL_NAMELABEL_TEXT                                            =
        "NewModelerPanel.NameLabel.text";
    /** The mnemonic for locating the name text field */
    public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC                                        =
        "NewModelerPanel.NameLabel.mnemonic";
    /** The tooltip for the name text field to enter the name of a new model. */
    public static final String NEWMODELERPANEL_NAME_TOOLTIP                                              =
        "NewModelerPanel.Name.tooltip";
    /** The label for locating the package text field */
    public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT                                         =
        "NewModelerPanel.PackageLabel.text";
    /** The mnemonic for locating the package text field */
    public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC                                     =
        "NewModelerPanel.PackageLabel.mnemonic";
    /**The tooltip for the package text field to enter the name of the package. */
    public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP                                           =
        "NewModelerPanel.Package.tooltip";
    /** The button text for browsing to locate a package */
    public static final String NEWMODELERPANEL_BROWSE_TEXT                                               =
        "NewModelerPanel.Browse.text";
    /** The mnemonic for the browse button. */
    public static final String NEWMODELERPANEL_BROWSE_MNEMONIC                                           =
        "NewModelerPanel.Browse.mnemonic";
    /** Description shown above the list of additional diagram features. */
    public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT              =
        "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
    /** Border title of the panel listing additional diagram features. */
    public static final String DOMAINPANEL_BORDERTITLE                                                   =
        "DomainPanel.bordertitle";
    /** The error message when the name or package entries is invalid */
    public static final String NEWMODELERPANEL_INVALIDNAME_TEXT                                          =
        "NewModelerPanel.InvalidName.text";
    /** The message when the name and package entries already exists as a modeler. */
    public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT                                        =
        "NewModelerPanel.AlreadyExists.text";
    /** The default label to display when the current editor is of the modeler type. */
    public static final String MODELEREDITOR_LABEL                                                       =
        "ModelerEditor.label";
    /** The label to use when the Inspector is showing the displayed object in the diagram editor. */
    public static final String DIAGRAMINSPECTOR_LABEL                                                    =
        "DiagramInspector.label";
    /** An IOException happened while trying to open a diagram. Show the error. */
    public static final String MODELERIOEXCEPTIONOPENERROR_TEXT                                          =
        "ModelerIOExceptionOpenError.text";

    /**
     * The message has no {n} placeholder and contains no apostrophe. It reads the same whether it
     * is shown directly or passed through java.text.MessageFormat first.
     */
    public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";

    /**
     * The value begins with the plain ASCII word URL followed by escaped text. It takes no
     * arguments.
     */
    public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";

    /**
     * The value is the same escape sequence as DiagramInspector.label,
     * NewModelerPanel.Header.title and ModelerEditor.label. The last two use lowercase hex, which
     * Java reads identically, so all four keys show the same text. Editing one does not change the
     * others.
     */
    public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";

    /**
     * This is the title for the dialog whose message is URLLinkNavigationError.text. It has no
     * placeholder.
     */
    public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";

    /**
     * Under MessageFormat, a doubled apostrophe yields one literal apostrophe, so ''{0}'' wraps
     * the argument in single quotes. For example, the argument a.txt yields 'a.txt' inside the
     * message. A lone apostrophe added here would instead start a quoted section and leave {0}
     * unreplaced.
     */
    public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";

    /**
     * This is the title paired with URLLinkIncompatibleProjectError.text, and it takes no
     * arguments.
     */
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE =
        "URLLinkIncompatibleProjectError.title";

    /**
     * The value takes two arguments, each wrapped as ''{n}''. Arguments are matched by index, not
     * by position in the sentence. For example, arguments x and y produce 'x' first and 'y'
     * second, so translations may reorder the indices freely.
     */
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT =
        "URLLinkIncompatibleProjectError.text";

    /**
     * This is the display name of a drop handler, a plain string with no placeholders.
     */
    public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";

    /**
     * The description paired with URLLinkDropHandler.name. It also has no placeholders.
     */
    public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";

    /**
     * This is the name of a second drop handler, kept separate from the URL link handler's name
     * and description.
     */
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";

    /**
     * This is a plain description with no arguments, paired with DiagramExplorerDropHandler.name.
     */
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION =
        "DiagramExplorerDropHandler.description";

    /**
     * The value uses the same escape sequence as AddToDiagramAlreadyExist.title and
     * ShapesNotPasted.title. All three dialogs therefore show one title, each stored under its own
     * key.
     */
    public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";

    /**
     * This is the single-argument message shown under ExplorerDropError.title. The {0} is
     * separated from the surrounding escaped text by spaces.
     */
    public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";

    public static final String ADDTODIAGRAMALREADYEXIST_TITLE = "AddToDiagramAlreadyExist.title";

    /**
     * Here {0} sits directly between escaped characters with no spaces, so the argument appears
     * flush against the text. This differs from the spaced placeholder in ExplorerDropError.text.
     */
    public static final String ADDTODIAGRAMALREADYEXIST_TEXT = "AddToDiagramAlreadyExist.text";

    /**
     * This is a variant of AddToDiagramAlreadyExist.text with no placeholder, so it can be used
     * where no argument is supplied.
     */
    public static final String ADDTODIAGRAMALREADYEXISTLIST_TEXT =
        "AddToDiagramAlreadyExistList.text";

    /**
     * This is the title for the paste failure message. Its value is identical to the other
     * add-to-diagram titles.
     */
    public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";

    /**
     * The value takes one argument, {0}, separated by spaces. A caller must supply at least one
     * argument. Otherwise MessageFormat leaves the literal {0} in the output.
     */
    public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";

    /**
     * This is the title for the ElementNotLocated.text message below.
     */
    public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";

    /**
     * This is a plain message with no placeholders.
     */
    public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";

    /**
     * These three progress messages (this one and the next two) take no arguments and can be shown
     * as they are.
     */
    public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";

    public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";

    /**
     * This is the last of the three argument-free progress strings.
     */
    public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";

    /**
     * Title for the LayoutError dialog
     */
    public static final String LAYOUTERROR_TITLE = "LayoutError.title";

    /**
     * Message for the LayoutError dialog
     */
    public static final String LAYOUTERROR_TEXT = "LayoutError.text";

    /**
     * This is a short layout label with no placeholders, like the two keys after it.
     */
    public static final String SYMMETRICLAYOUT_TEXT = "SymmetricLayout.text";

    /**
     * This is a plain layout label, looked up by the same key in every locale's bundle.
     */
    public static final String HIERARCHICALLAYOUT_TEXT = "HierarchicalLayout.text";

    /**
     * This is a plain layout label with no arguments.
     */
    public static final String GRIDLAYOUT_TEXT = "GridLayout.text";

    /**
     * This is a short label with no arguments.
     */
    public static final String UNRESOLVEDREF_TEXT = "UnresolvedRef.text";

    /**
     * This and the next two keys are tooltip texts. Each is a single sentence with no
     * placeholders.
     */
    public static final String ATTRIBUTETOOLTIP_TEXT = "AttributeToolTip.text";

    public static final String OPERATIONTOOLTIP_TEXT = "OperationToolTip.text";

    /**
     * This is the third tooltip string. It has no arguments.
     */
    public static final String CLASSIFIERTOOLTIP_TEXT = "ClassifierToolTip.text";

    /**
     * This hint has no placeholders. Its text runs to two sentences within one value.
     */
    public static final String DIAGRAMHINTTEXT_TEXT = "DiagramHintText.text";

    /**
     * Hint text shown inside a classifier shape.
     */
    public static final String CLASSIFIERHINTTEXT_TEXT = "ClassifierHintText.text";

    /**
     * Hint text shown inside a group shape.
     */
    public static final String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text";

    /**
     * This is the title of the drag-and-drop progress window. DnDProgress.progress.text and
     * DnDProgress.step.text supply the body.
     */
    public static final String DNDPROGRESS_TITLE = "DnDProgress.title";

    /**
     * This is a fixed progress line with no arguments.
     */
    public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";

    /**
     * The value takes one argument. If a Number is passed to MessageFormat, it is formatted with
     * the locale's number format. For example, 1234 may appear with grouping as 1,234 rather than
     * as raw digits.
     */
    public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";

    /**
     * The value contains Java-escaped double quotes, which MessageFormat treats as ordinary
     * characters. Only single quotes are special there, so this message needs no doubling.
     */
    public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT =
        "DnDNoObjectDropped.message.text";

    /**
     * This is the title for the DnDNoObjectDropped message. It takes no arguments.
     */
    public static final String DNDNOOBJECTDROPPED_TITLE_TEXT =
        "DnDNoObjectDropped.title.text";

    /**
     * After its escaped part, the value keeps the ASCII text (&R) and a trailing ellipsis. This is
     * the same bracketed & form that RemoveFromGroupMenuItem.text uses with (&U).
     */
    public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";

    /**
     * The value ends with the ASCII text (&U) after the escaped part. It has no ellipsis, unlike
     * ManageGroupMenuItem.text.
     */
    public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";

    /** Title text for dialog to manage group. */
    public static final String MANAGEGROUPDIALOGTITLE_TEXT =
        "ManageGroupDialogTitle.text";

    /** Hint text for indicating what the selected nodes do. */
    public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";

    /** Label for choosing the new parent of the selected nodes. */
    public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT =
        "ManageGroupDialogTargetLabel.text";

    /** Title text for dialog to un-group (remove from group) chosen shape. */
    public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";

    /** Prompt text for un-group when a single group is being removed. */
    public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";

    /** Prompt text for un-group when multiple groups are being removed. */
    public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";

    /**
     * This is a plain one-sentence message with no placeholders.
     */
    public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT =
        "IncompatibleProjectsPasteError.text";

    /**
     * Here {0} sits directly against the escaped text with no surrounding space. The argument is
     * joined to it without a gap.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";

    /**
     * The two \n\n pairs put blank lines around the argument. For example, the argument disk full
     * produces an opening line, a blank line, disk full, a blank line, and then a closing
     * sentence.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT =
        "UnableToRevertDiagramErrorMessage.text";

    /**
     * The value takes two arguments, each quoted as ''{n}''. For example, arguments d.x and s.y
     * yield 'd.x' and 's.y'. An argument left out shows up as a literal {1} in the text.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
        "UnknownReferenceException.text";

    /**
     * Unlike most keys here, this one carries a package-style prefix. Keys are ordinary strings,
     * so any form works as long as the constant and the table row match character for character.
     */
    public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT =
        "oracle.modeler.res.openMessage.text";

    /**
     * This is the refresh counterpart of openMessage. It uses the same prefixed key style and
     * takes no arguments.
     */
    public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT =
        "oracle.modeler.res.refreshMessage.text";

    /**
     * This is the title for adding diagram features. It has no placeholders.
     */
    public static final String ADDDOMAIN_TITLE = "AddDomain.title";

    /**
     * This is a one-sentence description paired with AddDomain.title.
     */
    public static final String ADDDOMAIN_DESCRIPTION = "AddDomain.description";

    /**
     * The value takes one argument, {0}, which follows the escaped text and a colon.
     */
    public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";

    /**
     * The value takes one argument. With MessageFormat, the Integer 3 yields the escaped text
     * followed by a space and 3.
     */
    public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
    /**
     * This is a short label with no arguments.
     */
    public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
    /**
     * The value is the same escape sequence as NewModelerPanel.Header.description, so the wizard
     * page title and the panel description show identical text.
     */
    public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
    /**
     * The value takes two arguments. For example, arguments 2 and 5 fill {0} with 2 and {1} with
     * 5, giving a step-of-total line.
     */
    public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
    /**
     * This is the last key, a plain message with no placeholders. Its row is the final entry in
     * the contents table.
     */
    public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";
}
