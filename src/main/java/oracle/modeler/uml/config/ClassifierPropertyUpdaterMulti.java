/*
 * Passes the configuration, the visibility preference definitions and their matching ids straight
 * to MultipresentationNodePropertyUpdater, and adds no behavior of its own for multi-presentation
 * classifiers.
 */
package oracle.modeler.uml.config;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.multipresentation.MultipresentationNodePropertyUpdater;

/**
 *  Property updater for multi-presentation classifier shapes.
 *
 */
public class ClassifierPropertyUpdaterMulti extends MultipresentationNodePropertyUpdater
{
    public ClassifierPropertyUpdaterMulti( ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds )
    {
        super( config, visDefs, visIds );
    }
}
