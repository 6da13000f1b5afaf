/*
 * Callback for dispatched mediation events. It receives the base SimpleMediationEvent, so a
 * listener casts to reach MediationEvent data.
 */
package oracle.modeler.mediation;

/**
 * Told of the mediation events of the kinds it was registered for with
 * MediationManager.addMediationListener. Called on the event dispatch thread.
 */
public interface MediationListener
{
    public void eventDispatched(SimpleMediationEvent event);
}
