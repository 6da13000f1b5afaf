/*
 * Builds the preferences page that edits lane line width through a single spinner. The outer
 * handler gives the framework the panel class, the one preference it covers and a title read from
 * the preference-panel resource bundle. The nested panel creates its widgets, binds the spinner to
 * that preference with an integer spinner transfer, lays the widgets out and then localizes them
 * from the same bundle. Layout and localization read the fields that createComponents fills, so
 * the constructor must keep that order.
 */
package oracle.modeler.swimlanes.preference;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.IntegerSpinnerTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Preference panel for the look and feel of how lanes should be displayed.
 *
 */
public class LaneDisplayOptions extends GenericPanelContentHandler {
    
    /**
     * The panel is passed as a class, not an instance, with LANE_LINE_WIDTH as the only preference
     * and the LaneDisplayOptions.text bundle entry as the title.
     */
    public LaneDisplayOptions() {
        super(LaneDisplayOptionsPanel.class, 
              new PreferenceDefinition[]{
                SwimlanesPreferences.LANE_LINE_WIDTH
              },
              DiagramPrefPanelResource.getBundle().getString("LaneDisplayOptions.text"));
        
    }
    
    public static class LaneDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_hintLabel;
        private JLabel m_LineSizeLabel;
        private JSpinner m_LineSize;
        protected final Insets m_nullInsets = new Insets(0, 0, 0, 0);
        
        public LaneDisplayOptionsPanel() {
            super();
            setName("LaneDisplayOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
            // Both controls are explicitly enabled after localization, so they start out editable.
            m_LineSize.setEnabled(true);
            m_LineSizeLabel.setEnabled(true);
        }

        private void createComponents() {
            m_hintLabel = new HintLabel();
            m_hintLabel.setName("HintText");
            m_LineSizeLabel = new JLabel();
            m_LineSizeLabel.setName("LineSizeLabel");
            // The model starts at 0 and steps by 1 between the width bounds. SpinnerNumberModel
            // throws IllegalArgumentException unless minimum <= 0 <= maximum, so the bounds must
            // include 0.
            m_LineSize = new JSpinner(new SpinnerNumberModel(0, SwimlanesPreferences.LANE_LINE_WIDTH_VALUE_MIN, SwimlanesPreferences.LANE_LINE_WIDTH_VALUE_MAX, 1));
            m_LineSize.setName("LineSize");

            // Linking the label to the spinner lets the label's localized mnemonic move focus to
            // the spinner.
            m_LineSizeLabel.setLabelFor(m_LineSize);
            
            // A failed registration is only printed, so the panel still opens but the spinner is
            // then not bound to the preference.
            try {
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.LANE_LINE_WIDTH, m_LineSize));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void layoutComponents() {
            Insets i = new Insets(2, 2, 2, 2);
                
            LayoutBuilder builder = new LayoutBuilder();
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The 3 passed here matches the three cells of the row below (label, gap and spinner),
            // each of which passes 1.
            builder.add(m_hintLabel, i, 3, false, false);
            builder.nl();
            // A 10-pixel strut with zero insets separates the hint from the controls. With the
            // 2-pixel insets the gap would grow to 2 + 10 + 2 = 14.
            builder.add(Box.createVerticalStrut(10), m_nullInsets,
                        1, false, false);
            builder.nl();
            builder.add(m_LineSizeLabel, i,
                        1, false, false);
            builder.addHGap();
            builder.add(m_LineSize, i,
                        1, false, false);
            // The filler after the spinner takes up spare width, keeping label and spinner at the
            // left.
            builder.addHFiller();
            builder.nl();
            // The vertical filler takes up spare height, so the rows stay anchored at the top.
            builder.addVFiller();
             builder.nl();
            builder.addToPanel(this);
        }

        /**
         * A missing bundle is fatal here: the stack trace is printed and the error is rethrown as
         * IllegalStateException. A transfer failure, by contrast, is only printed.
         */
        private void localizeComponentsMethod() {
          try {
            ResourcePicker rp =
              new ResourcePicker(DiagramPrefPanelResource.getBundle());
            rp.start(this);
          } catch (Exception ex) {
          ex.printStackTrace();
          throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
          }
        }

        public JLabel getLineSizeLabel() {
          return m_LineSizeLabel;
        }

        public JSpinner getLineSize() {
          return m_LineSize;
        }
    }
}
