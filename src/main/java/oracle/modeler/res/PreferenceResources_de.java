/*
 * Supplies German display strings for diagram preference settings through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle picks a class with the _de suffix for a
 * German locale, calls getContents, and answers each lookup from the key and value pairs that come
 * back. The contents table holds the translated text. The public String constants repeat its keys
 * so callers can name a key without writing the literal. Keys follow the pattern prefix.name.text,
 * prefix.description.text or prefix.values.N.text, where N is the index of a choice option. A key
 * not found here is looked up in the parent bundle chain instead.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own; ListResourceBundle does the lookup work. On the first lookup
 * it reads the pairs from getContents into an internal map, and each later getString or getObject
 * call on the same bundle instance is answered from that map. Because a lookup that misses falls
 * through to the parent bundle, a German entry can be removed and the parent's text will show
 * instead. If the key is absent in every bundle of the chain, getString throws
 * MissingResourceException.
 */
public class PreferenceResources_de extends ListResourceBundle {

	/**
	 * ListResourceBundle requires this override. The base class calls it when it builds its lookup
	 * map, so this method is the only route by which the table below reaches callers of getString.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. Any change made to the
		// returned array or its rows also changes what a later load of this bundle class would
		// read. Each row must hold exactly two elements, a String key first and its value second.
		// ListResourceBundle rejects a null key or value with a NullPointerException when it loads
		// the table.
		return contents;
	}

	/**
	 * Order within this table does not affect lookups, because entries are found by key. The
	 * PageOrientationPref rows show this: values.1 comes before values.0, yet looking up
	 * PageOrientationPref.values.0.text still yields Querformat. Keys are case-sensitive, so
	 * prefixes such as EdgeTypePref and showPackagePref must be matched exactly, capital or small
	 * first letter included. When two rows share a key, the row read later replaces the earlier
	 * one in the lookup map. The strings contain umlauts and ß, so javac must read this file with
	 * the encoding it was saved in, or the displayed text will be garbled.
	 */
	static final Object[][] contents = {
			{"DiagramGroup.name.text", "Diagrammoptionen"},
			{"DisplayOptionsGroup.name.text", "Anzeigeoptionen"},
			{"AttributesGroup.name.text", "Attribute"},
			{"OperationsGroup.name.text", "Vorgänge"},
			{"EdgeTypePref.name.text", "Linienstil"},
			{"EdgeTypePref.description.text", "Linienstil"},
			{"EdgeTypePref.values.0.text", "Schräg"},
			{"EdgeTypePref.values.1.text", "Eckig"},
			{"EdgeCrossPref.name.text", "Kreuzungsstil"},
			{"EdgeCrossPref.description.text", "Kreuzungsstil"},
			{"EdgeCrossPref.values.0.text", "Kein"},
			{"EdgeCrossPref.values.1.text", "Tunnel"},
			{"EdgeCrossPref.values.2.text", "Brücke"},
			{"showPackagePref.name.text", "Package anzeigen"},
			{"showPackagePref.description.text", "Packagename anzeigen"},
			{"showStereotypePref.name.text", "Stereotyp anzeigen"},
			{"showStereotypePref.description.text", "Zeigen Sie den Stereotyp an"},
			{"showAssocNamePref.name.text", "Name anzeigen"},
			{"showAssocNamePref.description.text", "Zeigen Sie den Namen an"},
			{"showDependencyNamePref.name.text", "Name anzeigen"},
			{"showDependencyNamePref.description.text", "Zeigen Sie den Namen der Abhängigkeit an"},
			{"showRoleNamesPref.name.text", "Endnamen anzeigen"},
			{"showRoleNamesPref.description.text", "Zeigen Sie den Rollennamen an"},
			{"showCardinalityPref.name.text", "Multiplizitäten anzeigen"},
			{"showCardinalityPref.description.text", "Zeigen Sie die Kardinalität an"},
			{"showAttributesPref.name.text", "Attribute anzeigen"},
			{"showAttributesPref.description.text", "Zeigen Sie die Attribute in der Classifier-Form an"},
			{"showStereotypeAttributesPref.name.text", "Stereotypattribute anzeigen"},
			{"showStereotypeAttributesPref.description.text", "Zeigen Sie die Stereotypattribute in der Classifier-Form an"},
			{"showOperationsPref.name.text", "Vorgänge anzeigen"},
			{"showOperationsPref.description.text", "Zeigen Sie die Vorgänge in der Classifier-Form an"},
			{"showInnerClassesPref.name.text", "Verschachtelte Classifier anzeigen"},
			{"showInnerClassesPref.description.text", "Zeigen Sie die verschachtelten Classifier in der Classifier-Form an"},
			{"showEnumerationPref.name.text", "Aufzählungsliterale anzeigen"},
			{"showEnumerationPref.description.text", "Aufzählungsliterale in der Aufzählungsform anzeigen"},
			{"showAttributeVisibilityPref.name.text", "Sichtbarkeit anzeigen"},
			{"showAttributeVisibilityPref.description.text", "Zeigen Sie die Sichtbarkeit eines Attributs an"},
			{"showAttributeStaticPref.name.text", "Statischen Indikator anzeigen"},
			{"showAttributeStaticPref.description.text", "Zeigen Sie den statischen Indikator an"},
			{"showAttributeTypePref.name.text", "Typ anzeigen"},
			{"showAttributeTypePref.description.text", "Zeigen Sie Typen der Attribute an"},
			{"showAttributeConstraintPref.name.text", "Constraint anzeigen"},
			{"showAttributeConstraintPref.description.text", "Constraint-Text der Attribute anzeigen"},
			{"showMethodVisibilityPref.name.text", "Sichtbarkeit anzeigen"},
			{"showMethodVisibilityPref.description.text", "Zeigen Sie die Sichtbarkeit eines Vorgangs an"},
			{"showMethodStaticPref.name.text", "Statischen Indikator anzeigen"},
			{"showMethodStaticPref.description.text", "Zeigen Sie den statischen Indikator an"},
			{"showMethodTypePref.name.text", "Rückgabetyp anzeigen"},
			{"showMethodTypePref.description.text", "Zeigen Sie Typen der Attribute an"},
			{"showMethodConstraintPref.name.text", "Constraint anzeigen"},
			{"showMethodConstraintPref.description.text", "Constraint-Text der Vorgänge anzeigen"},
			{"DiagramLayoutStylePref.name.text", "Layoutstil"},
			{"DiagramLayoutStylePref.description.text", "Layoutstil für das Diagramm"},
			{"ContainerLayoutStylePref.name.text", "Container Layoutstil"},
			{"ContainerLayoutStylePref.description.text", "Layoutstil für die Container-Form"},
			{"LayoutStylePref.values.0.text", "Hierarchisch (von oben nach unten)"},
			{"LayoutStylePref.values.1.text", "Hierarchisch (von unten nach oben)"},
			{"LayoutStylePref.values.2.text", "Hierarchisch (von links nach rechts)"},
			{"LayoutStylePref.values.3.text", "Hierarchisch (von rechts nach links)"},
			{"LayoutStylePref.values.4.text", "Symmetrisch"},
			{"LayoutStylePref.values.5.text", "Raster"},
			{"presentationPref.name.text", "Darstellung"},
			{"presentationPref.description.text", "Darstellung"},
			{"presentationPref.values.0.text", "Komprimiert"},
			{"presentationPref.values.1.text", "Symbolisch"},
			{"presentationPref.values.2.text", "Erweitert"},
			{"PageOrientationPref.name.text", "Seitenausrichtung"},
			{"PageOrientationPref.description.text", "Seitenausrichtung"},
			{"PageOrientationPref.values.1.text", "Hochformat"},
			{"PageOrientationPref.values.0.text", "Querformat"},
			{"SortAttributeAlphaPref.name.text", "Alphabetisch sortieren"},		
			{"SortAttributeAlphaPref.description.text", "Attribute alphabetisch sortieren"},		
			{"VizFilterAttrPref.name.text", "Sichtbarkeitsfilter"},			
			{"VizFilterAttrPref.description.text", "Attribute nach Sichtbarkeit filtern"},			
			{"ExcludeAttrFilterPref.name.text", "Namensfilter"},			
			{"ExcludeAttrFilterPref.description.text", "Attributfilter ausschließen"},			
			{"SortMethodAlphaPref.name.text", "Alphabetisch sortieren"},		
			{"SortMethodAlphaPref.description.text", "Attribute alphabetisch sortieren"},		
			{"VizFilterMethodPref.name.text", "Sichtbarkeitsfilter"},			
			{"VizFilterMethodPref.description.text", "Vorgänge nach Sichtbarkeit filtern"},			
			{"ExcludeMethodFilterPref.name.text", "Namensfilter"},			
			{"ExcludeMethodFilterPref.description.text", "Vorgangsfilter ausschließen"},			
			{"ShowParamPref.name.text", "Parameterstil"},			
			{"ShowParamPref.description.text", "Der Stil zur Anzeige von Parametern"},	
			
			{"showPageBreaksPref.name.text", "Seitenumbrüche"},		
			{"showPageBreaksPref.description.text", "Zeigen Sie Seitenumbrüche im Diagramm an"},		
			{"showGridPref.name.text", "Raster anzeigen"},		
			{"showGridPref.description.text", "Zeigen Sie das Raster im Diagramm an"},		
			{"showAlignmentRulersPref.name.text", "Ausrichtungslineale anzeigen"},		
			{"showAlignmentRulersPref.description.text", "Zeigen Sie die Ausrichtungslineale beim Verschieben von Formen an"},		
			{"alignmentRulersColorPref.name.text", "Ausrichtungslinealfarbe"},		
			{"alignmentRulersColorPref.description.text", "Farbe der Ausrichtungslineale"},		
			{"snapToGridPref.name.text", "An Raster ausrichten"},		
			{"snapToGridPref.description.text", "Richten Sie Formpositionen am Raster aus"},		
			{"antialiasTextPref.name.text", "Antialias-Text"},		
			{"antialiasTextPref.description.text", "Zeichnen Sie Text mit Antialiasing"},		
			{"gridSizePref.name.text", "Rastergröße"},			
			{"gridSizePref.description.text", "Kontrolliert die Größe des Diagrammrasters"},
			{"maxEntriesInShapePref.name.text", "Max. Compartment-Einträge"},		
			{"maxEntriesInShapePref.description.text", "Kontrolliert die Höchstanzahl von Einträgen in einem Form-Compartment"},		
			{"maxShapeWidthPref.name.text", "Max. Formbreite"},		
			{"maxShapeWidthPref.description.text", "Kontrolliert die maximale Breite einer Form"},		
			{"minLayoutDistancePref.name.text", "Layouttrennung"},		
			{"minLayoutDistancePref.description.text", "Steuert den Abstand zwischen Formen beim Layout"},	
			{"showTitlePref.name.text", "Titel anzeigen"},		
			{"showTitlePref.description.text", "Zeigen Sie den Titel der Gruppe an"},		
			{"titleAlignmentPref.name.text", "Titelausrichtung"},		
			{"titleAlignmentPref.description.text", "Kontrolliert die Ausrichtung des Gruppentitels"},	
			{"titleAlignmentPref.values.0.text", "Linksbündig"},
			{"titleAlignmentPref.values.1.text", "Zentriert"},
			{"titleAlignmentPref.values.2.text", "Rechtsbündig"},

			{"anchorPref.values.0.text", "Linksbündig"},
			{"anchorPref.values.1.text", "Zentriert"},
			{"anchorPref.values.2.text", "Rechtsbündig"},
			
			{"tableGridColor.name.text", "Tabellen-Rasterfarbe"},	
			{"tableGridColor.description.text", "Farbe der Spaltentrennlinien"},	
			{"tableOddRowColor.name.text", "Farbe ungerade Tabellenzeilen"},	
			{"tableOddRowColor.description.text", "Farbe der Zeilen mit ungerader Indexzahl"},
			{"tableEvenRowColor.name.text", "Farbe gerade Tabellenzeilen"},	
			{"tableEvenRowColor.description.text", "Farbe der Zeilen mit gerader Indexzahl"},	
			{"tableAlternateRowColors.name.text", "Alternierende Zeilenfarbe"},	
			{"tableAlternateRowColors.description.text", "Alternierende Zeilenfarben verwenden"},	
			{"tableUseColumnBackground.name.text", "Spaltenfarben verwenden"},	
			{"tableUseColumnBackground.description.text", "Hintergrundfarben der Spalten verwenden"},	
			{"tableShowHeader.name.text", "Tabellenheader anzeigen"},	
			{"tableShowHeader.description.text", "Header der Tabelle anzeigen"},	
			{"tableResizeLastColumnOnly.name.text", "Nur letzte Spalte skalieren"},	
			{"tableResizeLastColumnOnly.description.text", "Nur die letzte Spalte skalieren"},	
			{"tableShowHorizontalGrid.name.text", "Horizontale Rasterlinien anzeigen"},	
			{"tableShowHorizontalGrid.description.text", "Horizontale Rasterlinien anzeigen:"},	
			{"tableShowVerticalGrid.name.text", "Vertikale Rasterlinien anzeigen"},	
			{"tableShowVerticalGrid.description.text", "Vertikale Rasterlinien anzeigen"},	
			{"tableHeaderColor.name.text", "Farbe Tabellenheader"},	
			{"tableHeaderColor.description.text", "Farbe Tabellenheader"},
			{"leftMargin.name.text", "Linker Rand"},
			{"leftMargin.description.text", "Linker Rand"},
			{"rightMargin.name.text", "Rechter Rand"},
			{"rightMargin.description.text", "Rechter Rand"},
			{"topMargin.name.text", "Oberer Rand"},
			{"topMargin.description.text", "Oberer Rand"},
			{"bottomMargin.name.text", "Unterer Rand"},
			{"bottomMargin.description.text", "Unterer Rand"},
			{"laneLineWidth.name.text", "Rahmenbreite"},
			{"laneLineWidth.description.text", "Rahmenbreite"},
			{"poolLineWidth.name.text", "Rahmenbreite"},
			{"poolLineWidth.description.text", "Rahmenbreite"},
			{"poolDividerWidth.name.text", "Trennlinienbreite"},
			{"poolDividerWidth.description.text", "Trennlinienbreite"},
			{"isAutoExpand.name.text", "Autom. einblenden"},
			{"isAutoExpand.description.text", "Autom. einblenden"},
			{"dividerColor.name.text", "Trennlinienfarbe"},
			{"dividerColor.description.text", "Trennlinienfarbe"},
			{"multipresentationPreference.name.text", "Darstellung"},
			{"multipresentationPreference.description.text", "Schaltet die Knotendarstellung um"}
	};

	/**
	 * Every constant here is a static final String set from a literal, which makes it a
	 * compile-time constant. Java copies the value into each class that uses it, so a caller keeps
	 * the old key until it is recompiled. Each constant's value must match a key in the contents
	 * table character for character. If it does not, lookups through the constant miss this bundle
	 * and fall through to the parent chain.
	 */
	public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
	/**
	 * Like the other group keys, this one has only a name entry and no description or values
	 * entries, so only the name form can be looked up in this bundle.
	 */
	public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
	public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
	public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
	/**
	 * EdgeTypePref has two choice labels, at indices 0 and 1. A preference that stores the
	 * selected index can build the key by putting that index between values. and .text. For
	 * example, index 1 gives EdgeTypePref.values.1.text, which yields Eckig.
	 */
	public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
	public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
	public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
	public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
	/**
	 * EdgeCrossPref has three choice labels, indices 0 to 2. An index of 3 or more would produce a
	 * key that this table does not hold, so the lookup would go to the parent chain.
	 */
	public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
	public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
	public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
	public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
	public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
	public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
	public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
	public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
	public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
	/**
	 * Association names and dependency names have separate key prefixes even though their name
	 * texts are the same here. Changing one of the two texts leaves the other as it is.
	 */
	public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
	public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
	public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
	public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
	public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
	public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
	public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
	public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
	/**
	 * The attribute display keys below pair a short name with a longer description. The
	 * description text is looked up separately, under its own key.
	 */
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
	 * The attribute and method families use parallel key sets, each with Visibility, Static, Type
	 * and Constraint variants, under the separate prefixes showAttribute and showMethod. Their
	 * texts can therefore be changed independently of one another.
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
	 * The first method-family key. It matches the showMethod entries in the contents table, which
	 * follow the attribute entries for the same four properties.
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
	 * The diagram layout style and the container layout style each have only name and description
	 * keys. Their choice labels are not stored under either of these prefixes.
	 */
	public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
	public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
	public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
	public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
	/**
	 * The six layout choice labels, at indices 0 to 5, sit under the shared LayoutStylePref
	 * prefix. Code that resolves a label for either the diagram or the container layout preference
	 * must therefore build the key from this prefix. For example, index 4 gives
	 * LayoutStylePref.values.4.text, which yields Symmetrisch.
	 */
	public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
	public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
	public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
	public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
	public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
	public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
	/**
	 * presentationPref has three choice labels, indices 0 to 2. The key begins with a small p,
	 * unlike PageOrientationPref and most other prefixes that start with a capital letter.
	 */
	public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
	public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
	public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
	public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
	public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
	public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
	public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
	/**
	 * These constants are declared with index 1 before index 0, mirroring the table order. Since
	 * each one holds its own key text, the declaration order has no effect on which label a lookup
	 * returns.
	 */
	public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
	public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
	/**
	 * The sort, visibility-filter and name-filter keys come in one attribute set and one method
	 * set. The Attr and Method parts of each prefix tell the two sets apart.
	 */
	public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
	public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
	public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
	public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
	public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
	public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
	public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
	public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
	public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
	public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
	public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
	public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
	/**
	 * The parameter-style preference has only name and description keys in this bundle. Any value
	 * labels it shows must come from elsewhere in the bundle chain.
	 */
	public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
	public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
	/**
	 * The grid, ruler, snapping and antialias preferences each have one name key and one
	 * description key, with no values entries.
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
	 * Grid size, compartment entry limit, shape width and layout distance are numeric preferences.
	 * Only their labels live in this bundle; the numbers themselves are not stored here.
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
	 * showTitlePref and titleAlignmentPref form a pair: one for whether the title is shown, and
	 * one for where it is placed.
	 */
	public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
	public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
	public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
	public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
	/**
	 * The three title alignment choices, indices 0 to 2, have the same texts as the anchorPref
	 * choices. The two prefixes are still separate keys, so each set can be changed on its own.
	 */
	public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
	public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
	public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
	/**
	 * anchorPref defines only value labels in this bundle. A lookup of anchorPref.name.text or
	 * anchorPref.description.text goes to the parent chain, and if no bundle there holds the key,
	 * getString throws MissingResourceException.
	 */
	public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
	public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
	public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
	/**
	 * The table-related keys start with a small t and have no Pref suffix. Callers must use these
	 * exact forms; for example, tableGridColor.name.text yields Tabellen-Rasterfarbe.
	 */
	public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
	public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
	/**
	 * The odd-row and even-row color keys are separate entries. Their descriptions define odd and
	 * even by the index of the row.
	 */
	public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
	public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
	public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
	public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
	/**
	 * The alternating-row-color preference is a separate key from the odd-row and even-row color
	 * keys.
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
	public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
	public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
	/**
	 * The four margin keys each map their name and their description to the same German text.
	 * Changing one of the pair leaves the other as it is.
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
	 * Lane line width and pool line width share the text Rahmenbreite but are looked up under
	 * different prefixes, so each can be translated separately.
	 */
	public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
	public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
	public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
	public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
	public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
	public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
	/**
	 * The isAutoExpand prefix is used only as a string key here. The name and description entries
	 * both yield the abbreviated text Autom. einblenden.
	 */
	public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
	public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
	public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
	public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
	/**
	 * multipresentationPreference ends with the full word Preference rather than Pref. The last
	 * contents row uses the same spelling, so the two match.
	 */
	public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
	public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";
}
