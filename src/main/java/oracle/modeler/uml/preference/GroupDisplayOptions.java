/*
 * Defines the display-options preferences page for groups: whether the title is shown, how it is
 * aligned, and the presentation style. The handler passes its superclass the panel class, the
 * three group preferences and a localized title. The nested panel creates a check box and two
 * combo boxes with their labels and binds them through transfers. It lays them out one per run
 * with a LayoutBuilder and localizes them with a ResourcePicker that excludes the presentation
 * combo. Only the hint and the show-title check box have getters.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.EnumSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.propertyeditor.PresentationComboBoxModel;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxEnumTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

public class GroupDisplayOptions extends GenericPanelContentHandler {

    public GroupDisplayOptions() {
        // Three definitions are listed, but only two transfers are constructed with a preference;
        // PRESENTATION has none here, and the third registration is the PresentationComboBoxModel
        // object.
        super(GroupDisplayOptionsPanel.class,
              new PreferenceDefinition[] {
                      UMLPreferences.GROUP_SHOW_TITLE,
                      UMLPreferences.GROUP_TITLE_ALIGNMENT,
                      UMLPreferences.PRESENTATION},
                      
              DiagramPrefPanelResource.getBundle().getString("DisplayOptions.text"));
    }

    public static class GroupDisplayOptionsPanel extends TransferPanel {

        private HintLabel         m_HintText;
        private JCheckBox         m_ShowTitle;
        private JLabel            m_titleAlignmentLabel;
        private JComboBox         m_titleAlignment;
        private JLabel            m_presentationLabel;        
        private JComboBox         m_presentation;
        
        /** Creates an instance of GroupDisplayOptionsPanel */
        public GroupDisplayOptionsPanel() { 
            this.setName("GroupDisplayOptionsPanel");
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
            
            m_ShowTitle = new JCheckBox();
            m_ShowTitle.setName("ShowTitle");

            // Each combo is created before its label so setLabelFor can point the label at it;
            // each label and its combo share the same component name.
            m_titleAlignment = new JComboBox();
            m_titleAlignment.setName("TitleAlignment");
            
            m_titleAlignmentLabel = new JLabel();
            m_titleAlignmentLabel.setName("TitleAlignment");
            m_titleAlignmentLabel.setLabelFor(m_titleAlignment);            

            m_presentation = new JComboBox();
            m_presentation.setName("Presentation");
            // The model offers only the COMPACT and EXPANDED presentations, and it is both the
            // combo's model and a registered transfer, so the items shown and the transfer are one
            // object.
            PresentationComboBoxModel presModel = 
                    new PresentationComboBoxModel(EnumSet.of(Presentation.COMPACT, Presentation.EXPANDED));
            m_presentation.setModel(presModel);

            m_presentationLabel = new JLabel();
            m_presentationLabel.setName("Presentation");
            m_presentationLabel.setLabelFor(m_presentation);
            
            // All three registrations share one try block: a failure is printed, later
            // registrations are skipped, and the panel is still built.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.GROUP_SHOW_TITLE,   m_ShowTitle));
                
                registerTransfer(new ComboBoxEnumTransfer(UMLPreferences.GROUP_TITLE_ALIGNMENT,
                                                          m_titleAlignment));
                
                registerTransfer(presModel);                 
                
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

            // Unlike the other display-option pages, every widget here, the hint included, is
            // added with 1, and each sits in its own nl-delimited run.
            c = m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();
            c = m_ShowTitle; 
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            
            builder.nl();
            c = m_titleAlignmentLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();
            c = m_titleAlignment;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();
            c = m_presentationLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();
            c = m_presentation;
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
                // The picker is told to exclude the presentation combo before it starts; that
                // combo's items come from the model set in createComponents.
                rp.setExcluded(m_presentation);                
                rp.start(this);
            } catch (Exception ex) { 
                // Failures are printed and rethrown as IllegalStateException, failing the
                // constructor.
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

        public HintLabel getHintText() {
            return m_HintText;
        }
        
        public JCheckBox getShowTitle() {
            return m_ShowTitle;
        }        
    }
}
