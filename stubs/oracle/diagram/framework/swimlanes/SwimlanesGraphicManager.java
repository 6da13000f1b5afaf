// Stand-in for the host's oracle.diagram.framework.swimlanes.SwimlanesGraphicManager; holds only the
// members that oracle.modeler calls: records that a graphic now belongs to a lane.
package oracle.diagram.framework.swimlanes;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;

public interface SwimlanesGraphicManager {
    void addGraphicToSwimlane(IlvGraphic graphic, SwimlaneGraphic swimlane);
}
