/*
 * Stand-in for the host's oracle.ide.thumbnail.ThumbnailConstants: holds only the members that oracle.modeler uses.
 */
package oracle.ide.thumbnail;

import java.awt.RenderingHints;

public final class ThumbnailConstants {
  /** Set to Boolean.TRUE on a Graphics2D while a thumbnail is painted. */
  public static final RenderingHints.Key THUMBNAIL_RENDERING_HINT = new RenderingHints.Key(1) {
    @Override
    public boolean isCompatibleValue(Object value) {
      return value instanceof Boolean;
    }

    @Override
    public String toString() {
      return "Thumbnail rendering";
    }
  };

  private ThumbnailConstants() {
  }
}
