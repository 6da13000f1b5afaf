// Stand-in for the host's oracle.diagram.framework.interaction.InPlaceEditPlugin; holds only the
// members that oracle.modeler calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.core.plugin.Plugin;

public interface InPlaceEditPlugin extends Plugin {
    /** Starts editing the label of the sub-object (or the main object); false if none can be edited. */
    boolean performInPlaceEdit(IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject);
}
