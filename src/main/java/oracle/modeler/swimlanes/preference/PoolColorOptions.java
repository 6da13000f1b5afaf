/*
 * Builds the preferences page for pool colours: line, fill and divider, each shown as a label
 * paired with a colour chooser. The outer handler gives the framework the panel class, the three
 * colour preferences and a localized title. The nested panel creates the choosers, binds each one
 * to its preference with a colour transfer, lays them out in three rows and localizes them. When
 * values are copied into the panel, copyUpPanel also enables or disables each row, depending on
 * whether the supplied preference store holds a value for that row's preference.
 */
package oracle.modeler.swimlanes.preference;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ColorTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Preference panel to capture how a pool should be displayed
 *
 */
public class PoolColorOptions extends GenericPanelContentHandler {
    /**
     * These three definitions are the same three preferences that createComponents binds, one per
     * chooser.
     */
    public PoolColorOptions() {
        super(PoolColorOptions.PoolColorOptionsPanel.class, 
              new PreferenceDefinition[]{
                SwimlanesPreferences.POOL_FILL_COLOR,
                SwimlanesPreferences.POOL_DIVIDER_COLOR,
                SwimlanesPreferences.NODE_LINE_COLOR
              },
              DiagramPrefPanelResource.getBundle().getString("PoolColorOptions.text"));        
    }
    
    
    public static class PoolColorOptionsPanel extends TransferPanel {
        
        /**
         * This 2-pixel padding is shared by every row of the layout.
         */
        protected final Insets m_insets = new Insets(2, 2, 2, 2);
        /**
         * Zero padding is used only for the spacer strut, so its 10 pixels are the whole gap.
         */
        protected final Insets m_nullInsets = new Insets(0, 0, 0, 0);
        private HintLabel m_hintLabel;
        private JLabel m_LineColorLabel;
        private CustomColorChoice m_LineColor;
        private JLabel m_FillColorLabel;
        private CustomColorChoice m_FillColor;
        private JLabel m_DividerColorLabel;
        private CustomColorChoice m_DividerColor;
        
        /**
         * Rows keep Swing's default enabled state until copyUpPanel adjusts them from the
         * preference store.
         */
        public PoolColorOptionsPanel() {
            super();
            setName("PoolColorOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_hintLabel = new HintLabel();
            m_hintLabel.setName("HintText");
            m_LineColorLabel = new JLabel();
            m_LineColorLabel.setName("LineColorLabel");
            m_LineColor = new CustomColorChoice();
            m_LineColor.setName("LineColor");
            // Each label is linked to its chooser, so the label's localized mnemonic focuses that
            // chooser.
            m_LineColorLabel.setLabelFor(m_LineColor);
            m_FillColorLabel = new JLabel();
            m_FillColorLabel.setName("FillColorLabel");
            m_FillColor = new CustomColorChoice();
            m_FillColor.setName("FillColor");
            m_FillColorLabel.setLabelFor(m_FillColor);
            m_DividerColorLabel = new JLabel();
            m_DividerColorLabel.setName("DividerColorLabel");
            m_DividerColor = new CustomColorChoice();
            m_DividerColor.setName("DividerColor");
            m_DividerColorLabel.setLabelFor(m_DividerColor);
            
            // All three bindings share one try block. An exception is printed and skips every
            // registration after it, so if the line colour binding fails, none of the three
            // choosers is bound.
            try {
                registerTransfer(new ColorTransfer(SwimlanesPreferences.NODE_LINE_COLOR, m_LineColor));
                registerTransfer(new ColorTransfer(SwimlanesPreferences.POOL_DIVIDER_COLOR, m_DividerColor));
                registerTransfer(new ColorTransfer(SwimlanesPreferences.POOL_FILL_COLOR, m_FillColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds three identical rows (label, gap, chooser, filler) under the hint and strut.
         * Adding a colour means adding its fields, a transfer, a row here and a definition in the
         * outer array.
         */
        private void layoutComponents() {
            Insets i = m_insets;
                
            LayoutBuilder builder = new LayoutBuilder();
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The hint passes 3, matching the label, gap and chooser cells of each row below.
            builder.add(m_hintLabel, i, 3, false, false);
            builder.nl();
            builder.add(Box.createVerticalStrut(10), m_nullInsets,
                        1, false, false);
            builder.nl();
            builder.add(m_LineColorLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_LineColor, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();

            builder.add(m_FillColorLabel, i,
                        1, false, false);
            builder.addHGap();
            builder.add(m_FillColor, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();

            builder.add(m_DividerColorLabel, i,
                        1, false, false);
            builder.addHGap();
            builder.add(m_DividerColor, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            
            // The vertical filler takes up spare height, so the three rows stay at the top.
            builder.addVFiller();
            builder.addToPanel(this);
        }

        /**
         * A missing bundle is rethrown as IllegalStateException after the stack trace is printed,
         * so the panel cannot be built without its resources.
         */
        private void localizeComponentsMethod() {
          try {
            ResourcePicker rp =
              new ResourcePicker(DiagramPrefPanelResource.getBundle());
            rp.start(this);
          } catch (Exception ex) {
          ex.printStackTrace();
          throw new IllegalStateException("Cannot find resource for oracle.modeler.sample.res.DiagramPrefPanelResource");
          }
        }

        public JLabel getLineColorLabel() {
          return m_LineColorLabel;
        }

        public CustomColorChoice getLineColor() {
          return m_LineColor;
        }

        public JLabel getFillColorLabel() {
          return m_FillColorLabel;
        }

        public CustomColorChoice getFillColor() {
          return m_FillColor;
        }

        public JLabel getDividerColorLabel() {
          return m_DividerColorLabel;
        }

        public CustomColorChoice getDividerColor() {
          return m_DividerColor;
        }
        
        /**
         * The superclass copies the values first; this override then changes only the enabled
         * state. For example, with a store that has POOL_FILL_COLOR but not POOL_DIVIDER_COLOR,
         * the fill row stays editable and the divider row is greyed out.
         */
        @Override
        public void copyUpPanel(Object input) {
            super.copyUpPanel(input);
            
            // The input must be a PreferenceStore, or this cast throws ClassCastException.
            PreferenceStore ps = (PreferenceStore) input;
            setItemEnabled(m_FillColorLabel, m_FillColor,
                           ps.hasPreferenceValue(SwimlanesPreferences.POOL_FILL_COLOR));
            setItemEnabled(m_DividerColorLabel, m_DividerColor,
                           ps.hasPreferenceValue(SwimlanesPreferences.POOL_DIVIDER_COLOR));
            setItemEnabled(m_LineColorLabel, m_LineColor,
                           ps.hasPreferenceValue(SwimlanesPreferences.NODE_LINE_COLOR));
        }

        /**
         * Sets a label and its control together, so the two never disagree. CustomColorChoice is
         * passed as an AbstractButton here.
         */
        protected void setItemEnabled(JLabel lab, AbstractButton cmd, boolean enabled) {
            lab.setEnabled(enabled);
            cmd.setEnabled(enabled);
        }        
    }
}
