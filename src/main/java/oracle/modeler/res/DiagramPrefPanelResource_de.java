/*
 * Supplies the German texts for a diagram preferences interface as a Java ListResourceBundle. The
 * static contents table pairs each string key with its translated label, mnemonic letter, choice
 * entry or hint sentence. ResourceBundle lookups reach the table through getContents, which hands
 * back that single array. The public string constants repeat the keys so callers can name an entry
 * without retyping its literal. If a key changes in the table but not in its constant, or the
 * reverse, lookups by that constant miss.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _de suffix against a German locale when it searches for
 * bundle classes by base name, so the class name must keep that shape. Keys not found here are
 * resolved through whatever parent bundle the loader chains to it. The loader creates the bundle
 * through a public no-argument constructor, which this class gets implicitly because it declares
 * none.
 */
public class DiagramPrefPanelResource_de extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to fill its lookup map, which it builds once, on the first key
   * request. After that, getString and getObject read the map, so the array is not walked again
   * for each lookup.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, the same instance on every call. Because
    // the lookup map is built from it once, lookups see the rows as they stand at that first load.
    return contents;
  }
  
  /**
   * Each row is a pair of key then value: ListResourceBundle reads element 0 as the String key and
   * element 1 as the value. A null in either position makes loading the bundle fail with a
   * NullPointerException. Every value in this table is a String, so getString works on each key
   * and its cast never fails. Non-ASCII letters are written as Unicode escape sequences, so the
   * source stays plain ASCII while the loaded strings carry the German characters. If a key
   * appeared twice, the later row would replace the earlier one in the loaded map.
   */
  static final Object[][] contents = {

    { "DiagramsNode.text", "Diagramme" },
    { "Diagram.text", "Diagramm" },
    { "DisplayOptions.text", "Anzeigen" },
    { "AllNodes.text", "Alle Knoten" },
    { "AllEdges.text", "Alle R\u00e4nder" },
    { "AllDiagrams.text", "Alle Diagramme" },
    { "ColorFont.text", "Farbe / Schriftart" },

    { "ShowPackage.text", "Package anzeigen" },
    { "ShowPackage.mnemonic", "P" },

    { "ShowStereotype.text", "Stereotyp anzeigen" },
    { "ShowStereotype.mnemonic", "S" },

    { "ShowStereotypeAttributes.text", "Stereotypattribute anzeigen" },
    { "ShowStereotypeAttributes.mnemonic", "t" },

    { "Presentation.text", "Pr\u00e4sentation:" },
    { "Presentation.mnemonic", "r" },

    { "Presentation.0", "Komprimiert" },
    { "Presentation.1", "Symbolisch" },
    { "Presentation.2", "Erweitert" },

    { "ShowOperations.text", "Vorg\u00e4nge anzeigen" },
    { "ShowOperations.mnemonic", "o" },

    { "ShowAttributes.text", "Attribute anzeigen" },
    { "ShowAttributes.mnemonic", "A" },

    { "ShowInnerClasses.text", "Verschachtelte Classifier anzeigen" },
    { "ShowInnerClasses.mnemonic", "V" },

    { "ShowEnumerationLiterals.text", "Aufz\u00e4hlungsliterale anzeigen" },
    { "ShowEnumerationLiterals.mnemonic", "L" },

    { "ShowVisibility.text", "Sichtbarkeit anzeigen" },
    { "ShowVisibility.mnemonic", "S" },

    { "SortAlpha.text", "Alphabetisch sortieren" },
    { "SortAlpha.mnemonic", "A" },

    { "EdgeTypeLabel.text", "Linienstil:" },
    { "EdgeTypeLabel.mnemonic", "i" },

    { "EdgeType.0", "Schr\u00e4g" },
    { "EdgeType.1", "Eckig" },

    { "EdgeCrossingTypeLabel.text", "Kreuzungsstil:" },
    { "EdgeCrossingTypeLabel.mnemonic", "r" },

    { "EdgeCrossingType.0", "Kein" },
    { "EdgeCrossingType.1", "Tunnel" },
    { "EdgeCrossingType.2", "Br\u00fccke" },

    { "ShowAssociationName.text", "Name anzeigen" },
    { "ShowAssociationName.mnemonic", "a" },

    { "ShowRoleNames.text", "Endnamen anzeigen" },
    { "ShowRoleNames.mnemonic", "E" },

    { "ShowCardinality.text", "Multiplizit\u00e4ten anzeigen" },
    { "ShowCardinality.mnemonic", "M" },

    { "ShowPageBorders.text", "Seitenumbr\u00fcche anzeigen" },
    { "ShowPageBorders.mnemonic", "u" },

    { "EnableGrid.text", "An Raster ausrichten" },
    { "EnableGrid.mnemonic", "R" },

    { "ShowGrid.text", "Raster anzeigen" },
    { "ShowGrid.mnemonic", "a" },

    { "GridSizeLabel.text", "Rastergr\u00f6\u00dfe:" },
    { "GridSizeLabel.mnemonic", "g" },

    { "AntialiasText.text", "Antialias-Text" },
    { "AntialiasText.mnemonic", "A" },

    { "ShowAlignmentRulers.text", "Ausrichtungslineale anzeigen" },
    { "ShowAlignmentRulers.mnemonic", "U" },

    { "AlignmentRulerColorLabel.text", "Ausrichtungslinealfarbe:" },
    { "AlignmentRulerColorLabel.mnemonic", "F" },

    { "MaxEntriesShownInListLabel.text", "Max. Compartment-Eintr\u00e4ge:" },
    { "MaxEntriesShownInListLabel.mnemonic", "C" },

    { "MaxWidthLabel.text", "Max. Formbreite:" },
    { "MaxWidthLabel.mnemonic", "x" },

    { "DiagramLayoutStyleLabel.text", "Layoutstil:" },
    { "DiagramLayoutStyleLabel.mnemonic", "L" },

    { "DiagramLayoutStyle.0", "Hierarchisch (von oben nach unten)" },
    { "DiagramLayoutStyle.1", "Hierarchisch (von unten nach oben)" },
    { "DiagramLayoutStyle.2", "Hierarchisch (von links nach rechts)" },
    { "DiagramLayoutStyle.3", "Hierarchisch (von rechts nach links)" },
    { "DiagramLayoutStyle.4", "Symmetrisch" },
    { "DiagramLayoutStyle.5", "Raster" },

    { "ContainerLayoutStyleLabel.text", "Container Layoutstil:" },
    { "ContainerLayoutStyleLabel.mnemonic", "C" },

    { "ContainerLayoutStyle.0", "Hierarchisch (von oben nach unten)" },
    { "ContainerLayoutStyle.1", "Hierarchisch (von unten nach oben)" },
    { "ContainerLayoutStyle.2", "Hierarchisch (von links nach rechts)" },
    { "ContainerLayoutStyle.3", "Hierarchisch (von rechts nach links)" },
    { "ContainerLayoutStyle.4", "Symmetrisch" },
    { "ContainerLayoutStyle.5", "Raster" },

    { "LayoutDistanceLabel.text", "Layouttrennung:" },
    { "LayoutDistanceLabel.mnemonic", "y" },

    { "OrientationLabel.text", "Seitenausrichtung:" },
    { "OrientationLabel.mnemonic", "r" },

    { "Orientation.1", "Hochformat" },
    { "Orientation.0", "Querformat" },

    /*
    ** COLORFONTOPTIONSPANEL
    */
    
    { "ColorFontOptionsPanel.HintText.text", "Geben Sie Farb- und Schriftarteigenschaften f\u00fcr dieses Diagrammelement oder diesen Diagrammelementtyp an." },
    { "ColorFontOptionsPanel.LineColorLabel.text", "Linienfarbe:" },
    { "ColorFontOptionsPanel.FillColorLabel.text", "F\u00fcllfarbe:" },
    { "ColorFontOptionsPanel.SecondaryColorLabel.text", "Sekund\u00e4rfarbe:" },
    { "ColorFontOptionsPanel.FontColorLabel.text", "Schriftfarbe:" },
    { "ColorFontOptionsPanel.FontPanel.text", "Schriftschnitt:" },
    { "ColorFontOptionsPanel.FontPreviewLabel.text", "Vorschau:" },

    /*
    ** GROUPPANEL
    */
    
    { "GroupPanel.ElementComboLabel.text", "Voreinstellungen bearbeiten f\u00fcr:" },
    { "GroupPanel.ElementComboLabel.mnemonic", "t" },

    /*
    ** CONSTRAINTOPTIONSPANEL
    */

    { "ConstraintOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Constraints an." },

    /*
    ** CLASSIFIEROPTIONSPANEL
    */

    { "ClassifierOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Klassen an." },

    /*
    ** DATATYPEOPTIONSPANEL
    */

    { "DatatypeOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Datentypen an." },

    /*
    ** ATTRIBUTEOPTIONSPANEL
    */

    { "AttributeOptionsPanel.ShowAttributeType.text", "Typen der Attribute anzeigen" },
    { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
    { "AttributeOptionsPanel.ShowAttributeConstraint.text", "Constraint-Text der Attribute anzeigen" },
    { "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C" },
    { "AttributeOptionsPanel.ShowStaticAttributes.text", "Statische Attribute anzeigen" },
    { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
    { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "Attribute nach Sichtbarkeit filtern:" },
    { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
    { "AttributeOptionsPanel.FilterByTextLabel.text", "Attributfilter ausschlie\u00dfen:" },
    { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "u" },
    { "Attributes.text", "Attribute" },

    /*
    ** OPERATIONOPTIONSPANEL
    */

    { "OperationOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Klassenvorg\u00e4nge an." },
    { "OperationOptionsPanel.ShowReturnType.text", "R\u00fcckgabetyp des Vorgangs anzeigen" },
    { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
    { "OperationOptionsPanel.ShowStatic.text", "Statische Vorg\u00e4nge anzeigen" },
    { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
    { "OperationOptionsPanel.ShowParametersLabel.text", "Parametervoreinstellung anzeigen:" },
    { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
    { "OperationOptionsPanel.FilterByVisbilityLabel.text", "Vorg\u00e4nge nach Sichtbarkeit filtern:" },
    { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "V" },
    { "OperationOptionsPanel.FilterByTextLabel.text", "Vorgangsfilter ausschlie\u00dfen:" },
    { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "f" },
    { "OperationOptionsPanel.ShowConstraint.text", "Constraint-Text der Vorg\u00e4nge anzeigen" },
    { "OperationOptionsPanel.ShowConstraint.mnemonic", "C" },
    { "Operations.text", "Vorg\u00e4nge" },

    /*
    ** ASSOCIATIONOPTIONSPANEL
    */

    { "AssociationOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Verkn\u00fcpfungen an." },

    /*
    ** PACKAGEOPTIONSPANEL
    */

    { "PackageOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Packages an." },

    /*
    ** GROUPDISPLAYOPTIONSPANEL
    */

    { "GroupDisplayOptionsPanel.HintText.text", "Geben Sie Diagrammanzeigeeigenschaften f\u00fcr Gruppen an." },

    { "ShowTitle.text", "Titel anzeigen" },
    { "ShowTitle.mnemonic", "i" },
    { "TitleAlignment.text", "Titelausrichtung" },
    { "TitleAlignment.mnemonic", "T" },

    { "TitleAlignment.0", "Linksb\u00fcndig" },
    { "TitleAlignment.1", "Zentriert" },
    { "TitleAlignment.2", "Rechtsb\u00fcndig" },

    { "PoolColorOptions.text", "Farbe" },

    /*
    ** POOLCOLOROPTIONSPANEL
    */

    { "PoolColorOptionsPanel.HintText.text", "Geben Sie Farbeigenschaften f\u00fcr diesen Swimlane-Pool an" },
    { "PoolColorOptionsPanel.LineColorLabel.text", "Linienfarbe:" },
    { "PoolColorOptionsPanel.FillColorLabel.text", "F\u00fcllfarbe:" },
    { "PoolColorOptionsPanel.DividerColorLabel.text", "Trennlinienfarbe: " },

    { "PoolDisplayOptions.text", "Anzeigen" },

    /*
    ** POOLDISPLAYOPTIONSPANEL
    */

    { "PoolDisplayOptionsPanel.HintText.text", "Geben Sie Anzeigeeigenschaften f\u00fcr diesen Swimlane-Pool an" },
    { "PoolDisplayOptionsPanel.AutoExpand.text", "Autom. einblenden" },
    { "PoolDisplayOptionsPanel.LineSizeLabel.text", "Rahmenbreite: " },
    { "PoolDisplayOptionsPanel.DividerSizeLabel.text", "Trennlinienbreite: " },
    { "PoolDisplayOptionsPanel.LeftMarginLabel.text", "Linker Rand: " },
    { "PoolDisplayOptionsPanel.RightMarginLabel.text", "Rechter Rand: " },
    { "PoolDisplayOptionsPanel.TopMarginLabel.text", "Oberer Rand: " },
    { "PoolDisplayOptionsPanel.BottomMarginLabel.text", "Unterer Rand: " },

    { "LaneDisplayOptions.text", "Anzeigen" },

    /*
    ** LANEDISPLAYOPTIONSPANEL
    */

    { "LaneDisplayOptionsPanel.HintText.text", "Geben Sie Anzeigeeigenschaften f\u00fcr diese Swimlane an" },
    { "LaneDisplayOptionsPanel.LineSizeLabel.text", "Rahmenbreite: " },

  };

  /**
   * The constants below repeat the table's keys character for character, in the same order as the
   * rows, giving callers compile-time names for them. A constant only names a key; it does not
   * hold the German text, which comes from passing the constant to getString on a bundle loaded
   * for this base name.
   */
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
  public static final String DIAGRAM_TEXT = "Diagram.text";
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  /**
   * AllNodes, AllEdges and AllDiagrams are plain labels with a .text key only; the table has no
   * mnemonic rows for them.
   */
  public static final String ALLNODES_TEXT = "AllNodes.text";
  public static final String ALLEDGES_TEXT = "AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
  public static final String COLORFONT_TEXT = "ColorFont.text";
  /**
   * Toggle options come as a .text and .mnemonic pair. The mnemonic value is a one-letter String
   * rather than a char; for example, ShowPackage.mnemonic yields P, a letter found in its label
   * Package anzeigen.
   */
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  public static final String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
  public static final String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";
  public static final String PRESENTATION_TEXT = "Presentation.text";
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
  /**
   * Choice lists share a prefix with a numeric suffix starting at 0. Presentation.0 to
   * Presentation.2 give three entries, so a key formed as the prefix plus index 1 returns
   * Symbolisch, while index 3 has no row and would miss.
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
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
  /**
   * EdgeType has only indexes 0 and 1, unlike the three-entry EdgeCrossingType list below. Each
   * list's length is fixed by its rows in the table, not by any count stored in this class.
   */
  public static final String EDGETYPE_0 = "EdgeType.0";
  public static final String EDGETYPE_1 = "EdgeType.1";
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
   * ShowPageBorders, EnableGrid and ShowGrid are separate toggles, each with its own text and
   * mnemonic pair, so their labels can be changed independently.
   */
  public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
  public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
  public static final String ENABLEGRID_TEXT = "EnableGrid.text";
  public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
  public static final String SHOWGRID_TEXT = "ShowGrid.text";
  public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
  /**
   * GridSizeLabel and the other Label keys in this part of the table store the trailing colon as
   * part of the German value. ListResourceBundle returns the string exactly as written, with no
   * formatting applied.
   */
  public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
  public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
  public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
  public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
  public static final String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";
  public static final String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";
  public static final String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";
  public static final String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";
  /**
   * The maximum-entries and maximum-width labels are stored abbreviated with Max., and their
   * mnemonic letters C and x refer to letters in those stored texts.
   */
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
  public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
  public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
  /**
   * DiagramLayoutStyle and ContainerLayoutStyle each define indexes 0 through 5 with identical
   * German values. They remain separate keys, so one list's wording can change without affecting
   * the other.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
  public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
  /**
   * ORIENTATION_1 is declared before ORIENTATION_0, matching the table, where Orientation.1 maps
   * to Hochformat and Orientation.0 to Querformat. Lookups go by key, so this ordering has no
   * effect on which text an index retrieves.
   */
  public static final String ORIENTATION_1 = "Orientation.1";
  public static final String ORIENTATION_0 = "Orientation.0";
  /**
   * From here, most keys carry a panel-name prefix such as ColorFontOptionsPanel, matching the
   * banner comments in the table. This keeps identically named labels, such as LineColorLabel and
   * FillColorLabel, apart when they belong to different panels.
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
  /**
   * HintText keys, here and in the sections that follow, hold full German sentences rather than
   * short labels, and none of them has a mnemonic row.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  /**
   * These key strings must be used exactly as spelled here, because the lookup map compares them
   * character by character and a differently spelled key is simply absent.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * Attributes.text and Operations.text have no panel prefix even though they sit inside panel
   * sections of the table, so their constants carry none either.
   */
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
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
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
  /**
   * ShowTitle and TitleAlignment follow the group display hint only by position; their keys carry
   * no panel prefix and each pairs its text with a mnemonic.
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
  /**
   * TitleAlignment.0 to TitleAlignment.2 hold the German texts for left-aligned, centred and
   * right-aligned, in that order.
   */
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
  /**
   * PoolColorOptions.text, PoolDisplayOptions.text and LaneDisplayOptions.text each name an option
   * page, and each is followed in the table by the keys of its panel.
   */
  public static final String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";
  public static final String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
  public static final String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
  public static final String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
  /**
   * The German value for this key ends in a colon followed by a space, as do the pool and lane
   * width and margin labels. The space is part of the returned string, unlike the earlier label
   * entries, which end with the colon alone.
   */
  public static final String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";
  public static final String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";
  public static final String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";
  /**
   * The pool and lane panel sections define text keys only, with no mnemonic rows. A mnemonic
   * lookup for them would throw MissingResourceException unless a parent bundle supplies that key.
   */
  public static final String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";
  public static final String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
  public static final String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
  /**
   * LaneDisplayOptions.text uses the same German value as PoolDisplayOptions.text and
   * DisplayOptions.text, yet each remains its own key.
   */
  public static final String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";
  public static final String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";
  /**
   * The last constant ends the key set. A key added to the table needs its own constant here if
   * callers are to refer to it by name, since nothing in this class derives the constants from the
   * table.
   */
  public static final String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";
}
