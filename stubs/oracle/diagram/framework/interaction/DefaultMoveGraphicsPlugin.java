// Stand-in for the host's oracle.diagram.framework.interaction.DefaultMoveGraphicsPlugin; holds
// only the members that oracle.modeler calls: it keeps the move-helper providers in order.
package oracle.diagram.framework.interaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultMoveGraphicsPlugin extends AbstractPlugin implements MoveGraphicsPlugin {
    /** Supplies helpers that take part in moving graphics. */
    public interface MoveGraphicsHelperProvider {
    }

    private final DiagramContext _context;
    private final List<MoveGraphicsHelperProvider> _providers = new ArrayList<MoveGraphicsHelperProvider>();

    public DefaultMoveGraphicsPlugin(DiagramContext context) {
        _context = context;
    }

    public void addMoveGraphicsHelperProvider(MoveGraphicsHelperProvider provider) {
        if (provider != null && !_providers.contains(provider))
            _providers.add(provider);
    }

    public List<MoveGraphicsHelperProvider> getMoveGraphicsHelperProviders() {
        return Collections.unmodifiableList(new ArrayList<MoveGraphicsHelperProvider>(_providers));
    }
}
