/*
 * A preferences-tree root node whose panel is RootPreferenceGroupPanel, built with the group
 * collection. It has one child Navigable per PreferenceGroup, each bound to PreferenceGroupPanel
 * with that group. The children are created the first time getChildNavigables is called, not in
 * the constructor. copyTo carries the group collection to the copy. mayHaveChildren always answers
 * true, so the node can be shown as expandable before any child exists.
 */
package oracle.modeler.preference;

import java.util.Collection;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.modeler.preference.ui.PreferenceGroupPanel;
import oracle.modeler.preference.ui.RootPreferenceGroupPanel;
import oracle.modeler.res.DiagramPrefPanelResource;

/**
 * Navigable root for the Modeler preferences.
 */
public class ModelerRootNavigable extends Navigable {

    /**
     * Creates the root navigable; child Navigables are initialized on-demand.
     *
     * @param groups The groups
     */
    public ModelerRootNavigable(final Collection<PreferenceGroup> groups) {
        // The label comes from the resource key DiagramsNode.text. The Class array and Object
        // array pair the panel's Collection parameter with this groups value.
        super(DiagramPrefPanelResource.getBundle().getString("DiagramsNode.text"), RootPreferenceGroupPanel.class,
              new Class[] { Collection.class }, new Object[] { groups }, null);

        _groups = groups;
    }

    // Used for Navigable.copyTo() below
    protected ModelerRootNavigable() {
        // _groups stays null here and only copyTo fills it, which matters because
        // createChildNavigables iterates over _groups.
        _groups = null;
    }

    /**
     * Creates the child navigables for each preference group.
     */
    protected void createChildNavigables(Collection<PreferenceGroup> groups) {
        for (PreferenceGroup pg: groups ) {
            addChildNavigable(new Navigable(pg.getName(), PreferenceGroupPanel.class, new Class[] { PreferenceGroup.class }, new Object[] { pg }, null));
        }
    }

    @Override
    public Object copyTo(Object target) {
        // The target is cast directly, so a target of another Navigable type throws
        // ClassCastException.
        ModelerRootNavigable to = target != null ? (ModelerRootNavigable) target : new ModelerRootNavigable();
        to._groups = _groups;
        return super.copyTo(to);
    }

    protected boolean mayHaveChildren(NavigableContext nc) {
        return true;
    }

    @Override
    protected Navigable[] getChildNavigables() {
        // The flag is set before the children are added, so they are added once; _initialized is
        // not copied by copyTo, so a copy builds its own children.
        if (!_initialized) {
            _initialized = true;
            createChildNavigables(_groups);
        }

        return super.getChildNavigables();
    }

    private boolean _initialized;
    private Collection<PreferenceGroup> _groups;
}
