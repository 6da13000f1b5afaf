/*
 * Names the three presentation styles a diagram shape can use and pairs each one with a label read
 * once from the preference resource bundle when the enum class loads. The constant's name stays
 * the locale-independent ID, while toLocalizedString returns the label.
 */
package oracle.modeler.dif;

import java.util.EnumMap;
import java.util.ResourceBundle;

import oracle.modeler.preference.BasePreferences;

public enum Presentation {
    COMPACT,
    SYMBOLIC,
    EXPANDED;



    private final static EnumMap<Presentation, String> localizedStrings;

    static {
        localizedStrings = new EnumMap<Presentation, String>(Presentation.class);
        // Any failure while reading the bundle is only printed, so the map may be missing entries.
        try {
            final ResourceBundle res = BasePreferences.RESOURCES;
            assert (res != null);
            localizedStrings.put(COMPACT,  res.getString("presentationPref.values.0.text"));
            localizedStrings.put(SYMBOLIC, res.getString("presentationPref.values.1.text"));
            localizedStrings.put(EXPANDED, res.getString("presentationPref.values.2.text"));
            assert (localizedStrings.size() == values().length);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a localized String representation of the Presentation.
     * Use the toString to get the locale-independent ID of the presentation.
     */
    public final String toLocalizedString() {
       // Returns null for a presentation whose label could not be loaded.
       return localizedStrings.get(this);
    }

}
