// Stand-in for the host's oracle.diagram.framework.interaction.DefaultReshapeSelectionPlugin; holds
// only the members that oracle.modeler calls: the helpers, in the order added.
package oracle.diagram.framework.interaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultReshapeSelectionPlugin extends AbstractPlugin implements ReshapeSelectionPlugin {
    private final List<ReshapeSelectionHelper> _helpers = new ArrayList<ReshapeSelectionHelper>();

    public DefaultReshapeSelectionPlugin() {
    }

    public void addReshapeSelectionHelper(ReshapeSelectionHelper helper) {
        if (helper != null && !_helpers.contains(helper))
            _helpers.add(helper);
    }

    public List<ReshapeSelectionHelper> getReshapeSelectionHelpers() {
        return Collections.unmodifiableList(new ArrayList<ReshapeSelectionHelper>(_helpers));
    }
}
