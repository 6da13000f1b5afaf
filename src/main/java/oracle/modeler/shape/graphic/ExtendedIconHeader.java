/*
 * Adds access to the icon groups drawn at the header's left and right ends.
 */
package oracle.modeler.shape.graphic;

/**
 * An icon header with a group of icons on its left and one on its right.
 */
public interface ExtendedIconHeader extends IconHeader {

    IconGroup getLeftIconGroup();

    IconGroup getRightIconGroup();
}
