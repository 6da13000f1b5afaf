// Stand-in for the host's oracle.diagram.framework.preference.PreferenceUtil; holds only the
// members that oracle.modeler calls.
package oracle.diagram.framework.preference;

import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static PreferenceDefinition createPreferenceDefinition(String storageKey, ResourceBundle bundle, String nlsKey,
                                                                  PropertyGroup group, Class<?> editorClass,
                                                                  Object defaultValue, Class<?> type) {
        return new PreferenceDefinition(storageKey, bundle, nlsKey, group, editorClass, defaultValue, type, null);
    }

    public static PreferenceDefinition createPreferenceDefinition(String storageKey, ResourceBundle bundle, String nlsKey,
                                                                  PropertyGroup group, Class<?> editorClass,
                                                                  Object defaultValue, Class<?> type,
                                                                  ValueMarshaller marshaller) {
        return new PreferenceDefinition(storageKey, bundle, nlsKey, group, editorClass, defaultValue, type, marshaller);
    }

    /** A definition with the same root as the given one and another factory default. */
    public static PreferenceDefinition createPreferenceDefinitionAs(PreferenceDefinition definition, Object defaultValue) {
        return new PreferenceDefinition(definition, defaultValue);
    }

    public static PreferenceDefinition[] addPreferenceDefinitions(PreferenceDefinition[] first, PreferenceDefinition[] second) {
        PreferenceDefinition[] all = new PreferenceDefinition[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /** Copies each of the definitions that the source holds a value for into the target. */
    public static void copyPreferences(PreferenceDefinition[] definitions, PreferenceStore source, PreferenceStore target) {
        for (PreferenceDefinition pd : definitions) {
            if (source.hasPreferenceValue(pd))
                target.setPreferenceValue(pd, source.getPreferenceValue(pd));
        }
    }
}
