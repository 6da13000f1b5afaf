package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Italian translations for the modeler UI, found by ResourceBundle.getBundle through the "_it"
 * suffix on the class name. If bundles for broader locales exist, getBundle makes them parents of
 * this one, so a key missing here is looked up there before lookup fails with
 * MissingResourceException.
 */
public class ModelerResources_it
  extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, when it first needs a lookup, and copies the pairs into
     * its own map. Editing the array after that first lookup changes nothing the bundle returns.
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the shared static array itself, the same object on every call, not a copy.
        return contents;
    }
    static final Object[][] contents = 
                    { /*i18n: NEWMODELERDIALOG TITLE */
                      { "NewModelerDialog.title", "Crea {0}" },
                      /*i18n: NEWMODELERPANEL HEADER TITLE */
                      { "NewModelerPanel.Header.title", "Diagramma" },
                      /*i18n: NEWMODELERPANEL HEADER DESCRIPTION */
                      { "NewModelerPanel.Header.description",
                        "Immettere i dettagli del nuovo diagramma." },
                      /*i18n: NEWMODELERPANEL NAMELABEL TEXT */
                      { "NewModelerPanel.NameLabel.text", "Nome:" },
                      /*i18n: NEWMODELERPANEL NAMELABEL MNEMONIC */
                      { "NewModelerPanel.NameLabel.mnemonic", "N" },
                      /*i18n: NEWMODELERPANEL NAME TOOLTIP */
                      { "NewModelerPanel.Name.tooltip", "Immettere un nome per il nuovo diagramma." },
                      /*i18n: NEWMODELERPANEL PACKAGELABEL TEXT */
                      { "NewModelerPanel.PackageLabel.text", "Package:" },
                      /*i18n: NEWMODELERPANEL PACKAGELABEL MNEMONIC */
                      { "NewModelerPanel.PackageLabel.mnemonic", "P" },
                      /*i18n: NEWMODELERPANEL PACKAGE TOOLTIP */
                      { "NewModelerPanel.Package.tooltip", "Immettere un package per il nuovo diagramma." },
                      /*i18n: NEWMODELERPANEL BROWSE TEXT */
                      { "NewModelerPanel.Browse.text", "Sfoglia..." },
                      /*i18n: NEWMODELERPANEL BROWSE MNEMONIC */
                      { "NewModelerPanel.Browse.mnemonic", "B" },
                      /*i18n: NEWMODELERPANEL DOMAINPANEL ADDITIONALDOMAINDESCRIPTION TEXT */
                      { "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text",
                        "Facoltativamente selezionare delle funzioni di diagramma aggiuntive dalla lista riportata di seguito per aggiungere le pagine corrispondenti alla tavolozza dei componenti." },
                      /*i18n: NEWMODELERPANEL DOMAINPANEL BORDERTITLE */
                      { "DomainPanel.bordertitle", "Funzioni di diagramma aggiuntive" },
                      /*i18n: NEWMODELERPANEL NEWMODELERDIALOG INVALIDNAME */
                      { "NewModelerPanel.InvalidName.text",
                        "Il nome del diagramma o del package non è una parte valida del nome di file." },
                      /*i18n: NEWMODELERPANEL NEWMODELERDIALOG ALREADYEXISTS */
                      { "NewModelerPanel.AlreadyExists.text",
                        "Esiste già un diagramma in questa posizione." },
                      /*i18n: MODELEREDITOR LABEL */
                      { "ModelerEditor.label", "Diagramma" },
                      /*i18n: DIAGRAM INSPECTOR LABEL */
                      { "DiagramInspector.label", "Diagramma" },
                      /*i18n: MODELEREDITOR MODELERIOEXCEPTION CANTOPEN */
                      { "ModelerIOExceptionOpenError.text", "Impossibile caricare ''{0}''" },
                      /*i18n: MODELEREDITOR MODELERIOEXCEPTION PROJECTNOTOPEN */
                      { "ProjectNotOpenError.text",
                       "Impossibile aprire il diagramma poiché il progetto proprietario non è aperto. Aprire prima il progetto, quindi riaprire il diagramma." },
                      /*i18n: MODELEREDITOR URLLINK DIALOG TITLE */
                      { "URLLinkDialog.title", "Collegamento URL - Proprietà" },
                      /*i18n: UI MODELER DIAGRAM TYPE TEXT */
                      { "DiagramType.text", "Diagrammi" },
                      /*i18n: UI MODELER URLLINKNAVIGATIONERROR TITLE */
                      { "URLLinkNavigationError.title", "URL collegamento non valido" },
                      /*i18n: UI MODELER URLLINKNAVIGATIONERROR TEXT */
                      { "URLLinkNavigationError.text",
                        "Impossibile aprire ''{0}''. Collegamento non valido. Correggere l''URL utilizzando la finestra di dialogo delle proprietà." },
                      /*i18n: UI MODELER URLLINKINCOMPATIBLEPROJECTERROR TITLE */
                      { "URLLinkIncompatibleProjectError.title", "URL collegamento non compatibile" },
                      /*i18n: UI MODELER URLLINKINCOMPATIBLEPROJECTERROR TEXT */
                      { "URLLinkIncompatibleProjectError.text",
                        "Impossibile aprire ''{0}'' poiché non si trova nel percorso modelli di ''{1}''." },
                      /*i18n: UI MODELER URLLINKDROPHANDLER NAME */
                      { "URLLinkDropHandler.name", "Collegamento diagramma" },
                      /*i18n: UI MODELER URLLINKDROPHANDLER DESCRIPTION */
                      { "URLLinkDropHandler.description", "Crea collegamenti ai diagrammi rilasciati" },
                      /*i18n: UI MODELER EXPLORERDROPHANDLER NAME */
                      { "DiagramExplorerDropHandler.name", "Crea forma" },
                      /*i18n: UI MODELER EXPLORERDROPHANDLER DESCRIPTION */
                      { "DiagramExplorerDropHandler.description",
                        "Crea forme in base agli elementi rilasciati" },
                      /*i18n: UI MODELER EXPLORERDROPHANDLER ERROR TITLE */
                      { "ExplorerDropError.title", "Aggiungi a diagramma" },
                      /*i18n: UI MODELER EXPLORERDROPHANDLER ERROR TEXT */
                      { "ExplorerDropError.text",
                        "Impossibile aggiungere {0} forme perché risulta impossibile risolverle nel contesto del diagramma di destinazione." },
                      /*i18n: UI MODELER ADDTODIAGRAM ALREADYEXIST TITLE */
                      { "AddToDiagramAlreadyExist.title", "Aggiungi a diagramma" },
                      /*i18n: UI MODELER ADDTODIAGRAM ALREADYEXIST TEXT */
                      { "AddToDiagramAlreadyExist.text",
                        "Impossibile aggiungere {0} forma/e perché è/sono già inclusa/e nel diagramma." },
                      { "AddToDiagramAlreadyExistList.text",
                        "La forma o le formae sono già incluse nel diagramma." },
                      /*i18n: UI MODELER SHAPESNOTPASTED TITLE */
                      { "ShapesNotPasted.title", "Aggiungi a diagramma" },
                      /*i18n: UI MODELER SHAPESNOTPASTED TEXT */
                      { "ShapesNotPasted.text",
                        "Impossibile incollare {0} forma/e perché è/sono già inclusa/e nel diagramma, risulta impossibile visualizzarla/visualizzarle in questo contesto oppure è/sono stata/e eliminata/e." },
                      /*i18n: UI MODELER ELEMENTNOTLOCATED TITLE */
                      { "ElementNotLocated.title", "Individua" },
                      /*i18n: UI MODELER ELEMENTNOTLOCATED TEXT */
                      { "ElementNotLocated.text",
                        "Impossibile allegare l'elemento a una forma non risolta perché l'elemento è già incluso nel diagramma o risulta impossibile visualizzarlo in questo contesto." },
                      /*i18n: UI MODELER ADDING SHAPES TO DIAGRAM PROGRESS MESSAGE */
                      { "AddingShapeToDiagram.text", "Aggiunta di forme al diagramma" },
                      /*i18n: UI MODELER CREATING SHAPES PROGRESS MESSAGE */
                      { "CreatingShapes.text", "Creazione di forme" },
                      /*i18n: UI MODELER LAYING OUT SHAPES PROGRESS MESSAGE */
                      { "LayingOutShapes.text", "Layout delle forme" },
                      /*i18n: UI MODELER LAYOUT ERROR TITLE */
                      { "LayoutError.title", "Layout diagramma" },
                      /*i18n: UI MODELER LAYOUT ERROR TEXT */
                      { "LayoutError.text", "Impossibile eseguire un layout {0}: {1}" },
                      /*i18n: UI MODELER SYMMETRIC LAYOUT NAME */
                      { "SymmetricLayout.text", "Simmetrico" },
                      /*i18n: UI MODELER HIERARCHICAL LAYOUT NAME */
                      { "HierarchicalLayout.text", "Gerarchico" },
                      /*i18n: UI MODELER GRID LAYOUT NAME */
                      { "GridLayout.text", "Griglia" },
                      /*i18n: UI MODELER UNRESOLVED REF TEXT */
                      { "UnresolvedRef.text", "Non individuato" },
                      /*i18n: UI MODELER ATTRIBUTE COMPARTMENT TOOL TIP */
                      { "AttributeToolTip.text",
                        "Utilizzare questo compartimento per aggiungere un nuovo attributo." },
                      /*i18n: UI MODELER OPERATION COMPARTMENT TOOL TIP */
                      { "OperationToolTip.text",
                        "Utilizzare questo compartimento per aggiungere una nuova operazione." },
                      /*i18n: UI MODELER CLASSIFIER COMPARTMENT TOOL TIP */
                      { "ClassifierToolTip.text",
                        "Utilizzare questo compartimento per aggiungere una nuova classe nidificata o un'interfaccia nidificata." },
                      /*i18n: UI MODELER DIAGRAM CANVAS HINT TEXT */
                      { "DiagramHintText.text",
                        "Trascinare gli oggetti dal Navigator per modellarli. In alternativa, utilizzare la tavolozza dei componenti per creare nuovi oggetti." },
                      /*i18n: UI MODELER CLASSIFIER SHAPE HINT TEXT */
                      { "ClassifierHintText.text",
                        "Creare nuove forme nidificate utilizzando la tavolozza oppure trascinare le forme esistenti." },
                      /*i18n: UI MODELER GROUP SHAPE HINT TEXT */
                      { "GroupShapeHintText.text",
                        "Creare nuove forme interne utilizzando la tavolozza oppure tenere premuto MAIUSC e trascinare le forme esistenti." },
                      /*i18n: TITLE FOR THE "DROP PROGRESS" DIALOG */
                      { "DnDProgress.title", "Stato di avanzamento rilascio" },
                      /*i18n: TEXT IN THE PROGRESS BAR OF THE "DROP PROGRESS" DIALOG */
                      { "DnDProgress.progress.text", "Rilascio di oggetti nel diagramma in corso..." },
                      /*i18n: DETAIL TEXT IN THE STEP LABEL OF THE "DROP PROGRESS" DIALOG */
                      { "DnDProgress.step.text", "Numero di oggetti rilasciati: {0}" },
                      /*i18n: MESSAGE TO BE DISPLAYED IF NO OBJECT COULD BE DROPPED ON A DIAGRAM */
                      { "DnDNoObjectDropped.message.text",
                        "Non è stato possibile rilasciare alcun oggetto sul diagramma probabilmente perché le tecnologie scelte nella finestra di dialogo \"Crea come\" non sono corrette. Riprovare scegliendo una tecnologia diversa." },
                      /*i18n: Drop Information */
                      { "DnDNoObjectDropped.title.text", "Informazioni sul trascinamento selezione" },
                      /*i18n: GROUP NODE MANAGE GROUP */
                      { "ManageGroupMenuItem.text", "Gestisci g&ruppo..." },
                      /*i18n: GROUP NODE UNGROUP */
                      { "RemoveFromGroupMenuItem.text", "&Separa contenuti" },
                      /*i18n: CHANGE PARENT DIALOG */
                      { "ManageGroupDialogTitle.text", "Gestisci gruppo" },
                      /*i18n: HINT ABOUT WHERE SELECTED NODES ARE MOVED */
                      { "ManageGroupDialogHint.text",
                        "I nodi selezionati verranno spostati in {0}." },
                      /*i18n: LABEL FOR TARGET CONTAINER COMBO BOX */
                      { "ManageGroupDialogTargetLabel.text",
                        "&Padre per i nodi spostati fuori da {0}:" },
                      /*i18n: UNGROUP NODE DIALOG */
                      { "UnGroupDialogTitle.text", "Separa contenuto" },
                      /*i18n: PROMPT ABOUT KEEPING A SINGLE GROUP */
                      { "UnGroupSinglePrompt.text",
                        "Si desidera eliminare {0}, ma conservarne il contenuto nel diagramma?" },
                      /*i18n: PROMPT ABOUT UNGROUPING TOP-LEVEL GROUPS */
                      { "UnGroupMultiplePrompt.text",
                        "Selezionare i gruppi da eliminare. Il contenuto dei gruppi rimarranno inclusi nel diagramma." },
                      { "IncompatibleProjectsPasteError.text",
                        "Impossibile incollare una o più forme perché non appartengono allo stesso progetto cui appartiene il diagramma." },

                      /*i18n: REVERT DIAGRAM EXCEPTION TITLE*/
                      { "UnableToRevertDiagramErrorTitle.text", "Impossibile ripristinare {0}" },
                      /*i18n: REVERT DIAGRAM EXCEPTION MESSAGE*/
                      { "UnableToRevertDiagramErrorMessage.text",
                        "Durante il tentativo di ripristino del diagramma si è verificato l''errore seguente:\n\n{0}\n\nIl diagramma aperto non è stato aggiornato." },

                      { "UnknownReferenceException.text",
                        "Impossibile aprire ''{0}'' poiché contiene forme non riconosciute, quali ''{1}''. Questo problema è spesso dovuto a un''estensione mancante o all''uso di un ruolo che limita le tecnologie disponibili." },


                      /*i18n: UI MODELER OPEN MESSAGE */
                      { "oracle.modeler.res.openMessage.text", "Caricamento del diagramma in corso..." } ,

                      /*i18n: UI MODELER REFRESH MESSAGE */
                      { "oracle.modeler.res.refreshMessage.text", "Aggiornamento del diagramma in corso..." },

                      { "AddDomain.title", "Aggiungi funzioni diagramma" },

                      { "AddDomain.description",
                        "Aggiungere e inizializzare le funzioni di diagramma aggiuntive che verranno usate sui diagrammi" },

                      /*i18n: UI MODELER FILENOTFOUND TEXT */
                      { "FileNotFoundException.text",
                        "Apertura del file non riuscita: {0}" },

                      /*i18n: UI MODELER DEFAULT SWIMLANE HEADER TEXT */
                      { "DefaultSwimlaneHeader.text", "Lane {0}" },
                      /*i18n: UI MODELER NEW DIALOG DETAILS PAGE LABEL TEXT */
                      { "ModelerWizard.DetailsPage.label.text", "Nome" },
                      /*i18n: UI MODELER NEW DIALOG DETAILS PAGE TITLE TEXT */
                      { "ModelerWizard.DetailsPage.pageTitle.text",
                        "Immettere i dettagli del nuovo diagramma." },
                      { "ModelerWizard.stepString.text", "Passo {0} di {1}" },
                      /*i18n:   ERROR CREATING MODELER NODE TEXT */
                      { "ModelerNode.resolveError.text",
                        "Completamento del processo di risoluzione elementi non riuscito" } };
    /**
     * Each constant below must equal, character for character, a key in contents. A lookup with a
     * misspelt constant gets no match here and fails unless a parent bundle holds that spelling.
     * The constants follow the same order as the rows above, which makes the two lists easier to
     * compare when a key is added or renamed. "Crea {0}" formatted with a type name n gives "Crea
     * n".
     */
    public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
    public static final String NEWMODELERPANEL_HEADER_TITLE =
        "NewModelerPanel.Header.title";
    public static final String NEWMODELERPANEL_HEADER_DESCRIPTION =
        "NewModelerPanel.Header.description";
    public static final String NEWMODELERPANEL_NAMELABEL_TEXT =
        "NewModelerPanel.NameLabel.text";
    /**
     * The mnemonic values are kept as separate one-letter entries rather than being marked inside
     * the label text, unlike the menu entries further down that use "&".
     */
    public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC =
        "NewModelerPanel.NameLabel.mnemonic";
    public static final String NEWMODELERPANEL_NAME_TOOLTIP =
        "NewModelerPanel.Name.tooltip";
    public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT =
        "NewModelerPanel.PackageLabel.text";
    public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC =
        "NewModelerPanel.PackageLabel.mnemonic";
    public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP =
        "NewModelerPanel.Package.tooltip";
    public static final String NEWMODELERPANEL_BROWSE_TEXT =
        "NewModelerPanel.Browse.text";
    public static final String NEWMODELERPANEL_BROWSE_MNEMONIC =
        "NewModelerPanel.Browse.mnemonic";
    /**
     * This is the longest key in the file. The row for it spreads the key and the value over two
     * lines, and both lines belong to one pair.
     */
    public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT =
        "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
    public static final String DOMAINPANEL_BORDERTITLE =
        "DomainPanel.bordertitle";
    public static final String NEWMODELERPANEL_INVALIDNAME_TEXT =
        "NewModelerPanel.InvalidName.text";
    public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT =
        "NewModelerPanel.AlreadyExists.text";
    public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
    public static final String DIAGRAMINSPECTOR_LABEL =
        "DiagramInspector.label";
    /**
     * The value uses doubled quotes around {0}, so after formatting the file name appears between
     * single quotes.
     */
    public static final String MODELERIOEXCEPTIONOPENERROR_TEXT =
        "ModelerIOExceptionOpenError.text";
    public static final String PROJECTNOTOPENERROR_TEXT =
        "ProjectNotOpenError.text";
    public static final String URLLINKDIALOG_TITLE =
        "URLLinkDialog.title";
    public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
    public static final String URLLINKNAVIGATIONERROR_TITLE =
        "URLLinkNavigationError.title";
    /**
     * This value also writes the apostrophe in "l'URL" as two quotes, because the same text
     * contains {0}. A single quote there would start a quoted section once the text is formatted.
     */
    public static final String URLLINKNAVIGATIONERROR_TEXT =
        "URLLinkNavigationError.text";
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE =
        "URLLinkIncompatibleProjectError.title";
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT =
        "URLLinkIncompatibleProjectError.text";
    public static final String URLLINKDROPHANDLER_NAME =
        "URLLinkDropHandler.name";
    public static final String URLLINKDROPHANDLER_DESCRIPTION =
        "URLLinkDropHandler.description";
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME =
        "DiagramExplorerDropHandler.name";
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION =
        "DiagramExplorerDropHandler.description";
    public static final String EXPLORERDROPERROR_TITLE =
        "ExplorerDropError.title";
    public static final String EXPLORERDROPERROR_TEXT =
        "ExplorerDropError.text";
    public static final String ADDTODIAGRAMALREADYEXIST_TITLE =
        "AddToDiagramAlreadyExist.title";
    public static final String ADDTODIAGRAMALREADYEXIST_TEXT =
        "AddToDiagramAlreadyExist.text";
    /**
     * This row has no translator note, and its value has no placeholder. It has no count argument,
     * unlike ADDTODIAGRAMALREADYEXIST_TEXT just above.
     */
    public static final String ADDTODIAGRAMALREADYEXISTLIST_TEXT =
        "AddToDiagramAlreadyExistList.text";
    public static final String SHAPESNOTPASTED_TITLE =
        "ShapesNotPasted.title";
    public static final String SHAPESNOTPASTED_TEXT =
        "ShapesNotPasted.text";
    public static final String ELEMENTNOTLOCATED_TITLE =
        "ElementNotLocated.title";
    public static final String ELEMENTNOTLOCATED_TEXT =
        "ElementNotLocated.text";
    public static final String ADDINGSHAPETODIAGRAM_TEXT =
        "AddingShapeToDiagram.text";
    public static final String CREATINGSHAPES_TEXT =
        "CreatingShapes.text";
    public static final String LAYINGOUTSHAPES_TEXT =
        "LayingOutShapes.text";
    public static final String LAYOUTERROR_TITLE =
        "LayoutError.title";
    /**
     * Two arguments, in this order: the layout name, which may come from the SymmetricLayout,
     * HierarchicalLayout or GridLayout entries, and the error detail. With "Griglia" and "e" the
     * result is "Impossibile eseguire un layout Griglia: e".
     */
    public static final String LAYOUTERROR_TEXT =
        "LayoutError.text";
    public static final String SYMMETRICLAYOUT_TEXT =
        "SymmetricLayout.text";
    public static final String HIERARCHICALLAYOUT_TEXT =
        "HierarchicalLayout.text";
    public static final String GRIDLAYOUT_TEXT =
        "GridLayout.text";
    public static final String UNRESOLVEDREF_TEXT =
        "UnresolvedRef.text";
    public static final String ATTRIBUTETOOLTIP_TEXT =
        "AttributeToolTip.text";
    public static final String OPERATIONTOOLTIP_TEXT =
        "OperationToolTip.text";
    public static final String CLASSIFIERTOOLTIP_TEXT =
        "ClassifierToolTip.text";
    public static final String DIAGRAMHINTTEXT_TEXT =
        "DiagramHintText.text";
    public static final String CLASSIFIERHINTTEXT_TEXT =
        "ClassifierHintText.text";
    public static final String GROUPSHAPEHINTTEXT_TEXT =
        "GroupShapeHintText.text";
    public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
    public static final String DNDPROGRESS_PROGRESS_TEXT =
        "DnDProgress.progress.text";
    /**
     * {0} is the running count of dropped objects. Formatting 4 gives "Numero di oggetti
     * rilasciati: 4".
     */
    public static final String DNDPROGRESS_STEP_TEXT =
        "DnDProgress.step.text";
    public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT =
        "DnDNoObjectDropped.message.text";
    public static final String DNDNOOBJECTDROPPED_TITLE_TEXT =
        "DnDNoObjectDropped.title.text";
    /**
     * In this value and the next, "&" sits before one letter of the label ("r" in "g&ruppo", "S"
     * in "&Separa"). MANAGEGROUPDIALOGTARGETLABEL_TEXT does the same with "&Padre". When
     * rewording, keep one "&" in front of a letter that is still in the text.
     */
    public static final String MANAGEGROUPMENUITEM_TEXT =
        "ManageGroupMenuItem.text";
    public static final String REMOVEFROMGROUPMENUITEM_TEXT =
        "RemoveFromGroupMenuItem.text";
    public static final String MANAGEGROUPDIALOGTITLE_TEXT =
        "ManageGroupDialogTitle.text";
    /**
     * {0} names the destination of the moved nodes. In MANAGEGROUPDIALOGTARGETLABEL_TEXT, {0}
     * names the container the nodes leave.
     */
    public static final String MANAGEGROUPDIALOGHINT_TEXT =
        "ManageGroupDialogHint.text";
    public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT =
        "ManageGroupDialogTargetLabel.text";
    public static final String UNGROUPDIALOGTITLE_TEXT =
        "UnGroupDialogTitle.text";
    /**
     * {0} is the single group being dissolved. The multiple-group prompt that follows has no
     * placeholder.
     */
    public static final String UNGROUPSINGLEPROMPT_TEXT =
        "UnGroupSinglePrompt.text";
    public static final String UNGROUPMULTIPLEPROMPT_TEXT =
        "UnGroupMultiplePrompt.text";
    public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT =
        "IncompatibleProjectsPasteError.text";
    public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT =
        "UnableToRevertDiagramErrorTitle.text";
    /**
     * The value places the error text {0} between two blank lines ("\n\n"). The dialog therefore
     * shows the message, the error and the closing sentence as separate paragraphs.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT =
        "UnableToRevertDiagramErrorMessage.text";
    /**
     * Two arguments: {0} is the diagram being opened and {1} is one of the unrecognised shapes.
     * Both are quoted with doubled quotes. The apostrophes in "un''estensione" and "all''uso" are
     * doubled for the same reason.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT =
        "UnknownReferenceException.text";
    /**
     * Unlike the other keys, this one and the next carry the full dotted package prefix in the key
     * string itself. The constant must keep that prefix.
     */
    public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT =
        "oracle.modeler.res.openMessage.text";
    public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT =
        "oracle.modeler.res.refreshMessage.text";
    public static final String ADDDOMAIN_TITLE = "AddDomain.title";
    public static final String ADDDOMAIN_DESCRIPTION =
        "AddDomain.description";
    public static final String FILENOTFOUNDEXCEPTION_TEXT =
        "FileNotFoundException.text";
    /**
     * {0} numbers the swimlane. Formatting 3 gives "Lane 3".
     */
    public static final String DEFAULTSWIMLANEHEADER_TEXT =
        "DefaultSwimlaneHeader.text";
    public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT =
        "ModelerWizard.DetailsPage.label.text";
    public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT =
        "ModelerWizard.DetailsPage.pageTitle.text";
    /**
     * {0} is the current step and {1} the total. Formatting 2 and 5 gives "Passo 2 di 5", so the
     * arguments must be passed in that order.
     */
    public static final String MODELERWIZARD_STEPSTRING_TEXT =
        "ModelerWizard.stepString.text";
    /**
     * This is the last row of contents, and the closing of the array follows the value directly on
     * the same line. A new entry added after it needs a comma before it.
     */
    public static final String MODELERNODE_RESOLVEERROR_TEXT =
        "ModelerNode.resolveError.text";

}
