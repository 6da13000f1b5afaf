package oracle.modeler.preference;

/**
 * Base preference constants.
 *
 */
public class BasePreferenceConstants {
  /** Minimum Grid Size value. */
  public static final int DIAGRAM_GRID_SIZE_VALUE_MIN = 1;
  /** Maximum Grid Size value. */
  public static final int DIAGRAM_GRID_SIZE_VALUE_MAX = 100;
  /** Default Grid Size value. */
  public static final int DIAGRAM_GRID_SIZE_VALUE_DEFAULT = 15;

  /** Min Max Entries In Shape value. */
  public static final int DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MIN = 2;
  /** Max Max Entries In Shape value. */
  public static final int DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MAX = 100;
  /** Default Max Entries In Shape value. */
  public static final int DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_DEFAULT = 10;

  /** Min Max Shape Width value. */
  public static final int DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MIN = 50;
  /** Max Max Shape Width value. */
  public static final int DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MAX = 1000;
  /** Default Max Shape Width value. */
  public static final int DIAGRAM_MAX_SHAPE_WIDTH_VALUE_DEFAULT = 200;

  /** Min Layout Distance value. */
  public static final int DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MIN = 10;
  /** Max Layout Distance value. */
  public static final int DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MAX = 300;
  /** Default Layout Distance value. */
  public static final int DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_DEFAULT = 100;

  /**
   * Holds only constants and is never instantiated.
   */
  private BasePreferenceConstants() {
  }
}
