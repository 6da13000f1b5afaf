/*
 * Supplies the French text for the modeler's dialogs, menus, progress messages and errors as a
 * ListResourceBundle. Its _fr suffix lets ResourceBundle.getBundle pick it for a French locale
 * under the base name ModelerResources in this package. The String constants at the bottom are the
 * lookup keys, and each one is also the first element of a row in the contents table. getContents
 * hands that table to ListResourceBundle, which builds its key-to-value lookup from it. Keys match
 * only exactly and case-sensitively. Values containing {n} are MessageFormat patterns that callers
 * fill with arguments, and the rest are plain labels, titles, tooltips and hints.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Externalized resources for package oracle.modeler.res.
 */
public class ModelerResources_fr extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to read its key/value pairs. Each row is a two-element array
   * with the String key first and the value second.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on every call rather than building a new one, so the table is
    // created once, when the class initializes.
    return contents;
  }

  static final Object[][] contents = { { ModelerResources_fr.NEWMODELERDIALOG_TITLE, "Cr\u00e9er {0}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_HEADER_TITLE, "Diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_HEADER_DESCRIPTION, "Indiquez les d\u00e9tails du nouveau diagramme." }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_NAMELABEL_TEXT, "Nom :" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_NAMELABEL_MNEMONIC, "N" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_NAME_TOOLTIP, "Entrer le nom du nouveau diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_PACKAGELABEL_TEXT, "Package :" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_PACKAGELABEL_MNEMONIC, "P" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_PACKAGE_TOOLTIP, "Indiquer un package pour le nouveau diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_BROWSE_TEXT, "Parcourir..." }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_BROWSE_MNEMONIC, "C" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT,
                                         "Vous pouvez s\u00e9lectionner des fonctionnalit\u00e9s de diagramme suppl\u00e9mentaires dans la liste ci-dessous pour ajouter les pages correspondantes \u00e0 la palette de composants" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DOMAINPANEL_BORDERTITLE, "Fonctionnalit\u00e9s de diagramme suppl\u00e9mentaires" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_INVALIDNAME_TEXT,
                                         "Le nom de diagramme ou de package ne constitue pas une partie valide d'un nom de fichier" }, //$NON-NLS-1$
                                       { ModelerResources_fr.NEWMODELERPANEL_ALREADYEXISTS_TEXT, "Un diagramme existe d\u00e9j\u00e0 \u00e0 cet emplacement" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MODELEREDITOR_LABEL, "Diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DIAGRAMINSPECTOR_LABEL, "Diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MODELERIOEXCEPTIONOPENERROR_TEXT, "Impossible de charger ''{0}''" }, //$NON-NLS-1$
                                       { ModelerResources_fr.PROJECTNOTOPENERROR_TEXT,
                                         "Impossible d'ouvrir le diagramme car le projet auquel il appartient n'est pas ouvert. Commencez par ouvrir le projet, puis rouvrez le diagramme." }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKDIALOG_TITLE, "Lien URL - Propri\u00e9t\u00e9s" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DIAGRAMTYPE_TEXT, "Diagrammes" }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKNAVIGATIONERROR_TITLE, "URL de lien non valide" }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKNAVIGATIONERROR_TEXT,
                                         "Impossible d''ouvrir ''{0}''. Le lien n''est pas valide. Corrigez l''URL \u00e0 l''aide de la bo\u00eete de dialogue des propri\u00e9t\u00e9s." }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKINCOMPATIBLEPROJECTERROR_TITLE, "URL de lien incompatible" }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKINCOMPATIBLEPROJECTERROR_TEXT,
                                         "Impossible d''ouvrir ''{0}'' car il ne se trouve pas dans le chemin de mod\u00e8le ''{1}''." }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKDROPHANDLER_NAME, "Lien de diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.URLLINKDROPHANDLER_DESCRIPTION, "Cr\u00e9e des liens vers les diagrammes d\u00e9plac\u00e9s" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DIAGRAMEXPLORERDROPHANDLER_NAME, "Cr\u00e9er une forme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION, "Cr\u00e9e des formes \u00e0 partir des \u00e9l\u00e9ments d\u00e9plac\u00e9s" }, //$NON-NLS-1$
                                       { ModelerResources_fr.EXPLORERDROPERROR_TITLE, "Ajouter au diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.EXPLORERDROPERROR_TEXT,
                                         "{0} formes n''ont pas pu \u00eatre ajout\u00e9es car leur r\u00e9solution a \u00e9t\u00e9 impossible dans le contexte du diagramme cible." }, //$NON-NLS-1$
                                       { ModelerResources_fr.ADDTODIAGRAMALREADYEXIST_TITLE, "Ajouter au diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.ADDTODIAGRAMALREADYEXIST_TEXT,
                                         "Echec de l''ajout de {0} formes car elles figurent d\u00e9j\u00e0 dans le diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.ADDTODIAGRAMALREADYEXISTLIST_TEXT, "Formes figurant d\u00e9j\u00e0 sur le diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.SHAPESNOTPASTED_TITLE, "Ajouter au diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.SHAPESNOTPASTED_TEXT,
                                         "{0} formes n''ont pas pu \u00eatre coll\u00e9es car elles figurent d\u00e9j\u00e0 dans le diagramme, elles ne peuvent pas \u00eatre affich\u00e9es dans ce contexte ou elles ont \u00e9t\u00e9 supprim\u00e9es." }, //$NON-NLS-1$
                                       { ModelerResources_fr.ELEMENTNOTLOCATED_TITLE, "Localiser" }, //$NON-NLS-1$
                                       { ModelerResources_fr.ELEMENTNOTLOCATED_TEXT,
                                         "Impossible d'associer l'\u00e9l\u00e9ment \u00e0 une forme non r\u00e9solue car il figure d\u00e9j\u00e0 dans le diagramme ou ne peut pas \u00eatre affich\u00e9 dans ce contexte." }, //$NON-NLS-1$
                                       { ModelerResources_fr.ADDINGSHAPETODIAGRAM_TEXT, "Ajout de formes \u00e0 un diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.CREATINGSHAPES_TEXT, "Cr\u00e9ation de formes" }, //$NON-NLS-1$
                                       { ModelerResources_fr.LAYINGOUTSHAPES_TEXT, "Mise en page de formes" }, //$NON-NLS-1$
                                       { ModelerResources_fr.LAYOUTERROR_TITLE, "Mise en page du diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.LAYOUTERROR_TEXT, "Impossible d''effectuer une mise en page {0} : {1}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.SYMMETRICLAYOUT_TEXT, "Sym\u00e9trique" }, //$NON-NLS-1$
                                       { ModelerResources_fr.HIERARCHICALLAYOUT_TEXT, "Hi\u00e9rarchique" }, //$NON-NLS-1$
                                       { ModelerResources_fr.GRIDLAYOUT_TEXT, "Grille" }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNRESOLVEDREF_TEXT, "Non localis\u00e9" }, //$NON-NLS-1$
                                       { ModelerResources_fr.ATTRIBUTETOOLTIP_TEXT, "Utiliser ce compartiment pour ajouter un nouvel attribut" }, //$NON-NLS-1$
                                       { ModelerResources_fr.OPERATIONTOOLTIP_TEXT, "Utiliser ce compartiment pour ajouter une nouvelle op\u00e9ration" }, //$NON-NLS-1$
                                       { ModelerResources_fr.CLASSIFIERTOOLTIP_TEXT, "Utiliser ce compartiment pour ajouter une nouvelle classe ou interface imbriqu\u00e9e" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DIAGRAMHINTTEXT_TEXT,
                                         "Faites glisser des objets du navigateur jusqu'ici pour les mod\u00e9liser ou bien utilisez la palette de composants pour cr\u00e9er des objets." }, //$NON-NLS-1$
                                       { ModelerResources_fr.CLASSIFIERHINTTEXT_TEXT,
                                         "Cr\u00e9er des formes imbriqu\u00e9es \u00e0 l'aide de la palette ou faire glisser des formes existantes" }, //$NON-NLS-1$
                                       { ModelerResources_fr.GROUPSHAPEHINTTEXT_TEXT,
                                         "Cr\u00e9er des formes internes \u00e0 l'aide de la palette ou faire glisser avec la touche Maj des formes existantes" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DNDPROGRESS_TITLE, "Progression du d\u00e9placement" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DNDPROGRESS_PROGRESS_TEXT, "D\u00e9placement d'objets vers le diagramme..." }, //$NON-NLS-1$
                                       { ModelerResources_fr.DNDPROGRESS_STEP_TEXT, "Nombre d''objets d\u00e9plac\u00e9s : {0}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DNDNOOBJECTDROPPED_MESSAGE_TEXT,
                                         "Aucun objet n'a pu \u00eatre d\u00e9plac\u00e9 sur le diagramme, peut-\u00eatre parce que les technologies choisies dans la bo\u00eete de dialogue Cr\u00e9er comme n'\u00e9taient pas correctes. R\u00e9essayez en choisissant une autre technologie." }, //$NON-NLS-1$
                                       { ModelerResources_fr.DNDNOOBJECTDROPPED_TITLE_TEXT, "Glisser-d\u00e9placer des informations" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MANAGEGROUPMENUITEM_TEXT, "G\u00e9rer le g&roupe..." }, //$NON-NLS-1$
                                       { ModelerResources_fr.REMOVEFROMGROUPMENUITEM_TEXT, "&D\u00e9grouper le contenu" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MANAGEGROUPDIALOGTITLE_TEXT, "G\u00e9rer le groupe" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MANAGEGROUPDIALOGHINT_TEXT, "Les noeuds s\u00e9lectionn\u00e9s seront transf\u00e9r\u00e9s dans {0}." }, //$NON-NLS-1$
                                       { ModelerResources_fr.MANAGEGROUPDIALOGTARGETLABEL_TEXT, "&Parent des noeuds transf\u00e9r\u00e9 hors de {0} :" }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNGROUPDIALOGTITLE_TEXT, "D\u00e9grouper le contenu" }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNGROUPSINGLEPROMPT_TEXT, "Voulez-vous supprimer {0} mais en garder le contenu dans le diagramme ?" }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNGROUPMULTIPLEPROMPT_TEXT,
                                         "S\u00e9lectionnez les groupes \u00e0 supprimer. Le contenu des groupes restera dans le diagramme." }, //$NON-NLS-1$
                                       { ModelerResources_fr.INCOMPATIBLEPROJECTSPASTEERROR_TEXT,
                                         "Impossible de coller certaines formes car elles ne font pas partie du m\u00eame projet que le diagramme." }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNABLETOREVERTDIAGRAMERRORTITLE_TEXT, "Impossible de r\u00e9tablir {0}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT,
                                         "L''erreur suivante s''est produite lors de la tentative de r\u00e9tablissement du diagramme :\n\n{0}\n\nLe diagramme actuellement ouvert n''a pas \u00e9t\u00e9 mis \u00e0 jour." }, //$NON-NLS-1$
                                       { ModelerResources_fr.UNKNOWNREFERENCEEXCEPTION_TEXT,
                                         "Impossible d''ouvrir ''{0}'' car cet \u00e9l\u00e9ment contient des formes non reconnues, dont ''{1}''. Cela est souvent d\u00fb \u00e0 une extension manquante ou \u00e0 l''utilisation d''un r\u00f4le qui restreint les technologies disponibles." }, //$NON-NLS-1$
                                       { ModelerResources_fr.ORACLE_MODELER_RES_OPENMESSAGE_TEXT, "Chargement du diagramme..." }, //$NON-NLS-1$
                                       { ModelerResources_fr.ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT, "Actualisation du diagramme..." }, //$NON-NLS-1$
                                       { ModelerResources_fr.ADDDOMAIN_TITLE, "Ajouter des fonctionnalit\u00e9s de diagramme" }, //$NON-NLS-1$
                                       { ModelerResources_fr.ADDDOMAIN_DESCRIPTION,
                                         "Ajouter et initialiser des fonctionnalit\u00e9s de diagramme suppl\u00e9mentaires qui pourront \u00eatre utilis\u00e9es sur les diagrammes" }, //$NON-NLS-1$
                                       { ModelerResources_fr.FILENOTFOUNDEXCEPTION_TEXT, "Impossible d''ouvrir le fichier {0}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.DEFAULTSWIMLANEHEADER_TEXT, "Ligne {0}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MODELERWIZARD_DETAILSPAGE_LABEL_TEXT, "Nom" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT, "Indiquez les d\u00e9tails du nouveau diagramme." }, //$NON-NLS-1$
                                       { ModelerResources_fr.MODELERWIZARD_STEPSTRING_TEXT, "Etape {0} sur {1}" }, //$NON-NLS-1$
                                       { ModelerResources_fr.MODELERNODE_RESOLVEERROR_TEXT, "Impossible de terminer le processus de r\u00e9solution d'\u00e9l\u00e9ment" } //$NON-NLS-1$
  };

  /**
   * Because these keys are compile-time constants, classes that use them compile the literal into
   * their own code, so renaming a key means recompiling those callers and changing the matching
   * row above. This key's value, "Créer {0}", takes one argument: with "Diagramme" it formats to
   * "Créer Diagramme".
   */
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  /**
   * This value, MODELEREDITOR_LABEL and DIAGRAMINSPECTOR_LABEL all map to the same text
   * "Diagramme", but they stay three separate keys and can be changed one at a time.
   */
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * The three mnemonic keys (name, package and browse) each hold a one-character string, stored
   * apart from the label text it goes with.
   */
  public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic";
  public static final String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip";
  public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text";
  public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic";
  public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip";
  public static final String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text";
  public static final String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic";
  /**
   * The key literal continues on the next line, and it is still one compile-time constant.
   */
  public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT =
      "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
  /**
   * This key has no NewModelerPanel prefix and ends in a lowercase "bordertitle". getString must
   * be given exactly this string, or it throws MissingResourceException when no parent bundle
   * holds the key.
   */
  public static final String DOMAINPANEL_BORDERTITLE = "DomainPanel.bordertitle";
  /**
   * Both validation messages are plain text without placeholders.
   */
  public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
  public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";
  public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
  public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
  /**
   * One argument, wrapped in doubled quotes: with argument X the result is "Impossible de charger
   * 'X'".
   */
  public static final String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text";
  /**
   * Plain text with single apostrophes such as "d'ouvrir" and no placeholder, so it reads
   * correctly when shown as stored.
   */
  public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";
  public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
  public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
  /**
   * Title and text are separate keys. The text takes one argument and doubles every apostrophe, so
   * "Impossible d''ouvrir" formats to "Impossible d'ouvrir".
   */
  public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * Two arguments: with X and Y the result is "Impossible d'ouvrir 'X' car il ne se trouve pas
   * dans le chemin de modèle 'Y'."
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  /**
   * A name and a description for each of the two drop handlers, all plain text.
   */
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * {0} is placed before "formes", so an argument of 3 gives "3 formes n'ont pas pu être
   * ajoutées…".
   */
  public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
  /**
   * This title, EXPLORERDROPERROR_TITLE and SHAPESNOTPASTED_TITLE share the value "Ajouter au
   * diagramme".
   */
  public static final String ADDTODIAGRAMALREADYEXIST_TITLE = "AddToDiagramAlreadyExist.title";
  public static final String ADDTODIAGRAMALREADYEXIST_TEXT = "AddToDiagramAlreadyExist.text";
  /**
   * A plain heading placed above a list of the shapes that were not added.
   */
  public static final String ADDTODIAGRAMALREADYEXISTLIST_TEXT = "AddToDiagramAlreadyExistList.text";
  public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";
  /**
   * Takes one argument placed before "formes", for example 2 gives "2 formes n'ont pas pu être
   * collées…".
   */
  public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";
  /**
   * Plain text with single apostrophes and no placeholder.
   */
  public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";
  /**
   * These three progress texts are plain and take no arguments.
   */
  public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE = "LayoutError.title";
  /**
   * Two arguments: with "Grille" and E the result is "Impossible d'effectuer une mise en page
   * Grille : E".
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  /**
   * The names of three layouts, plain text, which can fill a pattern argument such as {0} of
   * LAYOUTERROR_TEXT.
   */
  public static final String SYMMETRICLAYOUT_TEXT = "SymmetricLayout.text";
  public static final String HIERARCHICALLAYOUT_TEXT = "HierarchicalLayout.text";
  public static final String GRIDLAYOUT_TEXT = "GridLayout.text";
  /**
   * A plain label, "Non localisé".
   */
  public static final String UNRESOLVEDREF_TEXT = "UnresolvedRef.text";
  /**
   * These three tooltips are plain text and differ only in the kind of element named.
   */
  public static final String ATTRIBUTETOOLTIP_TEXT = "AttributeToolTip.text";
  public static final String OPERATIONTOOLTIP_TEXT = "OperationToolTip.text";
  public static final String CLASSIFIERTOOLTIP_TEXT = "ClassifierToolTip.text";
  /**
   * These three hint texts hold no placeholders and use single apostrophes.
   */
  public static final String DIAGRAMHINTTEXT_TEXT = "DiagramHintText.text";
  public static final String CLASSIFIERHINTTEXT_TEXT = "ClassifierHintText.text";
  public static final String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text";
  /**
   * The title and progress text are plain. The step text takes one argument: with 5 it gives
   * "Nombre d'objets déplacés : 5".
   */
  public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
  public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * In these two key names the message comes first and the title second, the reverse of the other
   * title/text pairs.
   */
  public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT = "DnDNoObjectDropped.message.text";
  public static final String DNDNOOBJECTDROPPED_TITLE_TEXT = "DnDNoObjectDropped.title.text";
  /**
   * The '&' inside these two menu texts is part of the stored string. This bundle does not remove
   * it.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  /**
   * One argument with no apostrophes, so "{0}" is replaced directly by the given text.
   */
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  /**
   * Starts with '&' and takes one argument placed before the closing " :".
   */
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  /**
   * The single-group prompt takes one argument. The multiple-group prompt is plain text.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  /**
   * Plain text, with no placeholder.
   */
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  /**
   * The title takes one argument. In the message, {0} sits between "\n\n" pairs, so the argument
   * appears as its own paragraph between the two sentences.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * Two arguments, both quoted with doubled apostrophes: X and Y give "Impossible d'ouvrir 'X' car
   * cet élément contient des formes non reconnues, dont 'Y'…".
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
  /**
   * These two keys carry the full package prefix, unlike the others, and lookup needs that full
   * string.
   */
  public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT = "oracle.modeler.res.openMessage.text";
  public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT = "oracle.modeler.res.refreshMessage.text";
  /**
   * Title and description for adding diagram features, both plain text.
   */
  public static final String ADDDOMAIN_TITLE = "AddDomain.title";
  public static final String ADDDOMAIN_DESCRIPTION = "AddDomain.description";
  /**
   * One argument after the doubled apostrophe: F gives "Impossible d'ouvrir le fichier F".
   */
  public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";
  /**
   * One argument: 2 gives "Ligne 2".
   */
  public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
  public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
  /**
   * Holds the same text as NEWMODELERPANEL_HEADER_DESCRIPTION under a different key.
   */
  public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
  /**
   * Two arguments, the current step and the total: 2 and 3 give "Etape 2 sur 3".
   */
  public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
  /**
   * This is the key of the last row in the table. That row is plain text with single apostrophes,
   * and a comma must follow it before any row is added after it.
   */
  public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";
}
