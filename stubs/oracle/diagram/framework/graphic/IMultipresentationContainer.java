package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;

/**
 * Stand-in for the host's type: a graphic showing one of several presentations.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface IMultipresentationContainer {
  IlvGraphic getCurrentPresentation();
}
