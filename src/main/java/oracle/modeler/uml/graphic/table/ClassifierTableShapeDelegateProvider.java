package oracle.modeler.uml.graphic.table;

import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegate;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

/**
 * TableShapeDelegateProvider that provides the TableShapeDelegate
 * for classifier table graphics.
 */
public class ClassifierTableShapeDelegateProvider implements TableShapeDelegateProvider {

    /**
     * The given graphic is not used; every caller gets the same delegate, so it must keep no
     * per-graphic state.
     */
    @Override
    public TableShapeDelegate getTableDelegate(TableGraphic tableGraphic) {
        // This delegate is simple and can use one instance for all table graphics.
        return ClassifierTableShapeDelegate.getInstance();
    }

}
