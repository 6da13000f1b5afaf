// Stand-in for the host's oracle.diagram.framework.swimlanes.SwimlanesPlugin; holds only the members
// that oracle.modeler calls or implements: how a diagram's graphics relate to its swimlanes.
package oracle.diagram.framework.swimlanes;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.swimlanes.graphic.SwimlaneGraphic;

public interface SwimlanesPlugin extends Plugin {
    SwimlaneGraphic getTopSwimlane(IlvManager manager);

    SwimlaneGraphic getSwimlaneForGraphic(IlvGraphic graphic);

    Collection<IlvGraphic> getGraphicsInSwimlane(SwimlaneGraphic swimlane);

    boolean acceptNodeType(IlvManager topManager, SwimlaneGraphic swimlane, String nodeType);

    boolean acceptNodeGraphic(IlvManager topManager, SwimlaneGraphic swimlane, IlvGraphic nodeGraphic);
}
