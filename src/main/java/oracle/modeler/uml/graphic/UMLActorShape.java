/*
 * Builds an actor node that can switch between two presentations. The compact one is the labeled
 * actor icon, loaded from a cached SVG at 30x70. The symbolic one is a classifier box with no
 * compartment ids. The compact presentation is selected first, and the graphic is then moved to
 * the bounds origin.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.net.URL;

import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;

public class UMLActorShape extends MultiplexGraphic {
    /**
     * A shared empty array passed for both id lists, so the classifier view has no ids.
     */
    private static final String[] NULL_IDS = new String[0];
    private static final String ICON_PATH =
        "/oracle/modeler/uml/graphic/images/Actor.svg".intern();
    private static final int ACTOR_WIDTH = 30;
    private static final int ACTOR_HEIGHT = 70;

    public UMLActorShape(IlvRect bounds) {
        super(null);

        // create the presentation shapes and set them up
        URL iconURL = getClass().getResource(ICON_PATH);
        SVGCachedIcon actorIcon =
            SVGCachedIcon.getCachedIcon(iconURL, ACTOR_WIDTH, ACTOR_HEIGHT);
        IlvGraphic compactShape =
            new LabeledIconShape(bounds, actorIcon, ACTOR_WIDTH, ACTOR_HEIGHT);
        setPresentationGraphic(Presentation.COMPACT, compactShape);
        setPresentationGraphic(Presentation.SYMBOLIC,
                               new ClassifierShape(bounds, NULL_IDS, NULL_IDS));
        setPresentation(Presentation.COMPACT);
        // Move only after the presentation is chosen, so the position is applied to the graphic in
        // its initial compact form.
        move(bounds.x, bounds.y);
    }
}
