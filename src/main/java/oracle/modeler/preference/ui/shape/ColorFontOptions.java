/*
 * Provides a preference page for fill, line and font colours, the font itself and an optional
 * secondary colour. ColorFontOptions builds one ColorFontPanel lazily in createUI, copies values
 * from the storage context into it on activation and back on deactivation, and reports which
 * preferences the page covers. The panel binds each widget to a preference through registered
 * transfers, lays the widgets out in a grid and localizes them from the diagram preference
 * resource bundle. When no secondary colour definition is given, its widgets are still shown but
 * stay disabled and unbound.
 */
package oracle.modeler.preference.ui.shape;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Collection;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.chooser.font.FontPreviewArea;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.CustomFontPane;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.AbstractPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ColorTransfer;
import oracle.modeler.preference.ui.transfer.FontTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

public class ColorFontOptions extends AbstractPanelContentHandler {
    /**
     * Built on the first createUI call and reused afterwards; onActivate and onDeactivate
     * dereference it, so createUI must have run before either of them.
     */
    protected ColorFontPanel m_panel = null;
    /**
     * Optional extra colour preference; null means the page has no secondary colour and the
     * matching widgets are left disabled.
     */
    private final PreferenceDefinition _secColor;

    public ColorFontOptions() {
        // Builds a page without a secondary colour.
        this(null);
    }

    public ColorFontOptions(PreferenceDefinition secondaryColor) {
        super(DiagramPrefPanelResource.getBundle().getString("ColorFont.text"));
        _secColor = secondaryColor;
    }

    /**
     * Returns the same panel instance on every call and creates it only the first time.
     */
    public JComponent createUI() throws Exception {
        if (m_panel == null) {
            m_panel = new ColorFontPanel(_secColor);
        }
        return m_panel;
    }

    /**
     * Loads the stored values into the widgets; the panel also enables or disables each colour
     * pair depending on which values the store holds.
     */
    public void onActivate() {
        super.onActivate();
        m_panel.copyUpPanel(getStorageContext());
    }

    /**
     * Writes the widget values back to the storage context when the page is left.
     */
    public void onDeactivate() {
        super.onDeactivate();
        m_panel.copyDownPanel(getStorageContext());
    }

    /**
     * Adds the four colour and font preferences to the collection the parent returned, plus the
     * secondary colour only when one was supplied.
     */
    public Collection<PreferenceDefinition> getSupportedPreferences() {
        Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
        defs.add(Preferences.FILL_COLOR);
        defs.add(Preferences.LINE_COLOR);
        defs.add(Preferences.FONT_COLOR);
        defs.add(Preferences.FONT);
        if (_secColor != null) {
            defs.add(_secColor);
        }
        return defs;
    }

    /**
     * Swing panel holding the colour and font widgets and the transfers that move values between
     * them and a PreferenceStore.
     */
    public static class ColorFontPanel extends TransferPanel {
        /**
         * Padding of 2 pixels on each side around every laid-out widget.
         */
        protected final java.awt.Insets m_insets = new java.awt.Insets(2, 2, 2, 2);
        /**
         * Zero padding for the invisible struts, so they add no space of their own.
         */
        protected final java.awt.Insets m_nullInsets = new java.awt.Insets(0, 0, 0, 0);
        private final PreferenceDefinition _secColor;
        private HintLabel m_hintLabel;
        private JLabel m_LineColorLabel;
        private CustomColorChoice m_LineColor;
        private CustomFontPane m_FontPanel;
        private JLabel m_FillColorLabel;
        private CustomColorChoice m_FillColor;
        private JLabel m_SecondaryColorLabel;
        private CustomColorChoice m_SecondaryColor;
        private JLabel m_FontColorLabel;
        private CustomColorChoice m_FontColor;
        private JLabel m_FontPreviewPanelLabel;
        private FontPreviewArea m_FontPreviewPanel;

        public ColorFontPanel() {
            this(null);
        }

        /**
         * Order matters: the widgets must exist before they are laid out, localized or linked
         * together. The preview is then bound to the font pane, and font sizes are capped at 72.
         */
        public ColorFontPanel(PreferenceDefinition secondaryColor) {
            _secColor = secondaryColor;
            this.setName("ColorFontOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
            m_FontPreviewPanel.setFontPane(m_FontPanel);
            m_FontPanel.setMaximumFontSize(72);
        }

        /**
         * Creates every widget, including the secondary colour pair even when _secColor is null,
         * and pairs each label with its control through setLabelFor.
         */
        private void createComponents() {
            m_hintLabel = new HintLabel();
            m_hintLabel.setName("HintText");
            m_LineColorLabel = new JLabel();
            m_LineColorLabel.setName("LineColorLabel");
            m_LineColor = new CustomColorChoice();
            m_LineColor.setName("LineColor");
            m_LineColorLabel.setLabelFor(m_LineColor);
            m_FontPanel = new CustomFontPane();
            m_FontPanel.setName("FontPanel");
            m_FillColorLabel = new JLabel();
            m_FillColorLabel.setName("FillColorLabel");
            m_FillColor = new CustomColorChoice();
            m_FillColor.setName("FillColor");
            m_FillColorLabel.setLabelFor(m_FillColor);
            m_SecondaryColorLabel = new JLabel();
            m_SecondaryColorLabel.setName("SecondaryColorLabel");
            m_SecondaryColor = new CustomColorChoice();
            m_SecondaryColor.setName("SecondaryColor");
            m_SecondaryColorLabel.setLabelFor(m_SecondaryColor);
            m_FontColorLabel = new JLabel();
            m_FontColorLabel.setName("FontColorLabel");
            m_FontColor = new CustomColorChoice();
            m_FontColor.setName("FontColor");
            m_FontColorLabel.setLabelFor(m_FontColor);
            m_FontPreviewPanelLabel = new JLabel();
            m_FontPreviewPanelLabel.setName("FontPreviewLabel");

            // Anonymous subclass whose instance initializer gives the preview a line border in the
            // look-and-feel's dark control shadow colour.
            m_FontPreviewPanel = new FontPreviewArea() {
                {
                    this.setBorder(BorderFactory.createLineBorder(getUIDefaults().getColor(LookAndFeel.CONTROL_DK_SHADOW)));
                }
            };
            m_FontPreviewPanel.setName("FontPreviewPanel");
            m_FontPreviewPanelLabel.setLabelFor(m_FontPreviewPanel);

            // All registrations share one try block, so an exception in one skips every later
            // registration in the block; the error is only printed and construction carries on.
            try {
                registerTransfer(new ColorTransfer(Preferences.LINE_COLOR, m_LineColor));
                registerTransfer(new FontTransfer(Preferences.FONT, m_FontPanel));

                registerTransfer(new ColorTransfer(Preferences.FILL_COLOR, m_FillColor));
                // No transfer is registered for the secondary colour when no definition was given,
                // which leaves its widgets unbound.
                if (_secColor != null) {
                    registerTransfer(new ColorTransfer(_secColor, m_SecondaryColor));
                }
                registerTransfer(new ColorTransfer(Preferences.FONT_COLOR, m_FontColor));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the grid row by row: hint, spacer, line and font colours, fill and secondary
         * colours, spacer, font pane, preview label, preview. Each content row starts with a
         * zero-width strut in its first column.
         */
        private void layoutComponents() {
            Insets i = m_insets;
            LayoutBuilder builder = new LayoutBuilder();

            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);

            // Hint text spanning full width
            builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
            builder.add(m_hintLabel, i, 7, false, true);
            builder.nl();

            // Vertical space of height 10
            builder.add(Box.createVerticalStrut(10), m_nullInsets, 1, false, false);
            builder.nl();

            // Leading zero-width strut
            builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);

            // Main components
            builder.add(m_LineColorLabel, i, 1, false, true);
            builder.add(m_LineColor, i, 1, false, false);
            builder.addHFiller();
            // The font colour label spans 2 columns, like the secondary colour label on the next
            // row, so the font colour and secondary colour choices line up because both rows
            // follow the same pattern.
            builder.add(m_FontColorLabel, i, 2, false, false);
            builder.add(m_FontColor, i, 1, false, false);
            builder.addHFiller();
            builder.nl();

            // Leading zero-width strut
            builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);

            // Main components
            builder.add(m_FillColorLabel, i, 1, false, true);
            builder.add(m_FillColor, i, 1, false, false);
            builder.addHFiller();
            builder.add(m_SecondaryColorLabel, i, 2, false, false);
            builder.add(m_SecondaryColor, i, 1, false, false);
            builder.addHFiller();
            builder.nl();

            // Vertical space of height 15
            builder.add(Box.createVerticalStrut(15), m_nullInsets, 1, false, false);
            builder.nl();

            // Leading zero-width strut
            builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);

            // Main components
            builder.add(m_FontPanel, i, 6, true, true);
            builder.addHFiller();
            builder.nl();

            // Leading zero-width strut
            builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);

            // Main components
            builder.add(m_FontPreviewPanelLabel, i, 1, false, true);
            builder.addHFiller();
            builder.nl();

            // Leading zero-width strut
            builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);

            // Main components
            builder.add(m_FontPreviewPanel, i, 6, true, true);
            builder.addHFiller();
            builder.nl();

            // Add any spare space to south
            builder.addVFiller();

            // Add content to panel
            builder.addToPanel(this);
        }

        /**
         * Runs last in the constructor, after every widget has been added to the panel. Unlike a
         * transfer registration, a failure here is fatal: it is printed and rethrown as
         * IllegalStateException, so the panel cannot be constructed.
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
         * Each accessor returns a widget assigned in createComponents, so none of them returns
         * null once the panel has been constructed.
         */
        public JLabel getLineColorLabel() {
            return m_LineColorLabel;
        }

        public CustomColorChoice getLineColor() {
            return m_LineColor;
        }

        public CustomFontPane getFontPanel() {
            return m_FontPanel;
        }

        public JLabel getFillColorLabel() {
            return m_FillColorLabel;
        }

        public CustomColorChoice getFillColor() {
            return m_FillColor;
        }

        public JLabel getSecondaryColorLabel() {
            return m_SecondaryColorLabel;
        }

        public CustomColorChoice getSecondaryColor() {
            return m_SecondaryColor;
        }

        public JLabel getFontColorLabel() {
            return m_FontColorLabel;
        }

        public CustomColorChoice getFontColor() {
            return m_FontColor;
        }

        public FontPreviewArea getFontPreviewPanel() {
            return m_FontPreviewPanel;
        }

        /**
         * Expects a PreferenceStore; any other input fails the cast after super.copyUpPanel has
         * already run. Each colour label and choice is enabled only if the store has a value for
         * its preference. For example, a store with FILL_COLOR but no FONT_COLOR leaves fill
         * colour editable and greys out font colour. The font pane is not toggled here.
         */
        public void copyUpPanel(Object input) {
            super.copyUpPanel(input);
            PreferenceStore ps = (PreferenceStore) input;

            setItemEnabled(m_FillColorLabel, m_FillColor, ps.hasPreferenceValue(Preferences.FILL_COLOR));
            setItemEnabled(m_LineColorLabel, m_LineColor, ps.hasPreferenceValue(Preferences.LINE_COLOR));
            setItemEnabled(m_FontColorLabel, m_FontColor, ps.hasPreferenceValue(Preferences.FONT_COLOR));
            if (_secColor != null) {
                setItemEnabled(m_SecondaryColorLabel, m_SecondaryColor, ps.hasPreferenceValue(_secColor));
            } else {
                setItemEnabled(m_SecondaryColorLabel, m_SecondaryColor, false);
            }
        }

        /**
         * Applies one flag to a label and its control together, so the two never disagree.
         */
        protected void setItemEnabled(JLabel lab, AbstractButton cmd, boolean flag) {
            lab.setEnabled(flag);
            cmd.setEnabled(flag);
        }
    }

}
