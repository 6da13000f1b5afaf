/*
 * Finds the icon header of a group. It uses the frame of a MultiplexGraphic when that frame is an
 * IconHeader, and otherwise the inherited lookup of a child named "header". The icon refresh
 * itself is inherited.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerFrame;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Property updater for groups shown without multipresentation. The icon header is the group
 * frame, when that frame is an IconHeader.
 */
public class GroupPropertyUpdater extends NodePropertyUpdater {

    public GroupPropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) {
        super(config, visDefs, visIds);
    }

    @Override
    protected IconHeader getIconHeader(IlvGraphic graphic) {
        // Other graphics, and multiplex graphics whose frame is not an IconHeader, fall through to
        // the base lookup.
        if (graphic instanceof MultiplexGraphic) {
            IlvManagerFrame frame = ((MultiplexGraphic)graphic).getFrame();
            if (frame instanceof IconHeader) {
                return (IconHeader)frame;
            }
        }
        // The base lookup takes the child named "header" of a graphic bag.
        return super.getIconHeader(graphic);
    }
}
