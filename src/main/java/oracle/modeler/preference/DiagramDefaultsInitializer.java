/*
 * Gives every item of a group the base diagram preferences as its definitions, so this initializer
 * never reports an item as unknown.
 */
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Defaults of a group of diagram items: every item holds the base diagram preferences
 * (<code>BasePreferences.MODELER_DIAGRAM_PREFERENCES</code>).
 */
public class DiagramDefaultsInitializer extends DefinitionsDefaultsInitializer {

    public DiagramDefaultsInitializer() {
    }

    @Override
    protected PreferenceDefinition[] getDefinitions(final String path) {
        // The path is ignored: any item, even a node item, gets the diagram definitions.
        return BasePreferences.MODELER_DIAGRAM_PREFERENCES;
    }
}
