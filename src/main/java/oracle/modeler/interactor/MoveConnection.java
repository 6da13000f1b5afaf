package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Set;

/**
 * Config extension of a graphic that drags other graphics along when it is moved.
 */
public interface MoveConnection {

    /**
     * Adds to movingGraphics the graphics that move together with g.
     */
    void getConnectedGraphicsForMove(IlvGraphic g, Set<IlvGraphic> movingGraphics);
}
