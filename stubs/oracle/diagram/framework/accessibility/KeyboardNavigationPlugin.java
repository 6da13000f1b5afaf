// Stand-in for the host's oracle.diagram.framework.accessibility.KeyboardNavigationPlugin: moves the
// selection of a diagram with the keyboard.
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import oracle.diagram.core.plugin.Plugin;

public interface KeyboardNavigationPlugin extends Plugin {
    enum Direction {
        NEXT,
        PREVIOUS,
        CHILD,
        PARENT
    }

    /** Moves from the selected graphic in the direction; returns the graphic now navigated to. */
    IlvGraphic navigate(IlvManagerView view, Direction direction);
}
