/*
 * Supplies the Spanish translations of the diagram modeler's user-interface text through the
 * standard ListResourceBundle mechanism, and also publishes every lookup key as a public string
 * constant. A caller obtains the bundle from ResourceBundle for a Spanish locale, which the _es
 * suffix matches, and then calls getString with one of the constants; the bundle answers from the
 * key/value pairs in contents. Each key string is written twice, once in a pair and once in a
 * constant, so renaming a key means changing both or a lookup through the constant ends in
 * MissingResourceException. Values that hold {n} placeholders follow java.text.MessageFormat
 * syntax.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; ListResourceBundle builds its own lookup table from getContents the
 * first time a key is requested, and later lookups use that table.
 */
public class ModelerResources_es extends ListResourceBundle 
{
	/**
	 * Called by ListResourceBundle rather than by application code; a null key or a null value in
	 * any pair makes that first table build throw NullPointerException.
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// reads the same pairs.
		return contents;
	}
	
	/**
	 * Each row is a two-element {key, value} pair, and lookup is by key, so row order does not
	 * matter. Doubled quotes such as ''{0}'' are MessageFormat's escape for one literal quote, so
	 * "No se puede cargar ''{0}''" formatted with a.dmd gives No se puede cargar 'a.dmd'.
	 * Sequences like \n and \" are Java string escapes that reach the user as a line break and a
	 * double quote.
	 */
	static final Object[][] contents = 
	{
     {"NewModelerDialog.title", "Crear {0}"},
     {"NewModelerPanel.Header.title", "Diagrama"},
     {"NewModelerPanel.Header.description", "Introducir los detalles del nuevo diagrama."},
     {"NewModelerPanel.NameLabel.text", "Nombre:"},
     {"NewModelerPanel.NameLabel.mnemonic", "N"},
     {"NewModelerPanel.Name.tooltip", "Introducir un nombre para el nuevo diagrama"},
     {"NewModelerPanel.PackageLabel.text", "Paquete:"},
     {"NewModelerPanel.PackageLabel.mnemonic", "P"},
     {"NewModelerPanel.Package.tooltip", "Introducir un paquete para el nuevo diagrama"},
     {"NewModelerPanel.Browse.text", "Examinar..."},
     {"NewModelerPanel.Browse.mnemonic", "E"},
     {"NewModelerPanel.DomainPanel.AdditionalDomainDescription.text", "Seleccione opcionalmente funciones de diagrama adicionales de la siguiente lista para agregar las páginas correspondientes a la Paleta de Componentes"},
     {"DomainPanel.bordertitle", "Funciones de Diagrama Adicionales"},
     {"NewModelerPanel.InvalidName.text", "El nombre de diagrama o paquete no es una parte válida de un nombre de archivo"},
     {"NewModelerPanel.AlreadyExists.text", "Ya existe un diagrama en esta ubicación"},
     
     
     {"ModelerEditor.label", "Diagrama"},
     {"DiagramInspector.label", "Diagrama"},
     
     {"ModelerIOExceptionOpenError.text", "No se puede cargar ''{0}''"},
     {"ProjectNotOpenError.text", "No se puede abrir el diagrama porque el proyecto que lo posee no está abierto. Abra primero el proyecto y, a continuación, vuelva a abrir el diagrama."},
     
     {"URLLinkDialog.title", "Enlace de URL: Propiedades"},
     {"DiagramType.text", "Diagramas"},
  
     {"URLLinkNavigationError.title", "Enlace de URL No Válido"},
     {"URLLinkNavigationError.text", "No se puede abrir ''{0}''. El enlace no es válido. Corrija la dirección URL con el recuadro de diálogo de propiedades."},
     {"URLLinkIncompatibleProjectError.title", "URL de Enlace Incompatible"},
     {"URLLinkIncompatibleProjectError.text", "No se puede abrir ''{0}'' porque no está en la ruta de acceso de modelo de ''{1}''."},
    
     
     {"URLLinkDropHandler.name", "Enlace de Diagrama"},
     {"URLLinkDropHandler.description", "Crea enlaces a los diagramas borrados"},
     {"DiagramExplorerDropHandler.name", "Crear Forma"},
     {"DiagramExplorerDropHandler.description", "Crea formas de los elementos borrados"},
     {"ExplorerDropError.title", "Agregar a Diagrama"},
     {"ExplorerDropError.text", "No se han podido agregar {0} formas, porque no se han podido resolver en el contexto del diagrama de destino."},
    
    
     {"AddToDiagramAlreadyExist.title", "Agregar a Diagrama"},
     {"AddToDiagramAlreadyExist.text", "No se pueden agregar {0} forma(s) porque ya existen en el diagrama"},
     {"AddToDiagramAlreadyExistList.text", "Las formas ya existen en el diagrama"},
      
     {"ShapesNotPasted.title", "Agregar a Diagrama"},
     {"ShapesNotPasted.text", "No se pueden pegar {0} formas porque ya existen en el diagrama, no se pueden visualizar en este contexto o bien se han suprimido."},
     {"ElementNotLocated.title", "Buscar"},
     {"ElementNotLocated.text", "No se puede adjuntar el elemento a la forma no resuelta porque ya está en el diagrama o no se puede visualizar en este contexto."},
     {"AddingShapeToDiagram.text", "Agregando Formas al Diagrama"},
     {"CreatingShapes.text", "Creando Formas"},
     {"LayingOutShapes.text", "Diseñando Formas"},
     {"LayoutError.title", "Diseño de Diagrama"},
     {"LayoutError.text", "No se ha podido realizar un diseño de {0}: {1}"},
     {"SymmetricLayout.text", "Simétrico"},
     {"HierarchicalLayout.text", "Jerárquico"},
     {"GridLayout.text", "Cuadrícula"},
     {"UnresolvedRef.text", "No Encontrado"},
     {"AttributeToolTip.text", "Usar este compartimento para agregar un nuevo atributo"},
     {"OperationToolTip.text", "Usar este compartimento para agregar una nueva operación"},
     {"ClassifierToolTip.text", "Usar este compartimento para agregar una nueva clase o interfaz anidada"},
     {"DiagramHintText.text", "Arrastre aquí objetos del navegador para modelarlos. También puede utilizar la paleta de componentes para crear nuevos objetos."},
   
     {"ClassifierHintText.text", "Cree nuevas formas anidadas con la paleta o arrastre formas existentes"},
     {"GroupShapeHintText.text", "Cree nuevas formas internas con la paleta o arrastre formas existentes manteniendo pulsada la tecla Mayús"},
     {"DnDProgress.title", "Progreso de Soltar"},
     {"DnDProgress.progress.text", "Soltando objetos en el diagrama..."},
     {"DnDProgress.step.text", "Número de objetos soltados: {0}"},
     {"DnDNoObjectDropped.message.text", "No se ha podido soltar ningún objeto en el diagrama posiblemente porque las tecnologías seleccionadas en el cuadro de diálogo \"Crear como\" son incorrectas. Vuelva a intentarlo seleccionando una tecnología diferente."},
     {"DnDNoObjectDropped.title.text", "Información de Arrastrar y Soltar"},
     {"ManageGroupMenuItem.text", "Gestionar G&rupo..."},
     {"RemoveFromGroupMenuItem.text", "Desagr&upar Contenido"},
     {"ManageGroupDialogTitle.text", "Gestionar Grupo"},
     {"ManageGroupDialogHint.text", "Los nodos seleccionados se moverán a {0}."},
     {"ManageGroupDialogTargetLabel.text", "&Principal para nodos movidos fuera de {0}:"},
     {"UnGroupDialogTitle.text", "Desagrupar Contenido"},
     {"UnGroupSinglePrompt.text", "¿Desea suprimir {0} pero mantener su contenido en el diagrama?"},
     {"UnGroupMultiplePrompt.text", "Seleccione los grupos que se suprimirán. El contenido de los grupos se mantendrá en el diagrama."},
     {"IncompatibleProjectsPasteError.text", "No se puede pegar una o más formas porque no provienen del mismo proyecto que el diagrama."},
     {"UnableToRevertDiagramErrorTitle.text", "No se ha podido revertir {0}"},
     {"UnableToRevertDiagramErrorMessage.text", "Se ha producido el siguiente error al intentar revertir el diagrama:\n\n{0}\n\nNo se ha actualizado el diagrama abierto actual."},
     
     {"UnknownReferenceException.text", "''{0}'' no se puede abrir porque contiene formas no reconocidas. Incluida ''{1}''. Esto suele ocurrir porque falta una extensión o se usa un rol que restringe las tecnologías disponibles."},
     {"oracle.modeler.res.openMessage.text", "Cargando Diagrama..."}, 
     {"oracle.modeler.res.refreshMessage.text", "Refrescando Diagrama..."},
     {"AddDomain.title", "Agregar Funciones de Diagrama"},
     {"AddDomain.description", "Agregar e inicializar funciones de diagrama adicionales que se utilizarán en los diagramas"},
     {"FileNotFoundException.text", "Fallo al abrir el archivo: {0}"},
     {"DefaultSwimlaneHeader.text", "Carril {0}"},
     { "ModelerWizard.DetailsPage.label.text", "Nombre"},
     { "ModelerWizard.DetailsPage.pageTitle.text", "Introducir los detalles del nuevo diagrama."},
     { "ModelerWizard.stepString.text", "Paso {0} de {1}"},
     { "ModelerNode.resolveError.text", "El elemento de resolución del proceso no ha terminado correctamente"}
   };
  
  
  
  // Dialog message keys
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  /**
   * The header keys for the new-diagram panel; the dialog title key just above maps to "Crear
   * {0}", whose single argument is inserted after the verb.
   */
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * Each mnemonic value is one letter ("N", "P", "E") that is also the first letter of its label's
   * Spanish text, so a changed label should keep its mnemonic letter inside it.
   */
  public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic";
  public static final String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip";
  public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text";
  public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic";
  public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip";
  public static final String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text";
  public static final String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic";
  /**
   * Its value is the only long explanatory sentence in the panel group and has no placeholders.
   */
  public static final String NEWMODELERPANEL_DOMAINPANEL_ADDITIONALDOMAINDESCRIPTION_TEXT = "NewModelerPanel.DomainPanel.AdditionalDomainDescription.text";
  public static final String DOMAINPANEL_BORDERTITLE = "DomainPanel.bordertitle";
  /**
   * Both validation messages are plain text with no arguments.
   */
  public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
  public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";
  
  /**
   * The editor and inspector labels both map to the same word, "Diagrama".
   */
  public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
  public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
  
  
  // Resource keys
  public static final String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text";
  /**
   * Plain text with no arguments; the message tells the user to open the owning project before
   * reopening the diagram.
   */
  public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";
  // Dialog message keys
  public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
  public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
  public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
  /**
   * Takes one argument, shown between single quotes through the doubled-quote escape.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * Takes two arguments: {0} is what cannot be opened and {1} is whatever owns the model path it
   * is not on, both shown between single quotes.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * One argument, the number of shapes that could not be resolved in the target diagram.
   */
  public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
  public static final String ADDTODIAGRAMALREADYEXIST_TITLE = "AddToDiagramAlreadyExist.title";
  /**
   * The value writes "forma(s)", so the one pattern reads correctly for any count given as {0}.
   */
  public static final String ADDTODIAGRAMALREADYEXIST_TEXT = "AddToDiagramAlreadyExist.text";
  public static final String ADDTODIAGRAMALREADYEXISTLIST_TEXT = "AddToDiagramAlreadyExistList.text";
  public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";
  /**
   * One argument, the number of shapes that could not be pasted; the text lists three possible
   * causes in one sentence.
   */
  public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";
  public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";
  public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE = "LayoutError.title";
  /**
   * Two arguments: {0} names what was being laid out and {1} follows a colon as the error text.
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  /**
   * The three layout names, for symmetric, hierarchical and grid, are single words with no
   * arguments.
   */
  public static final String SYMMETRICLAYOUT_TEXT = "SymmetricLayout.text";
  public static final String HIERARCHICALLAYOUT_TEXT = "HierarchicalLayout.text";
  public static final String GRIDLAYOUT_TEXT = "GridLayout.text";
  public static final String UNRESOLVEDREF_TEXT = "UnresolvedRef.text";
  public static final String ATTRIBUTETOOLTIP_TEXT = "AttributeToolTip.text";
  public static final String OPERATIONTOOLTIP_TEXT = "OperationToolTip.text";
  public static final String CLASSIFIERTOOLTIP_TEXT = "ClassifierToolTip.text";
  /**
   * Hint texts for an empty diagram, a classifier and a group shape; the group hint tells the user
   * to hold Shift while dragging.
   */
  public static final String DIAGRAMHINTTEXT_TEXT = "DiagramHintText.text";
  public static final String CLASSIFIERHINTTEXT_TEXT = "ClassifierHintText.text";
  public static final String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text";
  public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
  public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";
  /**
   * One argument, the running count of dropped objects, e.g. 4 gives "Número de objetos soltados:
   * 4".
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * The value contains escaped double quotes around "Crear como", which appear as literal quote
   * characters.
   */
  public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT = "DnDNoObjectDropped.message.text";
  public static final String DNDNOOBJECTDROPPED_TITLE_TEXT = "DnDNoObjectDropped.title.text";
  /**
   * Its value carries an ampersand before one letter inside the text itself, unlike the name,
   * package and browse labels, whose mnemonic letters sit under separate .mnemonic keys.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  /**
   * One argument, the destination the selected nodes will move to.
   */
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  /**
   * One argument, and an ampersand before the first letter of "Principal" in the same style as the
   * menu item texts.
   */
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  /**
   * The single prompt takes one argument, the group to delete, while the multiple-group prompt
   * that follows has none.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  /**
   * The title takes one argument; the message below it takes the error text as {0}.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  /**
   * Its value puts two line breaks on each side of {0}, so the error text stands as its own
   * paragraph between the lead-in and the closing sentence.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * Two arguments, both shown between single quotes: {0} is what cannot be opened and {1} is one
   * of the unrecognized shapes.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
  /**
   * These two keys start with the package name, unlike the others, and the constants must keep
   * that prefix to find the values.
   */
  public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT = "oracle.modeler.res.openMessage.text";
  public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT = "oracle.modeler.res.refreshMessage.text";
  public static final String ADDDOMAIN_TITLE = "AddDomain.title";
  public static final String ADDDOMAIN_DESCRIPTION = "AddDomain.description";
  /**
   * One argument, the file that failed to open.
   */
  public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";
  /**
   * One argument that labels the lane, e.g. 3 gives "Carril 3".
   */
  public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
  public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
  public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
  /**
   * Two arguments, the current step and the step count, e.g. 2 and 5 give "Paso 2 de 5".
   */
  public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
  /**
   * Plain text with no arguments; it is the last pair in the array and the last constant, and
   * every constant in the class names a key present in the array.
   */
  public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";
  
}
