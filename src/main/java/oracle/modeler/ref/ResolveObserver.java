package oracle.modeler.ref;

/**
 * Callback interface used to notify an observer that a resolve has completed.
 */
public interface ResolveObserver
{
    /**
     * Callback notification that a resolve has completed.
     */
    public void completed();
}
