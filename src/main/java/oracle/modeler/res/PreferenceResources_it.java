/*
 * Supplies the Italian display texts for the modeler's preference pages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it for an "it" locale because of
 * the _it suffix on the class name. The two-column contents table pairs each key, taken from
 * constants on PreferenceResources, with its Italian string. getContents hands that table to the
 * ListResourceBundle machinery, which reads it on the first lookup and builds a key-to-text map,
 * so lookups go by key alone and row order carries no meaning. The class also declares its own
 * public key-string constants, each a dotted "<preference>.name.text", ".description.text" or
 * ".values.N.text" string.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * An it localizable resources class for oracle/modeler/res/PreferenceResources
 */
public class PreferenceResources_it extends ListResourceBundle {

    /**
     * getContents is the one hook ListResourceBundle requires. The superclass calls it when it
     * first loads its lookup map and takes each row's first element as a String key and its second
     * as the value. It throws NullPointerException if either is null, so every row must keep a
     * non-null key constant and a non-null text. A row whose key repeats an earlier key replaces
     * the earlier value in that map instead of failing.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy, so every caller shares
        // one table. The superclass copies the pairs into its own map on the first lookup, so
        // editing this array after that point does not change the texts a loaded bundle serves.
        return contents;
    }

    /**
     * Each row is {key, Italian text}. The keys are read from PreferenceResources, not from this
     * class's own same-named constants, so the texts are found under whatever strings those
     * PreferenceResources constants hold. For example, a getString call with
     * PreferenceResources.EDGECROSSPREF_VALUES_2_TEXT returns "Ponte". A key absent from this
     * table falls through to the bundle's parent chain, as ResourceBundle does for any missing
     * key. Several rows deliberately share text: both name-filter entries read "Filtro nome", and
     * the lane and pool line-width rows all read "Larghezza bordo" for both name and description.
     */
    static final Object[][] contents = {
        { PreferenceResources.DIAGRAMGROUP_NAME_TEXT, "Opzioni diagramma" },
        { PreferenceResources.DISPLAYOPTIONSGROUP_NAME_TEXT, "Opzioni di visualizzazione" },
        { PreferenceResources.ATTRIBUTESGROUP_NAME_TEXT, "Attributi" },
        { PreferenceResources.OPERATIONSGROUP_NAME_TEXT, "Operazioni" },
        { PreferenceResources.EDGETYPEPREF_NAME_TEXT, "Stile linea" },
        { PreferenceResources.EDGETYPEPREF_DESCRIPTION_TEXT, "Stile linea" },
        { PreferenceResources.EDGETYPEPREF_VALUES_0_TEXT, "Obliquo" },
        { PreferenceResources.EDGETYPEPREF_VALUES_1_TEXT, "Rettilineo" },
        { PreferenceResources.EDGECROSSPREF_NAME_TEXT, "Stile incrocio" },
        { PreferenceResources.EDGECROSSPREF_DESCRIPTION_TEXT, "Stile incrocio" },
        { PreferenceResources.EDGECROSSPREF_VALUES_0_TEXT, "Nessuno" },
        { PreferenceResources.EDGECROSSPREF_VALUES_1_TEXT, "Tunnel" },
        { PreferenceResources.EDGECROSSPREF_VALUES_2_TEXT, "Ponte" },
        { PreferenceResources.SHOWPACKAGEPREF_NAME_TEXT, "Mostra package" },
        { PreferenceResources.SHOWPACKAGEPREF_DESCRIPTION_TEXT, "Visualizza il nome del package" },
        { PreferenceResources.SHOWSTEREOTYPEPREF_NAME_TEXT, "Mostra stereotipo" },
        { PreferenceResources.SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT, "Visualizza lo stereotipo" },
        { PreferenceResources.SHOWASSOCNAMEPREF_NAME_TEXT, "Mostra nome" },
        { PreferenceResources.SHOWASSOCNAMEPREF_DESCRIPTION_TEXT, "Visualizza il nome" },
        { PreferenceResources.SHOWDEPENDENCYNAMEPREF_NAME_TEXT, "Mostra nome" },
        { PreferenceResources.SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT, "Visualizza il nome di una dipendenza" },
        { PreferenceResources.SHOWROLENAMESPREF_NAME_TEXT, "Mostra nomi finali" },
        { PreferenceResources.SHOWROLENAMESPREF_DESCRIPTION_TEXT, "Visualizza i nomi dei ruoli" },
        { PreferenceResources.SHOWCARDINALITYPREF_NAME_TEXT, "Mostra molteplicità" },
        { PreferenceResources.SHOWCARDINALITYPREF_DESCRIPTION_TEXT, "Visualizza la cardinalità" },
        { PreferenceResources.SHOWATTRIBUTESPREF_NAME_TEXT, "Mostra attributi" },
        { PreferenceResources.SHOWATTRIBUTESPREF_DESCRIPTION_TEXT, "Visualizza gli attributi sulla forma del classificatore" },
        { PreferenceResources.SHOWSTEREOTYPEATTRIBUTESPREF_NAME_TEXT, "Mostra attributi stereotipo" },
        { PreferenceResources.SHOWSTEREOTYPEATTRIBUTESPREF_DESCRIPTION_TEXT, "Visualizza gli attributi stereotipo sulla forma del classificatore" },
        { PreferenceResources.SHOWOPERATIONSPREF_NAME_TEXT, "Mostra operazioni" },
        { PreferenceResources.SHOWOPERATIONSPREF_DESCRIPTION_TEXT, "Visualizza le operazioni sulla forma del classificatore" },
        { PreferenceResources.SHOWINNERCLASSESPREF_NAME_TEXT, "Mostra classificatori nidificati" },
        { PreferenceResources.SHOWINNERCLASSESPREF_DESCRIPTION_TEXT, "Visualizza i classificatori nidificati sulla forma del classificatore" },
        { PreferenceResources.SHOWENUMERATIONPREF_NAME_TEXT, "Mostra valori di enumerazione" },
        { PreferenceResources.SHOWENUMERATIONPREF_DESCRIPTION_TEXT, "Visualizza i valori di enumerazione nella forma di enumerazione" },
        { PreferenceResources.SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT, "Mostra visibilità" },
        { PreferenceResources.SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT, "Visualizza la visibilità di un attributo" },
        { PreferenceResources.SHOWATTRIBUTESTATICPREF_NAME_TEXT, "Mostra statico" },
        { PreferenceResources.SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT, "Visualizza l'indicatore statico" },
        { PreferenceResources.SHOWATTRIBUTETYPEPREF_NAME_TEXT, "Mostra tipo" },
        { PreferenceResources.SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT, "Visualizza i tipi degli attributi" },
        { PreferenceResources.SHOWATTRIBUTECONSTRAINTPREF_NAME_TEXT, "Mostra vincolo" },
        { PreferenceResources.SHOWATTRIBUTECONSTRAINTPREF_DESCRIPTION_TEXT, "Visualizza il testo del vincolo degli attributi" },
        { PreferenceResources.SHOWMETHODVISIBILITYPREF_NAME_TEXT, "Mostra visibilità" },
        { PreferenceResources.SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT, "Visualizza la visibilità di un'operazione" },
        { PreferenceResources.SHOWMETHODSTATICPREF_NAME_TEXT, "Mostra statici" },
        { PreferenceResources.SHOWMETHODSTATICPREF_DESCRIPTION_TEXT, "Visualizza l'indicatore statico" },
        { PreferenceResources.SHOWMETHODTYPEPREF_NAME_TEXT, "Mostra tipo restituito" },
        { PreferenceResources.SHOWMETHODTYPEPREF_DESCRIPTION_TEXT, "Visualizza i tipi degli attributi" },
        { PreferenceResources.SHOWMETHODCONSTRAINTPREF_NAME_TEXT, "Mostra vincolo" },
        { PreferenceResources.SHOWMETHODCONSTRAINTPREF_DESCRIPTION_TEXT, "Visualizza il testo del vincolo delle operazioni" },
        { PreferenceResources.DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT, "Stile layout" },
        { PreferenceResources.DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT, "Stile di layout per il diagramma" },
        { PreferenceResources.CONTAINERLAYOUTSTYLEPREF_NAME_TEXT, "Stile layout contenitore" },
        { PreferenceResources.CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT, "Stile di layout per la forma del contenitore" },
        { PreferenceResources.LAYOUTSTYLEPREF_VALUES_0_TEXT, "Gerarchico (dall'alto al basso)" },
        { PreferenceResources.LAYOUTSTYLEPREF_VALUES_1_TEXT, "Gerarchico (dal basso verso l'alto)" },
        { PreferenceResources.LAYOUTSTYLEPREF_VALUES_2_TEXT, "Gerarchico (da sinistra a destra)" },
        { PreferenceResources.LAYOUTSTYLEPREF_VALUES_3_TEXT, "Gerarchico (da destra a sinistra)" },
        { PreferenceResources.LAYOUTSTYLEPREF_VALUES_4_TEXT, "Simmetrico" },
        { PreferenceResources.LAYOUTSTYLEPREF_VALUES_5_TEXT, "Griglia" },
        { PreferenceResources.PRESENTATIONPREF_NAME_TEXT, "Presentazione" },
        { PreferenceResources.PRESENTATIONPREF_DESCRIPTION_TEXT, "Presentazione" },
        { PreferenceResources.PRESENTATIONPREF_VALUES_0_TEXT, "Compressa" },
        { PreferenceResources.PRESENTATIONPREF_VALUES_1_TEXT, "Simbolica" },
        { PreferenceResources.PRESENTATIONPREF_VALUES_2_TEXT, "Espansa" },
        { PreferenceResources.PAGEORIENTATIONPREF_NAME_TEXT, "Orientamento pagina" },
        { PreferenceResources.PAGEORIENTATIONPREF_DESCRIPTION_TEXT, "Orientamento pagina" },
        { PreferenceResources.PAGEORIENTATIONPREF_VALUES_1_TEXT, "Verticale" },
        { PreferenceResources.PAGEORIENTATIONPREF_VALUES_0_TEXT, "Orizzontale" },
        { PreferenceResources.SORTATTRIBUTEALPHAPREF_NAME_TEXT, "Ordina alfabeticamente" },
        { PreferenceResources.SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT, "Ordina gli attributi alfabeticamente" },
        { PreferenceResources.VIZFILTERATTRPREF_NAME_TEXT, "Filtro visibilità" },
        { PreferenceResources.VIZFILTERATTRPREF_DESCRIPTION_TEXT, "Filtra gli attributi in base alla visibilità" },
        { PreferenceResources.EXCLUDEATTRFILTERPREF_NAME_TEXT, "Filtro nome" },
        { PreferenceResources.EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT, "Esclude il filtro attributi" },
        { PreferenceResources.SORTMETHODALPHAPREF_NAME_TEXT, "Ordina alfabeticamente" },
        { PreferenceResources.SORTMETHODALPHAPREF_DESCRIPTION_TEXT, "Ordina gli attributi alfabeticamente" },
        { PreferenceResources.VIZFILTERMETHODPREF_NAME_TEXT, "Filtro visibilità" },
        { PreferenceResources.VIZFILTERMETHODPREF_DESCRIPTION_TEXT, "Filtra le operazioni in base alla visibilità" },
        { PreferenceResources.EXCLUDEMETHODFILTERPREF_NAME_TEXT, "Filtro nome" },
        { PreferenceResources.EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT, "Esclude il filtro operazioni" },
        { PreferenceResources.SHOWPARAMPREF_NAME_TEXT, "Stile parametro" },
        { PreferenceResources.SHOWPARAMPREF_DESCRIPTION_TEXT, "Stile utilizzato per visualizzare i parametri" },
        { PreferenceResources.SHOWPAGEBREAKSPREF_NAME_TEXT, "Interruzioni di pagina" },
        { PreferenceResources.SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT, "Mostra le interruzioni di pagina nel diagramma" },
        { PreferenceResources.SHOWGRIDPREF_NAME_TEXT, "Mostra griglia" },
        { PreferenceResources.SHOWGRIDPREF_DESCRIPTION_TEXT, "Mostra la griglia sul diagramma" },
        { PreferenceResources.SHOWALIGNMENTRULERSPREF_NAME_TEXT, "Mostra righelli di allineamento" },
        { PreferenceResources.SHOWALIGNMENTRULERSPREF_DESCRIPTION_TEXT, "Mostra i righelli di allineamento durante lo spostamento delle forme" },
        { PreferenceResources.ALIGNMENTRULERSCOLORPREF_NAME_TEXT, "Colore righelli di allineamento" },
        { PreferenceResources.ALIGNMENTRULERSCOLORPREF_DESCRIPTION_TEXT, "Colore dei righelli di allineamento" },
        { PreferenceResources.SNAPTOGRIDPREF_NAME_TEXT, "Aggancia alla griglia" },
        { PreferenceResources.SNAPTOGRIDPREF_DESCRIPTION_TEXT, "Aggancia la posizione delle forme alla griglia" },
        { PreferenceResources.ANTIALIASTEXTPREF_NAME_TEXT, "Testo antialias" },
        { PreferenceResources.ANTIALIASTEXTPREF_DESCRIPTION_TEXT, "Traccia il testo con l'antialiasing" },
        { PreferenceResources.GRIDSIZEPREF_NAME_TEXT, "Dimensione griglia" },
        { PreferenceResources.GRIDSIZEPREF_DESCRIPTION_TEXT, "Controlla la dimensione della griglia del diagramma" },
        { PreferenceResources.MAXENTRIESINSHAPEPREF_NAME_TEXT, "Numero massimo voci compartimento" },
        { PreferenceResources.MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT, "Controlla il numero massimo di voci in un compartimento forme" },
        { PreferenceResources.MAXSHAPEWIDTHPREF_NAME_TEXT, "Larghezza massima forma" },
        { PreferenceResources.MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT, "Controlla la larghezza massima di una forma" },
        { PreferenceResources.MINLAYOUTDISTANCEPREF_NAME_TEXT, "Separazione layout" },
        { PreferenceResources.MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT, "Controlla la distanza tra le forme durante il layout" },
        { PreferenceResources.SHOWTITLEPREF_NAME_TEXT, "Mostra titolo" },
        { PreferenceResources.SHOWTITLEPREF_DESCRIPTION_TEXT, "Mostra il titolo del gruppo" },
        { PreferenceResources.TITLEALIGNMENTPREF_NAME_TEXT, "Allineamento titolo" },
        { PreferenceResources.TITLEALIGNMENTPREF_DESCRIPTION_TEXT, "Controlla l'allineamento del titolo del gruppo" },
        { PreferenceResources.TITLEALIGNMENTPREF_VALUES_0_TEXT, "A sinistra" },
        { PreferenceResources.TITLEALIGNMENTPREF_VALUES_1_TEXT, "Al centro" },
        { PreferenceResources.TITLEALIGNMENTPREF_VALUES_2_TEXT, "A destra" },
        { PreferenceResources.ANCHORPREF_VALUES_0_TEXT, "A sinistra" },
        { PreferenceResources.ANCHORPREF_VALUES_1_TEXT, "Al centro" },
        { PreferenceResources.ANCHORPREF_VALUES_2_TEXT, "A destra" },
        { PreferenceResources.TABLEGRIDCOLOR_NAME_TEXT, "Colore griglia tabella" },
        { PreferenceResources.TABLEGRIDCOLOR_DESCRIPTION_TEXT, "Colore dei separatori di colonna" },
        { PreferenceResources.TABLEODDROWCOLOR_NAME_TEXT, "Colore righe dispari tabella" },
        { PreferenceResources.TABLEODDROWCOLOR_DESCRIPTION_TEXT, "Colore delle righe con numero dispari di indice" },
        { PreferenceResources.TABLEEVENROWCOLOR_NAME_TEXT, "Colore righe pari tabella" },
        { PreferenceResources.TABLEEVENROWCOLOR_DESCRIPTION_TEXT, "Colore delle righe con numero pari di indice" },
        { PreferenceResources.TABLEALTERNATEROWCOLORS_NAME_TEXT, "Alterna colori righe" },
        { PreferenceResources.TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT, "Usa colori alternativi per le righe" },
        { PreferenceResources.TABLEUSECOLUMNBACKGROUND_NAME_TEXT, "Usa colori colonna" },
        { PreferenceResources.TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT, "Vengono utilizzati i colori di sfondo delle colonne" },
        { PreferenceResources.TABLESHOWHEADER_NAME_TEXT, "Mostra intestazione tabella" },
        { PreferenceResources.TABLESHOWHEADER_DESCRIPTION_TEXT, "Mostra l'intestazione della tabella" },
        { PreferenceResources.TABLERESIZELASTCOLUMNONLY_NAME_TEXT, "Ridimensiona solo ultima colonna" },
        { PreferenceResources.TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT, "Ridimensiona solo l'ultima colonna" },
        { PreferenceResources.TABLESHOWHORIZONTALGRID_NAME_TEXT, "Mostra linee della griglia orizzontali:" },
        { PreferenceResources.TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT, "Mostra linee della griglia orizzontali:" },
        { PreferenceResources.TABLESHOWVERTICALGRID_NAME_TEXT, "Mostra linee della griglia verticali:" },
        { PreferenceResources.TABLESHOWVERTICALGRID_DESCRIPTION_TEXT, "Mostra linee della griglia verticali:" },
        { PreferenceResources.TABLEHEADERCOLOR_NAME_TEXT, "Colore intestazione tabella" },
        { PreferenceResources.TABLEHEADERCOLOR_DESCRIPTION_TEXT, "Colore intestazione tabella" },
        { PreferenceResources.LEFTMARGIN_NAME_TEXT, "Margine sinistro" },
        { PreferenceResources.LEFTMARGIN_DESCRIPTION_TEXT, "Margine sinistro" },
        { PreferenceResources.RIGHTMARGIN_NAME_TEXT, "Margine destro" },
        { PreferenceResources.RIGHTMARGIN_DESCRIPTION_TEXT, "Margine destro" },
        { PreferenceResources.TOPMARGIN_NAME_TEXT, "Margine superiore" },
        { PreferenceResources.TOPMARGIN_DESCRIPTION_TEXT, "Margine superiore" },
        { PreferenceResources.BOTTOMMARGIN_NAME_TEXT, "Margine inferiore" },
        { PreferenceResources.BOTTOMMARGIN_DESCRIPTION_TEXT, "margine inferiore" },
        { PreferenceResources.LANELINEWIDTH_NAME_TEXT, "Larghezza bordo" },
        { PreferenceResources.LANELINEWIDTH_DESCRIPTION_TEXT, "Larghezza bordo" },
        { PreferenceResources.POOLLINEWIDTH_NAME_TEXT, "Larghezza bordo" },
        { PreferenceResources.POOLLINEWIDTH_DESCRIPTION_TEXT, "Larghezza bordo" },
        { PreferenceResources.POOLDIVIDERWIDTH_NAME_TEXT, "Larghezza divisore" },
        { PreferenceResources.POOLDIVIDERWIDTH_DESCRIPTION_TEXT, "Larghezza divisore" },
        { PreferenceResources.ISAUTOEXPAND_NAME_TEXT, "Espandi automaticamente" },
        { PreferenceResources.ISAUTOEXPAND_DESCRIPTION_TEXT, "Espandi automaticamente" },
        { PreferenceResources.DIVIDERCOLOR_NAME_TEXT, "Colore divisore" },
        { PreferenceResources.DIVIDERCOLOR_DESCRIPTION_TEXT, "Colore divisore" },
        { PreferenceResources.MULTIPRESENTATIONPREFERENCE_NAME_TEXT, "Presentazione" },
        { PreferenceResources.MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT, "Cambia presentazione nodo" }
    };

    /**
     * Each constant from here on holds an exact key string, and ResourceBundle matches keys with
     * String.equals, so case matters. The mixed leading capitals, such as "DiagramGroup" against
     * "showPackagePref", must be kept exactly as written. These first four keys name preference
     * groups and have only a .name.text key, with no description or value keys.
     */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
    /**
     * EdgeTypePref follows the common shape of name, description and numbered value keys. Its two
     * value keys, values.0 and values.1, map in the table to "Obliquo" and "Rettilineo", so the
     * number after "values" is what tells the choices apart.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
    /**
     * EdgeCrossPref has one more choice than EdgeTypePref, values.0 through values.2, which the
     * table maps to "Nessuno", "Tunnel" and "Ponte".
     */
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
    /**
     * From here through showEnumerationPref, each preference has exactly a name key and a
     * description key and no value keys. Their prefixes start in lower case, unlike the Edge keys
     * above.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
    /**
     * showDependencyNamePref and showAssocNamePref are distinct keys, but the table gives both the
     * same name text, "Mostra nome". Only the key tells them apart, so neither can be folded into
     * the other without changing which description is shown.
     */
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
    public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
    /**
     * These five keys cover what is drawn inside a classifier or enumeration shape: attributes,
     * stereotype attributes, operations, nested classifiers and enumeration values. Each pairs a
     * short name with a longer description in the table.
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
     * These four attribute-level keys form the per-attribute display set: visibility, static
     * marker, type and constraint text. They use the "showAttribute" prefix to stay distinct from
     * the method-level set below, which covers the same four aspects.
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
     * This is the method-level counterpart of the attribute set. The keys differ only in "Method"
     * replacing "Attribute", so a typo in either word would silently point at the other set's
     * entry or at no entry at all.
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
     * DiagramLayoutStylePref and ContainerLayoutStylePref have only name and description keys. The
     * table holds no option keys under either prefix, and the six LayoutStylePref value keys below
     * have no name or description of their own.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
    /**
     * There are six LayoutStylePref option keys, values.0 to values.5. The table maps the first
     * four to hierarchical directions (top to bottom, bottom to top, left to right, right to
     * left), then values.4 to "Simmetrico" and values.5 to "Griglia".
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
    /**
     * presentationPref has a name, a description and three choices, values.0 to values.2. The
     * table maps these to "Compressa", "Simbolica" and "Espansa", and the name and description
     * share the text "Presentazione".
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
    /**
     * PageOrientationPref declares values.1 before values.0, and the table rows use the same
     * order. Because lookup is by key, the order has no effect: values.0 still yields
     * "Orizzontale" and values.1 yields "Verticale".
     */
    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
    /**
     * These keys cover attribute ordering and filtering: alphabetical sort, visibility filter and
     * name-exclusion filter. Each has a name and a description key and no value keys.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
    public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
    public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
    public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
    /**
     * These are the method-side counterparts of the three attribute sort and filter keys. Each
     * prefix differs from its attribute twin only by "Method" in place of "Attribute" or "Attr".
     */
    public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
    public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
    public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
    public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
    public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
    public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
    /**
     * ShowParamPref begins with a capital S, while the other show-preference prefixes begin lower
     * case. The key must stay exactly "ShowParamPref..." for a case-sensitive lookup to find it.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
    /**
     * These six keys cover diagram canvas behaviour: page breaks, grid visibility, alignment
     * rulers and their colour, snap to grid, and text antialiasing. Each has a name and a
     * description key.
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
     * These four keys name numeric settings: grid size, the maximum number of entries in a shape
     * compartment, maximum shape width and the minimum distance used by layout. The keys carry
     * only display text, and nothing in this file holds or checks the numbers themselves.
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
     * showTitlePref has only a name and a description. titleAlignmentPref adds three choices,
     * values.0 to values.2, which the table maps to left, centre and right ("A sinistra", "Al
     * centro", "A destra").
     */
    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
    /**
     * anchorPref has three value keys and no name or description key. The table gives them the
     * same three texts as the titleAlignmentPref values, in the same 0-to-2 order.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
    /**
     * These table-appearance keys start with "table" and have no "Pref" suffix, and each has a
     * name and a description. The odd-row and even-row colour entries are separate keys, and their
     * descriptions in the table speak of odd and even row index.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
    /**
     * These keys cover the column-background, header-visibility and last-column-resize options.
     * Each name and description pair stays a separate key even where the two texts are nearly the
     * same.
     */
    public static final String TABLEUSECOLUMNBACKGROUND_NAME_TEXT = "tableUseColumnBackground.name.text";
    public static final String TABLEUSECOLUMNBACKGROUND_DESCRIPTION_TEXT = "tableUseColumnBackground.description.text";
    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizeLastColumnOnly.name.text";
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizeLastColumnOnly.description.text";
    /**
     * For the horizontal and vertical grid-line keys, the table's name and description texts are
     * identical, and both end in a colon. Any edit to the wording has to be made in both rows to
     * keep them matching.
     */
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
    /**
     * tableHeaderColor is the last key of the table-appearance block. Its name and description map
     * to the same text, "Colore intestazione tabella".
     */
    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
    /**
     * The four page-margin keys (left, right, top, bottom) each have a name and a description. In
     * the table both rows of each pair carry the margin's label.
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
     * These keys cover lane line width, pool line width and pool divider width. The first two
     * share the label "Larghezza bordo", so only the key prefix separates the lane setting from
     * the pool setting.
     */
    public static final String LANELINEWIDTH_NAME_TEXT = "laneLineWidth.name.text";
    public static final String LANELINEWIDTH_DESCRIPTION_TEXT = "laneLineWidth.description.text";
    public static final String POOLLINEWIDTH_NAME_TEXT = "poolLineWidth.name.text";
    public static final String POOLLINEWIDTH_DESCRIPTION_TEXT = "poolLineWidth.description.text";
    public static final String POOLDIVIDERWIDTH_NAME_TEXT = "poolDividerWidth.name.text";
    public static final String POOLDIVIDERWIDTH_DESCRIPTION_TEXT = "poolDividerWidth.description.text";
    /**
     * isAutoExpand and dividerColor each have a name and a description key, and the table uses the
     * same text for both rows of each pair.
     */
    public static final String ISAUTOEXPAND_NAME_TEXT = "isAutoExpand.name.text";
    public static final String ISAUTOEXPAND_DESCRIPTION_TEXT = "isAutoExpand.description.text";
    public static final String DIVIDERCOLOR_NAME_TEXT = "dividerColor.name.text";
    public static final String DIVIDERCOLOR_DESCRIPTION_TEXT = "dividerColor.description.text";
    /**
     * multipresentationPreference is the only key prefix ending in "Preference" rather than
     * "Pref". Its table name text, "Presentazione", matches presentationPref's name, while its
     * description differs ("Cambia presentazione nodo").
     */
    public static final String MULTIPRESENTATIONPREFERENCE_NAME_TEXT = "multipresentationPreference.name.text";
    public static final String MULTIPRESENTATIONPREFERENCE_DESCRIPTION_TEXT = "multipresentationPreference.description.text";
}
