/*
 * Builds the preferences page for pool layout: an auto-expand check box plus integer spinners for
 * line width, divider width and the four margins. The outer handler gives the framework the panel
 * class, the seven preferences it covers and a localized title. The nested panel creates each
 * widget, binds it to its preference with a check-box or integer-spinner transfer, stacks the
 * widgets one per row and localizes them from the resource bundle. Layout and localization read
 * the fields that createComponents fills, so the constructor must keep that order. The getters
 * expose the widgets themselves.
 */
package oracle.modeler.swimlanes.preference;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.IntegerSpinnerTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Preference panel for selecting Pool display options
 *
 */
public class PoolDisplayOptions extends GenericPanelContentHandler {
    /**
     * These are the same seven preferences that createComponents binds, one per widget. A new
     * option needs an entry here as well as a transfer.
     */
    public PoolDisplayOptions() {
        super(PoolDisplayOptions.PoolDisplayOptionsPanel.class, 
            new PreferenceDefinition[]{
              SwimlanesPreferences.POOL_LEFT_MARGIN,
              SwimlanesPreferences.POOL_RIGHT_MARGIN,
              SwimlanesPreferences.POOL_TOP_MARGIN,
              SwimlanesPreferences.POOL_BOTTOM_MARGIN,
              SwimlanesPreferences.POOL_LINE_WIDTH,
              SwimlanesPreferences.POOL_DIVIDER_WIDTH,
              SwimlanesPreferences.POOL_IS_AUTO_EXPAND
            },
            DiagramPrefPanelResource.getBundle().getString("PoolDisplayOptions.text"));        
    }

    /**
     * The fields come in label and spinner pairs, one pair per numeric preference, plus the check
     * box, which has no separate label.
     */
    public static class PoolDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_hintLabel;
        private JCheckBox m_IsAutoExpand;
        private JLabel m_LineSizeLabel;
        private JSpinner m_LineSize;
        private JLabel m_DividerSizeLabel;
        private JSpinner m_DividerSize;
        private JLabel m_LeftMarginLabel;
        private JSpinner m_LeftMargin;
        private JLabel m_RightMarginLabel;
        private JSpinner m_RightMargin;
        private JLabel m_TopMarginLabel;
        private JSpinner m_TopMargin;
        private JLabel m_BottomMarginLabel;
        private JSpinner m_BottomMargin;
        /**
         * Zero padding is reserved for the spacer strut, so the gap under the hint is exactly its
         * 10 pixels.
         */
        protected final Insets m_nullInsets = new Insets(0, 0, 0, 0);
        
        /**
         * Creation must come before layout and localization, because both read the widget fields.
         */
        public PoolDisplayOptionsPanel() {
            super();
            setName("PoolDisplayOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
            // After localization, every spinner and its label is explicitly enabled so they start
            // editable. The check box keeps Swing's default, which is also enabled.
            m_LineSize.setEnabled(true);
            m_LineSizeLabel.setEnabled(true);
            m_DividerSize.setEnabled(true);
            m_DividerSizeLabel.setEnabled(true);
            m_LeftMargin.setEnabled(true);
            m_LeftMarginLabel.setEnabled(true);
            m_RightMargin.setEnabled(true);
            m_RightMarginLabel.setEnabled(true);
            m_TopMargin.setEnabled(true);
            m_TopMarginLabel.setEnabled(true);
            m_BottomMargin.setEnabled(true);
            m_BottomMarginLabel.setEnabled(true);
        }

        /**
         * Each widget gets a name and a model; labels are linked afterwards and transfers
         * registered last, so every transfer receives a fully built widget.
         */
        private void createComponents() {
            m_hintLabel = new HintLabel();
            m_hintLabel.setName("HintText");
            m_IsAutoExpand = new JCheckBox();
            m_IsAutoExpand.setName("AutoExpand");
            m_LineSizeLabel = new JLabel();
            m_LineSizeLabel.setName("LineSizeLabel");
            // Line and divider widths start at 1, while the margins start at 0. SpinnerNumberModel
            // rejects an initial value outside its bounds with IllegalArgumentException, so each
            // width minimum must not exceed 1, the margin minimum must not exceed 0, and every
            // maximum must be at least its starting value.
            m_LineSize = new JSpinner(new SpinnerNumberModel(1, SwimlanesPreferences.POOL_LINE_WIDTH_VALUE_MIN, SwimlanesPreferences.POOL_LINE_WIDTH_VALUE_MAX, 1));
            m_LineSize.setName("LineSize");
            m_DividerSizeLabel = new JLabel();
            m_DividerSizeLabel.setName("DividerSizeLabel");
            m_DividerSize = new JSpinner(new SpinnerNumberModel(1, SwimlanesPreferences.POOL_DIVIDER_WIDTH_VALUE_MIN, SwimlanesPreferences.POOL_DIVIDER_WIDTH_VALUE_MAX, 1));
            m_DividerSize.setName("DividerSize");
            m_LeftMarginLabel = new JLabel();
            m_LeftMarginLabel.setName("LeftMarginLabel");
            // All four margins share the POOL_MARGIN bounds, so changing that range affects left,
            // right, top and bottom alike.
            m_LeftMargin = new JSpinner(new SpinnerNumberModel(0, SwimlanesPreferences.POOL_MARGIN_VALUE_MIN, SwimlanesPreferences.POOL_MARGIN_VALUE_MAX, 1));
            m_LeftMargin.setName("LeftMargin");
            m_RightMarginLabel = new JLabel();
            m_RightMarginLabel.setName("RightMarginLabel");
            m_RightMargin = new JSpinner(new SpinnerNumberModel(0, SwimlanesPreferences.POOL_MARGIN_VALUE_MIN, SwimlanesPreferences.POOL_MARGIN_VALUE_MAX, 1));
            m_RightMargin.setName("RightMargin");
            m_TopMarginLabel = new JLabel();
            m_TopMarginLabel.setName("TopMarginLabel");
            m_TopMargin = new JSpinner(new SpinnerNumberModel(0, SwimlanesPreferences.POOL_MARGIN_VALUE_MIN, SwimlanesPreferences.POOL_MARGIN_VALUE_MAX, 1));
            m_TopMargin.setName("TopMargin");
            m_BottomMarginLabel = new JLabel();
            m_BottomMarginLabel.setName("BottomMarginLabel");
            m_BottomMargin = new JSpinner(new SpinnerNumberModel(0, SwimlanesPreferences.POOL_MARGIN_VALUE_MIN, SwimlanesPreferences.POOL_MARGIN_VALUE_MAX, 1));
            m_BottomMargin.setName("BottomMargin");

            // Each label is linked to its spinner, so the label's localized mnemonic focuses that
            // spinner.
            m_LineSizeLabel.setLabelFor(m_LineSize);
            m_DividerSizeLabel.setLabelFor(m_DividerSize);
            m_LeftMarginLabel.setLabelFor(m_LeftMargin);
            m_RightMarginLabel.setLabelFor(m_RightMargin);
            m_TopMarginLabel.setLabelFor(m_TopMargin);
            m_BottomMarginLabel.setLabelFor(m_BottomMargin);

            // All seven bindings share one try block. An exception is printed and skips every
            // registration after it, so if binding the check box fails, all six spinners stay
            // unbound as well.
            try {
                registerTransfer(new CheckBoxTransfer(SwimlanesPreferences.POOL_IS_AUTO_EXPAND, m_IsAutoExpand));
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.POOL_LINE_WIDTH, m_LineSize));
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.POOL_DIVIDER_WIDTH, m_DividerSize));
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.POOL_LEFT_MARGIN, m_LeftMargin));
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.POOL_RIGHT_MARGIN, m_RightMargin));
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.POOL_TOP_MARGIN, m_TopMargin));
                registerTransfer(new IntegerSpinnerTransfer(SwimlanesPreferences.POOL_BOTTOM_MARGIN, m_BottomMargin));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stacks the hint, a 10-pixel strut, the check box and then six label and spinner rows in
         * field order. Each row ends with a horizontal filler, and a final vertical filler
         * collects spare height at the bottom.
         */
        private void layoutComponents() {
            Insets i = new Insets(2, 2, 2, 2);
                
            LayoutBuilder builder = new LayoutBuilder();
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The hint passes 3, matching the label, gap and spinner cells of each spinner row.
            builder.add(m_hintLabel, i, 3, false, false);
            builder.nl();
            builder.add(Box.createVerticalStrut(10), m_nullInsets,
                        1, false, false);
            builder.nl();
            // The check box also passes 3, taking a full row's width. It is the only widget here
            // that passes true as the last flag.
            builder.add(m_IsAutoExpand, i,
                        3, false, true);
            builder.addHFiller();
            builder.nl();
            // Every spinner row repeats the same pattern (label, gap, spinner, filler, new line).
            // A new numeric option needs one more such block in the same place as its fields.
            builder.add(m_LineSizeLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_LineSize, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            builder.add(m_DividerSizeLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_DividerSize, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            builder.add(m_LeftMarginLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_LeftMargin, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            builder.add(m_RightMarginLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_RightMargin, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            builder.add(m_TopMarginLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_TopMargin, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            builder.add(m_BottomMarginLabel, i, 
                        1, false, false);
            builder.addHGap();
            builder.add(m_BottomMargin, i,
                        1, false, false);
            builder.addHFiller();
            builder.nl();
            // The vertical filler keeps all rows anchored at the top-left when the page is taller
            // than its content.
            builder.addVFiller();
            builder.nl();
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
          throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
          }
        }

        /**
         * The getters return the widget objects the panel holds, so a caller that changes one
         * changes what the panel shows.
         */
        public JCheckBox getIsAutoExpand() {
          return m_IsAutoExpand;
        }

        public JLabel getLineSizeLabel() {
          return m_LineSizeLabel;
        }

        public JSpinner getLineSize() {
          return m_LineSize;
        }

        public JLabel getDividerSizeLabel() {
          return m_DividerSizeLabel;
        }

        public JSpinner getDividerSize() {
          return m_DividerSize;
        }

        public JLabel getLeftMarginLabel() {
          return m_LeftMarginLabel;
        }

        public JSpinner getLeftMargin() {
          return m_LeftMargin;
        }

        public JLabel getRightMarginLabel() {
          return m_RightMarginLabel;
        }

        public JSpinner getRightMargin() {
          return m_RightMargin;
        }

        public JLabel getTopMarginLabel() {
          return m_TopMarginLabel;
        }

        public JSpinner getTopMargin() {
          return m_TopMargin;
        }

        public JLabel getBottomMarginLabel() {
          return m_BottomMarginLabel;
        }

        public JSpinner getBottomMargin() {
          return m_BottomMargin;
        }
    }
}
