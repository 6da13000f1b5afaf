/*
 * Stand-in for the host's oracle.bali.ewt.LookAndFeel: holds only the members that oracle.modeler uses.
 * Keys of the look-and-feel defaults.
 */
package oracle.bali.ewt;

public final class LookAndFeel {
  public static final String CONTROL_DK_SHADOW = "controlDkShadow";

  private LookAndFeel() {
  }
}
