/*
 * Defines the display-options preferences page for data types, which edits only the stereotype
 * preference. The handler passes its superclass the panel class, that one definition and a
 * localized title, and the nested panel binds a single check box to it. The panel constructor
 * creates and registers, lays out, then localizes, in that order, so the picker sees the named
 * widgets already added to the panel.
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

public class DatatypeDisplayOptions extends GenericPanelContentHandler {
    public DatatypeDisplayOptions() {
        // The one-element array matches the single CheckBoxTransfer registered in
        // createComponents.
        super(DatatypeDisplayOptionsPanel.class,
            new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE },
            DiagramPrefPanelResource.getBundle().getString("DisplayOptions.text"));
    }

    public static class DatatypeDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowStereotype;

        /** Creates an instance of DatatypeDisplayOptionsPanel */
        public DatatypeDisplayOptionsPanel() {
            this.setName("DatatypeOptionsPanel");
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

            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");

            // A failure here is only printed, leaving the check box on the panel without a
            // transfer.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Layout Components
         */
        private void layoutComponents() {
            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

            LayoutBuilder builder = new LayoutBuilder();

            Component c;

            c = m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);

            builder.nl();

            // The check box is added with 1 and the hint with 2, the same arguments the
            // two-check-box pages use.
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
                // A picker failure is printed and rethrown as IllegalStateException, so the
                // constructor fails.
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

      public HintLabel getHintText() {
        return m_HintText;
      }

      /**
       * Returns the same instance the transfer was registered with.
       */
      public JCheckBox getShowStereotype() {
        return m_ShowStereotype;
      }
    }

}
