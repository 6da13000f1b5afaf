// Stand-in for the host's oracle.diagram.framework.toolbar.ToolbarPlugin: a diagram's toolbar.
package oracle.diagram.framework.toolbar;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public interface ToolbarPlugin extends Plugin {
    /** The toolbar for the view, made on first use. */
    Toolbar getToolbar(View view);

    /** Brings the toolbar's actions up to date with the context. */
    void update(Context context);

    void dispose();
}
