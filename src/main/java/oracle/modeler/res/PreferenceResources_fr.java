/*
 * Supplies the French text for diagram preference settings: group titles, short preference names,
 * longer descriptions, and the labels for each choice of an enumerated preference. The contents
 * table pairs each key string with its French text, and the public constants repeat those same key
 * strings so callers can name a key without typing the literal. ResourceBundle.getBundle picks
 * this class for a French locale through its _fr suffix. ListResourceBundle then reads getContents
 * once to build its lookup map, and getString or getObject are answered from that map. A key
 * absent here falls through to the parent bundle in the locale chain, and if no bundle has it the
 * lookup throws MissingResourceException.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here, because ListResourceBundle already provides key enumeration,
 * lookup and parent fallback. ResourceBundle.getBundle creates the instance by reflection, which
 * relies on the implicit public no-argument constructor.
 */
public class PreferenceResources_fr extends ListResourceBundle {
	/**
	 * The annotation makes compilation fail if this method stops matching the abstract getContents
	 * of ListResourceBundle. Widening its protected access to public is legal.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance and every caller
		// sees the same rows. ListResourceBundle copies the rows into its own map on the first
		// lookup. After that, changing the array does not change what that bundle instance
		// returns.
		return contents;
	}

	/**
	 * Each inner row is a key followed by its French value. The trailing comma inside a row is
	 * legal Java and adds no third element, so every row has length two. Row order does not
	 * matter, because the base class loads rows into a map by key. That is why the page
	 * orientation rows with index 1 listed before index 0 still resolve as written. A key repeated
	 * in two rows leaves only one of its values reachable. A null key or value makes the base
	 * class throw NullPointerException when it builds the map.
	 */
	static final Object[][] contents = {
			{"DiagramGroup.name.text", "Options du diagramme",},
			{"DisplayOptionsGroup.name.text", "Options d'affichage",},
			{"AttributesGroup.name.text", "Attributs",},
			{"OperationsGroup.name.text", "Opérations",},

			{"EdgeTypePref.name.text", "Style de trait",},
			{"EdgeTypePref.description.text", "Style de trait",},
			{"EdgeTypePref.values.0.text", "Oblique",},
			{"EdgeTypePref.values.1.text", "Rectiligne",},
			{"EdgeCrossPref.name.text", "Style de croisement",},
			{"EdgeCrossPref.description.text", "Style de croisement",},
			{"EdgeCrossPref.values.0.text", "Aucun",},
			{"EdgeCrossPref.values.1.text", "Tunnel",},
			{"EdgeCrossPref.values.2.text", "Pont",},
			{"showPackagePref.name.text", "Afficher le package",},
			{"showPackagePref.description.text", "Afficher le nom du package",},
			{"showStereotypePref.name.text", "Afficher le stéréotype",},
			{"showStereotypePref.description.text", "Afficher le stéréotype",},
			{"showAssocNamePref.name.text", "Afficher le nom",},
			{"showAssocNamePref.description.text", "Afficher le nom",},

			{"showDependencyNamePref.name.text", "Afficher le nom",},
			{"showDependencyNamePref.description.text", "Afficher le nom d'une dépendance",},

			{"showRoleNamesPref.name.text", "Afficher les noms de fin",},
			{"showRoleNamesPref.description.text", "Afficher les noms de rôle",},

			{"showCardinalityPref.name.text", "Afficher les multiplicités",},
			{"showCardinalityPref.description.text", "Afficher la cardinalité",},
			{"showAttributesPref.name.text", "Afficher les attributs",},
			{"showAttributesPref.description.text", "Afficher les attributs dans la forme du classificateur",},

			{"showStereotypeAttributesPref.name.text", "Afficher les attributs de stéréotype",},
			{"showStereotypeAttributesPref.description.text", "Afficher les attributs de stéréotype dans la forme du classificateur",},
			{"showOperationsPref.name.text", "Afficher les opérations",},
			{"showOperationsPref.description.text", "Afficher les opérations dans la forme du classificateur",},
			{"showInnerClassesPref.name.text", "Afficher les classificateurs imbriqués",},
			{"showInnerClassesPref.description.text", "Afficher les classificateurs imbriqués dans la forme du classificateur",},
			{"showEnumerationPref.name.text", "Afficher les littéraux d'énumération",},
			{"showEnumerationPref.description.text", "Afficher les littéraux d'énumération dans la forme de l'énumération",},

			{"showAttributeVisibilityPref.name.text", "Afficher la visibilité",},
			{"showAttributeVisibilityPref.description.text", "Afficher la visibilité d'un attribut",},
			{"showAttributeStaticPref.name.text", "Afficher statique",},
			{"showAttributeStaticPref.description.text", "Afficher l'indicateur statique",},
			{"showAttributeTypePref.name.text", "Afficher le type",},
			{"showAttributeTypePref.description.text", "Afficher le type des attributs",},
			{"showAttributeConstraintPref.name.text", "Afficher la contrainte",},
			{"showAttributeConstraintPref.description.text", "Afficher le texte de contrainte des attributs",},

			{"showMethodVisibilityPref.name.text", "Afficher la visibilité",},
			{"showMethodVisibilityPref.description.text", "Afficher la visibilité d'une opération",},
			{"showMethodStaticPref.name.text", "Afficher statique",},
			{"showMethodStaticPref.description.text", "Afficher l'indicateur statique",},
			{"showMethodTypePref.name.text", "Afficher le type de valeur renvoyée",},
			{"showMethodTypePref.description.text", "Afficher le type des attributs",},
			{"showMethodConstraintPref.name.text", "Afficher la contrainte",},
			{"showMethodConstraintPref.description.text", "Afficher le texte de contrainte des opérations",},
			{"DiagramLayoutStylePref.name.text", "Style de mise en page",},
			{"DiagramLayoutStylePref.description.text", "Style de mise en page pour le diagramme",},
			{"ContainerLayoutStylePref.name.text", "Style de mise en page du conteneur",},
			{"ContainerLayoutStylePref.description.text", "Style de mise en page pour la forme du conteneur",},
			{"LayoutStylePref.values.0.text", "Hiérarchique (de haut en bas)",},
			{"LayoutStylePref.values.1.text", "Hiérarchique (de bas en haut)",},
			{"LayoutStylePref.values.2.text", "Hiérarchique (de gauche à droite)",},
			{"LayoutStylePref.values.3.text", "Hiérarchique (de droite à gauche)",},
			{"LayoutStylePref.values.4.text", "Symétrique",},
			{"LayoutStylePref.values.5.text", "Grille",},
			{"presentationPref.name.text", "Présentation",},
			{"presentationPref.description.text", "Présentation",},
			{"presentationPref.values.0.text", "Compact",},
			{"presentationPref.values.1.text", "Symbolique",},
			{"presentationPref.values.2.text", "Développé",},
			{"PageOrientationPref.name.text", "Orientation de page",},
			{"PageOrientationPref.description.text", "Orientation de page",},
			{"PageOrientationPref.values.1.text", "Portrait",},
			{"PageOrientationPref.values.0.text", "Paysage",},
			{"SortAttributeAlphaPref.name.text", "Trier dans l'ordre alphabétique",},
			{"SortAttributeAlphaPref.description.text", "Trier les attributs dans l'ordre alphabétique",},
			{"VizFilterAttrPref.name.text", "Filtre de visibilité",},
			{"VizFilterAttrPref.description.text", "Filtrer les attributs par visibilité",},
			{"ExcludeAttrFilterPref.name.text", "Filtre de nom",},
			{"ExcludeAttrFilterPref.description.text", "Filtre d'exclusion d'attributs",},
			{"SortMethodAlphaPref.name.text", "Trier dans l'ordre alphabétique",},
			{"SortMethodAlphaPref.description.text", "Trier les attributs dans l'ordre alphabétique",},
			{"VizFilterMethodPref.name.text", "Filtre de visibilité",},
			{"VizFilterMethodPref.description.text", "Filtrer les opérations par visibilité",},
			{"ExcludeMethodFilterPref.name.text", "Filtre de nom",},
			{"ExcludeMethodFilterPref.description.text", "Filtre d'exclusion d'opérations",},
			{"ShowParamPref.name.text", "Style de paramètre",},
			{"ShowParamPref.description.text", "Style utilisé pour l'affichage des paramètres",},

		// Miscellaneous
			{"showPageBreaksPref.name.text", "Sauts de page",},
			{"showPageBreaksPref.description.text", "Afficher les sauts de page dans le diagramme",},
			{"showGridPref.name.text", "Afficher la grille",},
			{"showGridPref.description.text", "Afficher la grille dans le diagramme",},
			{"showAlignmentRulersPref.name.text", "Afficher les règles d'alignement",},
			{"showAlignmentRulersPref.description.text", "Afficher les règles d'alignement lors du déplacement des formes",},
			{"alignmentRulersColorPref.name.text", "Couleur des règles d'alignement",},
			{"alignmentRulersColorPref.description.text", "Couleur des règles d'alignement",},
			{"snapToGridPref.name.text", "Coller à la grille",},
			{"snapToGridPref.description.text", "Coller les positions de forme à la grille",},
			{"antialiasTextPref.name.text", "Anticrénelage du texte",},
			{"antialiasTextPref.description.text", "Tracer le texte avec anticrénelage",},
			{"gridSizePref.name.text", "Taille de la grille",},
			{"gridSizePref.description.text", "Régit la taille de la grille du diagramme",},
			{"maxEntriesInShapePref.name.text", "Nombre maximal d'entrées de compartiment",},
			{"maxEntriesInShapePref.description.text", "Régit le nombre maximal d'entrées dans un compartiment de forme",},
			{"maxShapeWidthPref.name.text", "Largeur de forme maximale",},
			{"maxShapeWidthPref.description.text", "Régit la largeur maximale d'une forme",},
			{"minLayoutDistancePref.name.text", "Distance de mise en page",},
			{"minLayoutDistancePref.description.text", "Contrôle la distance entre les formes au cours de la mise en page",},
			{"showTitlePref.name.text", "Afficher le titre",},
			{"showTitlePref.description.text", "Affiche le titre du groupe",},
			{"titleAlignmentPref.name.text", "Alignement du titre",},
			{"titleAlignmentPref.description.text", "Régit l'alignement du titre du groupe",},
			{"titleAlignmentPref.values.0.text", "Gauche",},
			{"titleAlignmentPref.values.1.text", "Centre",},
			{"titleAlignmentPref.values.2.text", "Droite",},
			{"anchorPref.values.0.text", "Gauche",},
			{"anchorPref.values.1.text", "Centre",},
			{"anchorPref.values.2.text", "Droite",},

			//table preferences
			{"tableGridColor.name.text", "Couleur de grille de la table",},
			{"tableGridColor.description.text", "Couleur des séparateurs de colonnes",},
			{"tableOddRowColor.name.text", "Couleur des lignes impaires de la table",},
			{"tableOddRowColor.description.text", "Couleur des lignes portant un numéro d'index impair",},
			{"tableEvenRowColor.name.text", "Couleur des lignes paires de la table",},
			{"tableEvenRowColor.description.text", "Couleur des lignes portant un numéro d'index pair",},
			{"tableAlternateRowColors.name.text", "Alternance des couleurs de lignes",},
			{"tableAlternateRowColors.description.text", "Utiliser des couleurs de lignes alternées",},
			{"tableUseColumnBackground.name.text", "Utiliser des couleurs de colonnes",},
			{"tableUseColumnBackground.description.text", "Utiliser les couleurs d'arrière-plan des colonnes",},
			{"tableShowHeader.name.text", "Afficher l'en-tête de la table",},
			{"tableShowHeader.description.text", "Afficher l'en-tête de la table",},
			{"tableResizeLastColumnOnly.name.text", "Redimensionner la dernière colonne uniquement",},
			{"tableResizeLastColumnOnly.description.text", "Redimensionner la dernière colonne uniquement",},
			{"tableShowHorizontalGrid.name.text", "Afficher le quadrillage horizontal",},
			{"tableShowHorizontalGrid.description.text", "Afficher le quadrillage horizontal",},
			{"tableShowVerticalGrid.name.text", "Afficher le quadrillage vertical",},
			{"tableShowVerticalGrid.description.text", "Afficher le quadrillage vertical",},
			{"tableHeaderColor.name.text", "Couleur de l'en-tête de table",},
			{"tableHeaderColor.description.text", "Couleur de l'en-tête de table",},

			// Print preferences
			{"leftMargin.name.text", "Marge gauche",},
			{"leftMargin.description.text", "Marge gauche",},
			{"rightMargin.name.text", "Marge droite",},
			{"rightMargin.description.text", "Marge droite",},
			{"topMargin.name.text", "Marge supérieure",},
			{"topMargin.description.text", "Marge supérieure",},
			{"bottomMargin.name.text", "Marge inférieure",},
			{"bottomMargin.description.text", "Marge inférieure",},
			{"laneLineWidth.name.text", "Largeur de la bordure",},
			{"laneLineWidth.description.text", "Largeur de la bordure",},
			{"poolLineWidth.name.text", "Largeur de la bordure",},
			{"poolLineWidth.description.text", "Largeur de la bordure",},
			{"poolDividerWidth.name.text", "Largeur de séparateur",},
			{"poolDividerWidth.description.text", "Largeur de séparateur",},
			  {"isAutoExpand.name.text", "Développement automatique",},
			  {"isAutoExpand.description.text", "Développement automatique",},
			{"dividerColor.name.text", "Couleur de séparateur",},
			{"dividerColor.description.text", "Couleur de séparateur",},
			{"multipresentationPreference.name.text", "Présentation",},
			{"multipresentationPreference.description.text", "Permet de changer de présentation des noeuds",},
		};
	

	
	/**
	 * Each constant holds exactly a key string from contents. Its name is the key upper-cased,
	 * with dots turned into underscores: "DiagramGroup.name.text" becomes DIAGRAMGROUP_NAME_TEXT.
	 * These are compile-time constants, so javac copies their values into every class that uses
	 * them, and changing a value here means recompiling those classes as well.
	 */
	public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
	/**
	 * Resolves to "Options d'affichage". Like the other three group keys, it has only a name
	 * entry, with no description or choice entries.
	 */
	public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
	/**
	 * Resolves to "Attributs". Keys are case-sensitive, so the capital A in "AttributesGroup" must
	 * match exactly.
	 */
	public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
	/**
	 * Resolves to "Opérations". The accented value is written directly in the source, so the file
	 * must be compiled with an encoding that keeps the accented character intact.
	 */
	public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

	// Edge preferences
	public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
	/**
	 * The name and the description of the edge type preference carry the same French text, but
	 * they are separate keys, so editing one row leaves the other unchanged.
	 */
	public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
	/**
	 * Choice labels carry a zero-based index inside the key. Looking up values.0 gives "Oblique"
	 * and values.1 gives "Rectiligne", whatever the row order.
	 */
	public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
	/**
	 * This is the last edge type label. No values.2 key exists for this preference, so such a
	 * lookup goes to the parent chain.
	 */
	public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
	/**
	 * The edge crossing preference has three choice labels, not two. Its name and description
	 * share the text "Style de croisement".
	 */
	public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
	public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
	/**
	 * Index 0 of the crossing choices maps to "Aucun".
	 */
	public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
	public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
	/**
	 * Index 2 maps to "Pont", the highest index defined for the crossing choices. Adding a fourth
	 * choice needs a new key row, and a matching constant if callers use constants.
	 */
	public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
	/**
	 * This key starts with a lower-case letter, while "EdgeTypePref" starts with a capital. The
	 * all-caps constant name hides that difference, so a key typed by hand must copy the case from
	 * the string, not from the constant name.
	 */
	public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
	/**
	 * The description text is longer than the name: "Afficher le nom du package" against "Afficher
	 * le package".
	 */
	public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
	public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
	public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
	/**
	 * Maps to "Afficher le nom". The dependency name preference below uses the same short name
	 * text under a different key, and only the descriptions tell the two apart.
	 */
	public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
	public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";

	// Edge preferences (continued)
	public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
	/**
	 * Resolves to "Afficher le nom d'une dépendance". This is the only text that distinguishes it
	 * from the association name entry, whose name and description are both "Afficher le nom".
	 */
	public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
	/**
	 * The name text speaks of end names ("noms de fin"), while the description speaks of role
	 * names ("noms de rôle"). The two keys are independent rows.
	 */
	public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
	public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
	/**
	 * The name text says multiplicities and the description says cardinality. Each resolves
	 * separately from its own row.
	 */
	public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
	public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
	/**
	 * Resolves to "Afficher les attributs". The description key adds "dans la forme du
	 * classificateur".
	 */
	public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
	public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";

	// Shape preferences
	public static final String SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT = "showStereotypeAttributesPref.name.text";
	/**
	 * Stereotype attribute entries come in a name and description pair, with no choice labels. The
	 * description adds the classifier shape phrase to the name text.
	 */
	public static final String SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT = "showStereotypeAttributesPref.description.text";
	/**
	 * Resolves to "Afficher les opérations". The same classifier shape phrase follows in its
	 * description.
	 */
	public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
	public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
	/**
	 * The key says inner classes, while the French text says nested classifiers ("classificateurs
	 * imbriqués").
	 */
	public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
	public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
	/**
	 * The description mentions the enumeration shape, not the classifier shape used by the
	 * neighbouring entries.
	 */
	public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
	public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";

	// Shape attribute preferences
	public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
	/**
	 * The visibility name text "Afficher la visibilité" is repeated for operations under a
	 * separate key. The descriptions say whether an attribute or an operation is meant.
	 */
	public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
	/**
	 * Resolves to "Afficher statique". The operation counterpart has identical name and
	 * description texts.
	 */
	public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
	public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
	/**
	 * The attribute type preference has a name and description, with no choice labels.
	 */
	public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
	public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
	/**
	 * Resolves to "Afficher la contrainte". The description specifies the constraint text of
	 * attributes.
	 */
	public static final String SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT = "showAttributeConstraintPref.name.text";
	public static final String SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT = "showAttributeConstraintPref.description.text";

	// Shape operations preferences
	public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
	public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
	/**
	 * Same French text as the attribute static pair. Only the key differs.
	 */
	public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
	public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
	/**
	 * The name here says return type ("type de valeur renvoyée").
	 */
	public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
	public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
	/**
	 * The description specifies the constraint text of operations.
	 */
	public static final String SHOWMETHODCONSTRAINTPREF_NAME_TEXT = "showMethodConstraintPref.name.text";
	public static final String SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT = "showMethodConstraintPref.description.text";
	/**
	 * The diagram layout style has only a name and a description. Its choice labels are stored
	 * under the shared LayoutStylePref prefix.
	 */
	public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
	public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
	/**
	 * The container layout style also has no choice keys of its own. It shares the six
	 * LayoutStylePref labels with the diagram layout style.
	 */
	public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
	public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
	/**
	 * Six shared layout labels run from index 0 to 5. Indexes 0 to 3 are the hierarchical
	 * directions: top to bottom, bottom to top, left to right, right to left.
	 */
	public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
	public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
	public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
	public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
	/**
	 * Index 4 maps to "Symétrique", the first label that is not hierarchical.
	 */
	public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
	/**
	 * Index 5 maps to "Grille", the highest layout index defined. A lookup of index 6 goes to the
	 * parent chain.
	 */
	public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

	// Graphic attribute preferences
	public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
	/**
	 * The presentation name and description both resolve to "Présentation".
	 */
	public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
	/**
	 * The presentation choices are index 0 "Compact", index 1 "Symbolique" and index 2
	 * "Développé".
	 */
	public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
	public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
	public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
	/**
	 * The page orientation name and description share the text "Orientation de page".
	 */
	public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
	public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
	/**
	 * This constant for index 1 ("Portrait") is declared before index 0, matching the row order in
	 * contents. Order has no effect on lookup.
	 */
	public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
	/**
	 * Index 0 maps to "Paysage". The mapping is fixed by the key text alone.
	 */
	public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
	/**
	 * The attribute sorting name is "Trier dans l'ordre alphabétique". The method sorting name
	 * below uses the same text.
	 */
	public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
	public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
	/**
	 * The attribute visibility filter has a name and description, with no choice labels in this
	 * bundle.
	 */
	public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
	public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
	/**
	 * The name text "Filtre de nom" is shared with the method exclusion filter. The descriptions
	 * tell attributes and operations apart.
	 */
	public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
	public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
	/**
	 * Resolves to the same name text as the attribute sorting preference, under its own key.
	 */
	public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
	public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";

	// Graphic operation preferences
	public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
	/**
	 * The description resolves to filtering operations by visibility, the counterpart of the
	 * attribute filter above.
	 */
	public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
	public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
	/**
	 * Resolves to the operation exclusion filter description.
	 */
	public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
	/**
	 * The parameter style has a name and description, with no choice keys defined here.
	 */
	public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
	public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

	// Miscellaneous preferences
	public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
	/**
	 * The page break description adds "dans le diagramme". The name is just "Sauts de page".
	 */
	public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
	public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
	public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
	/**
	 * The alignment ruler description says the rulers show while shapes are moved.
	 */
	public static final String SHOWALIGNMENTRULERSPREF_NAME_TEXT = "showAlignmentRulersPref.name.text";
	public static final String SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT = "showAlignmentRulersPref.description.text";
	/**
	 * The ruler colour name and description share the same French text.
	 */
	public static final String ALIGNMENTRULERSCOLORPREF_NAME_TEXT = "alignmentRulersColorPref.name.text";
	public static final String ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT = "alignmentRulersColorPref.description.text";
	/**
	 * Resolves to "Coller à la grille". The description speaks of shape positions.
	 */
	public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
	public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
	/**
	 * Resolves to "Anticrénelage du texte", the French term for anti-aliasing.
	 */
	public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
	public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
	/**
	 * The grid size name is "Taille de la grille", and the description uses the verb "Régit".
	 */
	public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
	public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
	/**
	 * Resolves to the maximum number of compartment entries. The description adds "de forme".
	 */
	public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
	public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
	/**
	 * Resolves to "Largeur de forme maximale".
	 */
	public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
	public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
	/**
	 * The key says minimum, but the French name is just "Distance de mise en page".
	 */
	public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
	public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";

	// Group shape preferences
	public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
	/**
	 * The title name is "Afficher le titre", and its description refers to the group title.
	 */
	public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
	/**
	 * Title alignment is the only group shape preference with choice labels.
	 */
	public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
	public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
	/**
	 * The choices are index 0 "Gauche", index 1 "Centre" and index 2 "Droite".
	 */
	public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
	public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
	public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
	/**
	 * The anchor keys repeat the same three labels, Gauche, Centre and Droite, at the same
	 * indexes, with no name or description key for anchorPref.
	 */
	public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
	public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
	/**
	 * Index 2 maps to "Droite", the last anchor label defined.
	 */
	public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

	// table preferences
	public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
	public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
	/**
	 * The odd row colour description refers to rows with an odd index number.
	 */
	public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
	public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
	/**
	 * The even row colour description refers to rows with an even index number.
	 */
	public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
	public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
	/**
	 * Resolves to "Alternance des couleurs de lignes".
	 */
	public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
	public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
	public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT = "tableUseColumnBackground.name.text";
	public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT = "tableUseColumnBackground.description.text";
	/**
	 * The table header name and description share the same text. The resize, horizontal grid,
	 * vertical grid and header colour keys below do the same.
	 */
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
	 * The four margin keys each resolve to the same text for name and description, with left,
	 * right, top and bottom in French.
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
	 * Lane line width and pool line width both resolve to "Largeur de la bordure". Only the key
	 * tells them apart.
	 */
	public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
	public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
	public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
	public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
	/**
	 * The pool divider width name and description both resolve to "Largeur de séparateur".
	 */
	public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
	public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
	/**
	 * The key starts with "is", unlike the other keys, and the constant name keeps it as
	 * ISAUTOEXPAND.
	 */
	public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
	public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
	/**
	 * The divider colour name and description share the same text.
	 */
	public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
	public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
	/**
	 * The name resolves to "Présentation", the same text as the presentation name key. The
	 * description speaks of changing the presentation of nodes ("noeuds").
	 */
	public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
	/**
	 * The last key constant, matching the last row of contents, so each row in the table has a
	 * constant here.
	 */
	public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";
}
