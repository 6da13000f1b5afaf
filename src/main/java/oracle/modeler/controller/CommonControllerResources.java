/*
 * Supplies the English menu label and mnemonic letter of each modeler command as a
 * ListResourceBundle. A lookup of a command name plus ".text" or ".mnemonic" is answered from the
 * static table below. Under the usual ResourceBundle naming rules, bundles with the same base name
 * and a locale suffix override these entries.
 */
package oracle.modeler.controller;

import java.util.ListResourceBundle;

/**
 * Labels and mnemonics of the actions of CommonControllerConstants, keyed by command name plus
 * ".text" or ".mnemonic".
 */
public class CommonControllerResources extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key lookup; it returns the same static table on
     * every call rather than a new one.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key and its value, paired per command: the .text row is the label, and the
     * .mnemonic row is one letter that occurs in that label but is not always its first, for
     * example "U" in "Duplicate", "N" in "Font" and "A" in "Height and Width". Keep the letter
     * inside the label when editing a text, and add both rows for a new command. Letters repeat
     * across commands, as "R" does for Rename, Related Elements, Rectilinear and Right to Left.
     * Keys must be unique, because the lookup that ListResourceBundle builds keeps one value per
     * key.
     */
    static final Object[][] contents =
    {
        { "oracle.modeler.addToDiagram.text", "Add to Diagram..." },
        { "oracle.modeler.addToDiagram.mnemonic", "A" },
        { "oracle.modeler.editInline.text", "Rename" },
        { "oracle.modeler.editInline.mnemonic", "R" },
        { "oracle.modeler.drillDown.text", "Drill Down" },
        { "oracle.modeler.drillDown.mnemonic", "D" },
        { "oracle.modeler.duplicate.text", "Duplicate" },
        { "oracle.modeler.duplicate.mnemonic", "U" },
        { "oracle.modeler.goToSource.text", "Go to Source" },
        { "oracle.modeler.goToSource.mnemonic", "G" },
        { "oracle.modeler.selectAllThisType.text", "Select All This Type" },
        { "oracle.modeler.selectAllThisType.mnemonic", "T" },
        { "oracle.modeler.hideSelectedShapes.text", "Hide Selected Shapes" },
        { "oracle.modeler.hideSelectedShapes.mnemonic", "E" },
        { "oracle.modeler.showRelatedElements.text", "Related Elements" },
        { "oracle.modeler.showRelatedElements.mnemonic", "R" },
        { "oracle.modeler.showImplementationElements.text", "Implementation Elements" },
        { "oracle.modeler.showImplementationElements.mnemonic", "I" },
        { "oracle.modeler.viewSymbolic.text", "Symbolic" },
        { "oracle.modeler.viewSymbolic.mnemonic", "S" },
        { "oracle.modeler.viewIconic.text", "Iconic" },
        { "oracle.modeler.viewIconic.mnemonic", "I" },
        { "oracle.modeler.viewExpanded.text", "Expanded" },
        { "oracle.modeler.viewExpanded.mnemonic", "E" },
        { "oracle.modeler.lineStyleOblique.text", "Oblique" },
        { "oracle.modeler.lineStyleOblique.mnemonic", "O" },
        { "oracle.modeler.lineStyleRectilinear.text", "Rectilinear" },
        { "oracle.modeler.lineStyleRectilinear.mnemonic", "R" },
        { "oracle.modeler.optimizeHeightAndWidth.text", "Height and Width" },
        { "oracle.modeler.optimizeHeightAndWidth.mnemonic", "A" },
        { "oracle.modeler.optimizeHeight.text", "Height" },
        { "oracle.modeler.optimizeHeight.mnemonic", "H" },
        { "oracle.modeler.optimizeWidth.text", "Width" },
        { "oracle.modeler.optimizeWidth.mnemonic", "W" },
        { "oracle.modeler.layOutHierarchicalTB.text", "Hierarchical, Top to Bottom" },
        { "oracle.modeler.layOutHierarchicalTB.mnemonic", "T" },
        { "oracle.modeler.layOutHierarchicalBT.text", "Hierarchical, Bottom to Top" },
        { "oracle.modeler.layOutHierarchicalBT.mnemonic", "B" },
        { "oracle.modeler.layOutHierarchicalLR.text", "Hierarchical, Left to Right" },
        { "oracle.modeler.layOutHierarchicalLR.mnemonic", "L" },
        { "oracle.modeler.layOutHierarchicalRL.text", "Hierarchical, Right to Left" },
        { "oracle.modeler.layOutHierarchicalRL.mnemonic", "R" },
        { "oracle.modeler.layOutSymmetrical.text", "Symmetrical" },
        { "oracle.modeler.layOutSymmetrical.mnemonic", "S" },
        { "oracle.modeler.layOutGrid.text", "In a Grid" },
        { "oracle.modeler.layOutGrid.mnemonic", "G" },
        { "oracle.modeler.layOutRow.text", "In a Row" },
        { "oracle.modeler.layOutRow.mnemonic", "W" },
        { "oracle.modeler.fillColor.text", "Fill Color" },
        { "oracle.modeler.fillColor.mnemonic", "F" },
        { "oracle.modeler.font.text", "Font" },
        { "oracle.modeler.font.mnemonic", "N" },
        { "oracle.modeler.fontSize.text", "Font Size" },
        { "oracle.modeler.fontSize.mnemonic", "Z" },
    };
}
