package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through its name, the base name plus the _pt_BR suffix, so the
 * class name and package must stay as they are. A key missing here is looked up in the parent
 * bundle for the less specific locale.
 */
public class ActionResources_pt_BR
    extends ListResourceBundle
{
  /**
   * Default constructor.
   */
  public ActionResources_pt_BR()
  {
    // getBundle creates the bundle by reflection through this public no-argument constructor, so
    // it has to stay public and take no arguments.
    super();
  }
  
  /**
   * ListResourceBundle calls this on first lookup and copies the rows into its own map, so later
   * changes to the array are not seen by lookups. Each row must be a key and value pair, and a
   * null key or value makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
    
  /**
   * Keys are the same in every locale and only the second element of each row is text to
   * translate; the LOCALIZE THIS markers bound what a translator may touch. If a key appears in
   * two rows, only the later value survives the load. Rows ending in .mnemonic hold one letter and
   * go with the .text row of the same prefix. The {0} in the promptsingle values is an argument
   * slot filled by the caller, so it has to survive translation. The & inside some values is kept
   * as part of the stored text.
   */
  static final Object[][] contents = 
    {
      //LOCALIZE THIS
      {"oracle.modeler.navigate.text", "Navegar"},  
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS     
      {"oracle.modeler.show.text", "Mostrar"},  
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.show.mnemonic", "H"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS     
      {"oracle.modeler.viewAs.text", "Exibir Como"},  
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.viewAs.mnemonic", "I"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS     
      {"oracle.modeler.optimizeShapeSize.text", "Otimizar Tamanho da Forma"},  
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS     
      {"oracle.modeler.lineStyle.text", "Estilo da Linha"},  
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.lineStyle.mnemonic", "S"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS     
      {"oracle.modeler.layOutShapes.text", "Formas de Layout"},  
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.layOutShapes.mnemonic", "L"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.eraseFromDisk.confirm.title.text", "Excluir"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Deseja excluir {0}?"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Excluir os &Elementos Selecionados:"},
      //END OF MATERIAL TO LOCALIZE
      
       //LOCALIZE THIS
      {"oracle.modeler.deleteFromDiagram.confirm.title.text", "Remover do Diagrama"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Deseja remover {0}?"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "&Remover Elementos Selecionados:"},
      //END OF MATERIAL TO LOCALIZE
  
      //LOCALIZE THIS
      {"oracle.modeler.locate.text", "Localizar..."},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.locate.mnemonic", "L"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.moveChildren.text", "Mover Filhos"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.moveChildren.mnemonic", "R"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.manageChildren.text", "Gerenciar Filhos..."},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.manageChildren.mnemonic", "M"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.showAllHiddenEdges.text", "Mostrar Todas as Bordas Ocultas"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.showAllHiddenEdges.mnemonic", "W"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.showAllHiddenMembers.text", "Mostrar Todos os Membros Ocultos"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.showAllHiddenMembers.mnemonic", "N"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transform.text", "Transformar"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transform.mnemonic", "N"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transformModelOnly.text", "Somente Modelo"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transformSameDiagram.text", "Mesmo Diagrama"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transformNewDiagram.text", "Novo Diagrama"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transformModelOnly.mnemonic", "M"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transformSameDiagram.mnemonic", "S"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.generate.text", "Gerar Objetos de Negócios"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.generate.mnemonic", "G"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.zoom.text", "Zoom"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.zoom.mnemonic", "Z"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.addDomain.text", "Adicionar Recurso do Diagrama..."},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.addDomain.mnemonic", "D"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.editInlineSecond.text", "Edição de Corpo no Local"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.editInlineSecond.mnemonic", "B"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.showUsages", "Mostrar &Usos"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.hideUsages", "Ocultar &Usos"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.copyVisualProperties.text", "Copiar Opções de Gráficos"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.pasteVisualProperties.text", "Colar Opções de Gráficos"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.editVisualProperties.text", "Editar Propriedades Visuais"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.copy.error.outOfMemory.text", "Não há memória suficiente para concluir a operação de Cópia. Algum conteúdo pode não estar disponível para Colar"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.copy.error.outOfMemory.title", "Erro de Cópia"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.paste.error.outOfMemory.text", "Não há memória suficiente para concluir a operação de Colagem."},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.paste.error.outOfMemory.title", "Colar Erro"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.cut.error.outOfMemory.text", "Não há memória suficiente para concluir a operação de Recorte. Algum conteúdo pode não estar disponível para Colar"},
      //END OF MATERIAL TO LOCALIZE
      
      //LOCALIZE THIS
      {"oracle.modeler.cut.error.outOfMemory.title", "Erro de Recorte"},
      //END OF MATERIAL TO LOCALIZE

    };
    

  
  /**
   * Each constant below repeats one key from contents verbatim, so callers can look strings up
   * without spelling the key. A key changed here must also change in its row, or getString throws
   * MissingResourceException for it.
   */
  public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";  
  public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
  public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
  
  public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
  public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
  
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
  
  public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
  public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
  
  public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
  public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";
  
  /**
   * The title and the two prompt keys are separate entries, with promptsingle taking the {0}
   * argument and promptmany taking none.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT =
  "oracle.modeler.eraseFromDisk.confirm.title.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT =
  "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT =
  "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
  
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT =
  "oracle.modeler.deleteFromDiagram.confirm.title.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT =
  "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT =
  "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
  
  public static final String ORACLE_MODELER_LOCATE_TEXT =
  "oracle.modeler.locate.text";
  public static final String ORACLE_MODELER_LOCATE_MNEMONIC =
  "oracle.modeler.locate.mnemonic";
  
  public static final String ORACLE_MODELER_MOVECHILDREN_TEXT =
  "oracle.modeler.moveChildren.text";
  public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC =
  "oracle.modeler.moveChildren.mnemonic";
  
  public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT =
  "oracle.modeler.manageChildren.text";
  public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC =
  "oracle.modeler.manageChildren.mnemonic";
  
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT =
  "oracle.modeler.showAllHiddenEdges.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC =
  "oracle.modeler.showAllHiddenEdges.mnemonic";
  
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT =
  "oracle.modeler.showAllHiddenMembers.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC =
  "oracle.modeler.showAllHiddenMembers.mnemonic";
  
  public static final String ORACLE_MODELER_TRANSFORM_TEXT =
  "oracle.modeler.transform.text";
  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC =
  "oracle.modeler.transform.mnemonic";
  
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT =
  "oracle.modeler.transformModelOnly.text";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT =
  "oracle.modeler.transformSameDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT =
  "oracle.modeler.transformNewDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC =
  "oracle.modeler.transformModelOnly.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC =
  "oracle.modeler.transformSameDiagram.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC =
  "oracle.modeler.transformNewDiagram.mnemonic";
  
  public static final String ORACLE_MODELER_GENERATE_TEXT =
  "oracle.modeler.generate.text";
  public static final String ORACLE_MODELER_GENERATE_MNEMONIC =
  "oracle.modeler.generate.mnemonic";
  
  public static final String ORACLE_MODELER_ZOOM_TEXT =
  "oracle.modeler.zoom.text";
  public static final String ORACLE_MODELER_ZOOM_MNEMONIC =  
  "oracle.modeler.zoom.mnemonic";
  
  public static final String ORACLE_MODELER_ADDDOMAIN_TEXT =
  "oracle.modeler.addDomain.text";
  public static final String ORACLE_MODELER_ADDDOMAIN_MNEMONIC =  
  "oracle.modeler.addDomain.mnemonic";
  
  public static final String ORACLE_MODELER_EDITINLINESECOND_TEXT =
  "oracle.modeler.editInlineSecond.text";
  public static final String ORACLE_MODELER_EDITINLINESECOND_MNEMONIC =  
  "oracle.modeler.editInlineSecond.mnemonic";
  
  /**
   * These two keys have no .text suffix, unlike their neighbours, and have to be copied exactly as
   * written for lookups to match.
   */
  public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";  
  public static final String ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages";

  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text" ;
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text" ;
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text" ;
  
  /**
   * Each out-of-memory error has its own pair of keys, a .text message and a .title, for copy,
   * paste and cut.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text" ;
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title" ;

  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text" ;
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title" ;
  
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text" ;
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title" ;
}
