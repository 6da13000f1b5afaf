/*
 * Provides a display-options page with a single setting, the edge type, picked from a combo box.
 * The handler passes the panel class, the one EDGE_TYPE preference and the localized title to
 * GenericPanelContentHandler. The panel binds the combo box to EDGE_TYPE through a
 * ComboBoxIndexTransfer, places a label and the combo box on one row, and localizes them from the
 * diagram preference resource bundle.
 */
package oracle.modeler.preference.ui.shape;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

public class SimpleEdgeDisplayOptions extends GenericPanelContentHandler {
    public SimpleEdgeDisplayOptions() {
        super(SimpleEdgeOptionsPanel.class, new PreferenceDefinition[] { BasePreferences.EDGE_TYPE },
              DiagramPrefPanelResource.getBundle().getString("DisplayOptions.text"));
    }

    public static class SimpleEdgeOptionsPanel extends TransferPanel {
        private JLabel m_EdgeTypeLabel;
        private JComboBox m_EdgeType;

        /**
         * The widgets must exist before layout and localization, which is why the three steps run
         * in this order.
         */
        public SimpleEdgeOptionsPanel() {
            this.setName("BaseEdgeOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_EdgeTypeLabel = new JLabel();
            m_EdgeTypeLabel.setName("EdgeTypeLabel");
            m_EdgeType = new JComboBox();
            m_EdgeType.setName("EdgeType");
            m_EdgeTypeLabel.setLabelFor(m_EdgeType);

            // A registration failure is printed and ignored, so the panel still builds but the
            // combo box is not bound to EDGE_TYPE.
            try {
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.EDGE_TYPE, m_EdgeType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A single row holds the label, a horizontal gap and the combo box; the vertical filler
         * below takes the spare height so that the row stays at the top.
         */
        private void layoutComponents() {

            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();


            // Label for edge type

            Component c = m_EdgeTypeLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();

            // Combobox for edge type
            c = m_EdgeType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();

            // Add vertical filler to south
            builder.addVFiller();
            builder.nl();

            // Add content to the panel
            builder.addToPanel(this);
        }

        /**
         * A missing or failing resource bundle is rethrown as IllegalStateException, which stops
         * the panel from being constructed.
         */
        private void localizeComponentsMethod() {
            try {
                ResourcePicker rp = new ResourcePicker(DiagramPrefPanelResource.getBundle());
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

        public JLabel getEdgeTypeLabel() {
            return m_EdgeTypeLabel;
        }

        public JComboBox getEdgeType() {
            return m_EdgeType;
        }
    }
}
