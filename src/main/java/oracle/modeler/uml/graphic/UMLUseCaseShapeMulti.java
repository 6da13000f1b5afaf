/*
 * Builds a use case graphic with two tagged presentations: a UseCaseShapeMulti under the compact
 * tag and a ClassifierShapeMulti with empty id lists under the symbolic tag. It makes compact
 * current and then moves the whole graphic to the bounds' origin.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;
import oracle.modeler.multipresentation.ModelerMultipresentationGraphic;
import oracle.modeler.preference.BasePreferences;

public class UMLUseCaseShapeMulti
    extends ModelerMultipresentationGraphic {

    public UMLUseCaseShapeMulti(IlvRect bounds) {
        IlvGraphic compactShape = new UseCaseShapeMulti(bounds);
        addPresentation(compactShape, Presentation.COMPACT.toString());
        addPresentation(new ClassifierShapeMulti(bounds, new String[0],
                                                 new String[0]), Presentation.SYMBOLIC.toString());
        setCurrentPresentation(Presentation.COMPACT.toString(), false);
        move(bounds.x, bounds.y);
    }

    @Override
    protected PreferenceDefinition getMultipresentationPreference() {
        return BasePreferences.PRESENTATION;
    }
}
