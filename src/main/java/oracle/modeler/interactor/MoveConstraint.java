package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Config extension that limits how far a graphic (or the graphics inside a manager of the config)
 * may be moved.
 */
public interface MoveConstraint {

    /**
     * The part of the move (dx, dy) that movingGraphic may make, given all the moving graphics.
     */
    DimensionFloat getConstrainedMoveVector(IlvGraphic movingGraphic, Set<IlvGraphic> movingGraphics,
                                            float dx, float dy);
}
