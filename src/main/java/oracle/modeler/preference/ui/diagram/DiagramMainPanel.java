/*
 * Top-level diagram preferences page: a default traversable panel that only sets its help topic
 * ID.
 */
package oracle.modeler.preference.ui.diagram;

import oracle.ide.panels.DefaultTraversablePanel;

public class DiagramMainPanel extends DefaultTraversablePanel {

    public DiagramMainPanel() {
        super();
        setHelpID("f1_mdgpreferencesdiagrammain_html"); //$NON-NLS-1$
    }
}
