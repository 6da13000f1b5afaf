package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Set;

/**
 * Config extension that moves graphics of its config (or inside a manager of its config) itself,
 * instead of a plain translate, and may move other graphics with them.
 */
public interface TranslatorHelper {

    /**
     * Whether this helper moves the graphic.
     */
    boolean canTranslateGraphic(IlvGraphic g);

    /**
     * Adds to affectedGraphics the graphics, other than the moving ones, that a move changes.
     */
    void getAffectedGraphics(Set<IlvGraphic> movingGraphics, Set<IlvGraphic> affectedGraphics);

    /**
     * Moves g by (dx, dy), knowing all the moving graphics.
     */
    void translateGraphic(IlvGraphic g, Set<IlvGraphic> movingGraphics, float dx, float dy);

    /**
     * Called once the move of g is over.
     */
    void translationComplete(IlvGraphic g, Set<IlvGraphic> movingGraphics);
}
