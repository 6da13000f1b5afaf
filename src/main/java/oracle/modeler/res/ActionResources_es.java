/*
 * Supplies Spanish display strings for modeler actions through the standard Java
 * ListResourceBundle mechanism. The static contents array pairs each key constant declared at the
 * bottom of the class with its translated label, mnemonic letter, dialog title, prompt or error
 * message. ResourceBundle lookup calls getContents, turns the pairs into a map and answers
 * getString or getObject calls from it. The same public constants label each row of the array and
 * are available to callers, so a key is spelled in one place only.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows ResourceBundle's locale naming, so ResourceBundle.getBundle with base
 * name oracle.modeler.res.ActionResources picks this class for a Spanish locale. Keys missing here
 * are resolved through the parent bundle chain that getBundle sets up, and a key found nowhere
 * makes getString throw MissingResourceException.
 */
public class ActionResources_es extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this on
     * the first lookup, copies the pairs into its own hash map and answers later lookups from that
     * map, so changes to the array after that point are not seen. A null key or value in any row
     * would make that first load throw NullPointerException, and if two rows repeated a key the
     * later row would replace the earlier one in the map.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row is a pair: the key first, then its String value. Rows name the constants by
     * qualified class name, which Java permits before their declarations below. Because those
     * constants are compile-time constant strings, their literal values are inlined here, so no
     * key is null even though this array is built earlier in class initialization. Row order has
     * no effect on lookup. Values containing {0} carry a java.text.MessageFormat style placeholder
     * that expects one argument.
     */
    static final Object[][] contents =
    {
        { ActionResources_es.ORACLE_MODELER_NAVIGATE_TEXT, "Navegar" },
        { ActionResources_es.ORACLE_MODELER_SHOW_TEXT, "Mostrar" },
        { ActionResources_es.ORACLE_MODELER_SHOW_MNEMONIC, "O" },
        { ActionResources_es.ORACLE_MODELER_VIEWAS_TEXT, "Ver como" },
        { ActionResources_es.ORACLE_MODELER_VIEWAS_MNEMONIC, "E" },
        { ActionResources_es.ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT, "Optimizar Tamaño de Forma" },
        { ActionResources_es.ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC, "O" },
        { ActionResources_es.ORACLE_MODELER_LINESTYLE_TEXT, "Estilo de Línea" },
        { ActionResources_es.ORACLE_MODELER_LINESTYLE_MNEMONIC, "I" },
        { ActionResources_es.ORACLE_MODELER_LAYOUTSHAPES_TEXT, "Diseñar Formas" },
        { ActionResources_es.ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC, "M" },
        { ActionResources_es.ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT, "Suprimir" },
        { ActionResources_es.ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT, "¿Desea suprimir {0}?" },
        { ActionResources_es.ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT, "Suprimir &Elementos Seleccionados:" },
        { ActionResources_es.ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT, "Eliminar del Diagrama" },
        { ActionResources_es.ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT, "¿Desea eliminar {0}?" },
        { ActionResources_es.ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT, "Elimina&r Elementos Seleccionados:" },
        { ActionResources_es.ORACLE_MODELER_LOCATE_TEXT, "Buscar..." },
        { ActionResources_es.ORACLE_MODELER_LOCATE_MNEMONIC, "B" },
        { ActionResources_es.ORACLE_MODELER_MOVECHILDREN_TEXT, "Mover Fuera Secundarios" },
        { ActionResources_es.ORACLE_MODELER_MOVECHILDREN_MNEMONIC, "R" },
        { ActionResources_es.ORACLE_MODELER_MANAGECHILDREN_TEXT, "Gestionar Secundarios..." },
        { ActionResources_es.ORACLE_MODELER_MANAGECHILDREN_MNEMONIC, "T" },
        { ActionResources_es.ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT, "Mostrar Todos los Bordes Ocultos" },
        { ActionResources_es.ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC, "U" },
        { ActionResources_es.ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT, "Mostrar Todos los Miembros Ocultos" },
        { ActionResources_es.ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC, "L" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORM_TEXT, "Transformar" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORM_MNEMONIC, "N" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORMMODELONLY_TEXT, "Sólo el Modelo" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT, "Mismo Diagrama" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT, "Nuevo Diagrama" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC, "M" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC, "S" },
        { ActionResources_es.ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC, "N" },
        { ActionResources_es.ORACLE_MODELER_GENERATE_TEXT, "Generar Objetos de Negocio" },
        { ActionResources_es.ORACLE_MODELER_GENERATE_MNEMONIC, "G" },
        { ActionResources_es.ORACLE_MODELER_ZOOM_TEXT, "Zoom" },
        { ActionResources_es.ORACLE_MODELER_ZOOM_MNEMONIC, "Z" },
        { ActionResources_es.ORACLE_MODELER_ADDDOMAIN_TEXT, "Agregar Función de Diagrama..." },
        { ActionResources_es.ORACLE_MODELER_ADDDOMAIN_MNEMONIC, "D" },
        { ActionResources_es.ORACLE_MODELER_EDITINLINESECOND_TEXT, "Editar Cuerpo en el Lugar" },
        { ActionResources_es.ORACLE_MODELER_EDITINLINESECOND_MNEMONIC, "B" },
        { ActionResources_es.ORACLE_MODELER_SHOWUSAGES, "Mostrar &Sintaxis" },
        { ActionResources_es.ORACLE_MODELER_HIDEUSAGES, "Oc&ultar Sintaxis" },
        { ActionResources_es.ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT, "Opciones de Gráficos de Copia" },
        { ActionResources_es.ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT, "Opciones de Gráficos de Pegado" },
        { ActionResources_es.ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT, "Editar Propiedades Visuales" },
        { ActionResources_es.ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT, "No hay memoria suficiente para terminar la operación de copia. Es posible que no se pueda pegar todo el contenido"  },
        { ActionResources_es.ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE, "Error al Copiar" },
        { ActionResources_es.ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT, "No hay memoria suficiente para terminar la operación de pegado." },
        { ActionResources_es.ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE, "Error al Pegar" },
        { ActionResources_es.ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT, "No hay suficiente memoria disponible para realizar la operación de cortar. Es posible que no se pueda pegar todo el contenido" },
        { ActionResources_es.ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE, "Error al Cortar" }
    };
    /**
     * Keys share the prefix oracle.modeler. followed by an action name, and most end in .text for
     * a label or .mnemonic for a single letter tied to the label of the same action. For example,
     * viewAs.text "Ver como" pairs with viewAs.mnemonic "E", a letter that appears in that label
     * ignoring case.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
    public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
    public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
    public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
    public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
    /**
     * The eraseFromDisk confirm keys form a set of three: a title, a single-item prompt whose
     * value holds {0}, and a many-item prompt with no placeholder. The deleteFromDiagram keys
     * below follow the same pattern. The many-item values embed an & before one letter instead of
     * having a separate mnemonic key.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT="oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT="oracle.modeler.eraseFromDisk.confirm.promptmany.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT="oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT="oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
    public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
    public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
    public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
    public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";
    public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
    public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
    /**
     * The three transform variants declare their .text keys first and their .mnemonic keys after,
     * unlike the alternating order elsewhere. The contents array mirrors this order, and lookup
     * goes by key, so order does not matter.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
    public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
    public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
    public static final String ORACLE_MODELER_ADDDOMAIN_TEXT = "oracle.modeler.addDomain.text";
    public static final String ORACLE_MODELER_ADDDOMAIN_MNEMONIC = "oracle.modeler.addDomain.mnemonic";
    public static final String ORACLE_MODELER_EDITINLINESECOND_TEXT = "oracle.modeler.editInlineSecond.text";
    public static final String ORACLE_MODELER_EDITINLINESECOND_MNEMONIC = "oracle.modeler.editInlineSecond.mnemonic";
    /**
     * showUsages and hideUsages have neither a .text suffix nor a mnemonic key. Their values,
     * "Mostrar &Sintaxis" and "Oc&ultar Sintaxis", embed an & before one letter instead.
     */
    public static final String ORACLE_MODELER_SHOWUSAGES = "oracle.modeler.showUsages";
    public static final String ORACLE_MODELER_HIDEUSAGES = "oracle.modeler.hideUsages";
    /**
     * The three visual-property keys have only .text entries, with no matching mnemonic key in
     * this class.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
    /**
     * The copy, paste and cut out-of-memory messages each come as a .text and .title pair. Of the
     * three texts, only the paste text ends with a period. The copy and cut texts add a sentence
     * saying not all content may be pasted.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
