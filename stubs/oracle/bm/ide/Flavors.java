/*
 * Stand-in for the host's oracle.bm.ide.Flavors: holds only the members that oracle.modeler uses.
 */
package oracle.bm.ide;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public final class Flavors {
  /** The data flavor of an IDE Context. */
  public static final DataFlavor CONTEXT_FLAVOR = new DataFlavor(Context.class, "IDE context");

  private Flavors() {
  }
}
