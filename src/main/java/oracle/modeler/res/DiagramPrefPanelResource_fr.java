/*
 * Supplies French display strings for a diagram preferences panel as a ListResourceBundle. A
 * static table of key/value rows is handed to the ResourceBundle machinery through getContents,
 * and callers then look values up by key. Next to the table, a set of public String constants
 * repeats each key, so callers can name an entry without typing the literal. Keys follow a
 * pattern: a .text suffix for a label, a .mnemonic suffix for a one-letter keyboard hint, and a
 * numeric suffix for each choice of a list. Nothing changes after class initialization, and
 * ListResourceBundle loads the table on the first lookup.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle pick this class for a French locale when it is
 * given the base name without that suffix. Keys absent here are looked up in any parent bundle
 * that getBundle links in. A key found nowhere makes getString throw MissingResourceException.
 */
public class DiagramPrefPanelResource_fr extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy, so every call and every instance
     * see the same rows. ListResourceBundle reads it to build its lookup, and each row must hold a
     * non-null String key first and a non-null value second.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array is one entry: the key, then the French text shown for it. Lookup goes by
     * key, not by position, so a new row can be placed anywhere; the rows are listed in the same
     * order as the key constants below. Any trailing space in a value, as in several colour and
     * margin labels, is part of the returned string. The compiler turns the backslash-u escapes
     * into accented characters, so the source stays ASCII while the strings hold the accents. The
     * field is package-private, so code in the same package can also read the rows directly.
     */
    static final Object[][] contents =
    { { "DiagramsNode.text", "Diagrammes" }, { "Diagram.text", "Diagramme" }, { "DisplayOptions.text", "Afficher" },
      { "AllNodes.text", "Tous les noeuds" }, { "AllEdges.text", "Tous les bords" },
      { "AllDiagrams.text", "Tous les diagrammes" }, { "ColorFont.text", "Couleur / Police" },
      { "ShowPackage.text", "Afficher le package" }, { "ShowPackage.mnemonic", "P" },
      { "ShowStereotype.text", "Afficher le st\u00E9r\u00E9otype" }, { "ShowStereotype.mnemonic", "S" },
      { "ShowStereotypeAttributes.text", "Afficher les attributs de st\u00E9r\u00E9otype" },
      { "ShowStereotypeAttributes.mnemonic", "f" }, { "Presentation.text", "Pr\u00E9sentation :" },
      { "Presentation.mnemonic", "r" }, { "Presentation.0", "Compact" }, { "Presentation.1", "Symbolique" },
      { "Presentation.2", "D\u00E9velopp\u00E9" }, { "ShowOperations.text", "Afficher les op\u00E9rations" },
      { "ShowOperations.mnemonic", "o" }, { "ShowAttributes.text", "Afficher les attributs" },
      { "ShowAttributes.mnemonic", "A" }, { "ShowInnerClasses.text", "Afficher les classificateurs imbriqu\u00E9s" },
      { "ShowInnerClasses.mnemonic", "N" },
      { "ShowEnumerationLiterals.text", "Afficher les litt\u00E9raux d'\u00E9num\u00E9ration" },
      { "ShowEnumerationLiterals.mnemonic", "L" }, { "ShowVisibility.text", "Afficher la visibilit\u00E9" },
      { "ShowVisibility.mnemonic", "V" }, { "SortAlpha.text", "Trier dans l'ordre alphab\u00E9tique" },
      { "SortAlpha.mnemonic", "B" }, { "EdgeTypeLabel.text", "Style de trait :" },
      { "EdgeTypeLabel.mnemonic", "y" }, { "EdgeType.0", "Oblique" }, { "EdgeType.1", "Rectiligne" },
      { "EdgeCrossingTypeLabel.text", "Style de croisement :" }, { "EdgeCrossingTypeLabel.mnemonic", "r" },
      { "EdgeCrossingType.0", "Aucun" }, { "EdgeCrossingType.1", "Tunnel" }, { "EdgeCrossingType.2", "Pont" },
      { "ShowAssociationName.text", "Afficher le nom" }, { "ShowAssociationName.mnemonic", "A" },
      { "ShowRoleNames.text", "Afficher les noms de fin" }, { "ShowRoleNames.mnemonic", "F" },
      { "ShowCardinality.text", "Afficher les multiplicit\u00E9s" }, { "ShowCardinality.mnemonic", "C" },
      { "ShowPageBorders.text", "Afficher les sauts de page" }, { "ShowPageBorders.mnemonic", "U" },
      { "EnableGrid.text", "Coller \u00E0 la grille" }, { "EnableGrid.mnemonic", "g" },
      { "ShowGrid.text", "Afficher la grille" }, { "ShowGrid.mnemonic", "F" },
      { "GridSizeLabel.text", "Taille de la grille :" }, { "GridSizeLabel.mnemonic", "G" },
      { "AntialiasText.text", "Anticr\u00E9nelage du texte" }, { "AntialiasText.mnemonic", "A" },
      { "ShowAlignmentRulers.text", "Afficher les r\u00E8gles d'alignement" },
      { "ShowAlignmentRulers.mnemonic", "N" },
      { "AlignmentRulerColorLabel.text", "Couleur de r\u00E8gle d'alignement :" },
      { "AlignmentRulerColorLabel.mnemonic", "C" },
      { "MaxEntriesShownInListLabel.text", "Nombre maximal d'entr\u00E9es de compartiment :" },
      { "MaxEntriesShownInListLabel.mnemonic", "x" }, { "MaxWidthLabel.text", "Largeur de forme maximale :" },
      { "MaxWidthLabel.mnemonic", "L" }, { "DiagramLayoutStyleLabel.text", "Style de mise en page :" },
      { "DiagramLayoutStyleLabel.mnemonic", "M" }, { "DiagramLayoutStyle.0", "Hi\u00E9rarchique (de haut en bas)" },
      { "DiagramLayoutStyle.1", "Hi\u00E9rarchique (de bas en haut)" },
      { "DiagramLayoutStyle.2", "Hi\u00E9rarchique (de gauche \u00E0 droite)" },
      { "DiagramLayoutStyle.3", "Hi\u00E9rarchique (de droite \u00E0 gauche)" },
      { "DiagramLayoutStyle.4", "Sym\u00E9trique" }, { "DiagramLayoutStyle.5", "Grille" },
      { "ContainerLayoutStyleLabel.text", "Style de mise en page du conteneur :" },
      { "ContainerLayoutStyleLabel.mnemonic", "C" },
      { "ContainerLayoutStyle.0", "Hi\u00E9rarchique (de haut en bas)" },
      { "ContainerLayoutStyle.1", "Hi\u00E9rarchique (de bas en haut)" },
      { "ContainerLayoutStyle.2", "Hi\u00E9rarchique (de gauche \u00E0 droite)" },
      { "ContainerLayoutStyle.3", "Hi\u00E9rarchique (de droite \u00E0 gauche)" },
      { "ContainerLayoutStyle.4", "Sym\u00E9trique" }, { "ContainerLayoutStyle.5", "Grille" },
      { "LayoutDistanceLabel.text", "Distance de mise en page :" }, { "LayoutDistanceLabel.mnemonic", "m" },
      { "OrientationLabel.text", "Orientation de page :" }, { "OrientationLabel.mnemonic", "O" },
      { "Orientation.1", "Portrait" }, { "Orientation.0", "Paysage" },
      { "ColorFontOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage de couleur et de police de cet \u00E9l\u00E9ment de diagramme ou de ce type d'\u00E9l\u00E9ment de diagramme." },
      { "ColorFontOptionsPanel.LineColorLabel.text", "Couleur de trait : " },
      { "ColorFontOptionsPanel.FillColorLabel.text", "Couleur de remplissage : " },
      { "ColorFontOptionsPanel.SecondaryColorLabel.text", "Couleur secondaire : " },
      { "ColorFontOptionsPanel.FontColorLabel.text", "Couleur de police :" },
      { "ColorFontOptionsPanel.FontPanel.text", "Style :" },
      { "ColorFontOptionsPanel.FontPreviewLabel.text", "Aper\u00E7u :" },
      { "GroupPanel.ElementComboLabel.text", "Modifier les pr\u00E9f\u00E9rences pour :" },
      { "GroupPanel.ElementComboLabel.mnemonic", "f" },
      { "ConstraintOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les contraintes." },
      { "ClassifierOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les classes." },
      { "DatatypeOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les types de donn\u00E9es." },
      { "AttributeOptionsPanel.ShowAttributeType.text", "Afficher le type des attributs" },
      { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
      { "AttributeOptionsPanel.ShowAttributeConstraint.text", "Afficher le texte de contrainte des attributs" },
      { "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C" },
      { "AttributeOptionsPanel.ShowStaticAttributes.text", "Afficher les attributs statiques" },
      { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
      { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filtrer les attributs par visibilit\u00E9 :" },
      { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
      { "AttributeOptionsPanel.FilterByTextLabel.text", "Filtre d'exclusion d'attributs :" },
      { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" }, { "Attributes.text", "Attributs" },
      { "OperationOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les op\u00E9rations de classe." },
      { "OperationOptionsPanel.ShowReturnType.text",
        "Afficher le type de valeur renvoy\u00E9e de l'op\u00E9ration" },
      { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
      { "OperationOptionsPanel.ShowStatic.text", "Afficher les op\u00E9rations statiques" },
      { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
      { "OperationOptionsPanel.ShowParametersLabel.text", "Afficher la pr\u00E9f\u00E9rence en mati\u00E8re de param\u00E8tres :" },
      { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
      { "OperationOptionsPanel.FilterByVisbilityLabel.text", "Filtrer les op\u00E9rations par visibilit\u00E9 :" },
      { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
      { "OperationOptionsPanel.FilterByTextLabel.text", "Filtre d'exclusion d'op\u00E9rations :" },
      { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
      { "OperationOptionsPanel.ShowConstraint.text", "Afficher le texte de contrainte des op\u00E9rations" },
      { "OperationOptionsPanel.ShowConstraint.mnemonic", "C" }, { "Operations.text", "Op\u00E9rations" },
      { "AssociationOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les associations." },
      { "PackageOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les packages." },
      { "GroupDisplayOptionsPanel.HintText.text",
        "Indiquez les propri\u00E9t\u00E9s d'affichage du diagramme pour les groupes." },
      { "ShowTitle.text", "Afficher le titre" }, { "ShowTitle.mnemonic", "i" },
      { "TitleAlignment.text", "Alignement du titre :" }, { "TitleAlignment.mnemonic", "A" },
      { "TitleAlignment.0", "Gauche" }, { "TitleAlignment.1", "Centre" }, { "TitleAlignment.2", "Droite" },
      { "PoolColorOptions.text", "Couleur" },
      { "PoolColorOptionsPanel.HintText.text", "Indiquez les propri\u00E9t\u00E9s de couleur de ce diagramme \u00E0 lignes" },
      { "PoolColorOptionsPanel.LineColorLabel.text", "Couleur de trait : " },
      { "PoolColorOptionsPanel.FillColorLabel.text", "Couleur de remplissage : " },
      { "PoolColorOptionsPanel.DividerColorLabel.text", "Couleur de s\u00E9parateur : " },
      { "PoolDisplayOptions.text", "Afficher" },
      { "PoolDisplayOptionsPanel.HintText.text", "Indiquez les propri\u00E9t\u00E9s d'affichage de ce diagramme \u00E0 lignes" },
      { "PoolDisplayOptionsPanel.AutoExpand.text", "D\u00E9veloppement automatique " },
      { "PoolDisplayOptionsPanel.LineSizeLabel.text", "Largeur de bordure : " },
      { "PoolDisplayOptionsPanel.DividerSizeLabel.text", "Largeur de s\u00E9parateur : " },
      { "PoolDisplayOptionsPanel.LeftMarginLabel.text", "Marge gauche : " },
      { "PoolDisplayOptionsPanel.RightMarginLabel.text", "Marge droite : " },
      { "PoolDisplayOptionsPanel.TopMarginLabel.text", "Marge sup\u00E9rieure : " },
      { "PoolDisplayOptionsPanel.BottomMarginLabel.text", "Marge inf\u00E9rieure : " },
      { "LaneDisplayOptions.text", "Afficher" },
      { "LaneDisplayOptionsPanel.HintText.text", "Indiquez les propri\u00E9t\u00E9s d'affichage de cette ligne" },
      { "LaneDisplayOptionsPanel.LineSizeLabel.text", "Largeur de bordure : " } };

    /**
     * Each constant below holds a key that must match a key in the table character for character,
     * or a lookup through it finds nothing here. These are compile-time String constants, so the
     * compiler copies their values into any class that uses them. Changing a key's text therefore
     * means editing the matching table row and rebuilding those classes.
     */
    public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";

    public static final String DIAGRAM_TEXT = "Diagram.text";

    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";

    public static final String ALLNODES_TEXT = "AllNodes.text";

    public static final String ALLEDGES_TEXT = "AllEdges.text";

    /**
     * These three keys, together with the ones above, carry plain labels only and have no
     * .mnemonic partner in the table.
     */
    public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";

    public static final String COLORFONT_TEXT = "ColorFont.text";

    /**
     * Toggle options come in pairs: the .text key gives the label and the .mnemonic key gives a
     * single letter. That letter is held as a one-character String, not a char.
     */
    public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";

    public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";

    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";

    public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";

    public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";

    public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";

    /**
     * The presentation choice has its own label and mnemonic, kept apart from the numbered keys
     * that name the choices themselves.
     */
    public static final String PRESENTATION_TEXT = "Presentation.text";

    public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";

    /**
     * Numbered keys form a list of choices, with the suffix giving the position from 0 upward;
     * here it runs 0 to 2. If a key is built from an index, index 1 gives Presentation.1, which
     * maps to Symbolique, while index 3 has no row in this bundle.
     */
    public static final String PRESENTATION_0 = "Presentation.0";

    public static final String PRESENTATION_1 = "Presentation.1";

    public static final String PRESENTATION_2 = "Presentation.2";

    /**
     * Each of these show-or-hide toggles, up to SORTALPHA, has both a .text and a .mnemonic key,
     * and all of them have rows in the table.
     */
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
     * The edge style label has a mnemonic of its own, separate from the numbered style choices
     * that follow.
     */
    public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";

    public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";

    /**
     * Edge style has exactly two choices, at positions 0 and 1; no row exists for position 2.
     */
    public static final String EDGETYPE_0 = "EdgeType.0";

    public static final String EDGETYPE_1 = "EdgeType.1";

    /**
     * The crossing style label and its mnemonic are separate from the three numbered crossing
     * choices below.
     */
    public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";

    public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";

    /**
     * Crossing style choices run 0 to 2, so a list built from them has three items.
     */
    public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";

    public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";

    public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";

    /**
     * These association toggles each pair a label with a one-letter mnemonic, the same way as the
     * toggles above.
     */
    public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";

    public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";

    public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";

    public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";

    public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";

    public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";

    /**
     * Page border and grid toggles, each with its label and mnemonic.
     */
    public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";

    public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";

    public static final String ENABLEGRID_TEXT = "EnableGrid.text";

    public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";

    public static final String SHOWGRID_TEXT = "ShowGrid.text";

    public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";

    /**
     * Only the label for the grid size is held here; the size value itself is not part of this
     * bundle.
     */
    public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";

    public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";

    /**
     * Rendering and alignment ruler options. The ruler colour key is a label and mnemonic pair
     * with no choices attached.
     */
    public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";

    public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";

    public static final String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";

    public static final String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";

    public static final String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";

    public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";

    /**
     * Labels for two numeric limits, each paired with a mnemonic. As with the grid size, the
     * numbers themselves come from elsewhere.
     */
    public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";

    public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";

    public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";

    public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";

    /**
     * The diagram layout label and mnemonic, kept apart from the six numbered layout choices
     * below.
     */
    public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";

    public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";

    /**
     * Diagram layout choices run 0 to 5, so six items. Position 4 maps to Symétrique and position
     * 5 to Grille.
     */
    public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";

    public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";

    public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";

    public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";

    public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";

    public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";

    /**
     * Container layout has its own label and mnemonic, separate from the diagram layout keys.
     */
    public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";

    public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";

    /**
     * Container layout choices also run 0 to 5, and their table values match the diagram layout
     * ones position for position. The two lists have separate keys, so either list's text can be
     * changed without touching the other.
     */
    public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";

    public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";

    public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";

    public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";

    public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";

    public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";

    /**
     * The layout distance label and its mnemonic; the distance value itself is not held in this
     * bundle.
     */
    public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";

    public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";

    /**
     * Page orientation has its own label and mnemonic.
     */
    public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";

    public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";

    /**
     * Orientation 1 is declared before 0, here and in the table. The order of declaration has no
     * effect on lookup: 0 maps to Paysage and 1 to Portrait.
     */
    public static final String ORIENTATION_1 = "Orientation.1";

    public static final String ORIENTATION_0 = "Orientation.0";

    /**
     * The colour and font panel keys carry only .text entries, with no mnemonic rows. The hint is
     * one full sentence.
     */
    public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";

    /**
     * The line, fill and secondary colour values end in a space that is kept in the returned text.
     */
    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT =
        "ColorFontOptionsPanel.LineColorLabel.text";

    public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT =
        "ColorFontOptionsPanel.FillColorLabel.text";

    public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT =
        "ColorFontOptionsPanel.SecondaryColorLabel.text";

    public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT =
        "ColorFontOptionsPanel.FontColorLabel.text";

    /**
     * The font style label and the preview label complete the colour and font panel.
     */
    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";

    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT =
        "ColorFontOptionsPanel.FontPreviewLabel.text";

    /**
     * The element chooser label is the only key in this panel group that has a mnemonic.
     */
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";

    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";

    /**
     * Hint texts are full sentences shown without a mnemonic, one for each kind of element being
     * configured.
     */
    public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";

    public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";

    public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";

    /**
     * Attribute display options: three toggles, each with a label and a mnemonic.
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
     * The keys spell FilterByVisbilityLabel exactly as written here, and lookup compares keys
     * exactly, so a caller must use this spelling.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT =
        "AttributeOptionsPanel.FilterByVisbilityLabel.text";

    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC =
        "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";

    /**
     * The text filter label for attributes, with mnemonic E; the operation filter label further
     * down uses E as well.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT =
        "AttributeOptionsPanel.FilterByTextLabel.text";

    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC =
        "AttributeOptionsPanel.FilterByTextLabel.mnemonic";

    /**
     * A plain section label with no mnemonic, sitting between the attribute and operation groups.
     */
    public static final String ATTRIBUTES_TEXT = "Attributes.text";

    /**
     * Operation display options follow the same label and mnemonic layout as the attribute
     * options, starting with a hint sentence.
     */
    public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";

    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT =
        "OperationOptionsPanel.ShowReturnType.text";

    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC =
        "OperationOptionsPanel.ShowReturnType.mnemonic";

    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";

    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC =
        "OperationOptionsPanel.ShowStatic.mnemonic";

    /**
     * The parameter display label has its own mnemonic; no numbered choices for it appear in this
     * table.
     */
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT =
        "OperationOptionsPanel.ShowParametersLabel.text";

    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC =
        "OperationOptionsPanel.ShowParametersLabel.mnemonic";

    /**
     * These operation filter keys use the same FilterByVisbilityLabel spelling as the attribute
     * ones, so the same exact-match rule applies.
     */
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT =
        "OperationOptionsPanel.FilterByVisbilityLabel.text";

    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC =
        "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";

    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT =
        "OperationOptionsPanel.FilterByTextLabel.text";

    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC =
        "OperationOptionsPanel.FilterByTextLabel.mnemonic";

    /**
     * The constraint text toggle for operations, paired with mnemonic C like its attribute
     * counterpart.
     */
    public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT =
        "OperationOptionsPanel.ShowConstraint.text";

    public static final String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC =
        "OperationOptionsPanel.ShowConstraint.mnemonic";

    /**
     * A plain section label with no mnemonic, like the attributes label above.
     */
    public static final String OPERATIONS_TEXT = "Operations.text";

    /**
     * Hint sentences for the association, package and group panels, with no mnemonics.
     */
    public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";

    public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";

    public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT =
        "GroupDisplayOptionsPanel.HintText.text";

    /**
     * The title toggle and the alignment label each have a mnemonic, while the alignment choices
     * do not.
     */
    public static final String SHOWTITLE_TEXT = "ShowTitle.text";

    public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";

    public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";

    public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";

    /**
     * Title alignment choices run 0 to 2 and map in turn to Gauche, Centre and Droite.
     */
    public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";

    public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";

    public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";

    /**
     * Pool colour keys carry only .text entries. The line, fill and divider colour values end in a
     * space that is part of the text.
     */
    public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";

    public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";

    public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT =
        "PoolColorOptionsPanel.LineColorLabel.text";

    public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT =
        "PoolColorOptionsPanel.FillColorLabel.text";

    public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT =
        "PoolColorOptionsPanel.DividerColorLabel.text";

    /**
     * Pool display keys, like the pool colour ones, have no mnemonic rows in the table.
     */
    public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";

    public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";

    /**
     * The auto-expand value ends in a space that is returned as part of the label.
     */
    public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";

    /**
     * Size and margin labels for pools. Each value ends in a space, and the numbers they label are
     * not held here.
     */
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
     * Lane display has a tab label, a hint sentence and one size label, again without mnemonics.
     */
    public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";

    public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";

    /**
     * This final key matches the final row of the table, so the constant list and the rows end
     * together.
     */
    public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT =
        "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
