/*
 * Stand-in for the host's oracle.ide.panels.TraversableContext: holds only the members that oracle.modeler uses.
 * What a traversable panel is entered and exited with: the property storage it edits.
 */
package oracle.ide.panels;

import oracle.javatools.data.PropertyStorage;

public class TraversableContext {
  private final PropertyStorage storage;

  public TraversableContext(PropertyStorage storage) {
    this.storage = storage;
  }

  public PropertyStorage getPropertyStorage() { return storage; }
}
