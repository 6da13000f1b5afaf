package oracle.diagram.framework.graphic;

import java.awt.Color;

/**
 * Stand-in for the host's type: drawing constants shared by the diagram shapes.
 * Holds only the members that oracle.modeler calls.
 */
public final class Constants {
  /** Colour of the drop shadow drawn under shapes. */
  public static final Color DROP_SHADOW_COLOR = new Color(0, 0, 0, 48);

  /** A dash pattern: 4 on, 4 off. */
  public static final float[] DASH_PATTERN_1 = { 4f, 4f };

  private Constants() {
  }
}
