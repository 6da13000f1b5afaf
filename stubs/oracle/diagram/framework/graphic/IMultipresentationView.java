package oracle.diagram.framework.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: one presentation of a multi-presentation graphic, which knows the
 * grapher that holds it and the tag naming it. Holds only the members that oracle.modeler calls
 * or implements.
 */
public interface IMultipresentationView {
  IlvGrapher getContainer();

  void setContainer(IlvGrapher container);

  String getTag();

  void setTag(String tag);

  /** The graphic to highlight for this presentation. */
  IlvGraphic getNearestHighlightableObject();
}
