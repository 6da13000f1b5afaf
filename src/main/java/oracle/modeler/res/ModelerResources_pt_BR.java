/*
 * Supplies Brazilian Portuguese text for the modeler's user interface as a ListResourceBundle. A
 * static table pairs each lookup key with its translated string, and getContents hands that table
 * to the base class, which builds its key-to-value map from it on first lookup. The public String
 * constants repeat the table's keys so callers can name a key without typing the literal, though
 * nothing in the class reads them itself. ResourceBundle.getBundle picks this class by its _pt_BR
 * suffix when that locale is requested, and resolves a key not found here through the parent
 * bundle in its lookup chain, if one exists. Many values are java.text.MessageFormat patterns with
 * numbered placeholders, so that class's quoting rules apply when editing them.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties this class to the pt_BR locale, because getBundle builds candidate class
 * names from the base name plus the locale parts. Renaming or moving the class therefore breaks
 * that match. getBundle also needs a public no-argument constructor, which the implicit default
 * constructor supplies.
 */
public class ModelerResources_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup table and keeps the map it
     * builds, so edits made to the array after that are not seen by lookups on the same bundle
     * instance.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call, and the base class reads each row as a key
        // at index 0 and its value at index 1.
        return contents;
    }

    /**
     * Each row is a two-element pair of a String key and its translated value. Keys must be unique
     * within the table, and neither part may be null, since ListResourceBundle rejects a null key
     * or value when building its map. Row order has no effect on lookup. Values holding {0} or {1}
     * are MessageFormat patterns, so an apostrophe must be written as two: a single one starts a
     * quoted run that would hide any placeholder after it.
     */
    static final Object[][] contents =
    {
        {"NewModelerDialog.title",                                      "Criar {0}"},
        {"NewModelerPanel.Header.title",                        "Diagrama"},
        {"NewModelerPanel.Header.description",                  "Digite os detalhes do seu novo diagrama."},
        {"NewModelerPanel.NameLabel.text",                      "Nome:"},
        {"NewModelerPanel.NameLabel.mnemonic",                  "N"},
        {"NewModelerPanel.Name.tooltip",                        "Digite um nome para o novo diagrama"},
        {"NewModelerPanel.PackageLabel.text",                   "Pacote:"},
        {"NewModelerPanel.PackageLabel.mnemonic",               "P"},
        {"NewModelerPanel.Package.tooltip",                     "Informe um pacote para o novo diagrama"},
        {"NewModelerPanel.Browse.text",                         "Procurar..."},
        {"NewModelerPanel.Browse.mnemonic",                     "B"},
        {"NewModelerPanel.DomainPanel.AdditionalDomainDescription.text", "Se preferir, selecione recursos do diagrama adicional da lista abaixo para adicionar páginas correspondentes à Paleta do Componente"},
        {"DomainPanel.bordertitle",                             "Recursos Adicionais do Diagrama"},
        {"NewModelerPanel.InvalidName.text",                    "O nome do diagrama ou do pacote não é uma parte válida do nome do arquivo"},
        {"NewModelerPanel.AlreadyExists.text",                  "Já existe um diagrama nesse local"},

        {"ModelerEditor.label",                                 "Diagrama"},
        {"DiagramInspector.label",                              "Diagrama"},

        {"ModelerIOExceptionOpenError.text",                    "Não é possível carregar ''{0}''"},
        {"ProjectNotOpenError.text",                            "Não é possível abrir o diagrama porque o projeto ao qual ele pertence não está aberto. Primeiro abra o projeto; em seguida, abra o diagrama novamente."},
        {"URLLinkDialog.title",                                 "Link de URL - Propriedades"},
        {"DiagramType.text",                                    "Diagramas"},
        {"URLLinkNavigationError.title",                        "Link Inválido de URL"},
        {"URLLinkNavigationError.text",                         "Não é possível abrir ''{0}''. O link é inválido. Corrija o URL usando o diálogo de propriedades."},
        {"URLLinkIncompatibleProjectError.title",               "URL do Link Incompatível"},
        {"URLLinkIncompatibleProjectError.text",                "Não é possível abrir ''{0}''porque ele não está do Caminho do Modelo de ''{1}''."},
        {"URLLinkDropHandler.name",                             "Link do Diagrama"},
        {"URLLinkDropHandler.description",                      "Cria links para os diagramas eliminados"},
        {"DiagramExplorerDropHandler.name",                     "Criar forma"},
        {"DiagramExplorerDropHandler.description",              "Cria formas para os itens eliminados"},
        {"ExplorerDropError.title",                             "Adicionar ao Diagrama"},
        {"ExplorerDropError.text",                              "{0} formas não puderam ser adicionadas, pois não puderam ser resolvidas no contexto do diagrama de destino."},
        {"AddToDiagramAlreadyExist.title",                      "Adicionar ao Diagrama"},
        {"AddToDiagramAlreadyExist.text",                       "Não é possível adicionar {0} forma(s), pois elas já estão no diagrama"},
        {"AddToDiagramAlreadyExistList.text",                   "A(s) forma(s) já está(ão) no diagrama"},
        {"ShapesNotPasted.title",                               "Adicionar ao Diagrama"},
        {"ShapesNotPasted.text",                                "Não foi possível colar {0} forma(s), pois elas já estão no diagrama, não podem ser exibidas neste contexto ou foram excluídas."},

        {"ElementNotLocated.title",                             "Localizar"},
        {"ElementNotLocated.text",                              "Não foi possível anexar o elemento à forma não resolvida, pois o elemento já está no diagrama ou não pode ser exibido nesse contexto."},
        {"AddingShapeToDiagram.text",                           "Adicionando Formas ao Diagrama"},
        {"CreatingShapes.text",                                 "Criando formas"},
        {"LayingOutShapes.text",                                "Fazendo o Layout de Formas"},
        {"LayoutError.title",                                   "Layout do Diagrama"},
        {"LayoutError.text",                                    "Não foi possível executar um {0} Layout: {1}"},
        {"SymmetricLayout.text",                                "Simétrico"},
        {"HierarchicalLayout.text",                             "Hierárquico"},
        {"GridLayout.text",                                     "Grade"},
        {"UnresolvedRef.text",                                  "Não Localizado"},
        {"AttributeToolTip.text",                               "Use este compartimento para adicionar um novo atributo"},
        {"OperationToolTip.text",                               "Use este compartimento para adicionar uma nova operação"},
        {"ClassifierToolTip.text",                              "Use este compartimento para adicionar uma nova classe aninhada ou interface aninhada"},
        {"DiagramHintText.text",                                "Arraste objetos do navegador para cá para modelá-los. Você também pode usar o componente paleta para criar novos objetos."},
        {"ClassifierHintText.text",                             "Crie novas formas aninhadas usando a paleta ou arraste as formas existentes"},
        {"GroupShapeHintText.text",                             "Crie novas formas internas usando a paleta ou, apertando a tecla Shift, arraste as formas existentes"},
        {"DnDProgress.title",                                   "Progresso do soltar"},
        {"DnDProgress.progress.text",                           "Soltando objetos no diagrama..."},
        {"DnDProgress.step.text",                               "Número de objetos soltos: {0}"},
        {"DnDNoObjectDropped.message.text",                     "Não foi possível soltar nenhum objeto no diagrama, provavelmente porque as tecnologias selecionadas na caixa de diálogo \"Criar Como\" estavam incorretas. Tente novamente, selecionando uma tecnologia diferente."},
        {"DnDNoObjectDropped.title.text",                       "Informações sobre Arrastar e Soltar"},
        
        {"ManageGroupMenuItem.text",                            "Gerenciar G&rupo..."},
        {"RemoveFromGroupMenuItem.text",                        "Desagr&upar Conteúdo"},
        
        {"ManageGroupDialogTitle.text",                         "Gerenciar Grupo"},
        {"ManageGroupDialogHint.text",                          "Os nós selecionados serão movidos para {0}."},
        {"ManageGroupDialogTargetLabel.text",                   "O &pai dos nós foi movido para fora de {0}:"},
        
        {"UnGroupDialogTitle.text",                             "Desagrupar Conteúdo"},
        {"UnGroupSinglePrompt.text",                            "Deseja excluir {0}, mas manter seu conteúdo no diagrama?"},
        {"UnGroupMultiplePrompt.text",                          "Selecione os grupos que serão excluídos. O conteúdo dos grupos continuará no diagrama."},
        
        {"IncompatibleProjectsPasteError.text",                 "Não é possível colar uma ou mais formas, pois elas não são do mesmo projeto que o diagrama."},

        {"UnableToRevertDiagramErrorTitle.text",                "Não é possível reverter {0}"},
        {"UnableToRevertDiagramErrorMessage.text",              "O erro a seguir ocorreu durante a tentativa de reverter o diagrama:\n\n{0}\n\nO diagrama aberto no momento não foi atualizado corretamente."},

        {"UnknownReferenceException.text",                      "''{0}'' não pode ser aberto porque contém formas não reconhecidas. Essas formas incluem ''{1}''. Isso normalmente é causado por uma extensão não encontrada ou pelo uso de uma atribuição que restrinja as tecnologias disponíveis."},

        {"oracle.modeler.res.openMessage.text",                 "Carregando Diagrama..."},
        {"oracle.modeler.res.refreshMessage.text",              "Atualizando Diagrama..."},

        {"AddDomain.title",                                     "Adicionar Recurso do Diagrama"},
        {"AddDomain.description",                               "Adicionar e inicializar recursos adicionais do diagrama que serão utilizados nos diagramas"},
        
        {"FileNotFoundException.text",                          "Falha ao abrir o arquivo: {0}"},
        
        {"DefaultSwimlaneHeader.text",                          "Lane {0}"},
        
        {"ModelerWizard.DetailsPage.label.text",                "Nome"},
        {"ModelerWizard.DetailsPage.pageTitle.text",            "Digite os detalhes do seu novo diagrama."},
        {"ModelerWizard.stepString.text",                       "Etapa {0} de {1}"},
        {"ModelerNode.resolveError.text",                       "O processo de resolução do elemento não pôde ser concluído com sucesso"}
    };

    /**
     * Each constant below holds exactly one key of the contents table, so renaming a key means
     * changing both places. A constant that no longer matches a row makes getString fall through
     * to the parent chain and throw MissingResourceException if no bundle has the key. This key's
     * value takes one argument in {0}, so the argument Classe gives Criar Classe.
     */
    public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
    public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
    public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
    public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
    /**
     * Mnemonic keys hold a one-letter string kept apart from the label text, so translating a
     * label leaves its mnemonic unchanged; the label row and the mnemonic row have to be kept in
     * step by hand.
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
    public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
    public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";

    /**
     * This key and the next both map to the same word, Diagrama, yet stay separate keys so each
     * can be translated on its own.
     */
    public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
    public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";

    /**
     * The value wraps {0} in doubled apostrophes, which MessageFormat prints as single quotes, so
     * the argument diagram.dia yields Não é possível carregar 'diagram.dia'.
     */
    public static final String MODELERIOEXCEPTIONOPENERROR_TEXT = "ModelerIOExceptionOpenError.text";
    public static final String PROJECTNOTOPENERROR_TEXT = "ProjectNotOpenError.text";
    public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
    public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
    public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
    /**
     * This pattern also quotes {0} with doubled apostrophes. The rest of the sentence holds no
     * apostrophe, so no part of it is swallowed as quoted text.
     */
    public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
    /**
     * Takes two arguments, each wrapped in doubled apostrophes, so both print inside single
     * quotes; argument 0 comes before argument 1 in the sentence.
     */
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
    public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
    public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME ="DiagramExplorerDropHandler.name";
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION ="DiagramExplorerDropHandler.description";
    public static final String EXPLORERDROPERROR_TITLE ="ExplorerDropError.title";
    /**
     * {0} is the first word of the message, so a count of 3 gives 3 formas não puderam ser
     * adicionadas followed by the rest of the sentence.
     */
    public static final String EXPLORERDROPERROR_TEXT ="ExplorerDropError.text";
    public static final String ADDTODIAGRAMALREADYEXIST_TITLE ="AddToDiagramAlreadyExist.title";
    /**
     * The parenthesised plural forma(s) lets one pattern serve any count, so an argument of 2
     * gives Não é possível adicionar 2 forma(s), pois elas já estão no diagrama.
     */
    public static final String ADDTODIAGRAMALREADYEXIST_TEXT ="AddToDiagramAlreadyExist.text";
    public static final String ADDTODIAGRAMALREADYEXISTLIST_TEXT = "AddToDiagramAlreadyExistList.text";
    public static final String SHAPESNOTPASTED_TITLE ="ShapesNotPasted.title";
    /**
     * One argument, placed before forma(s) as in the row above, so 4 gives Não foi possível colar
     * 4 forma(s) followed by the three listed reasons.
     */
    public static final String SHAPESNOTPASTED_TEXT ="ShapesNotPasted.text";
    public static final String ELEMENTNOTLOCATED_TITLE ="ElementNotLocated.title";
    public static final String ELEMENTNOTLOCATED_TEXT ="ElementNotLocated.text";
    public static final String ADDINGSHAPETODIAGRAM_TEXT ="AddingShapeToDiagram.text";
    public static final String CREATINGSHAPES_TEXT ="CreatingShapes.text";
    public static final String LAYINGOUTSHAPES_TEXT ="LayingOutShapes.text";
    public static final String LAYOUTERROR_TITLE ="LayoutError.title";
    /**
     * Two arguments: {0} lands just before the word Layout and {1} after the colon, so the
     * arguments Grade and m give Não foi possível executar um Grade Layout: m.
     */
    public static final String LAYOUTERROR_TEXT ="LayoutError.text";
    public static final String SYMMETRICLAYOUT_TEXT ="SymmetricLayout.text";
    public static final String HIERARCHICALLAYOUT_TEXT ="HierarchicalLayout.text";
    public static final String GRIDLAYOUT_TEXT ="GridLayout.text";
    public static final String UNRESOLVEDREF_TEXT ="UnresolvedRef.text";
    public static final String ATTRIBUTETOOLTIP_TEXT ="AttributeToolTip.text";
    public static final String OPERATIONTOOLTIP_TEXT ="OperationToolTip.text";
    public static final String CLASSIFIERTOOLTIP_TEXT ="ClassifierToolTip.text";
    public static final String DIAGRAMHINTTEXT_TEXT ="DiagramHintText.text";
    public static final String CLASSIFIERHINTTEXT_TEXT ="ClassifierHintText.text";
    public static final String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text";
    public static final String DNDPROGRESS_TITLE ="DnDProgress.title";
    public static final String DNDPROGRESS_PROGRESS_TEXT ="DnDProgress.progress.text";
    /**
     * With the argument 7 the step line reads Número de objetos soltos: 7.
     */
    public static final String DNDPROGRESS_STEP_TEXT ="DnDProgress.step.text";
    /**
     * The value escapes double quotes as \" in Java source. They print as plain quote marks and,
     * unlike apostrophes, carry no quoting meaning for MessageFormat.
     */
    public static final String DNDNOOBJECTDROPPED_MESSAGE_TEXT ="DnDNoObjectDropped.message.text";
    public static final String DNDNOOBJECTDROPPED_TITLE_TEXT ="DnDNoObjectDropped.title.text";
    public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
    public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
    public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
    /**
     * {0} closes the sentence, so a group named G gives Os nós selecionados serão movidos para G.
     */
    public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
    public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
    public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
    /**
     * Single-argument prompt; the next key carries the wording for several groups and has no
     * placeholder at all.
     */
    public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
    public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";

    public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
    
    public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT ="UnableToRevertDiagramErrorTitle.text";
    /**
     * The value puts \n\n on each side of {0}, so the error text passed as the argument sits in
     * its own paragraph between blank lines.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT ="UnableToRevertDiagramErrorMessage.text";
    
    /**
     * Takes two arguments, both printed inside single quotes by the doubled apostrophes. Argument
     * 0 names what could not be opened and argument 1 one of the shapes listed in the sentence.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT ="UnknownReferenceException.text";

    /**
     * This key string and the next begin with the package name, but those dots are just characters
     * of the key, not a path to another bundle, so the constant must match the table row letter
     * for letter.
     */
    public static final String ORACLE_MODELER_RES_OPENMESSAGE_TEXT ="oracle.modeler.res.openMessage.text";
    public static final String ORACLE_MODELER_RES_REFRESHMESSAGE_TEXT ="oracle.modeler.res.refreshMessage.text";

    public static final String ADDDOMAIN_TITLE ="AddDomain.title";
    public static final String ADDDOMAIN_DESCRIPTION ="AddDomain.description";

    /**
     * {0} follows the colon, so the argument a.xml gives Falha ao abrir o arquivo: a.xml.
     */
    public static final String FILENOTFOUNDEXCEPTION_TEXT = "FileNotFoundException.text";

    /**
     * With the argument 2 the default header reads Lane 2.
     */
    public static final String DEFAULTSWIMLANEHEADER_TEXT = "DefaultSwimlaneHeader.text";
    public static final String MODELERWIZARD_DETAILSPAGE_LABEL_TEXT = "ModelerWizard.DetailsPage.label.text";
    public static final String MODELERWIZARD_DETAILSPAGE_PAGETITLE_TEXT = "ModelerWizard.DetailsPage.pageTitle.text";
    /**
     * Two arguments in order, current step then total, so 2 and 5 give Etapa 2 de 5.
     */
    public static final String MODELERWIZARD_STEPSTRING_TEXT = "ModelerWizard.stepString.text";
    /**
     * Last key of the table. Its value has no braces or apostrophes, so it reads the same whether
     * used as a plain string or run through MessageFormat with no arguments.
     */
    public static final String MODELERNODE_RESOLVEERROR_TEXT = "ModelerNode.resolveError.text";
}
