/*
 * Builds an actor node on the multi-presentation framework with the same two views as the plain
 * actor shape. The compact view is a LabeledIconShapeMulti using a cached 30x70 SVG icon, and the
 * symbolic view is a classifier with no ids. Each view is registered under its Presentation name
 * string, and the compact one is made current. The choice of presentation is linked to the
 * BasePreferences.PRESENTATION preference.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.shape.graphic.SVGCachedIcon;

public class UMLActorShapeMulti extends ModelerMultipresentationGraphic {
    private static final String[] NULL_IDS = new String[0];
    private static final String ICON_PATH =
        "/oracle/modeler/uml/graphic/images/Actor.svg".intern();
    private static final int ACTOR_WIDTH = 30;
    private static final int ACTOR_HEIGHT = 70;

    public UMLActorShapeMulti(IlvRect bounds) {
        // create the presentation shapes and set them up
        URL iconURL = getClass().getResource(ICON_PATH);
        SVGCachedIcon actorIcon =
            SVGCachedIcon.getCachedIcon(iconURL, ACTOR_WIDTH, ACTOR_HEIGHT);
        IlvGraphic compactShape =
            new LabeledIconShapeMulti(bounds, actorIcon, ACTOR_WIDTH, ACTOR_HEIGHT);
        // Views are keyed by Presentation.toString(), and setCurrentPresentation must use the same
        // key.
        addPresentation(compactShape, Presentation.COMPACT.toString());
        addPresentation(new ClassifierShapeMulti(bounds, NULL_IDS, NULL_IDS), Presentation.SYMBOLIC.toString());
        setCurrentPresentation(Presentation.COMPACT.toString(), false);
        move(bounds.x, bounds.y);
    }

    @Override
    protected PreferenceDefinition getMultipresentationPreference() {
        // This preference definition is what drives which presentation is shown.
        return BasePreferences.PRESENTATION;
    }
}
