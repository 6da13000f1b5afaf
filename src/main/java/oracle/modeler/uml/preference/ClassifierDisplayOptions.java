/*
 * Builds the preference page for classifier display options. The handler passes the panel class,
 * seven preferences from getMasterPreferences and a localized title to GenericPanelContentHandler.
 * The panel creates a hint, six check boxes and a presentation label and combo box. It binds each
 * control to one preference through a registered transfer and places the controls in paired rows
 * with LayoutBuilder. Localization from DiagramPrefPanelResource runs last, so it covers controls
 * that already exist and have been added to the panel.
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
import oracle.modeler.preference.ui.transfer.ComboBoxEnumTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Controller to manage all panels in Classifier Display Options group.
 */
public class ClassifierDisplayOptions extends GenericPanelContentHandler {
    
    public ClassifierDisplayOptions() {
        // getMasterPreferences must be static because it is called inside the super(...)
        // arguments, before the instance exists.
        super (ClassifierDisplayOptionsPanel.class, getMasterPreferences(),
               DiagramPrefPanelResource.getBundle().getString("DisplayOptions.text"));
    }
    
    /**
     * A fresh array is built on each call. Every one of these seven preferences has exactly one
     * matching registerTransfer in createComponents, so a change to this list needs a matching
     * control and transfer.
     */
    private static PreferenceDefinition[] getMasterPreferences() {
        return new PreferenceDefinition[] {UMLPreferences.SHOW_PACKAGE,UMLPreferences.SHOW_STEREOTYPE,
                UMLPreferences.SHOW_STEREOTYPE_ATTRIBUTES,UMLPreferences.SHOW_ATTRIBUTES,
                UMLPreferences.SHOW_OPERATIONS,UMLPreferences.SHOW_INNER_CLASSES,UMLPreferences.PRESENTATION};
    }

    public static class ClassifierDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowPackage;
        private JCheckBox m_ShowStereotype;
        private JCheckBox m_ShowAttributes;
        private JCheckBox m_ShowOperations;
        private JCheckBox m_ShowInnerClasses;
        private JLabel    m_presentationLabel;
        private JComboBox m_presentation;
        /**
         * Unlike the other controls, this check box is created when the field is initialized,
         * which happens before the constructor body calls createComponents. createComponents only
         * names it and binds it, and the final modifier keeps the same instance for the panel's
         * whole life.
         */
        private final JCheckBox showStereotypeAttributes = new JCheckBox();

        public ClassifierDisplayOptionsPanel() {
            setName("ClassifierOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowPackage = new JCheckBox();
            m_ShowPackage.setName("ShowPackage");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");
            m_ShowAttributes = new JCheckBox();
            m_ShowAttributes.setName("ShowAttributes");
            showStereotypeAttributes.setName("ShowStereotypeAttributes");
            m_ShowOperations = new JCheckBox();
            m_ShowOperations.setName("ShowOperations");
            m_ShowInnerClasses = new JCheckBox();
            m_ShowInnerClasses.setName("ShowInnerClasses");

            // The combo box is created before its label so that setLabelFor below can refer to it.
            m_presentation = new JComboBox();
            m_presentation.setName("Presentation");
                
            m_presentationLabel = new JLabel();
            m_presentationLabel.setName("Presentation");
            m_presentationLabel.setLabelFor(m_presentation);
                
            // All seven registrations sit in one try block. An exception prints its trace and
            // skips the registrations after it, and the panel is still built with those controls
            // unbound.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_PACKAGE, m_ShowPackage));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE_ATTRIBUTES, showStereotypeAttributes));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTES, m_ShowAttributes));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATIONS, m_ShowOperations));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_INNER_CLASSES, m_ShowInnerClasses));
                // The presentation combo is bound with ComboBoxEnumTransfer, unlike the check
                // boxes, which all use CheckBoxTransfer.
                registerTransfer(new ComboBoxEnumTransfer(UMLPreferences.PRESENTATION, m_presentation));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    
       /**
        * Rows are closed by nl(). The hint, presentation label and combo are added at width 2; the
        * check boxes are paired at width 1: package and stereotype, attributes and stereotype
        * attributes, operations and inner classes. The vertical filler row is added last, and
        * addToPanel puts everything into this panel.
        */
       private void layoutComponents() {
           int insetSize = 2;
           Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
           LayoutBuilder builder = new LayoutBuilder();
           Component c;                  /* For tempory placing of component */

           /* Create main panel. */
           c = m_HintText;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 2, false, true);
           builder.nl();
           c = m_ShowPackage;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 1, false, true);
           c = m_ShowStereotype;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 1, false, true);
           builder.nl();
           c = m_ShowAttributes;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 1, false, true);
           c = showStereotypeAttributes;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 1, false, true);
           builder.nl();
           c = m_ShowOperations;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 1, false, true);
           c = m_ShowInnerClasses;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 1, false, true);
           builder.nl();
           c = m_presentationLabel;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 2, false, true);
           builder.nl();
           c = m_presentation;
           builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
           builder.add(c, i, 2, false, true);
           builder.nl();
           builder.addVFiller();
           builder.nl();
           builder.addToPanel(this);
       }
   
       /**
        * If the bundle cannot be loaded or applied, the trace is printed and an
        * IllegalStateException is thrown, so construction fails instead of leaving the texts
        * unlocalized.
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
        * These accessors return the same control instances the transfers hold, so state changed
        * through them is what the transfers read.
        */
       public HintLabel getHintText() {
           return m_HintText;
       }
   
       public JCheckBox getShowPackage() {
           return m_ShowPackage;
       }
   
       public JCheckBox getShowStereotype() {
           return m_ShowStereotype;
       }
   
       public JCheckBox getShowAttributes() {
           return m_ShowAttributes;
       }
   
       public JCheckBox getShowOperations() {
           return m_ShowOperations;
       }
   
       public JCheckBox getShowInnerClasses() {
           return m_ShowInnerClasses;
       }
   }
}
