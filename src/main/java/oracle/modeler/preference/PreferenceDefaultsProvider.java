/*
 * Holds one settings key, fixed at construction. AbstractPreferencesProvider reads it from a
 * graphic's config to overlay the diagram's defaults on a kind's own.
 */
package oracle.modeler.preference;

/**
 * Diagram extension naming the settings (the path of the diagram's preference item) from which the
 * graphics of a diagram take their default preference values.
 */
public class PreferenceDefaultsProvider {

    public PreferenceDefaultsProvider(final String settingsKey) {
        // A null key makes the providers fall back to the kind's own defaults.
        _settingsKey = settingsKey;
    }

    /**
     * @return the path of the preference item holding the diagram's defaults.
     */
    public String getSettingsKey() {
        return _settingsKey;
    }

    private final String _settingsKey;
}
