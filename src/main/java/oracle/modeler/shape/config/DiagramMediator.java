/*
 * Keeps the diagram's own grapher in step with diagram preference events. The constructor only
 * holds the config; each event other than a removal or a preference undo re-runs the config's
 * GraphicPropertyUpdater on the graphic. If the config has no updater, events have no effect.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.PreferenceConstants;

/**
 * Mediator of the diagram's own graphic, the top grapher. The diagram has no model element of its
 * own to show, so an event only re-applies the diagram preferences through the diagram config's
 * GraphicPropertyUpdater.
 */
public class DiagramMediator implements Mediator {

    /**
     * The diagram config, consulted for its updater on every event.
     */
    private final ModelerConfig m_config;

    public DiagramMediator(ModelerConfig config) {
        // A config is required because updateGraphic reads its extension on each event.
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }

    /**
     * The event kind alone decides whether anything is done; the context is not used.
     */
    public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
        // A removed diagram graphic needs no update, and a preference undo already restored the
        // values it had.
        if (ModelerGraphicBridge.DIAGRAM_REMOVE == event.getKind() ||
            PreferenceConstants.PREFERENCE_UNDO == event.getKind()) {
            return;
        }
        // The updater is looked up at event time: the diagram config combines its extensions
        // after this mediator was created.
        GraphicPropertyUpdater gpu = m_config.getExtension(GraphicPropertyUpdater.class);
        if (gpu != null) {
            gpu.updateProperties(graphic);
        }
    }

    /**
     * The diagram has no model element to attach.
     */
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
    }
}
