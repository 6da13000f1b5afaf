package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.dif.Presentation;

/**
 * A config's extension that switches its shapes between presentations (View As &gt; Symbolic /
 * Iconic / Expanded).
 */
public interface ViewAsHandler
{
    /**
     * @return the presentations this handler's shapes can take
     */
    public Set<Presentation> getPresentations();

    /**
     * Shows the graphics with the given presentation.
     */
    public void setPresentation(Collection<IlvGraphic> graphics, Presentation presentation);

    /**
     * @return the presentation the graphic currently shows
     */
    public Presentation getPresentation(IlvGraphic graphic);
}
