/*
 * Supplies Italian display strings for the diagram preference panels as a
 * java.util.ListResourceBundle. The static contents table pairs each lookup key with its text, and
 * getContents hands that table to the ResourceBundle machinery, which serves getString and
 * getObject calls from it. The public String constants after the table repeat the keys as
 * compile-time constants, so callers can name a key without retyping its literal. Keys ending in
 * .text hold a label, title or hint sentence. Keys ending in .mnemonic hold a one-letter string.
 * Keys ending in a digit hold one choice of a numbered set.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Italian variant of the bundle. ResourceBundle.getBundle selects it for an Italian locale because
 * of the _it suffix on the class name. Keys missing here are then looked up in the parent bundle
 * for the base name, if such a bundle exists; otherwise getString throws MissingResourceException.
 */
public class DiagramPrefPanelResource_it extends ListResourceBundle {

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads the
     * pairs from this array to build its key lookup. Each first element must be a String key, and
     * neither a key nor a value may be null, or loading the bundle fails with a
     * NullPointerException.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    static final Object[][] contents =
    {
    {"DiagramsNode.text", "Diagrammi"},
    {"Diagram.text", "Diagramma"},
    {"DisplayOptions.text", "Visualizza"},
    {"AllNodes.text", "Tutti i nodi"},
    {"AllEdges.text", "Tutti i bordi"},
    {"AllDiagrams.text", "Tutti i diagrammi"},   
    {"ColorFont.text", "Colore/Carattere"},
    {"ShowPackage.text", "Mostra package"},
    {"ShowPackage.mnemonic", "P"},
    {"ShowStereotype.text", "Mostra stereotipo"},
    {"ShowStereotype.mnemonic", "S"},
    {"ShowStereotypeAttributes.text", "Mostra attributi stereotipo"},
    {"ShowStereotypeAttributes.mnemonic", "t"},    
    {"Presentation.text", "Presentazione:"},
    {"Presentation.mnemonic", "r"}, 
    {"Presentation.0", "Compressa"},
    {"Presentation.1", "Simbolica"},
    {"Presentation.2", "Espansa"},   
    {"ShowOperations.text", "Mostra operazioni"},
    {"ShowOperations.mnemonic", "o"},
    {"ShowAttributes.text", "Mostra attributi"},
    {"ShowAttributes.mnemonic", "A"},     
    {"ShowInnerClasses.text", "Mostra classificatori nidificati"},
    {"ShowInnerClasses.mnemonic", "N"},
    {"ShowEnumerationLiterals.text", "Mostra valori di enumerazione"},
    {"ShowEnumerationLiterals.mnemonic", "L"},
    {"ShowVisibility.text", "Mostra visibilit\u00E0"},
    {"ShowVisibility.mnemonic", "V"},    
    {"SortAlpha.text", "Ordina alfabeticamente"},
    {"SortAlpha.mnemonic", "B"},    
    {"EdgeTypeLabel.text", "Stile linea:"},
    {"EdgeTypeLabel.mnemonic", "y"}, 
    {"EdgeType.0", "Obliquo"},
    {"EdgeType.1", "Rettilineo"},    
    {"EdgeCrossingTypeLabel.text", "Stile incrocio:"},
    {"EdgeCrossingTypeLabel.mnemonic", "r"}, 
    {"EdgeCrossingType.0", "Nessuno"},
    {"EdgeCrossingType.1", "Tunnel"},
    {"EdgeCrossingType.2", "Ponte"},
    {"ShowAssociationName.text", "Mostra nome"},
    {"ShowAssociationName.mnemonic", "A"},    
    {"ShowRoleNames.text", "Mostra nomi finali"},
    {"ShowRoleNames.mnemonic", "E"},       
    {"ShowCardinality.text", "Mostra molteplicit\u00E0"},
    {"ShowCardinality.mnemonic", "C"},    
    {"ShowPageBorders.text", "Mostra interruzioni di pagina"},
    {"ShowPageBorders.mnemonic", "B"},   
    {"EnableGrid.text", "Aggancia alla griglia"},
    {"EnableGrid.mnemonic", "p"},   
    {"ShowGrid.text", "Mostra griglia"},
    {"ShowGrid.mnemonic", "S"},    
    {"GridSizeLabel.text", "Dimensione griglia:"},
    {"GridSizeLabel.mnemonic", "G"},
    {"AntialiasText.text", "Testo antialias"},
    {"AntialiasText.mnemonic", "A"},           
    {"ShowAlignmentRulers.text", "Mostra righelli di allineamento"},
    {"ShowAlignmentRulers.mnemonic", "h"},    
    {"AlignmentRulerColorLabel.text", "Colore righello di allineamento:"},
    {"AlignmentRulerColorLabel.mnemonic", "C"},
    {"MaxEntriesShownInListLabel.text", "Numero massimo voci compartimento:"},
    {"MaxEntriesShownInListLabel.mnemonic", "x"},  
    {"MaxWidthLabel.text", "Larghezza massima forma:"},
    {"MaxWidthLabel.mnemonic", "w"},    
    {"DiagramLayoutStyleLabel.text", "Stile layout:"},
    {"DiagramLayoutStyleLabel.mnemonic", "L"},    
    {"DiagramLayoutStyle.0", "Gerarchico (dall'alto al basso)"},
    {"DiagramLayoutStyle.1", "Gerarchico (dal basso verso l'alto)"},
    {"DiagramLayoutStyle.2", "Gerarchico (da sinistra a destra)"},
    {"DiagramLayoutStyle.3", "Gerarchico (da destra a sinistra)"},
    {"DiagramLayoutStyle.4", "Simmetrico"}, 
    {"DiagramLayoutStyle.5", "Griglia"},                                          
    {"ContainerLayoutStyleLabel.text", "Stile layout contenitore"},
    {"ContainerLayoutStyleLabel.mnemonic", "C"},
    {"ContainerLayoutStyle.0", "Gerarchico (dall'alto al basso)"},
    {"ContainerLayoutStyle.1", "Gerarchico (dal basso verso l'alto)"},
    {"ContainerLayoutStyle.2", "Gerarchico (da sinistra a destra)"},
    {"ContainerLayoutStyle.3", "Gerarchico (da destra a sinistra)"},
    {"ContainerLayoutStyle.4", "Simmetrico"}, 
    {"ContainerLayoutStyle.5", "Griglia"},    
    {"LayoutDistanceLabel.text", "Separazione layout:"},
    {"LayoutDistanceLabel.mnemonic", "y"},         
    {"OrientationLabel.text", "Orientamento pagina:"},
    {"OrientationLabel.mnemonic", "O"}, 
    {"Orientation.1", "Verticale"},
    {"Orientation.0", "Orizzontale"},
    {"ColorFontOptionsPanel.HintText.text", "Specificare le propriet\u00E0 relative al colore e alla visualizzazione dei caratteri per questo elemento o tipo di elemento del diagramma."},
    {"ColorFontOptionsPanel.LineColorLabel.text", "Colore linea: "},
    {"ColorFontOptionsPanel.FillColorLabel.text", "Colore riempimento: "},
    {"ColorFontOptionsPanel.SecondaryColorLabel.text", "Colore secondario: "},
    {"ColorFontOptionsPanel.FontColorLabel.text", "Colore carattere:"},
    {"ColorFontOptionsPanel.FontPanel.text", "Stile:"},
    {"ColorFontOptionsPanel.FontPreviewLabel.text", "Anteprima:"},
    {"GroupPanel.ElementComboLabel.text", "Modifica preferenze per:"},
    {"GroupPanel.ElementComboLabel.mnemonic", "t"},
    {"ConstraintOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per i vincoli."}, 
    {"ClassifierOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per le classi."},
    {"DatatypeOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per i tipi di dati."},
    {"AttributeOptionsPanel.ShowAttributeType.text", "Mostra tipi di attributi"},
    {"AttributeOptionsPanel.ShowAttributeType.mnemonic", "T"},
    {"AttributeOptionsPanel.ShowAttributeConstraint.text", "Mostra testo vincolo degli attributi"},
    {"AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C"},
    {"AttributeOptionsPanel.ShowStaticAttributes.text", "Mostra attributi statici"},
    {"AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S"},
    {"AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filtra attributi in base alla visibilit\u00E0:"},
    {"AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A"},
    {"AttributeOptionsPanel.FilterByTextLabel.text", "Escludi filtro attributi:"},
    {"AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E"},
    {"Attributes.text", "Attributi"},
    {"OperationOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per le operazioni classe."},
    {"OperationOptionsPanel.ShowReturnType.text", "Mostra tipo restituito di operazione"},
    {"OperationOptionsPanel.ShowReturnType.mnemonic", "R"},
    {"OperationOptionsPanel.ShowStatic.text", "Mostra operazioni statiche"},
    {"OperationOptionsPanel.ShowStatic.mnemonic", "S"},
    {"OperationOptionsPanel.ShowParametersLabel.text", "Mostra preferenza parametri:"},
    {"OperationOptionsPanel.ShowParametersLabel.mnemonic", "P"},
    {"OperationOptionsPanel.FilterByVisbilityLabel.text", "Filtra operazioni in base alla visibilit\u00E0:"},
    {"OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O"},
    {"OperationOptionsPanel.FilterByTextLabel.text", "Escludi filtro operazioni:"},
    {"OperationOptionsPanel.FilterByTextLabel.mnemonic", "E"},
    {"OperationOptionsPanel.ShowConstraint.text", "Mostra testo vincolo delle operazioni"},
    {"OperationOptionsPanel.ShowConstraint.mnemonic", "C"},    
    {"Operations.text", "Operazioni"},
    {"AssociationOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per le associazioni."},
    {"PackageOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per i package."},
    {"GroupDisplayOptionsPanel.HintText.text", "Specificare le propriet\u00E0 di visualizzazione dei diagrammi per i gruppi."},
    {"ShowTitle.text", "Mostra titolo"},
    {"ShowTitle.mnemonic", "i"},    
    {"TitleAlignment.text", "Allineamento titolo:"},
    {"TitleAlignment.mnemonic", "A"},
    {"TitleAlignment.0", "A sinistra"},
    {"TitleAlignment.1", "Al centro"},
    {"TitleAlignment.2", "A destra"},
    {"PoolColorOptions.text", "Colore"},
    {"PoolColorOptionsPanel.HintText.text", "Specificare le propriet\u00E0 relative al colore per questo pool Swimlane"},
    {"PoolColorOptionsPanel.LineColorLabel.text", "Colore linea: "},
    {"PoolColorOptionsPanel.FillColorLabel.text", "Colore riempimento: "},
    {"PoolColorOptionsPanel.DividerColorLabel.text", "Colore divisore: "}, 
    {"PoolDisplayOptions.text", "Visualizza"},
    {"PoolDisplayOptionsPanel.HintText.text", "Specificare le propriet\u00E0 relative alla visualizzazione per questo pool Swimlane"},
    {"PoolDisplayOptionsPanel.AutoExpand.text", "Espandi automaticamente "},
    {"PoolDisplayOptionsPanel.LineSizeLabel.text", "Larghezza bordo: "},
    {"PoolDisplayOptionsPanel.DividerSizeLabel.text", "Larghezza divisore: "},
    {"PoolDisplayOptionsPanel.LeftMarginLabel.text", "Margine sinistro: "},
    {"PoolDisplayOptionsPanel.RightMarginLabel.text", "Margine destro: "},
    {"PoolDisplayOptionsPanel.TopMarginLabel.text", "Margine superiore: "},
    {"PoolDisplayOptionsPanel.BottomMarginLabel.text", "Margine inferiore: "},
    {"LaneDisplayOptions.text", "Visualizza"},
    {"LaneDisplayOptionsPanel.HintText.text", "Specificare le propriet\u00E0 relative alla visualizzazione per questo Swimlane"},
    {"LaneDisplayOptionsPanel.LineSizeLabel.text", "Larghezza bordo: "},
    
    };

  
    /**
     * Each key constant mirrors a literal key in the table character for character. Because they
     * are static final Strings initialised with literals, they are compile-time constants. Code
     * that uses them compiles the literal into its own class, so a changed key text here only
     * takes effect in callers after they are recompiled.
     */
    public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
    public static final String DIAGRAM_TEXT = "Diagram.text";
    /**
     * DisplayOptions.text resolves here to Visualizza, the same text as PoolDisplayOptions.text
     * and LaneDisplayOptions.text. The three remain separate keys, so changing the value of one
     * does not change the others.
     */
    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    public static final String ALLNODES_TEXT = "AllNodes.text";
    public static final String ALLEDGES_TEXT = "AllEdges.text";    
    /**
     * AllNodes, AllEdges and AllDiagrams are plain .text keys with no .mnemonic partner, so only
     * their label text can be looked up.
     */
    public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";    
    public static final String COLORFONT_TEXT = "ColorFont.text";    
    /**
     * A .text constant is paired with a .mnemonic constant of the same stem. Here the mnemonic
     * value is the single letter P, which occurs in the label Mostra package.
     */
    public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
    public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
    public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
    public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
    public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";
    /**
     * Presentation has a label with its own mnemonic, plus a numbered set of choices.
     */
    public static final String PRESENTATION_TEXT = "Presentation.text";
    public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";    
    /**
     * Presentation.0 to Presentation.2 form a numbered set. A key built as the prefix plus an
     * index, for example "Presentation." + 1, gives Presentation.1 and so Simbolica. Index 3 has
     * no row here, so that lookup falls through to the parent bundle or throws
     * MissingResourceException.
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
    public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
    public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";   
    public static final String SORTALPHA_TEXT = "SortAlpha.text";
    public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";      
    /**
     * EdgeTypeLabel is the label for the two-entry EdgeType set that follows. Index 0 maps to
     * Obliquo and index 1 to Rettilineo, so valid indexes for that set are 0 and 1.
     */
    public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
    public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic"; 
    public static final String EDGETYPE_0 = "EdgeType.0";
    public static final String EDGETYPE_1 = "EdgeType.1";   
    /**
     * EdgeCrossingTypeLabel labels a three-entry set. Indexes 0 to 2 map to Nessuno, Tunnel and
     * Ponte; any higher index has no row in this bundle.
     */
    public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
    public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic"; 
    public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
    public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";   
    public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";  
    public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
    public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";        
    public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
    public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";  
    public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
    public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";      
    /**
     * The page border and grid entries cover four toggles or labels with mnemonics: page breaks,
     * snap to grid, grid display and grid size.
     */
    public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
    public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";      
    public static final String ENABLEGRID_TEXT = "EnableGrid.text";
    public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic"; 
    public static final String SHOWGRID_TEXT = "ShowGrid.text";
    public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";  
    public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
    public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";    
    /**
     * AntialiasText.text resolves to Testo antialias, and its mnemonic is A.
     */
    public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
    public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";    
    public static final String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";
    public static final String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";      
    /**
     * AlignmentRulerColorLabel and the next two labels end with a colon inside the value. That
     * colon is part of the looked-up text, so callers do not append one.
     */
    public static final String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";
    public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";   
    public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
    public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";    
    public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
    public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";     
    public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
    public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";       
    /**
     * DiagramLayoutStyle runs from 0 to 5. Indexes 0 to 3 are the four hierarchical directions, 4
     * is Simmetrico and 5 is Griglia.
     */
    public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
    public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
    public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
    public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
    public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4"; 
    public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";   
    /**
     * ContainerLayoutStyleLabel.text has no trailing colon in its Italian value, unlike
     * DiagramLayoutStyleLabel.text.
     */
    public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
    public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic"; 
    /**
     * ContainerLayoutStyle uses the same indexes, 0 to 5, and the same six Italian values as
     * DiagramLayoutStyle. They are distinct keys, so editing one set's text leaves the other set
     * untouched.
     */
    public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
    public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
    public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
    public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
    public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
    public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";     
    public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
    public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";  
    /**
     * The orientation label is followed by a two-entry numbered set.
     */
    public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
    public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";      
    /**
     * ORIENTATION_1 is declared before ORIENTATION_0, in the same order as the table. The value
     * depends only on the key, so index 0 gives Orizzontale and index 1 gives Verticale whatever
     * the declaration order.
     */
    public static final String ORIENTATION_1 = "Orientation.1";
    public static final String ORIENTATION_0 = "Orientation.0";   
    /**
     * ColorFontOptionsPanel keys carry the panel name as a prefix. That lets a label name such as
     * LineColorLabel appear again under PoolColorOptionsPanel with its own key. Both currently map
     * to Colore linea with a trailing space.
     */
    public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
    /**
     * GroupPanel.ElementComboLabel resolves to Modifica preferenze per, and its mnemonic is t.
     */
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text"; 
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
    /**
     * Hint-text keys for the constraint, classifier and datatype panels have only a .text form.
     * Their values are full sentences with no .mnemonic partner.
     */
    public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
    public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
    public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
    /**
     * The attribute panel keys come in .text and .mnemonic pairs. They cover attribute type,
     * constraint text, static attributes and the two filter labels.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";    
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";   
    /**
     * Keys are matched exactly and case-sensitively. If a constant's value is edited without also
     * editing the matching table row, that key no longer resolves in this bundle.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic"; 
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";      
    /**
     * Attributes.text and Operations.text are bare .text keys outside the panel prefixes. Their
     * values are the single words Attributi and Operazioni.
     */
    public static final String ATTRIBUTES_TEXT = "Attributes.text";
    /**
     * The operation panel keys follow the same prefix and pairing scheme as the attribute panel
     * keys. They add a return-type toggle and a parameters preference label.
     */
    public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic"; 
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic"; 
    public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT = "OperationOptionsPanel.ShowConstraint.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC = "OperationOptionsPanel.ShowConstraint.mnemonic";       
    public static final String OPERATIONS_TEXT = "Operations.text";
    /**
     * The association, package and group hint keys each hold one sentence.
     */
    public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
    public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
    public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
    /**
     * ShowTitle.mnemonic resolves to lower-case i.
     */
    public static final String SHOWTITLE_TEXT = "ShowTitle.text";
    public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";    
    public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
    public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
    /**
     * TitleAlignment.0 to TitleAlignment.2 resolve to A sinistra, Al centro and A destra.
     */
    public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
    public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
    public static final String TITLEALIGNMENT_2 = "TitleAlignment.2"; 
    /**
     * The pool colour keys have no mnemonics. Their label values end with a colon and a trailing
     * space, as in Colore divisore.
     */
    public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";   
    public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
    public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
    public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
    public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";     
    /**
     * The pool display keys are a title, a hint sentence and seven labels. The AutoExpand value
     * ends with a trailing space after Espandi automaticamente.
     */
    public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";   
    public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";
    public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";
    public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
    /**
     * The four margin labels, left, right, top and bottom, differ only in the side named. Each
     * value ends with a colon and a space.
     */
    public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
    public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
    /**
     * The lane display keys repeat the pool pattern with fewer entries: a title, a hint sentence
     * and one border-width label.
     */
    public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";    
    public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";
    /**
     * LaneDisplayOptionsPanel.LineSizeLabel resolves to Larghezza bordo with a trailing space, the
     * same text as the pool's LineSizeLabel.
     */
    public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
