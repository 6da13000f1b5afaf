/*
 * Defines the display-options preferences page for packages. The handler passes its superclass the
 * panel class, the package and stereotype preferences and a localized title, and the nested panel
 * binds one check box to each. It has the same fields, transfers and layout as the constraint
 * page; only the class names and the component name "PackageOptionsPanel" differ. The constructor
 * creates and registers, lays out, then localizes, in that order.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

public class PackageDisplayOptions extends GenericPanelContentHandler {
    public PackageDisplayOptions() {
        // The two definitions match the two CheckBoxTransfer registrations below, one each.
        super(PackageDisplayOptionsPanel.class,
                new PreferenceDefinition[] { UMLPreferences.SHOW_PACKAGE, UMLPreferences.SHOW_STEREOTYPE },
                DiagramPrefPanelResource.getBundle().getString("DisplayOptions.text"));
    }

    public static class PackageDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowPackage;
        private JCheckBox m_ShowStereotype;

        /** Creates an instance of PackageDisplayOptionsPanel */
        public PackageDisplayOptionsPanel() {
            // Localization runs last so both check boxes are already named and added to this panel
            // when the picker is started on it.
            this.setName("PackageOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        /**
         * Create Components
         */
        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");

            m_ShowPackage = new JCheckBox();
            m_ShowPackage.setName("ShowPackage");

            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");

            // If the first registration throws, the second is skipped; the exception is printed
            // and the panel is still built.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_PACKAGE, m_ShowPackage));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Layout Components
         */
        private void layoutComponents() {
            // Insets of 2 on every side are shared by all add calls.
            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

            LayoutBuilder builder = new LayoutBuilder();

            Component c;

            c = m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);

            builder.nl();

            // The two check boxes are added between the same nl calls with 1 each; the hint above
            // them gets 2.
            c = m_ShowPackage;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            c = m_ShowStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();

            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);
        }

        /**
         * Localize Components
         */
        private void localizeComponentsMethod() {
            try {
                ResourcePicker rp = new ResourcePicker(DiagramPrefPanelResource.getBundle());
                rp.start(this);
            } catch (Exception ex) { 
                // Failures are printed and rethrown as IllegalStateException, so the constructor
                // does not return a panel.
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

        public HintLabel getHintText() {
            return m_HintText;
        }

        /**
         * Returns the same instance registered with its transfer.
         */
        public JCheckBox getShowPackage() {
            return m_ShowPackage;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }
    }

}
