/*
 * Defines the preferences page for how operations are shown in classifiers. A handler hands its
 * superclass the panel class, the eight operation preferences and a localized title. A nested
 * panel builds the widgets for those preferences. The panel constructor runs three steps in a
 * fixed order: create the widgets and register one transfer per preference, add them to the panel
 * through a LayoutBuilder, then localize them with a ResourcePicker. Each transfer pairs one
 * preference definition with the widget that edits it, and the public getters expose those same
 * widget instances.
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
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxSelectionTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

public class ClassifierOperationOptions extends GenericPanelContentHandler {
    /**
     * The eight definitions passed here are exactly the ones createComponents registers transfers
     * for, one each; adding a preference to this array without a matching registerTransfer call,
     * or the reverse, leaves the two lists out of step. The title is read from the
     * DiagramPrefPanelResource bundle under the key "Operations.text".
     */
    public ClassifierOperationOptions() {
        super(OperationOptionsPanel.class,
            new PreferenceDefinition[] {  UMLPreferences.SHOW_OPERATION_VISIBILITY,
                                          UMLPreferences.SHOW_OPERATION_TYPE,
                                          UMLPreferences.SHOW_OPERATION_CONSTRAINT,
                                          UMLPreferences.SHOW_OPERATION_STATIC,
                                          UMLPreferences.SHOW_PARAMETERS,
                                          UMLPreferences.OPERATION_VISIBILITY_FILTER,
                                          UMLPreferences.OPERATION_EXCLUDE_FILTER,
                                          UMLPreferences.SORT_OPERATIONS_ALPHA },
               DiagramPrefPanelResource.getBundle().getString("Operations.text"));
    }

    /**
     * Static, so it can be created without an enclosing ClassifierOperationOptions instance; the
     * widgets are held in fields so the transfers, the layout and the getters all work on the same
     * objects.
     */
    public static class OperationOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowVisibility;
        private JCheckBox m_ShowReturnType;
        private JCheckBox m_ShowConstraint;
        private JCheckBox m_ShowStatic;
        private JLabel m_ShowParametersLabel;
        private JComboBox m_ShowParameters;
        private JLabel m_FilterByVisbilityLabel;
        private JComboBox m_FilterByVisbility;
        private JLabel m_FilterByTextLabel;
        private JTextField m_FilterByText;
        private JCheckBox m_SortAlpha;

        /** Creates an instance of OperationOptionsPanel */
        public OperationOptionsPanel() {
            // The steps must run in this order: layoutComponents reads the fields that
            // createComponents fills, and localization comes last so every widget is already named
            // and added to this panel when the picker is started on it.
            this.setName("OperationOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        /**
         * Create Components
         */
        private void createComponents() {
            // Each widget gets a fixed component name, and no text is set on any label or check
            // box here; the only later step applied to them is the ResourcePicker run in
            // localizeComponentsMethod.
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");

            m_ShowVisibility = new JCheckBox();
            m_ShowVisibility.setName("ShowVisibility");

            m_ShowReturnType = new JCheckBox();
            m_ShowReturnType.setName("ShowReturnType");

            m_ShowConstraint = new JCheckBox();
            m_ShowConstraint.setName("ShowConstraint");

            m_ShowStatic = new JCheckBox();
            m_ShowStatic.setName("ShowStatic");

            m_ShowParametersLabel = new JLabel();
            m_ShowParametersLabel.setName("ShowParametersLabel");
            
            m_ShowParameters = new JComboBox();
            m_ShowParameters.setName("ShowParameters");

            m_FilterByVisbilityLabel = new JLabel();
            m_FilterByVisbilityLabel.setName("FilterByVisbilityLabel");
            
            m_FilterByVisbility = new JComboBox();
            m_FilterByVisbility.setName("FilterByVisbility");

            m_FilterByTextLabel = new JLabel();
            m_FilterByTextLabel.setName("FilterByTextLabel");

            m_FilterByText = new JTextField();
            m_FilterByText.setName("FilterByText");

            m_SortAlpha = new JCheckBox();
            m_SortAlpha.setName("SortAlpha");

            // All eight registrations share one try block, so if one throws, the exception is
            // printed and the registrations after it are skipped, while the panel is still built
            // and laid out with no transfer for those widgets.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_VISIBILITY, m_ShowVisibility));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_TYPE, m_ShowReturnType));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_CONSTRAINT, m_ShowConstraint));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_STATIC, m_ShowStatic));
                registerTransfer(new ComboBoxIndexTransfer(UMLPreferences.SHOW_PARAMETERS, m_ShowParameters));
                registerTransfer(new ComboBoxSelectionTransfer(UMLPreferences.OPERATION_VISIBILITY_FILTER, m_FilterByVisbility));
                registerTransfer(new TextTransfer(UMLPreferences.OPERATION_EXCLUDE_FILTER, m_FilterByText));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SORT_OPERATIONS_ALPHA, m_SortAlpha));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Layout Components
         */
        private void layoutComponents() {
            // One Insets of 2 pixels on every side is shared by every add call below, giving each
            // widget the same spacing.
            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

            LayoutBuilder builder = new LayoutBuilder();

            Component c;

            c = m_HintText;
            // The anchor is set to NORTHWEST before every add, though it never takes another value
            // in this method; the hint is added with 2 where the paired check boxes get 1.
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);

            builder.nl();

            c = m_ShowVisibility;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            c = m_ShowReturnType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();

            // Static is laid out before constraint, the reverse of the order in which the two are
            // created and registered; the order on screen comes only from these add calls.
            c = m_ShowStatic;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            c = m_ShowConstraint;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();
            // Each label and its combo box or text field are added in separate nl-delimited runs
            // with 2, and no label here is linked to its field through setLabelFor.
            c = m_ShowParametersLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);

            builder.nl();
            c = m_ShowParameters;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
                
            builder.nl();
            c = m_FilterByVisbilityLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);

            builder.nl();
            c = m_FilterByVisbility;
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
            c = m_SortAlpha;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            
            builder.nl();
            // The filler is added between two nl calls after the sort check box, before the
            // builder attaches everything to this panel.
            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);
        }

        /**
         * Localize Components
         */
        private void localizeComponentsMethod() {
            try {
                // The picker uses the same bundle that supplied the page title and is started on
                // the whole panel, after addToPanel has attached every widget.
                ResourcePicker rp = new ResourcePicker(DiagramPrefPanelResource.getBundle());
                rp.start(this);
            } catch (Exception ex) { 
                // Any failure from the picker is printed and turned into an IllegalStateException,
                // which propagates out of the constructor, so no panel is returned.
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

        /**
         * The getters return the same widget instances registered with the transfers, so code that
         * changes one of them changes what the panel shows.
         */
        public HintLabel getHintText() {
          return m_HintText;
        }

        public JCheckBox getShowVisibility() {
          return m_ShowVisibility;
        }

        public JCheckBox getShowReturnType() {
          return m_ShowReturnType;
        }

        public JCheckBox getShowConstraint() {
          return m_ShowConstraint;
        }

        public JCheckBox getShowStatic() {
          return m_ShowStatic;
        }

        public JLabel getShowParametersLabel() {
          return m_ShowParametersLabel;
        }

        public JComboBox getShowParameters() {
          return m_ShowParameters;
        }

        public JLabel getFilterByVisbilityLabel() {
          return m_FilterByVisbilityLabel;
        }

        public JComboBox getFilterByVisbility() {
          return m_FilterByVisbility;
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
