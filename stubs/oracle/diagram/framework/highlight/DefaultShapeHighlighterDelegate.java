// Stand-in for the host's oracle.diagram.framework.highlight.DefaultShapeHighlighterDelegate; holds
// only the members that oracle.modeler overrides: which helper decides a graphic's highlighting and
// which notifications the highlighter follows.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;

import java.util.Collections;
import java.util.Set;

import oracle.diagram.framework.notification.NotificationType;

public class DefaultShapeHighlighterDelegate {
    public DefaultShapeHighlighterDelegate() {
    }

    public HighlightHelper getDefaultHighlightHelper(ShapeHighlighter highlighter, IlvGraphic graphic) {
        return new DefaultHighlightHelper();
    }

    public Set<NotificationType> getNotificationSet(ShapeHighlighter highlighter) {
        return Collections.emptySet();
    }
}
