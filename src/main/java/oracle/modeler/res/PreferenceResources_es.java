/*
 * Supplies the Spanish display strings for a modeler's preference settings as a
 * java.util.ListResourceBundle: labels for groups and preferences, their longer descriptions, and
 * the labels of numbered choice values. ResourceBundle.getBundle finds this class through the _es
 * suffix on its name when the requested locale's language is Spanish. It creates the class with
 * the public no-argument constructor and calls getContents to fill its key-to-string map. The
 * public String constants repeat every key so that callers can pass a constant to getString
 * instead of typing a literal. Each constant must match its row in contents character for
 * character, case included, or the lookup fails.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: all text lives in the static contents array, so every instance serves
 * identical strings. A key that is not found here is looked up in the parent bundle, if
 * ResourceBundle loading set one. getString throws MissingResourceException when no bundle in that
 * chain has the key.
 */
public class PreferenceResources_es extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, which needs a public constructor
   * that takes no arguments. Removing this constructor or making it less visible would stop the
   * class from being usable as a bundle.
   */
  public PreferenceResources_es() {
  }


  /**
   * ListResourceBundle calls this once, on the first key lookup, and copies each pair into an
   * internal map; later lookups read that map and never touch the array again. A null key or null
   * value in any row makes that first load throw NullPointerException. A key that appears in two
   * rows keeps only the later value, so duplicates fail silently rather than loudly.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, so the same row objects back every instance of this
    // bundle.
    return contents;
  }

  /**
   * Each row is a two-element pair of key and Spanish text. Keys follow a prefix.part.text
   * pattern: name gives the label shown for a preference or group, description gives its longer
   * explanation, and values.N gives the label of choice N. Row order carries no meaning because
   * lookup goes through the map built from these rows. For example,
   * getString("EdgeCrossPref.values.1.text") returns "Canal" wherever that row sits in the array.
   */
  static final Object[][] contents = {

    {"DiagramGroup.name.text", "Opciones de Diagrama"},
    {"DisplayOptionsGroup.name.text", "Opciones de Visualización"},
    {"AttributesGroup.name.text", "Atributos"},
    {"OperationsGroup.name.text", "Operaciones"},

    {"EdgeTypePref.name.text", "Estilo de Línea"},
    {"EdgeTypePref.description.text", "Estilo de Línea"},
    {"EdgeTypePref.values.0.text", "Oblicuo"},
    {"EdgeTypePref.values.1.text", "Rectilíneo"},
   
    {"EdgeCrossPref.name.text", "Estilo de Cruce"},
    {"EdgeCrossPref.description.text", "Estilo de Cruce"},
    {"EdgeCrossPref.values.0.text", "Ninguno"},
    {"EdgeCrossPref.values.1.text", "Canal"},
    {"EdgeCrossPref.values.2.text", "Bridge"}, 
    
    {"showPackagePref.name.text", "Mostrar Paquete"},
    {"showPackagePref.description.text", "Mostrar el nombre del paquete"},

    {"showStereotypePref.name.text", "Mostrar Estereotipo"},
    {"showStereotypePref.description.text", "Mostrar el estereotipo"},

    {"showAssocNamePref.name.text", "Mostar Nombre"},
    {"showAssocNamePref.description.text", "Mostrar el nombre"},
    
    {"showDependencyNamePref.name.text", "Mostar Nombre"},
    {"showDependencyNamePref.description.text", "Mostrar el nombre de una dependencia"},

    {"showRoleNamesPref.name.text", "Mostrar Nombres Finales"},
    {"showRoleNamesPref.description.text", "Mostrar los nombres de rol"},

    {"showCardinalityPref.name.text", "Mostrar Multiplicidades"},
    {"showCardinalityPref.description.text", "Mostrar la cardinalidad"},

    {"showAttributesPref.name.text", "Mostrar Atributos"},
    {"showAttributesPref.description.text", "Mostrar los atributos de la forma del clasificador"},

    {"showStereotypeAttributesPref.name.text", "Mostrar Atributos de Estereotipo"},
    {"showStereotypeAttributesPref.description.text", "Mostrar los atributos de estereotipo de la forma del clasificador"},

    {"showOperationsPref.name.text", "Mostrar Operaciones"},
    {"showOperationsPref.description.text", "Mostrar las operaciones de la forma del clasificador"},

    {"showInnerClassesPref.name.text", "Mostrar Clasificadores Anidados"},
    {"showInnerClassesPref.description.text", "Mostrar los clasificadores anidados en la forma del clasificador"},

    {"showEnumerationPref.name.text", "Mostrar Literales de Enumeración"},
    {"showEnumerationPref.description.text", "Mostrar los literales de enumeración en la forma de enumeración"},

    {"showAttributeVisibilityPref.name.text", "Mostrar Visibilidad"},
    {"showAttributeVisibilityPref.description.text", "Mostrar la visibilidad de un atributo"},

    {"showAttributeStaticPref.name.text", "Mostrar Valor Estático"},
    {"showAttributeStaticPref.description.text", "Mostrar indicador estático"},

    {"showAttributeTypePref.name.text", "Mostrar Tipo"},
    {"showAttributeTypePref.description.text", "Mostrar los tipos de los atributos"},

    {"showAttributeConstraintPref.name.text", "Mostrar Restricción"},
    {"showAttributeConstraintPref.description.text", "Mostrar el texto de restricción de los atributos"},

    {"showMethodVisibilityPref.name.text", "Mostrar Visibilidad"},
    {"showMethodVisibilityPref.description.text", "Mostrar la visibilidad de una operación"},

    {"showMethodStaticPref.name.text", "Mostrar Valores Estáticos"},
    {"showMethodStaticPref.description.text", "Mostrar indicador estático"},

    {"showMethodTypePref.name.text", "Mostrar Tipo de Retorno"},
    {"showMethodTypePref.description.text", "Mostrar los tipos de los atributos"},

    {"showMethodConstraintPref.name.text", "Mostrar Restricción"},
    {"showMethodConstraintPref.description.text", "Mostrar el texto de restricción de las operaciones"},

    {"DiagramLayoutStylePref.name.text", "Estilo de Diseño"},
    {"DiagramLayoutStylePref.description.text", "Estilo de diseño del diagrama"},

    {"ContainerLayoutStylePref.name.text", "Estilo de Diseño de Contenedor"},
    {"ContainerLayoutStylePref.description.text", "Estilo de diseño de la forma del contenedor"},

    {"LayoutStylePref.values.0.text", "Jerárquico (de Arriba a Abajo)"},
    {"LayoutStylePref.values.1.text", "Jerárquico (de Abajo a Arriba)"},
    {"LayoutStylePref.values.2.text", "Jerárquico (de Izquierda a Derecha)"},
    {"LayoutStylePref.values.3.text", "Jerárquico (de Derecha a Izquierda)"},
    {"LayoutStylePref.values.4.text", "Simétrico"},
    {"LayoutStylePref.values.5.text", "Cuadrícula"},

    {"presentationPref.name.text", "Presentación"},
    {"presentationPref.description.text", "Presentación"},

    {"presentationPref.values.0.text", "Compacta"},
    {"presentationPref.values.1.text", "Simbólica"},
    {"presentationPref.values.2.text", "Expandida"},

    {"PageOrientationPref.name.text", "Orientación de la Página"},
    {"PageOrientationPref.description.text", "Orientación de la Página"},

    {"PageOrientationPref.values.1.text", "Vertical"},
    {"PageOrientationPref.values.0.text", "Horizontal"},

    {"SortAttributeAlphaPref.name.text", "Ordenar Alfabéticamente"},
    {"SortAttributeAlphaPref.description.text", "Ordenar Atributos Alfabéticamente"},

    {"VizFilterAttrPref.name.text", "Filtro de Visibilidad"},
    {"VizFilterAttrPref.description.text", "Filtrar Atributos por Visibilidad"},

    {"ExcludeAttrFilterPref.name.text", "Filtro de Nombre"},
    {"ExcludeAttrFilterPref.description.text", "Excluir Filtro de Atributos"},

    {"SortMethodAlphaPref.name.text", "Ordenar Alfabéticamente"},
    {"SortMethodAlphaPref.description.text", "Ordenar Atributos Alfabéticamente"},

    {"VizFilterMethodPref.name.text", "Filtro de Visibilidad"},
    {"VizFilterMethodPref.description.text", "Filtrar Operaciones por Visibilidad"},

    {"ExcludeMethodFilterPref.name.text", "Filtro de Nombre"},
    {"ExcludeMethodFilterPref.description.text", "Excluir Filtro de Operaciones"},

    {"ShowParamPref.name.text", "Estilo de Parámetro"},
    {"ShowParamPref.description.text", "Estilo utilizado para mostrar parámetros"},

    {"showPageBreaksPref.name.text", "Saltos de Página"},
    {"showPageBreaksPref.description.text", "Mostrar saltos de página en el diagrama"},

    {"showGridPref.name.text", "Mostrar Cuadrícula"},
    {"showGridPref.description.text", "Mostrar la cuadrícula en el diagrama"},

    {"showAlignmentRulersPref.name.text", "Mostrar Reglas de Alineación"},
    {"showAlignmentRulersPref.description.text", "Mostrar las reglas de alineación al mover las formas"},
    
    {"alignmentRulersColorPref.name.text", "Color de las Reglas de Alineación"},
    {"alignmentRulersColorPref.description.text", "Color de las Reglas de Alineación"},
    
    {"snapToGridPref.name.text", "Ajustar a Cuadrícula"},
    {"snapToGridPref.description.text", "Ajustar posiciones de forma a la cuadrícula"},

    {"antialiasTextPref.name.text", "Texto Antialias"},
    {"antialiasTextPref.description.text", "Dibujar texto con antialiasing"},
    
    {"gridSizePref.name.text", "Tamaño de Cuadrícula"},
    {"gridSizePref.description.text", "Controla el tamaño de la cuadrícula del diagrama"},

    {"maxEntriesInShapePref.name.text", "Máximo de Entradas de Compartimento"},
    {"maxEntriesInShapePref.description.text", "Controla el número máximo de entradas de un compartimento de forma"},
    
    {"maxShapeWidthPref.name.text", "Ancho Máximo de Forma"},
    {"maxShapeWidthPref.description.text", "Controla el ancho máximo de una forma"},
    
    {"minLayoutDistancePref.name.text", "Separación de Diseño"},
    {"minLayoutDistancePref.description.text", "Controla la distancia entre formas durante el diseño"},
    
    {"showTitlePref.name.text", "Mostrar Título"},
    {"showTitlePref.description.text", "Mostrar el título del grupo"},
    
    {"titleAlignmentPref.name.text", "Alineación de Título"},
    {"titleAlignmentPref.description.text", "Controla la alineación del título del grupo"},
    
    {"titleAlignmentPref.values.0.text", "Izquierda"},
    {"titleAlignmentPref.values.1.text", "Centro"},
    {"titleAlignmentPref.values.2.text", "Derecha"},

    {"anchorPref.values.0.text", "Izquierda"},
    {"anchorPref.values.1.text", "Centro"},
    {"anchorPref.values.2.text", "Derecha"},

    {"tableGridColor.name.text", "Color de Cuadrícula de Tabla"},
    {"tableGridColor.description.text", "Color de los separadores de columna"},
    
    {"tableOddRowColor.name.text", "Color de Filas Impares de Tabla"},
    {"tableOddRowColor.description.text", "Color de las filas con un número de índice impar"},
    
    {"tableEvenRowColor.name.text", "Color de Filas Pares de Tabla"},
    {"tableEvenRowColor.description.text", "Color de las filas con un número de índice par"},

    {"tableAlternateRowColors.name.text", "Colores de Filas Alternativos"},
    {"tableAlternateRowColors.description.text", "Utiliza colores de fila alternativos"},

    {"tableUseColumnBackground.name.text", "Utilizar Colores de Columna"},
    {"tableUseColumnBackground.description.text", "Utiliza los colores de fondo de las columnas"},

    {"tableShowHeader.name.text", "Mostrar Cabecera de Tabla"},
    {"tableShowHeader.description.text", "Muestra la cabecera de la tabla"},

    {"tableResizeLastColumnOnly.name.text", "Cambiar Tamaño Sólo de Última Columna"},
    {"tableResizeLastColumnOnly.description.text", "Sólo cambia el tamaño de la última columna"},

    {"tableShowHorizontalGrid.name.text", "Mostrar Líneas de Cuadrícula Horizontales"},
    {"tableShowHorizontalGrid.description.text", "Mostrar Líneas de Cuadrícula Horizontales"},

    {"tableShowVerticalGrid.name.text", "Mostrar Líneas de Cuadrícula Verticales"},
    {"tableShowVerticalGrid.description.text", "Mostrar Líneas de Cuadrícula Verticales"},

    {"tableHeaderColor.name.text", "Color de la Cabecera de Tabla"},
    {"tableHeaderColor.description.text", "Color de la Cabecera de Tabla"},

    {"leftMargin.name.text", "Margen Izquierdo"},
    {"leftMargin.description.text", "Margen Izquierdo"},

    {"rightMargin.name.text", "Margen Derecho"},
    {"rightMargin.description.text", "Margen Derecho"},

    {"topMargin.name.text", "Margen Superior"},
    {"topMargin.description.text", "Margen Superior"},

    {"bottomMargin.name.text", "Margen Inferior"},
    {"bottomMargin.description.text", "Margen Inferior"},

    {"laneLineWidth.name.text", "Ancho del Borde"},
    {"laneLineWidth.description.text", "Ancho del Borde"},

    {"poolLineWidth.name.text", "Ancho del Borde"},
    {"poolLineWidth.description.text", "Ancho del Borde"},

    {"poolDividerWidth.name.text", "Ancho Divisor"},
    {"poolDividerWidth.description.text", "Ancho Divisor"},

    {"isAutoExpand.name.text", "Ampliar Automáticamente"},
    {"isAutoExpand.description.text", "Ampliar Automáticamente"},

    {"dividerColor.name.text", "Color Divisor"},
    {"dividerColor.description.text", "Color Divisor"},

    {"multipresentationPreference.name.text", "Presentación"},
    {"multipresentationPreference.description.text", "Cambia la presentación de nodos"},


  };

  /**
   * These are compile-time String constants, so the compiler copies their text into every class
   * that uses them. After a constant's text changes, its callers must be recompiled or they keep
   * asking for the old key. The four group keys start with an upper-case letter, matching their
   * rows; lookups are case-sensitive, so "diagramGroup.name.text" would not resolve.
   */
  public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
  public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
  public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
  public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
  /**
   * Keys with a values.N suffix label the choices of one preference. EdgeTypePref has two,
   * numbered 0 and 1, which resolve to "Oblicuo" and "Rectilíneo".
   */
  public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
  public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
  public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
  public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
  /**
   * EdgeCrossPref has three choice labels, values.0 through values.2, one more than EdgeTypePref.
   * A caller that walks the indexes of this bundle finds no row at values.3, so a lookup there
   * falls to the parent chain or throws MissingResourceException.
   */
  public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
  public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
  public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
  public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
  public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
  /**
   * From here most preference prefixes start with a lower-case letter, while others, such as
   * EdgeTypePref above and SortAttributeAlphaPref below, start upper-case. Each constant's text
   * keeps the exact case of its row, and the constant name is simply that key upper-cased with the
   * dots turned into underscores.
   */
  public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
  public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
  public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
  public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
  /**
   * showAssocNamePref and showDependencyNamePref map their name keys to the same Spanish text but
   * keep separate keys. Either label can therefore be reworded in this bundle without changing the
   * other or any caller.
   */
  public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
  public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
  public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
  public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
  public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
  public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
  /**
   * Each preference in this block has exactly two keys, a name and a description, and no values.N
   * rows, so callers look up only those two strings for it.
   */
  public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
  public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
  public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
  public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";
  public static final String SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT = "showStereotypeAttributesPref.name.text";
  public static final String SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT = "showStereotypeAttributesPref.description.text";
  public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
  public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
  public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
  public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
  public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
  public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";
  /**
   * Attribute and operation preferences come in parallel sets covering visibility, static, type
   * and constraint. Each set has its own keys even where the name text is the same, as with
   * "Mostrar Visibilidad" for both showAttributeVisibilityPref and showMethodVisibilityPref.
   */
  public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
  public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
  public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
  public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
  public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
  public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
  public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT = "showAttributeConstraintPref.name.text";
  public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT = "showAttributeConstraintPref.description.text";
  /**
   * The operation set begins here and mirrors the four attribute keys above one for one, with the
   * prefix changed from showAttribute to showMethod.
   */
  public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
  public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
  public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
  public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
  public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
  public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
  public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT = "showMethodConstraintPref.name.text";
  public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT = "showMethodConstraintPref.description.text";
  /**
   * The diagram and container layout styles each have their own name and description keys, while
   * their choice labels sit under the single LayoutStylePref prefix below.
   */
  public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
  public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
  public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
  /**
   * LayoutStylePref has only choice-label keys, six of them indexed 0 to 5, and no name or
   * description row under that prefix. Indexes 0 to 3 are the four hierarchical directions
   * (top-down, bottom-up, left-right, right-left), 4 is "Simétrico" and 5 is "Cuadrícula".
   */
  public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
  public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
  public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
  public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
  public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
  public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
  /**
   * presentationPref has a name, a description and three choices: 0 resolves to "Compacta", 1 to
   * "Simbólica" and 2 to "Expandida".
   */
  public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
  public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
  public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
  public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
  public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
  public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
  public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
  /**
   * The constant for values.1 comes before the one for values.0, following the rows, but the order
   * has no effect because each constant resolves by its text. Index 0 maps to "Horizontal" and
   * index 1 to "Vertical".
   */
  public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
  public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
  /**
   * Sort, visibility-filter and name-filter preferences come in an attribute set here and a
   * matching operation set starting at SortMethodAlphaPref. Each preference has one name key and
   * one description key, and the two sets use separate keys even where their name texts match.
   */
  public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
  public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
  public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
  public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
  public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
  public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
  /**
   * The operation counterparts of the three attribute keys above, in the same order: sort,
   * visibility filter, then name filter.
   */
  public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
  public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
  public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
  public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
  public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
  public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
  /**
   * ShowParamPref starts upper-case like the sort and filter keys before it, while the display
   * keys after it return to a lower-case first letter.
   */
  public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
  public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
  /**
   * Page-break, grid, alignment-ruler, snap and antialias preferences each have one name and one
   * description key and no choice labels.
   */
  public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
  public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
  public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
  public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
  public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT = "showAlignmentRulersPref.name.text";
  public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT = "showAlignmentRulersPref.description.text";
  public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT = "alignmentRulersColorPref.name.text";
  public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT = "alignmentRulersColorPref.description.text";
  public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
  public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
  public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
  public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
  /**
   * Per their descriptions, the keys from gridSizePref through minLayoutDistancePref label size
   * and spacing settings. They have only name and description keys, so any numeric range has to be
   * enforced by whatever code reads these preferences.
   */
  public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
  public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
  public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
  public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
  public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
  public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
  public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
  public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
  /**
   * showTitlePref and titleAlignmentPref go together: the first labels whether a group title is
   * shown, and the second labels where it is aligned.
   */
  public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
  public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
  public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
  public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
  /**
   * titleAlignmentPref has three choices: 0 resolves to "Izquierda", 1 to "Centro" and 2 to
   * "Derecha".
   */
  public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
  public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
  public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
  /**
   * anchorPref has the same three labels at the same indexes as titleAlignmentPref, under separate
   * keys. It has only value keys, with no name or description row.
   */
  public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
  public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
  public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
  /**
   * The table keys carry no Pref suffix and start with a lower-case letter. Their constant names
   * follow the same rule as the rest: "tableGridColor.name.text" becomes TABLEGRIDCOLOR_NAME_TEXT.
   */
  public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
  public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
  /**
   * Odd-row and even-row colours have separate keys; their descriptions tie them to the parity of
   * the row index.
   */
  public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
  public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
  public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
  public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
  /**
   * These table switches each have a name and a description key, and none has numbered choice
   * labels.
   */
  public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
  public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
  public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT = "tableUseColumnBackground.name.text";
  public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT = "tableUseColumnBackground.description.text";
  public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
  public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
  public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizeLastColumnOnly.name.text";
  public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizeLastColumnOnly.description.text";
  public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
  public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
  public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
  public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
  /**
   * tableHeaderColor maps its name and description to the same text, a pattern that continues
   * through the margin and width keys below.
   */
  public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
  public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
  /**
   * The four margin preferences, left, right, top and bottom, each use identical Spanish text for
   * name and description.
   */
  public static final String LEFTMARGIN_NAME_TEXT = "leftMargin.name.text";
  public static final String LEFTMARGIN_DESCRIPTION_TEXT = "leftMargin.description.text";
  public static final String RIGHTMARGIN_NAME_TEXT = "rightMargin.name.text";
  public static final String RIGHTMARGIN_DESCRIPTION_TEXT = "rightMargin.description.text";
  public static final String TOPMARGIN_NAME_TEXT = "topMargin.name.text";
  public static final String TOPMARGIN_DESCRIPTION_TEXT = "topMargin.description.text";
  public static final String BOTTOMMARGIN_NAME_TEXT = "bottomMargin.name.text";
  public static final String BOTTOMMARGIN_DESCRIPTION_TEXT = "bottomMargin.description.text";
  /**
   * laneLineWidth and poolLineWidth both resolve to "Ancho del Borde" but keep separate keys, so
   * callers choose between them by constant, not by text.
   */
  public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
  public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
  public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
  public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
  /**
   * poolDividerWidth and dividerColor both label divider settings, and each uses one text for its
   * name and its description.
   */
  public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
  public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
  /**
   * isAutoExpand keeps the "is" prefix in its key, and its constant ISAUTOEXPAND keeps it as well.
   */
  public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
  public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
  public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
  public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
  /**
   * multipresentationPreference spells out Preference instead of Pref, and its constant keeps that
   * spelling. Adding a key later means adding both a row in contents and a matching constant here,
   * since nothing checks that the two lists agree.
   */
  public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
  public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";
}
