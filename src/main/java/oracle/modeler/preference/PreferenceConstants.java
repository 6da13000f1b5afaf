/*
 * Holds the shared kinds of preference mediation events. Kinds compare by identity, so posters and
 * listeners must use these constants; a kind created separately with the same name would not
 * match.
 */
package oracle.modeler.preference;

import oracle.modeler.mediation.MediationEventKind;

/**
 * Mediation event kinds posted when the preferences of a graphic change.
 */
public final class PreferenceConstants {

    /** A preference value of a graphic was set. */
    public static final MediationEventKind PREFERENCE_CHANGE =
        MediationEventKind.create("oracle.modeler.preference.PreferenceChange");

    /** Preference values of a graphic were restored by undo or redo. */
    public static final MediationEventKind PREFERENCE_UNDO =
        MediationEventKind.create("oracle.modeler.preference.PreferenceUndo");

    private PreferenceConstants() {
    }
}
