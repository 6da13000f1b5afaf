package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.ExtensionPreferenceGroupPanel;

/**
 * Panel representing the preferences on the Annotations screen
 */
public class AnnotationPreferenceGroupPanel extends ExtensionPreferenceGroupPanel {
    public AnnotationPreferenceGroupPanel() {
        // Passes the fixed group key "modeler-annotation" to the base panel.
        super("modeler-annotation");
    }
}
