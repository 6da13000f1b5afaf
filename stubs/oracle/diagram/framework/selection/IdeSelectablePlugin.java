package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.ide.model.Element;

/**
 * Stand-in for the host's type: gives the IDE elements a graphic stands for.
 * Holds only the members that oracle.modeler calls or implements.
 */
public interface IdeSelectablePlugin extends Plugin {
  Element[] getIdeSelection(DiagramContext context, IlvGraphic g);
}
