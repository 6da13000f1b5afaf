/*
 * Stand-in for the host's oracle.ide.model.Element: holds only the members that oracle.modeler uses.
 * An item shown in the IDE's trees and selections.
 */
package oracle.ide.model;

import java.util.Iterator;

import javax.swing.Icon;

public interface Element {
  String getShortLabel();

  String getLongLabel();

  String getToolTipText();

  Icon getIcon();

  /** The object this element stands for (often the element itself). */
  Object getData();

  Attributes getAttributes();

  boolean mayHaveChildren();

  /** The child elements, or null when there are none. */
  Iterator getChildren();
}
