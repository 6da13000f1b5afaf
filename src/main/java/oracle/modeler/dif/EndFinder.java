package oracle.modeler.dif;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

/**
 * A link config's extension that tells which elements a link element connects. Its presence
 * marks an element reference as a link.
 */
public interface EndFinder
{
    /**
     * @return the references of the source and the destination of the link (two entries), or null
     *         when they cannot be found
     */
    public ElementReference[] findEnds(ModelerContext context, ElementReference ref);
}
