/*
 * Stand-in for the host's oracle.ide.model.TechId: holds only the members that oracle.modeler uses.
 * A technology's key (TechnologyRegistry makes them).
 */
package oracle.ide.model;

public final class TechId {
  private final String key;

  TechId(String key) {
    this.key = key;
  }

  public String getKey() { return key; }

  @Override
  public boolean equals(Object o) { return o instanceof TechId && ((TechId) o).key.equals(key); }

  @Override
  public int hashCode() { return key.hashCode(); }

  @Override
  public String toString() { return key; }
}
