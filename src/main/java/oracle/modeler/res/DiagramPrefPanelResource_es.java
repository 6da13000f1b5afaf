/*
 * Supplies Spanish display strings for the diagram preference pages through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class for a Spanish locale by the
 * _es suffix of its name and creates it through its public no-argument constructor. The
 * ListResourceBundle base class then reads the key/value rows returned by getContents into its own
 * lookup map. Callers fetch a text with getString(key); a key with no row here is looked up in the
 * parent bundle of the chain, and MissingResourceException is thrown if no bundle in the chain has
 * it. The public String constants repeat the row keys so code can name a key through a
 * compile-checked field instead of a literal.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Holds no mutable state of its own. Every instance serves the one static contents table, and the
 * key map built from it is kept by the ListResourceBundle superclass for each instance.
 */
public class DiagramPrefPanelResource_es extends ListResourceBundle {
    /**
     * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes
     * reflectively with a no-argument constructor. Making it non-public or giving it parameters
     * would keep getBundle from instantiating this class for Spanish locales.
     */
    public DiagramPrefPanelResource_es() {
    }

    /**
     * Required override of ListResourceBundle. The base class calls it to build its key-to-value
     * map before answering lookups, so the rows it returns are exactly the keys this bundle
     * answers directly; anything else is left to the parent bundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance shares the same rows, and
        // a caller that changed an element of the returned array would change it for all of them.
        return contents;
    }

    /**
     * Each inner array is one {key, value} row: the key is the String id also held by a constant
     * below and the value is the Spanish text. Lookup goes through the map built from these rows,
     * so row order carries no meaning. If the same key appeared twice, the later row would replace
     * the earlier one in that map. A null key or value makes ListResourceBundle throw
     * NullPointerException when it loads the rows. The final modifier fixes only the array
     * reference, not the rows inside it.
     */
    static final Object[][] contents = {
            { "DiagramsNode.text", "Diagramas" }, { "Diagram.text", "Diagrama" }, { "DisplayOptions.text", "Mostrar" },
            { "AllNodes.text", "Todos los Nodos" }, { "AllEdges.text", "Todos los Bordes" },
            { "AllDiagrams.text", "Todos los Diagramas" }, { "ColorFont.text", "Color/Fuente" },
            { "ShowPackage.text", "Mostrar Paquete" }, { "ShowPackage.mnemonic", "P" },
            { "ShowStereotype.text", "Mostrar Estereotipo" }, { "ShowStereotype.mnemonic", "S" },
            { "ShowStereotypeAttributes.text", "Mostrar Atributos de Estereotipo" },
            { "ShowStereotypeAttributes.mnemonic", "t" }, { "Presentation.text", "Presentación:" },
            { "Presentation.mnemonic", "r" }, { "Presentation.0", "Compacta" }, { "Presentation.1", "Simbólica" },
            { "Presentation.2", "Expandida" }, { "ShowOperations.text", "Mostrar Operaciones" },
            { "ShowOperations.mnemonic", "o" }, { "ShowAttributes.text", "Mostrar Atributos" },
            { "ShowAttributes.mnemonic", "A" }, { "ShowInnerClasses.text", "Mostrar Clasificadores Anidados" },
            { "ShowInnerClasses.mnemonic", "N" },
            { "ShowEnumerationLiterals.text", "Mostrar Literales de Enumeración" },
            { "ShowEnumerationLiterals.mnemonic", "L" }, { "ShowVisibility.text", "Mostrar Visibilidad" },
            { "ShowVisibility.mnemonic", "V" }, { "SortAlpha.text", "Ordenar Alfabéticamente" },
            { "SortAlpha.mnemonic", "B" }, { "EdgeTypeLabel.text", "Estilo de Línea:" },
            { "EdgeTypeLabel.mnemonic", "i" }, { "EdgeType.0", "Oblicua" }, { "EdgeType.1", "Rectilínea" },
            { "EdgeCrossingTypeLabel.text", "Estilo de Cruce:" }, { "EdgeCrossingTypeLabel.mnemonic", "r" },
            { "EdgeCrossingType.0", "Ninguno" }, { "EdgeCrossingType.1", "Canal" }, { "EdgeCrossingType.2", "Bridge" },
            { "ShowAssociationName.text", "Mostar Nombre" }, { "ShowAssociationName.mnemonic", "A" },
            { "ShowRoleNames.text", "Mostrar Nombres Finales" }, { "ShowRoleNames.mnemonic", "E" },
            { "ShowCardinality.text", "Mostrar Multiplicidades" }, { "ShowCardinality.mnemonic", "C" },
            { "ShowPageBorders.text", "Mostrar Saltos de Página" }, { "ShowPageBorders.mnemonic", "P" },
            { "EnableGrid.text", "Ajustar a Cuadrícula" }, { "EnableGrid.mnemonic", "r" },
            { "ShowGrid.text", "Mostrar Cuadrícula" }, { "ShowGrid.mnemonic", "S" },
            { "GridSizeLabel.text", "Tamaño de Cuadrícula:" }, { "GridSizeLabel.mnemonic", "C" },
            { "AntialiasText.text", "Texto Antialias" }, { "AntialiasText.mnemonic", "A" },
            { "ShowAlignmentRulers.text", "Mostrar Reglas de Alineación" },
            { "ShowAlignmentRulers.mnemonic", "U" }, { "AlignmentRulerColorLabel.text", "Color de la Regla de Alineación:" },
            { "AlignmentRulerColorLabel.mnemonic", "C" },
            { "MaxEntriesShownInListLabel.text", "Máximo de Entradas de Compartimento:" },
            { "MaxEntriesShownInListLabel.mnemonic", "x" }, { "MaxWidthLabel.text", "Ancho Máximo de Forma:" },
            { "MaxWidthLabel.mnemonic", "a" }, { "DiagramLayoutStyleLabel.text", "Estilo de Diseño:" },
            { "DiagramLayoutStyleLabel.mnemonic", "L" },
            { "DiagramLayoutStyle.0", "Jerárquico (de Arriba a Abajo)" },
            { "DiagramLayoutStyle.1", "Jerárquico (de Abajo a Arriba)" },
            { "DiagramLayoutStyle.2", "Jerárquico (de Izquierda a Derecha)" },
            { "DiagramLayoutStyle.3", "Jerárquico (de Derecha a Izquierda)" }, { "DiagramLayoutStyle.4", "Simétrico" },
            { "DiagramLayoutStyle.5", "Cuadrícula" }, // diagram
            { "ContainerLayoutStyleLabel.text", "Estilo de Diseño de Contenedor:" },
            { "ContainerLayoutStyleLabel.mnemonic", "C" },
            { "ContainerLayoutStyle.0", "Jerárquico (de Arriba a Abajo)" },
            { "ContainerLayoutStyle.1", "Jerárquico (de Abajo a Arriba)" },
            { "ContainerLayoutStyle.2", "Jerárquico (de Izquierda a Derecha)" },
            { "ContainerLayoutStyle.3", "Jerárquico (de Derecha a Izquierda)" },
            { "ContainerLayoutStyle.4", "Simétrico" }, { "ContainerLayoutStyle.5", "Cuadrícula" },
            { "LayoutDistanceLabel.text", "Separación de Diseño:" }, { "LayoutDistanceLabel.mnemonic", "i" },

            { "OrientationLabel.text", "Orientación de la Página:" }, { "OrientationLabel.mnemonic", "O" },
            { "Orientation.1", "Vertical" }, { "Orientation.0", "Horizontal" },

            { "ColorFontOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n de color y fuente para este elemento de diagrama o tipo de elemento de diagrama." },
            { "ColorFontOptionsPanel.LineColorLabel.text", "Color de la Línea: " },
            { "ColorFontOptionsPanel.FillColorLabel.text", "Color de Relleno: " },
            { "ColorFontOptionsPanel.SecondaryColorLabel.text", "Color Secundario: " },
            { "ColorFontOptionsPanel.FontColorLabel.text", "Color de Fuente:" },
            { "ColorFontOptionsPanel.FontPanel.text", "Estilo:" },
            { "ColorFontOptionsPanel.FontPreviewLabel.text", "Vista Previa:" },
            { "GroupPanel.ElementComboLabel.text", "Editar Preferencias para:" },
            { "GroupPanel.ElementComboLabel.mnemonic", "t" },

            { "ConstraintOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para las restricciones." }, // constraint
            { "ClassifierOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para las clases." }, //classifier
            { "DatatypeOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para los tipos de dato." }, //datatype, attribute
            { "AttributeOptionsPanel.ShowAttributeType.text", "Mostrar Tipos de Atributos" },
            { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
            { "AttributeOptionsPanel.ShowAttributeConstraint.text", "Mostrar Texto de Restricción de los Atributos" },
            { "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C" },
            { "AttributeOptionsPanel.ShowStaticAttributes.text", "Mostrar Atributos Estáticos" },
            { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
            { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filtrar Atributos por Visibilidad:" },
            { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
            { "AttributeOptionsPanel.FilterByTextLabel.text", "Excluir Filtro de Atributos:" },
            { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" },
            { "Attributes.text", "Atributos" },

            { "OperationOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para las operaciones de clase." }, // operation
            { "OperationOptionsPanel.ShowReturnType.text", "Mostrar Tipo de Retorno de Operación" },
            { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
            { "OperationOptionsPanel.ShowStatic.text", "Mostrar Operaciones Estáticas" },
            { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
            { "OperationOptionsPanel.ShowParametersLabel.text", "Mostrar Preferencia de Parámetros:" },
            { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
            { "OperationOptionsPanel.FilterByVisbilityLabel.text", "Filtrar Operaciones por Visibilidad:" },
            { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
            { "OperationOptionsPanel.FilterByTextLabel.text", "Excluir Filtro de Operaciones:" },
            { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
            { "OperationOptionsPanel.ShowConstraint.text", "Mostrar Texto de Restricción de las Operaciones" },
            { "OperationOptionsPanel.ShowConstraint.mnemonic", "C" }, { "Operations.text", "Operaciones" },

            { "AssociationOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para las asociaciones." }, // AssociationOptionsPanel

            { "PackageOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para los paquetes." }, //PackageOptionsPanel

            { "GroupDisplayOptionsPanel.HintText.text",
                    "Especifique propiedades de visualizaci\u00F3n del diagrama para los grupos." }, //GroupDisplayOptionsPanel

            { "ShowTitle.text", "Mostrar Título" }, { "ShowTitle.mnemonic", "t" },
            { "TitleAlignment.text", "Alineamiento de Título:" }, { "TitleAlignment.mnemonic", "A" },
            { "TitleAlignment.0", "Izquierda" }, { "TitleAlignment.1", "Centro" }, { "TitleAlignment.2", "Derecha" },

            { "PoolColorOptions.text", "Color" },
            { "PoolColorOptionsPanel.HintText.text",
                    "Especifique propiedades de color y fuente para este pool de carril" },
            { "PoolColorOptionsPanel.LineColorLabel.text", "Color de la Línea: " },
            { "PoolColorOptionsPanel.FillColorLabel.text", "Color de Relleno: " },
            { "PoolColorOptionsPanel.DividerColorLabel.text", "Color Divisor: " },

            { "PoolDisplayOptions.text", "Mostrar" },
            { "PoolDisplayOptionsPanel.HintText.text",
                    "Especifique las propiedades de visualización para este pool de carril" },
            { "PoolDisplayOptionsPanel.AutoExpand.text", "Ampliar Automáticamente " },
            { "PoolDisplayOptionsPanel.LineSizeLabel.text", "Ancho del Borde: " },
            { "PoolDisplayOptionsPanel.DividerSizeLabel.text", "Ancho Divisor: " },
            { "PoolDisplayOptionsPanel.LeftMarginLabel.text", "Margen izquierdo: " },
            { "PoolDisplayOptionsPanel.RightMarginLabel.text", "Margen Derecho: " },
            { "PoolDisplayOptionsPanel.TopMarginLabel.text", "Margen Superior: " },
            { "PoolDisplayOptionsPanel.BottomMarginLabel.text", "Margen Inferior: " },

            { "LaneDisplayOptions.text", "Mostrar" },
            { "LaneDisplayOptionsPanel.HintText.text", "Especifique las propiedades de visualización para este carril" },
            { "LaneDisplayOptionsPanel.LineSizeLabel.text", "Ancho del Borde: " }

    };

    /**
     * Each constant's value is exactly the key of one row in contents, so
     * getString(DIAGRAMSNODE_TEXT) looks up "DiagramsNode.text" and returns "Diagramas". The
     * constants and the rows are written out separately, so renaming a key means changing both the
     * row and its constant. A mismatch is not caught at compile time; it shows up at run time as
     * MissingResourceException unless a parent bundle still has the old key.
     */
    public static final String DIAGRAMSNODE_TEXT               = "DiagramsNode.text";
    public static final String DIAGRAM_TEXT                    = "Diagram.text";
    public static final String DISPLAYOPTIONS_TEXT             = "DisplayOptions.text";
    public static final String ALLNODES_TEXT                   = "AllNodes.text";
    public static final String ALLEDGES_TEXT                   = "AllEdges.text";
    public static final String ALLDIAGRAMS_TEXT                = "AllDiagrams.text";
    public static final String COLORFONT_TEXT                  = "ColorFont.text";
    public static final String SHOWPACKAGE_TEXT                = "ShowPackage.text";
    /**
     * Labels come in .text/.mnemonic pairs such as these two: SHOWPACKAGE_TEXT yields "Mostrar
     * Paquete" and SHOWPACKAGE_MNEMONIC yields "P". Every mnemonic value in this bundle is a
     * one-character String, so getString works for it, and code that needs a char has to take the
     * first character of the result.
     */
    public static final String SHOWPACKAGE_MNEMONIC            = "ShowPackage.mnemonic";
    public static final String SHOWSTEREOTYPE_TEXT             = "ShowStereotype.text";
    public static final String SHOWSTEREOTYPE_MNEMONIC         = "ShowStereotype.mnemonic";
    public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT   = "ShowStereotypeAttributes.text";
    public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC =
        "ShowStereotypeAttributes.mnemonic";
    public static final String PRESENTATION_TEXT               = "Presentation.text";
    public static final String PRESENTATION_MNEMONIC           = "Presentation.mnemonic";
    /**
     * PRESENTATION_0 to PRESENTATION_2 name three choices keyed by a numeric suffix. Appending an
     * index to "Presentation." gives the key: 1 gives "Presentation.1", which maps here to
     * "Simbólica". Index 3 has no row here, so such a key would fall through to the parent bundle.
     */
    public static final String PRESENTATION_0                  = "Presentation.0";
    public static final String PRESENTATION_1                  = "Presentation.1";
    public static final String PRESENTATION_2                  = "Presentation.2";
    public static final String SHOWOPERATIONS_TEXT             = "ShowOperations.text";
    public static final String SHOWOPERATIONS_MNEMONIC         = "ShowOperations.mnemonic";
    public static final String SHOWATTRIBUTES_TEXT             = "ShowAttributes.text";
    public static final String SHOWATTRIBUTES_MNEMONIC         = "ShowAttributes.mnemonic";
    public static final String SHOWINNERCLASSES_TEXT           = "ShowInnerClasses.text";
    public static final String SHOWINNERCLASSES_MNEMONIC       = "ShowInnerClasses.mnemonic";
    public static final String SHOWENUMERATIONLITERALS_TEXT    = "ShowEnumerationLiterals.text";
    public static final String SHOWENUMERATIONLITERALS_MNEMONIC =
        "ShowEnumerationLiterals.mnemonic";
    public static final String SHOWVISIBILITY_TEXT             = "ShowVisibility.text";
    public static final String SHOWVISIBILITY_MNEMONIC         = "ShowVisibility.mnemonic";
    public static final String SORTALPHA_TEXT                  = "SortAlpha.text";
    public static final String SORTALPHA_MNEMONIC              = "SortAlpha.mnemonic";
    public static final String EDGETYPELABEL_TEXT              = "EdgeTypeLabel.text"; // Edge Line Style
    public static final String EDGETYPELABEL_MNEMONIC          = "EdgeTypeLabel.mnemonic";
    /**
     * Only indices 0 and 1 exist for edge types. EDGETYPE_0 maps to "Oblicua" and EDGETYPE_1 maps
     * to "Rectilínea"; any higher suffix has no row in this bundle.
     */
    public static final String EDGETYPE_0                      = "EdgeType.0";
    public static final String EDGETYPE_1                      = "EdgeType.1";
    public static final String EDGECROSSINGTYPELABEL_TEXT      = "EdgeCrossingTypeLabel.text"; //Edge Crossing
    public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
    /**
     * Three crossing styles, indices 0 to 2, in the order Ninguno, Canal, Bridge. The label key
     * EDGECROSSINGTYPELABEL_TEXT is a separate row from the indexed choice keys, so the caption
     * and the options are fetched independently.
     */
    public static final String EDGECROSSINGTYPE_0              = "EdgeCrossingType.0";
    public static final String EDGECROSSINGTYPE_1              = "EdgeCrossingType.1";
    public static final String EDGECROSSINGTYPE_2              = "EdgeCrossingType.2";
    public static final String SHOWASSOCIATIONNAME_TEXT        = "ShowAssociationName.text";
    public static final String SHOWASSOCIATIONNAME_MNEMONIC    = "ShowAssociationName.mnemonic";
    public static final String SHOWROLENAMES_TEXT              = "ShowRoleNames.text";
    public static final String SHOWROLENAMES_MNEMONIC          = "ShowRoleNames.mnemonic";
    public static final String SHOWCARDINALITY_TEXT            = "ShowCardinality.text";
    public static final String SHOWCARDINALITY_MNEMONIC        = "ShowCardinality.mnemonic";
    public static final String SHOWPAGEBORDERS_TEXT            = "ShowPageBorders.text";
    public static final String SHOWPAGEBORDERS_MNEMONIC        = "ShowPageBorders.mnemonic";
    /**
     * ENABLEGRID and SHOWGRID are distinct keys. ENABLEGRID_TEXT yields "Ajustar a Cuadrícula"
     * with mnemonic "r", and SHOWGRID_TEXT yields "Mostrar Cuadrícula" with mnemonic "S".
     */
    public static final String ENABLEGRID_TEXT                 = "EnableGrid.text";
    public static final String ENABLEGRID_MNEMONIC             = "EnableGrid.mnemonic";
    public static final String SHOWGRID_TEXT                   = "ShowGrid.text";
    public static final String SHOWGRID_MNEMONIC               = "ShowGrid.mnemonic";
    public static final String GRIDSIZELABEL_TEXT              = "GridSizeLabel.text";
    public static final String GRIDSIZELABEL_MNEMONIC          = "GridSizeLabel.mnemonic";
    public static final String ANTIALIASTEXT_TEXT              = "AntialiasText.text";
    public static final String ANTIALIASTEXT_MNEMONIC          = "AntialiasText.mnemonic";
    public static final String SHOWALIGNMENTRULERS_TEXT        = "ShowAlignmentRulers.text";
    public static final String SHOWALIGNMENTRULERS_MNEMONIC    = "ShowAlignmentRulers.mnemonic";
    public static final String ALIGNMENTRULERCOLORLABEL_TEXT   = "AlignmentRulerColorLabel.text";
    public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC =
        "AlignmentRulerColorLabel.mnemonic";
    public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
    public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC =
        "MaxEntriesShownInListLabel.mnemonic";
    public static final String MAXWIDTHLABEL_TEXT                 = "MaxWidthLabel.text";
    public static final String MAXWIDTHLABEL_MNEMONIC             = "MaxWidthLabel.mnemonic";
    public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT       = "DiagramLayoutStyleLabel.text";
    public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC =
        "DiagramLayoutStyleLabel.mnemonic";
    /**
     * Six diagram layout styles, indices 0 to 5. Indices 0 to 3 are the four hierarchical
     * directions in the order top-down, bottom-up, left-right, right-left; 4 is "Simétrico" and 5
     * is "Cuadrícula".
     */
    public static final String DIAGRAMLAYOUTSTYLE_0              = "DiagramLayoutStyle.0";
    public static final String DIAGRAMLAYOUTSTYLE_1              = "DiagramLayoutStyle.1";
    public static final String DIAGRAMLAYOUTSTYLE_2              = "DiagramLayoutStyle.2";
    public static final String DIAGRAMLAYOUTSTYLE_3              = "DiagramLayoutStyle.3";
    public static final String DIAGRAMLAYOUTSTYLE_4              = "DiagramLayoutStyle.4";
    public static final String DIAGRAMLAYOUTSTYLE_5              = "DiagramLayoutStyle.5";
    public static final String CONTAINERLAYOUTSTYLELABEL_TEXT    = "ContainerLayoutStyleLabel.text";
    public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC =
        "ContainerLayoutStyleLabel.mnemonic";
    /**
     * The container layout keys use the same six indices and carry the same six Spanish values as
     * the diagram layout keys. Each is still its own row, so rewording one list does not change
     * the other.
     */
    public static final String CONTAINERLAYOUTSTYLE_0           = "ContainerLayoutStyle.0";
    public static final String CONTAINERLAYOUTSTYLE_1           = "ContainerLayoutStyle.1";
    public static final String CONTAINERLAYOUTSTYLE_2           = "ContainerLayoutStyle.2";
    public static final String CONTAINERLAYOUTSTYLE_3           = "ContainerLayoutStyle.3";
    public static final String CONTAINERLAYOUTSTYLE_4           = "ContainerLayoutStyle.4";
    public static final String CONTAINERLAYOUTSTYLE_5           = "ContainerLayoutStyle.5";
    public static final String LAYOUTDISTANCELABEL_TEXT         = "LayoutDistanceLabel.text";
    public static final String LAYOUTDISTANCELABEL_MNEMONIC     = "LayoutDistanceLabel.mnemonic";
    public static final String ORIENTATIONLABEL_TEXT            = "OrientationLabel.text";
    public static final String ORIENTATIONLABEL_MNEMONIC        = "OrientationLabel.mnemonic";
    /**
     * ORIENTATION_1 is declared before ORIENTATION_0, matching the row order in contents. Lookup
     * is by key, so index 0 still yields "Horizontal" and index 1 yields "Vertical" whatever the
     * declaration order.
     */
    public static final String ORIENTATION_1                    = "Orientation.1";
    public static final String ORIENTATION_0                    = "Orientation.0";
    public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT =
        "ColorFontOptionsPanel.HintText.text";
    /**
     * The line, fill and secondary colour label values end with a space, while the font colour
     * label value does not. getString returns values exactly as stored, so any gap after the text
     * comes from the value itself.
     */
    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT =
        "ColorFontOptionsPanel.LineColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT =
        "ColorFontOptionsPanel.FillColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT =
        "ColorFontOptionsPanel.SecondaryColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT =
        "ColorFontOptionsPanel.FontColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT =
        "ColorFontOptionsPanel.FontPreviewLabel.text";
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC =
        "GroupPanel.ElementComboLabel.mnemonic";
    public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT =
        "ConstraintOptionsPanel.HintText.text"; //ConstraintOptionsPanel
    public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT =
        "ClassifierOptionsPanel.HintText.text"; //ClassifierOptionsPanel
    public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT =
        "DatatypeOptionsPanel.HintText.text"; //DatatypeOptionsPanel
    /**
     * The attribute options keys pair with the operation options keys further down. Both panels
     * have a constraint switch, a FilterByVisbilityLabel and a FilterByTextLabel row, each under
     * its own panel prefix, so the two panels can word the same control differently.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT =
        "AttributeOptionsPanel.ShowAttributeType.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC =
        "AttributeOptionsPanel.ShowAttributeType.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT =
        "AttributeOptionsPanel.ShowAttributeConstraint.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC =
        "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT =
        "AttributeOptionsPanel.ShowStaticAttributes.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC =
        "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
    /**
     * This key string must match its row in contents character for character, including the
     * spelling Visbility. Changing it in only one place would make getString miss the row.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT =
        "AttributeOptionsPanel.FilterByVisbilityLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC =
        "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT =
        "AttributeOptionsPanel.FilterByTextLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC =
        "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
    /**
     * ATTRIBUTES_TEXT and OPERATIONS_TEXT are bare keys with no panel prefix, yielding just
     * "Atributos" and "Operaciones".
     */
    public static final String ATTRIBUTES_TEXT                 = "Attributes.text";
    public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT =
        "OperationOptionsPanel.HintText.text"; //OperationOptionsPanel
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT =
        "OperationOptionsPanel.ShowReturnType.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC =
        "OperationOptionsPanel.ShowReturnType.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT =
        "OperationOptionsPanel.ShowStatic.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC =
        "OperationOptionsPanel.ShowStatic.mnemonic";
    /**
     * Every .text value whose key contains Label ends in a colon in this bundle, sometimes
     * followed by a space. The parameters label is one example: it yields "Mostrar Preferencia de
     * Parámetros:".
     */
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT =
        "OperationOptionsPanel.ShowParametersLabel.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC =
        "OperationOptionsPanel.ShowParametersLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT =
        "OperationOptionsPanel.FilterByVisbilityLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC =
        "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT =
        "OperationOptionsPanel.FilterByTextLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC =
        "OperationOptionsPanel.FilterByTextLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT =
        "OperationOptionsPanel.ShowConstraint.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC =
        "OperationOptionsPanel.ShowConstraint.mnemonic";
    public static final String OPERATIONS_TEXT = "Operations.text";
    /**
     * None of the HintText keys in this bundle has a .mnemonic row. Each HintText value is a full
     * sentence rather than a short caption.
     */
    public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT =
        "AssociationOptionsPanel.HintText.text";
    public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT =
        "PackageOptionsPanel.HintText.text"; //PackageOptionsPanel
    public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
        "GroupDisplayOptionsPanel.HintText.text"; //GroupDisplayOptionsPanel
    public static final String SHOWTITLE_TEXT                = "ShowTitle.text";
    public static final String SHOWTITLE_MNEMONIC            = "ShowTitle.mnemonic";
    public static final String TITLEALIGNMENT_TEXT           = "TitleAlignment.text";
    public static final String TITLEALIGNMENT_MNEMONIC       = "TitleAlignment.mnemonic";
    /**
     * Title alignment uses indices 0 to 2. TITLEALIGNMENT_0 yields "Izquierda", TITLEALIGNMENT_1
     * yields "Centro" and TITLEALIGNMENT_2 yields "Derecha"; an index of 3 would have no row here.
     */
    public static final String TITLEALIGNMENT_0              = "TitleAlignment.0";
    public static final String TITLEALIGNMENT_1              = "TitleAlignment.1";
    public static final String TITLEALIGNMENT_2              = "TitleAlignment.2";
    /**
     * POOLCOLOROPTIONS_TEXT yields "Color". POOLDISPLAYOPTIONS_TEXT and LANEDISPLAYOPTIONS_TEXT
     * both yield "Mostrar", the same text as DISPLAYOPTIONS_TEXT near the top, but each comes from
     * its own row.
     */
    public static final String POOLCOLOROPTIONS_TEXT         = "PoolColorOptions.text";
    public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT =
        "PoolColorOptionsPanel.HintText.text";
    /**
     * As with the colour-and-font panel, the pool line, fill and divider colour label values end
     * in a colon followed by a space, and they are returned with that trailing space.
     */
    public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT =
        "PoolColorOptionsPanel.LineColorLabel.text";
    public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT =
        "PoolColorOptionsPanel.FillColorLabel.text";
    public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT =
        "PoolColorOptionsPanel.DividerColorLabel.text";
    public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";
    public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
        "PoolDisplayOptionsPanel.HintText.text";
    /**
     * The auto-expand value ends with a trailing space even though it has no colon. The border,
     * divider and four margin labels that follow each end in a colon plus a space.
     */
    public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT =
        "PoolDisplayOptionsPanel.AutoExpand.text";
    public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT =
        "PoolDisplayOptionsPanel.LineSizeLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT =
        "PoolDisplayOptionsPanel.DividerSizeLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT =
        "PoolDisplayOptionsPanel.LeftMarginLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT =
        "PoolDisplayOptionsPanel.RightMarginLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT =
        "PoolDisplayOptionsPanel.TopMarginLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT =
        "PoolDisplayOptionsPanel.BottomMarginLabel.text";
    /**
     * The lane panel has only two keys of its own, its hint text and its border width label. Its
     * border width label carries the same value, "Ancho del Borde: ", as the pool's line size
     * label.
     */
    public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";
    public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
        "LaneDisplayOptionsPanel.HintText.text";
    /**
     * Last constant; its key is also the last row of contents. A row added to contents gets no
     * constant automatically, so it can be fetched by field name only after a matching constant is
     * declared here.
     */
    public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT =
        "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
