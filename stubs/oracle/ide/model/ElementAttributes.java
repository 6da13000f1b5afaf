/*
 * Stand-in for the host's oracle.ide.model.ElementAttributes: holds only the members that oracle.modeler uses.
 * Bit flags stored in an element's Attributes.
 */
package oracle.ide.model;

public final class ElementAttributes {
  public static final int SAVEABLE = 1;
  public static final int SAVEABLE_AS = 1 << 1;
  public static final int ERASEABLE = 1 << 2;
  public static final int EDITOR_SAVEABLE_AS = 1 << 3;
  public static final int CLOSEABLE = 1 << 4;
  public static final int RENAMEABLE = 1 << 5;
  public static final int PRINTABLE = 1 << 6;

  private ElementAttributes() {
  }
}
