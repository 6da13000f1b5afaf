/*
 * Maps each annotation settings key of UMLPreferences to its preference definitions, which the
 * base initializer asks for by path through getDefinitions.
 */
package oracle.modeler.uml.preference;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.preference.DefinitionsDefaultsInitializer;

/**
 * Defaults of the annotation preference group ("modeler-annotation"): notes, groups, dependencies,
 * attachments and URL links.
 */
public class AnnotationDefaultsInitializer extends DefinitionsDefaultsInitializer {

    public AnnotationDefaultsInitializer() {
    }

    @Override
    protected PreferenceDefinition[] getDefinitions(final String path) {
        // A path that is not one of the five keys gives null.
        return DEFINITIONS.get(path);
    }

    /**
     * Filled once in the static block and only read afterwards; it is declared after
     * getDefinitions but is ready before any instance exists.
     */
    private static final Map<String, PreferenceDefinition[]> DEFINITIONS = new HashMap<>();
    static {
        DEFINITIONS.put(UMLPreferences.NOTE_SETTINGS_KEY, UMLPreferences.NOTE_PREFERENCES);
        DEFINITIONS.put(UMLPreferences.GROUP_SETTINGS_KEY, UMLPreferences.GROUP_PREFERENCES);
        DEFINITIONS.put(UMLPreferences.DEPENDENCY_SETTINGS_KEY, UMLPreferences.DEPENDENCY_PREFERENCES);
        DEFINITIONS.put(UMLPreferences.ATTACHMENT_SETTINGS_KEY, UMLPreferences.ATTACHMENT_PREFERENCES);
        DEFINITIONS.put(UMLPreferences.URL_LINK_SETTINGS_KEY, UMLPreferences.URL_LINK_PREFERENCES);
    }
}
