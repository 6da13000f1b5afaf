package oracle.diagram.framework.graphic;

import java.awt.RenderingHints;

/**
 * Stand-in for the host's type: rendering hints of diagram drawing (whether shapes draw their
 * shadow). Holds only the members that oracle.modeler calls.
 */
public final class DiagramRenderingHints {
  private static final class Key extends RenderingHints.Key {
    Key(int id) {
      super(id);
    }

    public boolean isCompatibleValue(Object value) {
      return value == VALUE_SHAPE_SHADOW_ON || value == VALUE_SHAPE_SHADOW_OFF;
    }
  }

  public static final RenderingHints.Key KEY_SHAPE_SHADOW = new Key(0x5d1a);
  public static final Object VALUE_SHAPE_SHADOW_ON = "shape shadow on";
  public static final Object VALUE_SHAPE_SHADOW_OFF = "shape shadow off";

  private DiagramRenderingHints() {
  }
}
