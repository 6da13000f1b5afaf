/*
 * Parses the editor's text as an int and stores it only when it lies within bounds fixed at
 * construction; each subclass supplies its own pair of bounds.
 */
package oracle.modeler.preference.propertyeditor;

import oracle.diagram.framework.preference.propertyeditor.IntegerPropertyEditor;

/**
 * Integer editor that accepts only values within an inclusive range; text outside it, or text that
 * is not a number, is rejected with an IllegalArgumentException and the value is left unchanged.
 */
abstract class RangedIntegerPropertyEditor extends IntegerPropertyEditor {
    private final int _min;
    private final int _max;

    RangedIntegerPropertyEditor(int min, int max) {
        _min = min;
        _max = max;
    }

    @Override
    public void setAsText(String text) {
        int value;
        try {
            value = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + text, e);
        }
        // Both bounds are inclusive: with a range of 1 to 10, the text " 10 " trims and parses to
        // 10 and is kept, while "11" throws and setValue is never reached, so the old value stays.
        if (value < _min || value > _max) {
            throw new IllegalArgumentException("Value must be between " + _min + " and " + _max + ": " + value);
        }
        setValue(Integer.valueOf(value));
    }
}
