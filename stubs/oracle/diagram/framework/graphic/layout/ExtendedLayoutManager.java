package oracle.diagram.framework.graphic.layout;

import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Stand-in for the host's type: a layout that also gives the minimum and preferred sizes of the
 * group it lays out. Holds only the members that oracle.modeler calls or implements.
 */
public interface ExtendedLayoutManager extends IlvLayoutManager {
  DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children);

  DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children);
}
