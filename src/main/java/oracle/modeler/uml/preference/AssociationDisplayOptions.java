/*
 * Builds the preference page for association display options. The handler passes its panel class,
 * five preference definitions and a localized title to GenericPanelContentHandler. The panel
 * creates a hint label, four check boxes and an edge-type label and combo box. Each control is
 * bound to one preference through a registered transfer, the controls are laid out in rows with
 * LayoutBuilder, and the texts are then localized from DiagramPrefPanelResource. The constructor
 * runs these steps in a fixed order, because layout and localization work on controls that
 * createComponents has already built.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Controller to manage all panels in Association Display Options group.
 */
public class AssociationDisplayOptions extends GenericPanelContentHandler {

    public AssociationDisplayOptions() {
        // Each of these five preferences is bound by exactly one transfer in createComponents, in
        // a different order. Adding a preference here without registering a transfer for it there,
        // or the other way round, leaves the two lists out of step.
        super(AssociationDisplayOptionsPanel.class,
              new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_NAME,
                                           UMLPreferences.ASSOCIATION_SHOW_ROLE_NAMES, UMLPreferences.ASSOCIATION_SHOW_CARDINALITY,
                                           UMLPreferences.EDGE_TYPE },
              DiagramPrefPanelResource.getBundle().getString("DisplayOptions.text"));
    }


    public static class AssociationDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowAssociationName;
        private JCheckBox m_ShowStereotype;
        private JCheckBox m_ShowRoleNames;
        private JCheckBox m_ShowCardinality;
        private JLabel    m_EdgeTypeLabel;
        private JComboBox m_EdgeType;

        /**
         * The role-name and cardinality check boxes are enabled explicitly as the last step, after
         * localization, so the panel always opens with both usable.
         */
        public AssociationDisplayOptionsPanel() {
            setName("AssociationOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
            m_ShowRoleNames.setEnabled( true );
            m_ShowCardinality.setEnabled ( true );

        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowAssociationName = new JCheckBox();
            m_ShowAssociationName.setName("ShowAssociationName");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");
            m_ShowRoleNames = new JCheckBox();
            m_ShowRoleNames.setName("ShowRoleNames");
            m_ShowCardinality = new JCheckBox();
            m_ShowCardinality.setName("ShowCardinality");
            m_EdgeTypeLabel = new JLabel();
            m_EdgeTypeLabel.setName("EdgeTypeLabel");
            m_EdgeType = new JComboBox();
            m_EdgeType.setName("EdgeType");
            // Linking the label to the combo box ties the label to that control for accessibility
            // and mnemonic focus.
            m_EdgeTypeLabel.setLabelFor(m_EdgeType);

            // The registrations share one try block: if one throws, the stack trace is printed,
            // the transfers after it are never registered, and construction goes on with those
            // controls unbound.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_NAME, m_ShowAssociationName));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.ASSOCIATION_SHOW_ROLE_NAMES, m_ShowRoleNames));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.ASSOCIATION_SHOW_CARDINALITY, m_ShowCardinality));
                // The edge type combo is bound with ComboBoxIndexTransfer, a different transfer
                // class from the one used for the check boxes.
                registerTransfer(new ComboBoxIndexTransfer(UMLPreferences.EDGE_TYPE, m_EdgeType));
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Components go in row by row, with nl() closing each row. The hint and the combo box are
         * added with width 2, and the check boxes with width 1 in pairs, so the rows read: hint;
         * name and stereotype; role names and cardinality; edge-type label; combo box. A vertical
         * filler row comes last.
         */
        private void layoutComponents() {
            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();
            Component c; /* For tempory placing of component */

            /* Create main panel. */
            c = m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_ShowAssociationName;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            c = m_ShowStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = m_ShowRoleNames;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            c = m_ShowCardinality;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = m_EdgeTypeLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The edge-type label is the only component added with false as its last argument.
            builder.add(c, i, 1, false, false);
            builder.nl();
            c = m_EdgeType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();
            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);

        }

        /**
         * Unlike transfer registration, a failure here is not absorbed: the trace is printed and
         * an IllegalStateException ends construction, so the panel is never created without its
         * localized texts.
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

        /**
         * The accessors return the same control instances the transfers were registered with, so
         * code that uses them works on the preference-bound controls.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowAssociationName() {
            return m_ShowAssociationName;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }

        public JCheckBox getShowRoleNames() {
            return m_ShowRoleNames;
        }

        public JCheckBox getShowCardinality() {
            return m_ShowCardinality;
        }

        public JLabel getEdgeTypeLabel() {
            return m_EdgeTypeLabel;
        }

        public JComboBox getEdgeType() {
            return m_EdgeType;
        }
    }
}
