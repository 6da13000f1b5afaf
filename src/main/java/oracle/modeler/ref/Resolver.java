package oracle.modeler.ref;

import java.util.Set;

import oracle.modeler.config.ModelerContext;

/**
 * A resolver handles resolution of an {@link ElementReference} to a corresponding
 * repository object and provides the specific implementation of activating a
 * representation of the repository object after it is resolved.
 */
public interface Resolver
{
    /**
     * Returns true if the implementation is able to resolve the element reference.
     * The method returns true if the type and domain of the implementation and
     * the type and domain of the element reference matches.
     *
     * @param ref the element reference
     * @return true if this implementation can activate a representation of the
     *      element reference
     */
    public boolean recognize(ElementReference ref);

    /**
     * Resolves a set of element references.
     * 
     * @param context the application context
     * @param refs set of element references to resolve.  The resolver
     *      should check that the {@link #recognize(ElementReference)} method
     *      returns true.
     * @param progress progress tracking object used to set a progress message
     *      and check for isCancelled.
     * @throws Exception any failure encountered during resolution.  The failure will
     *      be reported as a {@code resolverError} property change of the task.
     */
    public void resolve(ModelerContext context, Set<ElementReference> refs, ResolveManager.Progress progress) throws Exception;
}
