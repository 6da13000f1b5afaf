/*
 * Supplies the modeler's user-visible texts as a list-backed resource bundle and gives static
 * helpers to read them. getBundle loads the bundle on its first call and caches it in a static
 * field. get, res and format all read through that cache. The contents table pairs each key with
 * its default text. The string constants repeat those keys so callers can name them without typing
 * literals. format passes the looked-up text to MessageFormat, which fills {n} placeholders from
 * its arguments and turns doubled single quotes into one.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.javatools.util.TranslationControl;

/**
 * Extends ListResourceBundle, so lookups are answered from the key/value rows that getContents
 * returns, and getString on this bundle finds the key in that table.
 */
public class ModelerResources extends ListResourceBundle { 

    /**
     * Cached bundle shared by every static helper; it stays null until the first getBundle call,
     * and nothing here ever clears it, so the first load lasts for the life of the class.
     */
    private static ResourceBundle instance = null; 

    /**
     * Loads the bundle only when the cache is empty and returns the cached one after that.
     * ResourceBundle.getBundle with a base name and a Control uses the default locale, so the
     * locale in effect at the first call decides the texts for every later call; a later change of
     * default locale does not reach the cached instance.
     */
    public static final ResourceBundle getBundle() { 

        if (instance == null) { 
            // The base name must stay equal to this class's fully qualified name; if the bundle
            // machinery cannot resolve it, getBundle throws MissingResourceException and instance
            // stays null, so the next call tries again.
            instance = ResourceBundle.getBundle("oracle.modeler.res.ModelerResources", 
                                            TranslationControl.getClassFormatTranslationControl()); 
        } 

        // Once instance is set, it is returned without any further lookup, so callers never pay
        // the load cost twice.
        return instance; 
    } 

    /**
     * Returns the raw text for a key with no placeholder handling. An unknown key makes getString
     * throw MissingResourceException, and a null key throws NullPointerException. A text such as
     * "Unable to load ''{0}''" comes back with both quote pairs and the braces still in it, so
     * texts that hold placeholders should be read through format instead.
     */
    public static String get(String key) { 
        return getBundle().getString(key); 
    } 

    /**
     * Another name for get that gives the same result, including the same exceptions for a missing
     * or null key.
     */
    public static String res(String key) { 
        return ModelerResources.get(key); 
    } 

    /**
     * Looks the key up through get, then formats it with MessageFormat. For example,
     * format(LAYOUTERROR_TEXT, "Grid", "timeout") gives "Could not perform a Grid Layout:
     * timeout". format(MODELERIOEXCEPTIONOPENERROR_TEXT, "a.txt") gives "Unable to load 'a.txt'",
     * because each doubled quote collapses to one. If fewer arguments are passed than the text has
     * placeholders, MessageFormat prints the unfilled ones literally, as in "{1}". Number
     * arguments are formatted for the default locale, so 1000 for ExplorerDropError.text may read
     * "1,000 shapes could not be added".
     */
    public static String format(String key, 
                                Object ... arguments) { 
        return MessageFormat.format(get(key), 
                                    arguments); 
    } 

    /**
     * Hands ListResourceBundle the shared static table, not a copy; the superclass builds its key
     * map from these rows when it first needs them.
     */
    @Override
    public Object[][] getContents() { 
        return contents; 
    } 

    /**
     * Each row is a {key, text} pair. Keys must be unique, and every key named by a constant below
     * needs a row here, otherwise get throws MissingResourceException. Texts with {n} are patterns
     * for format. Rows whose keys end in .mnemonic hold a single letter kept apart from their
     * label. The '&' inside the two menu item texts is part of the stored string, and get returns
     * it unchanged.
     */
    static final Object[][] contents = 
    { 
          { "NewModelerDialog.title", "Create {0}" },
          { "NewModelerPanel.Header.title", "Diagram" },
          { "NewModelerPanel.Header.description", "Enter the details of your new diagram." },
          { "NewModelerPanel.NameLabel.text", "Name:" },
          { "NewModelerPanel.NameLabel.mnemonic", "N" },
          { "NewModelerPanel.Name.tooltip", "Enter a name for the new diagram" },
          { "NewModelerPanel.PackageLabel.text", "Package:" },
          { "NewModelerPanel.PackageLabel.mnemonic", "P" },
          { "NewModelerPanel.Package.tooltip", "Enter a package for the new diagram" },
          { "NewModelerPanel.Browse.text", "Browse..." },
          { "NewModelerPanel.Browse.mnemonic", "B" },
          { "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text", 
            "Optionally select additional diagram features from the list below to add corresponding pages to the Component Palette" },
          { "DomainPanel.bordertitle", "Additional Diagram Features" },
          { "NewModelerPanel.InvalidName.text", "Diagram or package name is not a valid part of a filename" },
          { "NewModelerPanel.AlreadyExists.text", "A diagram already exists at this location" },
          { "ModelerEditor.label", "Diagram" },
          { "DiagramInspector.label", "Diagram" },
          { "ModelerIOExceptionOpenError.text", "Unable to load ''{0}''" },
          { "ProjectNotOpenError.text", "Cannot open the diagram because the project that owns it is not open. First open the project, then open the diagram again." },
          { "URLLinkDialog.title", "URL Link - Properties" },
          { "DiagramType.text", "Diagrams" },
          { "URLLinkNavigationError.title", "Invalid Link URL" },
          { "URLLinkNavigationError.text", "Cannot open ''{0}''. The link is invalid. Correct the URL using the properties dialog." },
          { "URLLinkIncompatibleProjectError.title", "Incompatible Link URL" },
          { "URLLinkIncompatibleProjectError.text", "Cannot open ''{0}'' because it is not in the Model Path of ''{1}''." },
          { "URLLinkDropHandler.name", "Diagram Link" },
          { "URLLinkDropHandler.description", "Creates links to the dropped diagrams" },
          { "DiagramExplorerDropHandler.name", "Create shape" },
          { "DiagramExplorerDropHandler.description", "Creates shapes from the dropped items" },
          { "ExplorerDropError.title", "Add to Diagram" },
          { "ExplorerDropError.text", "{0} shapes could not be added, because they could not be resolved in the context of the target diagram." },
          { "AddToDiagramAlreadyExist.title", "Add to Diagram" },
          { "AddToDiagramAlreadyExist.text", "Cannot add {0} shape(s) as they are already on the diagram" },
          { "AddToDiagramAlreadyExistList.text", "Shape(s) already on the diagram" },
          { "ShapesNotPasted.title", "Add to Diagram" },
          { "ShapesNotPasted.text", "Cannot paste {0} shape(s) as they are already on the diagram, cannot be displayed in this context or they have been deleted." },
          { "ElementNotLocated.title", "Locate" },
          { "ElementNotLocated.text", "Cannot attach element to unresolved shape as the element is already on the diagram or cannot be displayed in this context." },
          { "AddingShapeToDiagram.text", "Adding Shapes To Diagram" },
          { "CreatingShapes.text", "Creating Shapes" },
          { "LayingOutShapes.text", "Laying Out Shapes" },
          { "LayoutError.title", "Diagram Layout" },
          { "LayoutError.text", "Could not perform a {0} Layout: {1}" },
          { "SymmetricLayout.text", "Symmetrical" },
          { "HierarchicalLayout.text", "Hierarchical" },
          { "GridLayout.text", "Grid" },
          { "UnresolvedRef.text", "Not Located" },
          { "AttributeToolTip.text", "Use this compartment to add a new attribute" },
          { "OperationToolTip.text", "Use this compartment to add a new operation" },
          { "ClassifierToolTip.text", "Use this compartment to add a new nested class or nested interface" },
          { "DiagramHintText.text", "Drag objects from the navigator here to model them.  Alternatively, use the component palette to create new objects." },
          { "ClassifierHintText.text", "Create new nested shapes using the palette or drag existing shapes" },
          { "GroupShapeHintText.text", "Create new shapes inside using the palette or Shift-drag existing shapes" },
          { "DnDProgress.title", "Drop Progress" },
          { "DnDProgress.progress.text", "Dropping objects onto diagram..." },
          { "DnDProgress.step.text", "Number of dropped objects: {0}" },
          { "DnDNoObjectDropped.message.text",
            "No object could be dropped on the diagram possibly because the chosen technologies in the \"Create As\" dialog were incorrect. Please, try again choosing a different technology." },
          { "DnDNoObjectDropped.title.text", "Drag and Drop Information" },
          { "ManageGroupMenuItem.text", "Manage G&roup..." },
          { "RemoveFromGroupMenuItem.text", "&Ungroup Contents" },
          { "ManageGroupDialogTitle.text", "Manage Group" },
          { "ManageGroupDialogHint.text", "Selected nodes will be moved into {0}." },
          { "ManageGroupDialogTargetLabel.text", "&Parent for nodes moved out of {0}:" },
          { "UnGroupDialogTitle.text", "Ungroup Content" },
          { "UnGroupSinglePrompt.text", "Do you want to delete {0} but keep its content on the diagram?" },
          { "UnGroupMultiplePrompt.text", "Select groups that will be deleted.  The content of the groups will remain on the diagram." },
          { "IncompatibleProjectsPasteError.text", "Cannot paste one or more shapes because they are not from the same project as the diagram." },
          { "UnableToRevertDiagramErrorTitle.text", "Unable to revert {0}" },
          { "UnableToRevertDiagramErrorMessage.text", "The following error occurred whilst attempting to revert the diagram:\n\n{0}\n\nThe currently open diagram has not been updated." },
          { "UnknownReferenceException.text", "''{0}'' cannot be opened because it contains unrecognized shapes. These include ''{1}''. This is often caused by a missing extension or using a role that restricts the available technologies." },
          { "oracle.modeler.res.openMessage.text", "Loading Diagram..." },
          { "oracle.modeler.res.refreshMessage.text", "Refreshing Diagram..." },
          { "AddDomain.title", "Add Diagram Features" },
          { "AddDomain.description", "Add and initialize additional diagram features that will be usable on the diagrams" },
          { "FileNotFoundException.text", "Failed to open file: {0}" },
          { "DefaultSwimlaneHeader.text", "Lane {0}" },
          { "ModelerWizard.DetailsPage.label.text", "Name" },
          { "ModelerWizard.DetailsPage.pageTitle.text", "Enter the details of your new diagram." },
          { "ModelerWizard.stepString.text", "Step {0} of {1}" },
          { "ModelerNode.resolveError.text", "The element resolving process could not complete successfully" }
    }; 

    /**
     * Each constant's value is exactly the key of one row in contents; renaming a key in the table
     * without changing its constant, or the other way round, breaks the lookup at run time rather
     * than at compile time.
     */
    public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
    public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
    public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
    public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
    public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic";
    public static final String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip";
    public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text";
    public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic";
    public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip";
    public static final String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text";
    public static final String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic";
    public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT = "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
    public static final String DOMAINPANEL_BORDERTITLE = "DomainPanel.bordertitle";
    public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
    public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";
    public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
    public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
    /**
     * This text wraps its placeholder in doubled quotes, so it shows a single-quoted name only
     * when read through format.
     */
    public static final String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text";
    public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";
    public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
    public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
    public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
    public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
    /**
     * This pattern takes two arguments: {0} is the name shown as not openable and {1} is the one
     * whose Model Path is meant.
     */
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
    public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
    public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
    public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
    /**
     * Its {0} is a count, so a number passed to format is rendered with the locale's number
     * format.
     */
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
     * This pattern takes two arguments: {0} is put before the word "Layout" and {1} after the
     * colon, such as the texts under SYMMETRICLAYOUT_TEXT, HIERARCHICALLAYOUT_TEXT and
     * GRIDLAYOUT_TEXT for {0}.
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
    public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
    public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";
    public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
    /**
     * The text keeps escaped double quotes around "Create As" and has no placeholders, so get and
     * format return the same string for it.
     */
    public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT = "DnDNoObjectDropped.message.text";
    public static final String DNDNOOBJECTDROPPED_TITLE_TEXT = "DnDNoObjectDropped.title.text";
    public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
    public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
    public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
    public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
    public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
    public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
    /**
     * Its {0} fills in the name in the single-group prompt, while UNGROUPMULTIPLEPROMPT_TEXT below
     * has no placeholder.
     */
    public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
    public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
    public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
    public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
    /**
     * The text holds two "\n\n" breaks, so the {0} filled in by format sits on its own paragraph
     * between blank lines.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
    /**
     * This pattern takes two quoted arguments, {0} for what cannot be opened and {1} for the
     * shapes that were not recognized, both written with doubled quotes for MessageFormat.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
    /**
     * Unlike the other keys, these two keys begin with the package name; the constant still has to
     * match the row's key exactly.
     */
    public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT = "oracle.modeler.res.openMessage.text";
    public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT = "oracle.modeler.res.refreshMessage.text";
    public static final String ADDDOMAIN_TITLE = "AddDomain.title";
    public static final String ADDDOMAIN_DESCRIPTION = "AddDomain.description";
    public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";
    /**
     * format(DEFAULTSWIMLANEHEADER_TEXT, 2) gives "Lane 2".
     */
    public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
    public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
    public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
    /**
     * This pattern takes two arguments: format(MODELERWIZARD_STEPSTRING_TEXT, 1, 3) gives "Step 1
     * of 3".
     */
    public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
    public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";
}
