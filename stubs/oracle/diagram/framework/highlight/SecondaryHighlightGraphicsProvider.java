// Stand-in for the host's oracle.diagram.framework.highlight.SecondaryHighlightGraphicsProvider: the
// graphics highlighted together with a primary one.
package oracle.diagram.framework.highlight;

import ilog.views.IlvGraphic;

import java.util.Collection;

public interface SecondaryHighlightGraphicsProvider {
    Collection<IlvGraphic> getSecondaryHighlightGraphics(IlvGraphic primary);
}
