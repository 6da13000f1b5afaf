/*
 * Supplies Brazilian Portuguese display strings for the diagram preference panels as a
 * ListResourceBundle. A static two-column table pairs each key string with its translated text,
 * and getContents hands that table to the ResourceBundle machinery, which builds its key-to-value
 * map from it the first time the bundle is queried. Keys come in families: a '.text' key holds a
 * label, a '.mnemonic' key with the same prefix holds a one-letter keyboard shortcut, and keys
 * ending in '.0', '.1' and so on hold the entries of one choice list. The key strings are also
 * public constants declared after the table, so other code can refer to a key through a constant
 * instead of repeating its literal. Lookup goes by key alone, so the order of rows does not
 * matter, but each key string here must match the string a caller asks for exactly, case and dots
 * included.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Portuguese language resources for Diagram Preferences Panels.
 */
public class DiagramPrefPanelResource_pt_BR extends ListResourceBundle {

	/**
	 * Overrides the one abstract method of ListResourceBundle. ResourceBundle.getBundle finds this
	 * class by its base name followed by the pt_BR locale suffix. A key that is absent from this
	 * table is then sought in a parent bundle, if getBundle found one. If no bundle in the chain
	 * holds it, getString throws MissingResourceException rather than returning null or an empty
	 * string.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy. ListResourceBundle reads the
		// rows once, when it first builds its lookup map for this instance. Changing an array
		// element after that first lookup therefore does not change what getObject or getString
		// return for that instance.
		return contents;
	}
	/**
	 * Each row is a {key, value} pair: column 0 must be a String key and column 1 the translated
	 * text, and neither may be null, because ListResourceBundle rejects a null key or value while
	 * building its map. The keys are named through the qualified class name, which Java accepts
	 * even though the constants are declared further down. Those constants are compile-time
	 * constant strings, so they already hold their values when this array is built during class
	 * initialization. A key constant computed at run time would still be null at this point and
	 * would break the bundle on its first lookup.
	 */
	static final Object[][] contents = {
		{DiagramPrefPanelResource_pt_BR.DIAGRAMSNODE_TEXT, "Diagramas"},
		{DiagramPrefPanelResource_pt_BR.DIAGRAM_TEXT, "Diagrama"}, 
		{DiagramPrefPanelResource_pt_BR.DISPLAYOPTIONS_TEXT, "Exibir"},
		{DiagramPrefPanelResource_pt_BR.ALLNODES_TEXT, "Todos os N\u00f3s"},
		{DiagramPrefPanelResource_pt_BR.ALLEDGES_TEXT, "Todas as Bordas"},
		{DiagramPrefPanelResource_pt_BR.ALLDIAGRAMS_TEXT, "Todos os Diagramas"},
		{DiagramPrefPanelResource_pt_BR.COLORFONT_TEXT, "Cor / Fonte"},
		{DiagramPrefPanelResource_pt_BR.SHOWPACKAGE_TEXT, "Mostrar Pacote"},
		{DiagramPrefPanelResource_pt_BR.SHOWPACKAGE_MNEMONIC, "P"},
		{DiagramPrefPanelResource_pt_BR.SHOWSTEREOTYPE_TEXT, "Mostrar Estere\u00f3tipo"},
		{DiagramPrefPanelResource_pt_BR.SHOWSTEREOTYPE_MNEMONIC, "S"},
		{DiagramPrefPanelResource_pt_BR.SHOWSTEREOTYPEATTRIBUTES_TEXT, "Mostrar Atributos de Estere\u00f3tipo"},
		{DiagramPrefPanelResource_pt_BR.SHOWSTEREOTYPEATTRIBUTES_MNEMONIC, "t"},
		{DiagramPrefPanelResource_pt_BR.PRESENTATION_TEXT, "Apresenta\u00e7\u00e3o:"},
		{DiagramPrefPanelResource_pt_BR.PRESENTATION_MNEMONIC, "r"},	
		{DiagramPrefPanelResource_pt_BR.PRESENTATION_0, "Compactar"},
		{DiagramPrefPanelResource_pt_BR.PRESENTATION_1, "Simb\u00f3lico"},
		{DiagramPrefPanelResource_pt_BR.PRESENTATION_2, "Expandido"},
		{DiagramPrefPanelResource_pt_BR.SHOWOPERATIONS_TEXT, "Mostrar Opera\u00e7\u00f5es"},
		{DiagramPrefPanelResource_pt_BR.SHOWOPERATIONS_MNEMONIC, "o"},
		{DiagramPrefPanelResource_pt_BR.SHOWATTRIBUTES_TEXT, "Mostrar Atributos"},
		{DiagramPrefPanelResource_pt_BR.SHOWATTRIBUTES_MNEMONIC, "A"},
		{DiagramPrefPanelResource_pt_BR.SHOWINNERCLASSES_TEXT, "Mostrar Classificadores Aninhados"},
		{DiagramPrefPanelResource_pt_BR.SHOWINNERCLASSES_MNEMONIC, "N"},
		{DiagramPrefPanelResource_pt_BR.SHOWENUMERATIONLITERALS_TEXT, "Mostrar Literais de Enumera\u00e7\u00e3o"},
		{DiagramPrefPanelResource_pt_BR.SHOWENUMERATIONLITERALS_MNEMONIC, "L"},
		{DiagramPrefPanelResource_pt_BR.SHOWVISIBILITY_TEXT, "Mostrar Visibilidade"},
		{DiagramPrefPanelResource_pt_BR.SHOWVISIBILITY_MNEMONIC, "V"},
		{DiagramPrefPanelResource_pt_BR.SORTALPHA_TEXT, "Classificar em Ordem Alfab\u00e9tica"},
		{DiagramPrefPanelResource_pt_BR.SORTALPHA_MNEMONIC, "B"},
		{DiagramPrefPanelResource_pt_BR.EDGETYPELABEL_TEXT, "Estilo da Linha:"},
		{DiagramPrefPanelResource_pt_BR.EDGETYPELABEL_MNEMONIC, "y"},
		{DiagramPrefPanelResource_pt_BR.EDGETYPE_0, "Obl\u00edquo"},
		{DiagramPrefPanelResource_pt_BR.EDGETYPE_1, "Retil\u00ednio"},
		{DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPELABEL_TEXT, "Estilo de Cruzamento:"},
		{DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPELABEL_MNEMONIC, "r"},
		{DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPE_0, "Nenhum"},
		{DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPE_1, "T\u00fanel"},
		{DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPE_2, "Ponte"},
		{DiagramPrefPanelResource_pt_BR.SHOWASSOCIATIONNAME_TEXT, "Mostrar Nome"},
		{DiagramPrefPanelResource_pt_BR.SHOWASSOCIATIONNAME_MNEMONIC, "A"},
		{DiagramPrefPanelResource_pt_BR.SHOWROLENAMES_TEXT, "Mostrar Nomes Finais"},
		{DiagramPrefPanelResource_pt_BR.SHOWROLENAMES_MNEMONIC, "E"},
		{DiagramPrefPanelResource_pt_BR.SHOWCARDINALITY_TEXT, "Mostrar Multiplicidades"},
		{DiagramPrefPanelResource_pt_BR.SHOWCARDINALITY_MNEMONIC, "C"},
		{DiagramPrefPanelResource_pt_BR.SHOWPAGEBORDERS_TEXT, "Mostrar Quebras de P\u00e1gina"},
		{DiagramPrefPanelResource_pt_BR.SHOWPAGEBORDERS_MNEMONIC, "B"},
		{DiagramPrefPanelResource_pt_BR.ENABLEGRID_TEXT, "Ajustar \u00e0 Grade"},
		{DiagramPrefPanelResource_pt_BR.ENABLEGRID_MNEMONIC, "p"},
		{DiagramPrefPanelResource_pt_BR.SHOWGRID_TEXT, "Mostrar Grade"},
		{DiagramPrefPanelResource_pt_BR.SHOWGRID_MNEMONIC, "S"},
		{DiagramPrefPanelResource_pt_BR.GRIDSIZELABEL_TEXT, "Tamanho da Grade:"},
		{DiagramPrefPanelResource_pt_BR.GRIDSIZELABEL_MNEMONIC, "G"},
		{DiagramPrefPanelResource_pt_BR.ANTIALIASTEXT_TEXT, "Texto Sem Serrilhamento"},
		{DiagramPrefPanelResource_pt_BR.ANTIALIASTEXT_MNEMONIC, "A"},
		{DiagramPrefPanelResource_pt_BR.SHOWALIGNMENTRULERS_TEXT, "Mostrar R\u00e9guas de Alinhamento"},
		{DiagramPrefPanelResource_pt_BR.SHOWALIGNMENTRULERS_MNEMONIC, "U"},
		{DiagramPrefPanelResource_pt_BR.ALIGNMENTRULERCOLORLABEL_TEXT, "Cor da Regra de Alinhamento:"},
		{DiagramPrefPanelResource_pt_BR.ALIGNMENTRULERCOLORLABEL_MNEMONIC, "C"},
		{DiagramPrefPanelResource_pt_BR.MAXENTRIESSHOWNINLISTLABEL_TEXT, "M\u00e1x. Entradas do Compartimento:"},
		{DiagramPrefPanelResource_pt_BR.MAXENTRIESSHOWNINLISTLABEL_MNEMONIC, "x"},
		{DiagramPrefPanelResource_pt_BR.MAXWIDTHLABEL_TEXT, "Largura M\u00e1x. de Forma:"},
		{DiagramPrefPanelResource_pt_BR.MAXWIDTHLABEL_MNEMONIC, "w"},
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLELABEL_TEXT, "Estilo de Layout:"}, 
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLELABEL_MNEMONIC, "L"}, 
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_0, "Hier\u00e1rquico (De Cima Para Baixo)"},
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_1, "Hier\u00e1rquico (De Baixo Para Cima)"},
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_2, "Hier\u00e1rquico (Da Esquerda Para a Direita)"},
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_3, "Hier\u00e1rquico (Da Direita Para a Esquerda)"}, 
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_4, "Sim\u00e9trico"},
		{DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_5, "Grade"}, 
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLELABEL_TEXT, "Estilo de Layout do Container:"},
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLELABEL_MNEMONIC, "C"},
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_0, "Hier\u00e1rquico (De Cima Para Baixo)"},
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_1, "Hier\u00e1rquico (De Baixo Para Cima)"},
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_2, "Hier\u00e1rquico (Da Esquerda Para a Direita)"},
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_3, "Hier\u00e1rquico (Da Direita Para a Esquerda)"}, 
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_4, "Sim\u00e9trico"},
		{DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_5, "Grade"}, 
		{DiagramPrefPanelResource_pt_BR.LAYOUTDISTANCELABEL_TEXT, "Separa\u00e7\u00e3o do Layout:"},
		{DiagramPrefPanelResource_pt_BR.LAYOUTDISTANCELABEL_MNEMONIC, "y"},
		{DiagramPrefPanelResource_pt_BR.ORIENTATIONLABEL_TEXT, "Orienta\u00e7\u00e3o da P\u00e1gina:"},
		{DiagramPrefPanelResource_pt_BR.ORIENTATIONLABEL_MNEMONIC, "O"},
		{DiagramPrefPanelResource_pt_BR.ORIENTATION_1, "Retrato"},
		{DiagramPrefPanelResource_pt_BR.ORIENTATION_0, "Paisagem"},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o de cor e fonte para este diagrama ou tipo de elemento de diagrama."},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT, "Cor de Linha: "},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT, "Cor de Preenchimento: "},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT, "Cor Secund\u00e1ria: "},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT, "Cor da Fonte:"},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPANEL_TEXT, "Estilo:"},
		{DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT, "Visualiza\u00e7\u00e3o:"},
		{DiagramPrefPanelResource_pt_BR.GROUPPANEL_ELEMENTCOMBOLABEL_TEXT, "Editar Prefer\u00eancias Para:"},
		{DiagramPrefPanelResource_pt_BR.GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC, "t"},
		{DiagramPrefPanelResource_pt_BR.CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para as constraints."},
		{DiagramPrefPanelResource_pt_BR.CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para as classes."},
		{DiagramPrefPanelResource_pt_BR.DATATYPEOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para tipos de dados."},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT, "Exibir Tipos de Atributos"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC, "T"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT, "Mostrar Texto de Restri\u00e7\u00e3o dos Atributos"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC, "C"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT, "Mostrar Atributos Est\u00e1ticos"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC, "S"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "Atributos do Filtro por Visibilidade:"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "A"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "Excluir Filtro de Atributos:"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E"},
		{DiagramPrefPanelResource_pt_BR.ATTRIBUTES_TEXT, "Atributos"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para opera\u00e7\u00f5es de classe."},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT, "Mostrar Tipo de Retorno da Opera\u00e7\u00e3o"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC, "R"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT, "Mostrar Opera\u00e7\u00f5es Est\u00e1ticas"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC, "S"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT, "Mostrar Prefer\u00eancia de Par\u00e2metros:"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC, "P"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "Filtrar Opera\u00e7\u00f5es por Visibilidade:"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "O"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "Excluir Filtro de Opera\u00e7\u00f5es:"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT, "Mostrar Texto da Constraint das Opera\u00e7\u00f5es"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC, "C"},
		{DiagramPrefPanelResource_pt_BR.OPERATIONS_TEXT, "Opera\u00e7\u00f5es"},
		{DiagramPrefPanelResource_pt_BR.ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para associa\u00e7\u00f5es."},
		{DiagramPrefPanelResource_pt_BR.PACKAGEOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para pacotes."},
		{DiagramPrefPanelResource_pt_BR.GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de exibi\u00e7\u00e3o do diagrama para grupos."},
		{DiagramPrefPanelResource_pt_BR.SHOWTITLE_TEXT, "Mostrar T\u00edtulo"},
		{DiagramPrefPanelResource_pt_BR.SHOWTITLE_MNEMONIC, "i"},
		{DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_TEXT, "Alinhamento do T\u00edtulo:"},
		{DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_MNEMONIC, "A"},
		{DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_0, "Esquerda"},
		{DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_1, "Centralizar"},
		{DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_2, "Direita"},	
		{DiagramPrefPanelResource_pt_BR.POOLCOLOROPTIONS_TEXT, "Cor"}, 
		{DiagramPrefPanelResource_pt_BR.POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de cor deste Pool de Diagrama Funcional"}, 
		{DiagramPrefPanelResource_pt_BR.POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT, "Cor de Linha: "}, 
		{DiagramPrefPanelResource_pt_BR.POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT, "Cor de Preenchimento: "}, 
		{DiagramPrefPanelResource_pt_BR.POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT, "Cor do Divisor: "},
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONS_TEXT, "Exibir"},
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de Exibi\u00e7\u00e3o deste Pool de Diagrama Funcional"}, 
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT, "Expans\u00e3o Autom\u00e1tica "}, 		
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT, "Largura da Borda: "}, 
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT, "Largura do Divisor: "},
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT, "Margem Esquerda: "},	
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT, "Margem Direita: "}, 
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT, "Margem Superior: "}, 
		{DiagramPrefPanelResource_pt_BR.POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT, "Margem Inferior: "},
		{DiagramPrefPanelResource_pt_BR.LANEDISPLAYOPTIONS_TEXT, "Exibir"},
		{DiagramPrefPanelResource_pt_BR.LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT, "Especifique as propriedades de Exibi\u00e7\u00e3o deste Diagrama Funcional"}, 
		{DiagramPrefPanelResource_pt_BR.LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT, "Largura da Borda: "}

	};

	/*******************************************************************************
	* Resource keys                                                                *
	*******************************************************************************/
	public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
	/**
	 * Every key constant is a compile-time constant, so the compiler copies its literal into each
	 * class that uses it. After changing a key string, every class that names the constant must be
	 * recompiled, or it keeps looking up the old key and misses the new row.
	 */
	public static final String DIAGRAM_TEXT = "Diagram.text";
	/**
	 * Maps to 'Exibir'. POOLDISPLAYOPTIONS_TEXT and LANEDISPLAYOPTIONS_TEXT map to the same word
	 * under separate keys, so changing one translation leaves the other two as they are.
	 */
	public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
	/**
	 * None of the keys from DIAGRAMSNODE_TEXT through COLORFONT_TEXT has a '.mnemonic' partner in
	 * this table. A request for one such partner falls through to a parent bundle or ends in
	 * MissingResourceException.
	 */
	public static final String ALLNODES_TEXT = "AllNodes.text";
	public static final String ALLEDGES_TEXT = "AllEdges.text";
	public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
	public static final String COLORFONT_TEXT = "ColorFont.text";
	/**
	 * Here the pattern begins of a '.text' key followed by a '.mnemonic' key with the same prefix.
	 * Every mnemonic value in this table is a one-character string such as "P". Renaming the
	 * prefix of one key in a pair without the other separates the label from its shortcut.
	 */
	public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
	public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
	public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
	public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
	public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
	public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";
	/**
	 * The translation of Presentation.text ends in a colon, like the labels of the other choice
	 * lists below. Values are returned exactly as stored, so any colon or trailing space shown in
	 * the panel comes from this table.
	 */
	public static final String PRESENTATION_TEXT = "Presentation.text";
	public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
	/**
	 * The three Presentation keys give one choice list by position 0, 1 and 2. A key such as
	 * 'Presentation.3' has no row here, so asking for it falls back to a parent bundle or fails
	 * with MissingResourceException.
	 */
	public static final String PRESENTATION_0 = "Presentation.0";
	public static final String PRESENTATION_1 = "Presentation.1";
	public static final String PRESENTATION_2 = "Presentation.2";
	public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";
	public static final String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";
	public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
	public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
	public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";
	public static final String SHOWINNERCLASSES_MNEMONIC = "ShowInnerClasses.mnemonic";
	public static final String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";
	public static final String SHOWENUMERATIONLITERALS_MNEMONIC = "ShowEnumerationLiterals.mnemonic";
	/**
	 * ShowVisibility uses mnemonic "V", while SortAlpha below uses "B". Mnemonic letters are plain
	 * strings in this table, and nothing here checks them against each other or against their
	 * labels.
	 */
	public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
	public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
	public static final String SORTALPHA_TEXT = "SortAlpha.text";
	public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
	/**
	 * Every key whose constant name contains LABEL maps to text ending in a colon, in some cases
	 * followed by a space. For example, EdgeTypeLabel.text gives 'Estilo da Linha:'.
	 */
	public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
	public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
	/**
	 * EdgeType has two positions, 0 and 1, so only 'EdgeType.0' and 'EdgeType.1' resolve in this
	 * bundle.
	 */
	public static final String EDGETYPE_0 = "EdgeType.0";
	public static final String EDGETYPE_1 = "EdgeType.1";
	/**
	 * EdgeCrossingTypeLabel uses mnemonic "r", the same letter as Presentation. Both values are
	 * stored independently, and this table does not compare them.
	 */
	public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
	public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
	/**
	 * EdgeCrossingType covers positions 0 through 2, giving three entries, one more than EdgeType.
	 */
	public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
	public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
	public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
	/**
	 * The association-related keys from here through SHOWCARDINALITY_MNEMONIC pair a label with
	 * mnemonics "A", "E" and "C". The letter "A" is also the value of several other mnemonic keys
	 * in this table.
	 */
	public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
	public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";
	public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
	public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
	public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
	public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
	/**
	 * ShowPageBorders maps to a phrase about page breaks. The translated value need not mirror the
	 * wording of the key, because lookups match only the key string.
	 */
	public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
	public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
	/**
	 * The grid keys come in three pairs: EnableGrid, ShowGrid and GridSizeLabel. Only
	 * GridSizeLabel ends in a colon, following the LABEL rule noted above.
	 */
	public static final String ENABLEGRID_TEXT = "EnableGrid.text";
	public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
	public static final String SHOWGRID_TEXT = "ShowGrid.text";
	public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
	public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
	public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
	public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
	public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
	/**
	 * The alignment-ruler check box and the ruler-colour label use mnemonics "U" and "C". Each
	 * pair must keep its shared prefix, so that the text and the mnemonic are found under matching
	 * key stems.
	 */
	public static final String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";
	public static final String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";
	public static final String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";
	public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";
	/**
	 * The translations for MaxEntriesShownInList and MaxWidth abbreviate 'Máximo' as 'Máx.'.
	 * Values may contain any characters, since they are returned verbatim.
	 */
	public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
	public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
	public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
	public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
	/**
	 * DiagramLayoutStyleLabel.text maps to 'Estilo de Layout:', and its mnemonic "L" is the same
	 * letter used by ShowEnumerationLiterals.
	 */
	public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
	public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
	/**
	 * DiagramLayoutStyle covers positions 0 through 5, giving six entries. Positions 0 to 3 are
	 * the four hierarchical directions, 4 is 'Simétrico' and 5 is 'Grade'.
	 */
	public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
	public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
	public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
	public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
	public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
	public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
	/**
	 * ContainerLayoutStyleLabel keeps a separate key from DiagramLayoutStyleLabel, although both
	 * translations begin with 'Estilo de Layout'.
	 */
	public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
	public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
	/**
	 * ContainerLayoutStyle.0 to .5 map to the same strings as DiagramLayoutStyle.0 to .5, position
	 * by position; for example, both .5 keys give 'Grade'. They are still separate rows, so when
	 * one list's wording changes, the other list stays as it is until it is edited by hand.
	 */
	public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
	public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
	public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
	public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
	public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
	public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
	/**
	 * LayoutDistanceLabel uses mnemonic "y", the same letter as EdgeTypeLabel.
	 */
	public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
	public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
	/**
	 * OrientationLabel uses mnemonic "O"; OperationOptionsPanel.FilterByVisbilityLabel also uses
	 * "O".
	 */
	public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
	public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
	/**
	 * ORIENTATION_1 is declared, and listed in the table, before ORIENTATION_0. The bundle looks
	 * values up by key, so that order has no effect: 'Orientation.0' still maps to 'Paisagem' and
	 * 'Orientation.1' to 'Retrato'.
	 */
	public static final String ORIENTATION_1 = "Orientation.1";
	public static final String ORIENTATION_0 = "Orientation.0";
	/**
	 * Keys with a dotted middle part, such as 'ColorFontOptionsPanel.HintText.text', are single
	 * flat strings to ResourceBundle. The dots imply no nesting, so the whole string must match.
	 */
	public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
	/**
	 * The colour-label values in this group, except FontColorLabel, end in a colon followed by a
	 * space. The space is part of the stored text.
	 */
	public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
	/**
	 * GroupPanel.ElementComboLabel pairs with mnemonic "t", the only mnemonic in the GroupPanel
	 * family.
	 */
	public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
	public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
	/**
	 * The HintText keys map to whole sentences ending in a period and have no mnemonic partner.
	 */
	public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
	public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
	public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
	/**
	 * The attribute-option keys pair each label with its own mnemonic: T, C, S, A and E in table
	 * order.
	 */
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
	/**
	 * This key string spells 'Visbility' exactly as written, and so does its OperationOptionsPanel
	 * counterpart. A caller must use the same spelling, or the lookup misses.
	 */
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
	/**
	 * Attributes.text and Operations.text are plain labels with no mnemonic partner in this table.
	 */
	public static final String ATTRIBUTES_TEXT = "Attributes.text";
	/**
	 * The operation options use the same mnemonic letters as the attribute options for their
	 * static, filter-by-text and constraint keys (S, E and C). They add R for the return type and
	 * P for parameters.
	 */
	public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
	/**
	 * FilterByVisbilityLabel keeps the same spelling as the attribute-option key. Only the panel
	 * prefix in the string differs between the two.
	 */
	public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT = "OperationOptionsPanel.ShowConstraint.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC = "OperationOptionsPanel.ShowConstraint.mnemonic";
	/**
	 * Operations.text gives 'Operações'; the ç and õ are written as Unicode escapes, which the
	 * compiler turns into those characters.
	 */
	public static final String OPERATIONS_TEXT = "Operations.text";
	/**
	 * Association, package and group hint texts are three separate sentence keys. None of them
	 * pairs with a mnemonic.
	 */
	public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
	public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
	public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
	/**
	 * ShowTitle uses mnemonic "i", and TitleAlignment uses "A".
	 */
	public static final String SHOWTITLE_TEXT = "ShowTitle.text";
	public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
	public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
	public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
	/**
	 * TitleAlignment covers positions 0 through 2, giving three entries: left, centre and right.
	 */
	public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
	public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
	public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
	/**
	 * The pool colour keys translate their line and fill labels to the same text as the
	 * ColorFontOptionsPanel ones, trailing space included, but they are distinct keys.
	 * DividerColorLabel exists only in the pool family.
	 */
	public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text"; 
	public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
	public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
	public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
	public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";
	/**
	 * None of the pool or lane keys has a '.mnemonic' partner, so they supply only label and hint
	 * text.
	 */
	public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text"; 
	public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";
	/**
	 * The value for AutoExpand ends in a trailing space although its key name has no LABEL part.
	 * That space is returned along with the text.
	 */
	public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";
	/**
	 * LineSizeLabel, DividerSizeLabel and the four margin labels all map to text ending in a colon
	 * and a space, following the LABEL rule.
	 */
	public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
	public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
	/**
	 * The lane keys repeat the pool key pattern under the LaneDisplayOptions prefix. For example,
	 * LaneDisplayOptionsPanel.LineSizeLabel.text gives the same 'Largura da Borda: ' as its pool
	 * counterpart.
	 */
	public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text"; 
	public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";
	/**
	 * Adding a string needs both a constant here and a row in contents. A constant alone adds
	 * nothing the bundle can return, while a row alone resolves only for callers that spell the
	 * literal key themselves.
	 */
	public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";


}
