/*
 * Picks the icon header that group property updates apply to. When the graphic is a
 * multipresentation graphic currently showing the expanded presentation, that presentation is cast
 * to ExpandedClassifierShape. Its frame is returned if it implements IconHeader; every other case
 * falls back to the superclass lookup.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerFrame;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.multipresentation.MultipresentationNodePropertyUpdater;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.uml.graphic.ExpandedClassifierShape;

public class GroupPropertyUpdaterMulti extends MultipresentationNodePropertyUpdater {

    public GroupPropertyUpdaterMulti(ModelerConfig config,
                                PreferenceDefinition[] visDefs,
                                String[] visIds) {
        super(config, visDefs, visIds);
    }

    protected IconHeader getIconHeader(IlvGraphic graphic) {
        if (graphic instanceof ModelerMultipresentationGraphic) {
            ModelerMultipresentationGraphic mg = (ModelerMultipresentationGraphic)graphic;
            if (Presentation.EXPANDED.toString().equals(mg.getCurrentPresentationTag())) {
                IlvManagerFrame frame = ((ExpandedClassifierShape)mg.getCurrentPresentation()).getFrame();
                if (frame instanceof IconHeader) {
                    return (IconHeader)frame;
                }
            }
        }
        return super.getIconHeader(graphic);
    }

}
