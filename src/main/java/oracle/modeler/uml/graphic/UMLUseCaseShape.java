/*
 * Builds a use case as a multiplexed shape that starts in its compact presentation, a UseCaseShape
 * moved to the bounds' origin. A ClassifierShape with empty id lists serves the symbolic
 * presentation.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class UMLUseCaseShape extends MultiplexGraphic {

    public UMLUseCaseShape(IlvRect bounds) {
        super(null);

        IlvGraphic compactShape = new UseCaseShape(bounds);
        setPresentationGraphic(Presentation.COMPACT, compactShape);
        setPresentation(Presentation.COMPACT);
        move(bounds.x, bounds.y);

        setPresentationGraphic(Presentation.SYMBOLIC,
                               new ClassifierShape(bounds, new String[0],
                                                   new String[0]));
    }

}
