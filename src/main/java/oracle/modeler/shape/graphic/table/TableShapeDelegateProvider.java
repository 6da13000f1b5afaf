/*
 * Lets a config supply the delegate for each of its table graphics.
 */
package oracle.modeler.shape.graphic.table;

/**
 * Config extension that gives the delegate of the table graphics of the config's shapes.
 */
public interface TableShapeDelegateProvider {

    TableShapeDelegate getTableDelegate(TableGraphic tableGraphic);
}
