package oracle.diagram.framework.graphic.layout;

/**
 * Stand-in for the host's type: the constraint of a child in a ListLayout: its anchor, its fill,
 * and its weight in sharing the height left over (children that fill both ways).
 * Holds only the members that oracle.modeler calls.
 */
public final class ListConstraint {
  private final Anchor m_anchor;
  private final Fill m_fill;
  private final float m_weight;

  private ListConstraint(Anchor anchor, Fill fill, float weight) {
    m_anchor = anchor == null ? Anchor.CENTER : anchor;
    m_fill = fill == null ? Fill.NONE : fill;
    m_weight = weight;
  }

  public static ListConstraint create(Anchor anchor, Fill fill) {
    return new ListConstraint(anchor, fill, 1f);
  }

  public static ListConstraint create(Anchor anchor, Fill fill, float weight) {
    return new ListConstraint(anchor, fill, weight);
  }

  public Anchor getAnchor() {
    return m_anchor;
  }

  public Fill getFill() {
    return m_fill;
  }

  public float getWeight() {
    return m_weight;
  }

  /** The same constraint with another weight. */
  public ListConstraint derive(float weight) {
    return new ListConstraint(m_anchor, m_fill, weight);
  }

  public String toString() {
    return "ListConstraint[" + m_anchor + ", " + m_fill + ", " + m_weight + "]";
  }
}
