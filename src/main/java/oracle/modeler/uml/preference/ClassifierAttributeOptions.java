/*
 * Builds the preference page for how classifier attributes are shown. The handler gives
 * GenericPanelContentHandler the panel class, seven preference definitions and a localized title.
 * The panel creates four display check boxes, a visibility filter label and combo box, a text
 * filter label and field, and a sort check box. It binds each control to one of the seven
 * preferences through a registered transfer. The controls are then placed in rows with
 * LayoutBuilder and localized from DiagramPrefPanelResource. The constructor runs creation, layout
 * and localization in that order, because each later step needs the controls built by
 * createComponents.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxSelectionTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Controller to manage all panels in Classifier Attribute Options group.
 */
public class ClassifierAttributeOptions extends GenericPanelContentHandler {

    public ClassifierAttributeOptions() {
        // Each of these seven preferences is bound by exactly one transfer in createComponents. A
        // preference added here also needs a control and a transfer there, or the two lists fall
        // out of step.
        super(AttributeOptionsPanel.class,
              new PreferenceDefinition[] { UMLPreferences.SHOW_ATTRIBUTE_VISIBILITY, UMLPreferences.SHOW_ATTRIBUTE_TYPE,
                                           UMLPreferences.SHOW_ATTRIBUTE_CONSTRAINT, UMLPreferences.SHOW_ATTRIBUTE_STATIC,
                                           UMLPreferences.ATTRIBUTE_VISIBILITY_FILTER, UMLPreferences.ATTRIBUTE_EXCLUDE_FILTER,
                                           UMLPreferences.SORT_ATTRIBUTES_ALPHA},
              DiagramPrefPanelResource.getBundle().getString("Attributes.text"));
    }


    public static class AttributeOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowVisibility;
        private JCheckBox m_ShowAttributeType;
        private JCheckBox m_ShowStaticAttributes;
        private JCheckBox m_ShowAttributeConstraint;
        private JLabel    m_FilterByVisibilityLabel;
        private JComboBox m_FilterByVisibility;
        private JLabel    m_FilterByTextLabel;
        private JTextField m_FilterByText;
        private JCheckBox m_SortAlpha;

        /**
         * Creation comes first because both layoutComponents and localizeComponentsMethod read the
         * fields that createComponents assigns; in any other order they would meet null controls.
         */
        public AttributeOptionsPanel() {
            setName("AttributeOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowVisibility = new JCheckBox();
            m_ShowVisibility.setName("ShowVisibility");
            m_ShowAttributeType = new JCheckBox();
            m_ShowAttributeType.setName("ShowAttributeType");
            m_ShowAttributeConstraint = new JCheckBox();
            m_ShowAttributeConstraint.setName("ShowAttributeConstraint");
            m_ShowStaticAttributes = new JCheckBox();
            m_ShowStaticAttributes.setName("ShowStaticAttributes");
            m_FilterByVisibilityLabel = new JLabel();
            m_FilterByVisibilityLabel.setName("FilterByVisbilityLabel");
            m_FilterByVisibility = new JComboBox();
            m_FilterByVisibility.setName("FilterByVisbility");
            m_FilterByTextLabel = new JLabel();
            m_FilterByTextLabel.setName("FilterByTextLabel");
            m_FilterByText = new JTextField();
            m_FilterByText.setName("FilterByText");
            m_SortAlpha = new JCheckBox();
            m_SortAlpha.setName("SortAlpha");

            // One try block covers all seven registrations. An exception prints its trace and
            // skips the registrations after it, leaving those controls unbound, while construction
            // carries on.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_VISIBILITY, m_ShowVisibility));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_TYPE, m_ShowAttributeType));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_CONSTRAINT, m_ShowAttributeConstraint));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_STATIC, m_ShowStaticAttributes));
                // The two filters use different transfer classes: the visibility filter goes
                // through ComboBoxSelectionTransfer on the combo box, and the exclude filter goes
                // through TextTransfer on the text field.
                registerTransfer(new ComboBoxSelectionTransfer(UMLPreferences.ATTRIBUTE_VISIBILITY_FILTER, m_FilterByVisibility));
                registerTransfer(new TextTransfer(UMLPreferences.ATTRIBUTE_EXCLUDE_FILTER, m_FilterByText));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SORT_ATTRIBUTES_ALPHA, m_SortAlpha));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Screen position comes only from this method, not from the order of registration. The
         * static check box is laid out before the constraint check box even though it is
         * registered after it. Rows, each closed by nl(): hint (width 2); visibility and type;
         * static and constraint (width 1 each); then the visibility label, its combo, the text
         * label and its field, each alone at width 2.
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
            c = m_ShowVisibility;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            c = m_ShowAttributeType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = m_ShowStaticAttributes;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            c = m_ShowAttributeConstraint;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = m_FilterByVisibilityLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByVisibility;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByTextLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();
            // The sort check box is added at width 1 and is the only component on its row, so it
            // takes one column.
            c = m_SortAlpha;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            // The vertical filler row is added after every control, below the sort check box.
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * A failure to load or apply the resource bundle prints the trace and throws
         * IllegalStateException out of the constructor. Unlike a failed transfer registration,
         * this stops the panel from being built.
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
         * Each accessor returns the same control instance its transfer was registered with, so
         * changes made through it act on the preference-bound control.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowVisibility() {
            return m_ShowVisibility;
        }

        public JCheckBox getShowAttributeType() {
            return m_ShowAttributeType;
        }

        public JCheckBox getShowStaticAttributes() {
            return m_ShowStaticAttributes;
        }

        public JCheckBox getShowAttributeConstraint() {
            return m_ShowAttributeConstraint;
        }

        public JLabel getFilterByVisbilityLabel() {
            return m_FilterByVisibilityLabel;
        }

        public JComboBox getFilterByVisbility() {
            return m_FilterByVisibility;
        }

        public JLabel getFilterByTextLabel() {
            return m_FilterByTextLabel;
        }

        public JTextField getFilterByText() {
            return m_FilterByText;
        }

        public JCheckBox getSortAlpha() {
            return m_SortAlpha;
        }
    }

}
