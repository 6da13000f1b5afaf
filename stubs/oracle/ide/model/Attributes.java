/*
 * Stand-in for the host's oracle.ide.model.Attributes: holds only the members that oracle.modeler uses.
 * A set of bit flags (see ElementAttributes).
 */
package oracle.ide.model;

public class Attributes {
  private int bits;

  public Attributes() {
  }

  public Attributes(int bits) {
    this.bits = bits;
  }

  public void set(int flags) { bits |= flags; }

  public void unset(int flags) { bits &= ~flags; }

  public boolean isSet(int flags) { return (bits & flags) == flags; }

  public int getAttributes() { return bits; }
}
