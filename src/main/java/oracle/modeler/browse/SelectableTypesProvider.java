package oracle.modeler.browse;

/**
 * Config extension marking the graphics of a config as ones whose element can be located again
 * ("Locate") by choosing an element of a selectable type in a browse dialog.
 */
public interface SelectableTypesProvider {
}
