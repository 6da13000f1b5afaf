/*
 * Supplies German text for diagram-editor messages as a java.util.ListResourceBundle. Each public
 * constant holds a lookup key, the contents table pairs each key with its German string, and
 * getContents passes that table to the ListResourceBundle machinery, which reads it into its own
 * key map on the first lookup. Callers fetch strings with getString or getObject using the
 * constants, so the key in calling code and the key in the table always come from the same field.
 * Many values carry {0} or {1} placeholders that stay literal unless the caller formats them, for
 * example with java.text.MessageFormat.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * German version of resources.
 */
public class ModelerResources_de extends ListResourceBundle {
    /**
     * Each constant's value is the key itself, the constant name with its dots and mixed casing
     * restored. Renaming a constant leaves lookups working, but changing its string value changes
     * the key, so it no longer matches any bundle or caller using the old string. The text stored
     * for this key is the pattern "{0} erstellen": formatting it with the argument "Klasse" gives
     * "Klasse erstellen".
     */
    public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
    public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
    public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
    public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
    /**
     * Mnemonic entries hold a single-character string, and each one in the table is the first
     * letter of its label's German text: N for "Name:", P for "Package:" and D for
     * "Durchsuchen...". If a label's translation changes, its mnemonic may need to change with it.
     */
    public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic";
    public static final String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip";
    public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text";
    public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic";
    public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip";
    public static final String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text";
    public static final String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic";
    public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT = "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
    public static final String DOMAINPANEL_BORDERTITLE = "DomainPanel.bordertitle";
    /**
     * Neither of these two validation texts has a placeholder, so they can be shown as returned,
     * without formatting.
     */
    public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
    public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";
    public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
    public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
    /**
     * The German text for this key wraps {0} in escaped double quotes, which reach the user
     * unchanged. The link-error texts below instead use doubled single quotes, which MessageFormat
     * treats differently.
     */
    public static final String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text";
    public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";
    public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
    public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
    public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
    /**
     * The text starts with ''{0}''. Under MessageFormat a doubled single quote turns into one
     * apostrophe, so formatting with "x.url" yields 'x.url' kann nicht geöffnet werden. Shown
     * without formatting, both quote marks and the literal {0} would remain.
     */
    public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
    /**
     * The text for this key takes two arguments: {0} is the item that cannot be opened and {1} is
     * the owner of the model path it is checked against. Both are quoted with doubled single
     * quotes, as in the navigation error.
     */
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
    public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
    public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
    public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
    /**
     * The value begins with "{0} Formen". A MessageFormat built for the German locale renders a
     * numeric argument with German grouping, so 1200 becomes "1.200 Formen konnten nicht
     * hinzugefügt werden". Under another locale the grouping mark follows that locale instead.
     */
    public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
    /**
     * The title keys for the explorer drop error, the already-present error and the not-pasted
     * error all map to the same text, "Zu Diagramm hinzufügen". They stay separate keys so that
     * each can be translated independently.
     */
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
     * {0} sits directly before "-Layout" and {1} after the colon. Formatting with "Raster" and
     * "Zeitüberschreitung" gives "Ein Raster-Layout konnte nicht ausgeführt werden:
     * Zeitüberschreitung".
     */
    public static final String LAYOUTERROR_TEXT = "LayoutError.text";
    /**
     * These three keys hold single German adjectives or nouns with no placeholders.
     */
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
    /**
     * The step text embeds one count. For example, {0} = 4 gives "Anzahl von gelöschten Objekten:
     * 4".
     */
    public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
    public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT = "DnDNoObjectDropped.message.text";
    public static final String DNDNOOBJECTDROPPED_TITLE_TEXT = "DnDNoObjectDropped.title.text";
    /**
     * The texts for this key, the next key and the manage-group target label each contain an
     * ampersand before one letter. The bundle returns the ampersand as part of the string, and any
     * special treatment of it is left to the caller.
     */
    public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
    public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
    public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
    public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
    public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
    public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
    /**
     * The single prompt names one group through {0}. The multiple prompt has no placeholder,
     * because it asks the user to choose groups rather than naming them.
     */
    public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
    public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
    public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
    public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
    /**
     * The message embeds two line-break pairs, so the error text substituted for {0} stands as its
     * own paragraph with a blank line above and below it.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
    /**
     * The text takes two quoted arguments: {0} is the diagram being opened and {1} is one of the
     * unrecognized shapes it contains.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
    /**
     * These two keys alone carry a dotted package prefix, so a lookup must pass the full dotted
     * string, which these constants supply.
     */
    public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT = "oracle.modeler.res.openMessage.text";
    public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT = "oracle.modeler.res.refreshMessage.text";
    public static final String ADDDOMAIN_TITLE = "AddDomain.title";
    public static final String ADDDOMAIN_DESCRIPTION = "AddDomain.description";
    public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";
    /**
     * The text for this key formats as "Lane {0}", so the argument 2 gives "Lane 2".
     */
    public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
    public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
    public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
    /**
     * The text takes the current step and the total number of steps, so 2 and 5 give "Schritt 2
     * von 5".
     */
    public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
    public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";

    /**
     * Each row is a {key, value} pair, and every constant above appears exactly once, in the same
     * order as the declarations. ListResourceBundle copies the rows into a hash map keyed by the
     * first element, so row order does not affect lookup. A repeated key would keep the later
     * row's value, and a null key or value makes the first lookup throw NullPointerException. The
     * field is static, so all instances of this class share one array.
     */
    static final Object[][] contents =
    {
        { NEWMODELERDIALOG_TITLE, "{0} erstellen" }
        ,{ NEWMODELERPANEL_HEADER_TITLE, "Diagramm" }
        ,{ NEWMODELERPANEL_HEADER_DESCRIPTION, "Geben Sie die Details des neuen Diagramms ein." }
        ,{ NEWMODELERPANEL_NAMELABEL_TEXT, "Name:" }
        ,{ NEWMODELERPANEL_NAMELABEL_MNEMONIC, "N" }
        ,{ NEWMODELERPANEL_NAME_TOOLTIP, "Geben Sie einen Namen für das neue Diagramm ein"  }
        ,{ NEWMODELERPANEL_PACKAGELABEL_TEXT, "Package:" }
        ,{ NEWMODELERPANEL_PACKAGELABEL_MNEMONIC, "P" }
        ,{ NEWMODELERPANEL_PACKAGE_TOOLTIP, "Geben Sie ein Package für das neue Diagramm ein" }
        ,{ NEWMODELERPANEL_BROWSE_TEXT, "Durchsuchen..." }
        ,{ NEWMODELERPANEL_BROWSE_MNEMONIC, "D" }
        ,{ NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT, "Wählen Sie optional zusätzliche Diagrammfeatures aus der unten stehenden Liste, um die entsprechenden Seiten zur Komponentenpalette hinzuzufügen" } 
        ,{ DOMAINPANEL_BORDERTITLE, "Zusätzliche Diagrammfeatures" }
        ,{ NEWMODELERPANEL_INVALIDNAME_TEXT, "Diagramm- oder Package-name ist kein gültiger Teil eines Dateinamens" }
        ,{ NEWMODELERPANEL_ALREADYEXISTS_TEXT, "In diesem Speicherort ist bereits ein Diagramm vorhanden" }
        ,{ MODELEREDITOR_LABEL, "Diagramm" }
        ,{ DIAGRAMINSPECTOR_LABEL, "Diagramm" }
        ,{ MODELERIOEXCEPTIONOPENERROR_TEXT, "\"{0}\" kann nicht geladen werden" }
        ,{ PROJECTNOTOPENERROR_TEXT, "Diagramm kann nicht geöffnet werden, da das Projekt, zu dem es gehört, nicht geöffnet ist. Öffnen Sie zuerst das Projekt und anschließend das Diagramm." }
        ,{ URLLINKDIALOG_TITLE, "URL-Link - Eigenschaften" }
        ,{ DIAGRAMTYPE_TEXT, "Diagramme" }
        ,{ URLLINKNAVIGATIONERROR_TITLE, "Ungültige Link-URL" }
        ,{ URLLINKNAVIGATIONERROR_TEXT, "''{0}'' kann nicht geöffnet werden. Der Link ist ungültig. Korrigieren Sie die URL mit dem Dialogfeld \"Eigenschaften\"." }
        ,{ URLLINKINCOMPATIBLEPROJECTERROR_TITLE, "Inkompatible Link-URL" }
        ,{ URLLINKINCOMPATIBLEPROJECTERROR_TEXT, "''{0}'' kann nicht geöffnet werden, da nicht im Modellpfad von ''{1}''." }
        ,{ URLLINKDROPHANDLER_NAME, "Diagrammlink" }
        ,{ URLLINKDROPHANDLER_DESCRIPTION, "Erstellt Links zu den gelöschten Diagrammen" }
        ,{ DIAGRAMEXPLORERDROPHANDLER_NAME, "Form erstellen" }
        ,{ DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "Erstellt Formen aus den gelöschten Elementen" }
        ,{ EXPLORERDROPERROR_TITLE, "Zu Diagramm hinzufügen" }
        ,{ EXPLORERDROPERROR_TEXT, "{0} Formen konnten nicht hinzugefügt werden, weil sie im Kontext des Zieldiagramms nicht aufgelöst werden konnten." }
        ,{ ADDTODIAGRAMALREADYEXIST_TITLE, "Zu Diagramm hinzufügen" }
        ,{ ADDTODIAGRAMALREADYEXIST_TEXT, "{0} Formen können nicht hinzugefügt werden, da sie bereits im Diagramm vorhanden sind" }
        ,{ ADDTODIAGRAMALREADYEXISTLIST_TEXT, "Form(en) bereits im Diagramm vorhanden" }
        ,{ SHAPESNOTPASTED_TITLE, "Zu Diagramm hinzufügen" }
        ,{ SHAPESNOTPASTED_TEXT, "{0} Formen können nicht eingefügt werden, weil sie bereits in dem Diagramm vorhanden sind, in diesem Kontext nicht angezeigt werden können oder gelöscht wurden." }
        ,{ ELEMENTNOTLOCATED_TITLE, "Suchen" }
        ,{ ELEMENTNOTLOCATED_TEXT, "Element kann nicht aufgelöster Form nicht zugewiesen werden, weil das Element bereits im Diagramm vorhanden ist oder in diesem Kontext nicht angezeigt werden kann." }
        ,{ ADDINGSHAPETODIAGRAM_TEXT, "Formen werden Diagramm hinzugefügt" }
        ,{ CREATINGSHAPES_TEXT, "Formen werden erstellt" }
        ,{ LAYINGOUTSHAPES_TEXT, "Layout der Formen wird gestaltet" }
        ,{ LAYOUTERROR_TITLE, "Diagramm-Layout" }
        ,{ LAYOUTERROR_TEXT, "Ein {0}-Layout konnte nicht ausgeführt werden: {1}" }
        ,{ SYMMETRICLAYOUT_TEXT, "Symmetrisch" }
        ,{ HIERARCHICALLAYOUT_TEXT, "Hierarchisch" }
        ,{ GRIDLAYOUT_TEXT, "Raster" }
        ,{ UNRESOLVEDREF_TEXT, "Nicht gefunden" }
        ,{ ATTRIBUTETOOLTIP_TEXT, "Verwenden Sie dieses Compartment, um ein neues Attribut hinzuzufügen" }
        ,{ OPERATIONTOOLTIP_TEXT, "Verwenden Sie dieses Compartment, um einen neuen Vorgang hinzuzufügen" }
        ,{ CLASSIFIERTOOLTIP_TEXT, "Verwenden Sie dieses Compartment, um eine neue verschachtelte Klasse oder ein verschachteltes Interface hinzuzufügen" }
        ,{ DIAGRAMHINTTEXT_TEXT, "Ziehen Sie Objekte aus dem Navigator an diese Stelle, um sie zu modellieren. Alternativ verwenden Sie die Compartment-Palette, um neue Objekte zu erstellen." }
        ,{ CLASSIFIERHINTTEXT_TEXT, "Erstellen Sie neue verschachtelte Formen mit der Palette, oder ziehen Sie vorhandene Formen" }
        ,{ GROUPSHAPEHINTTEXT_TEXT, "Erstellen Sie neue innere Formen mit der Palette, oder ziehen Sie vorhandene Formen mit gedrückter Umschalttaste" }
        ,{ DNDPROGRESS_TITLE, "Fortschritt beim Löschen" }
        ,{ DNDPROGRESS_PROGRESS_TEXT, "Objekte in Diagramm werden gelöscht..." }
        ,{ DNDPROGRESS_STEP_TEXT, "Anzahl von gelöschten Objekten: {0}" }
        ,{ DNDNOOBJECTDROPPED_MESSAGE_TEXT, "Es konnte kein Objekt im Diagramm gelöscht werden. Dies liegt möglicherweise daran, dass die gewählten Technologien im Dialogfeld \"Erstellen als\" falsch waren. Wählen Sie eine andere Technologie, und wiederholen Sie den Vorgang." }
        ,{ DNDNOOBJECTDROPPED_TITLE_TEXT, "Drag-and-Drop-Informationen" }
        ,{ MANAGEGROUPMENUITEM_TEXT, "G&ruppe verwalten..." }
        ,{ REMOVEFROMGROUPMENUITEM_TEXT, "Gruppierung von Inhalt a&ufheben" }
        ,{ MANAGEGROUPDIALOGTITLE_TEXT, "Gruppe verwalten" }
        ,{ MANAGEGROUPDIALOGHINT_TEXT, "Gewählte Knoten werden in {0} verschoben." }
        ,{ MANAGEGROUPDIALOGTARGETLABEL_TEXT, "&Übergeordnete Knoten von Knoten werden aus {0} heraus verschoben:"  }
        ,{ UNGROUPDIALOGTITLE_TEXT, "Gruppierung von Inhalt aufheben" }
        ,{ UNGROUPSINGLEPROMPT_TEXT, "Möchten Sie {0} löschen, den Inhalt jedoch im Diagramm beibehalten?" }
        ,{ UNGROUPMULTIPLEPROMPT_TEXT, "Wählen Sie die Gruppen, die gelöscht werden. Der Inhalt der Gruppen bleibt im Diagramm." }
        ,{ INCOMPATIBLEPROJECTSPASTEERROR_TEXT, "Eine oder mehrere Formen können nicht eingefügt werden, weil sie nicht aus demselben Projekt stammen wie das Diagramm." }
        ,{ UNABLETOREVERTDIAGRAMERRORTITLE_TEXT, "{0} kann nicht wiederhergestellt werden" }
        ,{ UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT, "Beim Wiederherstellen des Diagramms ist der folgende Fehler aufgetreten:\n\n{0}\n\nDas aktuell geöffnete Diagramm wurde nicht aktualisiert." }
        ,{ UNKNOWNREFERENCEEXCEPTION_TEXT, "''{0}'' kann nicht geöffnet werden, da es nicht erkannte Formen enthält. Zu diesen gehört ''{1}''. Ursache hierfür ist oft eine fehlende Erweiterung oder die Verwendung einer Rolle, die die verfügbaren Technologien beschränkt." }
        ,{ ORACLE_MODELER_RES_OPENMESSAGE_TEXT, "Diagramm laden..." }
        ,{ ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT, "Diagramm wird aktualisiert..." }
        ,{ ADDDOMAIN_TITLE, "Diagrammfeatures hinzufügen" }
        ,{ ADDDOMAIN_DESCRIPTION, "Fügen Sie zusätzliche Diagrammfeatures hinzu, die mit den Diagrammen verwendet werden können, und initialisieren Sie diese" }
        ,{ FILENOTFOUNDEXCEPTION_TEXT, "Datei konnte nicht geöffnet werden: {0}" }
        ,{ DEFAULTSWIMLANEHEADER_TEXT, "Lane {0}" }
        ,{ MODELERWIZARD_DETAILSPAGE_LABEL_TEXT, "Name" }
        ,{ MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT, "Geben Sie die Details des neuen Diagramms ein."  }
        ,{ MODELERWIZARD_STEPSTRING_TEXT, "Schritt {0} von {1}" }
        ,{ MODELERNODE_RESOLVEERROR_TEXT, "Der Elementauflösungsprozess konnte nicht erfolgreich abgeschlossen werden" }
    };
    /**
     * ListResourceBundle calls this once per bundle instance, the first time that instance needs
     * its lookup map, and builds the map from the rows. Later getString or getObject calls on the
     * instance answer from that map without calling this again.
     */
    @Override
    public Object[][] getContents() {
        // The shared static array itself is returned, not a copy. Changes made to it after a
        // bundle instance has built its map do not appear in that instance's lookups.
        return contents;
    }
}
