/*
 * Builds the diagram preferences page and binds its Swing controls to diagram preference
 * definitions. DiagramOptions passes the nested panel class and twelve preference definitions to
 * GenericPanelContentHandler. DiagramOptionsPanel, in its constructor, first creates and names
 * every control and registers one transfer object per preference, pairing that preference with its
 * control. It then arranges the controls in label/control rows with a LayoutBuilder. Last, it
 * hands the whole panel to a ResourcePicker for its localized text. The twelve definitions given
 * to the superclass and the twelve transfers registered in the panel name the same preferences, so
 * a new preference needs an entry in both places.
 */
package oracle.modeler.preference.ui.diagram;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.BasePreferenceConstants;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ColorTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.IntegerSpinnerTransfer;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Content handler for the diagram options page: it ties DiagramOptionsPanel to the preferences
 * that panel edits.
 */
public class DiagramOptions extends GenericPanelContentHandler {
    /**
     * The caller's name goes unchanged to the superclass as its last argument. The array order
     * does not match the order of registerTransfer calls in the panel, so nothing here relies on
     * matching positions.
     */
    public DiagramOptions(String name) {
        super(DiagramOptionsPanel.class,
                new PreferenceDefinition[] { BasePreferences.DIAGRAM_SHOW_GRID,
                                BasePreferences.DIAGRAM_SHOW_ALIGNMENT_RULERS,
                                BasePreferences.DIAGRAM_ALIGNMENT_RULERS_COLOR,
                                BasePreferences.DIAGRAM_SNAP_TO_GRID,
                                BasePreferences.DIAGRAM_GRID_SIZE,
                                BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE,
                                BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH,
                                BasePreferences.DIAGRAM_LAYOUT,
                                BasePreferences.DIAGRAM_CONTAINER_LAYOUT,
                                BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE,
                                BasePreferences.DIAGRAM_PAGE_ORIENTATION,
                                BasePreferences.EDGE_CROSSING_TYPE
                },name);

    }


    /* ===========================================================
     * = Inner class: DiagramOptionsPanel
     * ===========================================================*/
    public static class DiagramOptionsPanel extends TransferPanel {

        /**
         * Bound to DIAGRAM_SHOW_GRID through a CheckBoxTransfer.
         */
        private JCheckBox m_ShowGrid;

        /**
         * Despite its name, this checkbox is bound to DIAGRAM_SNAP_TO_GRID, not to grid
         * visibility.
         */
        private JCheckBox m_EnableGrid;

        private JLabel m_GridSizeLabel;

        /**
         * Integer spinner bound to DIAGRAM_GRID_SIZE. Its model limits values to the
         * DIAGRAM_GRID_SIZE_VALUE_MIN..MAX range from BasePreferenceConstants.
         */
        private JSpinner m_GridSize;

        private JLabel m_MaxEntriesShownInListLabel;

        /**
         * Bound to DIAGRAM_MAX_ENTRIES_IN_SHAPE, within that preference's MIN..MAX constants.
         */
        private JSpinner m_MaxEntriesShownInList;

        private JLabel m_MaxWidthLabel;

        private JSpinner m_MaxWidth;

        private JLabel m_DiagramLayoutStyleLabel;

        /**
         * Paired with a ComboBoxIndexTransfer for DIAGRAM_LAYOUT, so the preference is exchanged
         * as a selected index rather than as an item value.
         */
        private JComboBox m_DiagramLayoutStyle;

        private JLabel m_ContainerLayoutStyleLabel;

        /**
         * Index-based like the diagram layout box, but bound to DIAGRAM_CONTAINER_LAYOUT.
         */
        private JComboBox m_ContainerLayoutStyle;

        private JLabel m_LayoutDistanceLabel;

        /**
         * Spinner for DIAGRAM_MIN_LAYOUT_DISTANCE, kept within its MIN..MAX constants.
         */
        private JSpinner m_LayoutDistance;

        private JLabel m_OrientationLabel;

        private JComboBox m_Orientation;

        private JLabel m_EdgeCrossingsLabel;

        /**
         * Index-based combo bound to EDGE_CROSSING_TYPE. Its component name is "EdgeCrossingType",
         * not the field name.
         */
        private JComboBox m_EdgeCrossings;

        private JCheckBox m_ShowAlignmentRulers;

        private JLabel m_AlignmentRulerColorLabel;

        /**
         * Color chooser bound to DIAGRAM_ALIGNMENT_RULERS_COLOR through a ColorTransfer.
         */
        private CustomColorChoice m_AlignmentRulerColor;



        /**
         * The order of these three calls matters. layoutComponents reads every field, so the
         * fields must be created first or the builder would be handed nulls. Localization runs on
         * the finished panel, after every component exists, has its name and sits in the layout.
         */
        public DiagramOptionsPanel() {
            this.setName("DiagramOptionsPanel");

            this.createComponents();
            this.layoutComponents();

            this.localizeComponentsMethod();

            // Enable the sizing and layout distance controls.
            m_GridSize.setEnabled(true);
            // Each spinner is enabled, and so are three of the four spinner labels. The combo
            // boxes, checkboxes and color controls keep their default state.
            m_GridSizeLabel.setEnabled(true);
            m_MaxEntriesShownInList.setEnabled(true);
            m_MaxWidth.setEnabled(true);
            m_MaxWidthLabel.setEnabled(true);
            m_LayoutDistance.setEnabled(true);
            m_LayoutDistanceLabel.setEnabled(true);
        }

        /**
         * Creates every control, gives each one a component name, links labels to their controls,
         * and then registers the preference transfers. Every JSpinner model is built as (initial,
         * min, max, step) with the initial value equal to the minimum and a step of 1. With a
         * minimum of 5, for example, a new spinner shows 5 and one up-arrow click moves it to 6.
         */
        private void createComponents() {
            //
            // Create each component and give it a name.
            //
            this.m_ShowGrid = new JCheckBox();
            this.m_ShowGrid.setName("ShowGrid");
            this.m_EnableGrid = new JCheckBox();
            this.m_EnableGrid.setName("EnableGrid");
            this.m_GridSizeLabel = new JLabel();
            this.m_GridSizeLabel.setName("GridSizeLabel");
            // Initial value and minimum are the same constant, so the spinner starts at the lowest
            // allowed grid size.
            this.m_GridSize = new JSpinner(new SpinnerNumberModel(BasePreferenceConstants.DIAGRAM_GRID_SIZE_VALUE_MIN,
                                                                  BasePreferenceConstants.DIAGRAM_GRID_SIZE_VALUE_MIN,
                                                                  BasePreferenceConstants.DIAGRAM_GRID_SIZE_VALUE_MAX,
                                                                  1));
            this.m_GridSize.setName("GridSize");
            this.m_MaxEntriesShownInListLabel = new JLabel();
            this.m_MaxEntriesShownInListLabel.setName("MaxEntriesShownInListLabel");
            // Same pattern as the grid size spinner: it starts at the minimum allowed entry count
            // and steps by 1.
            this.m_MaxEntriesShownInList =
                    new JSpinner(new SpinnerNumberModel(BasePreferenceConstants.DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MIN,
                                                        BasePreferenceConstants.DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MIN,
                                                        BasePreferenceConstants.DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MAX,
                                                        1));
            this.m_MaxEntriesShownInList.setName("MaxEntriesShownInList");
            this.m_MaxWidthLabel = new JLabel();
            this.m_MaxWidthLabel.setName("MaxWidthLabel");
            // Spinner range for the maximum shape width comes from its own MIN..MAX pair. It
            // starts at the minimum.
            this.m_MaxWidth = new JSpinner(new SpinnerNumberModel(BasePreferenceConstants.DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MIN,
                                                                  BasePreferenceConstants.DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MIN,
                                                                  BasePreferenceConstants.DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MAX,
                                                                  1));
            this.m_MaxWidth.setName("MaxWidth");
            this.m_DiagramLayoutStyleLabel = new JLabel();
            this.m_DiagramLayoutStyleLabel.setName("DiagramLayoutStyleLabel");
            this.m_DiagramLayoutStyle = new JComboBox();
            this.m_DiagramLayoutStyle.setName("DiagramLayoutStyle");
            this.m_ContainerLayoutStyleLabel = new JLabel();
            this.m_ContainerLayoutStyleLabel.setName("ContainerLayoutStyleLabel");
            this.m_ContainerLayoutStyle = new JComboBox();
            this.m_ContainerLayoutStyle.setName("ContainerLayoutStyle");
            this.m_LayoutDistanceLabel = new JLabel();
            this.m_LayoutDistanceLabel.setName("LayoutDistanceLabel");
            // The layout distance spinner also starts at its minimum and steps by one unit.
            this.m_LayoutDistance =
                    new JSpinner(new SpinnerNumberModel(BasePreferenceConstants.DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MIN,
                                                        BasePreferenceConstants.DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MIN,
                                                        BasePreferenceConstants.DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MAX,
                                                        1));
            this.m_LayoutDistance.setName("LayoutDistance");
            this.m_OrientationLabel = new JLabel();
            this.m_OrientationLabel.setName("OrientationLabel");
            this.m_Orientation = new JComboBox();
            this.m_Orientation.setName("Orientation");
            // setLabelFor links each label to its control, so a mnemonic on the label moves focus
            // to that control and assistive tools read the label for it.
            this.m_GridSizeLabel.setLabelFor(this.m_GridSize);
            this.m_MaxEntriesShownInListLabel.setLabelFor(this.m_MaxEntriesShownInList);
            this.m_MaxWidthLabel.setLabelFor(this.m_MaxWidth);
            this.m_DiagramLayoutStyleLabel.setLabelFor(this.m_DiagramLayoutStyle);
            this.m_ContainerLayoutStyleLabel.setLabelFor(this.m_ContainerLayoutStyle);
            this.m_LayoutDistanceLabel.setLabelFor(this.m_LayoutDistance);
            this.m_OrientationLabel.setLabelFor(this.m_Orientation);
            this.m_EdgeCrossingsLabel = new JLabel();
            // These component names do not match the field names (EdgeCrossingTypeLabel and
            // EdgeCrossingType against m_EdgeCrossings*). Anything that finds components by name
            // must use these strings.
            this.m_EdgeCrossingsLabel.setName("EdgeCrossingTypeLabel");
            this.m_EdgeCrossings = new JComboBox();
            this.m_EdgeCrossings.setName("EdgeCrossingType");
            this.m_EdgeCrossingsLabel.setLabelFor(this.m_EdgeCrossings);
            this.m_ShowAlignmentRulers = new JCheckBox();
            this.m_ShowAlignmentRulers.setName("ShowAlignmentRulers");
            this.m_AlignmentRulerColorLabel = new JLabel();
            this.m_AlignmentRulerColorLabel.setName("AlignmentRulerColorLabel");
            this.m_AlignmentRulerColor = new CustomColorChoice();
            this.m_AlignmentRulerColor.setName("AlignmentRulerColor");
            // Registration comes after all controls exist because each transfer is built with the
            // control it reads and writes.
            this.m_AlignmentRulerColorLabel.setLabelFor(this.m_AlignmentRulerColor);

            // register transfer objects
            try {
                // Each transfer pairs one preference definition with one control. CheckBox, Color,
                // IntegerSpinner and ComboBoxIndex transfers are chosen to match the control type.
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SHOW_ALIGNMENT_RULERS,
                                                      this.m_ShowAlignmentRulers));
                registerTransfer(new ColorTransfer(BasePreferences.DIAGRAM_ALIGNMENT_RULERS_COLOR,
                                                   this.m_AlignmentRulerColor));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SHOW_GRID,
                                                                              this.m_ShowGrid));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SNAP_TO_GRID,
                                                      this.m_EnableGrid));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_GRID_SIZE,
                                                            this.m_GridSize));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE,
                                                            this.m_MaxEntriesShownInList));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH,
                                                            this.m_MaxWidth));
                // Four preferences use ComboBoxIndexTransfer: DIAGRAM_LAYOUT,
                // DIAGRAM_CONTAINER_LAYOUT, DIAGRAM_PAGE_ORIENTATION and EDGE_CROSSING_TYPE.
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_LAYOUT,
                                                           this.m_DiagramLayoutStyle));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_CONTAINER_LAYOUT,
                                                           this.m_ContainerLayoutStyle));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE,
                                                            this.m_LayoutDistance));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_PAGE_ORIENTATION,
                                                           this.m_Orientation));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.EDGE_CROSSING_TYPE,
                                                           this.m_EdgeCrossings));

            }
            catch (Exception e) {
                // An exception from any registerTransfer call is printed and swallowed.
                // Registrations after the failing one do not run, yet the panel still finishes
                // construction.
                e.printStackTrace();
            }
        }

        /**
         * Lays out one row per setting: a label, a horizontal gap, then its control, and nl() ends
         * the row. The only exceptions are the first row, which holds the two grid checkboxes, and
         * the alignment-rulers checkbox, which sits alone. All the rows share one Insets and the
         * NORTHWEST anchor.
         */
        private void layoutComponents() {
            //
            // Layout the components.
            //
            int insetSize = 2;
            // A single Insets of 2 on every side is passed to every add call.
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

            LayoutBuilder builder = new LayoutBuilder();

            // c is reused for each component in turn. The anchor is set again before every add, so
            // each component gets NORTHWEST whatever the builder held before.
            Component c = this.m_ShowGrid;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The grid visibility checkbox and the snap checkbox share the first row, split by a
            // horizontal gap.
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_EnableGrid;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The fifth argument is true here and for the four combo boxes and the
            // alignment-rulers checkbox, and false for labels, spinners and the color chooser.
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = this.m_GridSizeLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_GridSize;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.nl();
            c = this.m_MaxEntriesShownInListLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_MaxEntriesShownInList;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.nl();
            c = this.m_MaxWidthLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_MaxWidth;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.nl();
            c = this.m_DiagramLayoutStyleLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_DiagramLayoutStyle;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = this.m_ContainerLayoutStyleLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_ContainerLayoutStyle;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = this.m_LayoutDistanceLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_LayoutDistance;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.nl();
            c = this.m_OrientationLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_Orientation;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = this.m_EdgeCrossingsLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_EdgeCrossings;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            // The alignment-rulers checkbox fills its row alone, with no label and no gap. Its
            // color label and chooser follow on the next row.
            c = this.m_ShowAlignmentRulers;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = this.m_AlignmentRulerColorLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.addHGap();
            c = this.m_AlignmentRulerColor;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, false);
            builder.nl();
            // A vertical filler row closes the grid after the last settings row.
            builder.addVFiller();
            builder.nl();
            // Nothing is placed on this panel until this call, so every row must be added to the
            // builder before it.
            builder.addToPanel(this);
        }

        /**
         * Builds a ResourcePicker over the DiagramPrefPanelResource bundle and starts it on the
         * whole panel to apply localized text. This must run after createComponents and
         * layoutComponents, because it works from the panel as it stands.
         */
        private void localizeComponentsMethod() {
            // localize component label text
            try {
                ResourcePicker rp = new ResourcePicker(DiagramPrefPanelResource.getBundle());
                rp.start(this);
            }
            catch (Exception ex) {
                ex.printStackTrace();

                // Unlike a transfer registration failure, a resource failure is printed and then
                // rethrown as an IllegalStateException, so the DiagramOptionsPanel constructor
                // fails.
                throw new IllegalStateException(
                    "Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

        /**
         * The getters return the same control instances the transfers were registered with. A
         * change made through a getter therefore changes what that transfer sees.
         */
        public JCheckBox getShowGrid() {
            return m_ShowGrid;
        }

        public JCheckBox getShowAlignmentRulers() {
            return m_ShowAlignmentRulers;
        }

        public JLabel getAlignmentRulerColorLabel() {
            return m_AlignmentRulerColorLabel;
        }

        public CustomColorChoice getAlignmentRulerColor() {
            return m_AlignmentRulerColor;
        }

        /**
         * Returns the checkbox bound to DIAGRAM_SNAP_TO_GRID.
         */
        public JCheckBox getEnableGrid() {
            return m_EnableGrid;
        }

        public JLabel getGridSizeLabel() {
            return m_GridSizeLabel;
        }

        public JSpinner getGridSize() {
            return m_GridSize;
        }

        public JLabel getMaxEntriesShownInListLabel() {
            return m_MaxEntriesShownInListLabel;
        }

        /**
         * Returns the spinner bound to DIAGRAM_MAX_ENTRIES_IN_SHAPE. Its label has its own getter.
         */
        public JSpinner getMaxEntriesShownInList() {
            return m_MaxEntriesShownInList;
        }

        public JLabel getMaxWidthLabel() {
            return m_MaxWidthLabel;
        }

        public JSpinner getMaxWidth() {
            return m_MaxWidth;
        }

        public JLabel getDiagramLayoutStyleLabel() {
            return m_DiagramLayoutStyleLabel;
        }

        public JComboBox getDiagramLayoutStyle() {
            return m_DiagramLayoutStyle;
        }

        public JLabel getContainerLayoutStyleLabel() {
            return m_ContainerLayoutStyleLabel;
        }

        public JComboBox getContainerLayoutStyle() {
            return m_ContainerLayoutStyle;
        }

        public JLabel getLayoutDistanceLabel() {
            return m_LayoutDistanceLabel;
        }

        /**
         * Returns the spinner whose value is exchanged with DIAGRAM_MIN_LAYOUT_DISTANCE.
         */
        public JSpinner getLayoutDistance() {
            return m_LayoutDistance;
        }

        public JLabel getOrientationLabel() {
            return m_OrientationLabel;
        }

        /**
         * Returns the page orientation combo. Its preference is exchanged as a selected index.
         */
        public JComboBox getOrientation() {
            return m_Orientation;
        }

        public JLabel getEdgeCrossingsLabel() {
            return m_EdgeCrossingsLabel;
        }

        /**
         * Returns the combo for EDGE_CROSSING_TYPE. It is named "EdgeCrossingType" in the
         * component tree.
         */
        public JComboBox getEdgeCrossings() {
            return m_EdgeCrossings;
        }
    } // End of inner class: DiagramOptionsPanel
}
