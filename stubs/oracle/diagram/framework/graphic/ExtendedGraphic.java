package oracle.diagram.framework.graphic;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Stand-in for the host's type: a graphic that knows its minimum and preferred sizes and lays
 * out its content. Holds only the members that oracle.modeler calls or implements.
 */
public interface ExtendedGraphic {
  /** Writes the minimum size into the argument and returns it. */
  DimensionFloat getMinimumSize(DimensionFloat minimum);

  /** Writes the preferred size into the argument and returns it. */
  DimensionFloat getPreferedSize(DimensionFloat prefered);

  void doLayout();
}
