// Stand-in for the host's oracle.diagram.framework.interaction.ReshapeSelectionPlugin; holds only
// the members that oracle.modeler calls.
package oracle.diagram.framework.interaction;

import java.util.List;

import oracle.diagram.core.plugin.Plugin;

/**
 * ReshapeSelectionInteractor calls each listed helper, in list order, around every reshape.
 */
public interface ReshapeSelectionPlugin extends Plugin {
    List<ReshapeSelectionHelper> getReshapeSelectionHelpers();
}
