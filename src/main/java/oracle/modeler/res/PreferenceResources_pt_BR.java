/*
 * Supplies Brazilian Portuguese display text for diagram and table preferences through the
 * standard Java resource bundle lookup. ResourceBundle.getBundle selects this class when the
 * requested locale is pt_BR, then asks getContents for the key/value pairs and builds its lookup
 * map from them. Keys follow the pattern prefix.name.text, prefix.description.text or
 * prefix.values.N.text, and each key has a public String constant below so callers can refer to it
 * by name rather than repeating the literal. A key missing here is looked up in the parent bundles
 * of the same base name, less specific locales first and the base bundle last.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Locale variant of the PreferenceResources bundle family; the _pt_BR suffix is what lets
 * ResourceBundle.getBundle match it to the Brazilian Portuguese locale, so renaming the class
 * breaks that match. As a ListResourceBundle it carries its data as a Java array rather than a
 * properties file, and it inherits getString, getObject and getKeys, which all read the map built
 * from getContents. It declares no constructor, so the implicit public no-argument one is what
 * ResourceBundle uses to instantiate it reflectively.
 */
public class PreferenceResources_pt_BR
   extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle, not normally by application code, the first time a lookup or key
   * enumeration needs the data; the superclass copies each pair into a hash map once and serves
   * every later lookup from that map. If any key or value in the array is null, that first load
   * throws NullPointerException, and if a key appears twice the later pair replaces the earlier
   * one in the map.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call, on every instance, yields
    // the same object; the superclass only reads it while building its map, so later edits to the
    // array would not change strings already served by a loaded bundle.
    return contents;
  }
  
  /**
   * Each inner array is exactly one pair: the key at index 0 and the translated text at index 1.
   * Order among pairs does not affect lookup, because retrieval goes through the key map. Keys are
   * case sensitive and must match the constants below character for character; note that some
   * prefixes start upper case, such as EdgeTypePref, and others lower case, such as
   * showPackagePref. Several different keys carry identical text, such as the Mostrar Nome entries
   * or the repeated alignment words, which is allowed since only keys must be distinct.
   */
  static final Object[][] contents =
  {
    { "DiagramGroup.name.text", "Opções do Diagrama" },
    { "DisplayOptionsGroup.name.text", "Opções de Exibição" },
    { "AttributesGroup.name.text", "Atributos" },
    { "OperationsGroup.name.text", "Operações" },
    { "EdgeTypePref.name.text", "Estilo da Linha" },
    { "EdgeTypePref.description.text", "Estilo da Linha" },
    { "EdgeTypePref.values.0.text", "Oblíquo" },
    { "EdgeTypePref.values.1.text", "Retilínio" },
    { "EdgeCrossPref.name.text", "Estilo de Cruzamento" },
    { "EdgeCrossPref.description.text", "Estilo de Cruzamento" },
    { "EdgeCrossPref.values.0.text", "Nenhum" },
    { "EdgeCrossPref.values.1.text", "Túnel" },
    { "EdgeCrossPref.values.2.text", "Ponte" },
    { "showPackagePref.name.text", "Mostrar Pacote" },
    { "showPackagePref.description.text", "Exibe o nome do pacote" },
    { "showStereotypePref.name.text", "Mostrar Estereótipo" },
    { "showStereotypePref.description.text", "Exibe o estereótipo" },
    { "showAssocNamePref.name.text", "Mostrar Nome" },
    { "showAssocNamePref.description.text", "Exibe o nome" },
    { "showDependencyNamePref.name.text", "Mostrar Nome" },
    { "showDependencyNamePref.description.text",
      "Exibe o nome de uma dependência" },
    { "showRoleNamesPref.name.text", "Mostrar Nomes Finais" },
    { "showRoleNamesPref.description.text", "Exibe os nomes das atribuições" },
    { "showCardinalityPref.name.text", "Mostrar Multiplicidades" },
    { "showCardinalityPref.description.text", "Exibe a cardinalidade" },
    { "showAttributesPref.name.text", "Mostrar Atributos" },
    { "showAttributesPref.description.text",
      "Exibe os atributos na forma do classificador" },
    { "showStereotypeAttributesPref.name.text",
      "Mostrar Atributos de Estereótipo" },
    { "showStereotypeAttributesPref.description.text",
      "Exibe os atributos de estereótipo na forma do classificador" },
    { "showOperationsPref.name.text", "Mostrar Operações" },
    { "showOperationsPref.description.text",
      "Exibe as operações na forma do classificador" },
    { "showInnerClassesPref.name.text", "Mostrar Classificadores Aninhados" },
    { "showInnerClassesPref.description.text",
      "Exibe os classificadores aninhados na forma do classificador" },
    { "showEnumerationPref.name.text", "Mostrar Literais de Enumeração" },
    { "showEnumerationPref.description.text",
      "Exibe os Literais de Enumeração na forma de enumeração" },
    { "showAttributeVisibilityPref.name.text", "Mostrar Visibilidade" },
    { "showAttributeVisibilityPref.description.text",
      "Exibe a visibilidade de um atributo" },
    { "showAttributeStaticPref.name.text", "Mostrar Estático" },
    { "showAttributeStaticPref.description.text", "Exibir indicador estático" },
    { "showAttributeTypePref.name.text", "Mostrar Tipo" },
    { "showAttributeTypePref.description.text", "Exibir tipos dos Atributos" },
    { "showAttributeConstraintPref.name.text", "Mostrar Constraint" },
    { "showAttributeConstraintPref.description.text",
      "Exibir texto da constraint dos Atributos" },
    { "showMethodVisibilityPref.name.text", "Mostrar Visibilidade" },
    { "showMethodVisibilityPref.description.text",
      "Exibir a visibilidade de uma operação" },
    { "showMethodStaticPref.name.text", "Mostrar Estáticos" },
    { "showMethodStaticPref.description.text", "Exibir indicador estático" },
    { "showMethodTypePref.name.text", "Mostrar Tipo de Retorno" },
    { "showMethodTypePref.description.text", "Exibir tipos dos Atributos" },
    { "showMethodConstraintPref.name.text", "Mostrar Constraint" },
    { "showMethodConstraintPref.description.text",
      "Exibir texto da constraint das Operações" },
    { "DiagramLayoutStylePref.name.text", "Estilo de Layout" },
    { "DiagramLayoutStylePref.description.text",
      "Estilo de Layout para o diagrama" },
    { "ContainerLayoutStylePref.name.text", "Estilo de Layout do Container" },
    { "ContainerLayoutStylePref.description.text",
      "Estilo de Layout para a forma do container" },
    { "LayoutStylePref.values.0.text", "Hierárquico (De Cima Para Baixo)" },
    { "LayoutStylePref.values.1.text", "Hierárquico (De Baixo Para Cima)" },
    { "LayoutStylePref.values.2.text",
      "Hierárquico (Da Esquerda Para a Direita)" },
    { "LayoutStylePref.values.3.text",
      "Hierárquico (Da Direita Para a Esquerda)" },
    { "LayoutStylePref.values.4.text", "Simétrico" },
    { "LayoutStylePref.values.5.text", "Grade" },
    { "presentationPref.name.text", "Apresentação" },
    { "presentationPref.description.text", "Apresentação" },
    { "presentationPref.values.0.text", "Compactar" },
    { "presentationPref.values.1.text", "Simbólico" },
    { "presentationPref.values.2.text", "Expandido" },
    { "PageOrientationPref.name.text", "Orientação da Página" },
    { "PageOrientationPref.description.text", "Orientação da Página" },
    { "PageOrientationPref.values.1.text", "Retrato" },
    { "PageOrientationPref.values.0.text", "Paisagem" },
    { "SortAttributeAlphaPref.name.text", "Classificar em Ordem Alfabética" },
    { "SortAttributeAlphaPref.description.text",
      "Classificar Atributos por Ordem Alfabética" },
    { "VizFilterAttrPref.name.text", "Filtro de Visibilidade" },
    { "VizFilterAttrPref.description.text",
      "Atributos do Filtro por Visibilidade" },
    { "ExcludeAttrFilterPref.name.text", "Nomear Filtro" },
    { "ExcludeAttrFilterPref.description.text",
      "Excluir Filtro de Atributos" },
    { "SortMethodAlphaPref.name.text", "Classificar em Ordem Alfabética" },
    { "SortMethodAlphaPref.description.text",
      "Classificar Atributos por Ordem Alfabética" },
    { "VizFilterMethodPref.name.text", "Filtro de Visibilidade" },
    { "VizFilterMethodPref.description.text",
      "Filtrar Operações por Visibilidade" },
    { "ExcludeMethodFilterPref.name.text", "Nomear Filtro" },
    { "ExcludeMethodFilterPref.description.text",
      "Excluir Filtro de Operações" },
    { "ShowParamPref.name.text", "Estilo de Parâmetro" },
    { "ShowParamPref.description.text",
      "O estilo usado para exibir os parâmetros" },
    { "showPageBreaksPref.name.text", "Quebras de Página" },
    { "showPageBreaksPref.description.text",
      "Mostrar Quebras de Página no diagrama" },
    { "showGridPref.name.text", "Mostrar Grade" },
    { "showGridPref.description.text", "Mostrar Grade no diagrama" },
    { "showAlignmentRulersPref.name.text", "Mostrar Réguas de Alinhamento" },
    { "showAlignmentRulersPref.description.text",
      "Mostra as Réguas de Alinhamento ao mover os Formatos" },
    { "alignmentRulersColorPref.name.text", "Cor das Réguas de Alinhamento" },
    { "alignmentRulersColorPref.description.text",
      "Cor das Réguas de Alinhamento" },
    { "snapToGridPref.name.text", "Ajustar à Grade" },
    { "snapToGridPref.description.text", "Ajustar Posições da Forma à Grade" },
    { "antialiasTextPref.name.text", "Texto Sem Serrilhamento" },
    { "antialiasTextPref.description.text",
      "Arrastar Texto sem Serrilhamento" },
    { "gridSizePref.name.text", "Tamanho da Grade" },
    { "gridSizePref.description.text",
      "Controla o Tamanho da Grade do Diagrama" },
    { "maxEntriesInShapePref.name.text", "Máx. Entradas do Compartimento" },
    { "maxEntriesInShapePref.description.text",
      "Controla o Número Máximo de Entradas em um Compartimento de Forma" },
    { "maxShapeWidthPref.name.text", "Largura Máx. de Forma" },
    { "maxShapeWidthPref.description.text",
      "Controla a Largura Máxima de uma Forma" },
    { "minLayoutDistancePref.name.text", "Separação do Layout" },
    { "minLayoutDistancePref.description.text",
      "Controla a Distância entre Formas durante o Layout" },
    { "showTitlePref.name.text", "Mostrar Título" },
    { "showTitlePref.description.text", "Mostrar o Título do Grupo" },
    { "titleAlignmentPref.name.text", "Alinhamento do Título" },
    { "titleAlignmentPref.description.text",
      "Controla o alimento do Título do Grupo" },
    { "titleAlignmentPref.values.0.text", "Esquerda" },
    { "titleAlignmentPref.values.1.text", "Centralizar" },
    { "titleAlignmentPref.values.2.text", "Direita" },
    { "anchorPref.values.0.text", "Esquerda" },
    { "anchorPref.values.1.text", "Centralizar" },
    { "anchorPref.values.2.text", "Direita" },
    { "tableGridColor.name.text", "Cor da Grade da Tabela" },
    { "tableGridColor.description.text", "Cor dos separadores de coluna" },
    { "tableOddRowColor.name.text", "Cor das Linhas Ímpares da Tabela" },
    { "tableOddRowColor.description.text",
      "Cor das linhas com número ímpar do índice" },
    { "tableEvenRowColor.name.text", "Cor das Linhas Pares da Tabela" },
    { "tableEvenRowColor.description.text",
      "Cor das linhas com número par de índice" },
    { "tableAlternateRowColors.name.text", "Alternando Cores de Linhas" },
    { "tableAlternateRowColors.description.text",
      "Usar cores de linha alternativas" },
    { "tableUseColumnBackground.name.text", "Usar Cores de Colunas" },
    { "tableUseColumnBackground.description.text",
      "Usar as cores de fundo das colunas" },
    { "tableShowHeader.name.text", "Mostrar Cabeçalho da Tabela" },
    { "tableShowHeader.description.text", "Mostrar o cabeçalho da tabela" },
    { "tableResizeLastColumnOnly.name.text",
      "Redimensionar Somente a Última Coluna" },
    { "tableResizeLastColumnOnly.description.text",
      "Redimensionar somente a última coluna" },
    { "tableShowHorizontalGrid.name.text",
      "Mostrar Linhas de Grade Horizontais" },
    { "tableShowHorizontalGrid.description.text",
      "Mostrar Linhas de Grade Horizontais" },
    { "tableShowVerticalGrid.name.text", "Mostrar Linhas de Grade Verticais" },
    { "tableShowVerticalGrid.description.text",
      "Mostrar Linhas de Grade Verticais" },
    { "tableHeaderColor.name.text", "Cor do Cabeçalho da Tabela" },
    { "tableHeaderColor.description.text", "Cor do Cabeçalho da Tabela" },
    { "leftMargin.name.text", "Margem à Esquerda" },
    { "leftMargin.description.text", "Margem à Esquerda" },
    { "rightMargin.name.text", "Margem à Direita" },
    { "rightMargin.description.text", "Margem à Direita" },
    { "topMargin.name.text", "Margem Superior" },
    { "topMargin.description.text", "Margem Superior" },
    { "bottomMargin.name.text", "Margem Inferior" },
    { "bottomMargin.description.text", "Margem Inferior" },
    { "laneLineWidth.name.text", "Largura da Borda" },
    { "laneLineWidth.description.text", "Largura da Borda" },
    { "poolLineWidth.name.text", "Largura da Borda" },
    { "poolLineWidth.description.text", "Largura da Borda" },
    { "poolDividerWidth.name.text", "Largura do Divisor" },
    { "poolDividerWidth.description.text", "Largura do Divisor" },
    { "isAutoExpand.name.text", "Expansão Automática" },
    { "isAutoExpand.description.text", "Expansão Automática" },
    { "dividerColor.name.text", "Cor do Divisor" },
    { "dividerColor.description.text", "Cor do Divisor" },
    { "multipresentationPreference.name.text", "Apresentação" },
    { "multipresentationPreference.description.text",
      "Alterna a apresentação do nó" }
  };

  /**
   * Key constants start here; each holds the same literal that appears as a key in contents, so
   * getString with the constant finds the pair above. Because these are compile-time constant
   * Strings, Java copies their values into any class that references them, so changing a value
   * here without recompiling those classes leaves them using the old key. The first four name
   * preference groups and have only a name key, no description or values.
   */
  public static final String DIAGRAMGROUP_NAME_TEXT =
    "DiagramGroup.name.text";
  public static final String DISPLAYOPTIONSGROUP_NAME_TEXT =
    "DisplayOptionsGroup.name.text";
  public static final String ATTRIBUTESGROUP_NAME_TEXT =
    "AttributesGroup.name.text";
  public static final String OPERATIONSGROUP_NAME_TEXT =
    "OperationsGroup.name.text";
  /**
   * Edge line style preference: a name and a description key plus two choice keys, values.0 and
   * values.1, whose numeric suffix is the only thing that tells the choices apart; which option
   * each index stands for is decided by the code that builds the key.
   */
  public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
  public static final String EDGETYPEPREF_DESCRIPTION_TEXT =
    "EdgeTypePref.description.text";
  public static final String EDGETYPEPREF_VALUES_0_TEXT =
    "EdgeTypePref.values.0.text";
  public static final String EDGETYPEPREF_VALUES_1_TEXT =
    "EdgeTypePref.values.1.text";
  /**
   * Edge crossing style has three choice keys, indices 0 to 2, one more than the line style
   * preference above; a caller that asks for an index outside the keys defined here and in parent
   * bundles gets MissingResourceException from getString.
   */
  public static final String EDGECROSSPREF_NAME_TEXT =
    "EdgeCrossPref.name.text";
  public static final String EDGECROSSPREF_DESCRIPTION_TEXT =
    "EdgeCrossPref.description.text";
  public static final String EDGECROSSPREF_VALUES_0_TEXT =
    "EdgeCrossPref.values.0.text";
  public static final String EDGECROSSPREF_VALUES_1_TEXT =
    "EdgeCrossPref.values.1.text";
  public static final String EDGECROSSPREF_VALUES_2_TEXT =
    "EdgeCrossPref.values.2.text";
  /**
   * From here through the method preferences, each show* preference is a pair of constants, name
   * then description, with no values keys, so these preferences supply only a label and a
   * tooltip-style text and no list of choices.
   */
  public static final String SHOWPACKAGEPREF_NAME_TEXT =
    "showPackagePref.name.text";
  public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT =
    "showPackagePref.description.text";
  public static final String SHOWSTEREOTYPEPREF_NAME_TEXT =
    "showStereotypePref.name.text";
  public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT =
    "showStereotypePref.description.text";
  public static final String SHOWASSOCNAMEPREF_NAME_TEXT =
    "showAssocNamePref.name.text";
  public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT =
    "showAssocNamePref.description.text";
  public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT =
    "showDependencyNamePref.name.text";
  public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT =
    "showDependencyNamePref.description.text";
  public static final String SHOWROLENAMESPREF_NAME_TEXT =
    "showRoleNamesPref.name.text";
  public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT =
    "showRoleNamesPref.description.text";
  public static final String SHOWCARDINALITYPREF_NAME_TEXT =
    "showCardinalityPref.name.text";
  public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT =
    "showCardinalityPref.description.text";
  /**
   * The attribute, stereotype attribute, operation, nested classifier and enumeration literal
   * visibility toggles follow the same name/description pairing as the constants before them.
   */
  public static final String SHOWATTRIBUTESPREF_NAME_TEXT =
    "showAttributesPref.name.text";
  public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT =
    "showAttributesPref.description.text";
  public static final String SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT =
    "showStereotypeAttributesPref.name.text";
  public static final String SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT =
    "showStereotypeAttributesPref.description.text";
  public static final String SHOWOPERATIONSPREF_NAME_TEXT =
    "showOperationsPref.name.text";
  public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT =
    "showOperationsPref.description.text";
  public static final String SHOWINNERCLASSESPREF_NAME_TEXT =
    "showInnerClassesPref.name.text";
  public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT =
    "showInnerClassesPref.description.text";
  public static final String SHOWENUMERATIONPREF_NAME_TEXT =
    "showEnumerationPref.name.text";
  public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT =
    "showEnumerationPref.description.text";
  /**
   * Per-attribute display details: visibility, static marker, type and constraint, each with its
   * own name and description keys. The same four details repeat below for methods under separate
   * showMethod* keys, so the attribute and method text can differ even where the feature matches.
   */
  public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT =
    "showAttributeVisibilityPref.name.text";
  public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT =
    "showAttributeVisibilityPref.description.text";
  public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT =
    "showAttributeStaticPref.name.text";
  public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT =
    "showAttributeStaticPref.description.text";
  public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT =
    "showAttributeTypePref.name.text";
  public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT =
    "showAttributeTypePref.description.text";
  public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT =
    "showAttributeConstraintPref.name.text";
  public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT =
    "showAttributeConstraintPref.description.text";
  /**
   * Method counterparts of the attribute detail keys; keys stay distinct, for example
   * showMethodVisibilityPref versus showAttributeVisibilityPref, although the displayed name text
   * for the two visibility entries is the same.
   */
  public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT =
    "showMethodVisibilityPref.name.text";
  public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT =
    "showMethodVisibilityPref.description.text";
  public static final String SHOWMETHODSTATICPREF_NAME_TEXT =
    "showMethodStaticPref.name.text";
  public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT =
    "showMethodStaticPref.description.text";
  public static final String SHOWMETHODTYPEPREF_NAME_TEXT =
    "showMethodTypePref.name.text";
  public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT =
    "showMethodTypePref.description.text";
  public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT =
    "showMethodConstraintPref.name.text";
  public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT =
    "showMethodConstraintPref.description.text";
  /**
   * The diagram-wide and the container layout style preferences each have their own name and
   * description keys but no values keys; their choice labels come from the shared LayoutStylePref
   * keys that follow.
   */
  public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT =
    "DiagramLayoutStylePref.name.text";
  public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
    "DiagramLayoutStylePref.description.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT =
    "ContainerLayoutStylePref.name.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
    "ContainerLayoutStylePref.description.text";
  /**
   * Six layout choices, indices 0 to 5, under a LayoutStylePref prefix that has no name or
   * description key of its own in contents; both layout style preferences above can use this one
   * set of labels, so adding a choice means adding a values key here and in every other locale
   * bundle that should translate it.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT =
    "LayoutStylePref.values.0.text";
  public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT =
    "LayoutStylePref.values.1.text";
  public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT =
    "LayoutStylePref.values.2.text";
  public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT =
    "LayoutStylePref.values.3.text";
  public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT =
    "LayoutStylePref.values.4.text";
  public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT =
    "LayoutStylePref.values.5.text";
  /**
   * Presentation preference with three choice keys, indices 0 to 2; the separate
   * multipresentationPreference keys at the end of the class carry their own name and description
   * and share no keys with these.
   */
  public static final String PRESENTATIONPREF_NAME_TEXT =
    "presentationPref.name.text";
  public static final String PRESENTATIONPREF_DESCRIPTION_TEXT =
    "presentationPref.description.text";
  public static final String PRESENTATIONPREF_VALUES_0_TEXT =
    "presentationPref.values.0.text";
  public static final String PRESENTATIONPREF_VALUES_1_TEXT =
    "presentationPref.values.1.text";
  public static final String PRESENTATIONPREF_VALUES_2_TEXT =
    "presentationPref.values.2.text";
  /**
   * Page orientation has a name, a description and two choice keys.
   */
  public static final String PAGEORIENTATIONPREF_NAME_TEXT =
    "PageOrientationPref.name.text";
  public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT =
    "PageOrientationPref.description.text";
  /**
   * The index 1 constant is declared before index 0, matching their order in contents; since
   * lookup is by key, this order has no effect on which text a given index returns.
   */
  public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT =
    "PageOrientationPref.values.1.text";
  public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT =
    "PageOrientationPref.values.0.text";
  /**
   * Attribute list controls: alphabetical sort, a visibility filter and a name-based exclusion
   * filter, each with name and description keys only.
   */
  public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT =
    "SortAttributeAlphaPref.name.text";
  public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT =
    "SortAttributeAlphaPref.description.text";
  public static final String VIZFILTERATTRPREF_NAME_TEXT =
    "VizFilterAttrPref.name.text";
  public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT =
    "VizFilterAttrPref.description.text";
  public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT =
    "ExcludeAttrFilterPref.name.text";
  public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT =
    "ExcludeAttrFilterPref.description.text";
  /**
   * Operation list controls mirroring the attribute ones just above, kept under separate
   * Method-prefixed keys so each list has its own text.
   */
  public static final String SORTMETHODALPHAPREF_NAME_TEXT =
    "SortMethodAlphaPref.name.text";
  public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT =
    "SortMethodAlphaPref.description.text";
  public static final String VIZFILTERMETHODPREF_NAME_TEXT =
    "VizFilterMethodPref.name.text";
  public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT =
    "VizFilterMethodPref.description.text";
  public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT =
    "ExcludeMethodFilterPref.name.text";
  public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT =
    "ExcludeMethodFilterPref.description.text";
  /**
   * Parameter display style preference; it has name and description keys but no values keys in
   * this class, so any choice labels it shows must come from elsewhere, such as a parent bundle or
   * other keys.
   */
  public static final String SHOWPARAMPREF_NAME_TEXT =
    "ShowParamPref.name.text";
  public static final String SHOWPARAMPREF_DESCRIPTION_TEXT =
    "ShowParamPref.description.text";
  /**
   * Canvas display toggles and settings: page breaks, grid, alignment rulers and their colour,
   * snap to grid and text antialiasing, each with a name and a description key.
   */
  public static final String SHOWPAGEBREAKSPREF_NAME_TEXT =
    "showPageBreaksPref.name.text";
  public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT =
    "showPageBreaksPref.description.text";
  public static final String SHOWGRIDPREF_NAME_TEXT =
    "showGridPref.name.text";
  public static final String SHOWGRIDPREF_DESCRIPTION_TEXT =
    "showGridPref.description.text";
  public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT =
    "showAlignmentRulersPref.name.text";
  public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT =
    "showAlignmentRulersPref.description.text";
  public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT =
    "alignmentRulersColorPref.name.text";
  public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT =
    "alignmentRulersColorPref.description.text";
  public static final String SNAPTOGRIDPREF_NAME_TEXT =
    "snapToGridPref.name.text";
  public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT =
    "snapToGridPref.description.text";
  public static final String ANTIALIASTEXTPREF_NAME_TEXT =
    "antialiasTextPref.name.text";
  public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT =
    "antialiasTextPref.description.text";
  /**
   * Numeric diagram settings: grid size, maximum entries per shape compartment, maximum shape
   * width and minimum layout spacing. Only their labels live here; the numbers themselves and any
   * limits on them are held by other code.
   */
  public static final String GRIDSIZEPREF_NAME_TEXT =
    "gridSizePref.name.text";
  public static final String GRIDSIZEPREF_DESCRIPTION_TEXT =
    "gridSizePref.description.text";
  public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT =
    "maxEntriesInShapePref.name.text";
  public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT =
    "maxEntriesInShapePref.description.text";
  public static final String MAXSHAPEWIDTHPREF_NAME_TEXT =
    "maxShapeWidthPref.name.text";
  public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT =
    "maxShapeWidthPref.description.text";
  public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT =
    "minLayoutDistancePref.name.text";
  public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT =
    "minLayoutDistancePref.description.text";
  /**
   * Group title display: whether to show it and how to align it.
   */
  public static final String SHOWTITLEPREF_NAME_TEXT =
    "showTitlePref.name.text";
  public static final String SHOWTITLEPREF_DESCRIPTION_TEXT =
    "showTitlePref.description.text";
  public static final String TITLEALIGNMENTPREF_NAME_TEXT =
    "titleAlignmentPref.name.text";
  public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT =
    "titleAlignmentPref.description.text";
  /**
   * Title alignment has three choice keys, indices 0 to 2.
   */
  public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT =
    "titleAlignmentPref.values.0.text";
  public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT =
    "titleAlignmentPref.values.1.text";
  public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT =
    "titleAlignmentPref.values.2.text";
  /**
   * Anchor choices, indices 0 to 2, reuse the same three Portuguese words as the title alignment
   * choices under a different key prefix; like LayoutStylePref, the anchorPref prefix has no name
   * or description key in this class.
   */
  public static final String ANCHORPREF_VALUES_0_TEXT =
    "anchorPref.values.0.text";
  public static final String ANCHORPREF_VALUES_1_TEXT =
    "anchorPref.values.1.text";
  public static final String ANCHORPREF_VALUES_2_TEXT =
    "anchorPref.values.2.text";
  /**
   * Table appearance colours: grid separators, odd rows and even rows, each with a name and
   * description key.
   */
  public static final String TABLEGRIDCOLOR_NAME_TEXT =
    "tableGridColor.name.text";
  public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT =
    "tableGridColor.description.text";
  public static final String TABLEODDROWCOLOR_NAME_TEXT =
    "tableOddRowColor.name.text";
  public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT =
    "tableOddRowColor.description.text";
  public static final String TABLEEVENROWCOLOR_NAME_TEXT =
    "tableEvenRowColor.name.text";
  public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT =
    "tableEvenRowColor.description.text";
  /**
   * Table behaviour toggles: alternating row colours, column background colours, header visibility
   * and resizing only the last column.
   */
  public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT =
    "tableAlternateRowColors.name.text";
  public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT =
    "tableAlternateRowColors.description.text";
  public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT =
    "tableUseColumnBackground.name.text";
  public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT =
    "tableUseColumnBackground.description.text";
  public static final String TABLESHOWHEADER_NAME_TEXT =
    "tableShowHeader.name.text";
  public static final String TABLESHOWHEADER_DESCRIPTION_TEXT =
    "tableShowHeader.description.text";
  public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT =
    "tableResizeLastColumnOnly.name.text";
  public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT =
    "tableResizeLastColumnOnly.description.text";
  /**
   * Horizontal and vertical grid line toggles for tables, followed by the header colour; several
   * of these use the same text for name and description.
   */
  public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT =
    "tableShowHorizontalGrid.name.text";
  public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT =
    "tableShowHorizontalGrid.description.text";
  public static final String TABLESHOWVERTICALGRID_NAME_TEXT =
    "tableShowVerticalGrid.name.text";
  public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT =
    "tableShowVerticalGrid.description.text";
  public static final String TABLEHEADERCOLOR_NAME_TEXT =
    "tableHeaderColor.name.text";
  public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT =
    "tableHeaderColor.description.text";
  /**
   * Page margins, one name/description pair per side: left, right, top and bottom.
   */
  public static final String LEFTMARGIN_NAME_TEXT =
    "leftMargin.name.text";
  public static final String LEFTMARGIN_DESCRIPTION_TEXT =
    "leftMargin.description.text";
  public static final String RIGHTMARGIN_NAME_TEXT =
    "rightMargin.name.text";
  public static final String RIGHTMARGIN_DESCRIPTION_TEXT =
    "rightMargin.description.text";
  public static final String TOPMARGIN_NAME_TEXT =
    "topMargin.name.text";
  public static final String TOPMARGIN_DESCRIPTION_TEXT =
    "topMargin.description.text";
  public static final String BOTTOMMARGIN_NAME_TEXT =
    "bottomMargin.name.text";
  public static final String BOTTOMMARGIN_DESCRIPTION_TEXT =
    "bottomMargin.description.text";
  /**
   * Border widths for lanes and pools and the pool divider width; the lane and pool border entries
   * show the same text but stay separate keys, so either can be retranslated alone.
   */
  public static final String LANELINEWIDTH_NAME_TEXT =
    "laneLineWidth.name.text";
  public static final String LANELINEWIDTH_DESCRIPTION_TEXT =
    "laneLineWidth.description.text";
  public static final String POOLLINEWIDTH_NAME_TEXT =
    "poolLineWidth.name.text";
  public static final String POOLLINEWIDTH_DESCRIPTION_TEXT =
    "poolLineWidth.description.text";
  public static final String POOLDIVIDERWIDTH_NAME_TEXT =
    "poolDividerWidth.name.text";
  public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT =
    "poolDividerWidth.description.text";
  /**
   * Automatic expansion toggle, with name and description set to the same text.
   */
  public static final String ISAUTOEXPAND_NAME_TEXT =
    "isAutoExpand.name.text";
  public static final String ISAUTOEXPAND_DESCRIPTION_TEXT =
    "isAutoExpand.description.text";
  /**
   * Colour used for dividers, again with identical name and description text.
   */
  public static final String DIVIDERCOLOR_NAME_TEXT =
    "dividerColor.name.text";
  public static final String DIVIDERCOLOR_DESCRIPTION_TEXT =
    "dividerColor.description.text";
  /**
   * Last key pair, for the multiple-presentation preference; its description text speaks of
   * toggling a node's presentation, and every constant in this class has a matching pair in
   * contents, so a new key needs both an entry there and a constant here.
   */
  public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT =
    "multipresentationPreference.name.text";
  public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT =
    "multipresentationPreference.description.text";
}
