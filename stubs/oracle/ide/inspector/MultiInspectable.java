/*
 * Stand-in for the host's oracle.ide.inspector.MultiInspectable: holds only the members that oracle.modeler uses.
 */
package oracle.ide.inspector;

import oracle.bali.inspector.PropertyModel;

public interface MultiInspectable {
  /** The property model the inspector shows; null for none. */
  PropertyModel getPropertyModel();
}
